/*
 * Gives typed access to the two image views of the image preview layout, whose root is a
 * FrameLayout. inflate creates the layout and passes its root to bind, which looks up both ids and
 * throws, naming the first one it cannot find.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binds the full-screen image preview: the picture and the view that closes it.
 */
public final class ActivityAgimagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView imageView;

  /**
   * Only bind calls this, once both views are found, so neither field is null.
   */
  private ActivityAgimagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView photoView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgimagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgimagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the root is added below only
    // when asked.
    View root = inflater.inflate(R.layout.activity_agimage_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgimagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if photoView is missing the message names photoView and
    // imageView is never sought.
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Unlike the other bindings here, this one casts the root to FrameLayout, which the layout's
      // root must be.
      return new ActivityAgimagePreviewBinding((FrameLayout) rootView, photoView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
