/*
 * Exposes the FrameLayout held in rootView as the binding's root through getRoot, the single
 * ViewBinding method.
 */
package com.norbelia.total.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class GalleryCompatFragmentGalleryBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
