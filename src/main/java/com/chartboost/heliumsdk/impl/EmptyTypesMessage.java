/*
 * Builds, only when invoked, the error message for an empty collection of classifier types,
 * listing the given types joined into one string after a fixed prefix.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class EmptyTypesMessage extends LambdaBase implements Function0 {
    public final Set<ClassifierType> $types;

    @Override
    public Object invoke() {
        return StringBuildHelper.newBuilderFrom("This collections cannot be empty! input types: ").append(BidQueueUtils.joinToString(this.$types, null, null, null, 0, null, null, 63)).toString();
    }

    public EmptyTypesMessage(Set<? extends ClassifierType> set) {
        super(0);
        this.$types = (Set<ClassifierType>) set;
    }
}
