/*
 * Supplies the fragment-list entry of the adapter info: requests, options and a fragment built
 * from them. All are read from the data ConfigCacheManager currently holds, with built-in defaults
 * when no ConfigurableProvider options are present.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import com.w.d.StringLoader;

import java.util.List;

public final class FragmentListProvider extends AdapterInfo {
    public static final FragmentListProvider INSTANCE = new FragmentListProvider();

    private FragmentListProvider() {
    }

    /**
     * Uses the configured request list when the options are a ConfigurableProvider that returns
     * non-null; otherwise, including when there is no cached data, returns DefaultLists.FALLBACK.
     */
    @Override
    public List<AdRequest3> getRequests() {
        AbstractOptions options = getOptions();
        if (!(options instanceof ConfigurableProvider)) {
            options = null;
        }
        if (options != null) {
            List<AdRequest3> requests = ((ConfigurableProvider) options).getRequests();
            if (requests != null) {
                return requests;
            }
        }
        return DefaultLists.FALLBACK;
    }

    /**
     * Reads the cache on every call, so results follow the latest cached data; returns null when
     * there is no data or no entry.
     */
    @Override
    public AbstractOptions getOptions() {
        ValueHolder4 currentData = ConfigCacheManager.INSTANCE.getCurrentData();
        ProviderEntry value = currentData != null ? currentData.getValue() : null;
        if (value != null) {
            return value.getOptions();
        }
        return null;
    }

    @Override
    public String getType() {
        return PermissionType.FRAGMENT_LIST.getType();
    }

    @Override
    public Fragment createFragment(String str, FragmentFactory factory, AdRequest3 request) {
        Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 242));
        Preconditions.checkNotNull(factory, StringLoader.loadString(new byte[]{}, 166));
        Preconditions.checkNotNull(request, StringLoader.loadString(new byte[]{}, 174));
        String type = getType();
        AbstractOptions modeOptions = getOptions();
        if (!(modeOptions instanceof ConfigurableProvider)) {
            modeOptions = null;
        }
        ConfigurableProvider modeProvider = (ConfigurableProvider) modeOptions;
        // A mode equal to 1 turns the boolean flag on; missing options leave it false.
        boolean z = modeProvider != null && modeProvider.getMode() == 1;
        AbstractOptions limitOptions = getOptions();
        if (!(limitOptions instanceof ConfigurableProvider)) {
            limitOptions = null;
        }
        ConfigurableProvider limitProvider = (ConfigurableProvider) limitOptions;
        // The limit defaults to 3. With options giving mode 1 and limit 5, the params carry true
        // and 5; with no options they carry false and 3.
        return factory.create(new FragmentParams(request, type, str, null, z, 0, limitProvider != null ? limitProvider.getLimit() : 3, 40, null));
    }
}
