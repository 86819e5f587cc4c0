package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.model.KeyPathElement;

/** A content that gives a path and that key paths resolve to. */
public interface PathSource extends PathContent, KeyPathElement {
}
