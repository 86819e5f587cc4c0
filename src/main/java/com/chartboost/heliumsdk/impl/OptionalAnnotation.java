package com.chartboost.heliumsdk.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a service method whose answer GsonAdapterFactory may find absent. */
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionalAnnotation {
}
