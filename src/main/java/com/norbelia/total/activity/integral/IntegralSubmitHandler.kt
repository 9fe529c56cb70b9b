/*
 * Dismisses the activity's loading dialog, then shows the given message as a toast, acting as a
 * string callback.
 */
package com.norbelia.total.activity.integral

import toast.ToastUtils

class IntegralSubmitHandler(
    private val activity: IntegralActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.dismissLoadingDialog()
        ToastUtils.show(message)
    }
}
