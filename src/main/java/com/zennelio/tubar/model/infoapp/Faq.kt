/*
 * Holds one positioned FAQ entry: answer text plus optional image and video media.
 */
package com.zennelio.tubar.model.infoapp

data class Faq(
    val id: Int,
    val position: Int,
    val name: String,
    val answer: String,
    val image: Image?,
    val video: Image?
)
