package com.wang.avi

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Small replacement for the indicator drawable of AVLoadingIndicatorView (com.wang.avi, served
 * only outside Maven Central): a drawable that paints one loading animation; this one a dot.
 */
open class Indicator : Drawable() {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF888888.toInt() }

    /**
     * Paints a still dot; library indicators animate.
     */
    override fun draw(canvas: Canvas) {
        val r = bounds
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), minOf(r.width(), r.height()) / 4f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
