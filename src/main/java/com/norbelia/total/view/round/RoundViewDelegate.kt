package com.norbelia.total.view.round

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Draws the rounded background of a Round* view once a colour or stroke is set: fill colour,
 * rounded corners and stroke. Until then the view keeps the background of its layout.
 */
class RoundViewDelegate(private val view: View) {
    /**
     * 6dp in pixels, fixed once at construction. At density 3 the corners are 18px.
     */
    private val cornerRadius = 6 * view.resources.displayMetrics.density
    private var backgroundColor = 0
    private var strokeColor = 0

    var strokeWidth: Int = 0
        set(value) {
            field = value
            // Every setter redraws, so the newest width, fill and stroke always appear together.
            setBgSelector()
        }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        setBgSelector()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        setBgSelector()
    }

    /**
     * A fresh drawable each time replaces the whole background, the layout's included.
     */
    private fun setBgSelector() {
        val drawable = GradientDrawable()
        drawable.setColor(backgroundColor)
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, strokeColor)
        view.background = drawable
    }
}
