package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The base of the app's protobuf-style messages: each writes its own fields, counts its size and
 * says whether it is initialized; its builders merge parsed input and other messages.
 */
public abstract class AbstractMessage implements Message, ProtoMessage {

    protected AbstractMessage() {
    }

    /** The built message's fields are set by the builder's buildPartial(). */
    protected AbstractMessage(Message3.MessageBuilder builder) {
    }

    public abstract boolean isInitialized();

    /** A field of the containing message type that is declared outside it, by field number. */
    public static class Extension<C, T> {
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
        private final TreeMap<Integer, UnknownFieldSet> fields = new TreeMap<>();
        private boolean immutable;

        public void makeImmutable() {
            immutable = true;
        }

        /** A copy that can still be added to (a builder's). */
        ExtensionFields copy() {
            ExtensionFields copy = new ExtensionFields();
            copy.fields.putAll(fields);
            return copy;
        }

        void addAll(ExtensionFields other) {
            for (Map.Entry<Integer, UnknownFieldSet> field : other.fields.entrySet()) {
                add(field.getKey(), field.getValue());
            }
        }

        private void add(int number, UnknownFieldSet bytes) {
            if (immutable) {
                throw new UnsupportedOperationException("extensions are read-only");
            }
            UnknownFieldSet before = fields.get(number);
            fields.put(number, before == null ? bytes : before.concat(bytes));
        }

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
            int number = tag >>> 3;
            if (registry == null || !registry.extensionsByKey.containsKey(new ExtensionRegistry.ObjectIntKey(defaultInstance, number))) {
                return input.skipField(tag, unknown);
            }
            UnknownFieldSet.Output bytes = UnknownFieldSet.newOutput();
            CodedOutput output = CodedOutput.newInstance(bytes, 1);
            boolean more = input.skipField(tag, output);
            output.flush();
            add(number, bytes.toFieldSet());
            return more;
        }

        /** Writes the extensions in number order, a range at a time. */
        public static class Writer {
            private final Iterator<Map.Entry<Integer, UnknownFieldSet>> next;
            private Map.Entry<Integer, UnknownFieldSet> pending;

            protected Writer(ExtensionFields extensions) {
                next = extensions.fields.entrySet().iterator();
                pending = next.hasNext() ? next.next() : null;
            }

            /** Writes the extensions numbered below end that are not written yet. */
            public void writeUntil(int end, CodedOutput output) throws IOException {
                while (pending != null && pending.getKey() < end) {
                    output.writeRaw(pending.getValue());
                    pending = next.hasNext() ? next.next() : null;
                }
            }
        }
    }

    /** A builder whose parsing is done by readFrom(). */
    public abstract static class BaseBuilder implements ProtoMessage.MessageBuilder {
        public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

        @Override
        public Message3.MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            return readFrom(input, extensionRegistry);
        }

        public abstract Message3.MessageBuilder readFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

        public abstract ProtoMessage.MessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

        public abstract BaseBuilder mergeFromMessage(AbstractMessage message);

        public abstract BaseBuilder cloneBuilder();
    }
}
