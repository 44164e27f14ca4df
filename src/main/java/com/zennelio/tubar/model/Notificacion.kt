/*
 * Holds a notification's title, text and image; both video tutorial fields default to null.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.model.infoapp.Image

data class Notificacion (
    val title: String,
    val description: String,
    val image: String,
    val video_tutorial_name: String? = null,
    val video_tutorial: Image? = null
)
