/*
 * Opens two bottom sheets on an activity's support fragment manager and passes the caller's
 * callbacks straight into each sheet. The login sheet hands its LoginParams to onLoginSuccess, and
 * the picker sheet opens only when AuthGate allows it.
 */
package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.bottomsheet.AGChooseVideoOrImageBottomSheet
import com.norbelia.total.bottomsheet.AGLoginBottomSheetDialog
import auth.AuthGate

object BottomSheetUtils {
    fun showLoginSheet(activity: FragmentActivity, onLoginSuccess: (LoginParams) -> Unit) {
        val agLoginBottomSheetDialog = AGLoginBottomSheetDialog(onLoginSuccess)
        agLoginBottomSheetDialog.show(
            activity.supportFragmentManager,
            AGLoginBottomSheetDialog::class.java.simpleName
        )
    }

    fun showVideoOrImageSheet(
        activity: FragmentActivity,
        onVideoClick: () -> Unit,
        onImageClick: () -> Unit
    ) {
        // When the gate refuses, nothing is shown and neither callback runs.
        if (!AuthGate.isAllowed()) return
        val chooseBottomSheet = AGChooseVideoOrImageBottomSheet(onVideoClick, onImageClick)
        chooseBottomSheet.show(
            activity.supportFragmentManager,
            AGLoginBottomSheetDialog::class.java.simpleName
        )
    }
}
