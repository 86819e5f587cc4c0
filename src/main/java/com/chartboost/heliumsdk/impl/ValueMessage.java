/*
 * Message with one optional int32 in field 1, plus extensions and preserved unknown fields. The
 * stream constructor reads tags until the end of input, stores field 1 and re-encodes every other
 * tag into unknownFields. Builder accumulates the presence bit and value through mergeOther, and
 * buildPartial copies them into a new message. writeTo emits field 1, then extensions, then the
 * unknown bytes, and the size and initialization results are cached after their first computation.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

public final class ValueMessage extends LiteMessage.ExtensibleMessage<ValueMessage> implements ListMessageOrBuilder {
    /**
     * Each parse builds a fresh message through the stream constructor; on failure the thrown
     * ProtoParseException carries the partly filled message.
     */
    public static MessageParser<ValueMessage> PARSER = new AbstractMessageParser() {
        @Override
        public Object parsePartialFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws ProtoParseException {
            return new ValueMessage(codedInput, extensionLookup, (AccessMarker) null);
        }
    };
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    /**
     * Bit 1 records whether value_ was set, which separates an explicit 0 from an absent field.
     */
    public int bitField0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means getSerializedSize has not run yet.
     */
    public int memoizedSize = -1;
    public final Bytes unknownFields;
    public int value_;

    static {
        DEFAULT_INSTANCE.value_ = 0;
    }

    public static final class Builder extends LiteMessage.ExtensibleBuilder<ValueMessage, ValueMessage.Builder> implements ListMessageOrBuilder {
        public int bitField0;
        public int value_;

        public ValueMessage buildPartial() {
            ValueMessage valueMessage = new ValueMessage(this, (AccessMarker) null);
            // Only bit 1 of the builder's flags carries over to the message; every other bit is
            // dropped.
            int i = (this.bitField0 & 1) != 1 ? 0 : 1;
            valueMessage.value_ = this.value_;
            valueMessage.bitField0 = i;
            return valueMessage;
        }

        @Override
        public Message3 build() {
            ValueMessage result = buildPartial();
            // Initialization here depends only on the extensions, so build throws only when an
            // extension is not initialized.
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedException();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The copy is made by merging a partial snapshot of this builder into a new builder
            // rather than by field-by-field cloning.
            Builder builder = new Builder();
            builder.mergeOther(buildPartial());
            return builder;
        }

        public Builder mergeOther(ValueMessage valueMessage) {
            // Merging the shared default instance is skipped by an identity check, since it has no
            // presence bit set.
            if (valueMessage == ValueMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // The value is copied only when its presence bit is set, so an unset 0 never
            // overwrites a value already held by this builder.
            if ((valueMessage.bitField0 & 1) == 1) {
                int value = valueMessage.value_;
                this.bitField0 = 1 | this.bitField0;
                this.value_ = value;
            }
            mergeExtensionFields(valueMessage);
            // Unknown bytes are appended after those already held, so both sets survive in order.
            this.unknownFields = this.unknownFields.concat(valueMessage.unknownFields);
            return this;
        }

        public Builder mergeFromStream(CodedInput codedInput, ExtensionLookup extensionLookup) throws IOException {
            ValueMessage valueMessage = null;
            ValueMessage parsed;
            try {
                try {
                    parsed = ValueMessage.PARSER.parsePartialFrom(codedInput, extensionLookup);
                } catch (ProtoParseException e) {
                    // The partial message is captured before rethrowing, so the outer catch can
                    // merge what was read before the failure.
                    valueMessage = (ValueMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // keep whatever was read before the failure
                if (valueMessage != null) {
                    mergeOther(valueMessage);
                }
                throw th;
            }
            // On success the parsed message is merged like any other, adding to existing builder
            // state rather than replacing it.
            if (parsed != null) {
                mergeOther(parsed);
            }
            return this;
        }

        @Override
        public Message3.MessageBuilder mergeFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws IOException {
            return mergeFromStream(codedInput, extensionLookup);
        }

        @Override
        public BaseMessage.Builder mergeFromInput(CodedInput codedInput, ExtensionLookup extensionLookup) throws IOException {
            return mergeFromStream(codedInput, extensionLookup);
        }

        @Override
        public LiteMessage.Builder mergeFromMessage(LiteMessage message) {
            return mergeOther((ValueMessage) message);
        }

        @Override
        public LiteMessage.Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeOther(buildPartial());
            return builder;
        }
    }

    public ValueMessage() {
        this.unknownFields = Bytes.EMPTY;
    }

    @Override
    public Message3 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ValueMessage(LiteMessage.ExtensibleBuilder extensibleBuilder, AccessMarker marker) {
        super(extensibleBuilder);
        this.unknownFields = extensibleBuilder.unknownFields;
    }

    public ValueMessage(CodedInput codedInput, ExtensionLookup extensionLookup, AccessMarker marker) throws ProtoParseException {
        // value_ starts at 0, and bitField0 stays clear until tag 8 is seen.
        this.value_ = 0;
        Bytes.Output output = Bytes.newOutput();
        // Every tag other than 8 is re-encoded into this buffer, so fields this class does not
        // know survive a parse-and-write round trip.
        CodedOutput codedOutput = CodedOutput.newInstance(output, 1);
        boolean z = false;
        while (!z) {
            try {
                try {
                    int tag = codedInput.readTag();
                    // A tag of 0 marks the end of input and ends the loop.
                    if (tag != 0) {
                        // tag 8 is field 1 as a varint
                        if (tag != 8) {
                            // A false return from parseUnknownField also ends the loop.
                            if (!parseUnknownField(codedInput, codedOutput, extensionLookup, tag)) {
                                z = true;
                            }
                        } else {
                            this.bitField0 = 1 | this.bitField0;
                            this.value_ = codedInput.readInt32();
                        }
                    } else {
                        z = true;
                    }
                } catch (ProtoParseException e) {
                    // Attaching this partly built message lets mergeFromStream keep the fields
                    // already read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    ProtoParseException parseException = new ProtoParseException(e2.getMessage());
                    parseException.unfinishedMessage = this;
                    throw parseException;
                }
            } catch (Throwable th) {
                // Even on failure, the buffered unknown bytes are captured and the extensions
                // frozen before rethrowing, so the partial message is complete enough to merge; an
                // IOException from flush is ignored.
                try {
                    codedOutput.flush();
                } catch (IOException unused3) {
                } finally {
                    this.unknownFields = output.toBytes();
                }
                this.extensions.makeImmutable();
                throw th;
            }
        }
        try {
            codedOutput.flush();
        } catch (IOException unused4) {
        } finally {
            this.unknownFields = output.toBytes();
        }
        this.extensions.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // The field contributes bytes only when bit 1 is set, so a message with value_ unset
        // counts just its extensions and unknown bytes.
        int value = (this.bitField0 & 1) == 1 ? CodedOutput.computeInt32Size(1, this.value_) + 0 : 0;
        int withExtensions = value + extensionsSerializedSize();
        int size = withExtensions + this.unknownFields.size();
        // The cached size is returned unchanged by later calls, so it reflects the fields as they
        // were at the first call.
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        // Called for its side effect of filling memoizedSize; the returned size is not used here.
        getSerializedSize();
        LiteMessage.ExtensibleMessage.ExtensionWriter writer = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.value_);
        }
        // Extensions are written through the writer with a limit of 200, after field 1 and before
        // the unknown bytes.
        writer.writeUntil(200, codedOutput);
        // Unknown fields go out last, exactly as they were captured during parsing or merging.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public Message3.MessageBuilder newBuilderForType() {
        return new ValueMessage.Builder();
    }

    @Override
    public Message3.MessageBuilder toBuilder() {
        ValueMessage.Builder builder = new ValueMessage.Builder();
        // The new builder starts from this message's value, presence bit, extensions and unknown
        // bytes.
        builder.mergeOther(this);
        return builder;
    }
}
