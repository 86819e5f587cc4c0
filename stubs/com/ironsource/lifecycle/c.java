// Stand-in for the IronSource SDK's app lifecycle listener com.ironsource.lifecycle.c: the ad
// network is not rebuilt here. a() is told when the app comes to the foreground, b() when it leaves.
package com.ironsource.lifecycle;

public interface c {
    void a();

    void b();
}
