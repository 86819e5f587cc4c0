package com.chartboost.heliumsdk.impl;

/** MainActivity's view model. */
public final class MainViewModel extends u30070Q8Iu3007u3007 {
}
