/*
 * Implements ViewBinding for a layout whose root is a single TextView, which getRoot returns from
 * the rootView field.
 */
package com.norbelia.total.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLetterBinding implements ViewBinding {
  private TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
