/*
 * A node that is both Visitable and Named, with copy and withFlags variants and a generic accept
 * that returns the visitor's result type R for data of type D.
 */
package com.chartboost.heliumsdk.impl;

public interface VisitableNode extends Visitable, Named {

    VisitableNode copy();

    VisitableNode withFlags();

    <R, D> R accept(Visitor<R, D> visitor, D data);
}
