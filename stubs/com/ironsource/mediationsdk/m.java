// Stand-in for IronSource SDK's com.ironsource.mediationsdk.m (tracks a timer's delay across background pauses): the ad network is not rebuilt here.
package com.ironsource.mediationsdk;

public class m {
    private long remaining;
    private long pausedAt = -1;
    private long resumedAt = -1;

    /** Starts tracking a delay. */
    public void a(long delay) {
        remaining = delay;
        resumedAt = System.currentTimeMillis();
        pausedAt = -1;
    }

    /** The app paused at this time: the time run since the last resume is used up. */
    public void b(long now) {
        if (resumedAt >= 0) {
            remaining = Math.max(0, remaining - (now - resumedAt));
        }
        pausedAt = now;
        resumedAt = -1;
    }

    /** The app resumed at this time. */
    public void c(long now) {
        resumedAt = now;
        pausedAt = -1;
    }

    /** What is left of the delay. */
    public long b() {
        return remaining;
    }

    /** Forgets the delay. */
    public void c() {
        remaining = 0;
        pausedAt = -1;
        resumedAt = -1;
    }
}
