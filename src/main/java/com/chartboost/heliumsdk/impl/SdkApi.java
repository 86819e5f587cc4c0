package com.chartboost.heliumsdk.impl;

/** What SdkComponent is. */
public interface SdkApi {

    /**
     * What SdkComponent.ActivityComponent is. It is a member of SdkApi, so inside SdkComponent this name stands before the
     * package's ActivityApi (the offsite-activity HTTP service, another thing under the same name).
     */
    interface ActivityApi {
    }
}
