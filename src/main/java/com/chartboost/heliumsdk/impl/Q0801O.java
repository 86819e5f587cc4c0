package com.chartboost.heliumsdk.impl;

/** What a loader renders into (its render state): handed to the loader, held by it. */
public class Q0801O {
}
