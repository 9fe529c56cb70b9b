/*
 * Formats epoch-millisecond timestamps as text with a pattern the caller supplies.
 */
package com.norbelia.total.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale

object DateUtils {
    private val formatBuffer = StringBuilder()
    private val formatter = Formatter(formatBuffer, Locale.getDefault())

    private const val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    private const val fileTimePattern = "yyyy_MM_dd_HH_mm_ss"
    fun formatTime(time: Long,format:String): String {
        // A new formatter is made on each call, using the default locale and time zone; an invalid
        // pattern throws IllegalArgumentException.
        val simpleFormatter = SimpleDateFormat(format)
        return simpleFormatter.format(Date(time))
    }
}
