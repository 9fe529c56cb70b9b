/*
 * Wraps a LinearLayout holding one AppCompatEditText and one TextView, both found by id in bind,
 * and returns the LinearLayout itself as the root.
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

public final class SimpleLayoutGallerySettingTakePictureNameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    public final AppCompatEditText nameEditText;

    public final TextView titleTextView;

    private SimpleLayoutGallerySettingTakePictureNameBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatEditText nameEditText, @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.nameEditText = nameEditText;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static SimpleLayoutGallerySettingTakePictureNameBinding bind(@NonNull View view) {
        // nameEditText is resolved first. If it is missing, the title lookup never runs and viewId
        // still holds R.id.l5, which the exception then reports.
        int viewId = R.id.l5;
        AppCompatEditText nameEditText = ViewBindings.findChildViewById(view, viewId);
        if (nameEditText != null) {
            viewId = R.id.m5;
            TextView titleTextView = ViewBindings.findChildViewById(view, viewId);
            if (titleTextView != null) {
                // The cast is unchecked, so a root that is not a LinearLayout throws
                // ClassCastException.
                return new SimpleLayoutGallerySettingTakePictureNameBinding((LinearLayout) view, nameEditText, titleTextView);
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
