/*
 * Predicate that accepts a String only when it has at least one character, shared through the
 * single INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

final public class NonEmptyFilter implements Predicate {
    final public static NonEmptyFilter INSTANCE = new NonEmptyFilter();

    @Override
    final public boolean accepts(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNull(str, "") ;
        return str.length() >= 1;


    }

}
