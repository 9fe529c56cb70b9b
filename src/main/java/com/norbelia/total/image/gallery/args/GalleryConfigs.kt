package com.norbelia.total.image.gallery.args

import com.norbelia.total.image.gallery.entity.ScanEntity
import java.io.Serializable

/**
 * What the gallery lists and how many may be picked: type holds the media kinds (1 image,
 * 3 video), sort is (order, column), radio picks one and returns at once.
 */
class GalleryConfigs(
    val selects: ArrayList<ScanEntity>,
    val type: List<Int>,
    val sort: Pair<String, String>,
    val camera: Boolean,
    val radio: Boolean,
    val crop: Boolean,
    val takeCrop: Boolean,
    val maxCount: Int,
    val grid: GridConfig = GridConfig(),
    val fileConfig: FileConfig = FileConfig(),
    val cameraConfig: CameraConfig = CameraConfig(),
) : Serializable
