package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FetchCollector<T> implements OQIiOQu3007Ii {
    public final ParallelLoader loader;
    public final Object index;
    public final LoadRequest request;

    @Override
    public final Object emit(Object o, Continuation continuation) {
        iQ10Q0 result = (iQ10Q0) o;
        boolean failed = result.Qi0I1〇i11 instanceof iQ10Q0.I8i8u3007I0QOIu3007;
        boolean keepLoading = true;
        if (failed) {
            if (loader.isItemAllowed(((Number) index).intValue())) {
                keepLoading = false;
            }
        } else {
            LoadStats stats = ParallelLoader.statsOf(loader);
            stats.setHits(stats.getHits() + 1);
            int page = ((Number) index).intValue();
            Object value = result.Qi0I1〇i11;
            keepLoading = !loader.acceptResult(page, value instanceof iQ10Q0.I8i8u3007I0QOIu3007 ? null : value);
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
