package appinfo

import app.launch.AppContextHolder
import com.norbelia.total.utils.AppInfo

/** Identifies this app in shared and copied texts. */
object AppInfoProvider {
    /**
     * The app id is the package name of the context that AppContextHolder holds.
     */
    fun getAppId(): String = AppContextHolder.getContext().packageName

    /** App name and id, e.g. "视频播放器(com.norbelia.video.player)". */
    fun getInfo(): String = AppInfo.getAppName(AppContextHolder.getContext()) + "(" + getAppId() + ")"
}
