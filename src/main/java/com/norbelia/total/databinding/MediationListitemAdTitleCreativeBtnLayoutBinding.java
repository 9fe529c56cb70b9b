/*
 * Implements ViewBinding for a RelativeLayout root; getRoot returns the rootView field as it
 * stands, and no inflate or bind method is provided.
 */
package com.norbelia.total.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MediationListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
