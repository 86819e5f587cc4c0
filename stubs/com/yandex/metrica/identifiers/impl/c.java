// Stand-in for the Yandex advertising-id service's binder interface com.yandex.metrica.identifiers.impl.c
// (outside SDK, not served): d() tells whether ad tracking is limited, b() gives the advertising id.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface c extends IInterface {
    boolean d() throws RemoteException;

    String b() throws RemoteException;
}
