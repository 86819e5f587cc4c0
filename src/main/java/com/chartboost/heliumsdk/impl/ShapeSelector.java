/*
 * Both candidates are built up front and stored with the flag. The fields are final, so the choice
 * for one selector never changes.
 */
package com.chartboost.heliumsdk.impl;

/** Chooses between the shape cache and the renderer by the view flag. */
public final class ShapeSelector {
    public final boolean viewFlag;
    public final ShapeCache shapeCache;
    public final ShapeRenderer shapeRenderer;

    public ShapeSelector(boolean viewFlag, ShapeCache shapeCache, ShapeRenderer shapeRenderer) {
        this.viewFlag = viewFlag;
        this.shapeCache = shapeCache;
        this.shapeRenderer = shapeRenderer;
    }
}
