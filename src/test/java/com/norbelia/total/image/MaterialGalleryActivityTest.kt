/*
 * Covers the picker round trip. A host activity registers a launcher whose result goes through
 * GalleryResultCallback to a GalleryListener, and GalleryLauncher starts MaterialGalleryActivity.
 * That activity is built by hand from the request, and its result is fed back to the host.
 * DeviceMediaStore supplies three images while the config allows two, so one click must be
 * refused.
 */
package com.norbelia.total.image

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.DeviceMediaStore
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

    // The feedback form's picker: images are listed, at most the allowed count is marked, and
    // "完成" hands the marked ones to the caller's GalleryListener.
    @Test
    fun picksUpToMaxImagesAndReturnsThem() {
        // Ids 1 to 3 become the media URI suffixes asserted at the end.
        DeviceMediaStore.install(images = (1L..3L).map { DeviceMediaStore.Item(it, "IMG_$it.jpg") })
        val picked = mutableListOf<ScanEntity>()
        val host = Robolectric.buildActivity(ShowTextActivity::class.java).create()
        val activity = host.get()
        // registerForActivityResult must run before the host starts, hence create() first and
        // start().resume() only afterwards.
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
        // Robolectric records the start without launching it, so the gallery is built from the
        // same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        Robolectric.buildActivity(MaterialGalleryActivity::class.java, request.intent).setup().use {
            val gallery = it.get()
            // The image scan finishes asynchronously, so the looper is idled before the title and
            // grid are read.
            ShadowLooper.idleMainLooper()
            assertEquals("选择图片", gallery.binding.titleTextView.text.toString())
            val grid = gallery.binding.contentFrame.getChildAt(0) as RecyclerView
            assertEquals(3, grid.adapter!!.itemCount)
            // All three rows are clicked; the third is over the limit, so the count stays at 2/2.
            for (i in 0..2) {
                grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
                ShadowLooper.idleMainLooper()
            }
            assertEquals("完成(2/2)", gallery.binding.subTitleTextView.text.toString())

            gallery.binding.subTitleTextView.performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
            // Delivering the gallery's result to the host's request is what reaches the launcher
            // callback and fills picked.
            shadowOf(activity).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        }
        // Only the first two images come back, in click order.
        assertEquals(
            listOf("content://media/external/images/media/1", "content://media/external/images/media/2"),
            picked.map { it.uri.toString() }
        )
        // The host is not in a use block, so it is torn down here.
        host.pause().stop().destroy()
    }
}
