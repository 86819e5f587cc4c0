/*
 * Implements the TypeSystemOperations interface as one stateless object that routes almost every
 * operation to the matching static helper in TypeSystemOperations.DefaultImpls. Helpers that take
 * the context as an extra first argument receive this instance. The others receive only the type
 * nodes. A few answers are worked out here instead: isClassType and isIntegerLiteralType combine
 * the typeConstructor helper with a constructor predicate, intersectTypes hands its list to
 * TypeIntersection.intersect, and isLegacyCapturedType and isPlaceholderType are plain instanceof
 * tests. The class has no fields, so results do not depend on the order of calls.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;
import java.util.List;

/**
 * Type system operations that forward to the interface's default implementations.
 */
public final class DelegatingTypeSystemContext implements TypeSystemOperations {

    /**
     * Single shared instance: the class keeps no state, so callers can all use this one object
     * rather than building their own.
     */
    public static final DelegatingTypeSystemContext INSTANCE = new DelegatingTypeSystemContext();

    @Override
    public CaptureKind captureKind(CapturedTypeNode capturedType) {
        return TypeSystemOperations.DefaultImpls.captureKind(capturedType);
    }

    @Override
    public TypeArgumentListNode argumentList(SimpleTypeNode simpleType) {
        return TypeSystemOperations.DefaultImpls.argumentList(simpleType);
    }

    @Override
    public TypeArgumentNode argumentAt(TypeArgumentListNode arguments, int index) {
        // Context-taking forward: this instance goes in as the helper's first argument, ahead of
        // the list and index. The index is passed through unchanged, so any range handling happens
        // in the helper.
        return TypeSystemOperations.DefaultImpls.argumentAt(this, arguments, index);
    }

