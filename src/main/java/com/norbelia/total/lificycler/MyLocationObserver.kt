package com.norbelia.total.lificycler

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Location updates for as long as the screen is started: they begin in onStart and stop in onStop.
 * The caller asks for the location permission first.
 */
class MyLocationObserver(
    private val activity: Activity,
    private val listener: LocationListener,
) : DefaultLifecycleObserver {
    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    override fun onStart(owner: LifecycleOwner) {
        // Every enabled provider reports; network gives a fix quickly, GPS a precise one.
        for (provider in locationManager.getProviders(true)) {
            // Updates come at most every 60 s and only after a move of 100 m; all providers share
            // this one listener.
            locationManager.requestLocationUpdates(provider, 60_000L, 100f, listener)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // One call stops the updates from every provider registered with this listener.
        locationManager.removeUpdates(listener)
    }
}
