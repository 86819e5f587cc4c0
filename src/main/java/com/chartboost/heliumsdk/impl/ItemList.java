package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A repeated bytes field of a message: each item is a length-delimited value kept as bytes. */
public interface ItemList extends List<UnknownFieldSet> {

    /** A read-only view of this list. */
    ItemList makeImmutable();
}
