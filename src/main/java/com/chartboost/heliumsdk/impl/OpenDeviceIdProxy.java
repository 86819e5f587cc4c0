/*
 * Client-side Binder proxy that turns two calls into transactions on a remote IBinder. Each call
 * writes the interface token, transacts synchronously, rethrows any remote exception through
 * readException, then reads one reply value.
 */
package com.chartboost.heliumsdk.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class OpenDeviceIdProxy implements OpenDeviceIdService {

    public IBinder remote;

    public OpenDeviceIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Transaction code 1 with flags 0 is a blocking call that returns only after the
            // remote side has filled the reply.
            this.remote.transact(1, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            // Both parcels go back to the pool on every path, including when transact or
            // readException throws.
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override
    public boolean isOaidTrackLimited() throws RemoteException {
        // Defaults to limited; only a reply int of exactly 0 gives false, so a reply of 1 or -1
        // both yield true.
        boolean limited = true;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            if (parcelObtain2.readInt() == 0) {
                limited = false;
            }
            return limited;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
