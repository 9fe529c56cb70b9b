/*
 * Exposes the LinearLayout held in rootView as the binding's root through getRoot.
 */
package com.norbelia.total.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityX5WebviewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
