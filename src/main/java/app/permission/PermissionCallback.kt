package app.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.norbelia.total.R
import toast.ToastUtils

/**
 * The app's permission interceptor: requests as XXPermissions does, and when a permission is
 * refused for good (the system will not ask again) says so and opens the app's permission settings.
 */
class PermissionCallback : IPermissionInterceptor {
    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?,
    ) {
        // Keeps the library's default handling and only adds the toast and the settings page for
        // permanent refusals.
        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback)
        if (doNotAskAgain) {
            ToastUtils.show(R.string.permission_denied_forever)
            // Opens settings for the denied permissions only, not for every permission requested.
            XXPermissions.startPermissionActivity(activity, *deniedPermissions.toTypedArray())
        }
    }
}
