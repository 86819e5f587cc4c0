/*
 * Singleton content-receiving behaviour that hands back every incoming payload unchanged, so this
 * behaviour consumes no content itself.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class PassThroughContentBehavior implements OnReceiveContentViewBehavior {

    public static final PassThroughContentBehavior INSTANCE = new PassThroughContentBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        // Returning payload rather than null leaves all of the content for default handling.
        return payload;
    }
}
