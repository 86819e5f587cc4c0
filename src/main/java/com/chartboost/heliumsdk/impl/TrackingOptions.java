/*
 * Mutable holder for an enabled flag, a KeyEntry policy, a TrackingListener and a verbose flag.
 * The constructor and setListener pass the two references to Preconditions.requireNonNull. equals,
 * hashCode and toString each cover all four fields.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class TrackingOptions {

    public boolean enabled;
    public TrackingListener listener;
    public KeyEntry policy;
    public boolean verbose;

    public TrackingOptions(boolean enabled, KeyEntry policy, TrackingListener listener, boolean verbose) {
        Preconditions.requireNonNull(policy, StringLoader.loadString(new byte[]{}, 141));
        Preconditions.requireNonNull(listener, StringDecoder.decode(new byte[]{}, 10));

        this.enabled = enabled;
        this.policy = policy;
        this.listener = listener;
        this.verbose = verbose;
    }

    /**
     * Only the listener has a null-checked setter; all fields stay public and can still be
     * assigned directly.
     */
    public final void setListener(TrackingListener listener) {
        Preconditions.requireNonNull(listener, StringDecoder.decode(new byte[]{}, 81));

        this.listener = listener;
    }

    @Override
    public String toString() {
        return StringBuildHelper.appendAndFinish(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 42))
                .append(this.enabled)
                .append(StringDecoder.decode(new byte[]{}, 119))
                .append(this.policy)
                .append(StringDecoder.decode(new byte[]{}, 6))
                .append(this.listener)
                .append(StringLoader.loadString(new byte[]{}, 180)),
                this.verbose, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackingOptions)) return false;

        TrackingOptions options = (TrackingOptions) other;
        if (this.enabled != options.enabled) return false;
        if (!Preconditions.checkEquals(this.policy, options.policy)) return false;
        // The listener is compared by reference, so two options holding distinct but equal
        // listeners are unequal.
        if (this.listener != options.listener) return false;

        return this.verbose == options.verbose;
    }

    @Override
    public int hashCode() {
        int result = this.enabled ? 1 : 0;
        int resultMultiplier = 31;

        // Folds enabled, policy, listener and verbose in that order with multiplier 31. For
        // example, enabled true, policy hash 2, listener hash 3 and verbose false give
        // 31*(31*(31*1+2)+3)+0 = 31806. All fields feed the hash, so changing one while the object
        // sits in a hash set loses it.
        return resultMultiplier * ((resultMultiplier * ((resultMultiplier * result) + this.policy.hashCode())) + this.listener.hashCode()) + (this.verbose ? 1 : 0);
    }
}
