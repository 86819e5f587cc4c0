package com.chartboost.heliumsdk.impl;

/** What the action screen's factory provider gives for a screen. */
public interface i8OQOQu30071ii {
}
