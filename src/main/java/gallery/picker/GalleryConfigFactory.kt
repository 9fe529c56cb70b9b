/*
 * Builds the settings objects for a gallery picker and maps a picked entry back to a file on disk.
 * createGalleryConfigs picks image or video media, newest-first sorting by modification date, a
 * three-column grid, and file naming and camera settings. createMaterialConfigs takes its colours
 * and header title from resources. getImageFile asks the content resolver for the entry URI's
 * data-column path.
 */
package gallery.picker

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.norbelia.total.R
import com.norbelia.total.image.gallery.args.CameraConfig
import com.norbelia.total.image.gallery.args.FileConfig
import com.norbelia.total.image.gallery.args.GalleryConfigs
import com.norbelia.total.image.gallery.args.GridConfig
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.material.args.MaterialGalleryConfig
import com.norbelia.total.image.material.args.MaterialTextConfig
import com.norbelia.total.utils.AppInfo
import java.io.File

/**
 * 图片配置类.
 */
object GalleryConfigFactory {

    /**
     * selectMode == 1 sets one boolean argument while selectMode itself is also passed unchanged;
     * the single cropEnabled value fills two consecutive boolean parameters.
     */
    fun createGalleryConfigs(
        context: Context,
        isVideo: Boolean,
        selectMode: Int,
        cropEnabled: Boolean = false
    ): GalleryConfigs {
        // 3 为视频类型，1 为图片类型
        val mimeTypes: List<Int> = if (isVideo) listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) else listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        context.resources.getString(R.string.gallery_title)

        // The suffix is mp4 only when the sole media type is video, so isVideo = true gives mp4
        // and false gives jpg. Both file names append the current milliseconds to the app name,
        // read in two separate calls, so they can differ.
        return GalleryConfigs(
            arrayListOf(),
            mimeTypes,
            "DESC" to MediaStore.MediaColumns.DATE_MODIFIED,
            false,
            selectMode == 1,
            cropEnabled,
            cropEnabled,
            selectMode,
            grid = GridConfig(
                spanCount = 3,
                itemSpace = 1,
            ),
            fileConfig = FileConfig(
                cropDirType = Environment.DIRECTORY_PICTURES,
                compressDirType = Environment.DIRECTORY_PICTURES,
                compressedImageName = AppInfo.getAppName(context) + System.currentTimeMillis(),
                compressedImageSuffix = if (mimeTypes.size == 1 && mimeTypes.contains(
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    )
                ) "mp4" else "jpg",
                croppedImageName = AppInfo.getAppName(context) + System.currentTimeMillis()
            ),
            cameraConfig = CameraConfig(
                cameraTitle = context.resources.getString(R.string.camera_title),
                cameraAspectRatio = 16F,
                iconCapture = R.drawable.ic_camera_capture,
            )
        )

    }


    /**
     * 图片选择适配 style
     */
    fun createMaterialConfigs(
        context: Context,
        headerText: Int,
    ): MaterialGalleryConfig {
        val headerTextTitle = context.resources.getString(headerText)
        val textConfig = MaterialTextConfig(
            headerTextSize = 0.0F,
            headerTextTitle = headerTextTitle,
            headerColorTitle = context.resources.getColor(R.color.gallery_header_title),
        )
        // Primary, dark and accent colours all come from the same gallery_primary resource.
        return MaterialGalleryConfig(
            colorPrimary = context.resources.getColor(R.color.gallery_primary),
            textConfig = textConfig,
            colorPrimaryDark = context.resources.getColor(R.color.gallery_primary),
            colorAccent = context.resources.getColor(R.color.gallery_primary)
        )
    }

    /**
     * 获取原图
     */
    fun getImageFile(context: Context, scanEntity: ScanEntity): File? {
        // Null when the resolver returns no cursor, the cursor has no row, or the data value is
        // null.
        val path = queryImagePath(context, scanEntity.uri)
        return path?.let {
            File(it)
        }
    }

    private fun queryImagePath(context: Context, uri: Uri): String? {
        // With a null projection, selection and sort order, all columns of the URI's rows are
        // returned; only the first row is read.
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        var path: String? = null
        // use closes the cursor whether or not a row was found, and when the lookup throws.
        cursor?.use { cur ->
            if (cur.moveToFirst()) {
                // Throws IllegalArgumentException when the result has no DATA column; use still
                // closes the cursor before it propagates.
                val columnIndex: Int = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                path = cur.getString(columnIndex)
            }
        }
        return path
    }
}
