/*
 * Contract for types exposing a read-only application_father_id and name, both non-null.
 */
package com.zennelio.tubar.model.infoapp

interface ApplicationFatherContract {
    val application_father_id: Int
    val name: String
}
