/*
 * Supplies Retrofit with converters for bodies that need no parsing. ResponseBody results are
 * either handed over open or read into a String, and Void and Kotlin Unit results just close the
 * body. RequestBody parameters are sent unchanged. Retrofit asks the factory once per declared
 * type, and a null answer leaves that type to other registered factories. The kotlinSupported flag
 * is state shared across calls: once Unit cannot be loaded it stays false and the Unit check is
 * skipped from then on.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Converters for raw bodies, {@code Void} and {@code Unit} results.
 */
public final class DefaultBodyConverters extends Converter.Factory {
    /**
     * Starts true and is cleared the first time resolving Unit throws NoClassDefFoundError, as
     * when the Kotlin standard library is not on the classpath; it is a plain public field with no
     * synchronization.
     */
    public boolean kotlinSupported = true;

    @Override
    @Nullable
    public BodyConverter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Only an exact match counts: a subclass of ResponseBody is not equal to
        // ResponseBody.class, so it falls through the later checks and ends at null.
        if (type == ResponseBody.class) {
            // With @Streaming the body is returned still open, so the caller reads it
            // incrementally and must close it; otherwise BodyReader reads it fully and closes it.
            return HttpUtils.isAnnotationPresent(annotations, Streaming.class)
                    ? PassThroughBody.INSTANCE : BodyReader.INSTANCE;
        }
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }
        if (kotlinSupported) {
            // Referring to Unit.class can throw NoClassDefFoundError when Kotlin is absent;
            // catching it keeps the factory usable for every other type.
            try {
                if (type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                kotlinSupported = false;
            }
        }
        // Null tells Retrofit this factory does not handle the type, so Retrofit moves on to the
        // next converter factory.
        return null;
    }

    @Override
    @Nullable
    public BodyConverter<?, RequestBody> requestBodyConverter(Type type,
                                                                  Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Testing the raw type with isAssignableFrom matches RequestBody and any subclass of it,
        // and the body is then passed through as given.
        if (RequestBody.class.isAssignableFrom(HttpUtils.getRawType(type))) {
            return TypedBodyConverter.INSTANCE;
        }
        return null;
    }

    public static final class ToStringConverter implements BodyConverter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) throws IOException {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }

    public static final class BodyReader implements BodyConverter<ResponseBody, String> {
        public static final BodyReader INSTANCE = new BodyReader();

        @Override
        public String convert(ResponseBody value) throws IOException {
            try {
                // The finally block closes the body even when reading throws, so the response is
                // released on both paths.
                return HttpUtils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class PassThroughBody implements BodyConverter<ResponseBody, ResponseBody> {
        public static final PassThroughBody INSTANCE = new PassThroughBody();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            // The body is not closed here; closing it is left to whoever consumes the result.
            return value;
        }
    }

    public static final class VoidBodyConverter implements BodyConverter<ResponseBody, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(ResponseBody value) throws IOException {
            // Closes the body without reading it, since a Void result carries no content.
            value.close();
            return null;
        }
    }

    public static final class TypedBodyConverter implements BodyConverter<RequestBody, RequestBody> {
        public static final TypedBodyConverter INSTANCE = new TypedBodyConverter();

        @Override
        public RequestBody convert(RequestBody body) throws IOException {
            return body;
        }
    }

    public static final class UnitBodyConverter implements BodyConverter<ResponseBody, Unit> {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public Unit convert(ResponseBody value) throws IOException {
            // Like the Void case, the body is closed unread, and the shared Unit.INSTANCE stands
            // for the empty result.
            value.close();
            return Unit.INSTANCE;
        }
    }
}
