/*
 * Every lookup here, including the adapter lookup that BaseSignalSource declares, delegates to the
 * subclass's get2. So one key maps to one source, whichever entry point or priority a caller uses.
 */
package com.chartboost.heliumsdk.impl;

/** A registry that keeps one bid source per key, made on first use by {@link #get2}. */
public abstract class AssetCache extends BaseSignalSource {
    public abstract ItemSource get2(String key);

    /** The bid source of an ad unit, as the request controllers queue into it. */
    public ItemSource getSource(String key) {
        return get2(key);
    }

    /** The bid source a load controller queues into; one source per ad unit, whatever the priority. */
    public ItemSource create(String key, String priority) {
        return get2(key);
    }

    @Override
    public ItemSource getAdapter(String key) {
        return get2(key);
    }
}
