/*
 * Lets any type supply the id and name for a SearchListAdapter row.
 */
package com.zennelio.tubar.adapters

interface SearchListGenericItem {
    val id: Int
    val name: String
}
