package com.norbelia.total.view.round

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A RelativeLayout whose rounded, stroked background is set through [delegate]. */
class RoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    /**
     * Created with the view, so it is ready as soon as construction ends.
     */
    val delegate = RoundViewDelegate(this)
}
