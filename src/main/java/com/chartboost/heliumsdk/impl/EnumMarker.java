/*
 * Implementers give the two parts that together pick out one enum constant.
 */
package com.chartboost.heliumsdk.impl;

/** An annotation argument that is an enum entry: the entry's name and its enum class. */
public interface EnumMarker {
    Name getEnumName();

    ClassId getEnumClass();
}
