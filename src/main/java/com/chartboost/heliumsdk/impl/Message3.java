/*
 * Contract for an encodable message and its builder. A message reports its encoded size, writes
 * itself to a CodedOutput and hands out builders, and a builder merges CodedInput using an
 * ExtensionRegistry before build.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

public interface Message3 extends ListMessageOrBuilder {
    int getSerializedSize();

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();

    void writeTo(CodedOutput codedOutput) throws IOException;

    public static interface MessageBuilder extends Cloneable, ListMessageOrBuilder {

        Message3 build();

        MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;
    }
}
