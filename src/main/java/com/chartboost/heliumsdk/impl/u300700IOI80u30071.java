package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under Q0Iu30070QI (priority 1, cache 2); nothing else uses it. */
public final class u300700IOI80u30071 implements Q0Iu30070QI {
}
