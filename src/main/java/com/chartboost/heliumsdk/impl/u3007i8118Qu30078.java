package com.chartboost.heliumsdk.impl;

/** View model of the home screen and the action screen. */
public final class u3007i8118Qu30078 extends u30070Q8Iu3007u3007 {
}
