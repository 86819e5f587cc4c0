/*
 * Retained at run time and placed on fields, so reflection can read the raw bytes while the app
 * runs.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A field's name, kept in the code's hidden form. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Encoded {
    byte[] value();
}
