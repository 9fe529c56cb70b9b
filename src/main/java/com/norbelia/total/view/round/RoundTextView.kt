package com.norbelia.total.view.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose rounded, stroked background is set through [delegate]. */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    /**
     * Created with the view, so colours and stroke can be set right after inflation; until then
     * the layout's background stays.
     */
    val delegate = RoundViewDelegate(this)
}
