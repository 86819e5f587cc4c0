package com.chartboost.heliumsdk.impl;

/**
 * The view a div is shown in, as the tooltips name it; the click listeners name the same view
 * ShapeProvider (DivLongClickListener's "div2View").
 */
public interface Div2View extends ShapeProvider {
}
