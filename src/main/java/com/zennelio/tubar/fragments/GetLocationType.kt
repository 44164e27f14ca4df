/*
 * Names the two location lookups: customer location and customer custom location.
 */
package com.zennelio.tubar.fragments

enum class GetLocationType {
    CUSTOMER_LOCATION,
    CUSTOMER_CUSTOM_LOCATION,
}
