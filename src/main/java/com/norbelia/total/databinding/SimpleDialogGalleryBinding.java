/*
 * Implements ViewBinding for a LinearLayout root; getRoot returns the rootView field directly, and
 * no inflate or bind method exists.
 */
package com.norbelia.total.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleDialogGalleryBinding implements ViewBinding {
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
