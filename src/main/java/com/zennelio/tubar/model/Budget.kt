/*
 * Carries a name, an available value and a type, all as strings.
 */
package com.zennelio.tubar.model

data class Budget (val name: String,
                   val available: String,
                   val type: String) {
}
