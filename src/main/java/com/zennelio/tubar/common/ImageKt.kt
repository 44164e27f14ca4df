/*
 * Binary size constants, where 1 MB is 1,048,576 bytes, for the logo size limit and the Glide
 * cache size.
 */
@file:JvmName("ImageKt")

package com.zennelio.tubar.common

const val LOGO_MAX_SIZE_MEGABYTES: Int = 10
const val BYTES_IN_1_MEGA = 1024L * 1024
const val BYTES_IN_1_GIGA = 1024L * 1024 * 1024

const val GLIDE_CACHE_SIZE = BYTES_IN_1_GIGA * 16

/**
 * Equals 10,485,760 bytes.
 */
const val LOGO_MAX_SIZE_BYTES = BYTES_IN_1_MEGA * LOGO_MAX_SIZE_MEGABYTES
