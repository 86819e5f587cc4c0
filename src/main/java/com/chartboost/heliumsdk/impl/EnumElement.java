/*
 * Wraps one enum constant so it can be reported by its constant name and by the class id of the
 * enum type that declares it.
 */
package com.chartboost.heliumsdk.impl;

public final class EnumElement extends EnumBase implements EnumMarker {

    public final Enum<?> value;

    public EnumElement(Name name, Enum<?> value) {
        super(name, null);
        Preconditions.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public Name getEnumName() {
        // name() is the declared constant name, so a toString overridden on the enum does not
        // change it.
        return Name.of(this.value.name());
    }

    @Override
    public ClassId getEnumClass() {
        Class cls = this.value.getClass();
        // Enum constants with a body are subclasses of the enum type.
        if (!cls.isEnum()) {
            cls = cls.getEnclosingClass();
        }
        Preconditions.requireNotNull(cls, "enumClass");
        return ClassRefs.forClass(cls);
    }
}
