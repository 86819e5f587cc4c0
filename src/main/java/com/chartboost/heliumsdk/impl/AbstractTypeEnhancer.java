/*
 * Flattens a Kotlin type and its nested type arguments into a pre-order list of entries, and
 * decides nullability for a value parameter's types. Each entry carries qualifiers built from its
 * parent's qualifiers plus the annotations found at that position. collectTypeEntries seeds the
 * walk with the owner's default qualifiers and hands a children function to collectTree.
 * enhanceType combines getNullability with the subclass's getEnhancedType. Subclasses supply the
 * annotation provider and the per-type enhancement, and the instance must also be a TypeOwner,
 * since its context and reportNullability flag are read through a cast.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chartboost.heliumsdk.impl.TypeSystemContext.TypeUtils;

import kotlin.jvm.functions.Function1;

public abstract class AbstractTypeEnhancer<TAnnotation> {
    public final List<TypeEntry> collectTypeEntries(KotlinType type) {
        QualifierMap defaultQualifiers = ((TypeOwner) this).context.qualifiers.getValue();
        TypeEnhancementProvider<TAnnotation> annotationProvider = getAnnotationProvider();
        Preconditions.checkNotNullParameter(type, "<this>");
        // The root entry has no type parameter; its qualifiers are the defaults refined by the
        // annotations placed directly on type.
        TypeEntry rootEntry = new TypeEntry(type,
                annotationProvider.enhanceAnnotations(defaultQualifiers, (Iterable<? extends TAnnotation>) ((Annotated) type).getAnnotations()), null);

        // The children of an entry are its type arguments, each paired with the matching type parameter.
        Function1<TypeEntry, Iterable<? extends TypeEntry>> childrenOf = (TypeEntry element) -> {
            Preconditions.checkNotNullParameter(element, "it");
            // When reportNullability is set, a captured type that has argument info is treated as
            // a leaf, so its arguments are not visited.
            if (((TypeOwner) AbstractTypeEnhancer.this).reportNullability) {
                KotlinTypeMarker selfType;
                TypeArgumentInfo info;
                KotlinType kotlinType = element.getType();
                if (kotlinType != null && (selfType = TypeUtils.captureOf(kotlinType)) != null && (info = TypeUtils.infoOf(selfType)) != null) {
                    return null;
                }
            }

            List<TypeEntry> arrayList = null;
            KotlinType kotlinType = element.getType();
            // An entry with a null type, which is how star projections are stored, returns null
            // and so also ends the walk there.
            if (kotlinType != null) {
                final DelegatingTypeSystemContext context = DelegatingTypeSystemContext.INSTANCE;
                TypeConstructor typeConstructor = TypeUtils.typeConstructorOf(context, kotlinType);
                if (typeConstructor != null) {
                    Iterable<?> parameters = TypeUtils.getParameters(typeConstructor);
                    Iterable<?> arguments = TypeUtils.getArguments(element.getType());
                    Iterator<?> iterator1 = parameters.iterator();

                    Iterator<?> iterator2 = arguments.iterator();

                    // Sized to the shorter of the two sequences, using 10 for either one that is
                    // not a Collection; the loop below likewise pairs items by position and stops
                    // at the shorter, so extra parameters or arguments are ignored.
                    arrayList = new ArrayList<>(Math.min(CollectionUtils.collectionSizeOrDefault(parameters, 10),
                            CollectionUtils.collectionSizeOrDefault(arguments, 10)));

                    while (iterator1.hasNext() && iterator2.hasNext()) {
                        Object next = iterator1.next();

                        TypeArgument nextArg = (TypeArgument) iterator2.next();
                        ValueParameter nextParam = (ValueParameter) next;
                        TypeEntry wrappedTypeEntry;
                        // A star projection has no type of its own, so it keeps the parent's
                        // qualifiers unchanged and becomes a leaf.
                        if (TypeUtils.isStarProjection(nextArg)) {
                            QualifierMap currentQualifiers = element.annotations;
                            wrappedTypeEntry = new TypeEntry(null, currentQualifiers, nextParam);
                        } else {
                            KotlinType argumentType = context.getType(nextArg);

                            QualifierMap currentQualifiers = element.annotations;
                            TypeEnhancementProvider<TAnnotation> typeEnhancementProvider =
                                    AbstractTypeEnhancer.this.getAnnotationProvider();
                            Preconditions.checkNotNullParameter(argumentType, "<this>");
                            // Each level starts from the qualifiers it inherits, so what an outer
                            // type contributes is passed down as the starting point for its
                            // arguments.
                            QualifierMap enhancedAnnotations =
                                    typeEnhancementProvider.enhanceAnnotations(
                                            currentQualifiers, (Iterable<? extends TAnnotation>) ((Annotated) argumentType).getAnnotations());

                            wrappedTypeEntry = new TypeEntry(argumentType, enhancedAnnotations, nextParam);
                        }
                        arrayList.add(wrappedTypeEntry);
                    }
                }
            }
            return arrayList;
        };
        // Pre-order: the root comes first, then each argument subtree in parameter order.
        List<TypeEntry> list = new ArrayList<>(1);
        collectTree(rootEntry, list, childrenOf);
        return list;
    }

    public final Nullability getNullability(KotlinType type) {
        DelegatingTypeSystemContext context = DelegatingTypeSystemContext.INSTANCE;
        // A nullable lower bound gives NULLABLE; otherwise a nullable upper bound gives null,
        // meaning no fixed state; only when neither bound is nullable is the result NOT_NULL. For
        // example, a non-null lower bound with a nullable upper bound returns null.
        return TypeUtils.hasNullableBound(TypeUtils.lowerBoundOf(context, type)) ? Nullability.NULLABLE :
                (TypeUtils.hasNullableBound(TypeUtils.upperBoundOf(context, type)) ? null : Nullability.NOT_NULL);
    }

    public abstract KotlinType getEnhancedType(KotlinType type);

    public abstract TypeEnhancementProvider<TAnnotation> getAnnotationProvider();

    public final NullableTypeResult enhanceType(ValueParameter valueParameter) {
        boolean bl;
        Preconditions.checkNotNullParameter(valueParameter, "<this>");
        // Only Java classifier types are handled; anything else gets no result.
        if (!(valueParameter instanceof JavaClassifierType)) {
            return null;
        }

        List<KotlinType> types = TypeUtils.typesOf(valueParameter);

        // Gives up when every type is already not-null; an empty list also lands here, since the
        // flag is then set to true.
        block7: {
            if (!types.isEmpty()) {
                for (KotlinType kotlinType : types) {
                    if (TypeUtils.isNotNullType(kotlinType)) continue;
                    bl = false;
                    break block7;
                }
            }
            bl = true;
        }

        if (bl) {
            return null;
        }

        // If any type already has a definite nullability from its bounds, the original list is
        // kept; otherwise each type is passed through getEnhancedType.
        block8: {
            if (!types.isEmpty()) {

                for (KotlinType kotlinType : types) {
                    if (this.getNullability(kotlinType) != null) {
                        bl = true;
                        break block8;
                    }
                }
            }
            bl = false;
        }
        List<KotlinType> enhancedTypes = types;
        if (!bl) {
            block9: {
                if (!types.isEmpty()) {

                    for (KotlinType kotlinType : types) {
                        if (this.getEnhancedType(kotlinType) != null) {
                            bl = true;
                            break block9;
                        }
                    }
                }
                bl = false;
            }
            if (!bl) {
                return null;
            }
            // Types the subclass cannot enhance are dropped, so this list can be shorter than
            // types; it holds at least one entry because of the check above.
            enhancedTypes = new ArrayList<>();

            for (KotlinType kotlinType : types) {
                KotlinType it = this.getEnhancedType(kotlinType);
                if (it == null) continue;
                enhancedTypes.add(it);
            }
        }

        // NULLABLE only if every remaining type is nullable; a single non-nullable one makes it
        // NOT_NULL.
        block10: {
            if (!enhancedTypes.isEmpty()) {

                for (KotlinType kotlinType : enhancedTypes) {
                    if (TypeUtils.isNullableType(kotlinType)) continue;
                    bl = false;
                    break block10;
                }
            }
            bl = true;
        }

        Nullability nullability = bl ? Nullability.NULLABLE : Nullability.NOT_NULL;
        // The second value is a reference comparison: it is true only when the enhanced list was
        // built, not when the original types were reused.
        return new NullableTypeResult(nullability, enhancedTypes != types);
    }

    // Adds the node, then depth-first everything reachable through childrenOf.
    public final <T> void collectTree(T n, List<T> result, Function1<? super T, ? extends Iterable<? extends T>> childrenOf) {
        result.add(n);
        Iterable<? extends T> iterable = childrenOf.invoke(n);
        // A null from childrenOf marks a leaf, which is what star projections, null types and
        // skipped captured types produce.
        if (iterable != null) {
            for (T child : iterable) {
                this.collectTree(child, result, childrenOf);
            }
        }
    }

    /**
     * One node of the flattened tree: type is null for star projections and typeParameter is null
     * for the root.
     */
    public static final class TypeEntry {
        public final KotlinType type;
        public final QualifierMap annotations;
        public final ValueParameter typeParameter;

        public TypeEntry(KotlinType type, QualifierMap qualifiers, ValueParameter typeParameter) {
            this.type = type;
            this.annotations = qualifiers;
            this.typeParameter = typeParameter;
        }

        public final KotlinType getType() {
            return type;
        }
    }
}
