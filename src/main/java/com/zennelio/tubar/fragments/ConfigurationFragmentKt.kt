/*
 * Declares a file-private float constant of 0.6 under this JVM class name.
 */
@file:JvmName("ConfigurationFragmentKt")

package com.zennelio.tubar.fragments

private const val MIN_ALPHA = 0.6f
