/*
 * Implements ViewBinding for a ConstraintLayout root; getRoot returns the rootView field
 * unchanged, and no inflate or bind factory exists here.
 */
package com.norbelia.total.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutGallerySelectIconDialogBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
