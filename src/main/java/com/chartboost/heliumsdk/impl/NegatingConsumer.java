/*
 * Wraps a consumer of Boolean values so that it receives the opposite of each value passed in.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class NegatingConsumer
  implements Consumer
{
  public final Consumer delegate;
  
  public NegatingConsumer(Consumer paramConsumer)
  {
    this.delegate = paramConsumer;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    Consumer localConsumer = this.delegate;
    // The cast throws for non-Boolean input and unboxing throws for null. XOR with true flips the
    // value, so true arrives as false.
    Boolean paramBoolean = (Boolean) paramObject;
    Intrinsics.checkNotNullParameter(localConsumer, StringDecoder.decode(new byte[0], 39));
    localConsumer.accept(Boolean.valueOf(paramBoolean.booleanValue() ^ true));
  }
}
