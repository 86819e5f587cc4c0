/*
 * Receives a Boolean and, when it is true, passes the stored list, the context and the source's
 * date to ModuleInitializer.initialize. When it is false, nothing else happens. The three values
 * are fixed at construction and are read again on every accept call.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.w.d.StringLoader;

import java.util.List;
import java.util.function.Consumer;

public final class CachedListConsumer implements Consumer {
    public CachedListConsumer(List list, Context context, MiscHelper source) {
        this.items = list;
        this.context = context;
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        List list = this.items;
        Context context = this.context;
        MiscHelper miscVar = this.source;
        // The argument must be a Boolean; any other type fails this cast with ClassCastException.
        Boolean it = (Boolean) o;
        QI1QQQ800.i1IIOQQi81Q(list, StringLoader.decode(new byte[]{}, 169));
        QI1QQQ800.i1IIOQQi81Q(miscVar, DecryptionHelper2.decode(new byte[]{}, 156));
        QI1QQQ800.I〇Oi〇iOQOI(it, DecryptionHelper2.decode(new byte[]{}, 219));
        // Initializes the modules only when the received flag is set
        if (it.booleanValue()) {
            // getDate is called on each accept that passes the check, so each initialization gets
            // the source's date at that moment.
            ModuleInitializer.initialize(list, context, miscVar.getDate());
        }
    }

    public final List items;

    public final Context context;

    public final MiscHelper source;
}
