/*
 * Receives Boolean changes from an observed source, negates each value, logs it together with the
 * owner, and passes the negated value to the callback.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Observer;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An observer that passes the negated value of an observed Boolean to a callback.
 */
public final class NegatedBooleanObserver implements Observer {

    public final BaseModel2 owner;
    public final Function1<Boolean, Unit> callback;

    public NegatedBooleanObserver(BaseModel2 owner, final Function1<Boolean, Unit> callback) {
        this.owner = owner;
        this.callback = callback;
    }


    @Override
    public final void onChanged(Object o) {
        BaseModel2 owner = this.owner;
        final Function1<Boolean, Unit> callback = this.callback;
        // A non-Boolean value fails this cast, and a null value fails when it is unboxed for
        // negation.
        Boolean t = (Boolean) o;
        // Both references are checked on every change before any logging or callback runs.
        Preconditions.checkNotNull(owner, StringLoader.loadString(new byte[] {}, 57));
        Preconditions.checkNotNull(callback, StringLoader.loadString(new byte[] {}, 133));
        final boolean value = !(t);
        String tag = StringLoader.loadString(new byte[] {}, 106) + value + StringLoader.loadString(new byte[] {}, 102) + owner;
        {
            Logger2.logger.log(tag);
        }
        callback.invoke(value);
    }
}
