/*
 * Implements a protocol-buffer-style message with one repeated field, number 1, holding Entry
 * sub-messages, plus any unknown fields met while parsing. Instances come from the parsing
 * constructor through PARSER, or from Builder, which gathers entries through mergeMessage and
 * mergeFrom and hands its list to the new message in buildPartial. Lists pass between builders and
 * messages without copying, and a bit flag marks a list that its holder created and may still add
 * to.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Message2 extends
        AbstractMessage implements
        ListMessageOrBuilder {
    public Message2(AbstractMessage.AbstractMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }
    public Message2() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public Message2(
            CodedInput input,
            ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        // entries_ is set before reading so that neither the finally block nor callers ever see
        // null, even when the input is empty.
        entries_ = Collections.emptyList();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        CodedOutput output =
                CodedOutput.newInstance(
                        unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tag 0 ends the input and tag 10 reads one Entry as field 1. Any other tag is
                // skipped into output, which feeds the unknown-field builder, and a false return
                // from skipField also ends parsing.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!input.skipField(tag, output)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Bit 1 records that entries_ is already a private ArrayList, so the list
                        // is created only when the first entry arrives.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            entries_ = new ArrayList<Entry>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        entries_.add(
                                input.readMessage(Entry.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached so that callers such as Builder.mergeFrom can
            // still merge what was read before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException ex =
                    new InvalidProtocolBufferException(
                            e.getMessage());
            ex.unfinishedMessage = this;
            throw ex;
        } finally {
            // This runs on success and on failure: a list built here is frozen, and unknownFields
            // is always assigned after output is flushed, with flush errors ignored.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                entries_ = Collections.unmodifiableList(entries_);
            }
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.build();
            }
        }
    }
    public static MessageParser<Message2> PARSER =
            new AbstractMessageParser() {
                @Override
                public Object parsePartialFrom(
                        CodedInput input,
                        ExtensionRegistry extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Message2(input, extensionRegistry);
                }
            };

    public List<Entry> entries_;

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields are checked, so the first call caches 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Fills the size cache before writing; each entry is then written as field 1, followed by
        // the raw unknown-field bytes.
        getSerializedSize();
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(1, entries_.get(i));
        }
        output.writeRawBytes(unknownFields);
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // On later calls the cached size is reused, and nothing here clears it, so entries_ must
        // not change after the first call.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < entries_.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(1, entries_.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Message3.MessageBuilder newBuilderForType() { return new Builder(); }
    public static Builder newBuilder(Message2 prototype) {
        Builder builder = new Builder();
        builder.mergeMessage(prototype);
        return builder;
    }
    public Builder asBuilder() {
        return newBuilder(this);
    }
    @Override
    public Message3.MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Accumulates entries for a Message2. When bitField0_ bit 1 is set, entries_ is a private
     * ArrayList this builder may add to; when it is clear, the list may be shared with a message
     * or another builder.
     */
    public static final class Builder extends
            AbstractMessage.AbstractMessageBuilder implements
            ListMessageOrBuilder {
        public int bitField0_;
        public List<Entry> entries_ =
                Collections.emptyList();

        @Override
        public Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // buildPartial hands the list to a message and clears the ownership bit, so both this
            // builder and the clone copy the list before their next add.
            builder.mergeMessage(buildPartial());
            return builder;
        }

        @Override
        public AbstractMessage.AbstractMessageBuilder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeMessage(buildPartial());
            return builder;
        }

        @Override
        public Message3 build() {
            Message2 result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return result;
        }

        public Message2 buildPartial() {
            Message2 result = new Message2(this);
            // Freezing the owned list and clearing the bit lets the result share it, and a later
            // mergeMessage on this builder copies the list first.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                entries_ = Collections.unmodifiableList(entries_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.entries_ = entries_;
            return result;
        }

        @Override
        public AbstractMessage.AbstractMessageBuilder mergeFrom(AbstractMessage other) {
            mergeMessage((Message2) other);
            return this;
        }

        public Builder mergeMessage(Message2 other) {
            if (other == Message2.DEFAULT_INSTANCE) return this;
            if (!other.entries_.isEmpty()) {
                // For example, an empty builder that merges A=[x] takes A's list with the bit
                // clear. Merging B=[y] next copies that list into a new ArrayList [x], sets the
                // bit and adds y, giving [x, y] while A's list stays [x].
                if (entries_.isEmpty()) {
                    entries_ = other.entries_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // copy the shared list before adding to it
                    if ((bitField0_ & 0x00000001) != 0x00000001) {
                        entries_ = new ArrayList<Entry>(entries_);
                        bitField0_ |= 0x00000001;
                    }
                    entries_.addAll(other.entries_);
                }
            }
            unknownFields = unknownFields.concat(other.unknownFields);
            return this;
        }

        public Builder mergeFrom(
                CodedInput input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            Message2 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message2) e.unfinishedMessage;
                throw e;
            } finally {
                // The finally block merges whatever was parsed, including the unfinished message
                // taken from the exception, before the error propagates.
                if (parsedMessage != null) {
                    mergeMessage(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Message3.MessageBuilder mergeFromInput(
                CodedInput input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public BaseMessage.BaseBuilder mergeFromCodedInput(
                CodedInput input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }
    }

    public static final Message2 DEFAULT_INSTANCE = new Message2();
    static {
        // The no-arg constructor leaves entries_ null, so the default instance gets the empty list
        // here for the isEmpty checks in mergeMessage and for size and write calls.
        DEFAULT_INSTANCE.entries_ =
                Collections.emptyList();
    }

    public final UnknownFieldSet unknownFields;

}
