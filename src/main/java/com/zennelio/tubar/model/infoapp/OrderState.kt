/*
 * Implements ITextInfo with id, position and name; text_help is optional and defaults to null.
 */
package com.zennelio.tubar.model.infoapp

data class OrderState(
    override val id: Int,
    override val position: Int,
    override val name: String,
    override val text_help: String? = null
) : ITextInfo
