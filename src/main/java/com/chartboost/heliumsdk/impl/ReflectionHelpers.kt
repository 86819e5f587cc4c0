package com.chartboost.heliumsdk.impl

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction

/** Get the Java field representation of a [ReflectedProperty], if one exists, otherwise null. */
public fun ReflectedProperty<*>.toJavaField(): Field? = asPropertyImpl(this)?.javaField


/** Get the Java method representation of a [KFunction], if one exists, otherwise null. */
public fun KFunction<*>.toJavaMethod(): Method? = asCallableImpl(this)?.caller?.member as? Method
