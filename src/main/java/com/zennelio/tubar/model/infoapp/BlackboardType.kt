/*
 * Immutable blackboard type with a position, a name and default and premium flags.
 */
package com.zennelio.tubar.model.infoapp

data class BlackboardType(
        val id: Int,
        val position: Int,
        val name: String,
        val is_default: Boolean,
        val is_premium: Boolean)
