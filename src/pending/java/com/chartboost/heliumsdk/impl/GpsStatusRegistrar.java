/*
 * A Callable that registers a GPS status transport with a LocationManager, so the registration can
 * run on whatever executor calls it. Both objects are fixed at construction, and call returns the
 * boolean from addGpsStatusListener, boxed as an Object.
 */
package com.chartboost.heliumsdk.impl;

import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class GpsStatusRegistrar implements Callable {
    public final LocationManagerCompat.GpsStatusTransport gpsTransport;
    public final LocationManager locationManager;

    public GpsStatusRegistrar(LocationManager locationManager, LocationManagerCompat.GpsStatusTransport gpsStatusTransport) {
        this.locationManager = locationManager;
        this.gpsTransport = gpsStatusTransport;
    }

    @Override
    public final Object call() {
        LocationManager manager = this.locationManager;
        LocationManagerCompat.GpsStatusTransport transport = this.gpsTransport;
        WeakHashMap<LocationListener, List<WeakReference<LocationManagerCompat.LocationListenerTransport>>> listeners = LocationManagerCompat.sLocationListeners;
        // The platform's legacy GPS status call returns whether the listener was added. A false
        // result is passed back to the caller and not treated as an error.
        return manager.addGpsStatusListener(transport);
    }
}
