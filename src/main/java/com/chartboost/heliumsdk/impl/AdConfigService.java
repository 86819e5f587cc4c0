/*
 * Maps an AdConfigFormat to its AdFormatConfig through its single method iQOO10.
 */
package com.chartboost.heliumsdk.impl;

/** The ad configuration service: the configuration of an ad format. */
public interface AdConfigService {
    AdFormatConfig iQOO10(AdConfigFormat format);
}
