package com.decoy.spare;

/** One of the classes RandomClassPicker picks from; only NectarCandidate.class is used. */
public final class NectarCandidate {
}
