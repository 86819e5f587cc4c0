package com.chartboost.heliumsdk.impl;

/** The ad configuration service: the configuration of an ad format. */
public interface Q10I0QQ0 {
    AdFormatConfig iQOO10(AdConfigFormat format);
}
