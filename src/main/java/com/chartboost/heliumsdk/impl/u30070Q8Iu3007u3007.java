package com.chartboost.heliumsdk.impl;

/** Base of the screens' view models (O1iI0Qi1iu3007). */
public abstract class u30070Q8Iu3007u3007 extends BaseViewModel {
}
