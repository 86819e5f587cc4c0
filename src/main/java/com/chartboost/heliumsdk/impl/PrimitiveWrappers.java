/*
 * Maps primitive Class tokens to their wrapper classes and leaves every other Class as given.
 */
package com.chartboost.heliumsdk.impl;

public final class PrimitiveWrappers {

    /**
     * For example, int.class yields Integer.class. Wrapper and reference classes fall through to
     * the final return unchanged, and null also comes back as null because no identity check
     * matches. The casts are unchecked but hold, since a primitive and its wrapper share the same
     * type argument.
     */
    public static <T> Class<T> toWrapperClass(Class<T> type) {
        if (type == Integer.TYPE) {
            return (Class<T>) Integer.class;
        }
        if (type == Float.TYPE) {
            return (Class<T>) Float.class;
        }
        if (type == Byte.TYPE) {
            return (Class<T>) Byte.class;
        }
        if (type == Double.TYPE) {
            return (Class<T>) Double.class;
        }
        if (type == Long.TYPE) {
            return (Class<T>) Long.class;
        }
        if (type == Character.TYPE) {
            return (Class<T>) Character.class;
        }
        if (type == Boolean.TYPE) {
            return (Class<T>) Boolean.class;
        }
        if (type == Short.TYPE) {
            return (Class<T>) Short.class;
        }
        if (type == Void.TYPE) {
            return (Class<T>) Void.class;
        }
        return type;
    }


}
