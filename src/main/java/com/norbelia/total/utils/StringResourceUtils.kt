package com.norbelia.total.utils

import android.content.Context
import kotlin.random.Random

/**
 * 获取字符串资源的工具类
 */
object StringResourceUtils {

    /**
     * 在基础名字后拼接一个随机序号（从index起，共count个取值）获取字符串资源
     * 例如：name = "ag_feedback_report_template" index = 1 count = 10
     * 则获取的资源可能是R.string.ag_feedback_report_template1 ~ R.string.ag_feedback_report_template10
     * @param context
     * @param name
     * @param index
     * @param count
     */
    fun getStringByIndex(context: Context, name: String, index: Int = 1, count: Int = 10): String {
        // The random offset is added to index; with index 1 and count 10 the suffix spans 1 to 10
        // as the doc states.
        val randomN = Random.nextInt(count)
        val key = index + randomN
        val key_name = "$name$key"

        val id = context.resources.getIdentifier(
            key_name,
            "string",
            context.packageName
        )
        // getIdentifier returns 0 for an unknown name, so getString would then throw.
        return context.getString(id)
    }
}
