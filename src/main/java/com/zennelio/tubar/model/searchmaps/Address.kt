/*
 * Address record whose every field is nullable and defaults to null, so a partial address can be
 * built from known fields only; coordinates are kept as strings.
 */
package com.zennelio.tubar.model.searchmaps

import java.io.Serializable

data class Address(
    val id: Int? = null,
    val full_address: String? = null,
    val number: String? = null,
    val address: String? = null,
    val city: String? = null,
    val province: String? = null,
    val comunidad_autonoma: String? = null,
    val country: String? = null,
    val country_code: String? = null,
    val zip: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
) : Serializable
