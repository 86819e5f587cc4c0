/*
 * A parse started with a registry keeps it as far as parsePartialFrom. From there the
 * lookup-taking overload is called with null, and that overload calls parseFrom with a null
 * registry. So whichever method a subclass overrides, it receives null when reached through the
 * other two.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/**
 * A parser overrides one of the three parse methods; each of the others hands on, round, to it
 * (parseFrom to parsePartialFrom, which passes the registry on when that is what the parser reads).
 */
public abstract class AbstractMessageParser<T> implements MessageParser<T> {

    @Override
    public T parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
        return parsePartialFrom(input, extensionRegistry);
    }

    @Override
    public T parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
        // The registry is not carried over, so an override of the lookup form always gets null by
        // this route.
        return parsePartialFrom(input, (ExtensionLookup) null);
    }

    @Override
    public T parsePartialFrom(CodedInput input, ExtensionLookup extensionLookup) throws IOException {
        // The lookup is dropped as well, so a parseFrom override reached from here sees a null
        // registry.
        return parseFrom(input, (ExtensionRegistry) null);
    }
}
