/*
 * Binds layout R.layout.m0, a FrameLayout root, to three AppCompatImageViews and one plain View.
 * Both construction paths end in bind, which finds the children in order. On the first absence it
 * throws a NullPointerException with that child's resource name instead of returning a partly
 * filled binding.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class WechatGalleryLayoutSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatImageView previewIcon;

  @NonNull
  public final View overlayView;

  private WechatGalleryLayoutSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatImageView previewIcon, @NonNull View overlayView) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.selectIcon = selectIcon;
    this.previewIcon = previewIcon;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatGalleryLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the addView below performs
    // the attach.
    View root = inflater.inflate(R.layout.m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatGalleryLayoutSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so the code after it runs only for a missing
    // view.
    missingId: {
      id = R.id.Q4;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.R4;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.S4;
      AppCompatImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.T4;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Fields are final and filled once here, so the views a binding exposes never change after
      // bind returns.
      return new WechatGalleryLayoutSelectItemBinding((FrameLayout) rootView, checkIcon, selectIcon,
          previewIcon, overlayView);
    }
    // If R.id.T4 alone is missing, the first three lookups pass and the message names R.id.T4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
