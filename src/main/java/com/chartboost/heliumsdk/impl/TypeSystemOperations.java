/*
 * Defines the queries and constructors a type checker uses over types, and supplies plain answers
 * to them. The interface lists each operation, and DefaultImpls answers most of them with static
 * methods. Those defaults that take the interface as a context send every sub-question back
 * through it, so overriding one operation changes every default built on it. SimpleType,
 * FlexibleType, CapturedType and CapturedConstructor are the concrete nodes the defaults create:
 * flexible types read as their lower bound, and captured types stand in for projected arguments
 * after captureFromArguments. Dispatch is by instanceof on the node kinds, so a node of an
 * unexpected kind fails with IllegalStateException, IllegalArgumentException or
 * ClassCastException, depending on the operation.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The operations of a type system over TypeNode and its kinds. DefaultImpls holds their plain
 * behaviour; an implementation hands each operation on to it, or answers in its own way.
 */
public interface TypeSystemOperations extends TypeSystemContext {
    CaptureKind captureKind(CapturedTypeNode capturedType);

    TypeArgumentListNode argumentList(SimpleTypeNode simpleType);

    TypeArgumentNode argumentAt(TypeArgumentListNode arguments, int index);

    boolean isClassType(SimpleTypeNode type);

    boolean isDynamicType(TypeNode type);

    /**
     * Null for any type that is not a SimpleTypeNode, including a flexible type;
     * lowerBoundIfFlexible and upperBoundIfFlexible rely on this to choose their branch.
     */
    SimpleTypeNode asSimpleType(TypeNode type);

    boolean simpleTypesEqual(SimpleTypeNode first, SimpleTypeNode second);

    TypeNode lowerType(CapturedTypeNode capturedType);

    List<SimpleTypeNode> correspondingSupertypes(SimpleTypeNode type, TypeConstructorNode constructor);

    FlexibleTypeNode asFlexibleType(TypeNode type);

    TypeNode createFlexibleType(SimpleTypeNode lowerBound, SimpleTypeNode upperBound);

    boolean isFlexibleType(TypeNode type);

    DynamicTypeNode asDynamicType(FlexibleTypeNode flexibleType);

    boolean isStubType(SimpleTypeNode simpleType);

    boolean isDenotable(TypeConstructorNode constructor);

    boolean isStubTypeForSubtyping(SimpleTypeNode simpleType);

    /**
     * Returns null rather than the input when nothing was captured, so callers must fall back to
     * the type they passed in.
     */
    SimpleTypeNode captureFromArguments(SimpleTypeNode simpleType, CaptureKind captureKind);

    /**
     * Unlike getArgument, an index out of range gives null instead of an exception.
     */
    TypeArgumentNode getArgumentOrNull(SimpleTypeNode simpleType, int index);

    TypeConstructorNode typeConstructor(SimpleTypeNode simpleType);

    CapturedTypeConstructorNode capturedConstructor(CapturedTypeNode capturedType);

    VarianceKind parameterVariance(TypeParameterNode typeParameter);

    CapturedTypeNode asCapturedType(SimpleTypeNode simpleType);

    boolean isSameConstructor(TypeConstructorNode first, TypeConstructorNode second);

    TypeNode withNullability(TypeNode type, boolean nullable);

    boolean isNullableType(TypeNode type);

    boolean isIntersectionConstructor(TypeConstructorNode constructor);

    boolean isIntegerLiteralType(SimpleTypeNode type);

    boolean isStarProjection(TypeArgumentNode argument);

    Collection<TypeNode> possibleIntegerTypes(SimpleTypeNode simpleType);

    Collection<TypeNode> supertypes(TypeConstructorNode constructor);

    int parametersCount(TypeConstructorNode constructor);

    TypeConstructorNode typeConstructorOfType(TypeNode type);

    TypeArgumentNode asTypeArgument(TypeNode type);

    SimpleTypeNode lowerBound(FlexibleTypeNode flexibleType);

    /**
     * DefaultImpls has no plain version of this operation, nor of isClassType,
     * isIntegerLiteralType, isLegacyCapturedType or isPlaceholderType, so an implementation must
     * answer these itself.
     */
    TypeNode intersectTypes(List<? extends TypeNode> types);

    boolean isMarkedNullable(TypeNode type);

    boolean isProjectionNotNull(CapturedTypeNode capturedType);

    boolean isErrorConstructor(TypeConstructorNode constructor);

    TypeNode makeNotNull(TypeNode type);

    TypeNode getType(TypeArgumentNode argument);

