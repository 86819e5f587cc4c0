package com.chartboost.heliumsdk.impl;

/** View model of the home screen and the action screen. */
public final class HomeViewModel extends ScreenViewModel {
}
