/*
 * Defines the scale rule a decoder applies, two fixed rules, and the option key that carries the
 * chosen rule, with DEFAULT as its fallback.
 */
package com.chartboost.heliumsdk.impl;

/**
 * How far a decoder scales a frame down to the asked size, and the pipeline option that picks it
 * (VideoBitmapDecoder reads OPTION, falls back to DEFAULT, and scales by getScaleFactor unless the
 * strategy is NONE).
 */
public abstract class DownsampleStrategy {

  /** Keeps the source size. */
  public static final DownsampleStrategy NONE = new DownsampleStrategy() {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      // Always 1, whatever the sizes.
      return 1f;
    }
  };

  /** Scales so that the frame covers the asked size (the smaller side fits). */
  public static final DownsampleStrategy DEFAULT = new DownsampleStrategy() {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
      // A 1000x500 frame asked for 200x200 gives max(0.2, 0.4) = 0.4, so 400x200, which covers the
      // request; a zero source side yields Infinity rather than an exception, because the division
      // is in float.
      return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
    }
  };

  public static final CacheKey<DownsampleStrategy> OPTION =
      CacheKey.ofValue("com.chartboost.heliumsdk.impl.DownsampleStrategy", DEFAULT);

  /** OPTION as ImageDecoderResourceDecoder spells it. */
  public static final CacheKey<DownsampleStrategy> DOWNSAMPLE_STRATEGY = OPTION;

  public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
