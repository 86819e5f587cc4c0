/*
 * Removes a menu provider from its host once the observed lifecycle reports ON_DESTROY. This keeps
 * the provider from outliving the owner it was registered with. Every other event leaves the host
 * unchanged.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class MenuProviderDetacher implements LifecycleEventObserver {
    public final MenuHostHelper menuHost;
    public final MenuProvider menuProvider;

    public MenuProviderDetacher(MenuHostHelper menuHostHelper, MenuProvider menuProvider) {
        this.menuHost = menuHostHelper;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper helper = this.menuHost;
        MenuProvider provider = this.menuProvider;
        // This check runs on every event, not only on ON_DESTROY, so a null helper fails on the
        // first callback.
        Objects.requireNonNull(helper);
        if (event == Lifecycle.Event.ON_DESTROY) {
            helper.removeMenuProvider(provider);
        }
    }
}
