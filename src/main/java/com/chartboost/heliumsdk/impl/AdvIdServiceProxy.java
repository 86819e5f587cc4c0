/*
 * Client-side Binder proxy that forwards two calls to a remote service through the IBinder given
 * at construction. Each call takes two pooled Parcels, writes the interface descriptor token,
 * sends a transaction whose code selects the remote method, rethrows any exception the remote side
 * wrote, then reads the result.
 */
package com.chartboost.heliumsdk.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.b;
import com.yandex.metrica.identifiers.impl.c;

public class AdvIdServiceProxy implements c {

    /**
     * Every call is sent through this binder, and asBinder returns it unchanged.
     */
    public IBinder remote;

    public AdvIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public boolean d() throws RemoteException {
        // Both parcels come from the platform pool and are recycled in the finally block even when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            boolean status = this.remote.transact(2, data, reply, 0);
            if (!status) {
                int exception = b.Qi0I1〇i11;
            }

            // This must come before the payload read: it throws if the reply starts with an
            // exception header, and otherwise consumes that header.
            reply.readException();
            // The boolean travels as an int, and any nonzero value means true.
            boolean result = reply.readInt() != 0;
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String b() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            // Code 1 selects this call and code 2 selects d, so both must match the remote side's
            // dispatch.
            boolean status = this.remote.transact(1, data, reply, 0);
            if (!status) {
                int exception = b.Qi0I1〇i11;
            }

            reply.readException();
            String result = reply.readString();
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
