package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

/** Part of the small replacement for XPopup: a popup whose content sits in the centre. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    protected val centerPopupContainer = FrameLayout(context).apply { isClickable = true }

    override fun initPopupContent() {
        val margin = (24 * resources.displayMetrics.density).toInt()
        addView(centerPopupContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            .apply { setMargins(margin, 0, margin, 0) })
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), centerPopupContainer, true)
    }
}
