package com.decoy.filler;

/** One of the classes RandomClassPicker picks from; only KiteCandidate.class is used. */
public final class KiteCandidate {
}
