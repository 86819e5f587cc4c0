/*
 * Receives the screen and its container view, binds the show request to that container and
 * attaches it. It then launches AdShowViewCoroutine, which closes the screen on a later error.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;

import android.view.ViewGroup;

public final class AdShowViewConsumer implements ViewConsumer<AdScreen, ViewGroup> {

    public final AdShowRequest $showRequest;

    public final AdSessionHandler this$0;

    public AdShowViewConsumer(AdShowRequest adShowRequest, AdSessionHandler adSessionHandler) {
        this.$showRequest = adShowRequest;
        this.this$0 = adSessionHandler;
    }

    @Override
    public void accept(AdScreen screen, ViewGroup viewGroup) {
        this.$showRequest.getSpec().reset();
        AdRequest request = this.$showRequest;
        // viewGroup must not be null; requireNonNull fails before any container is set.
        Preconditions.requireNonNull(viewGroup);
        request.setContainer(new AdViewWrapper(viewGroup));
        this.$showRequest.attach();
        CoroutineScope scope = this.this$0.getScope();
        AdShowRequest showRequest = this.$showRequest;
        // The watcher is launched last, after the container is set and attach has been called.
        CoroutineBuilders.launch(scope, null, null, new AdShowViewCoroutine(showRequest, screen, null), 3, null);
    }
}
