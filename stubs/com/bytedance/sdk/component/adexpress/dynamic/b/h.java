// Stand-in for the Pangle (ByteDance) SDK's dynamic view node com.bytedance.sdk.component.adexpress.dynamic.b.h:
// the ad network is not rebuilt here. A node has a tag; j() gives the node that describes it.
package com.bytedance.sdk.component.adexpress.dynamic.b;

public class h {
    private final String tag;

    public h(String tag) {
        this.tag = tag;
    }

    public h j() {
        return this;
    }

    public String b() {
        return tag;
    }
}
