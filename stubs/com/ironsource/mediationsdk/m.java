// Stand-in for the IronSource SDK's timer time tracker com.ironsource.mediationsdk.m: the ad network
// is not rebuilt here. It keeps how much of a delay is left across pauses.
package com.ironsource.mediationsdk;

public class m {
    private long remaining;
    private long runningSince;

    /** Starts tracking a delay from now. */
    public synchronized void a(long delay) {
        remaining = delay;
        runningSince = System.currentTimeMillis();
    }

    /** Pauses at the given time: the time run since the last start or resume is used up. */
    public synchronized void b(long pausedAt) {
        remaining = Math.max(0, remaining - Math.max(0, pausedAt - runningSince));
        runningSince = pausedAt;
    }

    /** Resumes at the given time. */
    public synchronized void c(long resumedAt) {
        runningSince = resumedAt;
    }

    /** The delay left. */
    public synchronized long b() {
        return remaining;
    }

    /** Forgets the tracked delay. */
    public synchronized void c() {
        remaining = 0;
        runningSince = 0;
    }
}
