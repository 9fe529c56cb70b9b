/*
 * The builder keeps just three options: back press, outside tap and shadow background. The real
 * XPopup builder offers many more.
 */
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Small replacement for XPopup (com.github.li-xiaojun:XPopup, served only outside Maven Central):
 * the builder with the options the app sets, the confirm popup and custom popups.
 */
class XPopup {
    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun dismissOnBackPressed(dismiss: Boolean): Builder {
            popupInfo.isDismissOnBackPressed = dismiss
            return this
        }

        fun dismissOnTouchOutside(dismiss: Boolean): Builder {
            popupInfo.isDismissOnTouchOutside = dismiss
            return this
        }

        fun hasShadowBg(hasShadowBg: Boolean): Builder {
            popupInfo.hasShadowBg = hasShadowBg
            return this
        }

        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean,
        ): ConfirmPopupView {
            val popup = ConfirmPopupView(context)
            popup.title = title
            popup.content = content
            popup.cancelText = cancelBtnText
            popup.confirmText = confirmBtnText
            popup.confirmListener = confirmListener
            popup.cancelListener = cancelListener
            popup.isHideCancel = isHideCancel
            popup.popupInfo = popupInfo
            return popup
        }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): ConfirmPopupView =
            asConfirm(title, content, null, null, confirmListener, null, false)

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
