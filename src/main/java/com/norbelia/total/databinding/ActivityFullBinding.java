/*
 * Wraps the activity_full layout, whose root is a FrameLayout, holding only that root and no child
 * views.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbelia.total.R;

/**
 * Binds the empty full-screen layout.
 */
public final class ActivityFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityFullBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups are done, so bind never throws for a missing id; the only check is the cast, which
   * throws ClassCastException if the root is not a FrameLayout.
   */
  @NonNull
  public static ActivityFullBinding bind(@NonNull View rootView) {
    return new ActivityFullBinding((FrameLayout) rootView);
  }
}
