/*
 * Brand grid column counts, chosen by landscape or portrait orientation.
 */
@file:JvmName("PennantBrandsFragmentKt")

package com.zennelio.tubar.fragments

const val PENNANT_BRANDS_GRID_LAYOUT_COLUMNS_NUMBER_LANDSCAPE = 5

const val PENNANT_BRANDS_GRID_LAYOUT_COLUMNS_NUMBER_PORTRAIT = 3
