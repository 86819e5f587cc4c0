package com.decoy.spare;

/** One of the classes RandomClassPicker picks from; only MeadowCandidate.class is used. */
public final class MeadowCandidate {
}
