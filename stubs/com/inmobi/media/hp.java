// Stand-in for InMobi's com.inmobi.media.hp (an error event): the ad network is not rebuilt here.
package com.inmobi.media;

/** An error event carrying the exception it was made from. */
public class hp {
    public final Throwable error;

    public hp(Throwable error) {
        this.error = error;
    }
}
