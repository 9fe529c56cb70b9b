package com.norbelia.total.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only holds a root field, which nothing in this class assigns, so getRoot returns null.
 */
public final class ActivityReceiptListBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
