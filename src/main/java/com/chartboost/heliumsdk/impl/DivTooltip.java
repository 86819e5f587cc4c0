/*
 * An immutable pair of an id and an untyped div object, both set once in the constructor.
 */
package com.chartboost.heliumsdk.impl;

/** A tooltip of a div: its id and the div it shows. */
public class DivTooltip {
    public final String id;
    public final Object div;

    public DivTooltip(String id, Object div) {
        this.id = id;
        this.div = div;
    }
}
