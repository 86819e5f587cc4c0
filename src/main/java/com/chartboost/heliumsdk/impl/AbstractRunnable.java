/*
 * Lets a task go wherever a Runnable is accepted while subclasses write only execute(); run() adds
 * nothing around the call.
 */
package com.chartboost.heliumsdk.impl;

/** A runnable whose work is {@link #execute()}. */
public abstract class AbstractRunnable implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
