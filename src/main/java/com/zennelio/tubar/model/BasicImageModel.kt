/*
 * Pairs an integer id with an optional label and image, both defaulting to null.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.model.infoapp.Image

data class BasicImageModel (val id: Int,
                            val label: String? = null,
                            val image: Image? = null) {

}
