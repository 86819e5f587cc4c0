package com.padding;

/** One of the classes RandomClassPicker picks from; only AnchorCandidate.class is used. */
public final class AnchorCandidate {
}
