/*
 * Immutable type record with independent bottle, logo and required flags plus integer sample app
 * dimensions.
 */
package com.zennelio.tubar.model.infoapp

data class BottleAndLogoType(
        val id: Int,
        val is_bottle: Boolean,
        val is_logo: Boolean,
        val is_required: Boolean,
        val name: String,
        val width_sample_app: Int,
        val height_sample_app: Int)
