/*
 * Base for messages that can carry extension fields, split into a builder side and a message side.
 * ExtensibleBuilder gathers extension fields and can add those of another message. Building an
 * ExtensibleMessage from it takes the builder's fields through copy() and calls makeImmutable on
 * the result. A message built without a builder starts with a fresh, empty extension set.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/**
 * A message type whose parsers take an {@link ExtensionLookup}. The code hands them none, so no
 * extension is known to them: every field they do not declare is kept as an unknown one.
 */
public abstract class LiteMessage extends AbstractMessage {

    protected LiteMessage() {
    }

    protected LiteMessage(Message3.MessageBuilder builder) {
        super(builder);
    }

    public interface Builder extends Message3.MessageBuilder {
    }

    public abstract static class ExtensibleMessage<M extends ExtensibleMessage<M>> extends LiteMessage {
        public final AbstractMessage.ExtensionFields extensions;

        protected ExtensibleMessage() {
            extensions = new AbstractMessage.ExtensionFields();
        }

        protected ExtensibleMessage(ExtensibleBuilder<M, ?> builder) {
            super(builder);
            // makeImmutable is called on the result of copy() and not on the builder's own object,
            // so the builder is left as it was and can still be changed.
            extensions = builder.extensions.copy();
            extensions.makeImmutable();
        }

        public abstract Message3 getDefaultInstanceForType();

        protected boolean parseUnknownField(CodedInput input, CodedOutput unknownFields, ExtensionLookup lookup, int tag) throws IOException {
            // Fields the message does not declare are always skipped into unknownFields, whatever
            // the lookup holds, and skipField's boolean is passed back unchanged to the caller.
            return input.skipField(tag, unknownFields);
        }

        protected int extensionsSerializedSize() {
            return extensions.size();
        }

        protected boolean extensionsAreInitialized() {
            // Always true, because no extension is checked for required fields.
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

    public abstract static class ExtensibleBuilder<M extends ExtensibleMessage<M>, B extends ExtensibleBuilder<M, B>>
            implements LiteMessage.Builder, BaseMessage.Builder {
        /**
         * A builder that merges nothing starts, and builds, with the empty byte string and an
         * empty extension set.
         */
        public Bytes unknownFields = Bytes.EMPTY;
        public AbstractMessage.ExtensionFields extensions = new AbstractMessage.ExtensionFields();

        protected final void mergeExtensionFields(M other) {
            extensions.addAll(other.extensions);
        }

        @Override
        public Message3.MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            // The cast sends the call to the ExtensionLookup overload below instead of back into
            // this method.
            return mergeFrom(input, (ExtensionLookup) null);
        }

        public abstract Message3.MessageBuilder mergeFrom(CodedInput input, ExtensionLookup lookup) throws IOException;

        public abstract BaseMessage.Builder mergeFromInput(CodedInput input, ExtensionLookup lookup) throws IOException;

        public abstract LiteMessage.Builder mergeFromMessage(LiteMessage message);

        public abstract LiteMessage.Builder cloneBuilder();
    }
}
