package com.dummy;

/** One of the classes RandomClassPicker picks from; only JetCandidate.class is used. */
public final class JetCandidate {
}
