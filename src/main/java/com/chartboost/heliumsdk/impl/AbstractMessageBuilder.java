package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** The base of a message builder: keeps the unknown fields that the built message takes over. */
public abstract class AbstractMessageBuilder implements Message.MessageBuilder, BaseMessage.BaseBuilder {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public abstract BaseMessage.BaseBuilder mergeFromInput(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

    public abstract AbstractMessageBuilder mergeMessage(AbstractMessage message);

    public abstract AbstractMessageBuilder cloneBuilder();
}
