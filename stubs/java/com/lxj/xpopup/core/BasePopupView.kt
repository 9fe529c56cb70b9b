package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Small replacement for XPopup (com.github.li-xiaojun:XPopup, served only outside Maven Central):
 * the base of every popup. [show] lays the popup over the whole activity window (in its decor
 * view), creating its content once; [dismiss] takes it away. Back and a tap beside the content
 * close it unless its [PopupInfo] says otherwise.
 */
open class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()
    private var created = false

    /** The layout a plain popup shows, filling the window. */
    protected open fun getInnerLayoutId(): Int = 0

    /** The layout of the content, for the popup kinds that place it (centre, full screen). */
    protected open fun getImplLayoutId(): Int = 0

    /** Runs once, after the content is laid in and before the popup first shows. */
    protected open fun onCreate() {}

    protected open fun initPopupContent() {
        if (getInnerLayoutId() != 0) LayoutInflater.from(context).inflate(getInnerLayoutId(), this, true)
    }

    /**
     * Shows at once, without XPopup's opening animation; a second call while shown does nothing.
     */
    fun show(): BasePopupView {
        if (parent != null) return this
        if (!created) {
            created = true
            initPopupContent()
            onCreate()
            setOnClickListener { if (popupInfo.isDismissOnTouchOutside) dismiss() }
            isFocusableInTouchMode = true
            setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
                if (event.action == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss()
                true
            }
        }
        if (popupInfo.hasShadowBg) setBackgroundColor(0x7F000000)
        val decor = findActivity(context).window.decorView as ViewGroup
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        requestFocus()
        return this
    }

    /**
     * Removes the view at once, without XPopup's closing animation.
     */
    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    val isShow: Boolean
        get() = parent != null

    private fun findActivity(context: Context): Activity {
        var c = context
        while (c !is Activity) c = (c as ContextWrapper).baseContext
        return c
    }
}
