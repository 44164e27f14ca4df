/*
 * Immutable promotion record holding id, brand, denomination and attribute text;
 * Java-serializable.
 */
package com.zennelio.tubar.model.recyclerview

import java.io.Serializable

data class Promotion(
    val id: Int,
    val brandName: String,
    val denomination: String,
    val attributes: String
) : Serializable
