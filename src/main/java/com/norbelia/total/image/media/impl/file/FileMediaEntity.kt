package com.norbelia.total.image.media.impl.file

import java.io.Serializable

/**
 * One MediaStore row as the gallery keeps it.
 */
class FileMediaEntity(
    val id: Long = 0L,
    val data: String = "",
    val name: String = "",
    val mime: String = "",
    val size: Long = 0L,
    val dateAdded: Long = 0L,
    val dateModified: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
    val orientation: Int = 0,
    val type: Int = 0,
    val bucketId: String = "",
    val bucketDisplayName: String = "",
    val duration: Long = 0L,
) : Serializable
