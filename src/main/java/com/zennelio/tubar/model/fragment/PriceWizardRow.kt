/*
 * Holds one row as ordered string pairs and marks it java.io.Serializable.
 */
package com.zennelio.tubar.model.fragment

import java.io.Serializable

import kotlin.Pair

data class PriceWizardRow(val row: List<Pair<String, String>>): Serializable
