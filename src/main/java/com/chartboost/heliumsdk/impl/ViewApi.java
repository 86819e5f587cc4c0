package com.chartboost.heliumsdk.impl;

/** What SdkComponent.ViewScopeComponent is. */
public interface ViewApi {
}
