package com.scwang.smart.refresh.header

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Small replacement for SmartRefreshLayout's MaterialHeader (refresh-header-material): Maven Central
 * serves it only in 2.x, built on the old support library, which is not here (the kernel and the
 * classics footer come from Maven Central). A centred progress circle.
 */
class MaterialHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    init {
        val params = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Always spins and ignores the pull, unlike the real header.
        addView(ProgressBar(context), params)
    }
}
