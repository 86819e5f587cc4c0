/*
 * Callback contract whose single method, handle, receives a ModuleDescriptor.
 */
package com.chartboost.heliumsdk.impl;

public interface Listener {
    void handle(ModuleDescriptor moduleDescriptor);
}
