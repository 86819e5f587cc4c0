package com.chartboost.heliumsdk.impl;

/** A DRouter service of the generated table: its proxy only creates it. */
public final class DefaultService {
}
