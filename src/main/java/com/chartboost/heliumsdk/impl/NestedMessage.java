/*
 * Parsing copies every field it meets into an unknown-field set, and size and writing use that set
 * as is. The builder merges by concatenating sets. So bytes read in are written back with the same
 * fields in the same order.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/**
 * A message nested in the app's protobuf-style messages (ObjectTypeList, TypedRecord). It declares
 * no fields of its own: what it reads is kept as unknown fields and written back unchanged.
 */
public final class NestedMessage extends AbstractMessage {
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage(UnknownFieldSet.EMPTY);

    public static final MessageParser<NestedMessage> parser = new AbstractMessageParser<NestedMessage>() {
        @Override
        public NestedMessage parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            UnknownFieldSet.Output fields = UnknownFieldSet.newOutput();
            // skipField copies each skipped field to this output, which feeds fields.
            CodedOutput output = CodedOutput.newInstance(fields, 1);
            int tag;
            // Reads until readTag returns 0 or skipField returns false; either way the fields
            // copied so far are kept.
            do {
                tag = input.readTag();
            } while (tag != 0 && input.skipField(tag, output));
            // Pushes anything output still holds into fields before they are turned into a set.
            output.flush();
            return new NestedMessage(fields.toFieldSet());
        }
    };

    public static final MessageParser<NestedMessage> PARSER = parser;

    public final UnknownFieldSet unknownFields;

    private NestedMessage(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
    }

    public static Builder newBuilder(NestedMessage prototype) {
        return new Builder().add(prototype);
    }

    @Override
    public boolean isInitialized() {
        // Always true, since there are no declared fields to check.
        return true;
    }

    @Override
    public int getSerializedSize() {
        // The unknown fields' size alone, since nothing else is written.
        return unknownFields.size();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        output.writeRaw(unknownFields);
    }

    @Override
    public Message3.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder implements Message3.MessageBuilder {
        private UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

        /** Merges the other message into this one: its fields follow those already here. */
        public Builder add(NestedMessage other) {
            unknownFields = unknownFields.concat(other.unknownFields);
            return this;
        }

        public Builder mergeFromMessage(NestedMessage other) {
            return add(other);
        }

        public NestedMessage buildPartial() {
            // An empty set gives the shared DEFAULT_INSTANCE instead of a new object, so all empty
            // messages are one instance.
            return unknownFields.size() == 0 ? DEFAULT_INSTANCE : new NestedMessage(unknownFields);
        }

        @Override
        public NestedMessage build() {
            // Never throws MessageNotInitializedException, because this message is always
            // initialized.
            return buildPartial();
        }

        @Override
        public Builder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            // Parses a whole message and merges its fields after the current ones.
            return add(parser.parsePartialFrom(input, extensionRegistry));
        }
    }
}
