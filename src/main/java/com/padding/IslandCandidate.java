package com.padding;

/** One of the classes RandomClassPicker picks from; only IslandCandidate.class is used. */
public final class IslandCandidate {
}
