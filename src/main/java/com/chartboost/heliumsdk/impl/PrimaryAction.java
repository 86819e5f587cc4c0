/*
 * Runs as a suspending step: invoke receives the continuation and resumes it with a Boolean,
 * either at once from the stored flag or later from the dialog's answer.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Start step: the terms. Once agreed (kept in the app's preferences) it goes straight on;
 * otherwise the start screen shows its terms dialog and the step answers with the user's choice.
 */
public final class PrimaryAction extends Lambda<Object> implements Function1<Object, Object> {
    public static final String PREFS = "screens_start";
    public static final String KEY_AGREED = "terms_agreed";
    public final BaseBindingActivity<?> owner;

    public PrimaryAction(BaseBindingActivity<?> owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        Continuation<Object> continuation = (Continuation<Object>) obj;
        // The flag lives in the "screens_start" file of the owner's context, apart from the
        // default preferences file.
        SharedPreferences prefs = owner.requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            continuation.resumeWith(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // Must be assigned first, since the next call passes owner.loadingState on to
        // createLoadingHandler.
        owner.loadingState = agreed -> {
            // Only a yes is saved; after a no the flag stays false, so the terms are asked again
            // at the next start.
            if (agreed) {
                prefs.edit().putBoolean(KEY_AGREED, true).apply();
            }
            continuation.resumeWith(agreed);
        };
        owner.createLoadingHandler(owner.loadingState);
        // Returns Unit at once; the step's real answer arrives through the continuation.
        return Unit.INSTANCE;
    }
}
