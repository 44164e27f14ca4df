/*
 * Immutable attribute value carrying its id, a position and the string value.
 */
package com.zennelio.tubar.model.infoapp

data class AttributeValue(val id: Int, val position: Int, val value: String)
