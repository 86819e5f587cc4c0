package com.chartboost.heliumsdk.impl;

/** Base of the screens' view models (BindingActivity). */
public abstract class u30070Q8Iu3007u3007 extends BaseViewModel {
}
