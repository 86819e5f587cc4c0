/*
 * Walks the classifiers a scope contributes and adds to a set each class whose direct supertypes
 * include the base class's default type. When recursive is set, it also descends into each class's
 * inner-class scope. A candidate that needs refinement is first looked up again by name in the
 * same scope. Every recursive call shares the one result set, so matches from every depth collect
 * in it without duplicates.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class NestedClassCollector extends BaseLambda {
   public static final NestedClassCollector INSTANCE = new NestedClassCollector();

   public static final void collectSubclasses(final ClassDescriptor baseClass, LinkedHashSet<ClassDescriptor> result, final ClassCacheEntry scope, boolean recursive) {
      Iterator descriptors = ScopeProvider.DefaultImpls
         .getContributedDescriptors(scope, FilterMode.CLASSIFIERS, null, 2, null)
         .iterator();

      while (true) {
         while (true) {
            VisitableNode node;
            // The do-while skips contributed descriptors that are not ClassDescriptor instances,
            // and returning when the iterator is exhausted is the method's only exit.
            do {
               if (!descriptors.hasNext()) {
                  return;
               }

               node = (VisitableNode)descriptors.next();
            } while (!(node instanceof ClassDescriptor));

            ClassDescriptor descriptor = (ClassDescriptor)node;
            ClassDescriptor refined = descriptor;
            // When refinement is needed, the name is resolved again in the scope. A classifier
            // that is neither a class nor a Descriptor gives null, and that class is then skipped
            // entirely, including its inner classes.
            if (descriptor.needsRefinement()) {
               Name name = descriptor.getName();
               Intrinsics.checkNotNullExpressionValue(name, "descriptor.name");
               ClassifierUsability classifier = scope.getContributedClassifier(name, LookupPhase.WHEN_GET_ALL_DESCRIPTORS);
               if (classifier instanceof ClassDescriptor) {
                  refined = (ClassDescriptor)classifier;
               } else if (classifier instanceof Descriptor) {
                  refined = ((Descriptor)classifier).getPrimaryTarget();
               } else {
                  refined = null;
               }
            }

            if (refined != null) {
               Iterable supertypes = refined.getTypeConstructor().getSupertypes();
               Iterator supertypeIterator = supertypes.iterator();

               // true when one of the supertypes is the base class
               boolean matches;
               // Stops at the first supertype equal to the base type. The continue only advances
               // the iterator, and an empty or exhausted supertype list gives false.
               while (true) {
                  if (supertypeIterator.hasNext()) {
                     if (!TypeUtils.isSameType((Item2)supertypeIterator.next(), baseClass.getDefaultType())) {
                        continue;
                     }

                     matches = true;
                     break;
                  }

                  matches = false;
                  break;
               }

               if (matches) {
                  result.add(refined);
               }

               if (recursive) {
                  ClassCacheEntry innerScope = refined.getInnerClassesScope();
                  Intrinsics.checkNotNullExpressionValue(innerScope, "refinedDescriptor.unsubstitutedInnerClassesScope");
                  collectSubclasses(baseClass, result, innerScope, recursive);
               }
            }
         }
      }
   }
}
