/*
 * Static registry: globalInterceptors names interceptor classes, obtain turns a class into one
 * cached instance, and PriorityComparator orders instances for the priority queue that
 * InterceptorChain drains.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The router's interceptors: the global ones every request passes (no interceptor table was generated
 * for the app, so none is registered), each made once and taken highest priority first.
 */
public final class InterceptorLoader {
    /**
     * A copy-on-write set, so adding a class twice has no effect and iteration sees a snapshot.
     */
    public static final Set<Class<?>> globalInterceptors = new CopyOnWriteArraySet<>();
    private static final Map<Class<?>, Interceptor> instances = new ConcurrentHashMap<>();

    private InterceptorLoader() {
    }

    /** An interceptor: true lets the request go on, false interrupts it. */
    public interface Interceptor {
        boolean handle(ObservableHub request);

        default int priority() {
            return 0;
        }
    }

    /** The interceptor of the class, made on first use. */
    public static Interceptor obtain(Class<?> type) {
        // computeIfAbsent builds each class once through its no-argument constructor; if
        // construction fails, the failure propagates as IllegalStateException, nothing is cached,
        // and a later call tries again.
        return instances.computeIfAbsent(type, key -> {
            try {
                return (Interceptor) key.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Higher priority first (Kotlin's default-constructor marker is ignored). */
    public static final class PriorityComparator implements Comparator<Interceptor> {
        public PriorityComparator(Object marker) {
        }

        @Override
        public int compare(Interceptor first, Interceptor second) {
            // Swapped arguments sort in descending order: priorities 5 and 1 put 5 first, and ties
            // compare as equal.
            return Integer.compare(second.priority(), first.priority());
        }
    }
}
