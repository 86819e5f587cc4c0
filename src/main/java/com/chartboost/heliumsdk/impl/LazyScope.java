/*
 * Holds the storage manager and the class whose members this scope covers, both fixed at
 * construction; it declares no methods of its own.
 */
package com.chartboost.heliumsdk.impl;

/** The member scope of a class, kept with the storage manager that computes its members when asked. */
public final class LazyScope implements MemberScope {
    public final StorageManager storageManager;
    public final ClassDescriptorImpl containingClass;

    public LazyScope(StorageManager storageManager, ClassDescriptorImpl containingClass) {
        this.storageManager = storageManager;
        this.containingClass = containingClass;
    }
}
