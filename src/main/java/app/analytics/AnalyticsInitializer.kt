package app.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * Device identifiers for statistics and the device id (AccountUtils.getDeviceId tries them in
 * turn). init runs after privacy consent.
 */
object AnalyticsInitializer {
    /**
     * Stays null until init runs, so getFallbackId returns null before privacy consent.
     */
    private var fallbackId: String? = null

    fun init(application: Application) {
        // A pseudo id from build properties, stable for one device model and build.
        val seed = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER +
                Build.MODEL + Build.PRODUCT + Build.FINGERPRINT
        // nameUUIDFromBytes makes a name-based (MD5) UUID, so the same seed always gives the same
        // id.
        fallbackId = java.util.UUID.nameUUIDFromBytes(seed.toByteArray()).toString()
    }

    /** The vendor advertising id (OAID); no provider is present here, so none. */
    fun getPrimaryId(context: Context): String? = null

    /**
     * Returns an empty string, never null, when the system has no ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Empty where the system refuses the IMEI (Android 10 and later for ordinary apps). */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIMEI(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei ?: ""
    } catch (e: Exception) {
        ""
    }

    fun getFallbackId(): String? = fallbackId
}
