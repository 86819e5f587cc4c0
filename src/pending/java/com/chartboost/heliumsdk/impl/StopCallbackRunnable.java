/*
 * Deferred stop notice for a GNSS status transport. It captures the transport and an executor, and
 * when run, calls the transport's onStopped callback only if the transport still holds that same
 * executor instance. A notice queued before the transport's executor changed is therefore dropped.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class StopCallbackRunnable implements Runnable {
    public final LocationManagerCompat.PreRGnssStatusTransport transport;
    public final Executor executor;

    public StopCallbackRunnable(LocationManagerCompat.PreRGnssStatusTransport localTransport, Executor executor) {
        this.transport = localTransport;
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationManagerCompat.PreRGnssStatusTransport localTransport = this.transport;
        Executor localExecutor = this.executor;
        if (localTransport.mExecutor == localExecutor) {
            localTransport.mCallback.onStopped();
        }
    }
}
