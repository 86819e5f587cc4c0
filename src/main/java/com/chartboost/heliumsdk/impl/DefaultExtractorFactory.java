/*
 * Exposes one shared ExtractorsFactory instance whose createExtractors returns, as is, the array
 * produced by a static method of a_2.
 */
package com.chartboost.heliumsdk.impl;

import com.applovin.exoplayer2.e.i.a_2;
import com.applovin.exoplayer2.extractor.Extractor;
import com.applovin.exoplayer2.extractor.ExtractorsFactory;

public final class DefaultExtractorFactory implements ExtractorsFactory {
   public static final DefaultExtractorFactory INSTANCE = new DefaultExtractorFactory();

   @Override
   public final Extractor[] createExtractors() {
      return a_2.〇0iQ0〇I0QQ0();
   }
}
