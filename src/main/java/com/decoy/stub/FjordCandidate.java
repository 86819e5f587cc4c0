package com.decoy.stub;

/** One of the classes RandomClassPicker picks from; only FjordCandidate.class is used. */
public final class FjordCandidate {
}
