package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/**
 * The base of the app's protobuf-style messages: each writes its own fields, counts its size and
 * says whether it is initialized; its builders merge parsed input and other messages.
 */
public abstract class AbstractMessage implements Message, ProtoMessage {

    protected AbstractMessage() {
    }

    /** The built message's fields are set by the builder's buildPartial(). */
    protected AbstractMessage(Message3.MessageBuilder builder) {
    }

    public abstract boolean isInitialized();

    /** A field of the containing message type that is declared outside it, by field number. */
    public static class Extension<C, T> {
        public final C containingTypeDefaultInstance;
        public final ExtensionDescriptor descriptor;

        public Extension(C containingTypeDefaultInstance, int number) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.descriptor = new ExtensionDescriptor(number);
        }
    }

    public static final class ExtensionDescriptor {
        public final int number;

        public ExtensionDescriptor(int number) {
            this.number = number;
        }
    }

    /** A builder whose parsing is done by readFrom(). */
    public abstract static class BaseBuilder implements ProtoMessage.MessageBuilder {
        public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

        @Override
        public Message3.MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            return readFrom(input, extensionRegistry);
        }

        public abstract Message3.MessageBuilder readFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

        public abstract ProtoMessage.MessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

        public abstract BaseBuilder mergeFromMessage(AbstractMessage message);

        public abstract BaseBuilder cloneBuilder();
    }
}
