/*
 * An abstract package fragment that keeps the given StorageManager and rejects null arguments;
 * subclasses provide the member scope and record declarations into a PackageSink.
 */
package com.chartboost.heliumsdk.impl;

public abstract class DeclarationPackageFragment extends PackageFragment {
    public final StorageManager storageManager;

    public DeclarationPackageFragment(FqNameKey fqName, StorageManager storageManager, ModuleDescriptor module) {
        super(module, fqName);

        // These checks run only after the superclass constructor has already received module and
        // fqName.
        Preconditions.checkNotNullParameter(fqName, "fqName");
        Preconditions.checkNotNullParameter(storageManager, "storageManager");
        Preconditions.checkNotNullParameter(module, "module");

        this.storageManager = storageManager;
    }

    public abstract MemberScope getMemberScope();

    public abstract void recordDeclaration(PackageSink sink);
}
