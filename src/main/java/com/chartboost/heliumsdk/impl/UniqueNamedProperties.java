package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Properties whose names are guaranteed to be unique.
 */
public final class UniqueNamedProperties<Type extends PropertyValue> extends PropertyHolder<Type> {

    /**
     * @param underlyingPropertyNamesToTypes A list of pairs relating each property name with its type.
     * @throws IllegalArgumentException if two properties have the same name
     */
    public UniqueNamedProperties(List<? extends Pair<Name, ? extends Type>> underlyingPropertyNamesToTypes) {
        super(null);
        NullChecks.checkNotNull(underlyingPropertyNamesToTypes, "underlyingPropertyNamesToTypes");

        properties = (List<Pair<Name, Type>>) underlyingPropertyNamesToTypes;

        Map<Name, Type> names = PairMaps.toMap(underlyingPropertyNamesToTypes);
        if (!(names.size() == underlyingPropertyNamesToTypes.size())) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        propertiesByName = names;
    }

    /**
     * A collection of all the properties of this object.
     */
    public final List<Pair<Name, Type>> properties;

    @Override
    public List<Pair<Name, Type>> getProperties() {
		return properties;
	}

    /**
     * The properties keyed by name.
     */
    public final Map<Name, Type> propertiesByName;
}
