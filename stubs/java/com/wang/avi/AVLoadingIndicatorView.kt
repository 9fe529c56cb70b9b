package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Small replacement for AVLoadingIndicatorView (com.wang.avi, served only outside Maven Central):
 * a view that draws its [Indicator].
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var indicator: Indicator = Indicator()

    fun setIndicator(indicator: Indicator?) {
        if (indicator != null) this.indicator = indicator
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        indicator.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        indicator.draw(canvas)
    }
}
