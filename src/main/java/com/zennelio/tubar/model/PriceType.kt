/*
 * Price categories with numeric identifiers; Night jumps to 5, so identifier does not follow
 * ordinal.
 */
package com.zennelio.tubar.model

enum class PriceType(
    val identifier: Int
){
    Main(1),
    Terrace(2),
    Table(3),
    Night(5)
}
