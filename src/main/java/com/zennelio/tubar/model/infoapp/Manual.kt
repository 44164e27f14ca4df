/*
 * Describes one positioned manual entry whose label has three Image values: thumbnail, video and
 * video token.
 */
package com.zennelio.tubar.model.infoapp

data class Manual(
    val type: String,
    val position: Int,
    val label: String,
    val thumb: Image,
    val video: Image,
    val video_token: Image
)
