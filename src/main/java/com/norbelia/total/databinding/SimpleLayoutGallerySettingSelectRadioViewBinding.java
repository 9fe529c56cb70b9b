/*
 * Wraps a LinearLayout that holds a RadioGroup, four RadioButtons and a TextView, each exposed as
 * a public final field. The static bind method is the only factory. It looks up six children by
 * id, nesting each lookup inside the success of the one before. The first absent child stops the
 * chain and is reported in a NullPointerException, so no binding is ever built with a null field.
 * getRoot returns the LinearLayout that was passed to bind.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingSelectRadioViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * radioButton1 through radioButton4 take the views found under R.id.f4, g4, h4 and i4
     * respectively, in that lookup order.
     */
    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioButton radioButton3;

    public final RadioButton radioButton4;

    public final RadioGroup radioGroup;

    public final TextView textView;

    private SimpleLayoutGallerySettingSelectRadioViewBinding(@NonNull LinearLayout linearLayout, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull RadioGroup radioGroup, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.radioButton1 = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioGroup = radioGroup;
        this.textView = textView;
    }

    @NonNull
    public static SimpleLayoutGallerySettingSelectRadioViewBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null. Because viewId always holds the
        // id just tried, the exception below names exactly the child that was missing.
        int viewId = R.id.f4;
        RadioButton radioButton = ViewBindings.findChildViewById(view, viewId);
        if (radioButton != null) {
            viewId = R.id.g4;
            RadioButton radioButton2 = ViewBindings.findChildViewById(view, viewId);
            if (radioButton2 != null) {
                viewId = R.id.h4;
                RadioButton radioButton3 = ViewBindings.findChildViewById(view, viewId);
                if (radioButton3 != null) {
                    viewId = R.id.i4;
                    RadioButton radioButton4 = ViewBindings.findChildViewById(view, viewId);
                    if (radioButton4 != null) {
                        viewId = R.id.W4;
                        RadioGroup radioGroup = ViewBindings.findChildViewById(view, viewId);
                        if (radioGroup != null) {
                            viewId = R.id.X4;
                            TextView textView = ViewBindings.findChildViewById(view, viewId);
                            if (textView != null) {
                                // The root is cast to LinearLayout without a check. A root of
                                // another type therefore throws ClassCastException, and it does so
                                // only after all six children were found.
                                return new SimpleLayoutGallerySettingSelectRadioViewBinding((LinearLayout) view, radioButton, radioButton2, radioButton3, radioButton4, radioGroup, textView);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failed id into its resource name for the error message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
