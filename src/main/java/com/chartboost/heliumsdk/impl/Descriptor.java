/*
 * An interface that adds one accessor, getPrimaryTarget, to ClassifierUsability and gives it no
 * default behavior.
 */
package com.chartboost.heliumsdk.impl;

/** Describes a declaration a titled item stands for (a type alias: the class it expands to). */
public interface Descriptor extends ClassifierUsability {
    ClassDescriptor getPrimaryTarget();
}
