package com.chartboost.heliumsdk.impl;

/** The module mapper the app's root mapper lists; no layout of this build is its, so it binds none. */
public class ModuleDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
