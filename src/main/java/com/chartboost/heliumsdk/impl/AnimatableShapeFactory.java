/*
 * Builds a fresh AnimatableShape on each get call, asking the shape, color and opacity providers
 * once each, in that order, and passing the three results to its constructor; whether those parts
 * are shared between shapes is up to the providers.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class AnimatableShapeFactory implements Provider {
  public final Provider<ShapeProvider> shapeProvider;
  public final Provider<ColorProvider> colorProvider;
  public final Provider<OpacityProvider> opacityProvider;

  public AnimatableShapeFactory(Provider<ShapeProvider> shapeProvider, Provider<ColorProvider> colorProvider, Provider<OpacityProvider> opacityProvider) {
    this.shapeProvider = shapeProvider;
    this.colorProvider = colorProvider;
    this.opacityProvider = opacityProvider;
  }

  @Override
  public Object get() {
    ShapeProvider shapeProvider = this.shapeProvider.get();
    ColorProvider colorProvider = this.colorProvider.get();
    OpacityProvider opacityProvider = this.opacityProvider.get();
    return new AnimatableShape(shapeProvider, colorProvider, opacityProvider);
  }
}
