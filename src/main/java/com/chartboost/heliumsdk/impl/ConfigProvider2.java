/*
 * Interface adding three typed source accessors to ConfigSource.
 */
package com.chartboost.heliumsdk.impl;

public interface ConfigProvider2 extends ConfigSource {

    ModuleDescriptor getPrimarySource();

    FqNameKey getSecondarySource();

    ClassCacheEntry getTertiarySource();
}
