package com.chartboost.heliumsdk.impl;

/** MainActivity's view model. */
public final class IOu3007I110 extends u30070Q8Iu3007u3007 {
}
