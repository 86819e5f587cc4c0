package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;

/**
 * Converters for raw bodies, {@code Void} and {@code Unit} results.
 */
public final class DefaultBodyConverters extends BodyConverter.Factory {
    public boolean kotlinSupported = true;

    @Override
    @Nullable
    public BodyConverter<BodyType, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, RestClient retrofit) {
        if (type == BodyType.class) {
            return HttpUtils.isAnnotationPresent(annotations, StreamingBody.class)
                    ? PassThroughBody.INSTANCE : BodyReader.INSTANCE;
        }
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }
        if (kotlinSupported) {
            try {
                if (type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                kotlinSupported = false;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public BodyConverter<?, JsonRequestBody> requestBodyConverter(Type type,
                                                                  Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RestClient retrofit) {
        if (JsonRequestBody.class.isAssignableFrom(HttpUtils.getRawType(type))) {
            return TypedBodyConverter.INSTANCE;
        }
        return null;
    }

    public static final class ToStringConverter implements BodyConverter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) throws IOException {
            return value.toString();
        }
    }

    public static final class BodyReader implements BodyConverter<BodyType, String> {
        public static final BodyReader INSTANCE = new BodyReader();

        @Override
        public String convert(BodyType value) throws IOException {
            try {
                return HttpUtils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class PassThroughBody implements BodyConverter<BodyType, BodyType> {
        public static final PassThroughBody INSTANCE = new PassThroughBody();

        @Override
        public BodyType convert(BodyType value) throws IOException {
            return value;
        }
    }

    public static final class VoidBodyConverter implements BodyConverter<BodyType, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(BodyType value) throws IOException {
            value.close();
            return null;
        }
    }

    public static final class TypedBodyConverter implements BodyConverter<JsonRequestBody, JsonRequestBody> {
        public static final TypedBodyConverter INSTANCE = new TypedBodyConverter();

        @Override
        public JsonRequestBody convert(JsonRequestBody body) throws IOException {
            return body;
        }
    }

    public static final class UnitBodyConverter implements BodyConverter<BodyType, Unit> {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public Unit convert(BodyType value) throws IOException {
            value.close();
            return Unit.INSTANCE;
        }
    }
}
