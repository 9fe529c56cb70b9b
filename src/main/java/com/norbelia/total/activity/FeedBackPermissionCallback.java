package com.norbelia.total.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Permission callback that carries the feedback request's arguments until the result arrives, then
 * hands them and the result to launchGallery.
 */
public final class FeedBackPermissionCallback implements OnPermissionCallback {
    public final AGFeedBackActivity activity;
    public final boolean allGranted;
    public final int requestCode;
    public final String permission;

    /**
     * The arguments are stored unchanged and passed back in the same order to launchGallery.
     */
    public FeedBackPermissionCallback(AGFeedBackActivity activity, boolean allGranted, int requestCode, String permission) {
        this.activity = activity;
        this.allGranted = allGranted;
        this.requestCode = requestCode;
        this.permission = permission;
    }

    // 交由权限库处理
    @Override
    public void onDenied(List list, boolean z) {
        OnPermissionCallback.super.onDenied(list, z);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        AGFeedBackActivity.launchGallery(
                this.activity, this.allGranted, this.requestCode, this.permission,
                list, all);
    }
}
