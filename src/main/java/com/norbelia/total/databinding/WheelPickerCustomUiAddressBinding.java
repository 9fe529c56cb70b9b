/*
 * Implements ViewBinding with a single LinearLayout field, which getRoot returns as the binding's
 * root view.
 */
package com.norbelia.total.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WheelPickerCustomUiAddressBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
