package com.chartboost.heliumsdk.impl;

/** A service that the generated DRouter table registers under IOQIQ0i1O (priority 0, cache 0); nothing else uses it. */
public final class QIu3007O080O implements IOQIQ0i1O {
}
