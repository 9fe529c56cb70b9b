package com.norbelia.total.image

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.gallery2.GalleryListener
import com.norbelia.total.R
import com.norbelia.total.activity.ShowTextActivity
import com.norbelia.total.image.compat.extensions.callbacks.GalleryResultCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.material.activity.MaterialGalleryActivity
import gallery.picker.GalleryConfigFactory
import launcher.GalleryLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MaterialGalleryActivityTest {

    /** The device's MediaStore with three images. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val cursor = MatrixCursor(arrayOf("_id", "_display_name", "mime_type"))
            if (uri.path!!.contains("images")) (1L..3L).forEach { cursor.addRow(arrayOf(it, "IMG_$it.jpg", "image/jpeg")) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    // The feedback form's picker: images are listed, at most the allowed count is marked, and
    // "完成" hands the marked ones to the caller's GalleryListener.
    @Test
    fun picksUpToMaxImagesAndReturnsThem() {
        Robolectric.setupContentProvider(Media::class.java, "media")
        val picked = mutableListOf<ScanEntity>()
        val host = Robolectric.buildActivity(ShowTextActivity::class.java).create()
        val activity = host.get()
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GalleryResultCallback(GalleryListener(activity) { picked.addAll(it) })
        )
        host.start().resume()

        GalleryLauncher.open(
            activity,
            GalleryConfigFactory.createGalleryConfigs(activity, false, 2),
            GalleryConfigFactory.createMaterialConfigs(activity, R.string.select_image),
            MaterialGalleryActivity::class.java,
            launcher
        )
        val request = shadowOf(activity).nextStartedActivityForResult
        Robolectric.buildActivity(MaterialGalleryActivity::class.java, request.intent).setup().use {
            val gallery = it.get()
            ShadowLooper.idleMainLooper()
            assertEquals("选择图片", gallery.binding.titleTextView.text.toString())
            val grid = gallery.binding.contentFrame.getChildAt(0) as RecyclerView
            assertEquals(3, grid.adapter!!.itemCount)
            for (i in 0..2) {
                grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
                ShadowLooper.idleMainLooper()
            }
            assertEquals("完成(2/2)", gallery.binding.subTitleTextView.text.toString())

            gallery.binding.subTitleTextView.performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
            shadowOf(activity).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        }
        assertEquals(
            listOf("content://media/external/images/media/1", "content://media/external/images/media/2"),
            picked.map { it.uri.toString() }
        )
        host.pause().stop().destroy()
    }
}
