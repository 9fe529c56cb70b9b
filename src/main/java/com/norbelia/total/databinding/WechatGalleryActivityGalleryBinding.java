/*
 * Wraps a LinearLayout hierarchy that contains a RecyclerView, a checkbox, image and text views,
 * and nested layouts, exposing each as a public final field. inflate builds the hierarchy from
 * R.layout.g0 and then calls bind, while bind alone can wrap a hierarchy that already exists; both
 * paths end in the same lookups. bind resolves thirteen children by id in a fixed order and throws
 * a NullPointerException naming the first absent id. linearLayout1 is filled with the root itself
 * rather than with a child found by id.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class WechatGalleryActivityGalleryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    public final RelativeLayout relativeLayout1;

    public final RecyclerView recyclerView;

    public final FrameLayout frameLayout1;

    public final FrameLayout frameLayout2;

    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView textView1;

    /**
     * linearLayout1 is the root view, the same object that getRoot returns, not a descendant
     * looked up by id.
     */
    public final LinearLayout linearLayout1;

    public final TextView textView2;

    public final RelativeLayout relativeLayout2;

    public final AppCompatImageView imageView1;

    /**
     * linearLayout2 is the child found under R.id.v1, distinct from the root.
     */
    public final LinearLayout linearLayout2;

    public final AppCompatImageView imageView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    /**
     * Parameter names are offset from field names. Parameter linearLayout2 fills field
     * linearLayout1, and parameter linearLayout3 fills field linearLayout2. bind passes the root
     * view for both rootLayout and linearLayout1.
     */
    private WechatGalleryActivityGalleryBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout3, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootLayout = linearLayout;
        this.relativeLayout1 = relativeLayout;
        this.recyclerView = recyclerView;
        this.frameLayout1 = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.checkBox = appCompatCheckBox;
        this.textView1 = appCompatTextView;
        this.linearLayout1 = linearLayout2;
        this.textView2 = textView;
        this.relativeLayout2 = relativeLayout2;
        this.imageView1 = appCompatImageView;
        this.linearLayout2 = linearLayout3;
        this.imageView2 = appCompatImageView2;
        this.textView3 = appCompatTextView2;
        this.textView4 = appCompatTextView3;
    }

    @NonNull
    public static WechatGalleryActivityGalleryBinding bind(@NonNull View view) {
        // viewId is reassigned before each of the thirteen lookups, so it always names the child
        // being tried. For example, if m1 through t1 resolve but u1 does not, control falls out of
        // every enclosing if with viewId equal to u1, and v1 through y1 are never looked up.
        int viewId = R.id.m1;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, viewId);
        if (relativeLayout != null) {
            viewId = R.id.n1;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
            if (recyclerView != null) {
                viewId = R.id.o1;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, viewId);
                if (frameLayout != null) {
                    viewId = R.id.p1;
                    FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, viewId);
                    if (frameLayout2 != null) {
                        viewId = R.id.q1;
                        AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(view, viewId);
                        if (appCompatCheckBox != null) {
                            viewId = R.id.r1;
                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, viewId);
                            if (appCompatTextView != null) {
                                // The cast sits between the r1 and s1 lookups. A root that is not
                                // a LinearLayout therefore throws ClassCastException once the
                                // first six children are found, before the remaining seven are
                                // looked up.
                                LinearLayout linearLayout = (LinearLayout) view;
                                viewId = R.id.s1;
                                TextView textView = ViewBindings.findChildViewById(view, viewId);
                                if (textView != null) {
                                    viewId = R.id.t1;
                                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, viewId);
                                    if (relativeLayout2 != null) {
                                        viewId = R.id.u1;
                                        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, viewId);
                                        if (appCompatImageView != null) {
                                            viewId = R.id.v1;
                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, viewId);
                                            if (linearLayout2 != null) {
                                                viewId = R.id.w1;
                                                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, viewId);
                                                if (appCompatImageView2 != null) {
                                                    viewId = R.id.x1;
                                                    AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, viewId);
                                                    if (appCompatTextView2 != null) {
                                                        viewId = R.id.y1;
                                                        AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, viewId);
                                                        if (appCompatTextView3 != null) {
                                                            // linearLayout is passed twice, once as the root and
                                                            // once for the linearLayout1 field.
                                                            return new WechatGalleryActivityGalleryBinding(linearLayout, relativeLayout, recyclerView, frameLayout, frameLayout2, appCompatCheckBox, appCompatTextView, linearLayout, textView, relativeLayout2, appCompatImageView, linearLayout2, appCompatImageView2, appCompatTextView2, appCompatTextView3);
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
        // Reached only when a lookup returned null. The resource name replaces the bare integer id
        // in the exception message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WechatGalleryActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With a null parent the inflater has no
        // container to build layout params from, so the root's layout_ attributes take effect only
        // once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WechatGalleryActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false, and the view is attached by hand below. This
        // keeps the returned view as the inflated LinearLayout: passing true would make inflate
        // return the parent instead, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.g0, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has already been added to parent. If a child is missing, the
        // exception is thrown while the incomplete view stays attached.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
