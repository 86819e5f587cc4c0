// Stand-in for IronSource SDK's com.ironsource.lifecycle.c (an app foreground/background listener): the ad network is not rebuilt here.
package com.ironsource.lifecycle;

public interface c {
    /** The app came to the foreground. */
    void a();

    /** The app went to the background. */
    void b();
}
