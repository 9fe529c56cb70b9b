/*
 * Gallery grid shape; defaults to three columns and spacing 1.
 */
package com.norbelia.total.image.gallery.args

import java.io.Serializable

class GridConfig(val spanCount: Int = 3, val itemSpace: Int = 1) : Serializable
