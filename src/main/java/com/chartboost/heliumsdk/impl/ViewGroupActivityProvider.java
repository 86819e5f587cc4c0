/*
 * Finds the Activity that hosts a view group by walking its context chain. getActivity starts from
 * the view group's context and unwraps ContextWrapper layers through getBaseContext. It returns
 * the first Activity it meets. It returns null on reaching an Application, a Service, a context
 * that is not a wrapper, or a null base.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.w.d.StringLoader;

public final class ViewGroupActivityProvider implements ActivityProvider {

    public final ViewGroup container;

    static {
        StringLoader.loadString(new byte[]{}, 121);
    }

    public ViewGroupActivityProvider(ViewGroup viewGroup) {
        Preconditions.requireNonNull(viewGroup, StringLoader.loadString(new byte[]{}, 41));

        this.container = viewGroup;
    }

    @Override
    public Activity getActivity() {
        Context context = container.getContext();
        Preconditions.checkNotNull(context, StringLoader.loadString(new byte[]{}, 94));
        Preconditions.requireNonNull(context, StringDecoder.decode(new byte[]{}, 228));

        // Unwrap context wrappers until an Activity is found or an application/service context is reached
        Context context2 = context;
        // Ends only through one of the returns, since each pass either returns or replaces
        // context2.
        while (true) {
            if (context2 == null) {
                return null;
            }
            if (context2 instanceof Activity) {
                return (Activity) context2;
            }
            // Application and Service are themselves ContextWrappers, so this test must come
            // before the unwrap step, or the loop would descend into their base contexts.
            if ((context2 instanceof Application) || (context2 instanceof Service)) {
                return null;
            }
            if (context2 instanceof ContextWrapper) {
                context2 = ((ContextWrapper) context2).getBaseContext();
            } else {
                context2 = null;
            }
        }
    }
}
