/*
 * Binds layout R.layout.k0, a FrameLayout root, to five typed children: a plain View, a
 * FrameLayout, two AppCompatImageViews and an AppCompatTextView. Callers get an instance from
 * inflate, which always goes through bind, or by calling bind on an existing view. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a null view.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class WechatGalleryLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout thumbnailFrame;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView durationText;

  private WechatGalleryLayoutItemBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
      @NonNull FrameLayout thumbnailFrame, @NonNull AppCompatImageView thumbnailImage,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView durationText) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.thumbnailFrame = thumbnailFrame;
    this.thumbnailImage = thumbnailImage;
    this.checkIcon = checkIcon;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatGalleryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand gives the root parent-derived
    // layout params. It also makes the inflater return the root rather than parent, so bind runs
    // on the inflated view itself.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatGalleryLayoutItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after the block can name the view that
    // was missing.
    int id;
    missingId: {
      // Order matters only for reporting: if both R.id.F7 and R.id.J7 are absent, the message
      // names R.id.F7, because the block is left at its first failure.
      id = R.id.F7;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.G7;
      FrameLayout thumbnailFrame = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFrame == null) {
        break missingId;
      }

      id = R.id.H7;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.I7;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.J7;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new WechatGalleryLayoutItemBinding((FrameLayout) rootView, overlayView, thumbnailFrame,
          thumbnailImage, checkIcon, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
