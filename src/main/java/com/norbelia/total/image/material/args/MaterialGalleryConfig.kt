package com.norbelia.total.image.material.args

import java.io.Serializable

/**
 * The gallery page's colours and header text.
 */
class MaterialGalleryConfig(
    val colorPrimary: Int = 0,
    val textConfig: MaterialTextConfig = MaterialTextConfig(),
    val colorPrimaryDark: Int = 0,
    val colorAccent: Int = 0,
) : Serializable
