package com.dummy;

/** One of the classes RandomClassPicker picks from; only CanopyCandidate.class is used. */
public final class CanopyCandidate {
}
