/*
 * Implements ViewBinding for a RelativeLayout-rooted layout, exposing the rootView field through
 * getRoot and nothing more.
 */
package com.norbelia.total.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListitemAdLargeVideoBinding implements ViewBinding {
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
