/*
 * Reflection and body helpers for the converters. isAnnotationPresent scans an annotation array
 * for an instance of a type, and getRawType reduces any generic Type to a Class. buffer reads a
 * response body into one string.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import okhttp3.ResponseBody;

/** Helpers of the body converters (DefaultBodyConverters). */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> type) {
        // Stops at the first match; an empty array gives false, and isInstance also matches
        // implementations of the annotation type.
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** The class a type stands for: itself, its raw type, its array class, or Object for a variable. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // Recurses on the component type and builds a zero-length array only for its class:
            // List<String>[] gives List[].class.
            return java.lang.reflect.Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable || type instanceof WildcardType) {
            return Object.class;
        }
        // Any Type implementation other than the four checked above is rejected here.
        throw new IllegalArgumentException("Unexpected type " + type);
    }

    /** The whole body as text. */
    public static String buffer(ResponseBody body) throws IOException {
        // string() reads the whole body into memory and closes it, so a body can be read this way
        // only once.
        return body.string();
    }
}
