/*
 * Bundle argument key names, private and so visible only here.
 */
package com.zennelio.tubar.fragments

private const val ARG_FROM_ORDER: String = "arg_from_order"

private const val ARG_WITH_RRSS: String = "arg_with_rrss"
