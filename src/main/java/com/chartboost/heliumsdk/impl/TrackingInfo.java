/*
 * Holds seven string identifiers for a session: app, user, access token, session, device, region
 * and locale. Each setter passes its argument to Preconditions.checkNotNull before storing it.
 * isAppIdValid tests the app id, and toString joins every field behind a decoded label. Being
 * Serializable, instances can go through standard Java object serialization.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.Serializable;

public final class TrackingInfo implements Serializable {
    /**
     * Every field starts as an empty literal, so each getter returns a non-null value even if its
     * setter was never called.
     */
    private String appId = "";
    private String userId = "";
    private String accessToken = "";
    private String sessionId = "";
    private String deviceId = "";
    private String region = "";
    private String locale = "";

    public final String getAppId() {
        return this.appId;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * XOR with true negates the equality test, so the result is true only when appId differs from
     * the decoded key-142 string and is non-empty; an unset appId of "" always fails the length
     * check.
     */
    public final boolean isAppIdValid() {
        return (Preconditions.areEqual(this.appId, StringDecoder.decode(new byte[0], 142)) ^ true) && this.appId.length() > 0;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setAccessToken(String accessToken) {
        // The check runs before the assignment, so if it throws, the previous value stays in
        // place; the same order holds in every setter below.
        Preconditions.checkNotNull(accessToken, StringLoader.decode(new byte[0], 242));
        this.accessToken = accessToken;
    }

    public final void setAppId(String appId) {
        Preconditions.checkNotNull(appId, StringLoader.decode(new byte[0], 193));
        this.appId = appId;
    }

    public final void setDeviceId(String deviceId) {
        Preconditions.checkNotNull(deviceId, StringDecoder.decode(new byte[0], 168));
        this.deviceId = deviceId;
    }

    public final void setLocale(String locale) {
        Preconditions.checkNotNull(locale, StringLoader.decode(new byte[0], 53));
        this.locale = locale;
    }

    public final void setRegion(String region) {
        Preconditions.checkNotNull(region, StringDecoder.decode(new byte[0], 171));
        this.region = region;
    }

    public final void setUserId(String userId) {
        Preconditions.checkNotNull(userId, StringLoader.decode(new byte[0], 103));
        this.userId = userId;
    }

    public final void setSessionId(String sessionId) {
        Preconditions.checkNotNull(sessionId, StringDecoder.decode(new byte[0], 140));
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels and values alternate in a fixed order, from appId through locale, and the access
        // token is included in the output.
        sb.append(StringLoader.decode(new byte[0], 115));
        sb.append(this.appId);
        sb.append(StringLoader.decode(new byte[0], 35));
        sb.append(this.userId);
        sb.append(StringLoader.decode(new byte[0], 33));
        sb.append(this.accessToken);
        sb.append(StringDecoder.decode(new byte[0], 50));
        sb.append(this.sessionId);
        sb.append(StringDecoder.decode(new byte[0], 127));
        sb.append(this.deviceId);
        sb.append(StringDecoder.decode(new byte[0], 32));
        sb.append(this.region);
        sb.append(StringLoader.decode(new byte[0], 28));
        sb.append(this.locale);
        // The builder is finished by StringBuildHelper with key 106 rather than by sb.toString().
        return StringBuildHelper.buildString(new byte[0], 106, sb);
    }
}
