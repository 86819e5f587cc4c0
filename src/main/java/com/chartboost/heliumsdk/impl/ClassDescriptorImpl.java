/*
 * Builds a class descriptor in two steps: the constructor fixes identity, kind, visibility and
 * supertypes, then initialize supplies the member scope, annotations and primary constructor.
 * Until initialize runs, those three fields are null. The type constructor reports no type
 * parameters, and the supertypes it reports are those captured at construction.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.chartboost.heliumsdk.impl.FunctionDescriptor.Annotations;

/**
 * A class descriptor made from its parts: where it is declared, its name, modality, kind and
 * supertypes. Its member scope and annotations are set once, by initialize, after it is made.
 */
public final class ClassDescriptorImpl {
    public final Object containingDeclaration;
    public final Name name;
    public final Modality modality;
    public final ClassKind kind;
    public final Visibility visibility;
    public final boolean isExternal;
    public final StorageManager storageManager;
    private final TypeConstructor typeConstructor;
    /**
     * Public and mutable: set by initialize and read directly by callers.
     */
    public MemberScope unsubstitutedMemberScope;
    public Annotations annotations;
    public FunctionDescriptor primaryConstructor;

    public ClassDescriptorImpl(Object containingDeclaration, Name name, Modality modality, ClassKind kind,
            List<? extends KotlinType> supertypes, Visibility visibility, boolean isExternal, StorageManager storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.visibility = visibility;
        this.isExternal = isExternal;
        this.storageManager = storageManager;
        // Copies the list and wraps it read-only, so later changes to the caller's list never show
        // through and getSupertypes cannot be used to alter it.
        final List<KotlinType> ownSupertypes = Collections.unmodifiableList(new ArrayList<KotlinType>(supertypes));
        this.typeConstructor = new TypeConstructor() {
            @Override
            public List<?> getParameters() {
                // This descriptor never declares type parameters.
                return Collections.emptyList();
            }

            @Override
            public Collection<? extends KotlinType> getSupertypes() {
                return ownSupertypes;
            }
        };
    }

    /**
     * Overwrites all three fields each time it is called; passing null leaves that field null.
     */
    public void initialize(MemberScope unsubstitutedMemberScope, Annotations annotations, FunctionDescriptor primaryConstructor) {
        this.unsubstitutedMemberScope = unsubstitutedMemberScope;
        this.annotations = annotations;
        this.primaryConstructor = primaryConstructor;
    }

    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }
}
