/*
 * Implements a singleton adapter whose enabled state comes from cached config data. Between
 * onInitialize and onShutdown it forwards every string the LiveData emits to handleResult. Config,
 * settings and type are delegated to other singletons, and checkReady reports ready without
 * suspending.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.coroutines.Continuation;

public final class NetworkKind extends AdapterBase {
        public static final NetworkKind INSTANCE = new NetworkKind();

        /**
         * A single static observer is used for both observeForever and removeObserver, which is
         * what lets onShutdown detach it.
         */
        private static final ValueObserver<String> observer = new ValueObserver<String>() {
            @Override
            public void onValueChanged(String s) {
                Preconditions.checkNotNullParameter(s, StringLoader.loadString(new byte[] { 100 }, 226));
                NetworkKind.INSTANCE.handleResult(s);
            }
        };

        private NetworkKind() {
        }

        @Override
        public AdRequest3 getConfig() {
            return ConsentStateManager.instance.getCurrentConfig();
        }

        @Override
        public ProviderInfo getSettings() {
            return ProviderFactory.INSTANCE;
        }

        @Override
        public String getType() {
            return TypeProvider.CURRENT.getType();
        }

        @Override
        public boolean isEnabled() {
            // Any link in the chain may be null; a null link, or a section mode other than 1,
            // yields false.
            final ValueHolder4 currentData = ConfigCacheManager.INSTANCE.getCurrentData();
            final boolean enabled = true;
            if (currentData != null) {
                final ConfigData data = currentData.getValue();
                if (data != null) {
                    final ConfigSection section = data.getSection();
                    if (section != null && section.getMode() == 1) {
                        return enabled;
                    }
                }
            }
            return false;
        }

        @Override
        public void onInitialize() {
            // Must be paired with onShutdown; otherwise the forever-registered observer keeps
            // forwarding values.
            LiveDataHolder.INSTANCE.getLiveData().observeForever(NetworkKind.observer);
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onShutdown() {
            LiveDataHolder.INSTANCE.getLiveData().removeObserver(NetworkKind.observer);
        }

        @Override
        public Object checkReady(final Object o, final Continuation<? super Boolean> continuation) {
            // Returns true at once, whatever the input, without suspending.
            return true;
        }
}
