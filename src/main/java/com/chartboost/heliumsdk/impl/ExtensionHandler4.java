/*
 * Provides a battery-drain feature that supplies a settings item, an optional fragment, a group of
 * three actions and a search check. onSearchInput calls countRecentAttempts, which stores the
 * current battery level with a timestamp and prunes records older than cacheDurationMillis. It
 * then returns how far the current level sits below the highest stored one, running this DAO work
 * through withContext on DispatcherHolder.IO. A drop of 10 or more sets the settings item's prefix
 * and clears every record; a smaller drop is logged and reports FALSE. The DAO and the database
 * are resolved lazily, and the DAO is resolved through the database.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Application;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.cycling.journey.along.R;
import com.rekxb.AppDatabase;
import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 电池消耗统计（按时间段的电池损耗）
 */
public final class ExtensionHandler4 extends BaseFeature {

    /**
     * Subtracted from the current time in countRecentAttempts to get the cutoff for pruning stored
     * readings.
     */
    private final int cacheDurationMillis = 1800000; // 30分钟 = 1800000ms

    /**
     * The DAO provider calls getDatabase, so the first DAO lookup also resolves databaseLazy.
     */
    private final Lazy<BatteryDao> batteryDaoLazy = LazyFactory.lazy(new BatteryDaoProvider());
    private final Lazy<AppDatabase> databaseLazy = LazyFactory.lazy(new DatabaseProvider());

    private AppDatabase getDatabase() {
        return this.databaseLazy.getValue();
    }

    private BatteryDao getBatteryDao() {
        return this.batteryDaoLazy.getValue();
    }

    @Override
    public SettingsItem createSettingsItem() {
        final SettingsItem item = new SettingsItem(8, StringDecoder.decode(new byte[]{}, 245), AppResourcesKt.getString3(R.string.hf0), "", AppResourcesKt.getString3(R.string.xb), AppResourcesKt.getString3(R.string.djf), AppResourcesKt.getString3(R.string.djf), AppResourcesKt.getString3(R.string.bar), AppResourcesKt.getString3(R.string.z8u), true);
        item.setSelection(23);
        item.setFooter("");
        item.setColor(AppResourcesKt.getString3(R.string.f5g));
        return item;
    }

    @Override
    public Fragment createFragment(final ResultCallback<Fragment, Boolean, Boolean> onResult) {
        Preconditions.checkNotNullParameter(onResult, StringDecoder.decode(new byte[]{}, 69));
        // Only a CleanupFragment gets the callback wired in; any other fragment type makes this
        // return null, so callers must handle a missing fragment.
        final Fragment instantiate = new FragmentFactory(StringLoader.loadString(new byte[]{}, 250)).create();
        if (instantiate instanceof CleanupFragment) {
            ((CleanupFragment) instantiate).setCallback(
                    (fragment, first, second) -> dispatchFragmentCallback(onResult, fragment, first, second));
            return instantiate;
        } else {
            return null;
        }
    }

    @Override
    public SettingsGroup createSettingsGroup() {
        // The order of adding sets the order in the group: clear records, run action, then delay.
        final List<NamedPredicate> actions = new ArrayList<>();

        // 清空所有电池记录
        final class ClearRecordsTask extends SuspendLambdaBase implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            ClearRecordsTask(Continuation<? super ClearRecordsTask> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                if (label != 0) {
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 94));
                }
                ResultUtils.throwOnFailure(result);
                getBatteryDao().deleteAll();
                return Boolean.TRUE;
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((ClearRecordsTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ClearRecordsTask((Continuation) continuation);
            }
        }

