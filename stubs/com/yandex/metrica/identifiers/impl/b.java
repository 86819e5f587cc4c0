package com.yandex.metrica.identifiers.impl;

/** Stand-in for the Yandex advertising-id service's holder (outside SDK, not served): the code reads one int of it. */
public final class b {
    public static int Qi0I1〇i11;
}
