package com.norbelia.total.utils

import com.tencent.mmkv.MMKV

/**
 * The last points balance the server reported, kept so screens can check it without a request.
 */
object PointsLogger {
    private const val KEY = "ag_points_balance"

    fun savePoints(points: Long) {
        // Kept as text; getBalance reads a missing or non-numeric value as 0.
        MMKV.defaultMMKV().encode(KEY, points.toString())
    }

    fun getBalance(): Long = MMKV.defaultMMKV().decodeString(KEY)?.toLongOrNull() ?: 0L
}
