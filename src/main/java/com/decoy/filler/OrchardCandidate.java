package com.decoy.filler;

/** One of the classes RandomClassPicker picks from; only OrchardCandidate.class is used. */
public final class OrchardCandidate {
}
