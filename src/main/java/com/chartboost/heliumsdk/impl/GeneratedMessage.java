/*
 * The abstract base of a protobuf-style message hierarchy. Builder declares the merge and clone
 * operations that concrete builders supply. ExtendableMessage holds extension fields, and
 * ExtendableBuilder collects them while a message is built. A message built from an
 * ExtendableBuilder takes the result of copy() on the builder's extensions and makes that
 * immutable, so later changes through the builder go to the builder's own set.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/** A message type whose builders merge other messages of the type and can be extended (see ExtendableMessage). */
public abstract class GeneratedMessage extends AbstractMessage {

    protected GeneratedMessage() {
    }

    protected GeneratedMessage(Message3.MessageBuilder builder) {
        super(builder);
    }

    public abstract static class Builder implements AbstractMessage.MessageBuilder, AbstractMessageLite.Builder {
        /**
         * Starts as the shared EMPTY set, so a builder that meets no unknown fields keeps pointing
         * at that one instance.
         */
        public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

        public abstract AbstractMessage.MessageBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws IOException;

        public abstract AbstractMessageLite.Builder mergeFromStream(CodedInput input, ExtensionRegistry registry) throws IOException;

        public abstract Builder mergeFromMessage(GeneratedMessage message);

        public abstract Builder cloneBuilder();
    }

    /** A message with extension fields: those the registry knows for its type are kept apart from the unknown ones. */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M>> extends GeneratedMessage {
        public final AbstractMessage.ExtensionFields extensions;

        /**
         * A message made without a builder starts with a new ExtensionFields, which this
         * constructor does not make immutable.
         */
        protected ExtendableMessage() {
            extensions = new AbstractMessage.ExtensionFields();
        }

        protected ExtendableMessage(ExtendableBuilder<M, ?> builder) {
            super(builder);
            // The copy is frozen, not the builder's set, so the builder can go on adding
            // extensions afterwards.
            extensions = builder.extensions.copy();
            extensions.makeImmutable();
        }

        public abstract AbstractMessage getDefaultInstanceForType();

        /**
         * Tags that are not ordinary fields are handed to the extensions, which parse them against
         * the registry and this type's default instance; the boolean comes straight from that
         * parse.
         */
        protected boolean parseUnknownField(CodedInput input, CodedOutput unknownFields, ExtensionRegistry registry, int tag) throws IOException {
            return extensions.parse(input, unknownFields, registry, getDefaultInstanceForType(), tag);
        }

        protected int extensionsSerializedSize() {
            return extensions.size();
        }

        /** The extension values are kept as read, not as messages, so none of them can be missing a field. */
        protected boolean extensionsAreInitialized() {
            return true;
        }

        protected ExtensionWriter newExtensionWriter() {
            return new ExtensionWriter(extensions);
        }

        public static final class ExtensionWriter extends AbstractMessage.ExtensionFields.Writer {
            ExtensionWriter(AbstractMessage.ExtensionFields extensions) {
                super(extensions);
            }
        }
    }

    public abstract static class ExtendableBuilder<M extends ExtendableMessage<M>, B extends ExtendableBuilder<M, B>> extends Builder {
        public AbstractMessage.ExtensionFields extensions = new AbstractMessage.ExtensionFields();

        /**
         * Adds every extension of the other message to this builder's set, next to the ones it
         * already holds.
         */
        protected final void mergeExtensionFields(M other) {
            extensions.addAll(other.extensions);
        }
    }
}
