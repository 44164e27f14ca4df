package com.zennelio.tubar.activities

/**
 * Intent extra keys. Sender and receiver must use these same strings.
 */
const val CUSTOMER_NAME = "customer_name"
const val CUSTOMER_CODE = "customer_code"
const val CUSTOMER_LOCATION = "customer_location"
const val CUSTOMER_CP = "customer_cp"
const val RETURN_CUSTOMER = "return_customer"
const val MODE_INVITATION = "mode_invitation"
const val TITLE = "title"
