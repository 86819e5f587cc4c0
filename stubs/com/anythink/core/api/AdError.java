// Stand-in for AnyThink (TopOn) SDK's com.anythink.core.api.AdError: the ad network is not rebuilt here.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String fullErrorInfo;

    public AdError(String code, String fullErrorInfo) {
        this.code = code;
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }

    @Override
    public String toString() {
        return "code[" + code + "] " + fullErrorInfo;
    }
}
