package com.zennelio.tubar.model.infoapp

/**
 * Implementers must supply all four values; none of them is nullable here.
 */
interface ITextInfo {
    val id: Int
    val name: String
    val position: Int
    val text_help: String
}
