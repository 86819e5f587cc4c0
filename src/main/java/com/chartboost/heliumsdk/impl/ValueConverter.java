package com.chartboost.heliumsdk.impl;

/**
 * Converts values of type {@code T} to and from other representations, including strings.
 *
 * @param <T> Target type of the conversion.
 */
public interface ValueConverter<T> {

    public T wrap(T object);

    public T decodeInput(DecodeInput value);

    public T empty();

    public T fromString(String value);

    public String toText(T src);

    public T parse(String value);
}
