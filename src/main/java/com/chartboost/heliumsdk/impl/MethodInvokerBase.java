/*
 * Declares a factory for instances of a class, plus a check that rejects classes that can't have
 * instances.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Modifier;

/** Makes instances of a class without calling its constructors. */
public abstract class MethodInvokerBase {

    public abstract <T> T createInstance(Class<T> cls) throws Exception;

    /** Interfaces and abstract classes cannot be instantiated at all. */
    public static void checkInstantiable(Class<?> cls) {
        // The interface test comes first because an interface's modifiers also carry the abstract
        // flag, so this order gives interfaces their own message.
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
