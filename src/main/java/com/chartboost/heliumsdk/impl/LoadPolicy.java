/*
 * Singleton asked whether an item may load; it runs the ad manager's interceptors in list order
 * and stops at the first one that returns disabled options.
 */
package com.chartboost.heliumsdk.impl;

/** Whether a load may run: the ad manager's filters are asked in turn; the first that refuses decides. */
public final class LoadPolicy {
    public static final Companion Companion = new Companion();
    private static final LoadPolicy INSTANCE = new LoadPolicy();

    private LoadPolicy() {
    }

    /**
     * Null answers and enabled answers are passed over. With no interceptors, or no refusal, the
     * shared enabled default comes back, so the list order decides whose refusal is returned.
     */
    public LoadOptions check(Filterable item) {
        for (Mapper<Filterable, LoadOptions> filter : HeliumAdManager2.getInstance().getInterceptors()) {
            LoadOptions options = filter.apply(item);
            if (options != null && !options.isEnabled()) {
                return options;
            }
        }
        return LoadOptions.Defaults.getEnabled();
    }

    public static final class Companion {
        private Companion() {
        }

        public LoadPolicy getInstance() {
            return INSTANCE;
        }
    }
}
