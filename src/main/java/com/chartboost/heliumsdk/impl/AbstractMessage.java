/*
 * Messages write their own fields and count their size. Builders take input through
 * mergeFrom(CodedInput, ExtensionRegistry), and the many differently named merge and copy methods
 * all lead into that method or into clone(). A message is merged through its bytes: it is written
 * out and then parsed back in. An extendable message keeps every field whose number the registry
 * knows as raw tag-and-value bytes in a TreeMap keyed by field number, and its writer emits those
 * fields interleaved by number with the declared fields. A builder's extension set stays mutable,
 * while the built message copies that set and freezes the copy, so later builder changes never
 * reach the message.
 */
package com.chartboost.heliumsdk.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The base of the app's protobuf-style messages: each writes its own fields, counts its size and
 * says whether it is initialized; its builders merge parsed input and other messages.
 */
public abstract class AbstractMessage implements Message, ProtoMessage {

    /**
     * Keeps no state; subclasses hold every field.
     */
    protected AbstractMessage() {
    }

    /**
     * An extension of the containing type by field number. Its values are kept as they are read (see
     * ExtensionFields), so the value type, default and wire type are not needed to keep them.
     */
    public static <C, T> Extension<C, T> newExtension(C containingTypeDefaultInstance, T defaultValue, Object messageDefaultInstance,
            Object enumTypeMap, int number, FieldType type, Class<T> singularType) {
        // Only the containing instance and the number are stored; nothing here reads the enum map,
        // the message default instance or the singular class.
        return new Extension<>(containingTypeDefaultInstance, number);
    }

    /** A repeated extension of the containing type, of messages like messageDefaultInstance. */
    public static <C, M> Extension<C, List<M>> newMessageExtension(C containingTypeDefaultInstance, M messageDefaultInstance,
            Object enumTypeMap, int number, FieldType type, boolean isPacked, Class<M> singularType) {
        // Packed and unpacked extensions are recorded the same way, since both come back as the
        // raw bytes that ExtensionFields keeps.
        return new Extension<>(containingTypeDefaultInstance, number);
    }

    /** The built message's fields are set by the builder's buildPartial(). */
    protected AbstractMessage(Message3.MessageBuilder builder) {
    }

    public abstract boolean isInitialized();

    /** A field of the containing message type that is declared outside it, by field number. */
    public static class Extension<C, T> {
        /**
         * ExtensionFields.parse matches fields by a message type's default instance and a field
         * number, which is the pair this extension carries.
         */
        public final C containingTypeDefaultInstance;
        public final ExtensionDescriptor descriptor;