    @Override
    public boolean isClassType(SimpleTypeNode $receiver) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        // Worked out in two steps rather than one forward. The receiver's constructor comes from
        // the typeConstructor helper and is then tested with the class-constructor predicate. Both
        // helpers are the ones this context's own typeConstructor and isClassConstructor use, so
        // isClassType(t) always agrees with isClassConstructor(typeConstructor(t)).
        return TypeSystemOperations.DefaultImpls.isClassConstructor(TypeSystemOperations.DefaultImpls.typeConstructor($receiver));
    }

    @Override
    public boolean isDynamicType(TypeNode type) {
        // Takes a general TypeNode and, unlike asDynamicType below, also hands this context to its
        // helper.
        return TypeSystemOperations.DefaultImpls.isDynamicType(this, type);
    }

    @Override
    public SimpleTypeNode asSimpleType(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.asSimpleType(type);
    }

    @Override
    public boolean simpleTypesEqual(SimpleTypeNode first, SimpleTypeNode second) {
        return TypeSystemOperations.DefaultImpls.simpleTypesEqual(first, second);
    }

    @Override
    public TypeNode lowerType(CapturedTypeNode capturedType) {
        return TypeSystemOperations.DefaultImpls.lowerType(capturedType);
    }

    @Override
    public List<SimpleTypeNode> correspondingSupertypes(SimpleTypeNode $receiver, TypeConstructorNode constructor) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        NullChecks.checkNotNullParameter(constructor, "constructor");
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        NullChecks.checkNotNullParameter(constructor, "constructor");
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        NullChecks.checkNotNullParameter(constructor, "constructor");
        return null;
    }

    @Override
    public FlexibleTypeNode asFlexibleType(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.asFlexibleType(type);
    }

    @Override
    public TypeNode createFlexibleType(SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        // The bounds reach the helper in lower-then-upper order, after this context. Swapping the
        // two arguments at a call site swaps their roles in the built type.
        return TypeSystemOperations.DefaultImpls.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public boolean isFlexibleType(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.isFlexibleType(this, type);
    }

    @Override
    public DynamicTypeNode asDynamicType(FlexibleTypeNode flexibleType) {
        return TypeSystemOperations.DefaultImpls.asDynamicType(flexibleType);
    }

    @Override
    public boolean isStubType(SimpleTypeNode simpleType) {
        return TypeSystemOperations.DefaultImpls.isStubType(simpleType);
    }

    @Override
    public boolean isDenotable(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isDenotable(constructor);
    }

    @Override
    public boolean isStubTypeForSubtyping(SimpleTypeNode simpleType) {
        return TypeSystemOperations.DefaultImpls.isStubTypeForSubtyping(simpleType);
    }

    @Override
    public SimpleTypeNode captureFromArguments(SimpleTypeNode simpleType, CaptureKind captureKind) {
        return TypeSystemOperations.DefaultImpls.captureFromArguments(simpleType, captureKind);
    }

    @Override
    public TypeArgumentNode getArgumentOrNull(SimpleTypeNode simpleType, int index) {
        // Passes this context, the simple type and the index to the helper. What comes back for an
        // index with no argument is decided there.
        return TypeSystemOperations.DefaultImpls.getArgumentOrNull(this, simpleType, index);
    }

    @Override
    public TypeConstructorNode typeConstructor(SimpleTypeNode simpleType) {
        return TypeSystemOperations.DefaultImpls.typeConstructor(simpleType);
    }

    @Override
    public CapturedTypeConstructorNode capturedConstructor(CapturedTypeNode capturedType) {
        return TypeSystemOperations.DefaultImpls.capturedConstructor(capturedType);
    }

    @Override
    public VarianceKind parameterVariance(TypeParameterNode typeParameter) {
        return TypeSystemOperations.DefaultImpls.parameterVariance(typeParameter);
    }

    @Override
    public CapturedTypeNode asCapturedType(SimpleTypeNode simpleType) {
        // Unlike most simple-type forwards, this one gives the helper the context as well as the
        // type.
        return TypeSystemOperations.DefaultImpls.asCapturedType(this, simpleType);
    }

    @Override
    public boolean isSameConstructor(TypeConstructorNode first, TypeConstructorNode second) {
        return TypeSystemOperations.DefaultImpls.isSameConstructor(first, second);
    }

    @Override
    public TypeNode withNullability(TypeNode type, boolean nullable) {
        // The nullable flag is forwarded as given, and this context goes first, as for
        // makeNullable further down.
        return TypeSystemOperations.DefaultImpls.withNullability(this, type, nullable);
    }

    @Override
    public boolean isNullableType(TypeNode type) {
        // Context-taking check on a general TypeNode, separate from isMarkedNullable, which
        // forwards only the type.
        return TypeSystemOperations.DefaultImpls.isNullableType(this, type);
    }

    @Override
    public boolean isIntersectionConstructor(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isIntersectionConstructor(constructor);
    }

    @Override
    public boolean isIntegerLiteralType(SimpleTypeNode $receiver) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        // Same two-step shape as isClassType. The receiver's constructor is fetched first and then
        // tested with the integer-literal constructor predicate, so the result matches
        // isIntegerLiteralConstructor(typeConstructor(t)) on this context.
        return TypeSystemOperations.DefaultImpls.isIntegerLiteralConstructor(TypeSystemOperations.DefaultImpls.typeConstructor($receiver));
    }

    @Override
    public boolean isStarProjection(TypeArgumentNode argument) {
        return TypeSystemOperations.DefaultImpls.isStarProjection(argument);
    }

    @Override
    public Collection<TypeNode> possibleIntegerTypes(SimpleTypeNode simpleType) {
        // The collection is produced by the helper from this context and the simple type. This
        // class adds nothing to it and filters nothing out.
        return TypeSystemOperations.DefaultImpls.possibleIntegerTypes(this, simpleType);
    }

    @Override
    public Collection<TypeNode> supertypes(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.supertypes(constructor);
    }

    @Override
    public int parametersCount(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.parametersCount(constructor);
    }

    @Override
    public TypeConstructorNode typeConstructorOfType(TypeNode type) {
        // Differs from typeConstructor: it accepts any TypeNode, not only a SimpleTypeNode, and it
        // forwards this context as well.
        return TypeSystemOperations.DefaultImpls.typeConstructorOfType(this, type);
    }

    @Override
    public TypeArgumentNode asTypeArgument(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.asTypeArgument(type);
    }

    @Override
    public SimpleTypeNode lowerBound(FlexibleTypeNode flexibleType) {
        return TypeSystemOperations.DefaultImpls.lowerBound(flexibleType);
    }

    @Override
    public TypeNode intersectTypes(List<? extends TypeNode> types) {
        NullChecks.checkNotNullParameter(types, "types");
        // Intersection does not go through DefaultImpls. The wildcard list is passed to
        // TypeIntersection.intersect through a raw List cast, which lets a list typed with any
        // TypeNode subtype through without copying it here.
        return TypeIntersection.intersect((List) types);
    }

    @Override
    public boolean isMarkedNullable(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.isMarkedNullable(type);
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeNode capturedType) {
        return TypeSystemOperations.DefaultImpls.isProjectionNotNull(capturedType);
    }

    @Override
    public boolean isErrorConstructor(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isErrorConstructor(constructor);
    }

    @Override
    public TypeNode makeNotNull(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.makeNotNull(type);
    }

    @Override
    public TypeNode getType(TypeArgumentNode argument) {
        // Reads the type out of a type argument through the context-taking helper.
        return TypeSystemOperations.DefaultImpls.getType(this, argument);
    }

    @Override
    public TypeCheckState.SupertypePolicy substitutionSupertypePolicy(SimpleTypeNode simpleType) {
        // The SupertypePolicy returned comes straight from the helper, which gets this context and
        // the simple type.
        return TypeSystemOperations.DefaultImpls.substitutionSupertypePolicy(this, simpleType);
    }

    @Override
    public boolean hasFlexibleNullability(TypeNode type) {
        // Context-taking forward, like isFlexibleType and isNullableType.
        return TypeSystemOperations.DefaultImpls.hasFlexibleNullability(this, type);
    }

    @Override
    public boolean isLegacyCapturedType(CapturedTypeNode $receiver) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        // Decided locally by a type test: the result is true only for instances of
        // LegacyCapturedType or its subclasses, and false for any other captured type.
        return $receiver instanceof LegacyCapturedType;
    }

    @Override
    public int argumentsCount(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.argumentsCount(type);
    }

    @Override
    public SimpleTypeNode lowerBoundIfFlexible(TypeNode type) {
        // Accepts any TypeNode rather than a FlexibleTypeNode, unlike lowerBound, and passes this
        // context to the helper.
        return TypeSystemOperations.DefaultImpls.lowerBoundIfFlexible(this, type);
    }

    @Override
    public SimpleTypeNode simpleWithNullability(SimpleTypeNode simpleType, boolean nullable) {
        return TypeSystemOperations.DefaultImpls.simpleWithNullability(simpleType, nullable);
    }

    @Override
    public boolean isPlaceholderType(TypeNode $receiver) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        // Also a local instanceof test: only PlaceholderType instances and subclasses report true,
        // and every other TypeNode gives false.
        return $receiver instanceof PlaceholderType;
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isAnyConstructor(constructor);
    }

    @Override
    public TypeNode unwrapType(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.unwrapType(type);
    }

    @Override
    public boolean isClassConstructor(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isClassConstructor(constructor);
    }

    @Override
    public NotNullTypeNode asNotNullType(SimpleTypeNode simpleType) {
        return TypeSystemOperations.DefaultImpls.asNotNullType(simpleType);
    }

    @Override
    public boolean isPrimitiveType(SimpleTypeNode simpleType) {
        return TypeSystemOperations.DefaultImpls.isPrimitiveType(simpleType);
    }

    @Override
    public boolean hasRecursiveBounds(TypeParameterNode typeParameter, TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.hasRecursiveBounds(typeParameter, constructor);
    }

    @Override
    public TypeNode makeNullable(TypeNode type) {
        // Context-taking, unlike makeNotNull above, which forwards only the type.
        return TypeSystemOperations.DefaultImpls.makeNullable(this, type);
    }

    @Override
    public TypeParameterNode getTypeParameterClassifier(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.getTypeParameterClassifier(constructor);
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isNothingConstructor(constructor);
    }

    @Override
    public TypeParameterNode getParameter(TypeConstructorNode constructor, int index) {
        return TypeSystemOperations.DefaultImpls.getParameter(constructor, index);
    }

    @Override
    public SimpleTypeNode upperBound(FlexibleTypeNode flexibleType) {
        return TypeSystemOperations.DefaultImpls.upperBound(flexibleType);
    }

    @Override
    public SimpleTypeNode upperBoundIfFlexible(TypeNode type) {
        // Counterpart of lowerBoundIfFlexible: any TypeNode is accepted and the context goes
        // along.
        return TypeSystemOperations.DefaultImpls.upperBoundIfFlexible(this, type);
    }

    @Override
    public boolean isSimpleTypeMarkedNullable(SimpleTypeNode simpleType) {
        return TypeSystemOperations.DefaultImpls.isSimpleTypeMarkedNullable(simpleType);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public TypeParameterNode getTypeParameter(TypeVariableConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.getTypeParameter(constructor);
    }

    @Override
    public VarianceKind argumentVariance(TypeArgumentNode argument) {
        return TypeSystemOperations.DefaultImpls.argumentVariance(argument);
    }

    @Override
    public TypeNode representativeUpperBound(TypeParameterNode typeParameter) {
        return TypeSystemOperations.DefaultImpls.representativeUpperBound(typeParameter);
    }

    @Override
    public int argumentListSize(TypeArgumentListNode arguments) {
        // The size comes from the helper, which receives this context as well as the argument
        // list.
        return TypeSystemOperations.DefaultImpls.argumentListSize(this, arguments);
    }

    @Override
    public boolean isDefinitelyNotNullType(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.isDefinitelyNotNullType(this, type);
    }

    @Override
    public SimpleTypeNode original(NotNullTypeNode notNullType) {
        return TypeSystemOperations.DefaultImpls.original(notNullType);
    }

    @Override
    public boolean isCapturedDynamic(TypeNode type) {
        // Context-taking check, forwarded in the same way as isDynamicType.
        return TypeSystemOperations.DefaultImpls.isCapturedDynamic(this, type);
    }

    @Override
    public TypeArgumentNode getArgument(TypeNode type, int index) {
        return TypeSystemOperations.DefaultImpls.getArgument(type, index);
    }

    @Override
    public TypeArgumentNode projection(CapturedTypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.projection(constructor);
    }

    public boolean hasAnnotation(TypeNode type, FqNameKey name) {
        return TypeSystemOperations.DefaultImpls.hasAnnotation(type, name);
    }

    @Override
    public boolean isCommonFinalClassConstructor(TypeConstructorNode constructor) {
        return TypeSystemOperations.DefaultImpls.isCommonFinalClassConstructor(constructor);
    }

    @Override
    public boolean isErrorType(TypeNode type) {
        return TypeSystemOperations.DefaultImpls.isErrorType(type);
    }
}
