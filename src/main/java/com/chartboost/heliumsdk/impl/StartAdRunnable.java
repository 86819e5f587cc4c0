/*
 * Deferred start of an ad load: AdSessionHandler.load creates it and AdResultCollector runs it. It
 * starts the AdLoadTask, then logs the task's name through the handler's logger.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class StartAdRunnable extends AbstractRunnable {

    public final AdLoadTask loadTask;

    public final AdSessionHandler handler;

    public StartAdRunnable(AdLoadTask loadTask, AdSessionHandler handler) {
        super();
        this.loadTask = loadTask;
        this.handler = handler;
    }

    @Override
    public void execute() {
        this.loadTask.start();
        TaggedLogger.beginMarker$default(AdSessionHandler.access$getLogger(this.handler), StringLoader.loadString(new byte[0], 197), StringDecoder.decode(new byte[0], 163) + this.loadTask.getName(), null, 4, null);
    }
}