        public Extension(C containingTypeDefaultInstance, int number) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.descriptor = new ExtensionDescriptor(number);
        }
    }

    public static final class ExtensionDescriptor {
        public final int number;

        public ExtensionDescriptor(int number) {
            this.number = number;
        }
    }

    public interface MessageBuilder extends Message3.MessageBuilder {
    }

    /**
     * The extension fields of an extendable message: each field whose number the registry knows for
     * the message's type, kept as its wire bytes (tag and value) and written back in number order.
     */
    public static final class ExtensionFields {
        /**
         * The TreeMap keeps field numbers in ascending order, which Writer relies on to emit the
         * fields in number order. Each number has one entry, which holds all the bytes read for
         * it.
         */
        private final TreeMap<Integer, UnknownFieldSet> fields = new TreeMap<>();
        /**
         * Set once the owning message is built. After that, add throws, while copy still returns a
         * writable set.
         */
        private boolean immutable;

        public void makeImmutable() {
            immutable = true;
        }

        /** A copy that can still be added to (a builder's). */
        ExtensionFields copy() {
            // The new set starts mutable whatever this set's flag is. The map itself is copied, so
            // later adds to either set change only that set's map.
            ExtensionFields copy = new ExtensionFields();
            copy.fields.putAll(fields);
            return copy;
        }

        /**
         * Fields of a number already held are appended after the existing bytes, as repeated input
         * would be. Each field goes through add, so merging into a frozen set throws.
         */
        void addAll(ExtensionFields other) {
            for (Map.Entry<Integer, UnknownFieldSet> field : other.fields.entrySet()) {
                add(field.getKey(), field.getValue());
            }
        }

        private void add(int number, UnknownFieldSet bytes) {
            // A built message freezes its copy, so only a builder's set gets past this check.
            if (immutable) {
                throw new UnsupportedOperationException("extensions are read-only");
            }
            UnknownFieldSet before = fields.get(number);
            // A second field with a number already held is appended to it. For example, reading
            // field 5 twice gives one entry that holds both tag-value pairs in the order they were
            // read.
            fields.put(number, before == null ? bytes : before.concat(bytes));
        }

        /**
         * The sum of the raw byte sizes, tags included, which is exactly what Writer emits.
         */
        int size() {
            int size = 0;
            for (UnknownFieldSet bytes : fields.values()) {
                size += bytes.size();
            }
            return size;
        }

        /**
         * Reads a field the message does not declare: into these extensions when the registry has
         * an extension of that number for the message's type, else into unknown.
         */
        boolean parse(CodedInput input, CodedOutput unknown, ExtensionRegistry registry, Object defaultInstance, int tag) throws IOException {
            // The low three bits of a tag are the wire type. For example, tag 42 is field 5 with
            // wire type 2.
            int number = tag >>> 3;
            // With a null registry, or one with no key for this message type and number, the field
            // goes to the unknown-field output.
            if (registry == null || !registry.extensionsByKey.containsKey(new ExtensionRegistry.ObjectIntKey(defaultInstance, number))) {
                // On both paths the result of skipField is returned unchanged, so the caller gets
                // the same continue-or-stop signal either way.
                return input.skipField(tag, unknown);
            }
            // Skipping into a private byte output captures the field's tag and value exactly as
            // read, without decoding them.
            UnknownFieldSet.Output bytes = UnknownFieldSet.newOutput();
            CodedOutput output = CodedOutput.newInstance(bytes, 1);
            boolean more = input.skipField(tag, output);
            // Flush before taking the bytes, or part of the field could still be held by the coded
            // output.
            output.flush();
            add(number, bytes.toFieldSet());
            return more;
        }

        /** Writes the extensions in number order, a range at a time. */
        public static class Writer {
            /**
             * A single iterator shared across writeUntil calls, so each extension is written once,
             * in ascending number order.
             */
            private final Iterator<Map.Entry<Integer, UnknownFieldSet>> next;
            /**
             * The next extension not yet written, or null once all have been written.
             */
            private Map.Entry<Integer, UnknownFieldSet> pending;

            protected Writer(ExtensionFields extensions) {
                next = extensions.fields.entrySet().iterator();
                // An empty set starts with nothing pending, so every writeUntil call does nothing.
                pending = next.hasNext() ? next.next() : null;
            }

            /** Writes the extensions numbered below end that are not written yet. */
            public void writeUntil(int end, CodedOutput output) throws IOException {
                // The range is half-open, so an extension numbered exactly end stays pending. For
                // example, with fields 3, 7 and 12 held, writeUntil(8) writes 3 and 7, and a later
                // writeUntil(100) writes 12.
                while (pending != null && pending.getKey() < end) {
                    // Written raw because the stored bytes already carry each field's tag.
                    output.writeRaw(pending.getValue());
                    pending = next.hasNext() ? next.next() : null;
                }
            }
        }
    }

    /**
     * The base of most message builders: it keeps the unknown fields the built message takes over.
     * The builders name their merge and copy methods differently; each name not overridden hands
     * on to mergeFrom(CodedInput, ExtensionRegistry), to clone(), or merges the other message's bytes.
     */
    public abstract static class AbstractMessageBuilder implements Message.MessageBuilder, BaseMessage.BaseBuilder {
        public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

        public Message3.MessageBuilder mergeFromInput(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            // Returns whatever mergeFrom returns, unlike the two methods below, which return this.
            return mergeFrom(input, extensionRegistry);
        }

        public BaseMessage.BaseBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        public BaseMessage.BaseBuilder mergeFromCodedInput(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /** Merges the other message as its bytes would be merged. */
        public AbstractMessageBuilder mergeFrom(AbstractMessage other) {
            try {
                // Serializes the other message and then parses those bytes into this builder, so
                // merging follows the same rules as reading input.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutput output = CodedOutput.newInstance(bytes, 256);
                other.writeTo(output);
                // Without the flush, bytes still held by the coded output would be missing from
                // toByteArray().
                output.flush();
                mergeFrom(new CodedInput(new ByteArrayInputStream(bytes.toByteArray())), ExtensionRegistry.EMPTY_REGISTRY_LITE);
            } catch (IOException e) {
                // Both streams are in memory, so the checked exception is rethrown unchecked
                // rather than declared.
                throw new IllegalStateException(e);
            }
            return this;
        }

        public AbstractMessageBuilder mergeFromMessage(AbstractMessage other) {
            return mergeFrom(other);
        }

        public AbstractMessageBuilder mergeMessage(AbstractMessage other) {
            return mergeFrom(other);
        }

        public AbstractMessageBuilder cloneBuilder() {
            try {
                // Object.clone() throws CloneNotSupportedException unless the runtime class is
                // Cloneable, and that case surfaces as IllegalStateException. A default clone
                // copies fields by reference, so the copy shares unknownFields with this builder.
                return (AbstractMessageBuilder) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        public AbstractMessageBuilder copyBuilder() {
            return cloneBuilder();
        }
    }

    /** A message with extension fields: those the registry knows for its type are kept apart from the unknown ones. */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M>> extends AbstractMessage {
        /**
         * Mutable when the message is made by the no-argument constructor, so parseUnknownField
         * can fill it while that message is parsed. Frozen when the message is built from a
         * builder, and then parseUnknownField throws for any field the registry knows.
         */
        public final ExtensionFields extensions;

        protected ExtendableMessage() {
            extensions = new ExtensionFields();
        }

        protected ExtendableMessage(ExtendableBuilder<M, ?> builder) {
            super(builder);
            // Copying before freezing leaves the builder free to keep adding, while this message's
            // set never changes again.
            extensions = builder.extensions.copy();
            extensions.makeImmutable();
        }

        public abstract ProtoMessage getDefaultInstanceForType();

        protected boolean parseUnknownField(CodedInput input, CodedOutput unknownFields, ExtensionRegistry registry, int tag) throws IOException {
            // The registry lookup uses this type's default instance, so only extensions registered
            // for this message type are kept apart from the unknown fields.
            return extensions.parse(input, unknownFields, registry, getDefaultInstanceForType(), tag);
        }

        protected int getExtensionsSerializedSize() {
            // Counted as raw bytes with their tags, which matches what the extension writer emits.
            return extensions.size();
        }

        /** The extension values are kept as read, not as messages, so none of them can be missing a field. */
        protected boolean extensionsAreInitialized() {
            return true;
        }

        protected ExtensionWriter newExtensionWriter() {
            return new ExtensionWriter(extensions);
        }

        /**
         * A public type with a package-private constructor, so code outside this package gets one
         * only from newExtensionWriter.
         */
        public static final class ExtensionWriter extends ExtensionFields.Writer {
            ExtensionWriter(ExtensionFields extensions) {
                super(extensions);
            }
        }
    }

    public abstract static class ExtendableBuilder<M extends ExtendableMessage<M>, B extends ExtendableBuilder<M, B>>
            extends AbstractMessageBuilder implements ProtoMessage.MessageBuilder, BuilderLite.OrBuilderBase {
        /**
         * Starts empty and mutable; a message built from this builder copies it and freezes the
         * copy.
         */
        public ExtensionFields extensions = new ExtensionFields();

        protected final void mergeExtensionFields(M other) {
            // The other message's set is only read, so its frozen flag does not matter here, but
            // this builder's set must still be mutable.
            extensions.addAll(other.extensions);
        }

        public abstract BuilderLite.OrBuilderBase mergeFromPartial(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;
    }

    /** A builder whose parsing is done by readFrom(). */
    public abstract static class BaseBuilder implements ProtoMessage.MessageBuilder {
        /**
         * Kept separately from AbstractMessageBuilder's field, because this builder family does
         * not extend that class.
         */
        public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

        @Override
        public Message3.MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            // The merge that takes a registry is routed to readFrom, which each subclass
            // implements.
            return readFrom(input, extensionRegistry);
        }

        public abstract Message3.MessageBuilder readFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

        public abstract ProtoMessage.MessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

        public abstract BaseBuilder mergeFromMessage(AbstractMessage message);

        public abstract BaseBuilder cloneBuilder();
    }
}
