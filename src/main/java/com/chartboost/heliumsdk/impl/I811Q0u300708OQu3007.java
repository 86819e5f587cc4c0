package com.chartboost.heliumsdk.impl;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.Flow;

public final class I811Q0u300708OQu3007 {
    private final LatestValueSubject<Map<String, String>> I8i8〇I0QOI〇 = new LatestValueSubject<Map<String, String>>(false, 1, null);
    private long 〇0iQ0〇I0QQ0;

    public final Flow<Map<String, String>> I8i8〇I0QOI〇() {
        return I8i8〇I0QOI〇.I0i10().asSharedFlow();
    }

    public final long IiQ1Q8O() {
        return 〇0iQ0〇I0QQ0;
    }

    public final void Q00Q〇〇1O(long expiryTime) {
        this.〇0iQ0〇I0QQ0 = expiryTime;
    }

    // Stores a copy of the given map, or clears the stored value when it is null.
    public final synchronized void i8IQIO1(Map<String, String> headers) {
        Map<String, String> objectStore;
        if (headers != null) {
            objectStore = MapsKt.toMap(headers);
            I8i8〇I0QOI〇.III80IO(objectStore);
        } else {
            I8i8〇I0QOI〇.III80IO(null);
        }
    }

    // Returns a copy of the stored map, or null when nothing was stored or storing failed.
    public final synchronized Map<String, String> 〇0iQ0〇I0QQ0() {
        Map<String, String> map = null;
        Result<Map<String, String>> result = I8i8〇I0QOI〇.Qi0I1〇i11();
        if (result != null) {
            Object charEncoding = result.value;
            Map<String, String> mimeType = (Map<String, String>) (charEncoding instanceof Result.Failure ? null : charEncoding);
            if (mimeType != null) {
                map = MapsKt.toMap(mimeType);
            }
        }
        return map;
    }


}
