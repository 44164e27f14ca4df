/*
 * Keeps one process-wide location manager, its network listener and an address list as shared
 * mutable state, and releases the listener registration on request.
 */
package com.zennelio.tubar.model

import android.location.Address
import android.location.LocationListener
import android.location.LocationManager

object CustomLocation {
    var locationListenerNetwork : LocationListener? = null

    var locationManager : LocationManager? = null

    const val TAG = "LOCATION"
    const val LOCATION_WAITING_TIME = 5000L

    var addressList : List<Address>? = null

    /**
     * Does nothing unless a manager is set; the listener is removed from that manager before both
     * references are cleared, and without a listener only the manager is dropped.
     */
    fun locationDispose() {
        locationManager?.let {manager ->
            locationListenerNetwork?.let {listener ->
                manager.removeUpdates(listener)
                this.locationListenerNetwork = null
            }
            this.locationManager = null
        }
    }
}
