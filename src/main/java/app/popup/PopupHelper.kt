/*
 * Shows the app's three popups through DialogHelper's builder, each wrapping a popup window around
 * a listener. The exit and close-ad popups ignore the back key and outside taps, so the user must
 * leave through the listener's buttons. The VIP tips popup is full screen and can be dismissed
 * either way.
 */
package app.popup

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.popup.CloseAdTipsPopupWindows
import com.norbelia.total.popup.ExitPopupWindow
import com.norbelia.total.popup.OpenVipTipsPopupWindows
import listener.CloseAdHelper
import listener.VipTipsListener
import dialog.DialogHelper

object PopupHelper {
    
    /**
     * A null listener is passed to ExitPopupWindow as it is.
     */
    fun showExitPopup(activity: FragmentActivity, listener: View.OnClickListener?) {
        DialogHelper.DialogBuilder(activity)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setFullScreen(false)
            .setDimBackground(true)
            .setAnimated(true)
            .setPopup(ExitPopupWindow(activity, listener))
            .show()
    }
    
    /**
     * Unlike the other two methods, this takes a plain Context, which lets PayManager pass its
     * Activity.
     */
    fun showCloseAdTips(activity: Context, listener: CloseAdHelper) {
        DialogHelper.DialogBuilder(activity)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setFullScreen(false)
            .setDimBackground(true)
            .setAnimated(true)
            .setPopup(CloseAdTipsPopupWindows(activity, listener))
            .show()
    }
    
    fun showOpenVipTips(activity: FragmentActivity, listener: VipTipsListener) {
        DialogHelper.DialogBuilder(activity)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setFullScreen(true)
            .setDimBackground(true)
            .setAnimated(true)
            .setPopup(OpenVipTipsPopupWindows(activity, listener))
            .show()
    }
}
