/*
 * Exposes a RoundRelativeLayout root through the ViewBinding contract, so callers receive it typed
 * as RoundRelativeLayout rather than View.
 */
package com.norbelia.total.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norbelia.total.view.round.RoundRelativeLayout;

public final class ToastTipsLayoutBinding implements ViewBinding {
    @NonNull
    private RoundRelativeLayout rootLayout;

    @NonNull
    @Override
    public RoundRelativeLayout getRoot() {
        return rootLayout;
    }
}
