/*
 * Pairs a stored string with the time it was last saved, under two keys that subclasses supply
 * through getStringKey and getLongKey. saveString rejects a null value, then launches a coroutine
 * on the app-wide scope that writes the string and then the current epoch-millisecond time to the
 * preferences from PrefsHolder. getString and getLong read those keys back inside withContext, on
 * the IO and Default dispatchers respectively, and getDefaultString yields an empty string without
 * reading anything. Each operation is a local suspend-lambda class: create builds a fresh
 * instance, and invoke runs it at once with Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class PrefsValueStore {
    // Reads the stored string in a coroutine.
    public static Object getStringImpl(PrefsValueStore store, Continuation<? super String> continuation) {
        // A suspend lambda of arity two (scope, continuation) whose body has one step and no
        // suspension point, so its state machine only uses label 0.
        final class LoadStringBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super String>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                // Only state 0 exists in this single-step body, so any other label value is
                // rejected with an IllegalStateException.
                if (label != 0) {
                    throw new IllegalStateException(StringLoader.load(new byte[]{},
                            163));
                }
                // The result handed in on resumption is checked first, so a failure arriving
                // through it is thrown before the preferences are touched.
                ResultChecks.throwOnFailure(result);
                // The empty string is the fallback passed with the key, so callers cannot tell an
                // unset key from a saved empty value.
                return PrefsHolder.Companion.getPreferences().getString(store.getStringKey(), "");
            }

            public LoadStringBlock(Continuation<? super LoadStringBlock> completion) {
                // The arity 2 matches Function2; the instance built with a null completion serves
                // as a template, and create makes the one bound to a real completion.
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each start gets its own block tied to the caller's completion, so no state is
                // shared between concurrent reads.
                return (Continuation<Unit>) (Continuation) new LoadStringBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
                // Runs the fresh block immediately with Unit as the resumption result; the string
                // comes straight back because the body never suspends.
                return ((LoadStringBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The read is moved onto the IO dispatcher; like any Continuation-taking method, this
        // returns either the string or the coroutine suspension marker.
        return CoroutineBuilders.withContext(Dispatchers.IO, new LoadStringBlock(null), continuation);
    }

    // Reads the stored timestamp in a coroutine.
    public static Object getLongImpl(PrefsValueStore store, Continuation<? super Long> continuation) {
        final class LoadLongBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Long>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 153));
                }
                ResultChecks.throwOnFailure(result);
                // 0L is the fallback, so a store that was never saved reads as time 0, the epoch.
                long stored = PrefsHolder.Companion.getPreferences().getLong(store.getLongKey(), 0L);
                // Boxed because invokeSuspend returns Object; the caller receives a Long.
                return new Long(stored);
            }

            public LoadLongBlock(Continuation<? super LoadLongBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadLongBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Long> continuation) {
                return ((LoadLongBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // This read runs on the Default dispatcher rather than IO.
        return CoroutineBuilders.withContext(Dispatchers.DEFAULT, new LoadLongBlock(null), continuation);
    }

    /**
     * Yields "" through the same coroutine path as getString, without consulting the preferences
     * or either key.
     */
    public static Object getDefaultStringImpl(PrefsValueStore store, Continuation<? super String> continuation) {
        final class DefaultStringBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super String>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                if (label != 0) {
                    throw new IllegalStateException(StringLoader.load(new byte[]{},
                            135));
                }
                ResultChecks.throwOnFailure(result);
                return "";
            }

            public DefaultStringBlock(Continuation<? super DefaultStringBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DefaultStringBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
                return ((DefaultStringBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return CoroutineBuilders.withContext(Dispatchers.IO, new DefaultStringBlock(null), continuation);
    }

    // Stores the value together with the time it was saved.
    public void saveString(String value) {
        // A null value is rejected on the caller's thread before any coroutine starts; the message
        // text comes from StringDecoder.
        NullChecks.checkNotNullParameter(value,
                StringDecoder.decode(new byte[]{},
                122));
        // As a local class inside an instance method, it captures both this store, for its keys,
        // and the value parameter.
        final class SaveBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 154));
                }
                ResultChecks.throwOnFailure(result);
                PrefsHolder.Companion companion = PrefsHolder.Companion;
                // The string is written first, then the timestamp; the two puts are separate
                // calls, so a read between them can see the new value with the previous save time.
                companion.getPreferences().put(PrefsValueStore.this.getStringKey(), value);
                companion.getPreferences()
                        .putLong(PrefsValueStore.this.getLongKey(), System.currentTimeMillis());
                // Unit is the block's result, since the launched job returns nothing.
                return Unit.INSTANCE;
            }

            public SaveBlock(Continuation<? super SaveBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SaveBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((SaveBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launched on AppScope's scope and the IO dispatcher; saveString does not wait for it, so
        // a getString issued right after may still see the earlier value.
        CoroutineBuilders.launch(AppScope.INSTANCE.getScope(), Dispatchers.IO, null, new SaveBlock(null), 2,
                null);
    }

    /**
     * Key under which saveString writes the value and getString reads it.
     */
    public abstract String getStringKey();

    /**
     * Instance entry point that delegates to the static implementation, returning the Long or a
     * suspension marker.
     */
    public Object getLong(Continuation<? super Long> continuation) {
        return getLongImpl(this, continuation);
    }

    public Object getString(Continuation<? super String> continuation) {
        return getStringImpl(this, continuation);
    }

    /**
     * Key holding the save time in epoch milliseconds, written by saveString and read by getLong.
     */
    public abstract String getLongKey();

    public Object getDefaultString(Continuation<? super String> continuation) {
        return getDefaultStringImpl(this, continuation);
    }
}
