package com.chartboost.heliumsdk.impl;

/**
 * The config service as a start-up module (ServiceRegistry's list); {@link ConfigService} is the
 * config request interface of the same first name.
 */
public interface ConfigModule extends BaseModel2 {
}
