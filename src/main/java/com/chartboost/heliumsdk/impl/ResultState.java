package com.chartboost.heliumsdk.impl;

/** A state the ad manager posts to its observers. */
public class ResultState {
}
