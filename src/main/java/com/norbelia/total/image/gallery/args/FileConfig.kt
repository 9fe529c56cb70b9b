package com.norbelia.total.image.gallery.args

import java.io.Serializable

/**
 * Where crops and compressed copies would go; the gallery here neither crops nor compresses.
 */
class FileConfig(
    val cropDirType: String = "",
    val compressDirType: String = "",
    val compressedImageName: String = "",
    val compressedImageSuffix: String = "",
    val croppedImageName: String = "",
) : Serializable
