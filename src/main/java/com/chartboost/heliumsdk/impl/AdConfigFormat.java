/*
 * Lists two ad formats, I088IQi0O and ii0〇Q0Q0, that AdConfigService looks configuration up by.
 */
package com.chartboost.heliumsdk.impl;

/** Ad formats the ad configuration is read for. */
public enum AdConfigFormat {
    I088IQi0O,
    ii0〇Q0Q0
}
