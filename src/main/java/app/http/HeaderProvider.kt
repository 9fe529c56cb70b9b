/*
 * Builds the HTTP headers for a request in a fixed insertion order: user agent, package name,
 * device id, API key, and Authorization only when a token is stored. The user agent stays empty
 * until privacy consent is given. After consent it is the system agent (or an Android release and
 * model fallback) with its characters sanitized, followed by app version, channel and, in debug
 * builds, a build-type marker.
 */
package app.http

import android.os.Build
import android.text.TextUtils
import app.launch.AppContextHolder
import app.launch.LoginLauncher
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.AppInfoUtils
import java.net.URLEncoder

object HeaderProvider {
    fun getHeaders(): Map<String, String> = LinkedHashMap<String, String>().apply {
        val context = AppContextHolder.getContext()
        this["User-Agent"] = buildUserAgent()
        this["Package-Name"] = context.packageName
        this["Device-Unique-Id"] = AccountUtils.getDeviceId(context)
        this["Apikey"] = "123456"
        // A null or empty token leaves out the Authorization header entirely.
        if (!TextUtils.isEmpty(TokenManager.getToken())) {
            this["Authorization"] = TokenManager.getToken()!!
        }
    }

    fun buildUserAgent(): String {
        val appContext = AppContextHolder.getContext()
        if (!LoginLauncher.isPrivacyAgreed()) {
            return ""
        }
        var userAgent = System.getProperty("http.agent")
        if (userAgent.isNullOrEmpty()) {
            userAgent = "(Android ${Build.VERSION.RELEASE};${Build.MODEL})"
        }

        // Printable ASCII is kept as is, everything else is URL-encoded
        val buffer = StringBuffer()
        for (i in 0 until userAgent.length) {
            val c = userAgent[i]
            // For example, a space (code 32) is kept, while a tab (code 9) is appended as %09.
            if (c.code > 31 && c.code < 127) {
                buffer.append(c)
            } else {
                buffer.append(URLEncoder.encode(c.toString()))
            }
        }

        // The version and channel are appended after encoding, so they are not sanitized.
        buffer.append(" AppVer/${AccountUtils.getVersionName(appContext)}")
        buffer.append(" Channel/${AppInfoUtils.getChannel()}")
        if (AppContextHolder.isDebug()) {
            buffer.append(" BuildType/debug")
        }

        return buffer.toString()
    }
}
