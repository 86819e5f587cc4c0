/*
 * A singleton around one volatile flag. requiresConsent answers its negation and gives the same
 * value for every placement id, so it answers true until setConsentGiven(true) is called.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Whether a placement's load must wait for the user's consent: until consent is recorded,
 * {@link MediationAdManager} holds each load back for a moment before it runs.
 */
public final class ConsentChecker {
    public static final ConsentChecker INSTANCE = new ConsentChecker();

    private volatile boolean consentGiven;

    private ConsentChecker() {}

    public boolean requiresConsent(String placementId) {
        return !consentGiven;
    }

    public void setConsentGiven(boolean given) {
        consentGiven = given;
    }
}
