// Stand-in for the Yandex advertising-id service's holder com.yandex.metrica.identifiers.impl.b (outside SDK, not served): the code reads one int of it.
package com.yandex.metrica.identifiers.impl;

public final class b {
    public static int Qi0I1〇i11;
}
