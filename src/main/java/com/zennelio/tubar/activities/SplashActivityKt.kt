/*
 * Intent extra keys carrying a caller's login, email and token.
 */
@file:JvmName("SplashActivityKt")

package com.zennelio.tubar.activities

const val ARG_TUBAR_EMAIL = "tubar_email"

const val ARG_TUBAR_TOKEN = "tubar_token"

const val ARG_TUBAR_LOGIN = "tubar_login"
