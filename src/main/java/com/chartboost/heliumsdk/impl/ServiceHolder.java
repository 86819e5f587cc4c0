/*
 * Global holder whose factory starts as a new CardItemViewProvider; it is public and not final, so
 * any code can replace it.
 */
package com.chartboost.heliumsdk.impl;

public final class ServiceHolder {
  public static LoadMoreStatusBinder factory = new CardItemViewProvider();
}
