/*
 * Formats an epoch-millisecond timestamp, given as a string, with one of the fixed patterns in
 * DatePattern. A new SimpleDateFormat is built on each call, using Locale.CHINA and the device's
 * default time zone. The same input can therefore print differently on devices set to different
 * zones.
 */
package com.norbelia.total.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatUtils {
    /**
     * dateString must hold plain decimal milliseconds, or toLong throws NumberFormatException.
     * Example: "0" with ONLY_DAY prints "1970-01-01" on a device set to UTC+8.
     */
    fun formatTimestamp(dateString: String, pattern: DatePattern): String {
        return SimpleDateFormat(pattern.getPattern(), Locale.CHINA)
            .format(Date(dateString.toLong()))
    }

    /**
     * Each constant overrides getPattern with a SimpleDateFormat template. For example,
     * ONLY_MONTH_SEC yields month, day, hour and minute, as in "03-15 14:30".
     */
    enum class DatePattern {
        ALL_TIME {
            override fun getPattern(): String {
                return "yyyy-MM-dd HH:mm:ss"
            }
        },
        ONLY_MONTH {
            override fun getPattern(): String {
                return "yyyy-MM"
            }
        },
        ONLY_DAY {
            override fun getPattern(): String {
                return "yyyy-MM-dd"
            }
        },
        ONLY_HOUR {
            override fun getPattern(): String {
                return "yyyy-MM-dd HH"
            }
        },
        ONLY_MINUTE {
            override fun getPattern(): String {
                return "yyyy-MM-dd HH:mm"
            }
        },
        ONLY_MONTH_DAY {
            override fun getPattern(): String {
                return "MM-dd"
            }
        },
        ONLY_MONTH_SEC {
            override fun getPattern(): String {
                return "MM-dd HH:mm"
            }
        },
        ONLY_TIME {
            override fun getPattern(): String {
                return "HH:mm:ss"
            }
        },
        ONLY_HOUR_MINUTE {
            override fun getPattern(): String {
                return "HH:mm"
            }
        };

        /**
         * 获取时间格式模板
         */
        abstract fun getPattern(): String
    }
}
