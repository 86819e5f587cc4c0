package com.chartboost.heliumsdk.impl;

/** A DRouter service of the generated table whose function and members no file gives: its proxy only creates it. */
public final class ProvidedService {
}
