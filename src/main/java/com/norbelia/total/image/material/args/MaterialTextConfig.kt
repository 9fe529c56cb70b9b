/*
 * Gallery header text: size, title and colour; defaults zero or empty.
 */
package com.norbelia.total.image.material.args

import java.io.Serializable

class MaterialTextConfig(
    val headerTextSize: Float = 0F,
    val headerTextTitle: String = "",
    val headerColorTitle: Int = 0,
) : Serializable
