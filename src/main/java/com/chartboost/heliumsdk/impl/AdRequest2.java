package com.chartboost.heliumsdk.impl;

/** A placement an ad request is made for: the partner slot it loads from. */
public class AdRequest2 {
}
