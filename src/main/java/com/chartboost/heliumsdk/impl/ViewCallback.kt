package com.chartboost.heliumsdk.impl

/** What the values of a view's specs (items, transitions) are resolved against. */
interface ViewCallback
