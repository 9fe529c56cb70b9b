package com.lxj.xpopup.interfaces

/** Part of the small replacement for XPopup: the cancel button of a confirm popup. */
fun interface OnCancelListener {
    fun onCancel()
}
