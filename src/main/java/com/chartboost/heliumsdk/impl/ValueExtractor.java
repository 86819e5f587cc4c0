/*
 * Singleton one-argument function that casts its input to VisitableNode, null-checks it, and
 * returns the result of its copy method; the constructor passes arity 1.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor extends LambdaBase  implements Function1
{
   public static final ValueExtractor INSTANCE = new ValueExtractor();

   @Override
   public Object invoke(Object visitableNode)
   {
      VisitableNode visitableNode2 = (VisitableNode) visitableNode;
      CheckUtils.checkNotNull(visitableNode2, "");
      return visitableNode2.copy();
   }

   public ValueExtractor()
   {
      super(1);
   }
}
