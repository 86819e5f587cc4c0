/*
 * Returns true only when some network interface is up, has at least one address, and has a name
 * equal to one of two strings loaded at runtime. It returns false when there are no interfaces,
 * when none of them match, or when anything is thrown, in which case the stack trace is printed.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public final class NetworkInterfaceChecker {
    public static final boolean hasMatchingActiveInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the machine has no interfaces.
            if (networkInterfaces == null) {
                return false;
            }
            Iterator it = Collections.list(networkInterfaces).iterator();
            Preconditions.checkNotNullExpressionValue(it, StringLoader.loadString(new byte[]{}, 247));
            while (it.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) it.next();
                // Interfaces that are down or have no addresses are skipped before any name is
                // compared.
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    if (Preconditions.areEqual(StringDecoder.decode(new byte[]{}, 45), networkInterface.getName()) || Preconditions.areEqual(StringLoader.loadString(new byte[]{}, 107), networkInterface.getName())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }
}
