/*
 * Network adapter that builds an AdDescription from three required strings in its constructor and
 * hands it to NetworkAdapterBase. Each overridden operation writes one log entry through a
 * sub-logger of Log2.root and then returns a fixed value. isReady answers true, getSdkVersion
 * answers 0, and showAd, onReward, show and doLoad answer false. Nothing in this class loads or
 * shows an ad.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class AdNetworkAdapter extends NetworkAdapterBase {
    public AdNetworkAdapter(String placementId, String detail, String category) {
        super(describe(placementId, detail, category));
    }

    /**
     * Called inside super(...), so it runs before any base-class state exists, and the null checks
     * reject bad input before the base constructor starts.
     */
    private static AdDescription describe(String placementId, String detail, String category) {
        Preconditions.checkNotNullParameter(placementId, StringLoader.loadString(new byte[]{}, 207));
        Preconditions.checkNotNullParameter(detail, StringDecoder2.decodeString(new byte[]{}, 84));
        Preconditions.checkNotNullParameter(category, StringDecoder2.decodeString(new byte[]{}, 209));
        // The description's argument order differs from the constructor's: placementId comes
        // first, then a loaded string, then category, then detail.
        final AdDescription adSystemDescription = new AdDescription(placementId, StringLoader.loadString(new byte[]{}, 114), category, detail);
        return adSystemDescription;
    }

    @Override
    public int getSdkVersion() {
        // Returns 0 whatever the adapter's state, so callers never get a real version number from
        // this class.
        TaggedLogger.log(Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 76)), StringDecoder2.decodeString(new byte[]{}, 193), StringDecoder2.decodeString(new byte[]{}, 191), null, 4, null);
        return 0;
    }

    @Override
    public boolean showAd(int n) {
        TaggedLogger.log(Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 12)), StringLoader.loadString(new byte[]{}, 182), StringLoader.loadString(new byte[]{}, 226), null, 4, null);
        return false;
    }

    @Override
    public boolean onReward(int n, int n2, String s) {
        // Only s is null-checked; n and n2 are ignored and the result is false whatever they hold.
        Preconditions.checkNotNullParameter(s, StringLoader.loadString(new byte[]{}, 7));
        TaggedLogger.log(Log2.root.subLogger(StringDecoder2.decodeString(new byte[]{}, 227)), StringLoader.loadString(new byte[]{}, 163), StringLoader.loadString(new byte[]{}, 78), null, 4, null);
        return false;
    }

    @Override
    public boolean show(TimeoutProvider timeoutProvider, TypedBundle typedBundle, AdCallback callback) {
        // typedBundle is not checked and may be null, while timeoutProvider and callback must be
        // non-null for the call to get past these checks.
        Preconditions.checkNotNullParameter(timeoutProvider, StringDecoder2.decodeString(new byte[]{}, 56));
        Preconditions.checkNotNullParameter(callback, StringLoader.loadString(new byte[]{}, 223));
        TaggedLogger.log(Log2.root.subLogger(StringDecoder2.decodeString(new byte[]{}, 5)), StringDecoder2.decodeString(new byte[]{}, 250), StringLoader.loadString(new byte[]{}, 182), null, 4, null);
        return false;
    }

    @Override
    public boolean isReady() {
        TaggedLogger.log(Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 218)), StringLoader.loadString(new byte[]{}, 196), StringLoader.loadString(new byte[]{}, 207), null, 4, null);
        // Reports ready even though doLoad never loads anything, so readiness does not depend on
        // an earlier load.
        return true;
    }

    @Override
    public boolean doLoad(String s, TypedBundle typedBundle) {
        Preconditions.checkNotNullParameter(s, StringDecoder2.decodeString(new byte[]{}, 245));
        TaggedLogger.log(Log2.root.subLogger(StringLoader.loadString(new byte[]{}, 242)), StringDecoder2.decodeString(new byte[]{}, 45), StringDecoder2.decodeString(new byte[]{}, 51), null, 4, null);
        return false;
    }
}
