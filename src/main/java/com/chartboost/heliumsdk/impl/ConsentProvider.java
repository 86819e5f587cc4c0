/*
 * Offers one boolean check per page and two request calls: one takes a callback adapter, the other
 * an activity holder and a result handler.
 */
package com.chartboost.heliumsdk.impl;

/** The consent service (a DRouter service; none is registered in this build). */
public interface ConsentProvider extends BaseModel2 {
    boolean isAllowed(String page);

    void request(String declaration, String page, CallbackAdapter callback);

    void requestConsent(String declaration, String page, ActivityHolder activity, ResultHandler handler);
}
