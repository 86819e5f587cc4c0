package com.chartboost.heliumsdk.impl;

/** Base of the screens' view models (BindingActivity). */
public abstract class ScreenViewModel extends BaseViewModel {
}
