/*
 * Exposes the SearchView held in rootView as the binding's root through getRoot.
 */
package com.norbelia.total.databinding;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

public final class AgSearchViewBinding implements ViewBinding {
  private SearchView rootView;

  @Override
  public SearchView getRoot() {
    return rootView;
  }
}
