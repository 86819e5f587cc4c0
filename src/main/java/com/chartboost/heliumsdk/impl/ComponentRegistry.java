/*
 * Keeps one ComponentRegistry for each ComponentContext in a static map; getInstance returns the
 * existing entry or creates and stores an empty one. The nested types chain a component to its
 * configuration and then to a Provider of the HistogramReporter, and each provider resolves only
 * when a caller asks it to.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Provider;

/**
 * The component kept for each context (HistogramConfigProvider reads the histogram reporter through
 * it). Nothing in the code registers a component yet: until one is set, a lookup through it finds
 * none.
 */
public final class ComponentRegistry {
    /**
     * Weak keys let an entry disappear once its context is no longer reachable elsewhere; a later
     * getInstance for an equal context then starts a new, empty registry.
     */
    private static final Map<ComponentContext, ComponentRegistry> registries = new WeakHashMap<>();

    public Component component;

    /**
     * Synchronized because WeakHashMap is not thread-safe; two threads asking for the same context
     * get the same registry.
     */
    public static synchronized ComponentRegistry getInstance(ComponentContext context) {
        ComponentRegistry registry = registries.get(context);
        if (registry == null) {
            registry = new ComponentRegistry();
            registries.put(context, registry);
        }
        return registry;
    }

    /** A registered component: its configuration. */
    public static final class Component {
        public final Configuration configuration;

        public Component(Configuration configuration) {
            this.configuration = configuration;
        }
    }

    /** A component's configuration: where its histogram settings come from. */
    public static final class Configuration {
        public final Provider<HistogramConfiguration> histogramConfiguration;

        public Configuration(Provider<HistogramConfiguration> histogramConfiguration) {
            this.histogramConfiguration = histogramConfiguration;
        }
    }

    /** Histogram settings: the reporter histograms go to. */
    public interface HistogramConfiguration {
        Provider<HistogramReporter> histogramReporter();
    }
}
