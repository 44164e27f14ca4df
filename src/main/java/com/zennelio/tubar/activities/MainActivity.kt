package com.zennelio.tubar.activities

/**
 * Intent extra keys; LoginActivity sets FROM_LOGIN after a successful login.
 */
const val FROM_LOGIN = "from_login"
const val FROM_PROFILE = "from_profile"
