/*
 * Maps each constant to a string key through value, so renaming a constant leaves the key
 * unchanged.
 */
package com.zennelio.tubar.utils

enum class TuBarFirebaseAnalyticsParam(val value: String) {

    USER_ID("user_id"),
    ORDER_TYPE("order_type")

}
