package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Part of the small replacement for XPopup: the confirm popup, a title, a text and the cancel and
 * confirm buttons; a button runs its listener, then closes the popup.
 */
class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null
    var isHideCancel = false

    /**
     * Builds the box from plain views in code, where the real XPopup inflates its own confirm
     * layout.
     */
    override fun onCreate() {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
        }
        if (!title.isNullOrEmpty()) box.addView(TextView(context).apply { text = title; textSize = 18f })
        box.addView(TextView(context).apply { text = content; setPadding(0, pad, 0, pad) })
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(TextView(context).apply {
            text = if (cancelText.isNullOrEmpty()) "取消" else cancelText
            setPadding(pad, pad / 2, pad, pad / 2)
            visibility = if (isHideCancel) View.GONE else View.VISIBLE
            setOnClickListener {
                cancelListener?.onCancel()
                dismiss()
            }
        })
        buttons.addView(TextView(context).apply {
            text = if (confirmText.isNullOrEmpty()) "确定" else confirmText
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener {
                confirmListener?.onConfirm()
                dismiss()
            }
        })
        box.addView(buttons)
        centerPopupContainer.addView(box)
    }
}
