/*
 * Immutable brochure type that meets ApplicationFatherContract through its overridden father id
 * and name, and carries its BrochureTypeParameters.
 */
package com.zennelio.tubar.model.infoapp

data class BrochureType(
    val id: Int,
    val application_type_id: Int,
    override val application_father_id: Int,
    override val name: String,
    val permiteIndicarCartas2Precio: Boolean,
    val parametros: BrochureTypeParameters
) : ApplicationFatherContract {

    companion object {

        const val PENNANT_BROCHURE_TYPE_ID: Int = 101
    }
}
