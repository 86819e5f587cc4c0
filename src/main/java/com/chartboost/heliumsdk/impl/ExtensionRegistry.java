/*
 * Keeps extensions in a map keyed by the pair of their containing type's default instance and
 * their field number, so a lookup needs both. The no-argument constructor gives a mutable HashMap
 * that add fills. The boolean constructor ignores its flag and gives an immutable map, and
 * EMPTY_REGISTRY_LITE uses it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Used to look up {@link AbstractMessage.Extension}s.
 */
public class ExtensionRegistry {

    public final void add(AbstractMessage.Extension<?, ?> extension) {
        // Map.put means a second extension with the same type instance and number replaces the
        // first.
        extensionsByKey.put(
                new ObjectIntKey(extension.containingTypeDefaultInstance, extension.descriptor.number),
                extension);
    }

    // Always empty: its map is immutable, so adding to it throws.
    public static final ExtensionRegistry EMPTY_REGISTRY_LITE = new ExtensionRegistry(true);

    // Implementation details.

    /** A (Object, int) pair, used to key a hash map.  */
    public static final class ObjectIntKey {
        public final Object object;
        public final int number;

        public ObjectIntKey(final Object object, final int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ObjectIntKey)) {
                return false;
            }

            final ObjectIntKey other = (ObjectIntKey) o;
            // The object is compared by identity, not equals, so two equal but distinct default
            // instances make different keys.
            return object == other.object && number == other.number;
        }

        @Override
        public int hashCode() {
            // Hashes by identity to match equals; for example, identity hash 2 with number 5 gives
            // 2*65535+5 = 131075, and larger products simply wrap.
            return System.identityHashCode(object) * 65535 + number;
        }
    }

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap<ObjectIntKey, AbstractMessage.Extension<?, ?>>();
    }

    public ExtensionRegistry(boolean b) {
        this.extensionsByKey = Collections.<ObjectIntKey, AbstractMessage.Extension<?, ?>>emptyMap();
    }

    public final Map<ObjectIntKey, AbstractMessage.Extension<?, ?>> extensionsByKey;
}
