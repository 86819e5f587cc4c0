/*
 * A method annotation kept at runtime, so the service maker can read each method's endpoint path
 * by reflection.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The path of a service method's endpoint (read by the service maker, {@link InvokerHolder}). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiPath {
    String value();
}
