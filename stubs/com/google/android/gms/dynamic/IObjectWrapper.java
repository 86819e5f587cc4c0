// Stand-in for Google Play services' com.google.android.gms.dynamic.IObjectWrapper: the ad network is not rebuilt here.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** A wrapped object passed over a binder. */
public interface IObjectWrapper extends IInterface {

    abstract class Stub {
        /** The wrapper a binder stands for: the binder's own local interface, if it is one. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A remote binder gives null; the real stub returns a proxy for it.
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
        }
    }
}
