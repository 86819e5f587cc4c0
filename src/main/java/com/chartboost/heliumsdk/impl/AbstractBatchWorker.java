/*
 * Registers a worker as a filter on an item source and, when the source calls back, fetches,
 * filters and claims items, then hands the chosen ones to a subclass on a coroutine. run gets the
 * source from the subclass and calls attach. attach registers only when the runState flag can be
 * locked. detach unlocks it and removes the filter. accept is the callback the source drives, and
 * each stage that fails logs the error and falls back to an empty list instead of throwing.
 * Subclasses supply obtainSource, filterItems and handleItems, and may override fetchItems and
 * onIdle.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractBatchWorker extends BaseWorker implements SourceFilter {
    /**
     * Guards registration: attach and detach change it through tryLock and tryUnlock, and
     * ProcessTask unlocks it before handing items to handleItems.
     */
    private final LockFlag runState = new LockFlag(false, 1, null);
    /**
     * Set only by run; while it is null, attach and detach do nothing.
     */
    private ItemSource source;

    public AbstractBatchWorker(AdRequest request) {
        super(request);
        Preconditions.checkNotNull(request, StringDecoder.decode(new byte[]{}, 184));
    }

    public abstract ItemSource obtainSource();

    // Hook called once this worker has registered itself with its source.
    public void onIdle() {
    }

    public final void attach() {
        ItemSource itemSource = this.source;
        if (itemSource != null) {
            if (this.runState.tryLock()) {
                itemSource.addFilter(this);
                onIdle();
            }
        }
    }

    public final void detach() {
        ItemSource itemSource = this.source;
        if (itemSource != null) {
            if (this.runState.tryUnlock()) {
                itemSource.removeFilter(this);
            }
        }
    }

    public void run() {
        ItemSource obtainSource = obtainSource();
        if (obtainSource == null) {
            // With no source the worker logs a warning and never registers, so accept is never
            // reached through it.
            TaggedLogger.TagLogger.warn(TaggedLogger.withDefaultTag(Log2.DEFAULT.subLogger(StringLoader.decode(new byte[]{}, 97)), null, 1, null), getTag() + StringLoader.decode(new byte[]{}, 14), null, 2);
            return;
        }
        // Stored before attach, because attach reads this field rather than taking the source as
        // an argument.
        this.source = obtainSource;
        attach();
    }

    @Override
    public boolean accept(ItemSource itemSource) {
        List list;
        Preconditions.checkNotNull(itemSource, StringDecoder.decode(new byte[]{}, 46));
        try {
            list = fetchItems(itemSource);
        } catch (Exception e) {
            Log2.DEFAULT.subLogger(StringDecoder.decode(new byte[]{}, 89)).withTag("").error(getTag() + StringDecoder.decode(new byte[]{}, 4), e);
            list = EmptyLists.EMPTY;
        }
        // An empty list, including one produced by a failed fetch, means there is no work: false
        // is returned and no task is launched.
        if (list.isEmpty()) {
            TaggedLogger.TagLogger.warn(Log2.DEFAULT.subLogger(StringLoader.decode(new byte[]{}, 236)).withTag(""), getTag() + StringLoader.decode(new byte[]{}, 129), null, 2);
            return false;
        }
        try {
            list = filterItems(list);
        } catch (Exception e2) {
            Log2.DEFAULT.subLogger(StringDecoder.decode(new byte[]{}, 11)).withTag("").error(getTag() + StringLoader.decode(new byte[]{}, 36), e2);
            // A failed filter does not stop the flow. For example, three fetched items with
            // filterItems throwing give an empty list, so nothing is claimed, yet a task still
            // launches, handleItems gets an empty list and accept returns true.
            list = EmptyLists.EMPTY;
        }
        // One failing claim ends the loop, so later items stay unclaimed but are still passed to
        // handleItems.
        try {
            for (Object item : list) {
                itemSource.claim((BidRequest) item);
            }
        } catch (Exception e3) {
            Log2.DEFAULT.subLogger(StringLoader.decode(new byte[]{}, 133)).withTag("").error(getTag() + StringLoader.decode(new byte[]{}, 106), e3);
        }
        final List selected = list;

        // Releases the run lock and hands the selected items to handleItems on a coroutine.
        final class ProcessTask extends SuspendTask
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object o) {
                // label is only ever 0 here, so any other value is rejected.
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 94));
                }
                ResultUtils.throwOnFailure(o);
                AbstractBatchWorker.this.runState.tryUnlock();
                AbstractBatchWorker.this.handleItems(selected);
                return Unit.INSTANCE;
            }

            public ProcessTask(Continuation<? super ProcessTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ProcessTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // Each call builds a fresh task and runs its body at once, with Unit as the
                // resumed value.
                return ((ProcessTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Selected items reach handleItems only through this task, launched on the shared scope.
        CoroutineBuilders.launch(CoroutineDispatchers.SHARED.getScope(), null, null, new ProcessTask(null), 3, null);
        return true;
    }

    /**
     * By default this returns the source's current items; any exception from it or from an
     * override is caught in accept.
     */
    public List<BidRequest> fetchItems(ItemSource itemSource) {
        Preconditions.checkNotNull(itemSource, StringDecoder.decode(new byte[]{}, 199));
        return itemSource.getItems();
    }

    public abstract List<BidRequest> filterItems(List<? extends BidRequest> items);

    public abstract void handleItems(List<? extends BidRequest> items);
}
