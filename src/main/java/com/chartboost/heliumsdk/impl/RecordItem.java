package com.chartboost.heliumsdk.impl;

/** The record a RecordStore hands out. */
public final class RecordItem {
}
