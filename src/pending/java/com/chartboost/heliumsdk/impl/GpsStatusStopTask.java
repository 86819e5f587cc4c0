/*
 * Tells a GPS status transport's callback that it has stopped. It does so only if the transport is
 * still bound to the executor this task was created with, so a transport that has since moved to
 * another executor is left alone.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsStatusStopTask implements Runnable {
  public final LocationManagerCompat.GpsStatusTransport transport;
  public final Executor executor;

  public GpsStatusStopTask(LocationManagerCompat.GpsStatusTransport transport, Executor executor) {
    this.transport = transport;
    this.executor = executor;
  }

  @Override
  public final void run() {
    LocationManagerCompat.GpsStatusTransport transport = this.transport;
    Executor executor = this.executor;
    if (transport.mExecutor == executor) {
      transport.mCallback.onStopped();
    }
  }
}
