/*
 * A membership set for disposables, where add and remove each answer a boolean.
 */
package com.chartboost.heliumsdk.impl;

/** Holds disposables, so that a task can leave it once it has run. */
public interface DisposableContainer {

    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);
}
