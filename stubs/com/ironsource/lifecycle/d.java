// Stand-in for IronSource SDK's com.ironsource.lifecycle.d (the app lifecycle the SDK watches): the ad network is not rebuilt here.
package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class d {
    private final CopyOnWriteArrayList<c> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean inBackground;

    public void a(c listener) {
        listeners.add(listener);
    }

    public void b(c listener) {
        listeners.remove(listener);
    }

    /** Whether the app is in the background now. */
    public boolean b() {
        return inBackground;
    }

    /** Records the app going to the background (true) or the foreground (false) and tells the listeners. */
    public void setInBackground(boolean background) {
        inBackground = background;
        for (c listener : listeners) {
            if (background) listener.b(); else listener.a();
        }
    }
}
