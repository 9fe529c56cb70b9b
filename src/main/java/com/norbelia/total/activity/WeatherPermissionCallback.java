package com.norbelia.total.activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.d_2;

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
    public void a(List list, boolean z) {
        d_2.a(this, list, z);
    }

    @Override
    public final void b(List list, boolean z) {
        AGWeatherActivity.onPermissionResult(this.activity, list, z);
    }

}
