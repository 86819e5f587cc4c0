// Stand-in for the AppMetrica SDK's advertising id service interface com.yandex.metrica.identifiers.impl.c:
// the analytics SDK is not rebuilt here. b() gives the id, d() whether ad tracking is limited.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface c extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}
