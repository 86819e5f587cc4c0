package com.chartboost.heliumsdk.impl;

/** The feature module's mapper the app's root mapper lists; no layout of this build is its, so it binds none. */
public class FeatureDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
