package com.norbelia.total.layoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right and starts a new line when the next one does not fit (a flow of
 * tags). The list is as tall as its lines; it does not scroll.
 */
class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * Auto-measure lets a wrap_content list take the height of its laid-out lines.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every pass scraps all views and lays out every item, so nothing is recycled off-screen.
        detachAndScrapAttachedViews(recycler)
        val maxRight = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // A wrap happens only when the line already holds an item, so an item wider than the
            // row sits alone and overflows.
            if (left + w > maxRight && left > paddingLeft) {
                left = paddingLeft
                // The next line starts below the tallest item of the line; heights of 40 and 56
                // move top down by 56.
                top += lineHeight
                lineHeight = 0
            }
            layoutDecorated(
                child,
                left + lp.leftMargin,
                top + lp.topMargin,
                left + w - lp.rightMargin,
                top + h - lp.bottomMargin,
            )
            left += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
