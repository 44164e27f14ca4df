package com.zennelio.tubar.fragments

/**
 * Argument key for the style type. Whatever writes and reads it must use this exact string.
 */
private const val ARG_STYLE_TYPE = "arg_style_type"
