package com.norbelia.total.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norbelia.total.R

/**
 * A settings row of the About screen: optional icon (siv_icon), title (siv_title) and an arrow;
 * the whole row is clickable.
 */
class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)
        val icon = ta.getResourceId(R.styleable.SettingItemView_siv_icon, 0)
        titleView.text = ta.getString(R.styleable.SettingItemView_siv_title)
        ta.recycle()
        if (icon != 0) {
            val iconView = ImageView(context)
            iconView.setImageResource(icon)
            addView(iconView, LayoutParams(pad + pad / 2, pad + pad / 2).apply { marginEnd = pad })
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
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
