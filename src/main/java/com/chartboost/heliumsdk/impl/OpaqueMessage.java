/*
 * Treats a message as an opaque blob. read skips every field into an UnknownFieldSet, and writeTo
 * writes that set back raw. Subclasses pass a constructor function: parser wraps it into a
 * MessageParser, and Builder reuses it to rebuild messages after merging more input. Because no
 * fields are known, every message counts as initialized, and its size is the stored set's size.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.util.function.Function;

/**
 * A message whose own fields the code never names: what it reads is kept as unknown fields and
 * written back unchanged. Each such message type gives its parser and how it is made.
 */
public abstract class OpaqueMessage extends AbstractMessage {
    public final UnknownFieldSet unknownFields;
    private final Function<UnknownFieldSet, ? extends OpaqueMessage> make;

    protected OpaqueMessage(UnknownFieldSet unknownFields, Function<UnknownFieldSet, ? extends OpaqueMessage> make) {
        this.unknownFields = unknownFields;
        this.make = make;
    }

    protected static <M extends OpaqueMessage> MessageParser<M> parser(Function<UnknownFieldSet, M> make) {
        return new AbstractMessageParser<M>() {
            @Override
            public M parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
                return make.apply(read(input));
            }
        };
    }

    static UnknownFieldSet read(CodedInput input) throws IOException {
        UnknownFieldSet.Output fields = UnknownFieldSet.newOutput();
        CodedOutput output = CodedOutput.newInstance(fields, 1);
        int tag;
        // Reads tags until end of input (tag 0) or until skipField returns false; each skipped
        // field is copied into output.
        do {
            tag = input.readTag();
        } while (tag != 0 && input.skipField(tag, output));
        // Flush before toFieldSet, or buffered bytes would be missing from the result.
        output.flush();
        return fields.toFieldSet();
    }

    @Override
    public boolean isInitialized() {
        // No required fields are known, so there is nothing to check.
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Matches writeTo, which emits the stored fields with nothing added.
        return unknownFields.size();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        output.writeRaw(unknownFields);
    }

    @Override
    public Message3.MessageBuilder newBuilderForType() {
        // A fresh builder starts from EMPTY, so building without merging gives a message with no
        // fields.
        return new Builder(make, UnknownFieldSet.EMPTY);
    }

    @Override
    public Message3.MessageBuilder toBuilder() {
        return new Builder(make, unknownFields);
    }

    public static final class Builder implements Message3.MessageBuilder {
        private final Function<UnknownFieldSet, ? extends OpaqueMessage> make;
        private UnknownFieldSet fields;

        Builder(Function<UnknownFieldSet, ? extends OpaqueMessage> make, UnknownFieldSet fields) {
            this.make = make;
            this.fields = fields;
        }

        @Override
        public OpaqueMessage build() {
            return make.apply(fields);
        }

        @Override
        public Builder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            // Merging appends the newly read fields after the existing ones instead of replacing
            // them.
            fields = fields.concat(read(input));
            return this;
        }
    }
}
