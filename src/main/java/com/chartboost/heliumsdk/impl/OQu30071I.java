package com.chartboost.heliumsdk.impl;

/** A decoded resource of the image code (what a u30078iQ80I10u30070 decoder gives). */
public interface OQu30071I<Z> {
}
