/*
 * Connects the permission library's callback to the market screen: grants go to
 * AGMarketActivity.handlePermissionResult together with the activity, and denials keep the
 * interface's default handling.
 */
package com.norbelia.total.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class MarketPermissionCallback implements OnPermissionCallback {
    public final AGMarketActivity activity;

    // Falls back to the callback interface's default handling.
    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }

    public MarketPermissionCallback(AGMarketActivity activity) {
        this.activity = activity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List permissions, boolean allGranted) {
        // The allGranted flag is passed on unchanged, so the handler also receives partial grants.
        AGMarketActivity.handlePermissionResult(this.activity, permissions, allGranted);
    }
}
