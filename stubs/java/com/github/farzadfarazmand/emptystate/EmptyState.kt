package com.github.farzadfarazmand.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Small replacement for the EmptyState view (com.github.farzadfarazmand:EmptyState, served only
 * outside Maven Central): a centred "no data" text that [show] makes visible with an animation.
 */
class EmptyState @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { text = "暂无数据" })
    }

    fun show(animationRes: Int, interpolator: Interpolator) {
        visibility = VISIBLE
        val animation = AnimationUtils.loadAnimation(context, animationRes)
        animation.interpolator = interpolator
        startAnimation(animation)
    }
}
