/*
 * Gives parameterized type descriptions equality and hashing based on their type info. hashCode is
 * computed once into cachedHash, from the canonical type when the type info is neither an error
 * nor a wildcard type, and from the identity hash otherwise. equals rejects on differing hashes or
 * parameter counts before handing the final check to the subclass's matchesType.
 */
package com.chartboost.heliumsdk.impl;

public abstract class AbstractParameterizedType implements ParameterizedType2 {

    /**
     * Zero means not yet computed, so a computed hash of zero is recomputed on every call.
     */
    public int cachedHash;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterizedType2)) {
            return false;
        }
        if (other.hashCode() != this.hashCode()) {
            return false;
        }

        ParameterizedType2 that = (ParameterizedType2)other;
        if (that.getParameters().size() != this.getParameters().size()) {
            return false;
        }
        ConfigurableSource2 typeInfo = this.getTypeInfo();
        ConfigurableSource2 thatTypeInfo = that.getTypeInfo();
        if (thatTypeInfo == null) {
            return false;
        }
        // Error and wildcard types equal only the same object, which matches the identity hash
        // that hashCode gives them.
        if (!isCacheable(typeInfo) || !isCacheable(thatTypeInfo)) {
            return false;
        }
        return this.matchesType(thatTypeInfo);
    }

    @Override
    public int hashCode() {
        int cachedHashValue = this.cachedHash;
        if (cachedHashValue != 0) {
            return cachedHashValue;
        }
        ConfigurableSource2 typeInfo = this.getTypeInfo();
        if (isCacheable(typeInfo)) {
            int hash = TypeUtils.canonicalType(typeInfo).hashCode();
            this.cachedHash = hash;
            return hash;
        }
        cachedHashValue = System.identityHashCode(this);
        this.cachedHash = cachedHashValue;
        return cachedHashValue;
    }

    public final boolean isCacheable(ConfigurableSource2 type) {
        return !ErrorType.isErrorType(type) && !TypeUtils.isWildcardType(type);
    }

    @Override
    public abstract ConfigurableSource2 getTypeInfo();
    public abstract boolean matchesType(ConfigurableSource2 type);
}
