/*
 * Asks the system for fine location permission on behalf of a fragment.
 */
package com.zennelio.tubar.model

import android.Manifest
import androidx.fragment.app.Fragment

object Permission {
    fun requestLocationPermission(fragment: Fragment) {
        // The fragment's permission result callback gets ACCESS_FINE_LOCATION_REQUEST_CODE back to
        // identify this request.
        fragment.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            RequestCode.ACCESS_FINE_LOCATION_REQUEST_CODE
        )
    }
}
