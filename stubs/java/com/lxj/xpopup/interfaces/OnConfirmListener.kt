package com.lxj.xpopup.interfaces

/** Part of the small replacement for XPopup: the confirm button of a confirm popup. */
fun interface OnConfirmListener {
    fun onConfirm()
}
