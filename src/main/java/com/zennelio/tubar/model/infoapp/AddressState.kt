package com.zennelio.tubar.model.infoapp

/**
 * A province the customer search filters by; an id of -1 stands for all of them.
 */
data class AddressState(
    val id: Int,
    val code: String,
    val name: String
)
