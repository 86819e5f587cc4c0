package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.model.KeyPathElement;

/** A content of an animation that is redrawn when one of its values changes; key paths reach its values. */
public interface Invalidatable extends KeyPathElement {
}
