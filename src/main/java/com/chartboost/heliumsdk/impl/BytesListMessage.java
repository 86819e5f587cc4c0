/*
 * Holds a protobuf-style message whose only known field is a repeated embedded message in field 1
 * (tag 10), each element kept as a raw UnknownFieldSet, plus any unrecognised fields. Messages
 * come either from PARSER, which runs the stream constructor, or from Builder.buildPartial, which
 * hands the builder's list over after freezing it. Builder and message share lists rather than
 * copying them, and a bit in each bitfield records whether the current list is privately owned and
 * mutable. getSerializedSize caches its result, and writeTo calls it before writing.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

public final class BytesListMessage extends AbstractMessage implements ListMessageOrBuilder {
    /**
     * Shared empty instance; mergeFromMessage compares against it by identity and skips it
     * entirely.
     */
    public static final BytesListMessage DEFAULT_INSTANCE = new BytesListMessage();
    public static MessageParser<BytesListMessage> PARSER = new AbstractMessageParser<BytesListMessage>() {
        @Override
        public BytesListMessage parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new BytesListMessage(input, extensionRegistry, null);
        }
    };
    /**
     * -1 means not yet checked, 1 true, 0 false; isInitialized only ever stores 1, because no
     * field is checked.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; every later call returns the stored value
     * without recounting items.
     */
    public int memoizedSize = -1;
    public ItemList items;
    public final UnknownFieldSet unknownFields;

    static {
        // Needed because the no-argument constructor leaves items unset.
        DEFAULT_INSTANCE.items = ItemArrayList.EMPTY;
    }

    /**
     * Copies only the unknown fields from the builder; buildPartial assigns items right after this
     * constructor returns.
     */
    public BytesListMessage(AbstractMessageBuilder builder, ExtensionLookup lookup) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutput.computeMessageSize(this.items.get(i));
        }
        // Adds one byte per element for tag 10, which fits in a single varint byte. For example,
        // two elements whose computed sizes are 3 and 5 give 3 + 5 + 2 = 10 before unknown fields
        // are added.
        int size2 = size + (this.items.size() * 1) + 0;
        this.memoizedSize = size2 + unknownFields.size();
        return memoizedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Message.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Message.MessageBuilder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Called for its side effect of computing and caching the size before anything is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            UnknownFieldSet element = this.items.get(i);
            // Tag 10 is field number 1 shifted left by three, combined with wire type 2
            // (length-delimited).
            output.writeTag(10);
            output.writeMessage(element);
        }
        output.writeUnknownFields(this.unknownFields);
    }

    public BytesListMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public BytesListMessage(CodedInput input, ExtensionRegistry extensionRegistry, ExtensionLookup lookup) throws InvalidProtocolBufferException {
        this.items = ItemArrayList.EMPTY;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // Unrecognised fields read below are written through this output into
        // unknownFieldsBuilder.
        CodedOutput output = CodedOutput.newInstance(unknownFieldsBuilder, 1);
        boolean done = false;
        int mutableBitField0 = 0;
        try {
            while (!done) {
                int readTag = input.readTag();
                // A tag of 0 marks the end of input and stops the loop.
                if (readTag != 0) {
                    if (readTag == 10) {
                        UnknownFieldSet item = input.readMessage();
                        // Bit 0 records that items has been replaced by a fresh mutable list, so
                        // the shared EMPTY list is never added to.
                        if ((mutableBitField0 & 1) != 1) {
                            this.items = new ItemArrayList();
                            mutableBitField0 |= 1;
                        }
                        this.items.add(item);
                    } else if (!input.parseUnknownField(readTag, output)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly read message lets mergeFromStream merge whatever was parsed
            // before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException ioe) {
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(ioe.getMessage());
            ex.unfinishedMessage = this;
            throw ex;
        } finally {
            // Runs on both success and failure, so the list is always frozen and unknownFields is
            // always assigned. A failed flush is ignored.
            if ((mutableBitField0 & 1) == 1) {
                this.items = this.items.makeImmutable();
            }
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
        }
    }

    /**
     * Bit 0 of bitField0 means items is a mutable list owned by this builder. When it is clear,
     * the list may be EMPTY or shared with a built message, and it must be copied before any add.
     */
    public static final class Builder extends AbstractMessageBuilder implements ListMessageOrBuilder {
        public int bitField0;
        public ItemList items = ItemArrayList.EMPTY;

        /**
         * On a parse error, the partial message from the exception is still merged in the finally
         * block before the exception propagates.
         */
        public Builder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            BytesListMessage parsedMessage = null;
            try {
                parsedMessage = BytesListMessage.PARSER.parseFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BytesListMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Message.MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public BaseMessage.BaseBuilder mergeFromInput(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageBuilder mergeMessage(AbstractMessage message) {
            mergeFromMessage((BytesListMessage) message);
            return this;
        }

        public Builder mergeFromMessage(BytesListMessage other) {
            if (other == BytesListMessage.DEFAULT_INSTANCE) {
                return this;
            }
            if (!other.items.isEmpty()) {
                // An empty builder adopts the other list without copying and clears bit 0, so any
                // later add copies it first.
                if (items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= -2;
                } else {
                    // Copy-on-write: a shared list is duplicated once, and the bit is set so later
                    // merges append in place.
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ItemArrayList(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            this.unknownFields = this.unknownFields.mergeFrom(other.unknownFields);
            return this;
        }

        @Override
        public Message build() {
            BytesListMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedException();
            }
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // The fresh builder is empty, so it adopts the built message's frozen list without
            // copying.
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        /**
         * Freezes the builder's own list and clears bit 0, so the message and the builder share
         * one immutable list. A later merge into this builder copies it first.
         */
        public BytesListMessage buildPartial() {
            BytesListMessage result = new BytesListMessage(this, null);
            if ((this.bitField0 & 1) == 1) {
                this.items = this.items.makeImmutable();
                this.bitField0 &= -2;
            }
            result.items = this.items;
            return result;
        }

        @Override
        public AbstractMessageBuilder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }
    }
}
