/*
 * Protocol-buffer-style message with three repeated message fields (records at field 3, notes at
 * 4, attachments at 5), two optional singular fields (header at 30, metadata at 32), extensions
 * and preserved unknown fields. Bytes enter through PARSER, which runs the streaming constructor.
 * The nested Builder accumulates values through mergeFrom and produces instances through
 * buildPartial or build. getSerializedSize and isInitialized cache their answers in the instance,
 * and writeTo emits fields in ascending field-number order followed by extensions and unknown
 * fields. The fields are public but the caches are never reset, so changing a field after the
 * first size or initialization query leaves stale answers.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MessagePayload extends AbstractMessage.ExtendableMessage<MessagePayload> implements ListMessageOrBuilder {
    /**
     * Builder.mergeFromStream calls this and relies on a failed parse carrying the half-built
     * message inside the exception.
     */
    public static MessageParser<MessagePayload> PARSER = new AbstractMessageParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new MessagePayload(input, extensionRegistry, null);
        }
    };
    /**
     * Shared empty instance; Builder.mergeFrom recognises it by identity and treats merging it as
     * a no-op.
     */
    public static final MessagePayload DEFAULT_INSTANCE = new MessagePayload();
    public final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed; otherwise 1 means initialized and 0 means not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the byte count here on its first call.
     */
    public int memoizedSerializedSize = -1;
    public Message2 metadata;
    /**
     * Bit 1 marks header as present and bit 2 marks metadata; unset bits keep those fields out of
     * the size and the output, and bit 1 also gates the header initialization check.
     */
    public int bitField0;
    public ObjectTypeList header;
    /**
     * After construction each repeated field holds either an empty list or an unmodifiable list.
     */
    public List<Attachment> attachments;
    public List<Note> notes;
    public List<Record> records;

    static {
        // The no-argument constructor sets only unknownFields, so the lists and singular fields of
        // the default instance are filled here.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by Builder.buildPartial, which assigns every field afterwards; only unknownFields is
     * taken here, and the ExtensionLookup argument is ignored.
     */
    public MessagePayload(AbstractMessage.ExtendableBuilder extendableBuilder, ExtensionLookup extensionLookup) {
        super(extendableBuilder);
        this.unknownFields = extendableBuilder.unknownFields;
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size when one exists, so the computation below runs at most once per
        // instance.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Each repeated element is sized with its own field number; for example, two records and
        // one note add computeMessageSize(3, ...) twice and computeMessageSize(4, ...) once.
        for (int i3 = 0; i3 < this.records.size(); i3++) {
            i2 += CodedOutput.computeMessageSize(3, this.records.get(i3));
        }
        for (int i4 = 0; i4 < this.notes.size(); i4++) {
            i2 += CodedOutput.computeMessageSize(4, this.notes.get(i4));
        }
        for (int i5 = 0; i5 < this.attachments.size(); i5++) {
            i2 += CodedOutput.computeMessageSize(5, this.attachments.get(i5));
        }
        int i6 = this.bitField0;
        // Header and metadata count only when their presence bits are set, even though both fields
        // always hold at least a default instance.
        int computeMessageSize = (i6 & 1) == 1 ? i2 + CodedOutput.computeMessageSize(30, this.header) : i2;
        if ((i6 & 2) == 2) {
            computeMessageSize += CodedOutput.computeMessageSize(32, this.metadata);
        }
        // Extension and unknown-field bytes are added last, and the total is cached.
        int extensionsSerializedSize = getExtensionsSerializedSize() + computeMessageSize;
        this.memoizedSerializedSize = this.unknownFields.size() + extensionsSerializedSize;
        return this.memoizedSerializedSize;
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
        // Checking stops at the first uninitialized element and caches the negative result, so
        // later calls return false at once.
        for (int i = 0; i < this.records.size(); i++) {
            if (!this.records.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.notes.size(); i2++) {
            if (!this.notes.get(i2).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.attachments.size(); i3++) {
            if (!this.attachments.get(i3).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // Header is checked only when present; metadata is not examined in this method.
        if (((this.bitField0 & 1) == 1) && !this.header.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public ProtoMessage.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public ProtoMessage.MessageBuilder toBuilder() {
        // The new builder starts from this message's values through mergeFrom and shares its
        // unmodifiable lists until it needs to add to them.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Used for DEFAULT_INSTANCE; the remaining fields are filled by initFields in the static
     * block.
     */
    public MessagePayload() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    // Reads tagged fields until the end of input; unrecognised tags are kept as unknown fields.
    public MessagePayload(CodedInput codedInput, ExtensionRegistry extensionRegistry, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        // Fields start at their defaults, so tags absent from the input leave empty lists and
        // default singular values.
        initFields();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        // Unknown fields are streamed into newBuilder and built into unknownFields after the loop.
        CodedOutput newInstance = CodedOutput.newInstance(newBuilder, 1);
        // i records which lists have been replaced by a fresh ArrayList (1 records, 2 notes, 4
        // attachments), because the empty defaults from initFields cannot be appended to.
        int i = 0;
        boolean z = false;
        while (!z) {
            try {
                try {
                    int readTag = codedInput.readTag();
                    // Tag 0 signals end of input and stops the loop.
                    if (readTag != 0) {
                        // A tag is the field number times 8 plus wire type 2 for length-delimited
                        // data: 26 is field 3, 34 is field 4, 42 is field 5, 242 is field 30 and
                        // 258 is field 32.
                        if (readTag == 26) {
                            if ((i & 1) != 1) {
                                this.records = new ArrayList<>();
                                i |= 1;
                            }
                            this.records.add(codedInput.readMessage(Record.PARSER, extensionRegistry));
                        } else if (readTag == 34) {
                            if ((i & 2) != 2) {
                                this.notes = new ArrayList<>();
                                i |= 2;
                            }
                            this.notes.add(codedInput.readMessage(Note.PARSER, extensionRegistry));
                        } else if (readTag != 42) {
                            Message2.Builder builder = null;
                            ObjectTypeList.Builder builder2 = null;
                            if (readTag == 242) {
                                // A repeated occurrence of the header field is merged into the
                                // earlier value rather than replacing it.
                                if ((this.bitField0 & 1) == 1) {
                                    ObjectTypeList objectTypeList = this.header;
                                    Objects.requireNonNull(objectTypeList);
                                    builder2 = ObjectTypeList.newBuilder(objectTypeList);
                                }
                                ObjectTypeList objectTypeList2 = codedInput.readMessage(ObjectTypeList.parser, extensionRegistry);
                                this.header = objectTypeList2;
                                if (builder2 != null) {
                                    builder2.mergeFrom(objectTypeList2);
                                    this.header = builder2.buildPartial();
                                }
                                this.bitField0 |= 1;
                            } else if (readTag != 258) {
                                // Any other tag goes to parseUnknownField; a false result also
                                // ends the loop.
                                if (!parseUnknownField(codedInput, newInstance, extensionRegistry, readTag)) {
                                    z = true;
                                }
                            } else {
                                // Metadata follows the same merge-on-repeat rule as header.
                                if ((this.bitField0 & 2) == 2) {
                                    Message2 message2 = this.metadata;
                                    Objects.requireNonNull(message2);
                                    builder = Message2.newBuilder(message2);
                                }
                                Message2 message22 = codedInput.readMessage(Message2.PARSER, extensionRegistry);
                                this.metadata = message22;
                                if (builder != null) {
                                    builder.mergeMessage(message22);
                                    this.metadata = builder.buildPartial();
                                }
                                this.bitField0 |= 2;
                            }
                        } else {
                            // Tag 42 (field 5) appends to attachments.
                            if ((i & 4) != 4) {
                                this.attachments = new ArrayList<>();
                                i |= 4;
                            }
                            this.attachments.add(codedInput.readMessage(Attachment.PARSER, extensionRegistry));
                        }
                    } else {
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message rides on the exception so callers such as
                    // Builder.mergeFromStream can still merge what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped the same way, keeping the original message
                    // text.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // Even on failure the lists are frozen, unknown fields are built and extensions
                // are made immutable, so the unfinished message attached to the exception is in
                // its final form before the throwable propagates.
                if ((i & 1) == 1) {
                    this.records = Collections.unmodifiableList(this.records);
                }
                if ((i & 2) == 2) {
                    this.notes = Collections.unmodifiableList(this.notes);
                }
                if ((i & 4) == 4) {
                    this.attachments = Collections.unmodifiableList(this.attachments);
                }
                try {
                    // A flush failure is ignored; the finally block still builds unknownFields.
                    newInstance.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = newBuilder.build();
                }
                this.extensions.makeImmutable();
                throw th;
            }
        }
        // Normal completion applies the same finalization as the failure path.
        if ((i & 1) == 1) {
            this.records = Collections.unmodifiableList(this.records);
        }
        if ((i & 2) == 2) {
            this.notes = Collections.unmodifiableList(this.notes);
        }
        if ((i & 4) == 4) {
            this.attachments = Collections.unmodifiableList(this.attachments);
        }
        try {
            newInstance.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = newBuilder.build();
        }
        this.extensions.makeImmutable();
    }

    /**
     * Sets every field to an empty or default value; needed before parsing and for
     * DEFAULT_INSTANCE.
     */
    public final void initFields() {
        this.records = Collections.emptyList();
        this.notes = Collections.emptyList();
        this.attachments = Collections.emptyList();
        this.header = ObjectTypeList.DEFAULT_INSTANCE;
        this.metadata = Message2.DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        AbstractMessage.ExtendableMessage.ExtensionWriter newExtensionWriter = newExtensionWriter();
        int i = 0;
        for (int i2 = 0; i2 < this.records.size(); i2++) {
            codedOutput.writeMessage(3, this.records.get(i2));
        }
        for (int i3 = 0; i3 < this.notes.size(); i3++) {
            codedOutput.writeMessage(4, this.notes.get(i3));
        }
        while (i < this.attachments.size()) {
            codedOutput.writeMessage(5, this.attachments.get(i));
            i++;
        }
        // Singular fields are written only when their presence bits are set and after all repeated
        // fields, which keeps ascending field-number order.
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeMessage(30, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeMessage(32, this.metadata);
        }
        // Extensions are written next, with 200 passed as the limit, followed by the unknown
        // fields kept from parsing or merging.
        newExtensionWriter.writeUntil(200, codedOutput);
        codedOutput.writeUnknownFields(this.unknownFields);
    }

    /**
     * Mutable accumulator for MessagePayload. Its lists start as shared empty or borrowed lists
     * and are copied into a private ArrayList only when something must be appended.
     */
    public static final class Builder extends AbstractMessage.ExtendableBuilder<MessagePayload, Builder> implements ListMessageOrBuilder {
        /**
         * Bits 1, 2 and 4 mean that records, notes and attachments are privately owned ArrayLists;
         * bits 8 and 16 mean that header and metadata were set.
         */
        public int bitField0;
        public List<Attachment> attachments = Collections.emptyList();
        public List<Record> records = Collections.emptyList();
        public List<Note> notes = Collections.emptyList();
        public ObjectTypeList header = ObjectTypeList.DEFAULT_INSTANCE;
        public Message2 metadata = Message2.DEFAULT_INSTANCE;

        public Builder mergeFrom(MessagePayload messagePayload) {
            // Merging the default instance changes nothing.
            if (messagePayload != MessagePayload.DEFAULT_INSTANCE) {
                if (!messagePayload.records.isEmpty()) {
                    // When this list is empty the incoming unmodifiable list is borrowed by
                    // reference, and its ownership bit is cleared (-2 clears bit 1), so a later
                    // merge copies it before adding.
                    if (this.records.isEmpty()) {
                        this.records = messagePayload.records;
                        this.bitField0 &= -2;
                    } else {
                        // A borrowed list is copied before appending; for example, merging two
                        // records into a builder that borrowed a list of three yields a private
                        // list of five.
                        if ((this.bitField0 & 1) != 1) {
                            this.records = new ArrayList<>(this.records);
                            this.bitField0 |= 1;
                        }
                        this.records.addAll(messagePayload.records);
                    }
                }
                // Notes and attachments follow the same borrow-or-copy rule, with -3 and -5
                // clearing bits 2 and 4.
                if (!messagePayload.notes.isEmpty()) {
                    if (this.notes.isEmpty()) {
                        this.notes = messagePayload.notes;
                        this.bitField0 &= -3;
                    } else {
                        if ((this.bitField0 & 2) != 2) {
                            this.notes = new ArrayList<>(this.notes);
                            this.bitField0 |= 2;
                        }
                        this.notes.addAll(messagePayload.notes);
                    }
                }
                if (!messagePayload.attachments.isEmpty()) {
                    if (this.attachments.isEmpty()) {
                        this.attachments = messagePayload.attachments;
                        this.bitField0 &= -5;
                    } else {
                        if ((this.bitField0 & 4) != 4) {
                            this.attachments = new ArrayList<>(this.attachments);
                            this.bitField0 |= 4;
                        }
                        this.attachments.addAll(messagePayload.attachments);
                    }
                }
                if ((messagePayload.bitField0 & 1) == 1) {
                    ObjectTypeList objectTypeList = messagePayload.header;
                    // An unset or default header is replaced outright; an existing one is merged
                    // field by field through a builder.
                    if ((this.bitField0 & 8) != 8 || this.header == ObjectTypeList.DEFAULT_INSTANCE) {
                        this.header = objectTypeList;
                    } else {
                        ObjectTypeList.Builder newBuilder = ObjectTypeList.newBuilder(this.header);
                        newBuilder.mergeFrom(objectTypeList);
                        this.header = newBuilder.buildPartial();
                    }
                    this.bitField0 |= 8;
                }
                // Metadata uses the same replace-or-merge rule under bit 16.
                if ((messagePayload.bitField0 & 2) == 2) {
                    Message2 message2 = messagePayload.metadata;
                    if ((this.bitField0 & 16) != 16 || this.metadata == Message2.DEFAULT_INSTANCE) {
                        this.metadata = message2;
                    } else {
                        Message2.Builder newBuilderFrom = Message2.newBuilder(this.metadata);
                        newBuilderFrom.mergeMessage(message2);
                        this.metadata = newBuilderFrom.buildPartial();
                    }
                    this.bitField0 |= 16;
                }
                mergeExtensionFields(messagePayload);
                // Unknown fields from the other message are combined with those already held.
                this.unknownFields = this.unknownFields.mergeFrom(messagePayload.unknownFields);
            }
            return this;
        }

        // On a parse failure the partially read message is still merged before rethrowing.
        public Builder mergeFromStream(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws IOException {
            // messagePayload stays null unless an InvalidProtocolBufferException supplies an
            // unfinished message, so any other failure merges nothing.
            MessagePayload messagePayload = null;
            MessagePayload messagePayload2;
            try {
                try {
                    messagePayload2 = MessagePayload.PARSER.parsePartialFrom(codedInput, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    messagePayload = (MessagePayload) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (messagePayload != null) {
                    mergeFrom(messagePayload);
                }
                throw th;
            }
            // On success the fully parsed message is merged into this builder.
            if (messagePayload2 != null) {
                mergeFrom(messagePayload2);
            }
            return this;
        }

        @Override
        public AbstractMessage.AbstractMessageBuilder mergeFrom(AbstractMessage abstractMessage) {
            mergeFrom((MessagePayload) abstractMessage);
            return this;
        }

        @Override
        public ProtoMessage.MessageBuilder mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(codedInput, extensionRegistry);
            return this;
        }

        @Override
        public BuilderLite.OrBuilderBase mergeFromPartial(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(codedInput, extensionRegistry);
            return this;
        }

        /**
         * The new message takes the builder's current values. Lists owned by the builder are
         * wrapped unmodifiable and their ownership bits are cleared, so the next append through
         * this builder copies the list instead of changing the built message.
         */
        public MessagePayload buildPartial() {
            MessagePayload messagePayload = new MessagePayload(this, null);
            // i keeps the original bits because the list bits are cleared below while bits 8 and
            // 16 are still needed.
            int i = this.bitField0;
            int i2 = 1;
            if ((i & 1) == 1) {
                this.records = Collections.unmodifiableList(this.records);
                this.bitField0 &= -2;
            }
            messagePayload.records = this.records;
            if ((this.bitField0 & 2) == 2) {
                this.notes = Collections.unmodifiableList(this.notes);
                this.bitField0 &= -3;
            }
            messagePayload.notes = this.notes;
            if ((this.bitField0 & 4) == 4) {
                this.attachments = Collections.unmodifiableList(this.attachments);
                this.bitField0 &= -5;
            }
            messagePayload.attachments = this.attachments;
            // Builder bits 8 and 16 become message bits 1 and 2; for example, builder bits 24 give
            // message bits 3, and 8 alone gives 1.
            if ((i & 8) != 8) {
                i2 = 0;
            }
            messagePayload.header = this.header;
            int i3 = (i & 16) == 16 ? i2 | 2 : i2;
            messagePayload.metadata = this.metadata;
            messagePayload.bitField0 = i3;
            return messagePayload;
        }

        @Override
        public ProtoMessage build() {
            MessagePayload buildPartial = buildPartial();
            // Differs from buildPartial only by rejecting a result whose isInitialized is false,
            // throwing UninitializedException.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedException();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Copies go through buildPartial, which also freezes this builder's owned lists, so
            // the original and the copy share those lists until either one appends.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public AbstractMessage.AbstractMessageBuilder copyBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }
    }
}
