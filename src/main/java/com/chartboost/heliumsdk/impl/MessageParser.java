/*
 * Defines how one message of type T is read from a coded input, with or without checking the
 * result.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** Reads one message of type T from a coded input. */
public interface MessageParser<T> {

    /** Parses without checking that the result is initialized. */
    T parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

    /**
     * Same as the registry form, but looks extensions up through an ExtensionLookup.
     */
    T parsePartialFrom(CodedInput input, ExtensionLookup extensionLookup) throws IOException;

    T parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;
}
