/*
 * Wraps a FlexboxLayout root and exposes four AppCompatEditTexts and two Buttons as public final
 * fields. bind resolves the six children by id in the order Y3, Z3, a4, b4, c4, d4, each lookup
 * nested in the success of the last. The binding is created only when every child is present.
 * Otherwise the id that was being looked up is turned into its resource name and thrown in a
 * NullPointerException. getRoot returns the FlexboxLayout that was passed to bind.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.google.android.flexbox.FlexboxLayout;

public final class SimpleLayoutGalleryUiSettingPrevBottomBinding implements ViewBinding {

    @NonNull
    private final FlexboxLayout rootLayout;

    /**
     * Fields map to ids in lookup order: editText1 is Y3, button1 is Z3, editText2 is a4,
     * editText3 is b4, button2 is c4 and editText4 is d4.
     */
    public final AppCompatEditText editText1;

    public final Button button1;

    public final AppCompatEditText editText2;

    public final AppCompatEditText editText3;

    public final Button button2;

    public final AppCompatEditText editText4;

    /**
     * Constructor parameters are positional, so the argument order in bind must match the
     * assignments below. Two AppCompatEditTexts swapped would compile and silently bind the wrong
     * views.
     */
    private SimpleLayoutGalleryUiSettingPrevBottomBinding(@NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull Button button, @NonNull AppCompatEditText appCompatEditText2, @NonNull AppCompatEditText appCompatEditText3, @NonNull Button button2, @NonNull AppCompatEditText appCompatEditText4) {
        this.rootLayout = flexboxLayout;
        this.editText1 = appCompatEditText;
        this.button1 = button;
        this.editText2 = appCompatEditText2;
        this.editText3 = appCompatEditText3;
        this.button2 = button2;
        this.editText4 = appCompatEditText4;
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingPrevBottomBinding bind(@NonNull View view) {
        // viewId tracks the id currently being tried. For example, if Y3, Z3 and a4 are found but
        // b4 is not, control falls out of every if with viewId equal to b4, and that id appears in
        // the exception.
        int viewId = R.id.Y3;
        AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(view, viewId);
        if (appCompatEditText != null) {
            viewId = R.id.Z3;
            Button button = ViewBindings.findChildViewById(view, viewId);
            if (button != null) {
                viewId = R.id.a4;
                AppCompatEditText appCompatEditText2 = ViewBindings.findChildViewById(view, viewId);
                if (appCompatEditText2 != null) {
                    viewId = R.id.b4;
                    AppCompatEditText appCompatEditText3 = ViewBindings.findChildViewById(view, viewId);
                    if (appCompatEditText3 != null) {
                        viewId = R.id.c4;
                        Button button2 = ViewBindings.findChildViewById(view, viewId);
                        if (button2 != null) {
                            viewId = R.id.d4;
                            AppCompatEditText appCompatEditText4 = ViewBindings.findChildViewById(view, viewId);
                            if (appCompatEditText4 != null) {
                                // The root is cast to FlexboxLayout without a check, so a root of
                                // another type throws ClassCastException after all six lookups
                                // pass.
                                return new SimpleLayoutGalleryUiSettingPrevBottomBinding((FlexboxLayout) view, appCompatEditText, button, appCompatEditText2, appCompatEditText3, button2, appCompatEditText4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because the success path returns before this
        // line.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FlexboxLayout getRoot() {
        return this.rootLayout;
    }
}
