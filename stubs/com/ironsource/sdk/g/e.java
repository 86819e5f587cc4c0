// Stand-in for the IronSource SDK's error com.ironsource.sdk.g.e: the ad network is not rebuilt
// here. It holds a message.
package com.ironsource.sdk.g;

public class e {
    private final String message;

    public e(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
