package com.lxj.xpopup.core

import android.content.Context
import android.view.LayoutInflater

/** Part of the small replacement for XPopup: a popup whose content fills the window. */
open class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun initPopupContent() {
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
    }
}
