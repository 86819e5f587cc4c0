/*
 * Binder interface for reading an OAID and whether tracking on it is limited; both calls can throw
 * RemoteException across processes.
 */
package com.chartboost.heliumsdk.impl;

import android.os.IInterface;
import android.os.RemoteException;

/** A vendor's open device id (OAID) service, as its binder answers it (OpenDeviceIdProxy speaks it). */
public interface OpenDeviceIdService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;
}
