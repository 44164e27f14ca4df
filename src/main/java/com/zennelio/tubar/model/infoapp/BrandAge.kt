/*
 * Immutable age record with a position; id, application_father_id and name fulfil both implemented
 * interfaces.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.adapters.SearchListGenericItem

data class BrandAge(
    override val id: Int,
    override val application_father_id: Int,
    val position: Int,
    override val name: String,
) : SearchListGenericItem, ApplicationFatherContract
