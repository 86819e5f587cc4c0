/*
 * Defines start and stop hooks for a component.
 */
package com.chartboost.heliumsdk.impl;

/** A part of a monitor that is started and stopped with it. */
public interface MonitorComponent {
    void start();

    void stop();
}
