/*
 * Unlike its sibling annotations, this one may sit on methods as well as fields, and it is
 * retained at run time so reflection can read its bytes.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The hidden name of a configuration field, as the code's own bytes (none are decoded here). */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface EncodedValue {
    byte[] value();
}
