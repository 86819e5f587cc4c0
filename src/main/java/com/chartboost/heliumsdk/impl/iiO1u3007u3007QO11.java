package com.chartboost.heliumsdk.impl;

/**
 * Where a loaded image came from, under its coded name (written from I811Q and O10u30078): the
 * memory cache is the one source they tell apart.
 */
public enum iiO1u3007u3007QO11 {
    O0I1O〇Oi1〇0i
}
