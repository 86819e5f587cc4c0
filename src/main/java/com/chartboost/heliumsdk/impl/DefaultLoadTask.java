/*
 * The PlacementState found by placement id in the schedule is the state both methods share.
 * execute empties it and releases the old ad, then load marks the config as requested and walks
 * the items ItemFactory builds from the config's tags. A null ad moves on to the next item without
 * touching the error text, while a LoadException replaces that text and is logged. The controller
 * may be null and is then skipped.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Loads a placement's ad again: drops (and releases) the ad it had, then tries the loaders of the
 * ad's network tags in turn; the first ad loaded is kept in the placement's state and handed to the
 * request's controller; when none loads, the controller is told the last error.
 */
public class DefaultLoadTask {
    public static final int NO_FILL = 50203;

    protected final SessionObj session;
    protected final TimeoutProvider request;
    protected final RemoteConfig2 schedule;
    protected final AdConfig config;
    protected final LoadController controller;
    protected final TaggedLogger logger;

    public DefaultLoadTask(SessionObj session, TimeoutProvider request, RemoteConfig2 schedule, AdConfig config,
                           LoadController controller, TaggedLogger logger) {
        this.session = session;
        this.request = request;
        this.schedule = schedule;
        this.config = config;
        this.controller = controller;
        this.logger = logger;
    }

    public boolean execute() {
        // clear() hands back the ad the state held, so it can be released before a new load fills
        // the state; null means there was none.
        AdContext old = schedule.stateFor(session.getPlacementId()).clear();
        if (old != null) {
            old.release();
        }
        return load();
    }

    protected final boolean load() {
        PlacementState state = schedule.stateFor(session.getPlacementId());
        // The state records this config before any item runs, even if every item later fails.
        state.setRequested(config);
        List<String> tags = config.getTags();
        List<LazyResultProvider> items = ItemFactory.INSTANCE.createItems(session, schedule,
                tags == null ? EmptyLists.INSTANCE : tags, session.getAdType(), session.getPlacementId());
        // This default message is what onError gets when no item throws, e.g. when every item
        // returns null.
        String error = session + " no loader";
        for (LazyResultProvider item : items) {
            try {
                AdContext ad = item.load();
                if (ad != null) {
                    state.setLoaded(config, ad);
                    if (controller != null) {
                        controller.onLoaded(ad);
                    }
                    return true;
                }
            } catch (LoadException e) {
                // Only the last failure's message reaches onError; earlier ones are only logged.
                error = e.getMessage();
                logger.warn("", session + " " + error, e);
            }
        }
        if (controller != null) {
            controller.onError(NO_FILL, error);
        }
        return false;
    }
}
