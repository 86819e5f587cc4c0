/*
 * Contract for checking whether a class or a candidate matches a filter.
 */
package com.chartboost.heliumsdk.impl;

public interface TypeFilter {
    boolean matchesClass(Class<?> cls);
    boolean matchesValue(Candidate candidate);
}
