/*
 * Turns load and show calls into coroutines launched in the scope given to the constructor. load
 * wraps the AdLoadTask in a StartAdRunnable and launches AdLoadCoroutine; show launches
 * AdShowCoroutine. Both return as soon as the coroutine is launched. The logger and the scope are
 * shared with the collectors and consumers these coroutines create.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;

import com.w.d.StringLoader;

public final class AdSessionHandler extends AdHandler {

    private final CoroutineScope scope;

    private final TaggedLogger logger;

    public AdSessionHandler(CoroutineScope coroutineScope) {
        super();
        Preconditions.checkNotNull(coroutineScope, StringDecoder.decode(new byte[0], 23));
        this.scope = coroutineScope;
        this.logger = Log2.ROOT.subLogger(StringLoader.loadString(new byte[0], 113));
    }

    /**
     * Static accessor that lets AdResultCollector, AdShowStateCollector and StartAdRunnable log
     * through this handler's private logger.
     */
    public static final TaggedLogger access$getLogger(AdSessionHandler handler) {
        return handler.logger;
    }

    @Override
    public void show(AdRequest request, AdShowRequest showRequest, AdShowCallback adShowCallback) {
        Preconditions.checkNotNull(request, StringDecoder.decode(new byte[0], 37));
        Preconditions.checkNotNull(showRequest, StringLoader.loadString(new byte[0], 105));
        Preconditions.checkNotNull(adShowCallback, StringDecoder.decode(new byte[0], 46));
        CoroutineBuilders.launch(this.scope, null, null, new AdShowCoroutine(request, this, showRequest, null), 3, null);
    }

    /**
     * Exposed so that AdShowViewConsumer can launch its follow-up coroutine in the same scope.
     */
    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public void load(AdRequest request, AdLoadTask loadTask) {
        Preconditions.checkNotNull(request, StringDecoder.decode(new byte[0], 152));
        Preconditions.checkNotNull(loadTask, StringDecoder.decode(new byte[0], 97));
        // The runnable is created here, but AdResultCollector runs it only when a matching state
        // arrives.
        StartAdRunnable loadStartRunnable = new StartAdRunnable(loadTask, this);
        CoroutineBuilders.launch(this.scope, null, null, new AdLoadCoroutine(request, this, loadStartRunnable, null), 3, null);
    }
}
