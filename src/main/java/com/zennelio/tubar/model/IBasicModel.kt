/*
 * Requires implementers to expose a read-only integer id and a name.
 */
package com.zennelio.tubar.model

interface IBasicModel {
    val id: Int
    val name: String
}
