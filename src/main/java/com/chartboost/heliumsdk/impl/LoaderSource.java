package com.chartboost.heliumsdk.impl;

/** The loader AppModule hands to the root graph. */
public final class LoaderSource {
}
