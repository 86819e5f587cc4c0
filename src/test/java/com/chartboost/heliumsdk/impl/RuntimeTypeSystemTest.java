/*
 * Tests a nullability enhancer over a small hand-built type system, and a factory for class
 * descriptors. Helpers build bare type constructors, a not-null String type with a nullable twin,
 * and an enhancer whose enhanced form of a type is its not-null version and whose annotation
 * provider returns the inherited value unchanged. Because of that, results depend only on the
 * bounds and on where a parameter is declared. The last test builds an enum owner and checks the
 * interface descriptor that is derived from its container.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

import kotlin.LazyKt;

import org.junit.Test;

/** Rules of the type enhancer and the built class descriptors. */
public class RuntimeTypeSystemTest {
    /**
     * Shared context, used here only to build a flexible type from a lower and an upper bound.
     */
    private final DelegatingTypeSystemContext context = DelegatingTypeSystemContext.INSTANCE;

    /** A constructor with the given number of type parameters. */
    private static TypeConstructorNode constructor(final String name, final int parameters) {
        return new TypeConstructorNode() {
            // Null placeholders; only the count matters, so that the two parameters of Pair line
            // up with two arguments.
            private final List<TypeParameterNode> own = Collections.nCopies(parameters, null);

            @Override public List<? extends TypeParameterNode> getParameters() { return own; }
            @Override public Collection<? extends TypeNode> getSupertypes() { return Collections.emptyList(); }
            // A null classifier and no supertypes keep these constructors detached from any real
            // class.
            @Override public Object getClassifier() { return null; }
            @Override public boolean isDenotable() { return true; }
            @Override public String toString() { return name; }
        };
    }

    /**
     * The false argument leaves String not-null; its nullable twin is derived from it on the next
     * line.
     */
    private final SimpleTypeNode string = new TypeSystemOperations.SimpleType(constructor("String", 0), Collections.<TypeArgument>emptyList(), false);
    private final SimpleTypeNode nullableString = string.makeNullableAsSpecified(true);
    private final TypeConstructorNode pair = constructor("Pair", 2);

    /**
     * Implementing both interfaces marks the parameter as declared in Java. The plain lambda bound
     * source used in the first case lacks this, which is why it yields null.
     */
    private static final class JavaParameter implements ValueParameter, JavaClassifierType {
        private final List<KotlinType> bounds;

        JavaParameter(KotlinType... bounds) {
            this.bounds = Arrays.asList(bounds);
        }

        @Override
        public List<? extends KotlinType> getUpperBounds() {
            return bounds;
        }
    }

    /** An enhancer whose enhanced type is the type made not-null, and whose annotations add nothing. */
    private static TypeOwner<Object> enhancer(boolean reportNullability) {
        // An empty map, so no default qualifiers apply to anything this enhancer sees.
        QualifierMap defaults = new QualifierMap(new EnumMap<QualifierApplicabilityType, JavaDefaultQualifiers>(QualifierApplicabilityType.class));
        return new TypeOwner<Object>(new TypeOwner.Context(LazyKt.lazyOf(defaults)), reportNullability) {
            @Override
            public KotlinType getEnhancedType(KotlinType type) {
                return ((TypeNode) type).makeNullableAsSpecified(false);
            }

            @Override
            public TypeEnhancementProvider<Object> getAnnotationProvider() {
                // The provider ignores the annotations and returns the inherited value, so
                // annotations can never change a result.
                return (inherited, annotations) -> inherited;
            }
        };
    }

    @Test
    public void boundsNullabilityOfAJavaTypeParameter() {
        TypeOwner<Object> enhancer = enhancer(false);
        // not declared in Java, or every bound not-null: nothing to enhance
        assertNull(enhancer.enhanceType(() -> Collections.singletonList(nullableString)));
        // A single not-null bound gives nothing to enhance, so the result is null.
        assertNull(enhancer.enhanceType(new JavaParameter(string)));
        // a definitely nullable bound: the bounds as they are, nullable only when all are
        assertEquals(new NullableTypeResult(Nullability.NULLABLE, false), enhancer.enhanceType(new JavaParameter(nullableString)));
        // One nullable and one not-null bound give NOT_NULL, and the false flag means the result
        // is not warning-only.
        assertEquals(new NullableTypeResult(Nullability.NOT_NULL, false), enhancer.enhanceType(new JavaParameter(nullableString, string)));
        // only a flexible bound: its enhanced (not-null) form decides, for warnings only
        TypeNode flexible = context.createFlexibleType(string, nullableString);
        // The flexible type's own nullability is undetermined (null), so the not-null type
        // produced by getEnhancedType decides the result, and the true flag marks it.
        assertNull(enhancer.getNullability(flexible));
        assertEquals(new NullableTypeResult(Nullability.NOT_NULL, true), enhancer.enhanceType(new JavaParameter(flexible)));
    }

    @Test
    public void typeEntriesPairArgumentsWithParametersAndStarsHaveNoType() {
        // Pair takes an invariant String argument and a star projection, which has a null type and
        // OUT variance.
        SimpleTypeNode type = new TypeSystemOperations.SimpleType(pair, Arrays.asList(new TypeArgument(string, VarianceKind.INVARIANT), new TypeArgument(null, VarianceKind.OUT)), false);
        // The whole type comes first and then each argument in order, which gives three entries.
        List<AbstractTypeEnhancer.TypeEntry> entries = enhancer(false).collectTypeEntries(type);
        assertEquals(3, entries.size());
        assertSame(type, entries.get(0).getType());
        // The root entry is not an argument, so it has no type parameter.
        assertNull(entries.get(0).typeParameter);
        assertSame(string, entries.get(1).getType());
        // The star keeps its slot in the list but carries no type.
        assertNull(entries.get(2).getType());
        // The star reuses the root entry's annotations object instead of getting its own.
        assertSame(entries.get(0).annotations, entries.get(2).annotations);
    }

    @Test
    public void declaredInterfaceTakesTheContainersFirstSupertype() {
        // A storage manager with no overrides is enough for the descriptors built here.
        StorageManager storage = new StorageManager() { };
        // The ENUM_CLASS owner has two supertypes, String and then nullable String; only the first
        // should pass to the derived class.
        ClassDescriptorImpl owner = new ClassDescriptorImpl("package", Name.identifier("Owner"), Modality.FINAL, ClassKind.ENUM_CLASS,
                Arrays.asList(string, nullableString), Visibility.PUBLIC, false, storage);
        // The container pairs a naming function with the owner, and invoke builds the declared
        // class from them.
        ClassDescriptorImpl declared = (ClassDescriptorImpl) new ClassDeclarationInvoker(new ClassContainer(descriptor -> descriptor.name, owner), storage).invoke();
        // The containing declaration is whatever the naming function returns for the owner, which
        // here is its name.
        assertEquals(Name.identifier("Owner"), declared.containingDeclaration);
        // The name is the fixed ClassContainer.NAME whatever the owner is called.
        assertSame(ClassContainer.NAME, declared.name);
        assertEquals(Modality.ABSTRACT, declared.modality);
        assertEquals(ClassKind.INTERFACE, declared.kind);
        assertEquals(Collections.singletonList(string), declared.getTypeConstructor().getSupertypes());
        // The member scope is lazy and points back at the declared class, not at the owner.
        assertSame(declared, ((LazyScope) declared.unsubstitutedMemberScope).containingClass);
        assertSame(FunctionDescriptor.Annotations.EMPTY, declared.annotations);
    }
}
