/*
 * Wraps a FlexboxLayout root and exposes two Buttons and three AppCompatEditTexts as public final
 * fields. bind looks up the children by id in the order M0, N0, O0, P0, Q0, nesting each lookup
 * inside the success of the previous one. It returns a binding only when all five exist; otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class SimpleLayoutGalleryUiSettingHomeFinderItemBinding implements ViewBinding {

    @NonNull
    private final FlexboxLayout rootLayout;

    /**
     * Fields map to ids in lookup order: button1 is M0, editText1 is N0, button2 is O0, editText2
     * is P0 and editText3 is Q0.
     */
    public final Button button1;

    public final AppCompatEditText editText1;

    public final Button button2;

    public final AppCompatEditText editText2;

    public final AppCompatEditText editText3;

    /**
     * Arguments of the same type can be swapped and still compile, so the argument order in bind's
     * call must stay in step with these assignments.
     */
    private SimpleLayoutGalleryUiSettingHomeFinderItemBinding(@NonNull FlexboxLayout flexboxLayout, @NonNull Button button, @NonNull AppCompatEditText appCompatEditText, @NonNull Button button2, @NonNull AppCompatEditText appCompatEditText2, @NonNull AppCompatEditText appCompatEditText3) {
        this.rootLayout = flexboxLayout;
        this.button1 = button;
        this.editText1 = appCompatEditText;
        this.button2 = button2;
        this.editText2 = appCompatEditText2;
        this.editText3 = appCompatEditText3;
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeFinderItemBinding bind(@NonNull View view) {
        // If R.id.M0 and N0 resolve but O0 does not, viewId is left at O0 when control reaches the
        // throw, and P0 and Q0 are never looked up.
        int viewId = R.id.M0;
        Button button = ViewBindings.findChildViewById(view, viewId);
        if (button != null) {
            viewId = R.id.N0;
            AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(view, viewId);
            if (appCompatEditText != null) {
                viewId = R.id.O0;
                Button button2 = ViewBindings.findChildViewById(view, viewId);
                if (button2 != null) {
                    viewId = R.id.P0;
                    AppCompatEditText appCompatEditText2 = ViewBindings.findChildViewById(view, viewId);
                    if (appCompatEditText2 != null) {
                        viewId = R.id.Q0;
                        AppCompatEditText appCompatEditText3 = ViewBindings.findChildViewById(view, viewId);
                        if (appCompatEditText3 != null) {
                            // The cast is unchecked, so a root that is not a FlexboxLayout throws
                            // ClassCastException once all five children are found.
                            return new SimpleLayoutGalleryUiSettingHomeFinderItemBinding((FlexboxLayout) view, button, appCompatEditText, button2, appCompatEditText2, appCompatEditText3);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FlexboxLayout getRoot() {
        return this.rootLayout;
    }
}
