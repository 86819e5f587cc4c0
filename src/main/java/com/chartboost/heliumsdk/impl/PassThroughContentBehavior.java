package com.chartboost.heliumsdk.impl;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class PassThroughContentBehavior implements OnReceiveContentViewBehavior {

    public static final PassThroughContentBehavior INSTANCE = new PassThroughContentBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        return payload;
    }
}
