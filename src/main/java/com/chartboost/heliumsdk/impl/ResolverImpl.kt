package com.chartboost.heliumsdk.impl

/** The loader HeliumAdManager creates: the app's AdLoader, which runs each request. */
class ResolverImpl : ValueResolver by AdLoader.INSTANCE
