package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a resolver, a class finder and a cache keyed by class id.
 */
public final class ClassResolverCache {
    public final ClassResolver resolver;

    public final KotlinClassFinder kotlinClassFinder;

    /**
     * Cache of resolved entries
     */
    public final ConcurrentHashMap<ClassId, ClassCacheEntry> classCache;

    public ClassResolverCache(ClassResolver resolver, KotlinClassFinder kotlinClassFinder) {
        Preconditions.checkNotNullParameter(resolver, "resolver");
        Preconditions.checkNotNullParameter(kotlinClassFinder, "kotlinClassFinder");
        this.resolver = resolver;
        this.kotlinClassFinder = kotlinClassFinder;
        classCache = new ConcurrentHashMap<>();
    }
}
