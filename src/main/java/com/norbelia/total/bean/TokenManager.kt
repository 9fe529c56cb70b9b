package com.norbelia.total.bean

/**
 * Holds the sign-in token that requests send as Authorization; null while nobody is signed in.
 */
object TokenManager {
    /**
     * Volatile, so a read on any thread sees the latest token written.
     */
    @Volatile
    private var token: String? = null

    fun getToken(): String? = token
}
