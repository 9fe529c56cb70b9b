/*
 * Declares one callback per gallery outcome: a single picked item, several picked items, a cropped
 * image's Uri, or cancellation, each also taking untyped varargs.
 */
package app.gallery

import android.net.Uri
import com.norbelia.total.image.gallery.entity.ScanEntity

/**
 * How the gallery's answer reaches its caller.
 */
interface GalleryCallback {
    fun onSingleResult(scanEntity: ScanEntity, vararg args: Any)

    fun onMultipleResults(scanEntities: List<ScanEntity>, vararg args: Any)

    fun onCropResource(resultUri: Uri, vararg args: Any)

    fun onCancelled(vararg args: Any)
}
