/*
 * Keeps the IBinder given at construction and returns it from asBinder, the way the Android binder
 * framework gets back the remote object.
 */
package com.chartboost.heliumsdk.impl;

import android.os.IBinder;
import android.os.IInterface;

/** Base of a binder service's calling side (a Proxy): the remote binder it transacts with. */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;

    public BaseBinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
