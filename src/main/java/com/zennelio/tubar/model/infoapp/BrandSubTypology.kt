/*
 * Sub-typology record with a state id and position; id, application_father_id and name fulfil both
 * implemented interfaces.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.adapters.SearchListGenericItem

data class BrandSubTypology(
    override val id: Int,
    val state_id: Int,
    override val application_father_id: Int,
    val position: Int,
    override val name: String
) : SearchListGenericItem, ApplicationFatherContract
