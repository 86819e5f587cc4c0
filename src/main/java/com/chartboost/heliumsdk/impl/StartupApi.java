/*
 * Adds two string getters, an SDK name and a tag, to ConfigModule.
 */
package com.chartboost.heliumsdk.impl;

/** The start-up module DRouter hands out for StartupService: a {@link BaseModel2} with an SDK name and a tag, the one ServiceRegistry looks up as ConfigModule. */
public interface StartupApi extends ConfigModule {
    String getSdkName();

    String getTag();
}
