package com.chartboost.heliumsdk.impl;

/** The clock of one view scope. */
public final class ViewClock {
}
