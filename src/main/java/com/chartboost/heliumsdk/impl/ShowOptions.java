package com.chartboost.heliumsdk.impl;

/** The options a show is made with (the code reads none of them). */
public final class ShowOptions {
}
