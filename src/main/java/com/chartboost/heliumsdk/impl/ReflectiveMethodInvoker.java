/*
 * Creates instances by invoking a stored static Method with the requested class and a fixed int,
 * after the base class's instantiability check has passed.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Method;

public class ReflectiveMethodInvoker extends MethodInvokerBase {
    public final int argValue;
    public final Method method;

    public ReflectiveMethodInvoker(Method method, int argValue) {
        this.method = method;
        this.argValue = argValue;
    }

    @Override
    public <T> T createInstance(Class<T> cls) throws Exception {
        // This runs before the invoke, so a rejected class never reaches the method.
        MethodInvokerBase.checkInstantiable(cls);
        // Static factory method taking the class and the stored int argument
        return (T) this.method.invoke((Object) null, new Object[]{cls, Integer.valueOf(this.argValue)});
    }
}
