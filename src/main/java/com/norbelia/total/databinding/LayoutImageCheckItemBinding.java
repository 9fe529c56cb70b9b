/*
 * Implements ViewBinding for a layout rooted in a LinearLayout; getRoot returns whatever the
 * rootView field holds.
 */
package com.norbelia.total.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutImageCheckItemBinding implements ViewBinding {
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
