package com.norbelia.total.image.compat.extensions.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.gallery.GalleryCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import launcher.GalleryLauncher

/**
 * Reads the gallery's result Intent and hands it to the callback: one entity of a radio pick,
 * the list otherwise, cancelled without RESULT_OK.
 */
class GalleryResultCallback(private val callback: GalleryCallback) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A null Intent counts as cancelled, even with RESULT_OK.
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            callback.onCancelled()
            return
        }
        // RESULT must be present, or this cast fails.
        val entities = data.getSerializableExtra(GalleryLauncher.RESULT) as ArrayList<ScanEntity>
        // A radio pick with any other count, even zero, goes to onMultipleResults.
        if (data.getBooleanExtra(GalleryLauncher.RADIO, false) && entities.size == 1) {
            callback.onSingleResult(entities[0])
        } else {
            callback.onMultipleResults(entities)
        }
    }
}
