/*
 * Makes per-ad copies of a load session that keep the original's request data but take a new
 * placement id and ad type.
 */
package com.chartboost.heliumsdk.impl;

/** Session copies: one per ad when a placement lists several. */
public final class SessionUtils {
    private SessionUtils() {
    }

    /**
     * The tracker is shared by reference, so every copy reports to the same request.
     */
    public static SessionObj copyWith(SessionObj session, String placementId, String adType) {
        SessionObj copy = SessionFactory.INSTANCE.newSession();
        copy.setRequestId(session.getRequestId());
        copy.setSource(session.getSource());
        copy.setStartTime(session.getStartTime());
        copy.setSubId(session.getSubId());
        copy.setHasListener(session.hasListener());
        copy.setTracker(session.getTracker());
        copy.setPlacementId(placementId);
        // The ad type goes through StringAliasMapper first, so copies hold the resolved name, not
        // the raw one.
        copy.setAdType(StringAliasMapper.instance.resolveAlias(adType));
        return copy;
    }
}
