/*
 * Declares lookups of functions, properties, nested classes and constructors for a class
 * descriptor, with the constructor lookup also taking a Name. The nested EmptyMemberScopeProvider
 * is a singleton that checks its arguments and then answers every lookup with the same
 * EmptyLists.EMPTY collection.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;

public interface MemberScopeProvider {

    Collection<FunctionMember> getFunctions(ClassDescriptor classDescriptor);

    Collection<Name> getProperties(ClassDescriptor classDescriptor);

    Collection<TypeProjection> getNestedClasses(ClassDescriptor classDescriptor);

    Collection<ConstructorMember> getConstructors(Name name, ClassDescriptor classDescriptor);

    final class EmptyMemberScopeProvider implements MemberScopeProvider {

        public static final EmptyMemberScopeProvider INSTANCE = new EmptyMemberScopeProvider();

        @Override
        public Collection<FunctionMember> getFunctions(ClassDescriptor classDescriptor) {
            // The argument check still runs although the result never depends on the descriptor.
            Preconditions.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.EMPTY;
        }

        @Override
        public Collection<Name> getProperties(ClassDescriptor classDescriptor) {
            Preconditions.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.EMPTY;
        }

        @Override
        public Collection<TypeProjection> getNestedClasses(ClassDescriptor classDescriptor) {
            Preconditions.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.EMPTY;
        }

        @Override
        public Collection<ConstructorMember> getConstructors(Name name, ClassDescriptor classDescriptor) {
            // Both arguments are checked in turn, name first, though neither affects the empty
            // result.
            Preconditions.checkNotNullParameter(name, "name");
            Preconditions.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.EMPTY;
        }
    }
}
