// Stand-in for the IronSource SDK's cached file entry com.ironsource.sdk.cache.c: the ad network is
// not rebuilt here. An entry has a name.
package com.ironsource.sdk.cache;

public class c {
    private final String name;

    public c(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
