package com.chartboost.heliumsdk.impl;

/**
 * Maps a {@link JavaTypeParameter} to an {@link Item}.
 */
public interface JavaTypeMapper {

    /**
     * Maps the given java type parameter, or returns null.
     */
    Item mapType(JavaTypeParameter parameter);

    /**
     * Implementation of {@link JavaTypeMapper} that always returns null.
     */
    final class NoOpTypeMapper implements JavaTypeMapper {

        /**
         * Instance of {@link NoOpTypeMapper}.
         */
        public static final NoOpTypeMapper INSTANCE = new NoOpTypeMapper();

        @Override
        public Item mapType(JavaTypeParameter parameter) {
            // A null parameter is still rejected, even though the result is always null.
            Preconditions.checkNotNull(parameter, "javaTypeParameter");
            return null;
        }
    }
}
