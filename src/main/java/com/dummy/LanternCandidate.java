package com.dummy;

/** One of the classes RandomClassPicker picks from; only LanternCandidate.class is used. */
public final class LanternCandidate {
}
