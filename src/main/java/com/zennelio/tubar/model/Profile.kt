/*
 * Holds a user's profile and budgets; name, perfil, email and url are required, while type, zone,
 * contact and address fields may be null.
 */
package com.zennelio.tubar.model

data class Profile(
    val name: String,
    val perfil: String,
    val type: String?,
    val zona: String?,
    val email: String,
    val telefono: String?,
    val delegacion: String?,
    val direccion1: String?,
    val direccion2: String?,
    val cp: String?,
    val municipio: String?,
    val provincia: String?,
    val url: String,
    val budgets: List<Budget>
)
