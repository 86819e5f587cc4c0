/*
 * Each get call returns the module's contentItems list itself, the very object the module holds; a
 * null list throws NullPointerException with the message shown.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.Objects;

public final class ItemListFactory implements ValueProvider {
    public final ProviderModule module;

    public ItemListFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        List<ContentItem> list = this.module.contentItems;
        Objects.requireNonNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
