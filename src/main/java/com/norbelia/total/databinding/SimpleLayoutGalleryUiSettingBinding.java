package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binding for a scrolling settings screen. It holds no widgets of its own, only four nested
 * bindings for the included sections.
 */
public final class SimpleLayoutGalleryUiSettingBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootScrollView;


    public final SimpleLayoutGalleryUiSettingHomeViewBinding homeViewBinding;

    public final SimpleLayoutGalleryUiSettingHomeBottomViewBinding homeBottomViewBinding;

    public final SimpleLayoutGalleryUiSettingHomeFinderItemBinding homeFinderItemBinding;

    public final SimpleLayoutGalleryUiSettingPrevBottomBinding prevBottomBinding;

    private SimpleLayoutGalleryUiSettingBinding(@NonNull NestedScrollView nestedScrollView, @NonNull SimpleLayoutGalleryUiSettingHomeViewBinding simpleLayoutGalleryUiSettingHomeViewBinding, @NonNull SimpleLayoutGalleryUiSettingHomeBottomViewBinding simpleLayoutGalleryUiSettingHomeBottomViewBinding, @NonNull SimpleLayoutGalleryUiSettingHomeFinderItemBinding simpleLayoutGalleryUiSettingHomeFinderItemBinding, @NonNull SimpleLayoutGalleryUiSettingPrevBottomBinding simpleLayoutGalleryUiSettingPrevBottomBinding) {
        this.rootScrollView = nestedScrollView;
        this.homeViewBinding = simpleLayoutGalleryUiSettingHomeViewBinding;
        this.homeBottomViewBinding = simpleLayoutGalleryUiSettingHomeBottomViewBinding;
        this.homeFinderItemBinding = simpleLayoutGalleryUiSettingHomeFinderItemBinding;
        this.prevBottomBinding = simpleLayoutGalleryUiSettingPrevBottomBinding;
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingBinding bind(@NonNull View view) {
        // Each included section is found by id and bound right away. If a section is missing one
        // of its own children, its bind throws before the next section is looked up.
        int viewId = R.id.O1;
        View settingHomeView = ViewBindings.findChildViewById(view, viewId);
        if (settingHomeView != null) {
            SimpleLayoutGalleryUiSettingHomeViewBinding homeViewBinding = SimpleLayoutGalleryUiSettingHomeViewBinding.bind(settingHomeView);
            viewId = R.id.P1;
            View settingHomeBottomView = ViewBindings.findChildViewById(view, viewId);
            if (settingHomeBottomView != null) {
                SimpleLayoutGalleryUiSettingHomeBottomViewBinding homeBottomViewBinding = SimpleLayoutGalleryUiSettingHomeBottomViewBinding.bind(settingHomeBottomView);
                viewId = R.id.Q1;
                View settingHomeFinderItemView = ViewBindings.findChildViewById(view, viewId);
                if (settingHomeFinderItemView != null) {
                    SimpleLayoutGalleryUiSettingHomeFinderItemBinding homeFinderItemBinding = SimpleLayoutGalleryUiSettingHomeFinderItemBinding.bind(settingHomeFinderItemView);
                    viewId = R.id.T1;
                    View settingPrevBottomView = ViewBindings.findChildViewById(view, viewId);
                    if (settingPrevBottomView != null) {
                        SimpleLayoutGalleryUiSettingPrevBottomBinding prevBottomBinding = SimpleLayoutGalleryUiSettingPrevBottomBinding.bind(settingPrevBottomView);
                        // The cast to NestedScrollView is unchecked; a different root type throws
                        // ClassCastException.
                        return new SimpleLayoutGalleryUiSettingBinding((NestedScrollView) view, homeViewBinding, homeBottomViewBinding, homeFinderItemBinding, prevBottomBinding);
                    }
                }
            }
        }
        // This reports only a missing include. A missing view inside an include is reported by
        // that include's own bind.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the parent is used only for
        // layout params. The view is attached afterwards only if asked.
        View root = inflater.inflate(R.layout.f0, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return this.rootScrollView;
    }
}
