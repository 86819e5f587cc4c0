/*
 * One abstract method, so a lambda or a method reference can implement it.
 */
package com.chartboost.heliumsdk.impl;

/** Turns a view's string id into the int id of the view. */
public interface IdResolver {
    int resolve(String id);
}
