/*
 * Describes a language by id, name, code, reference and integer position.
 */
package com.zennelio.tubar.model

data class Language(val id: Int,
                    val name: String,
                    val code: String,
                    val reference: String,
                    val position: Int) {
}
