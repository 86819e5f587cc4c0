package com.chartboost.heliumsdk.impl;

/** The configuration the ad manager runs with. */
public class ManagerConfig {
}
