/*
 * Plain immutable record pairing a format name with type and parent ids.
 */
package com.zennelio.tubar.model.infoapp

data class BrandProductFormat(
    val id: Int,
    val typeId: Int,
    val applicationFatherId: Int,
    val name: String
)
