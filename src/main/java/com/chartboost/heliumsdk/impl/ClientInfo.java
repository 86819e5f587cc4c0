/*
 * Holds twelve string values, each starting as the empty string, with one getter per field and no
 * setters or other methods. The class is final and its fields are private, so nothing in this
 * source assigns them after construction. A getter returns exactly the stored string, with no
 * fallback of its own, and a fresh instance gives "" rather than null.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The client identity values the SDK's configuration gives for the remote config request
 * (DefaultRemoteConfigManager); each is empty until the configuration sets it, and an empty value
 * is replaced there by the device's own.
 */
public final class ClientInfo {
    private String pid = "";
    private String appId = "";
    private String sdkVersion = "";
    private String deviceId = "";
    private String oaid = "";
    private String carrier = "";
    private String locale = "";
    private String timeZone = "";
    private String osVersion = "";
    private String userAgent = "";
    private String sessionId = "";
    private String region = "";

    public String getPid() { return pid; }
    public String getAppId() { return appId; }
    public String getSdkVersion() { return sdkVersion; }
    public String getDeviceId() { return deviceId; }
    public String getOaid() { return oaid; }
    public String getCarrier() { return carrier; }
    public String getLocale() { return locale; }
    public String getTimeZone() { return timeZone; }
    public String getOsVersion() { return osVersion; }
    public String getUserAgent() { return userAgent; }
    public String getSessionId() { return sessionId; }
    public String getRegion() { return region; }
}
