package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Yandex advertising-id service's binder interface (outside SDK, not served):
 * d() tells whether ad tracking is limited, b() gives the advertising id.
 */
public interface c extends IInterface {
    boolean d() throws RemoteException;

    String b() throws RemoteException;
}
