package com.lxj.xpopup.core

/** Part of the small replacement for XPopup: the options a builder gives its popup. */
class PopupInfo {
    var isDismissOnBackPressed = true
    var isDismissOnTouchOutside = true
    var hasShadowBg = true
}
