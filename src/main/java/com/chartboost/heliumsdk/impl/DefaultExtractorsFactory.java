/*
 * Exposes one shared factory instance whose createExtractors hands back, unchanged, the array
 * returned by a single static call on d.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;

import com.applovin.exoplayer2.e.f.d;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory implements l {

  /**
   * Singleton instance of DefaultExtractorsFactory.
   */
  public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

  @Override
  public final h_2[] createExtractors() {
    return d.〇0iQ0〇I0QQ0();
  }
}
