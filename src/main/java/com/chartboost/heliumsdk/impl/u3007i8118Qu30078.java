package com.chartboost.heliumsdk.impl;

/** View model of the home screen and the action screen. */
public final class u3007i8118Qu30078 extends ScreenViewModel {
}
