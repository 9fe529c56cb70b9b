/*
 * Exposes the ConstraintLayout held in rootView as the binding's root through getRoot, the single
 * ViewBinding method.
 */
package com.norbelia.total.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVipInfoBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
