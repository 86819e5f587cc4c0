package com.chartboost.heliumsdk.impl;

/** A mapper the app's mappers list among their dependencies; no layout of this build is its, so it binds none. */
public class LayoutBinderMapperD extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
