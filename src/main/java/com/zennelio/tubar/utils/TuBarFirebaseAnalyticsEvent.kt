/*
 * Lists analytics event names, each carrying the exact string sent to Firebase.
 */
package com.zennelio.tubar.utils

enum class TuBarFirebaseAnalyticsEvent(val value: String) {

    SEND_ORDER("send_order")

}
