package com.zennelio.tubar.fragments

// Bundle argument keys for the fragment
private const val ARG_PROMOTION_ID = "arg_promotion_id"
/**
 * Arguments must be written and read with these same keys.
 */
private const val ARG_FROM_ORDER = "arg_from_order"
