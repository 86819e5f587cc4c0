/*
 * Kept at runtime and allowed only on methods, so code that inspects methods by reflection can
 * read the path string.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The path of an API method's GET request (ActivityApi). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GetEndpoint {
    String value();
}
