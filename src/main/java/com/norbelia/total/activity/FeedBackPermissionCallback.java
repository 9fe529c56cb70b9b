package com.norbelia.total.activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.d_2;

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
    public void a(List list, boolean z) {
        d_2.a(this, list, z);
    }

    @Override
    public final void b(List list, boolean all) {
        AGFeedBackActivity.launchGallery(
                this.activity, this.allGranted, this.requestCode, this.permission,
                list, all);
    }
}
