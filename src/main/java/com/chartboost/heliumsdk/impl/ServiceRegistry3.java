/*
 * Collects optional image-loader components in a builder and freezes them into an unmodifiable
 * map. The builder keys each component by its runtime class, so at most one instance per class is
 * kept, and enabling a second instance of the same class replaces the first.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The optional behaviours an image loader is built with (RequestConfigBuilder turns each on or off
 * by its component class before it builds the loader).
 */
public final class ServiceRegistry3 {
    private final Map<Class<?>, Component> components;

    ServiceRegistry3(Builder builder) {
        // The map is copied before it is wrapped, so later builder updates do not change a
        // registry that is already built.
        this.components = Collections.unmodifiableMap(new HashMap<>(builder.components));
    }

    /** An optional behaviour, known by its class. */
    public interface Component {
    }

    public static final class Builder {
        private final Map<Class<?>, Component> components = new HashMap<>();

        /** Turns the component on, or off. */
        @NonNull
        public Builder update(@NonNull Component component, boolean enabled) {
            if (enabled) {
                // Keyed by the concrete class: disabling removes whatever instance of that class
                // is stored, even a different one.
                components.put(component.getClass(), component);
            } else {
                components.remove(component.getClass());
            }
            return this;
        }

        @NonNull
        public ServiceRegistry3 build() {
            return new ServiceRegistry3(this);
        }
    }
}
