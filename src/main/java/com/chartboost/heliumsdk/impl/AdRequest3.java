package com.chartboost.heliumsdk.impl;

/** The request config that an ad source starts with and a fragment page carries (no built code reads a member). */
public class AdRequest3 {
}
