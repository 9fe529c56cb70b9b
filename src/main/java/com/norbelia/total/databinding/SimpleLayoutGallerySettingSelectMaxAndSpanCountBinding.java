/*
 * Wraps an inflated LinearLayout so its two AppCompatEditText and two TextView children can be
 * reached as fields rather than looked up each time. The constructor is private, so bind is the
 * only factory here. It looks up every child by id in a fixed order and either returns a complete
 * binding or throws.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy and the value getRoot returns. It is the same view object that
     * was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public final AppCompatEditText maxEditText;

    public final TextView maxTextView;

    public final AppCompatEditText spanCountEditText;

    public final TextView spanCountTextView;

    private SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatEditText maxEditText, @NonNull TextView maxTextView, @NonNull AppCompatEditText spanCountEditText, @NonNull TextView spanCountTextView) {
        this.rootLayout = rootLayout;
        this.maxEditText = maxEditText;
        this.maxTextView = maxTextView;
        this.spanCountEditText = spanCountEditText;
        this.spanCountTextView = spanCountTextView;
    }

    @NonNull
    public static SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // that child's id for the error below. For example, if R.id.U4 resolves but R.id.V4 does
        // not, the nested ifs fall through with viewId equal to V4, and the later ids are never
        // checked.
        int viewId = R.id.U4;
        AppCompatEditText maxEditText = ViewBindings.findChildViewById(view, viewId);
        if (maxEditText != null) {
            viewId = R.id.V4;
            TextView maxTextView = ViewBindings.findChildViewById(view, viewId);
            if (maxTextView != null) {
                viewId = R.id.e5;
                AppCompatEditText spanCountEditText = ViewBindings.findChildViewById(view, viewId);
                if (spanCountEditText != null) {
                    viewId = R.id.f5;
                    TextView spanCountTextView = ViewBindings.findChildViewById(view, viewId);
                    if (spanCountTextView != null) {
                        return new SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding((LinearLayout) view, maxEditText, maxTextView, spanCountEditText, spanCountTextView);
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the numeric id into its resource
        // name, so the NullPointerException message names the missing child.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
