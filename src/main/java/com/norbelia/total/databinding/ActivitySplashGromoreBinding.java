/*
 * Exposes the RelativeLayout held in rootView as the binding's root through getRoot.
 */
package com.norbelia.total.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashGromoreBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
