package com.chartboost.heliumsdk.impl;

/** Service whose presence makes the main screen ask for the notification permission. */
public interface IQ8QQ1u3007u30078 {
}
