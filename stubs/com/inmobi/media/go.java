// Stand-in for InMobi's com.inmobi.media.go (an error event sink): the ad network is not rebuilt here.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

/** Takes error events and keeps them. */
public class go {
    public final List<hp> events = new ArrayList<>();

    public void a(hp event) {
        events.add(event);
    }
}
