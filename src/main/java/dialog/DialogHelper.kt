package dialog

import android.content.Context
import androidx.annotation.DrawableRes
import app.dialog.ConfirmListener
import app.dialog.ConfirmOrCancelDialog
import com.norbelia.total.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * The app's dialogs: XPopup popups through [DialogBuilder], and the icon/title/content dialog
 * ([ConfirmOrCancelDialog]) through showDialog and showConfirmDialog.
 */
object DialogHelper {

    fun showDialog(
        context: Context,
        @DrawableRes icon: Int,
        title: String,
        content: String,
        listener: ConfirmListener,
    ) {
        // Title goes in the large text and content in the small one; both buttons use the shared
        // strings.
        ConfirmOrCancelDialog(context)
            .setIcon(icon)
            .setContentText(title)
            .setSmallText(content)
            .setAffirmText(context.getString(R.string.confirm))
            .setCancelText(context.getString(R.string.cancel))
            .setListener(listener)
            .show()
    }

    /** Cancel only closes the dialog; onConfirm runs on the confirm button. */
    fun showConfirmDialog(
        context: Context,
        @DrawableRes icon: Int,
        title: String,
        content: String,
        confirmText: String,
        onConfirm: () -> Unit,
    ) {
        // Same layout as showDialog, with the confirm button's text chosen by the caller.
        ConfirmOrCancelDialog(context)
            .setIcon(icon)
            .setContentText(title)
            .setSmallText(content)
            .setAffirmText(confirmText)
            .setCancelText(context.getString(R.string.cancel))
            .setListener { onConfirm() }
            .show()
    }

    /** Builds an XPopup popup: either a confirm popup (confirm) or a custom one (setPopup, show). */
    class DialogBuilder(context: Context) {
        /**
         * One XPopup builder per DialogBuilder; every setter changes that same builder, so set
         * options before confirm or show.
         */
        private val builder = XPopup.Builder(context)
        private var popup: BasePopupView? = null

        /**
         * Covers only the back button; touches outside are set separately.
         */
        fun setCancelable(cancelable: Boolean) = apply { builder.dismissOnBackPressed(cancelable) }

        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { builder.dismissOnTouchOutside(cancel) }

        /** A full-screen popup is one of XPopup's full-screen classes; the flag itself changes nothing. */
        fun setFullScreen(fullScreen: Boolean) = this

        fun setDimBackground(dim: Boolean) = apply { builder.hasShadowBg(dim) }

        /** XPopup animates every popup; the flag itself changes nothing. */
        fun setAnimated(animated: Boolean) = this

        fun setPopup(popup: BasePopupView) = apply { this.popup = popup }

        /**
         * Returns the popup without showing it; the caller calls show on it.
         */
        fun confirm(title: String, content: String, onConfirm: () -> Unit): ConfirmPopupView =
            builder.asConfirm(title, content, OnConfirmListener { onConfirm() })

        /**
         * Null, and nothing appears, when setPopup was never called.
         */
        fun show(): BasePopupView? = popup?.let { builder.asCustom(it).show() }
    }
}
