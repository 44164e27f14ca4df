/*
 * Bundle key for the row, written by newInstance and read by onCreate.
 */
package com.zennelio.tubar.fragments

internal const val ARG_PRICE_WIZARD_ROW = "arg_price_wizard_row"
