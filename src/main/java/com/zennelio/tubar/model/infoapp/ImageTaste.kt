/*
 * Links an Image to a segment id and, optionally, a taste id.
 */
package com.zennelio.tubar.model.infoapp

data class ImageTaste(val segment_id: Int, val taste_id: Int?, val image: Image)
