/*
 * Handles each result emitted by one page's load flow and decides whether to try another page
 * index or finish now. A success adds a hit, asks acceptResult whether to stop and publishes a
 * loaded-page event, while a failure asks isItemAllowed. Every path ends by reporting progress
 * through dispatchProgress with the current hit count, either at once or when no further index can
 * be started.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchCollector<T> implements FlowCollector {
    public final ParallelLoader loader;
    public final Object index;
    public final LoadRequest request;

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Result result = (Result) o;
        // With the base hooks, a failure for index 2 makes isItemAllowed return false, so
        // keepLoading stays true and the next index is tried. A success makes acceptResult return
        // true, so keepLoading becomes false and progress is reported at once.
        boolean failed = ResultBoxes.unbox(result) instanceof Result.Failure;
        boolean keepLoading = true;
        if (failed) {
            if (loader.isItemAllowed(((Number) index).intValue())) {
                keepLoading = false;
            }
        } else {
            LoadStats stats = ParallelLoader.statsOf(loader);
            stats.setHits(stats.getHits() + 1);
            int page = ((Number) index).intValue();
            Object value = ResultBoxes.unbox(result);
            keepLoading = !loader.acceptResult(page, value instanceof Result.Failure ? null : value);
            BufferedStateFlow stateSource = ParallelLoader.stateSourceOf(loader);
            LoadEvent.Companion companion = LoadEvent.Companion;
            stateSource.offer(companion.forLoadedPage(((Number) index).intValue()));
        }
        if (keepLoading) {
            // Finish only when no further index could be dispatched.
            if (!request.start()) {
                ParallelLoader.dispatchProgress(loader, ParallelLoader.statsOf(loader).getHits());
            }
        } else {
            ParallelLoader.dispatchProgress(loader, ParallelLoader.statsOf(loader).getHits());
        }
        return Unit.INSTANCE;
    }

    public FetchCollector(ParallelLoader parallelLoader, Object obj, LoadRequest loadRequest) {
        this.loader = parallelLoader;
        this.index = obj;
        this.request = loadRequest;
    }
}
