package com.norbelia.total.image.gallery.args

import java.io.Serializable

/**
 * The camera entry's look; the gallery here offers no camera entry.
 */
class CameraConfig(
    val cameraTitle: String = "",
    val cameraAspectRatio: Float = 0F,
    val iconCapture: Int = 0,
) : Serializable
