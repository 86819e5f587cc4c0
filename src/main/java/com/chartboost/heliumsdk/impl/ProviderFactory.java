/*
 * A singleton that reads ConfigCacheManager's current data on every call rather than keeping a
 * copy, so each answer reflects the config cached at that moment.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import java.util.List;

/** The network kind's settings: the default kind of content, its options and requests from the fetched config entry. */
public final class ProviderFactory extends ProviderInfo {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    private ProviderFactory() {
    }

    @Override
    public List<AdRequest3> getRequests() {
        // Any step may be missing: no data, no entry, no options or no request list; each gap ends
        // in EmptyListHolder.EMPTY instead of null.
        ValueHolder4 currentData = ConfigCacheManager.INSTANCE.getCurrentData();
        ProviderEntry entry = currentData != null ? currentData.getValue() : null;
        List<AdRequest3> requests = entry != null && entry.getOptions() != null ? entry.getOptions().getRequests() : null;
        return requests != null ? requests : EmptyListHolder.EMPTY;
    }

    @Override
    public AbstractOptions getOptions() {
        ValueHolder4 currentData = ConfigCacheManager.INSTANCE.getCurrentData();
        ProviderEntry entry = currentData != null ? currentData.getValue() : null;
        // Returns null when nothing has been fetched or the entry has no options.
        return entry != null ? entry.getOptions() : null;
    }

    @Override
    public String getType() {
        return PermissionType.DEFAULT.getType();
    }

    @Override
    public Fragment createFragment(String notify, FragmentFactory factory, AdRequest3 request) {
        // notify and request are ignored; the fragment is whatever the factory creates.
        return factory.create();
    }
}
