package com.chartboost.heliumsdk.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a service method whose answer GsonAdapterFactory leaves to its delegate factory. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BodyAnnotation {
}
