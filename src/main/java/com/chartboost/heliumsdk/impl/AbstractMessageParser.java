package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** A parser that overrides one of the two parse methods; the other hands on to it. */
public abstract class AbstractMessageParser<T> implements MessageParser<T> {

    @Override
    public T parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
        return parseFrom(input, extensionRegistry);
    }

    @Override
    public T parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
        return parsePartialFrom(input, extensionRegistry);
    }
}
