/*
 * A static helper that asks the module itself to find the class and returns the module's findClass
 * result as it is.
 */
package com.chartboost.heliumsdk.impl;

/** Finds a class by its id in a module. */
public final class DescriptorResolver {
    private DescriptorResolver() {
    }

    public static ClassDescriptor2 resolve(ModuleDescriptor module, ClassId classId) {
        return module.findClass(classId);
    }
}
