/*
 * Holder of two nullable public fields of one type, with equality, hashing and a text form built
 * from both fields.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    @Override
    public boolean equals(@Nullable Object object) {
        // Returns true only for an androidx Pair whose first and second match this holder's
        // fields. A match is either the same reference, including two nulls, or equals called on
        // the other pair's element.
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) object;
        Object obj = pair.first;
        Object obj2 = this.first;
        if (obj == obj2 || (obj != null && obj.equals(obj2))) {
            Object obj3 = pair.second;
            Object obj4 = this.second;
            if (obj3 == obj4 || (obj3 != null && obj3.equals(obj4))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        T t = this.first;
        // XOR of the two element hashes, with null counting as 0; for example, two elements with
        // the same hash give 0.
        int hashCode = t == null ? 0 : t.hashCode();
        T t2 = this.second;
        return hashCode ^ (t2 != null ? t2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as Pair{first second}, with null fields shown as null.
        return StringBuildHelper.builderOf("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }
}
