// Stand-in for the AppMetrica SDK's billing config com.yandex.metrica.impl.ob.p: the analytics SDK is
// not rebuilt here; the code only passes it on.
package com.yandex.metrica.impl.ob;

public class p {
}