    TypeCheckState.SupertypePolicy substitutionSupertypePolicy(SimpleTypeNode simpleType);

    boolean hasFlexibleNullability(TypeNode type);

    boolean isLegacyCapturedType(CapturedTypeNode type);

    int argumentsCount(TypeNode type);

    SimpleTypeNode lowerBoundIfFlexible(TypeNode type);

    SimpleTypeNode simpleWithNullability(SimpleTypeNode simpleType, boolean nullable);

    boolean isPlaceholderType(TypeNode type);

    boolean isAnyConstructor(TypeConstructorNode constructor);

    TypeNode unwrapType(TypeNode type);

    boolean isClassConstructor(TypeConstructorNode constructor);

    NotNullTypeNode asNotNullType(SimpleTypeNode simpleType);

    boolean isPrimitiveType(SimpleTypeNode simpleType);

    boolean hasRecursiveBounds(TypeParameterNode typeParameter, TypeConstructorNode constructor);

    TypeNode makeNullable(TypeNode type);

    TypeParameterNode getTypeParameterClassifier(TypeConstructorNode constructor);

    boolean isNothingConstructor(TypeConstructorNode constructor);

    TypeParameterNode getParameter(TypeConstructorNode constructor, int index);

    SimpleTypeNode upperBound(FlexibleTypeNode flexibleType);

    SimpleTypeNode upperBoundIfFlexible(TypeNode type);

    boolean isSimpleTypeMarkedNullable(SimpleTypeNode simpleType);

    boolean isIntegerLiteralConstructor(TypeConstructorNode constructor);

    TypeParameterNode getTypeParameter(TypeVariableConstructorNode constructor);

    VarianceKind argumentVariance(TypeArgumentNode argument);

    TypeNode representativeUpperBound(TypeParameterNode typeParameter);

    int argumentListSize(TypeArgumentListNode arguments);

    boolean isDefinitelyNotNullType(TypeNode type);

    SimpleTypeNode original(NotNullTypeNode notNullType);

    boolean isCapturedDynamic(TypeNode type);

    /**
     * Under the default this is List.get, so a bad index throws IndexOutOfBoundsException; use
     * getArgumentOrNull when the index may be out of range.
     */
    TypeArgumentNode getArgument(TypeNode type, int index);

    TypeArgumentNode projection(CapturedTypeConstructorNode constructor);

    boolean isCommonFinalClassConstructor(TypeConstructorNode constructor);

    boolean isErrorType(TypeNode type);

    /** The constructor of an integer literal's type: the integer types the literal may take. */
    interface IntegerLiteralConstructor extends TypeConstructorNode {
        /**
         * Read only by possibleIntegerTypes, which copies it into a new list.
         */
        Collection<? extends TypeNode> getPossibleTypes();
    }

    /** The constructor of a type that could not be resolved. */
    interface ErrorConstructor extends TypeConstructorNode {
    }

    /** A simple type made from a constructor, its arguments and its nullability. */
    final class SimpleType implements SimpleTypeNode {
        private final TypeConstructorNode constructor;
        /**
         * Stored as passed; equals and hashCode compare it element by element through List.equals
         * and List.hashCode.
         */
        private final List<TypeArgument> arguments;
        private final boolean nullable;

        public SimpleType(TypeConstructorNode constructor, List<TypeArgument> arguments, boolean nullable) {
            this.constructor = constructor;
            this.arguments = arguments;
            this.nullable = nullable;
        }

        @Override
        public TypeConstructorNode getConstructor() {
            return constructor;
        }

        @Override
        public List<TypeArgument> getArguments() {
            return arguments;
        }

        @Override
        public boolean isMarkedNullable() {
            return nullable;
        }

        @Override
        public SimpleTypeNode makeNullableAsSpecified(boolean nullable) {
            // Returns this when the nullability is unchanged, so nothing is allocated and identity
            // is kept; otherwise the copy shares the constructor and arguments.
            return nullable == this.nullable ? this : new SimpleType(constructor, arguments, nullable);
        }

        @Override
        public Collection<? extends KotlinType> getSupertypes() {
            // Supertypes come from the constructor alone, with none of this type's arguments put
            // in place of parameters.
            return constructor.getSupertypes();
        }

