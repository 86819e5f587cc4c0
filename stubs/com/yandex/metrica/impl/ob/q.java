// Stand-in for the AppMetrica SDK's billing utilities provider com.yandex.metrica.impl.ob.q: the
// analytics SDK is not rebuilt here; the code only keeps it.
package com.yandex.metrica.impl.ob;

public interface q {
}
