package com.dummy;

/** One of the classes RandomClassPicker picks from; only BeaconCandidate.class is used. */
public final class BeaconCandidate {
}
