package com.stub.dummy;

/** One of the classes RandomClassPicker picks from; only DriftCandidate.class is used. */
public final class DriftCandidate {
}
