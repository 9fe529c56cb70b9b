package com.norbelia.total.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Drawable 辅助方法。
 */
object DrawableUtils {

    /**
     * 返回着色后的 Drawable。
     *
     * @param context 应用上下文。
     * @param drawableRes Drawable 资源。
     * @param colorRes 颜色资源。
     */
    fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? {
        // This is null when the resource has no drawable; null is passed back untinted.
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        if (drawable != null) {
            // 使 drawable 可变，避免影响共享状态
            drawable.mutate()
            // 设置染色颜色
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
        }
        return drawable
    }
}
