/*
 * Hands an intent to whatever IntentHandler the ServiceLocator resolves, after checking that the
 * context and the intent are non-null.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.Intent;

import com.w.d.StringLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStarter
implements IntentStarter {
    @Override
    public void startActivity(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringLoader.loadString(new byte[0], 84));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(new byte[0], 37));
        IntentHandler intentHandler = ServiceLocator.build(IntentHandler.class).getService();
        // A missing handler is skipped without any error, so the caller gets no sign that the
        // intent went unhandled.
        if (intentHandler != null) {
            intentHandler.handleIntent(context, intent);
        }
    }
}
