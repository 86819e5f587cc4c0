/*
 * Shared instance implementing yt; its a() forwards to a static method on ma0 and returns that ut
 * array unchanged.
 */
package com.chartboost.heliumsdk.impl;

import com.yandex.mobile.ads.impl.ma0;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.yt;

public final class MediaTrackProvider implements yt {
    public static final MediaTrackProvider INSTANCE = new MediaTrackProvider();

    @Override // com.yandex.mobile.ads.impl.yt
    public final ut[] a() {
        return ma0.〇0iQ0〇I0QQ0();
    }
}
