/*
 * Gates actions behind login and runs logout after confirmation. login either reuses the stored
 * LoginParams or shows the login sheet with the same callback. logout waits for WithdrawService's
 * confirmation, then calls AGLoginViewModel.logout with the phone, device id, package name and
 * area code.
 */
package com.norbelia.total.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.viewmodel.AGLoginViewModel
import app.popup.WithdrawService

object PermissionHelper {
    fun login(activity: FragmentActivity, onLoginSuccess: (LoginParams) -> Unit) {
        if (LoginManager.isLoggedIn()) {
            // If the user is logged in but getLoginParams returns null, the callback is skipped
            // and no sheet is shown.
            LoginManager.getLoginParams()?.let(onLoginSuccess::invoke)
            return
        }

        BottomSheetUtils.showLoginSheet(activity, onLoginSuccess)
    }

    fun logout(
        context: Context,
        loginViewModel: AGLoginViewModel,
        onLogoutSuccess: () -> Unit
    ) {
        WithdrawService.showLogoutConfirm(context) {
            loginViewModel.logout(
                phone = LoginManager.getPhone(),
                deviceUniqueId = AccountUtils.getDeviceId(context),
                packageName = context.packageName,
                type = LoginManager.getAreaCode()
            ) {
                // Runs only inside the lambda handed to loginViewModel.logout.
                onLogoutSuccess.invoke()
            }
        }
    }
}
