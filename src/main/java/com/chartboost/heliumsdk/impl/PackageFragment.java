/*
 * Abstract base that fixes a module and a qualified name at construction and declares no
 * behaviour.
 */
package com.chartboost.heliumsdk.impl;

/** A part of a package, in a module, as a type system describes it. */
public abstract class PackageFragment {
    public final ModuleDescriptor module;
    public final FqNameKey fqName;

    protected PackageFragment(ModuleDescriptor module, FqNameKey fqName) {
        this.module = module;
        this.fqName = fqName;
    }
}
