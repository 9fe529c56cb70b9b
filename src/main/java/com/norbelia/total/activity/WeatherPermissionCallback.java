package com.norbelia.total.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Permission callback that passes the result to the weather activity it was created for.
 */
public final class WeatherPermissionCallback implements OnPermissionCallback {
    public final AGWeatherActivity activity;

    public WeatherPermissionCallback(AGWeatherActivity activity) {
        this.activity = activity;
    }

    // 交由权限库处理
    @Override
    public void onDenied(List list, boolean z) {
        OnPermissionCallback.super.onDenied(list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
        AGWeatherActivity.onPermissionResult(this.activity, list, z);
    }

}
