/*
 * Wraps a listener of type f and forwards both callbacks to it; on the one-argument callback it
 * also stamps the entry's name with the current time as lastReferencedTime in the JSON kept by the
 * d held in the given b.
 */
package com.ironsource.sdk.cache;

import com.ironsource.sdk.l.f;

import org.json.JSONObject;

public final class b$1 implements f {
    public b ii0〇Q0Q0;
    public f Qi0I1〇i11;

    public b$1(b b1, f f1) {
        this.ii0〇Q0Q0 = b1;
        this.Qi0I1〇i11 = f1;
    }

    @Override
    public final void a(c entry, com.ironsource.sdk.g.e error) {
        this.Qi0I1〇i11.a(entry, error);
    }

    @Override
    public final void a(c entry) {
        // The delegate is called before the stamp, so it is notified even when storing fails.
        this.Qi0I1〇i11.a(entry);
        try {
            // Store the time this entry was last referenced under its name
            JSONObject referenceInfo = new JSONObject() {
                {
                    put("lastReferencedTime", System.currentTimeMillis());
                }
            };
            d store = this.ii0〇Q0Q0.d;
            String name = entry.getName();
            // Locking the store keeps the read, put and write-back from interleaving with other
            // code that synchronizes on it.
            synchronized (store) {
                JSONObject stored = store.a();
                stored.put(name, referenceInfo);
                store.〇0iQ0〇I0QQ0(stored);
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so callers never see them.
            e.printStackTrace();
        }
    }
}
