package com.chartboost.heliumsdk.impl;

/** A content source ActivityModule hands to the activity graph (its android and its data source). */
public final class ContentSource {
}
