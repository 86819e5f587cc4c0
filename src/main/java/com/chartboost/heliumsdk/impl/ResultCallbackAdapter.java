/*
 * Adapts AdResultCallback calls onto a ResultQueue: a successful response goes to complete and a
 * failure's Throwable goes to fail. Both callbacks reject null arguments first, and the request is
 * checked but not otherwise used.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class ResultCallbackAdapter
        implements AdResultCallback {

    public final ResultQueue queue;

    @Override
    public void onSuccess(AdRequest request, AdResponse response) {
        Preconditions.checkNotNull(request, StringLoader.loadString(new byte[]{}, 217));
        Preconditions.checkNotNull(response, StringDecoder.decode(new byte[]{}, 148));
        this.queue.complete(response);
    }

    @Override
    public void onFailure(AdRequest request, Throwable error) {
        Preconditions.checkNotNull(request, StringLoader.loadString(new byte[]{}, 217));
        Preconditions.checkNotNull(error, StringDecoder.decode(new byte[]{}, 63));
        this.queue.fail(error);
    }

    public ResultCallbackAdapter(ResultQueue queue) {
        this.queue = queue;
    }
}
