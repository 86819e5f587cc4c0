/*
 * Singleton yt implementation; a() returns the array produced by a static call on tn0.
 */
package com.chartboost.heliumsdk.impl;

import com.yandex.mobile.ads.impl.tn0;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.yt;

public final class DefaultExtractorsFactory3 implements yt {
  public static final DefaultExtractorsFactory3 INSTANCE = new DefaultExtractorsFactory3();

  @Override
  public final ut[] a() {
    return tn0.〇0iQ0〇I0QQ0();
  }
}