        // Tasks are built with a null continuation and act as templates; each invoke makes a fresh
        // copy through create.
        actions.add(new NamedPredicate(AppResourcesKt.getString3(R.string.op3), new ClearRecordsTask(null)));
        actions.add(new NamedPredicate(AppResourcesKt.getString3(R.string.p67), new RunActionTask(null)));
        actions.add(new NamedPredicate(AppResourcesKt.getString3(R.string.ekm), new DelayTask(null)));
        return new SettingsGroup(AppResourcesKt.getString3(R.string.q2s), "", actions);
    }

    @Override
    public Object onSearchInput(final Object token, final Continuation<? super Boolean> cont) {
        // Carries state across a suspension: label is the resume point, handler keeps the receiver
        // and result holds the value delivered on resume.
        final class EvaluateContinuation extends ContinuationImpl {
            public int label;
            public Object handler;
            public Object result;

            EvaluateContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks this object as a resume, so the re-entered
                // onSearchInput reuses it instead of wrapping it in a new continuation.
                this.label |= 0x80000000;
                return ExtensionHandler4.this.onSearchInput(null, this);
            }
        }

        EvaluateContinuation continuation;
        resume:
        {
            // An existing object is reused only when the resume flag is set; subtracting
            // Integer.MIN_VALUE clears the top bit, so 0x80000001 becomes state 1.
            if (cont instanceof EvaluateContinuation) {
                continuation = (EvaluateContinuation) cont;
                final int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A first call, or a continuation of another kind, gets a new state object that wraps
            // cont.
            continuation = new EvaluateContinuation(cont);
        }

        Object result = continuation.result;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = continuation.label;
        ExtensionHandler4 target;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 60));
            }
            target = (ExtensionHandler4) continuation.handler;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The receiver and state 1 are stored before the call, so a suspended
            // countRecentAttempts can resume here with handler as the target.
            continuation.handler = this;
            continuation.label = 1;
            result = countRecentAttempts(continuation);
            if (result == suspended) {
                return suspended;
            }
            target = this;
        }

        // For example, a highest stored level of 85 and a current level of 72 give 13, so the
        // prefix is set and the records are cleared. A result of 5, or the no-record value -1,
        // falls to the FALSE branch.
        if (((Number) result).intValue() >= 10) {
            final SettingsItem item = target.getSettingsItem();
            final Application application = AppState2.application;
            // The application must be set before this runs; otherwise an uninitialized-property
            // error is raised.
            if (application == null) {
                Preconditions.throwUninitializedProperty(StringLoader.loadString(new byte[]{}, 242));
                throw null;
            }
            final Resources resources = application.getResources();
            Preconditions.checkNotNullExpressionValue(resources, StringLoader.loadString(new byte[]{}, 153));
            final String string = resources.getString(R.string.djf);
            Preconditions.checkNotNullExpressionValue(string, StringLoader.loadString(new byte[]{}, 71));
            item.setPrefix(string);
            // Clearing the records means the next countRecentAttempts compares only against
            // readings stored after this point.
            target.getBatteryDao().deleteAll();
            return Boolean.TRUE;
        } else {
            Logger3.INSTANCE.log(target, StringDecoder.decode(new byte[]{}, 216));
            return Boolean.FALSE;
        }
    }

    /**
     * Reads the level and the time on the calling thread, then hands the DAO work to withContext
     * with DispatcherHolder.IO. It returns whatever withContext returns, and onSearchInput checks
     * that value against COROUTINE_SUSPENDED.
     */
    public final Object countRecentAttempts(final Continuation<? super Integer> continuation) {
        final int level = BatteryMonitor.INSTANCE.getState().getLevel();
        final long currentTimeMillis = System.currentTimeMillis();
        // The cutoff is the current time minus the window; for example, 1,000,000,000 minus
        // 1,800,000 gives 998,200,000.
        final long cutoff = currentTimeMillis - cacheDurationMillis;

        final class RecordLevelTask extends SuspendLambdaBase
                implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
            public int label;

            RecordLevelTask(Continuation<? super RecordLevelTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                if (label != 0) {
                    throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 151));
                }
                ResultUtils.throwOnFailure(result);
                // The current reading is inserted before pruning and before the search for the
                // maximum, so it takes part in the comparison.
                getBatteryDao().insert(new BatteryRecord(currentTimeMillis, level));
                for (BatteryRecord record : getBatteryDao().findBefore(cutoff)) {
                    getBatteryDao().delete(record);
                }
                // 返回记录中的最高电量与当前电量之差，无记录时返回 -1
                final List<BatteryRecord> records = getBatteryDao().findAll();
                if (records != null && records.size() != 0) {
                    final Iterator<BatteryRecord> iterator = records.iterator();
                    BatteryRecord highest;
                    if (!iterator.hasNext()) {
                        highest = null;
                    } else {
                        highest = iterator.next();
                        if (iterator.hasNext()) {
                            int highestLevel = highest.getAttempts();
                            do {
                                final BatteryRecord next = iterator.next();
                                final int nextLevel = next.getAttempts();
                                // The strict comparison keeps the earliest record among equal
                                // maxima. For example, levels 80, 76 and 80 with a current level
                                // of 70 pick the first 80 and return 10.
                                if (highestLevel < nextLevel) {
                                    highest = next;
                                    highestLevel = nextLevel;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    if (highest == null) {
                        return Integer.valueOf(-1);
                    }
                    return Integer.valueOf(highest.getAttempts() - level);
                }
                return Integer.valueOf(-1);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new RecordLevelTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Integer> completion) {
                return ((RecordLevelTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        return CoroutineBuilders.withContext(DispatcherHolder.IO, new RecordLevelTask(null), continuation);
    }

    @Override
    public int getIconResId() {
        return R.drawable.xf3;
    }

    @Override
    public int getDisabledIconResId() {
        return R.drawable.l6l;
    }

    /**
     * Checks that onResult is non-null, then forwards the fragment and first flag unchanged while
     * always passing FALSE as the last argument.
     */
    private static final void dispatchFragmentCallback(final ResultCallback<Fragment, Boolean, Boolean> onResult, final Fragment fragment, final Boolean first, final Boolean second) {
        Preconditions.checkNotNullParameter(onResult, StringDecoder.decode(new byte[]{}, 129));
        onResult.onResult(fragment, first, Boolean.FALSE);
    }

    /**
     * Supplies the DAO from the database when batteryDaoLazy first needs its value.
     */
    private final class BatteryDaoProvider extends LambdaBase<BatteryDao> implements Function0<BatteryDao> {
        BatteryDaoProvider() {
            super(0);
        }

        @Override
        public final BatteryDao invoke() {
            return getDatabase().batteryDao();
        }
    }

    /**
     * Gets the database through AppDatabase.Companion.getInstance, using this feature's
     * application context.
     */
    private final class DatabaseProvider extends LambdaBase<AppDatabase> implements Function0<AppDatabase> {
        DatabaseProvider() {
            super(0);
        }

        @Override
        public final AppDatabase invoke() {
            return AppDatabase.Companion.getInstance(ContextUtilsKt.getApplicationContext(ExtensionHandler4.this));
        }
    }
}
