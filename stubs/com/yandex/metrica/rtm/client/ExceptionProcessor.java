// Stand-in for AppMetrica RTM's com.yandex.metrica.rtm.client.ExceptionProcessor: the analytics SDK is not
// rebuilt here. It hands each reported exception to the log instead of the RTM service.
package com.yandex.metrica.rtm.client;

import android.content.Context;
import android.util.Log;

public class ExceptionProcessor {
    private final Context context;

    public ExceptionProcessor(Context context, Object listener) {
        this.context = context;
    }

    public void onException(String message, Throwable throwable) {
        Log.e(context.getPackageName(), String.valueOf(message), throwable);
    }
}
