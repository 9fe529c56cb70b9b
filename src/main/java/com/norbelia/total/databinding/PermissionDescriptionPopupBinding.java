/*
 * Implements ViewBinding for a FrameLayout root; getRoot hands back whatever the rootView field
 * holds, and there is no inflate or bind method.
 */
package com.norbelia.total.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
