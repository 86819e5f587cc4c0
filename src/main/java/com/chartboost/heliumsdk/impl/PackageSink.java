package com.chartboost.heliumsdk.impl;

/** Takes the declarations a package fragment records. */
public interface PackageSink {
}
