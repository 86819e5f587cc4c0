/*
 * A run-time-retained field annotation whose one member holds the name as raw bytes for reflection
 * to read.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The serialized name of a field, kept hidden as its bytes. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EncodedName {
    byte[] value();
}
