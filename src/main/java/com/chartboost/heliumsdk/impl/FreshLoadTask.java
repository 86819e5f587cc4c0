/*
 * Passes all six collaborators unchanged to DefaultLoadTask; execute runs the inherited load() and
 * returns its boolean, with no step before it.
 */
package com.chartboost.heliumsdk.impl;

/** The first load of a placement's ad (nothing loaded, nothing to drop). */
public final class FreshLoadTask extends DefaultLoadTask {
    public FreshLoadTask(SessionObj session, TimeoutProvider request, RemoteConfig2 schedule, AdConfig config,
                         LoadController controller, TaggedLogger logger) {
        super(session, request, schedule, config, controller, logger);
    }

    @Override
    public boolean execute() {
        return load();
    }
}
