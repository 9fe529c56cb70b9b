/*
 * Wraps a FlexboxLayout root and exposes thirteen of its children as public final fields: six
 * AppCompatEditTexts, three Buttons and four TextViews. The static bind method looks them up in a
 * fixed order from R.id.I0 through R.id.a1. Each lookup is nested inside the success of the
 * previous one, and the binding is built only when all thirteen are found. Any absent child ends
 * the chain and is reported by resource name in a NullPointerException. getRoot returns the
 * FlexboxLayout that was passed to bind.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.google.android.flexbox.FlexboxLayout;

public final class SimpleLayoutGalleryUiSettingHomeBottomViewBinding implements ViewBinding {

    @NonNull
    private final FlexboxLayout rootLayout;

    /**
     * Field numbers follow lookup order within each type, not the ids. editText1 is R.id.I0,
     * editText2 is K0, editText3 is R0, editText4 is T0, editText5 is W0 and editText6 is Y0.
     */
    public final AppCompatEditText editText1;

    /**
     * button1 is R.id.J0, button2 is S0 and button3 is X0.
     */
    public final Button button1;

    public final AppCompatEditText editText2;

    public final AppCompatEditText editText3;

    public final Button button2;

    public final AppCompatEditText editText4;

    /**
     * textView1 is R.id.U0, textView2 is V0, textView3 is Z0 and textView4 is a1.
     */
    public final TextView textView1;

    public final TextView textView2;

    public final AppCompatEditText editText5;

    public final Button button3;

    public final AppCompatEditText editText6;

    public final TextView textView3;

    public final TextView textView4;

    /**
     * Parameters are positional and mix several types. The argument order in bind must match the
     * assignments below: swapping two arguments of the same type, such as two edit texts, still
     * compiles but wires the wrong views to the fields.
     */
    private SimpleLayoutGalleryUiSettingHomeBottomViewBinding(@NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull Button button, @NonNull AppCompatEditText appCompatEditText2, @NonNull AppCompatEditText appCompatEditText3, @NonNull Button button2, @NonNull AppCompatEditText appCompatEditText4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatEditText appCompatEditText5, @NonNull Button button3, @NonNull AppCompatEditText appCompatEditText6, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = flexboxLayout;
        this.editText1 = appCompatEditText;
        this.button1 = button;
        this.editText2 = appCompatEditText2;
        this.editText3 = appCompatEditText3;
        this.button2 = button2;
        this.editText4 = appCompatEditText4;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.editText5 = appCompatEditText5;
        this.button3 = button3;
        this.editText6 = appCompatEditText6;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeBottomViewBinding bind(@NonNull View view) {
        // viewId is overwritten before every lookup, so on failure it names the first absent
        // child. For example, if R.id.I0 through R.id.V0 resolve but R.id.W0 does not, every
        // enclosing if falls through with viewId equal to W0. The message then reports W0, and X0,
        // Y0, Z0 and a1 are never looked up.
        int viewId = R.id.I0;
        AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(view, viewId);
        if (appCompatEditText != null) {
            viewId = R.id.J0;
            Button button = ViewBindings.findChildViewById(view, viewId);
            if (button != null) {
                viewId = R.id.K0;
                AppCompatEditText appCompatEditText2 = ViewBindings.findChildViewById(view, viewId);
                if (appCompatEditText2 != null) {
                    viewId = R.id.R0;
                    AppCompatEditText appCompatEditText3 = ViewBindings.findChildViewById(view, viewId);
                    if (appCompatEditText3 != null) {
                        viewId = R.id.S0;
                        Button button2 = ViewBindings.findChildViewById(view, viewId);
                        if (button2 != null) {
                            viewId = R.id.T0;
                            AppCompatEditText appCompatEditText4 = ViewBindings.findChildViewById(view, viewId);
                            if (appCompatEditText4 != null) {
                                viewId = R.id.U0;
                                TextView textView = ViewBindings.findChildViewById(view, viewId);
                                if (textView != null) {
                                    viewId = R.id.V0;
                                    TextView textView2 = ViewBindings.findChildViewById(view, viewId);
                                    if (textView2 != null) {
                                        viewId = R.id.W0;
                                        AppCompatEditText appCompatEditText5 = ViewBindings.findChildViewById(view, viewId);
                                        if (appCompatEditText5 != null) {
                                            viewId = R.id.X0;
                                            Button button3 = ViewBindings.findChildViewById(view, viewId);
                                            if (button3 != null) {
                                                viewId = R.id.Y0;
                                                AppCompatEditText appCompatEditText6 = ViewBindings.findChildViewById(view, viewId);
                                                if (appCompatEditText6 != null) {
                                                    viewId = R.id.Z0;
                                                    TextView textView3 = ViewBindings.findChildViewById(view, viewId);
                                                    if (textView3 != null) {
                                                        viewId = R.id.a1;
                                                        TextView textView4 = ViewBindings.findChildViewById(view, viewId);
                                                        if (textView4 != null) {
                                                            // The root is cast to FlexboxLayout without a check.
                                                            // A root of a different type throws
                                                            // ClassCastException, but only after all thirteen
                                                            // lookups have succeeded.
                                                            return new SimpleLayoutGalleryUiSettingHomeBottomViewBinding((FlexboxLayout) view, appCompatEditText, button, appCompatEditText2, appCompatEditText3, button2, appCompatEditText4, textView, textView2, appCompatEditText5, button3, appCompatEditText6, textView3, textView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. The resource name makes the missing id readable in
        // the stack trace instead of a bare integer.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FlexboxLayout getRoot() {
        return this.rootLayout;
    }
}
