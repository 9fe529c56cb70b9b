/*
 * Builds its two children in code: a weighted title TextView filled from the XML android:text
 * attribute, and a fixed grey arrow.
 */
package com.norbelia.total.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings row of the About screen: its title (the layout's android:text) and an arrow; the
 * whole row is clickable.
 */
class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16dp converted to pixels, e.g. 48 px at density 3.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        // Index 0 of the typed array is android.R.attr.text, the only attribute requested; it is
        // recycled once read.
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val title = TextView(context)
        title.text = ta.getText(0)
        ta.recycle()
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Width 0 with weight 1 lets the title take all space left after the arrow.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val arrow = TextView(context)
        arrow.text = "›"
        arrow.setTextColor(Color.GRAY)
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        addView(arrow)
    }

    fun setOnItemClickListener(listener: (View) -> Unit) {
        setOnClickListener { listener(it) }
    }
}
