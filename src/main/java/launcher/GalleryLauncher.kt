/*
 * Builds an intent for the activity class the caller names and attaches both configs under CONFIGS
 * and UI_CONFIG. It then starts the activity through the caller's ActivityResultLauncher, so the
 * result arrives in that launcher's callback.
 */
package launcher

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.norbelia.total.image.gallery.args.GalleryConfigs
import com.norbelia.total.image.material.args.MaterialGalleryConfig

/**
 * Opens a gallery activity with its arguments; the picked entities come back under RESULT.
 */
object GalleryLauncher {
    /**
     * These constants are the extra keys that the launching side and the gallery activity share.
     */
    const val CONFIGS = "gallery_configs"
    const val UI_CONFIG = "gallery_ui_config"
    const val RESULT = "gallery_result"
    const val RADIO = "gallery_radio"

    fun open(
        activity: Activity,
        configs: GalleryConfigs,
        uiConfig: MaterialGalleryConfig,
        clazz: Class<*>,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(activity, clazz)
        intent.putExtra(CONFIGS, configs)
        intent.putExtra(UI_CONFIG, uiConfig)
        launcher.launch(intent)
    }
}
