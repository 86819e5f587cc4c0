/*
 * Builds, on each invoke call, a new abstract public interface descriptor under
 * ClassContainer.NAME. Its container comes from passing the container's descriptor through its
 * resolver, and its one supertype is the first supertype of that descriptor's type constructor.
 * The descriptor is initialized with a LazyScope backed by the same StorageManager and with empty
 * annotations.
 */
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.impl.FunctionDescriptor.Annotations;

import kotlin.jvm.functions.Function0;

public final class ClassDeclarationInvoker extends LambdaBase implements Function0 {
    public final ClassContainer this$0;
    public final StorageManager this$0_inline;

    public ClassDeclarationInvoker(ClassContainer classContainer, StorageManager storageManager) {
        super(0);
        this.this$0 = classContainer;
        this.this$0_inline = storageManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The supertype list holds exactly one element, the container descriptor's first
        // supertype.
        ClassDescriptorImpl classDescriptorImpl = new ClassDescriptorImpl(this.this$0.resolver.invoke(this.this$0.descriptor), ClassContainer.NAME, Modality.ABSTRACT, ClassKind.INTERFACE, Lists.singletonList(this.this$0.descriptor.getTypeConstructor().getFirstSupertype()), Visibility.PUBLIC, false, this.this$0_inline);
        // The storage manager passed to the constructor also backs this member scope.
        classDescriptorImpl.initialize(new LazyScope(this.this$0_inline, classDescriptorImpl), Annotations.EMPTY, null);
        return classDescriptorImpl;
    }
}
