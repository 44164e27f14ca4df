/*
 * Immutable record; generated equals and copy cover id, with_budget and name.
 */
package com.zennelio.tubar.model.infoapp

data class ApplicationFather(
        val id: Int,
        val with_budget: Boolean,
        val name: String)
