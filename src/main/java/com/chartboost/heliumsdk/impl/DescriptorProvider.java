/*
 * Supplies a primary and a secondary ConfigSnapshot on top of BaseModel2.
 */
package com.chartboost.heliumsdk.impl;

public interface DescriptorProvider extends BaseModel2 {

    ConfigSnapshot getPrimaryScope();

    ConfigSnapshot getSecondaryScope();
}
