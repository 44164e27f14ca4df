/*
 * Pairs a value of any type with the text shown for it.
 */
package com.zennelio.tubar.views

data class ListItem<T>(val value: T, val display: String)
