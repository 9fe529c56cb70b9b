package com.norbelia.total.view.round

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.norbelia.total.R

/**
 * Draws the rounded background of a Round* view: fill colour, corner radius and stroke, from the
 * layout's rv_* attributes or the setters.
 */
class RoundViewDelegate(private val view: View, context: Context, attrs: AttributeSet?) {
    private var backgroundColor = 0
    private var cornerRadius = 0
    private var strokeColor = 0
    private var isRadiusHalfHeight = false

    var strokeWidth: Int = 0
        set(value) {
            field = value
            setBgSelector()
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView)
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0)
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0)
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0)
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false)
        ta.recycle()
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        setBgSelector()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        setBgSelector()
    }

    /** Called by the view when its size changes, so a half-height radius follows the height. */
    fun setBgSelector() {
        val drawable = GradientDrawable()
        drawable.setColor(backgroundColor)
        drawable.cornerRadius = if (isRadiusHalfHeight) view.height / 2f else cornerRadius.toFloat()
        drawable.setStroke(strokeWidth, strokeColor)
        view.background = drawable
    }
}
