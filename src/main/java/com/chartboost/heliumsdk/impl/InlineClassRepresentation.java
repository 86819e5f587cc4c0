package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.Pair;

public final class InlineClassRepresentation<Type extends PropertyValue> extends PropertyHolder<Type> {
    public final Name underlyingPropertyName;
    public final Type underlyingType;

    public InlineClassRepresentation(Name name, Type type) {
        super(null);
        Preconditions.checkNotNullParameter(name, "underlyingPropertyName");
        Preconditions.checkNotNullParameter(type, "underlyingType");
        this.underlyingPropertyName = name;
        this.underlyingType = type;
    }

    @Override
    public List<Pair<Name, Type>> getUnderlyingPairs() {
        return ListHelper.listOf(new Pair(this.underlyingPropertyName, this.underlyingType));
    }
}
