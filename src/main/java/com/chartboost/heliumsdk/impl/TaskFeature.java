/*
 * Defines one feature for BaseFeature: a SettingsItem card, a SettingsGroup of three named steps,
 * an icon, and a search-input handler. Each step is a suspend lambda wrapped in a NamedPredicate.
 * The second step, SummaryTask, switches to the main dispatcher to write a random figure into the
 * item's tooltip and a resource string into its suffix. Non-empty search input also switches to
 * the main dispatcher and writes a random figure into the item's prefix. Both updates reach the
 * item through getSettingsItem.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;

import com.cycling.journey.along.R;
import com.chartboost.heliumsdk.impl.StringDecryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskFeature extends BaseFeature {

    /**
     * Static bridge that gives code outside the class access to the private showCountToast.
     */
    public static final Object access$showCountToast(TaskFeature taskFeature, String str, Continuation continuation) {
        return taskFeature.showCountToast(str, continuation);
    }

    private final Object showCountToast(String str, Continuation<? super Boolean> continuation) {
        // Returns either the Boolean produced by ResponseCoroutine or the suspension marker.
        return CoroutineBuilders.withContext(DispatcherHolder.main, new ResponseCoroutine(null), continuation);
    }

    /**
     * Single-step body for the main dispatcher. It never suspends, so label 0 is the only valid
     * state.
     */
    final class ResponseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int label;

        public ResponseCoroutine(Continuation<? super ResponseCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ResponseCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
            return ((ResponseCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            if (this.label == 0) {
                ResultUtils.throwOnFailure(obj);
                // Draws a number from NumberRange(1, 10) using the shared random source held in
                // MinimumPriorityComparator.
                int nextInt = RangeRandom.nextInt(new NumberRange(1, 10), MinimumPriorityComparator.random);
                Application application = AppState2.application;
                // AppState2.application must be set before this runs. If Preconditions.fail
                // returns, throw null raises a NullPointerException, so this branch never
                // continues.
                if (application == null) {
                    Preconditions.fail(StringDecryptor.decrypt(new byte[]{}, 242));
                    throw null;
                }
                Resources resources = application.getResources();
                Preconditions.checkNotNullValue(resources, StringDecryptor.decrypt(new byte[]{}, 153));
                String string = resources.getString(R.string.qv6);
                Preconditions.checkNotNullValue(string, StringDecryptor.decrypt(new byte[]{}, 71));
                // Formats the R.string.qv6 template with the number as its only argument. For
                // example, a draw of 7 fills the template's placeholder with 7.
                String format = String.format(string, Arrays.copyOf(new Object[]{new Integer(nextInt)}, 1));
                Preconditions.checkNotNullValue(format, StringDecryptor.decrypt(new byte[]{}, 71));
                // Passes the formatted text, the number as a string and a parsed color to
                // SpanHelper.colorAll, then stores the result as the item's prefix.
                TaskFeature.this.getSettingsItem().setPrefix(SpanHelper.INSTANCE.colorAll(format, new String[]{String.valueOf(nextInt)}, Color.parseColor(StringDecoder.decode(new byte[]{}, 176))));
                return Boolean.TRUE;
            }
            throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, 65));
        }
    }

    public static final Object access$showSummary(TaskFeature taskFeature, Continuation continuation) {
        return taskFeature.showSummary(continuation);
    }

    private final Object showSummary(Continuation<? super Unit> continuation) {
        Object withContext = CoroutineBuilders.withContext(DispatcherHolder.main, new SummaryCoroutine(null), continuation);
        // Passes on the suspension marker while SummaryCoroutine is pending, and otherwise returns
        // Unit, discarding the lambda's own result.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /**
     * Like ResponseCoroutine, it finishes in one step on the main dispatcher and accepts only
     * label 0.
     */
    final class SummaryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        public SummaryCoroutine(Continuation<? super SummaryCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SummaryCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((SummaryCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            if (this.label == 0) {
                ResultUtils.throwOnFailure(obj);
                // Builds the random number's text with StringBuildHelper.appendDecodedOnly
                // appended to it. That combined string is both the format argument and the part
                // that gets highlighted.
                String appendDecodedOnly = StringBuildHelper.appendDecodedOnly(new byte[]{}, 87, new StringBuilder().append(RangeRandom.nextInt(new NumberRange(1, 10), MinimumPriorityComparator.random)));
                String format = String.format(AppResourcesKt.getString3(R.string.hoj), Arrays.copyOf(new Object[]{appendDecodedOnly}, 1));
                Preconditions.checkNotNullValue(format, StringDecryptor.decrypt(new byte[]{}, 214));
                // Suffix and tooltip are both rewritten on every run, and only the tooltip carries
                // the highlighted figure.
                TaskFeature.this.getSettingsItem().setSuffix(AppResourcesKt.getString3(R.string.n6q));
                TaskFeature.this.getSettingsItem().setTooltip(SpanHelper.INSTANCE.colorAll(format, new String[]{appendDecodedOnly}, Color.parseColor(StringDecoder.decode(new byte[]{}, 111))));
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, 155));
        }
    }

    @Override
    public SettingsItem createSettingsItem() {
        String string3 = AppResourcesKt.getString3(R.string.cpa);
        String decrypt = StringDecryptor.decrypt(new byte[]{}, 84);
        String string32 = AppResourcesKt.getString3(R.string.yv6);
        String string33 = AppResourcesKt.getString3(R.string.qtd);
        String string34 = AppResourcesKt.getString3(R.string.g_j);
        String string35 = AppResourcesKt.getString3(R.string.qnb);
        String string36 = AppResourcesKt.getString3(R.string.dtl);
        SettingsItem menuItem2 = new SettingsItem(7, decrypt, string3, "", string32, string33, string34, string35, string36, true);
        menuItem2.setSelection(21);
        menuItem2.setFooter("");
        menuItem2.setColor(AppResourcesKt.getString3(R.string.g6z));
        return menuItem2;
    }

    @Override
    public SettingsGroup createSettingsGroup() {
        // Steps are added in a fixed order. Each pairs a resource label with a fresh suspend
        // lambda created with a null completion.
        List arrayList = new ArrayList();
        arrayList.add(new NamedPredicate(AppResourcesKt.getString3(R.string.m8g), new InitTask(null)));
        arrayList.add(new NamedPredicate(AppResourcesKt.getString3(R.string.a7h), new SummaryTask(null)));
        arrayList.add(new NamedPredicate(AppResourcesKt.getString3(R.string.v04), new DelayTask(null)));
        return new SettingsGroup(AppResourcesKt.getString3(R.string.j1r), "", arrayList);
    }

    // Shows the summary, then waits briefly before reporting success.
    final class SummaryTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
        public int label;

        public SummaryTask(Continuation<? super SummaryTask> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SummaryTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super Boolean> continuation) {
            return ((SummaryTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultUtils.throwOnFailure(obj);
                // label is set before calling showSummary so that a resumed call continues at the
                // delay instead of showing the summary twice.
                this.label = 1;
                if (TaskFeature.access$showSummary(TaskFeature.this, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else if (i == 2) {
                ResultUtils.throwOnFailure(obj);
                return Boolean.TRUE;
            } else {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, 172));
            }
            // Reached both when showSummary finished without suspending and when it resumed at
            // label 1.
            this.label = 2;
            if (DelayKt.delay(700L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Boolean.TRUE;
        }
    }

    @Override
    public int getIconResId() {
        return R.drawable.mbe;
    }

    @Override
    public Object onSearchInput(Object obj, Continuation<? super Boolean> continuation) {
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        boolean z = true;
        // Only a non-empty String goes on. Null, non-String objects and an empty string all return
        // false without touching the item.
        if (!(str == null || str.length() == 0)) {
            z = false;
        }
        if (z) {
            return Boolean.FALSE;
        }
        // The result is the Boolean from ResponseCoroutine, or the suspension marker while it is
        // pending.
        return showCountToast(str, continuation);
    }
}
