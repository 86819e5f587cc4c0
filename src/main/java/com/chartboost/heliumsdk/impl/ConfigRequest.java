/*
 * A plain holder of fourteen optional strings filled through setters. ConfigLoader reads the
 * fields themselves by reflection, so each field's name is the query key it produces, and a field
 * left null is omitted.
 */
package com.chartboost.heliumsdk.impl;

/** The values the remote config request sends (DefaultRemoteConfigManager), in the order they are set. */
public final class ConfigRequest {
    /**
     * Renaming or adding a field changes the query ConfigLoader builds, because it uses every
     * declared field. A non-string field would be sent as its toString.
     */
    String mode;
    String pid;
    String appId;
    String brand;
    String sdkVersion;
    String deviceId;
    String oaid;
    String carrier;
    String locale;
    String timeZone;
    String osVersion;
    String userAgent;
    String sessionId;
    String region;

    public void setMode(String mode) { this.mode = mode; }
    public void setPid(String pid) { this.pid = pid; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setBrand(String brand) { this.brand = brand; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setOaid(String oaid) { this.oaid = oaid; }
    public void setCarrier(String carrier) { this.carrier = carrier; }
    public void setLocale(String locale) { this.locale = locale; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    public void setOsVersion(String osVersion) { this.osVersion = osVersion; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setRegion(String region) { this.region = region; }
}
