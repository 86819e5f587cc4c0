/*
 * Caller-side binder interface for an install-referrer service. Proxy2 wraps a remote IBinder,
 * writes the request Bundle into a Parcel, sends it, and reads back an optional Bundle. Stub is
 * the abstract base an implementation would extend.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService2 extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BaseBinderStub implements InstallReferrerService2 {
        public static final int TRANSACTION_getInstallReferrer;

        static {
            TRANSACTION_getInstallReferrer = 0;
        }

        public static class Proxy2 extends BaseBinderProxy implements InstallReferrerService2 {
            public Proxy2(IBinder iBinder) {
                super(iBinder);
            }

            @Override // com.chartboost.heliumsdk.impl.InstallReferrerService2
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // The 1 marks that a non-null Bundle follows. A null bundle would throw on the
                // next line.
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The call is synchronous (flags 0). readException rethrows any exception the
                    // remote side wrote into the reply.
                    remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RuntimeException e) {
                    obtain2.recycle();
                    throw e;
                } finally {
                    obtain.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 in the reply means no Bundle was returned, so the result is null.
                Bundle result = (Bundle) (obtain2.readInt() == 0 ? null
                        : (Parcelable) creator.createFromParcel(obtain2));
                obtain2.recycle();
                return result;
            }
        }
    }
}
