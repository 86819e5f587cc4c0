/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept checks the stored function through
 * Preconditions, then invokes it with the given value.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {

  public final Function1 function;

  public FunctionConsumer(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final void accept(Object obj) {
    Function1 function1 = this.function;
    Preconditions.checkNotNull(function1, StringDecoder.decode(new byte[]{}, 246));
    // Whatever the function returns is dropped, because accept is void.
    function1.invoke(obj);
  }
}
