package com.zennelio.tubar.model.infoapp

/**
 * Implementers must supply all four values; only text_help may be null.
 */
interface ITextInfo {
    val id: Int
    val name: String
    val position: Int
    val text_help: String?
}
