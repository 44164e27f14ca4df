/*
 * Holds one customer search result with contact and address fields; only the mobile telephone may
 * be null.
 */
package com.zennelio.tubar.model.recyclerview

data class CustomerSearch(
    val id: Int,
    val customerName: String,
    val customerEmail: String,
    val telephoneMobile: String?,
    val customerCode: String,
    val cp: String,
    val location: String,
    val province: String,
    val myCustomer: Boolean,
    val userCustomerCount: Int
)
