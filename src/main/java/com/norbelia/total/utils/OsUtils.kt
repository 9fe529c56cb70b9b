/*
 * Classifies the device ROM from build.prop under the system root directory. Each call to
 * detectRomType loads that file once, then probes keys in a fixed order: EMUI markers, then MIUI,
 * then FLYME, then a display id containing Flyme, and otherwise OTHER. The first group with a
 * present key wins. Each hit is recorded in the shared matchedKey.
 */
package com.norbelia.total.utils

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Properties

/**
 * @Description: 操作系统工具类
 */
object OsUtils {
    /**
     * Starts as a MIUI key and is replaced only when hasProperty finds a key. If no probed key
     * exists, it keeps its previous value.
     */
    @JvmStatic
    var matchedKey = "ro.miui.internal.storage"
    fun detectRomType(): RomType {
        var type = RomType.OTHER
        try {
            val buildPropReader = BuildPropReader()
            type = if (buildPropReader.hasProperty("ro.build.version.emui") || buildPropReader
                    .hasProperty("ro.build.hw_emui_api_level") || buildPropReader
                    .hasProperty("ro.confg.hw_systemversion")
            ) {
                RomType.EMUI
            } else if (buildPropReader.hasProperty("ro.miui.ui.version.code") || buildPropReader
                    .hasProperty("ro.miui.ui.version.name") || buildPropReader
                    .hasProperty("ro.miui.internal.storage")
            ) {
                RomType.MIUI
            } else if (buildPropReader.hasProperty("persist.sys.use.flyme.icon") || buildPropReader
                    .hasProperty("ro.meizu.setupwizard.flyme") || buildPropReader
                    .hasProperty("ro.flyme.published")
            ) {
                RomType.FLYME
            } else if (buildPropReader.hasProperty("ro.build.display.id")) {
                val displayId = buildPropReader.getProperty("ro.build.display.id")
                if (!displayId.isNullOrEmpty() && displayId.contains("Flyme")) {
                    RomType.FLYME
                } else {
                    RomType.OTHER
                }
            } else {
                RomType.OTHER
            }
        } catch (e: IOException) {
            // A missing or unreadable build.prop makes the constructor throw IOException, and
            // detection falls back to OTHER.
            e.printStackTrace()
        }
        return type
    }

    enum class RomType {
        MIUI, FLYME, EMUI, OTHER
    }

    class BuildPropReader {
        private val properties = Properties()

        /**
         * Loads the whole file eagerly. use closes the stream even if loading fails, and the
         * IOException propagates to the caller.
         */
        @Throws(IOException::class)
        constructor() {
            // 新建一个FileInputStream对象
            // 我们想要操作的文件是在根目录下的build.prop
            FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
        }

        /**
         * Side effect: each hit overwrites OsUtils.matchedKey and logs it.
         */
        fun hasProperty(key: String): Boolean {
            return properties.containsKey(key).also {
                if (it) {
                    matchedKey = key
                    DebugLogger.debugTagged("OSUtils", "containsKey: $matchedKey")
                }
            }
        }

        fun getProperty(key: String?): String {
            return properties.getProperty(key)
        }

    }

}
