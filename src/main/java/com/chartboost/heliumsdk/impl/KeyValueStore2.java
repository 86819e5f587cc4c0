/*
 * Key-value store reached through a singleton that lazily builds, in order, a Room database, its
 * DAO, and two async wrappers. A synchronous delete runs on the calling thread. ObservableStore
 * wraps that delete in a callable subscribed on the io scheduler. CoroutineStore runs it inside
 * withContext on the io dispatcher. Database access needs AppState2.application to be set first,
 * or it throws.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;
import android.content.Context;

import com.w.d.StringLoader;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Key-Value Data Store
 */
public final class KeyValueStore2 {
    public static final KeyValueStore2 INSTANCE = new KeyValueStore2();

    /**
     * dao depends on database, so the first delete call builds both, on whichever thread calls it.
     */
    public static final Lazy database = LazyFactory.lazy(DatabaseFactory.INSTANCE);
    public static final Lazy dao = LazyFactory.lazy(DaoFactory.INSTANCE);
    public static final Lazy observableStore = LazyFactory.lazy(ObservableStoreFactory.INSTANCE);
    public static final Lazy coroutineStore = LazyFactory.lazy(CoroutineStoreFactory.INSTANCE);

    static {
        // Runs the decoder once during class initialisation and throws away the result.
        StringDecoder.decode(new byte[]{}, 189);
    }

    /**
     * Joins the parts with ':'; the third part is left out when it is empty.
     */
    public static final String buildKey(String groupKey, String itemKey, String deviceId) {
        Preconditions.checkNotNullParameter(groupKey, StringDecoder.decode(new byte[]{}, 71));
        Preconditions.checkNotNullParameter(itemKey, StringLoader.loadString(new byte[]{}, 164));
        // deviceId is not null-checked, so a null value throws at length(); with ("g", "i", "d")
        // the result is "g:i:d".
        if (deviceId.length() == 0) {
            return StringBuildHelper.concatCharMiddle(groupKey, ':', itemKey);
        } else {
            return groupKey + ":" + itemKey + ":" + deviceId;
        }
    }

    private final Context getContext() {
        Application application = AppState2.application;
        if (application != null) {
            return application;
        } else {
            // throwUninitialized is expected to throw; the throw null after it ends this path in
            // case that call returns.
            Preconditions.throwUninitialized(StringLoader.loadString(new byte[]{}, 242));
            throw null;
        }
    }

    /**
     * Static bridge so DatabaseFactory can reach the private getContext.
     */
    public static final Context contextOf(KeyValueStore2 store) {
        return store.getContext();
    }

    /**
     * Deletes the entry stored under the given key.
     *
     * @param key the entry's key
     * @return true if deleted, otherwise false
     */
    public final boolean delete(String key) {
        Preconditions.checkNotNullParameter(key, StringLoader.loadString(new byte[]{}, 189));
        // Only the key carries meaning; the other constructor arguments are placeholders for a
        // delete-only entity.
        KeyValueEntity deleteEntity = new KeyValueEntity(key, null, 0, 0L, 0L, 0L, 62);
        // The DAO returns the number of rows it removed, so any count above 0 counts as deleted.
        return ((KeyValueDao) dao.getValue()).delete(deleteEntity) > 0;
    }

    /**
     * Observable-based access to the store.
     */
    public static final class ObservableStore {
        public final ObservableResult<Boolean> delete(String key) {
            Preconditions.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 4));
            DeleteCallable deleteCallable = new DeleteCallable(key);
            CallableObservable source = new CallableObservable<>(deleteCallable);
            Scheduler scheduler = Schedulers.io;
            Preconditions.checkNotNullExpressionValue(scheduler, StringLoader.loadString(new byte[]{}, 176));
            // The delete callable is wrapped so that it is subscribed on the io scheduler.
            SubscribeOnObservable result = new SubscribeOnObservable<>(source, scheduler);
            Preconditions.checkNotNullExpressionValue(result, StringLoader.loadString(new byte[]{}, 145));
            return result;
        }
    }

    /**
     * Coroutine-based access to the store.
     */
    public static final class CoroutineStore {
        public final CoroutineDispatcher dispatcher = DispatcherHolder.ioDispatcher;
        public final PoolJob job = JobFactory.create(null, 1, null);
        /**
         * Every delete runs on the io dispatcher under this store's own job.
         */
        public final CoroutineContext context = this.dispatcher.plus(job);
        public final CoroutineScope scope = ScopeFactory.create(this.context);

        public final Object delete(String key, Continuation<? super Boolean> continuation) {
            // Suspends the caller until the blocking delete finishes on the io dispatcher, then
            // resumes it with its Boolean result.
            return BuildersKt.withContext(context, new DeleteSuspendLambda(key, null), continuation);
        }

        public static final class DeleteSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public final String key;

            @Override
            public Object invoke(Object obj, Object obj2) {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                // Each invocation makes a new instance bound to the caller's continuation, so the
                // key is not shared between runs.
                DeleteSuspendLambda deleteSuspendLambda = new DeleteSuspendLambda(key, continuation2);
                return deleteSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the lambda was resumed with a failure and not a value.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(KeyValueStore2.INSTANCE.delete(key));
            }

            public DeleteSuspendLambda(String str, Continuation<? super DeleteSuspendLambda> continuation) {
                // The 2 is the arity: a scope plus a continuation.
                super(2, (Continuation) continuation);
                key = str;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // Copies the key into a new instance for the supplied continuation.
                return (Continuation<Unit>) (Continuation) new DeleteSuspendLambda(key, (Continuation) continuation);
            }
        }
    }
}
