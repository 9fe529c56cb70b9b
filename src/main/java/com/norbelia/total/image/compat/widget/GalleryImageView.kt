package com.norbelia.total.image.compat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A gallery cell: an image as tall as it is wide.
 */
class GalleryImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is measured against the width's spec, ignoring the parent's height limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
