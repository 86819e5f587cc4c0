/*
 * Supplies the largest possible int priority through one shared instance.
 */
package com.chartboost.heliumsdk.impl;

public final class MaxPriority
implements PriorityHolder.PriorityProvider
{
  public static final MaxPriority INSTANCE = new MaxPriority();
  
  @Override
  public final int getPriority()
  {
    // No other priority can rank above this value.
    return Integer.MAX_VALUE;
  }
}
