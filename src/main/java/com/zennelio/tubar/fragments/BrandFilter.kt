/*
 * Defines two filter modes, ALL and PRIORITY, with no extra state.
 */
package com.zennelio.tubar.fragments

enum class BrandFilter{ALL, PRIORITY}
