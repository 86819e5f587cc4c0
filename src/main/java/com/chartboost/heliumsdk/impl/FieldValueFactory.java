/*
 * Contract for building a FieldValue from a field and its descriptor. The nested singleton
 * implementation always returns null.
 */
package com.chartboost.heliumsdk.impl;

public interface FieldValueFactory {

    FieldValue<?> createValue(FieldInfo field, FieldDescriptor descriptor);

    final class NullFieldValueFactory implements FieldValueFactory {

        public static final NullFieldValueFactory INSTANCE = new NullFieldValueFactory();

        @Override
        public FieldValue<?> createValue(FieldInfo field, FieldDescriptor descriptor) {
            // Both arguments go through Preconditions.checkNotNull before the null result is
            // returned.
            Preconditions.checkNotNull(field, "field");
            Preconditions.checkNotNull(descriptor, "descriptor");
            return null;
        }
    }
}
