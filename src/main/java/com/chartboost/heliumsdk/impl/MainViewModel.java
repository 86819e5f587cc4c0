package com.chartboost.heliumsdk.impl;

/** MainActivity's view model. */
public final class MainViewModel extends ScreenViewModel {
}
