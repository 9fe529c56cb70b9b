/*
 * Binds layout R.layout.l0, a FrameLayout root, to a TextView, an AppCompatImageView and a
 * FrameLayout found below it. inflate inflates against the optional parent, attaches the root by
 * hand when asked and returns bind's result.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class WechatGalleryLayoutPrevItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final FrameLayout frameContainer;

  private WechatGalleryLayoutPrevItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labelText, @NonNull AppCompatImageView thumbnailImage,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.thumbnailImage = thumbnailImage;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatGalleryLayoutPrevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the inflater returns the new root
    // rather than parent and bind runs on the right view.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatGalleryLayoutPrevItemBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first; on a break the error path reads it, so the message
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.Q3;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.R3;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.X3;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast, so bind requires a
      // FrameLayout.
      return new WechatGalleryLayoutPrevItemBinding((FrameLayout) rootView, labelText,
          thumbnailImage, frameContainer);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
