/*
 * Retrofit converter factory that hands every request body to the wrapped delegate factory and
 * picks a response converter per call. A response is routed to the delegate when its annotations
 * yield FLAG_REQUIRED; otherwise a GsonRequestConverter is built from the shared Gson, string
 * converter and buffer size.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory that parses response bodies with Gson unless the body annotation hands them to the delegate factory.
 */
public class GsonAdapterFactory
        extends Converter.Factory {
    private static final int FLAG_REQUIRED = 1;
    private static final int FLAG_OPTIONAL = 2;
    private int bufferSize = 200;
    private Converter.Factory delegate;
    private StringConverter converter;
    private Gson gson;


    private GsonAdapterFactory(Gson gson, Converter.Factory factory) {
        this.gson = gson;
        this.delegate = factory;
        converter = new StringConverter();
    }

    public static GsonAdapterFactory create(Gson gson, Converter.Factory factory) {
        return new GsonAdapterFactory(gson, factory);
    }

    public static boolean shouldSkip(Type type) {
        return false;
    }

    public static int getAnnotationFlags(Annotation[] annotations) {
        int flags = 0;
        // The loop stops once any flag is set, so only the first matching annotation counts; for
        // [OptionalAnnotation, BodyAnnotation] the result is 2, not 3.
        for (int i = 0; i < annotations.length && flags <= 0; i++) {
            if (BodyAnnotation.class.isInstance(annotations[i])) {
                flags |= FLAG_REQUIRED;
            } else if (OptionalAnnotation.class.isInstance(annotations[i])) {
                flags |= FLAG_OPTIONAL;
            }
        }
        return flags;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit client) {
        // Request bodies never go through Gson here, whatever their annotations.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, client);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit client) {
        // Only the FLAG_REQUIRED bit selects the delegate; FLAG_OPTIONAL alone, or no flag, falls
        // through to Gson, since shouldSkip returns false for every type.
        Converter<ResponseBody, ?> gsonConverter = ((getAnnotationFlags(annotations) & FLAG_REQUIRED) == FLAG_REQUIRED)
                || shouldSkip(type)
                ? delegate.responseBodyConverter(type, annotations, client)
                : new GsonRequestConverter<>(type, gson, converter, bufferSize);
        return gsonConverter;
    }
}
