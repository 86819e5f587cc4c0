/*
 * Offers a short toast through the application context, and a click listener that limits how often
 * clicks pass. The view's clicks become an observable that is throttled over 500 ms on the
 * computation scheduler. Each click that passes goes to a ClickHandler holding the block and the
 * view.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.Toast;

import com.w.d.StringLoader;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickUtils {
    public static final void showToast(String message) {
        Preconditions.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 63));
        Toast.makeText(AppContextProvider.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static final void setDebouncedClickListener(View view, Function1<? super View, Unit> block) {
        Preconditions.checkNotNullParameter(view, StringLoader.decode(new byte[]{}, 102));
        Preconditions.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, 224));
        Preconditions.checkReceiverNotNull(view, "$this$clicks");
        ViewClickObservable observable = new ViewClickObservable(view);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler computation = Schedulers.computation;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");
        // The 500 value with the MILLISECONDS unit sets the throttle window. Passed clicks reach
        // ClickHandler, errors go to Dispatchers.errorHandler and the end of the stream goes to
        // the empty action.
        new ThrottledObservable<>(observable, 500L, timeUnit, computation).subscribe(new ClickHandler(block, view), Dispatchers.errorHandler, Dispatchers.emptyAction);
    }
}
