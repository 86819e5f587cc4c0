/*
 * Represents a protocol-buffer message with six optional fields: int32 code (1), version (2),
 * priority (5) and rank (6), and nested messages type (3) and metadata (4), plus extensions and
 * unknown fields. PARSER drives the streaming constructor, which fills the fields and sets
 * presence bits in bitField. getSerializedSize and writeTo emit only fields whose bit is set, in
 * field-number order. The nested Builder collects values under its own bitField and merges parsed
 * or existing records; buildPartial copies them into a new record, and build also requires
 * isInitialized, which needs version to be present. The record caches both its serialized size and
 * its initialization result.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

public final class TypedRecord extends GeneratedMessage.ExtendableMessage<TypedRecord> implements ListMessageOrBuilder {
    /**
     * This is the parsing entry point: each parse builds a record directly from the input, and a
     * failed parse surfaces as an InvalidProtocolBufferException that carries the partial record.
     */
    public static MessageParser<TypedRecord> PARSER = new AbstractMessageParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new TypedRecord(input, registry, null);
        }
    };
    /**
     * This is the shared empty record; the static block below fills in its fields, because the
     * no-argument constructor sets only unknownFields.
     */
    public static final TypedRecord DEFAULT_INSTANCE = new TypedRecord();
    /**
     * The presence bits are 1 code, 2 version, 4 type, 8 priority, 16 metadata and 32 rank.
     * Metadata (field 4) uses 16 and priority (field 5) uses 8, so the bit order does not follow
     * the field numbers.
     */
    public int bitField;
    public int code_;
    public NestedMessage metadata_;
    public int priority_;
    public int rank_;
    public int version_;
    public NestedMessage type_;
    /**
     * Holds -1 until isInitialized first runs; after that it caches 1 for initialized and 0 for
     * not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until getSerializedSize computes the byte count and caches it here.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;

    /**
     * Builder.buildPartial uses this constructor and copies field values and bits in afterwards;
     * only the unknown fields come from the builder here.
     */
    public TypedRecord(GeneratedMessage.ExtendableBuilder extendableBuilder, ExtensionLookup lookup) {
        super(extendableBuilder);
        this.unknownFields = extendableBuilder.unknownFields;
    }

    /**
     * Parses one tag at a time. Each tag is the field number shifted left three bits plus the wire
     * type, so 8 is field 1 varint, 26 is field 3 length-delimited and 48 is field 6 varint.
     */
    public TypedRecord(CodedInput input, ExtensionRegistry registry, ExtensionLookup lookup) throws InvalidProtocolBufferException {
        this.code_ = 0;
        this.version_ = 0;
        this.type_ = NestedMessage.DEFAULT_INSTANCE;
        this.priority_ = 0;
        this.metadata_ = NestedMessage.DEFAULT_INSTANCE;
        this.rank_ = 0;
        // Fields that are not recognised are written through newInstance into this builder and
        // become unknownFields when parsing ends.
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        CodedOutput newInstance = CodedOutput.newInstance(newBuilder, 1);
        boolean done = false;
        // Reads fields until tag 0 or a tag that cannot be kept as an unknown field.
        while (!done) {
            try {
                try {
                    int readTag = input.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.bitField |= 1;
                        this.code_ = input.readInt32();
                    } else if (readTag == 16) {
                        this.bitField |= 2;
                        this.version_ = input.readInt32();
                    } else if (readTag == 26) {
                        // A repeated occurrence of field 3 is merged into the value already read
                        // instead of replacing it. On the first occurrence bit 4 is still clear,
                        // so the new message is kept as read.
                        NestedMessage.Builder builder = (this.bitField & 4) == 4 ? this.type_.toBuilder() : null;
                        this.type_ = input.readMessage(NestedMessage.PARSER, registry);
                        if (builder != null) {
                            builder.mergeFromMessage(this.type_);
                            this.type_ = builder.buildPartial();
                        }
                        this.bitField |= 4;
                    } else if (readTag == 34) {
                        // Field 4 follows the same merge rule, tracked by bit 16 instead of bit 4.
                        NestedMessage.Builder builder2 = (this.bitField & 16) == 16 ? this.metadata_.toBuilder() : null;
                        this.metadata_ = input.readMessage(NestedMessage.PARSER, registry);
                        if (builder2 != null) {
                            builder2.mergeFromMessage(this.metadata_);
                            this.metadata_ = builder2.buildPartial();
                        }
                        this.bitField |= 16;
                    } else if (readTag == 40) {
                        this.bitField |= 8;
                        this.priority_ = input.readInt32();
                    } else if (readTag != 48) {
                        if (!parseUnknownField(input, newInstance, registry, readTag)) {
                            done = true;
                        }
                    } else {
                        this.bitField |= 32;
                        this.rank_ = input.readInt32();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partial record lets Builder.mergeFrom(CodedInput,
                    // ExtensionRegistry) keep the fields read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException ioe) {
                    // Other I/O failures are converted so callers see a single exception type,
                    // still carrying the partial record.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioe.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                // Even on failure, the unknown fields gathered so far are stored and the
                // extensions frozen before rethrowing, so the partial record attached to the
                // exception can be merged.
                try {
                    newInstance.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = newBuilder.build();
                }
                this.extensions.makeImmutable();
                throw t;
            }
        }
        // On a normal finish, pending unknown-field bytes are flushed and flush errors are
        // ignored; the unknown fields are then built and the extensions frozen.
        try {
            newInstance.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = newBuilder.build();
        }
        this.extensions.makeImmutable();
    }

    /**
     * Creates an empty record; the static block sets its field defaults.
     */
    public TypedRecord() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    @Override
    public AbstractMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // Example: with only code (bit 1) and version (bit 2) set, the size is the two int32 field
        // sizes plus extensions and unknown fields, and that total is cached for later calls.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeInt32Size = (this.bitField & 1) == 1 ? 0 + CodedOutput.computeInt32Size(1, this.code_) : 0;
        if ((this.bitField & 2) == 2) {
            computeInt32Size += CodedOutput.computeInt32Size(2, this.version_);
        }
        if ((this.bitField & 4) == 4) {
            computeInt32Size += CodedOutput.computeMessageSize(3, this.type_);
        }
        if ((this.bitField & 16) == 16) {
            computeInt32Size += CodedOutput.computeMessageSize(4, this.metadata_);
        }
        if ((this.bitField & 8) == 8) {
            computeInt32Size += CodedOutput.computeInt32Size(5, this.priority_);
        }
        if ((this.bitField & 32) == 32) {
            computeInt32Size += CodedOutput.computeInt32Size(6, this.rank_);
        }
        // Extensions and unknown fields are added to the total whether or not any declared field
        // is set.
        int extensionsSerializedSize = computeInt32Size + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = extensionsSerializedSize;
        return extensionsSerializedSize;
    }

    public NestedMessage getType() {
        return this.type_;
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
        // Version (bit 2) is the only required field; a record without it is never initialized,
        // whatever its other fields hold.
        if (!((this.bitField & 2) == 2)) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasType() && !getType().isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasMetadata() && !this.metadata_.isInitialized()) {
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
    public AbstractMessage.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public AbstractMessage.MessageBuilder toBuilder() {
        Builder builder = new Builder();
        // Copies this record's set fields, extensions and unknown fields into a fresh builder.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        GeneratedMessage.ExtendableMessage.ExtensionWriter newExtensionWriter = newExtensionWriter();
        // Fields are written in field-number order, so metadata (field 4, bit 16) is written
        // before priority (field 5, bit 8).
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.code_);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.version_);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.type_);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(4, this.metadata_);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(5, this.priority_);
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.rank_);
        }
        // Writes extensions with field numbers below 200, after the declared fields and before the
        // unknown fields.
        newExtensionWriter.writeUntil(200, output);
        output.writeUnknownFields(this.unknownFields);
    }

    public boolean hasMetadata() {
        return (this.bitField & 16) == 16;
    }

    public boolean hasType() {
        return (this.bitField & 4) == 4;
    }

    static {
        // Runs after DEFAULT_INSTANCE is created and gives it zero scalars and default nested
        // messages, so its getters never return null.
        DEFAULT_INSTANCE.code_ = 0;
        DEFAULT_INSTANCE.version_ = 0;
        NestedMessage defaultInstance = NestedMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.type_ = defaultInstance;
        DEFAULT_INSTANCE.priority_ = 0;
        DEFAULT_INSTANCE.metadata_ = defaultInstance;
        DEFAULT_INSTANCE.rank_ = 0;
    }

    /**
     * A mutable counterpart of the record whose presence bits use the same mapping; buildPartial
     * copies its values into a new record.
     */
    public static final class Builder extends GeneratedMessage.ExtendableBuilder<TypedRecord, Builder> implements ListMessageOrBuilder {
        public int bitField;
        public int code_;
        public NestedMessage metadata_;
        public int priority_;
        public int rank_;
        public int version_;
        /**
         * Both nested fields start at NestedMessage.DEFAULT_INSTANCE, so getType on a fresh
         * builder never returns null.
         */
        public NestedMessage type_ = NestedMessage.DEFAULT_INSTANCE;

        public Builder() {
            this.metadata_ = NestedMessage.DEFAULT_INSTANCE;
        }

        /**
         * Copies every value whether set or not, but carries presence over only for set bits.
         * Example: builder bits 6 (version and type) give a record with bitField 6, and its code_
         * holds whatever the builder had even though bit 1 is clear.
         */
        public TypedRecord buildPartial() {
            TypedRecord typedRecord = new TypedRecord(this, (ExtensionLookup) null);
            int i = this.bitField;
            int i2 = (i & 1) != 1 ? 0 : 1;
            typedRecord.code_ = this.code_;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            typedRecord.version_ = this.version_;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            typedRecord.type_ = this.type_;
            if ((i & 8) == 8) {
                i2 |= 8;
            }
            typedRecord.priority_ = this.priority_;
            if ((i & 16) == 16) {
                i2 |= 16;
            }
            typedRecord.metadata_ = this.metadata_;
            if ((i & 32) == 32) {
                i2 |= 32;
            }
            typedRecord.rank_ = this.rank_;
            typedRecord.bitField = i2;
            return typedRecord;
        }

        public Builder mergeFrom(TypedRecord typedRecord) {
            // Merging the shared empty record does nothing. The test is by identity, so other
            // records with no fields set still go through every check below.
            if (typedRecord == TypedRecord.DEFAULT_INSTANCE) {
                return this;
            }
            // Set scalar fields in the source overwrite the builder's values; unset ones leave the
            // builder's values unchanged.
            if ((typedRecord.bitField & 1) == 1) {
                this.bitField |= 1;
                this.code_ = typedRecord.code_;
            }
            if ((typedRecord.bitField & 2) == 2) {
                this.bitField |= 2;
                this.version_ = typedRecord.version_;
            }
            if (typedRecord.hasType()) {
                NestedMessage type = typedRecord.getType();
                // When the builder already holds a non-default type, StringBuildHelper.mergePairs
                // combines the two; otherwise the source's message is taken as is.
                if ((this.bitField & 4) == 4 && this.type_ != NestedMessage.DEFAULT_INSTANCE) {
                    this.type_ = StringBuildHelper.mergePairs(this.type_, type);
                } else {
                    this.type_ = type;
                }
                this.bitField |= 4;
            }
            if ((typedRecord.bitField & 8) == 8) {
                this.bitField |= 8;
                this.priority_ = typedRecord.priority_;
            }
            if (typedRecord.hasMetadata()) {
                NestedMessage metadata = typedRecord.metadata_;
                // Metadata follows the same rule as type: it is combined only when the builder
                // already has a non-default value.
                if ((this.bitField & 16) == 16 && this.metadata_ != NestedMessage.DEFAULT_INSTANCE) {
                    this.metadata_ = StringBuildHelper.mergePairs(this.metadata_, metadata);
                } else {
                    this.metadata_ = metadata;
                }
                this.bitField |= 16;
            }
            if ((typedRecord.bitField & 32) == 32) {
                this.bitField |= 32;
                this.rank_ = typedRecord.rank_;
            }
            // Extensions and unknown fields are merged last, after all the declared fields.
            mergeExtensionFields(typedRecord);
            this.unknownFields = this.unknownFields.mergeFrom(typedRecord.unknownFields);
            return this;
        }

        /**
         * Parses a whole record from the input and merges it into this builder. If parsing fails,
         * the partially read record attached to the exception is merged before the exception
         * propagates.
         */
        public TypedRecord.Builder mergeFrom(CodedInput input, ExtensionRegistry registry) throws IOException {
            TypedRecord partial = null;
            TypedRecord parsed;
            try {
                try {
                    parsed = TypedRecord.PARSER.parsePartialFrom(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (TypedRecord) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable t) {
                // Keep whatever was read before the failure.
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw t;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        @Override
        public AbstractMessage.MessageBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder mergeFromStream(CodedInput input, ExtensionRegistry registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public AbstractMessage build() {
            // Throws UninitializedMessageException when version is missing or a nested message
            // that is present is not initialized.
            TypedRecord buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Takes a snapshot through buildPartial and merges it into a fresh builder. The
            // snapshot is a new object and never DEFAULT_INSTANCE, so mergeFrom always copies it.
            TypedRecord.Builder builder = new TypedRecord.Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public NestedMessage getType() {
            return this.type_;
        }

        @Override
        public GeneratedMessage.Builder mergeFromMessage(GeneratedMessage message) {
            // Passing any other message type fails the cast with ClassCastException.
            mergeFrom((TypedRecord) message);
            return this;
        }

        @Override
        public GeneratedMessage.Builder cloneBuilder() {
            // Copies the builder the same way as clone: a buildPartial snapshot merged into a new
            // builder.
            TypedRecord.Builder builder = new TypedRecord.Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }
    }
}
