package com.chartboost.heliumsdk.impl;

/** The context a field reader is handed. */
public final class ReadContext {
}
