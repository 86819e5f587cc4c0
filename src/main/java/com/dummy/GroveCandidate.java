package com.dummy;

/** One of the classes RandomClassPicker picks from; only GroveCandidate.class is used. */
public final class GroveCandidate {
}
