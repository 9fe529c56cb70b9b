package com.norbelia.total.view.round

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout whose rounded, stroked background is set through [delegate]. */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * Created with the view, so it is ready as soon as construction ends.
     */
    val delegate = RoundViewDelegate(this)
}
