package com.chartboost.heliumsdk.impl;

/** The start-up module DRouter hands out for StartupService: a {@link BaseModel2} with an SDK name and a tag. */
public interface StartupApi extends BaseModel2 {
    String getSdkName();

    String getTag();
}
