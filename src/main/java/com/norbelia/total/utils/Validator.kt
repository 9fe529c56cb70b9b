package com.norbelia.total.utils

/**
 * 验证工具类
 * 提供各种数据验证功能
 */
object Validator {

    /**
     * 验证邮箱格式是否正确
     *
     * @param email 要验证的邮箱地址
     * @return 邮箱格式是否正确
     */
    fun isValidEmail(email: String): Boolean {
        return email.isNotEmpty() && Regex(
            "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"
        ).matches(email)
    }

    /**
     * 验证手机号码格式是否正确
     *
     * @param phone 要验证的手机号码
     * @return 手机号码格式是否正确
     */
    fun isValidPhone(phone: String): Boolean {
        // Exactly 11 digits starting with 1; no country code or spaces.
        return phone.isNotEmpty() && Regex(
            "^1\\d{10}$"
        ).matches(phone)
    }
}
