/*
 * Retained at run time on fields, carrying raw bytes in value for reflective lookup while the app
 * runs.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A model field's name, kept hidden as encrypted bytes (not decoded in this build). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EncryptedBytes {
    byte[] value();
}
