package com.chartboost.heliumsdk.impl;

/** The pool the dispatch and pool binders share. */
public final class SharedPool {
}
