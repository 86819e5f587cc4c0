package com.chartboost.heliumsdk.impl;

/**
 * Where a loaded image came from: the memory cache is the one source I811Q and O10u30078 tell
 * apart.
 */
public enum iiO1u3007u3007QO11 {
    O0I1O〇Oi1〇0i
}
