/*
 * Defines a message whose only declared field is a repeated list of ListItem entries, stored in
 * items. Parsing goes through PARSER into the stream constructor, which collects items and keeps
 * every other field in unknownFields. The builder merges messages by sharing or copying their item
 * lists, and bit 0 of its bitField0 tracks whether its current list is a private mutable copy.
 * Size and initialization results are memoized in fields, so both assume the message does not
 * change after they are first computed.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a repeated list of {@link ListItem} entries in field 1.
 */
public final class ListMessage
    extends AbstractMessage
        implements ListMessageOrBuilder {
    public ListMessage(AbstractMessage.AbstractMessageBuilder builder, AccessMarker marker) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }
    public ListMessage() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Reads tags until tag 0 or until skipField returns false; tag 10 is field 1 with the
     * length-delimited wire type, (1 << 3) | 2, and each occurrence adds one ListItem.
     */
    public ListMessage(
            CodedInput input,
            ExtensionRegistry extensionRegistry,
            AccessMarker marker)
            throws InvalidProtocolBufferException {
        items = Collections.emptyList();
        // Bit 0 is set once items has been replaced by a mutable ArrayList, so the finally block
        // knows whether to wrap it as unmodifiable.
        int mutableBitField0 = 0;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFields =
                UnknownFieldSet.newBuilder();
        // Skipped fields are handed to output, which is created over the unknown-field builder; it
        // is flushed in the finally block before that builder is built.
        CodedOutput output = CodedOutput.newInstance(
                unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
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
                        // The initial empty list cannot be added to, so the first item swaps in an
                        // ArrayList and later items reuse it.
                        if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                            items = new ArrayList<ListItem>();
                            mutableBitField0 |= 0x00000001;
                        }
                        items.add(
                                input.readMessage(ListItem.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so mergeFrom can still merge the
            // items read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are converted so callers only see InvalidProtocolBufferException,
            // again carrying the partial message.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                    e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // Runs on success and failure alike, so even a partial message ends with a read-only
            // item list and built unknown fields.
            if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
            }
            // A flush error is dropped here; unknownFields is still set by the inner finally
            // either way.
            try {
                output.flush();
            } catch (IOException e) {
            // Intentionally left blank
            } finally {
                this.unknownFields = unknownFields.build();
            }
        }
    }

    public List<ListItem> items;

    /**
     * -1 means not yet checked, 0 false, 1 true; the first full check is cached and later calls
     * return it.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message is initialized only if every item is; an empty list counts as initialized.
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Computing the size first fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        output.writeRaw(unknownFields);
    }

    /**
     * -1 means not computed; the sum of each item's field-1 size plus unknownFields.size() is
     * cached on the first call.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Message3.MessageBuilder newBuilderForType() { return new ListMessage.ListMessageBuilder(); }
    @Override
    public Message3.MessageBuilder toBuilder() {
        ListMessage.ListMessageBuilder builder = new ListMessage.ListMessageBuilder();
        builder.mergeOther(this);
        return builder;
    }

    public static final class ListMessageBuilder extends
            AbstractMessage.AbstractMessageBuilder implements ListMessageOrBuilder {

        /**
         * Bit 0 set means items is this builder's own ArrayList and may be changed in place; clear
         * means it may be shared with a built or merged message.
         */
        public int bitField0;

        public List<ListItem> items =
                Collections.emptyList();

        /**
         * Parses a whole message and merges it; if parsing fails, the partial message from the
         * exception is merged before the exception is rethrown.
         */
        public ListMessage.ListMessageBuilder mergeFrom(
                CodedInput input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            ListMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ListMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeOther(parsedMessage);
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
        public BaseMessage.BaseBuilder mergeFromStream(
                CodedInput input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessage.AbstractMessageBuilder mergeFromMessage(AbstractMessage other) {
            mergeOther((ListMessage) other);
            return this;
        }

        public ListMessage.ListMessageBuilder mergeOther(ListMessage other) {
            // The default instance holds nothing, so merging it changes nothing.
            if (other == ListMessage.DEFAULT_INSTANCE) return this;
            if (!other.items.isEmpty()) {
                // An empty builder adopts the other message's list without copying and clears bit
                // 0, so a later merge copies before adding.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    // A shared list is copied once before addAll; for example, a builder sharing 2
                    // items that merges 3 more copies the 2 into a new ArrayList, then appends to
                    // reach 5.
                    if ((bitField0 & 0x00000001) != 0x00000001) {
                        items = new ArrayList<ListItem>(items);
                        bitField0 |= 0x00000001;
                    }
                    items.addAll(other.items);
                }
            }
            unknownFields = unknownFields.concat(other.unknownFields);
            return this;
        }

        @Override
        public Message3 build() {
            ListMessage result = buildPartial();
            // Throws if any item reports itself uninitialized; buildPartial skips this check.
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            ListMessage.ListMessageBuilder builder = new ListMessage.ListMessageBuilder();
            // Copies through buildPartial, which also freezes this builder's current list; the
            // clone gets its items through mergeOther.
            builder.mergeOther(buildPartial());
            return builder;
        }

        /**
         * Freezing the list and clearing bit 0 hands the same list to the result, so a later merge
         * into this builder copies it rather than changing the built message.
         */
        public ListMessage buildPartial() {
            ListMessage result = new ListMessage(this, null);
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & ~0x00000001);
            }
            result.items = items;
            return result;
        }

        @Override
        public AbstractMessage.AbstractMessageBuilder copyBuilder() {
            ListMessage.ListMessageBuilder builder = new ListMessage.ListMessageBuilder();
            builder.mergeOther(buildPartial());
            return builder;
        }
    }

    /**
     * The no-arg constructor leaves items null, so the static block sets it to the empty list.
     */
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public static MessageParser<ListMessage>
            PARSER = new AbstractMessageParser() {
        @Override
        public Object parsePartialFrom(
                CodedInput input,
                ExtensionRegistry extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ListMessage(input, extensionRegistry, null);
        }
    };

    public final UnknownFieldSet unknownFields;
}