        @Override
        public Iterable<?> getAnnotations() {
            // Carries no annotations, so hasAnnotation always gives false for it.
            return Collections.emptyList();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SimpleType)) {
                return false;
            }
            SimpleType type = (SimpleType) other;
            // Equal only to another SimpleType with the same nullability, an equal constructor and
            // an equal argument list; a FlexibleType or CapturedType never matches. Example:
            // Foo<Int> and Foo<Int>? differ by nullability alone.
            return type.nullable == nullable && type.constructor.equals(constructor) && type.arguments.equals(arguments);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal types hash alike, as
            // HashMap and HashSet need.
            return Objects.hash(constructor, arguments, nullable);
        }
    }

    /** A type between two bounds; it reads as its lower bound. */
    final class FlexibleType implements FlexibleTypeNode {
        /**
         * The constructor, arguments, nullability, supertypes and annotations all come from this
         * bound; the upper bound is reached only through getUpperBound and
         * makeNullableAsSpecified.
         */
        private final SimpleTypeNode lowerBound;
        private final SimpleTypeNode upperBound;

        public FlexibleType(SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        @Override
        public SimpleTypeNode getLowerBound() {
            return lowerBound;
        }

        @Override
        public SimpleTypeNode getUpperBound() {
            return upperBound;
        }

        @Override
        public TypeConstructorNode getConstructor() {
            return lowerBound.getConstructor();
        }

        @Override
        public List<TypeArgument> getArguments() {
            return lowerBound.getArguments();
        }

        @Override
        public boolean isMarkedNullable() {
            return lowerBound.isMarkedNullable();
        }

        @Override
        public TypeNode makeNullableAsSpecified(boolean nullable) {
            // Always builds a new object and changes both bounds alike, without going through
            // createFlexibleType. So (String..String?) made nullable gives (String?..String?),
            // which is still a FlexibleType even though its bounds are now equal.
            return new FlexibleType(lowerBound.makeNullableAsSpecified(nullable), upperBound.makeNullableAsSpecified(nullable));
        }

        @Override
        public Collection<? extends KotlinType> getSupertypes() {
            return lowerBound.getSupertypes();
        }

        @Override
        public Iterable<?> getAnnotations() {
            return lowerBound.getAnnotations();
        }
    }

    /** A type captured from a projected type argument; it has no arguments of its own. */
    final class CapturedType implements CapturedTypeNode {
        /**
         * Made fresh by the public constructor; copies made by makeNullableAsSpecified share it
         * through the private constructor.
         */
        private final CapturedConstructor constructor;
        private final CaptureKind captureKind;
        private final boolean nullable;

        public CapturedType(TypeArgument projection, CaptureKind captureKind, boolean nullable) {
            // Each capture gets a new CapturedConstructor. That class declares no equals, so it is
            // equal only to itself, and two captures of the same projection have different
            // constructors.
            this.constructor = new CapturedConstructor(projection);
            this.captureKind = captureKind;
            this.nullable = nullable;
        }

        /**
         * Lets a nullability copy keep the very same constructor object, so isSameConstructor
         * still sees the original and the copy as one constructor.
         */
        private CapturedType(CapturedConstructor constructor, CaptureKind captureKind, boolean nullable) {
            this.constructor = constructor;
            this.captureKind = captureKind;
            this.nullable = nullable;
        }

        @Override
        public CapturedTypeConstructorNode getConstructor() {
            return constructor;
        }

        @Override
        public CaptureKind getCaptureKind() {
            return captureKind;
        }

        /** The type of an in-projection; no other projection gives a lower type. */
        @Override
        public TypeNode getLowerType() {
            TypeArgument projection = constructor.getProjection();
            // Example: capturing in Int gives Int, while out Number gives null.
            return projection.getVariance() == VarianceKind.IN ? projection.getType() : null;
        }

        @Override
        public boolean isProjectionNotNull() {
            // Fixed at false for this kind; the isProjectionNotNull default reads it from here.
            return false;
        }

        @Override
        public List<TypeArgument> getArguments() {
            // No arguments, so argumentsCount is 0 and substitutionSupertypePolicy gives
            // LOWER_IF_FLEXIBLE for a captured type.
            return Collections.emptyList();
        }

        @Override
        public boolean isMarkedNullable() {
            return nullable;
        }

        @Override
        public SimpleTypeNode makeNullableAsSpecified(boolean nullable) {
            // Keeps identity when the nullability is unchanged; otherwise the copy shares the
            // constructor and capture kind.
            return nullable == this.nullable ? this : new CapturedType(constructor, captureKind, nullable);
        }

        @Override
        public Collection<? extends KotlinType> getSupertypes() {
            // Supertypes follow the projection, as decided in CapturedConstructor.getSupertypes.
            return constructor.getSupertypes();
        }

        @Override
        public Iterable<?> getAnnotations() {
            return Collections.emptyList();
        }
    }

    /** The constructor of a captured type; its supertype is the type of an out- or invariant projection. */
    final class CapturedConstructor implements CapturedTypeConstructorNode {
        private final TypeArgument projection;

        public CapturedConstructor(TypeArgument projection) {
            this.projection = projection;
        }

        @Override
        public TypeArgument getProjection() {
            return projection;
        }

        @Override
        public List<? extends TypeParameterNode> getParameters() {
            // No parameters, so parametersCount is 0 and getParameter fails for every index.
            return Collections.emptyList();
        }

        @Override
        public Collection<? extends TypeNode> getSupertypes() {
            // A star or in projection gives no supertype. Example: out Number gives [Number], an
            // invariant Int gives [Int], and in Int gives an empty list.
            if (projection.isStarProjection() || projection.getVariance() == VarianceKind.IN) {
                return Collections.emptyList();
            }
            return Collections.singletonList(projection.getType());
        }

        @Override
        public Object getClassifier() {
            // Having no classifier, a captured constructor gets false from isClassConstructor,
            // isAnyConstructor, isNothingConstructor and isCommonFinalClassConstructor, and null
            // from getTypeParameterClassifier.
            return null;
        }

        @Override
        public boolean isDenotable() {
            return false;
        }
    }

    /** The plain behaviour of each operation; those given the context ask it for what they build on. */
    final class DefaultImpls {
        /**
         * Short class names checked by isPrimitiveType; they are matched against the simple
         * identifier only.
         */
        private static final List<String> PRIMITIVE_NAMES = Arrays.asList("Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double");

        /**
         * Holds only static methods and is never instantiated.
         */
        private DefaultImpls() {
        }

        public static CaptureKind captureKind(CapturedTypeNode capturedType) {
            return capturedType.getCaptureKind();
        }

        /** A simple type is the list of its own arguments. */
        public static TypeArgumentListNode argumentList(SimpleTypeNode simpleType) {
            // Returns the same object, so the argument-list operations know only SimpleTypeNode
            // lists.
            return simpleType;
        }

        public static TypeArgumentNode argumentAt(TypeSystemOperations context, TypeArgumentListNode arguments, int index) {
            // Any other TypeArgumentListNode kind raises IllegalStateException rather than giving
            // null; argumentListSize below does the same.
            if (arguments instanceof SimpleTypeNode) {
                return context.getArgument((SimpleTypeNode) arguments, index);
            }
            throw new IllegalStateException("Unknown type argument list: " + arguments);
        }

        public static int argumentListSize(TypeSystemOperations context, TypeArgumentListNode arguments) {
            if (arguments instanceof SimpleTypeNode) {
                return context.argumentsCount((SimpleTypeNode) arguments);
            }
            throw new IllegalStateException("Unknown type argument list: " + arguments);
        }

        public static boolean isDynamicType(TypeSystemOperations context, TypeNode type) {
            // A type that is not flexible answers false without asking asDynamicType; both steps
            // go through the context, so overrides are honoured.
            FlexibleTypeNode flexibleType = context.asFlexibleType(type);
            return flexibleType != null && context.asDynamicType(flexibleType) != null;
        }

        public static SimpleTypeNode asSimpleType(TypeNode type) {
            // Null for a flexible type, for any other type that is not simple, and for a null
            // input.
            return type instanceof SimpleTypeNode ? (SimpleTypeNode) type : null;
        }

        public static boolean simpleTypesEqual(SimpleTypeNode first, SimpleTypeNode second) {
            // Objects.equals gives true for two nulls and otherwise uses the first type's equals;
            // for SimpleType that means the same constructor, arguments and nullability.
            return Objects.equals(first, second);
        }

        public static TypeNode lowerType(CapturedTypeNode capturedType) {
            return capturedType.getLowerType();
        }

        public static FlexibleTypeNode asFlexibleType(TypeNode type) {
            return type instanceof FlexibleTypeNode ? (FlexibleTypeNode) type : null;
        }

        /** The lower bound itself when both bounds are one type. */
        public static TypeNode createFlexibleType(TypeSystemOperations context, SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
            // Example: bounds String and String? differ by nullability, so a FlexibleType is
            // built; bounds String and String give String back.
            return context.simpleTypesEqual(lowerBound, upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
        }

        public static boolean isFlexibleType(TypeSystemOperations context, TypeNode type) {
            return context.asFlexibleType(type) != null;
        }

        public static DynamicTypeNode asDynamicType(FlexibleTypeNode flexibleType) {
            // Null unless the flexible node also implements DynamicTypeNode.
            return flexibleType instanceof DynamicTypeNode ? (DynamicTypeNode) flexibleType : null;
        }

        public static boolean isStubType(SimpleTypeNode simpleType) {
            return simpleType instanceof AbstractStubType;
        }

        public static boolean isStubTypeForSubtyping(SimpleTypeNode simpleType) {
            return simpleType instanceof AbstractStubType;
        }

        public static boolean isDenotable(TypeConstructorNode constructor) {
            return constructor.isDenotable();
        }

        /**
         * The type with each projected argument (a star, in or out projection) replaced by a type
         * captured from it; null when every argument is invariant, as there is nothing to capture.
         */
        public static SimpleTypeNode captureFromArguments(SimpleTypeNode simpleType, CaptureKind captureKind) {
            boolean projected = false;
            List<TypeArgument> captured = new ArrayList<>();
            for (TypeArgument argument : simpleType.getArguments()) {
                // An argument is kept unchanged only when it is neither a star nor an in or out
                // projection; every other argument becomes an invariant argument wrapping a new
                // CapturedType.
                if (!argument.isStarProjection() && argument.getVariance() == VarianceKind.INVARIANT) {
                    captured.add(argument);
                } else {
                    projected = true;
                    // Each capture is created not nullable and with its own CapturedConstructor,
                    // so capturing the same type twice gives captured types whose constructors
                    // differ.
                    captured.add(new TypeArgument(new CapturedType(argument, captureKind, false), VarianceKind.INVARIANT));
                }
            }
            // Example: Map<String, out Int> gives Map<String, Captured(out Int)> and keeps the
            // outer nullability; Map<String, Int> gives null, and so does a type with no
            // arguments.
            return projected ? new SimpleType(simpleType.getConstructor(), captured, simpleType.isMarkedNullable()) : null;
        }

        public static TypeArgumentNode getArgumentOrNull(TypeSystemOperations context, SimpleTypeNode simpleType, int index) {
            // Example: with two arguments, index 1 returns the second one, while index 2 or -1
            // returns null. Both the count and the lookup go through the context.
            return index >= 0 && index < context.argumentsCount(simpleType) ? context.getArgument(simpleType, index) : null;
        }

        public static TypeConstructorNode typeConstructor(SimpleTypeNode simpleType) {
            return simpleType.getConstructor();
        }

        public static CapturedTypeConstructorNode capturedConstructor(CapturedTypeNode capturedType) {
            return capturedType.getConstructor();
        }

        public static VarianceKind parameterVariance(TypeParameterNode typeParameter) {
            return typeParameter.getVariance();
        }

        /** The captured type itself, or the one a definitely-not-null type was made from. */
        public static CapturedTypeNode asCapturedType(TypeSystemOperations context, SimpleTypeNode simpleType) {
            // A captured type is returned as it is; otherwise only a definitely-not-null wrapper
            // one level deep is looked through.
            if (simpleType instanceof CapturedTypeNode) {
                return (CapturedTypeNode) simpleType;
            }
            NotNullTypeNode notNullType = context.asNotNullType(simpleType);
            SimpleTypeNode original = notNullType == null ? null : context.original(notNullType);
            // Null when the type is neither captured nor a not-null wrapper of a captured type.
            return original instanceof CapturedTypeNode ? (CapturedTypeNode) original : null;
        }

        public static boolean isSameConstructor(TypeConstructorNode first, TypeConstructorNode second) {
            return Objects.equals(first, second);
        }

        public static TypeNode withNullability(TypeSystemOperations context, TypeNode type, boolean nullable) {
            // The type itself decides, so SimpleType and CapturedType return this when the
            // nullability already matches, while FlexibleType always builds a new object.
            return type.makeNullableAsSpecified(nullable);
        }

        /** Marked nullable, or flexible with a nullable upper bound, or an intersection with a nullable member. */
        public static boolean isNullableType(TypeSystemOperations context, TypeNode type) {
            // A type marked nullable is nullable whatever its kind; the checks below run only when
            // it is not.
            if (context.isMarkedNullable(type)) {
                return true;
            }
            FlexibleTypeNode flexibleType = context.asFlexibleType(type);
            if (flexibleType != null) {
                // Example: (String..String?) is not marked nullable, since it reads its lower
                // bound, but its upper bound String? is, so the answer is true.
                return context.isNullableType(context.upperBound(flexibleType));
            }
            TypeConstructorNode constructor = context.typeConstructorOfType(type);
            // For an intersection, each member is tried through the context, recursing, and one
            // nullable member is enough.
            if (context.isIntersectionConstructor(constructor)) {
                for (TypeNode supertype : context.supertypes(constructor)) {
                    if (context.isNullableType(supertype)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public static boolean isIntersectionConstructor(TypeConstructorNode constructor) {
            return constructor instanceof TypeIntersection;
        }

        public static boolean isIntegerLiteralConstructor(TypeConstructorNode constructor) {
            return constructor instanceof IntegerLiteralConstructor;
        }

        public static boolean isStarProjection(TypeArgumentNode argument) {
            // Casts to TypeArgument, so any other TypeArgumentNode kind raises ClassCastException;
            // the same holds for getType and argumentVariance.
            return ((TypeArgument) argument).isStarProjection();
        }

        public static Collection<TypeNode> possibleIntegerTypes(TypeSystemOperations context, SimpleTypeNode simpleType) {
            TypeConstructorNode constructor = context.typeConstructor(simpleType);
            if (!context.isIntegerLiteralConstructor(constructor)) {
                // A type whose constructor is not an integer literal's is refused with
                // IllegalArgumentException, not answered with an empty collection.
                throw new IllegalArgumentException("Not an integer literal type: " + simpleType);
            }
            // Copied into a new list, so the caller may change the result without touching the
            // constructor's collection.
            return new ArrayList<TypeNode>(((IntegerLiteralConstructor) constructor).getPossibleTypes());
        }

        public static Collection<TypeNode> supertypes(TypeConstructorNode constructor) {
            // Copied into a new list for the same reason as possibleIntegerTypes.
            return new ArrayList<TypeNode>(constructor.getSupertypes());
        }

        public static int parametersCount(TypeConstructorNode constructor) {
            return constructor.getParameters().size();
        }

        public static TypeConstructorNode typeConstructorOfType(TypeSystemOperations context, TypeNode type) {
            SimpleTypeNode simpleType = context.asSimpleType(type);
            // A flexible type takes its lower bound's constructor, matching
            // FlexibleType.getConstructor; a type that is neither simple nor flexible makes
            // lowerBoundIfFlexible throw.
            return context.typeConstructor(simpleType != null ? simpleType : context.lowerBoundIfFlexible(type));
        }

        public static TypeArgumentNode asTypeArgument(TypeNode type) {
            // Wraps the type as an invariant argument, so the result is never a star projection.
            return new TypeArgument(type, VarianceKind.INVARIANT);
        }

        public static SimpleTypeNode lowerBound(FlexibleTypeNode flexibleType) {
            return flexibleType.getLowerBound();
        }

        public static SimpleTypeNode upperBound(FlexibleTypeNode flexibleType) {
            return flexibleType.getUpperBound();
        }

        public static boolean isMarkedNullable(TypeNode type) {
            return type.isMarkedNullable();
        }

        public static boolean isSimpleTypeMarkedNullable(SimpleTypeNode simpleType) {
            return simpleType.isMarkedNullable();
        }

        public static boolean isProjectionNotNull(CapturedTypeNode capturedType) {
            return capturedType.isProjectionNotNull();
        }

        public static boolean isErrorConstructor(TypeConstructorNode constructor) {
            return constructor instanceof ErrorConstructor;
        }

        public static boolean isErrorType(TypeNode type) {
            // Calls the static isErrorConstructor directly rather than through a context, so an
            // implementation's own isErrorConstructor is not consulted.
            return isErrorConstructor(type.getConstructor());
        }

        public static TypeNode makeNotNull(TypeNode type) {
            // Same as withNullability with false, but asked of the type itself rather than through
            // a context.
            return type.makeNullableAsSpecified(false);
        }

        public static TypeNode makeNullable(TypeSystemOperations context, TypeNode type) {
            // Goes through the context's withNullability, so an override of that operation also
            // changes makeNullable.
            return context.withNullability(type, true);
        }

        public static SimpleTypeNode simpleWithNullability(SimpleTypeNode simpleType, boolean nullable) {
            return simpleType.makeNullableAsSpecified(nullable);
        }

        /** The type of the argument; null for a star projection. */
        public static TypeNode getType(TypeSystemOperations context, TypeArgumentNode argument) {
            return ((TypeArgument) argument).getType();
        }

        /** A type without arguments needs no substitution; one with arguments puts them in place of its parameters. */
        public static TypeCheckState.SupertypePolicy substitutionSupertypePolicy(TypeSystemOperations context, SimpleTypeNode simpleType) {
            // Example: a type with no arguments, such as a captured type, gets the shared
            // LOWER_IF_FLEXIBLE policy; List<Int> gets a Substituting policy built from its
            // constructor and its arguments.
            if (context.argumentsCount(simpleType) == 0) {
                return TypeCheckState.SupertypePolicy.LOWER_IF_FLEXIBLE;
            }
            return new TypeCheckState.SupertypePolicy.Substituting(context.typeConstructor(simpleType), simpleType.getArguments());
        }

        /** Whether the bounds of the type differ in nullability. */
        public static boolean hasFlexibleNullability(TypeSystemOperations context, TypeNode type) {
            // Example: for (String..String?) the bounds give false and true, so the answer is
            // true; a simple String is its own lower and upper bound and gives false. A type that
            // is neither simple nor flexible throws IllegalStateException through requireSimple.
            return context.isMarkedNullable(context.lowerBoundIfFlexible(type)) != context.isMarkedNullable(context.upperBoundIfFlexible(type));
        }

        public static int argumentsCount(TypeNode type) {
            return type.getArguments().size();
        }

        public static TypeArgumentNode getArgument(TypeNode type, int index) {
            // List.get, so an index outside 0 to argumentsCount - 1 throws
            // IndexOutOfBoundsException.
            return type.getArguments().get(index);
        }

        public static SimpleTypeNode lowerBoundIfFlexible(TypeSystemOperations context, TypeNode type) {
            FlexibleTypeNode flexibleType = context.asFlexibleType(type);
            // A flexible type gives its lower bound, and a simple type gives itself.
            return requireSimple(flexibleType != null ? context.lowerBound(flexibleType) : context.asSimpleType(type), type);
        }

        public static SimpleTypeNode upperBoundIfFlexible(TypeSystemOperations context, TypeNode type) {
            FlexibleTypeNode flexibleType = context.asFlexibleType(type);
            return requireSimple(flexibleType != null ? context.upperBound(flexibleType) : context.asSimpleType(type), type);
        }

        private static SimpleTypeNode requireSimple(SimpleTypeNode simpleType, TypeNode type) {
            if (simpleType == null) {
                // Failing here rather than returning null means callers of the two bound queries
                // never need a null check.
                throw new IllegalStateException("Neither simple nor flexible: " + type);
            }
            return simpleType;
        }

        /** No type here wraps another, so each is its own unwrapped form. */
        public static TypeNode unwrapType(TypeNode type) {
            return type;
        }

        public static boolean isClassConstructor(TypeConstructorNode constructor) {
            // Only a class classifier counts; a type parameter, or the null classifier of a
            // captured constructor, gives false.
            return constructor.getClassifier() instanceof ClassDescriptor;
        }

        public static boolean isAnyConstructor(TypeConstructorNode constructor) {
            return isClassNamed(constructor, "Any");
        }

        public static boolean isNothingConstructor(TypeConstructorNode constructor) {
            return isClassNamed(constructor, "Nothing");
        }

        private static boolean isClassNamed(TypeConstructorNode constructor, String name) {
            Object classifier = constructor.getClassifier();
            // Compares the short name only, built with Name.identifier; a classifier that is not a
            // class gives false.
            return classifier instanceof ClassDescriptor && ((ClassDescriptor) classifier).getName().equals(Name.identifier(name));
        }

        /** A final class that is not an enum class. */
        public static boolean isCommonFinalClassConstructor(TypeConstructorNode constructor) {
            Object classifier = constructor.getClassifier();
            if (!(classifier instanceof ClassDescriptor)) {
                return false;
            }
            ClassDescriptor classDescriptor = (ClassDescriptor) classifier;
            // Example: a class whose modality is FINAL and whose kind is CLASS gives true; an enum
            // class gives false even though it is final.
            return classDescriptor.getModality() == Modality.FINAL && classDescriptor.getKind() != ClassKind.ENUM_CLASS;
        }

        public static NotNullTypeNode asNotNullType(SimpleTypeNode simpleType) {
            return simpleType instanceof NotNullTypeNode ? (NotNullTypeNode) simpleType : null;
        }

        public static SimpleTypeNode original(NotNullTypeNode notNullType) {
            return notNullType.getOriginal();
        }

        /** A not-null type made from a primitive class (Int, Long, Boolean ...). */
        public static boolean isPrimitiveType(SimpleTypeNode simpleType) {
            Object classifier = simpleType.getConstructor().getClassifier();
            // Example: Int gives true; Int? gives false because it is marked nullable; String
            // gives false because its name is not in PRIMITIVE_NAMES; a type-parameter or captured
            // type gives false because its classifier is not a class.
            return !simpleType.isMarkedNullable() && classifier instanceof ClassDescriptor
                    && PRIMITIVE_NAMES.contains(((ClassDescriptor) classifier).getName().getIdentifier());
        }

        /** Whether an upper bound of the type parameter mentions the constructor, at any depth. */
        public static boolean hasRecursiveBounds(TypeParameterNode typeParameter, TypeConstructorNode constructor) {
            for (TypeNode upperBound : typeParameter.getUpperBounds()) {
                // Example: for T with bound Comparable<T> and the constructor of T, Comparable
                // does not match but its argument T does, so the answer is true.
                if (mentions(upperBound, constructor)) {
                    return true;
                }
            }
            return false;
        }

        private static boolean mentions(TypeNode type, TypeConstructorNode constructor) {
            // Checks the type's own constructor first, then each argument's type, recursing
            // through nested arguments.
            if (type.getConstructor().equals(constructor)) {
                return true;
            }
            for (TypeArgument argument : type.getArguments()) {
                // Star projections carry no type, so they are skipped rather than followed.
                if (!argument.isStarProjection() && mentions(argument.getType(), constructor)) {
                    return true;
                }
            }
            return false;
        }

        public static TypeParameterNode getTypeParameterClassifier(TypeConstructorNode constructor) {
            Object classifier = constructor.getClassifier();
            // Null for a class classifier and for the null classifier of a captured constructor.
            return classifier instanceof TypeParameterNode ? (TypeParameterNode) classifier : null;
        }

        public static TypeParameterNode getParameter(TypeConstructorNode constructor, int index) {
            // List.get, so an index outside the parameters throws IndexOutOfBoundsException; a
            // captured constructor has no parameters at all.
            return constructor.getParameters().get(index);
        }

        public static TypeParameterNode getTypeParameter(TypeVariableConstructorNode constructor) {
            return constructor.getOriginalTypeParameter();
        }

        public static VarianceKind argumentVariance(TypeArgumentNode argument) {
            return ((TypeArgument) argument).getVariance();
        }

        /** The first upper bound made from a class that is not an interface; else the first upper bound. */
        public static TypeNode representativeUpperBound(TypeParameterNode typeParameter) {
            List<? extends TypeNode> upperBounds = typeParameter.getUpperBounds();
            for (TypeNode upperBound : upperBounds) {
                Object classifier = upperBound.getConstructor().getClassifier();
                // Example: bounds Comparable<T> then Number give Number, since Comparable is an
                // interface; bounds that are all interfaces or type parameters give the first one.
                if (classifier instanceof ClassDescriptor && ((ClassDescriptor) classifier).getKind() != ClassKind.INTERFACE) {
                    return upperBound;
                }
            }
            // An empty bound list makes get(0) throw IndexOutOfBoundsException.
            return upperBounds.get(0);
        }

        public static boolean isDefinitelyNotNullType(TypeSystemOperations context, TypeNode type) {
            SimpleTypeNode simpleType = context.asSimpleType(type);
            // Only a simple type can be a definitely-not-null wrapper, so a flexible type answers
            // false.
            return simpleType != null && context.asNotNullType(simpleType) != null;
        }

        /** A captured type whose projection's type is dynamic. */
        public static boolean isCapturedDynamic(TypeSystemOperations context, TypeNode type) {
            SimpleTypeNode simpleType = context.asSimpleType(type);
            // A definitely-not-null wrapper around a captured type also counts, through
            // asCapturedType.
            CapturedTypeNode capturedType = simpleType == null ? null : context.asCapturedType(simpleType);
            if (capturedType == null) {
                return false;
            }
            TypeArgumentNode projection = context.projection(context.capturedConstructor(capturedType));
            // The star check comes first because a star projection has no type to test.
            return !context.isStarProjection(projection) && context.isDynamicType(context.getType(projection));
        }

        public static TypeArgumentNode projection(CapturedTypeConstructorNode constructor) {
            return constructor.getProjection();
        }

        /** Annotations are known by their qualified names. */
        public static boolean hasAnnotation(TypeNode type, FqNameKey name) {
            // Each annotation object is compared using name's equals; a type with no annotations,
            // such as SimpleType or CapturedType, always gives false.
            for (Object annotation : type.getAnnotations()) {
                if (name.equals(annotation)) {
                    return true;
                }
            }
            return false;
        }
    }
}
