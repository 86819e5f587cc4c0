/*
 * Runnable that carries one GNSS status snapshot to a GpsStatusTransport's callback, together with
 * the executor the task was queued for.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class SatelliteStatusDispatcher implements Runnable {
    public final LocationManagerCompat.GpsStatusTransport transport;
    /**
     * Compared by identity in run, so if the transport has been moved to another executor or
     * unbound after queuing, this stale status is dropped.
     */
    public final Executor executor;
    public final GnssStatusCompat status;

    public SatelliteStatusDispatcher(LocationManagerCompat.GpsStatusTransport transport, Executor executor, GnssStatusCompat status) {
        this.transport = transport;
        this.executor = executor;
        this.status = status;
    }

    @Override
    public final void run() {
        // Only deliver if the transport is still bound to the same executor.
        if (this.transport.mExecutor == executor) {
            this.transport.mCallback.onSatelliteStatusChanged(status);
        }
    }
}
