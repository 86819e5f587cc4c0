package com.filler;

/** One of the classes RandomClassPicker picks from; only EmberCandidate.class is used. */
public final class EmberCandidate {
}
