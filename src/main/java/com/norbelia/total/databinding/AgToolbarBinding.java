/*
 * Wraps a layout whose root is itself a Toolbar. bind is the only factory here, and it fills both
 * rootView and toolbar with that same view.
 */
package com.norbelia.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class AgToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private AgToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AgToolbarBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView. A root that is not a Toolbar fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;
    return new AgToolbarBinding((Toolbar) rootView, toolbar);
  }
}
