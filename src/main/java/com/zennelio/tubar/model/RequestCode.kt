/*
 * Distinct request codes let results be matched to the request that started them.
 */
package com.zennelio.tubar.model

object RequestCode {
    const val PICK_IMAGE_REQUEST_CODE = 1000
    const val READ_EXTERNAL_STORAGE_REQUEST_CODE = 1001
    const val ACCESS_FINE_LOCATION_REQUEST_CODE = 1002
    const val READ_MEDIA_IMAGES_REQUEST_CODE = 1003
    const val CUSTOMER_SEARCH_REQUEST_CODE = 1004
}
