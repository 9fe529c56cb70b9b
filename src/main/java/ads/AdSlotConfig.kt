package ads

import app.launch.AppContextHolder
import com.norbelia.total.utils.AppMetaData

/**
 * The Pangle app id and ad slot ids, from the manifest meta-data; "" means not configured.
 */
object AdSlotConfig {
    /**
     * Looks the key up again on every call, so nothing is cached, and every getter throws until
     * AppContextHolder.setApplication has run.
     */
    private fun meta(key: String): String = AppMetaData.getMetaDataValue(AppContextHolder.getContext(), key)

    fun getAppId(): String = meta("PANGLE_APP_ID")

    /** Whether ads go through the GroMore mediation. */
    fun useMediation(): Boolean = meta("PANGLE_MEDIATION") == "true"

    /** The splash ad slot, also the post id handed to the splash ad page. */
    fun getSplashId(): String = meta("PANGLE_SPLASH_ID")

    fun getBannerId(): String = meta("PANGLE_BANNER_ID")

    fun getRewardVideoId(): String = meta("PANGLE_REWARD_ID")

    /** The full-screen (interstitial) video slot. */
    fun getFullScreenVideoCodeId(): String = meta("PANGLE_FULLSCREEN_ID")
}
