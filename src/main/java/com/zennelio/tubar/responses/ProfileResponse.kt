/*
 * Bundles a code and msg with a Profile that is non-null.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.Profile

data class ProfileResponse(
    val code: Int,
    val msg: String,
    val usuario: Profile
)
