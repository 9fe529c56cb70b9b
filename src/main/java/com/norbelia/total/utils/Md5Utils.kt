/*
 * Hashes the string's UTF-8 bytes with MD5 and returns lowercase hex, or "" if the platform has no
 * MD5.
 */
package com.norbelia.total.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class Md5Utils {
    companion object {
        fun md5(password: String): String {
            try {
                val instance = MessageDigest.getInstance("MD5")
                val bs = instance.digest(password.toByteArray())
                val sb = java.lang.StringBuffer()

                for (b in bs) {
                    // Masking makes byte -1 read as 255, giving "ff" instead of "ffffffff". The
                    // zero pad turns 10 into "0a", so every result has 32 characters.
                    val i = b.toInt() and 0xFF
                    var hexString = Integer.toHexString(i)
                    if (hexString.length < 2) hexString = "0$hexString"
                    sb.append(hexString)
                }
                return sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
