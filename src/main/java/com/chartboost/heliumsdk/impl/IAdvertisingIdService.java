/*
 * Binder interface for reading the advertising id and setting its opt-out flag in a remote
 * service. Proxy wraps the remote IBinder and turns each call into one transaction. It writes the
 * interface descriptor and any argument, and sends them with a transaction code: 1 for getId, 2
 * for setOptOut. It then rethrows any exception the remote side wrote and reads the result from
 * the reply parcel.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean setOptOut(boolean z) throws RemoteException;

    abstract class Stub extends Binder implements IAdvertisingIdService {
        public static final int TRANSACTION_DEFAULT = 0;

        public static class Proxy implements IAdvertisingIdService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public boolean setOptOut(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z2 = true;
                try {
                    // The token must match the descriptor the service enforces, or the service
                    // rejects the call.
                    obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    obtain.writeInt(z ? 1 : 0);
                    // Flag 0 makes this a synchronous call that blocks until the reply parcel is
                    // filled.
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int transactionDefault = IAdvertisingIdService.Stub.TRANSACTION_DEFAULT;
                    }
                    obtain2.readException();
                    // Any nonzero int in the reply means true; only 0 gives false.
                    if (obtain2.readInt() == 0) {
                        z2 = false;
                    }
                    return z2;
                } finally {
                    // Both parcels come from the shared pool and go back to it in finally, even
                    // when the transaction throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int transactionDefault = IAdvertisingIdService.Stub.TRANSACTION_DEFAULT;
                    }
                    obtain2.readException();
                    // Returns null if the service wrote a null string.
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
