package com.placeholder;

/** One of the classes RandomClassPicker picks from; only HarborCandidate.class is used. */
public final class HarborCandidate {
}
