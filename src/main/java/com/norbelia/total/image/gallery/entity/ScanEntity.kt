/*
 * Wraps a FileMediaEntity and derives a content Uri from its id, choosing the video or the image
 * MediaStore table by type.
 */
package com.norbelia.total.image.gallery.entity

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.norbelia.total.image.media.impl.file.FileMediaEntity
import java.io.Serializable

/**
 * A picked image or video; type is the kind of GalleryConfigs.type (3 video).
 */
class ScanEntity(val delegate: FileMediaEntity) : Serializable {

    val isVideo: Boolean
        get() = delegate.type == 3

    /**
     * For example id 42 with type 3 yields the video table's Uri ending in /42.
     */
    val uri: Uri
        get() = ContentUris.withAppendedId(
            if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            delegate.id
        )

    override fun toString(): String = "ScanEntity(uri=$uri, name=${delegate.name})"
}
