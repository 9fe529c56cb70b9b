/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns whatever
 * rootLayout currently holds.
 */
package com.norbelia.total.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
