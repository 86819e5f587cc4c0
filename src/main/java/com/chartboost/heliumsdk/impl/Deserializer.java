/*
 * Generic contract that parses a value of T from an FqNameKey, plus a holder exposing a shared
 * singleton and a WrappedDeserializer built over PairMaps.create().
 */
package com.chartboost.heliumsdk.impl;

public interface Deserializer<T> {

    Deserializers DEFAULT = Deserializers.INSTANCE;

    T parse(final FqNameKey key);

    final class Deserializers {

        public static final Deserializers INSTANCE = new Deserializers();

        public static final Deserializer WRAPPED = new WrappedDeserializer<>(PairMaps.create());
    }
}
