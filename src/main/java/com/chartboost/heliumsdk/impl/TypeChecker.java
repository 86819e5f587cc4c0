/*
 * Breadth-first search upward from the subtype through each type's direct supertypes until it
 * meets the wanted type.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/** The type checker: walks a type's supertypes to find another. */
public final class TypeChecker implements TypeRelationChecker {
    @Override
    public boolean isSupertypeOf(KotlinType subType, KotlinType superType) {
        Deque<KotlinType> pending = new ArrayDeque<>();
        Set<KotlinType> seen = new HashSet<>();
        pending.add(subType);
        while (!pending.isEmpty()) {
            KotlinType type = pending.poll();
            // Checked before the seen test, so a subType equal to superType returns true at once;
            // the match is by equals.
            if (type.equals(superType)) {
                return true;
            }
            // A type's supertypes are queued only on its first visit, so cycles and shared
            // ancestors still end the walk. With A : B and B : C, asking for C from A polls A,
            // then B, then C.
            if (seen.add(type)) {
                pending.addAll(type.getSupertypes());
            }
        }
        // Reached when every reachable supertype was visited without a match.
        return false;
    }
}
