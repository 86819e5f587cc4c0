/*
 * Loads a placement page by page on top of PlacementLoader. It turns the page value held in a
 * supplied page-state object into an absolute page and an offset, using a range pair from the
 * placement's config or from an alias fallback. O〇i0iQiO registers that position in
 * PlacementPageRegistry, and 〇18O0Q0O08〇 writes it into the window of a new nested request. Each
 * load that request finishes reports its status to the consumer i8Qii8O0. The consumer bumps a
 * counter on the shared page state and pushes a value into a subject that QO8O1OIO〇〇Qi exposes as
 * a Flow.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.function.Consumer;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class PagedPlacementLoader extends PlacementLoader {

    /**
     * Page state passed in at construction. Its page value drives the position math, and the
     * consumer increments its counter after each finished load.
     */
    private final PageStates.u30070iQ0u3007I0QQ0 iii810;
    private final LoaderLogger O0I1O〇Oi1〇0i = LoaderLoggerFactory.i1IIOQQi81Q.〇00IOI80〇1(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 204));
    /**
     * Subject shared by the consumer, which writes to it, and by QO8O1OIO〇〇Qi, which exposes it as
     * a Flow.
     */
    private final LatestValueSubject<Object> 〇Q1IQ〇Q8 = LatestValueSubject.I〇Oi〇iOQOI.〇0iQ0〇I0QQ0();
    /**
     * Counts every finished load; a positive count is forwarded, anything else forwards null.
     */
    private final Consumer<Integer> i8Qii8O0 = new Consumer<Integer>() {
        @Override
        public void accept(Integer loadedPageCount) {
            // A null status is treated as 0, so it takes the null-forwarding branch.
            final int intCount = loadedPageCount == null ? 0 : loadedPageCount;
            PageStates.u30070iQ0u3007I0QQ0 pageState = PagedPlacementLoader.this.iQOO10();
            // Reads the counter and writes back one more, so every finished load adds 1 whatever
            // its status.
            pageState.III80IO(pageState.Qi0I1〇i11() + 1);
            if (intCount > 0) {
                PagedPlacementLoader.〇iOQQ〇O8(PagedPlacementLoader.this).III80IO(intCount);
            } else {
                PagedPlacementLoader.〇iOQQ〇O8(PagedPlacementLoader.this).〇00IOI80〇1(null);
            }
        }
    };

    public PagedPlacementLoader(AdRequest2 request, String placement, PlacementConfigs remoteConfig, PlacementLoadConfig loadConfig,
            PageStates.u30070iQ0u3007I0QQ0 state) {
        super(request, placement, remoteConfig, loadConfig);
        QI1QQQ800.i1IIOQQi81Q(request, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 92));
        QI1QQQ800.i1IIOQQi81Q(placement, StringLoader.decode(new byte[]{}, 196));
        QI1QQQ800.i1IIOQQi81Q(remoteConfig, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 27));
        QI1QQQ800.i1IIOQQi81Q(loadConfig, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 163));
        QI1QQQ800.i1IIOQQi81Q(state, StringLoader.decode(new byte[]{}, 208));
        this.iii810 = state;
    }

    /**
     * Static accessor that lets the anonymous consumer reach the private subject.
     */
    public static final LatestValueSubject 〇iOQQ〇O8(PagedPlacementLoader loader) {
        return loader.〇Q1IQ〇Q8;
    }

    @Override
    public void IiQi0〇i1(PageLoadRequest request) {
        QI1QQQ800.i1IIOQQi81Q(request, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 202));
        super.IiQi0〇i1(request);
    }

    /**
     * Returns the range of the placement if its first value is positive, otherwise the range of the
     * placement found through the alias, or a pair of 536870911 if there is none.
     */
    public final Pair<Integer, Integer> O88iOII〇1() {
        // Primary lookup uses the key from Qii8QiQQ08().I〇Oi〇iOQOI(), the same key used for
        // registry updates below.
        PlacementPageRange placementConfig = IO〇iI881OOI().〇Oi1Q〇O0I1(Qii8QiQQ08().I〇Oi〇iOQOI());
        if (placementConfig != null) {
            Pair<Integer, Integer> range = placementConfig.I0i10();
            if (range != null) {
                // A first value of 0 or below disqualifies the primary range. Example: (0, 5) is
                // dropped and the alias lookup runs.
                if (!(range.getFirst().intValue() > 0)) {
                    range = null;
                }
                if (range != null) {
                    return range;
                }
            }
        }
        PlacementPageRange fallbackConfig = PlacementConfigs.I8III〇.〇0iQ0〇I0QQ0()
                .get(PlacementAliases.〇0iQ0〇I0QQ0.〇0iQ0〇I0QQ0(Qii8QiQQ08().i1IIOQQi81Q()));
        // The fallback range is returned without the positivity check applied to the primary one.
        if (fallbackConfig != null && fallbackConfig.I0i10() != null) {
            return fallbackConfig.I0i10();
        }
        return new Pair<>(536870911, 536870911);
    }

    @Override
    public void O〇i0iQiO(Q0801O renderState) {
        super.O〇i0iQiO(renderState);
        int pageValue = iii810.i8IQIO1();
        // 536870911 is passed on unchanged, without the range applied
        if (pageValue == 536870911) {
            // The special page value is registered with offset 0.
            PlacementPageRegistry.〇0iQ0〇I0QQ0.Qi0I1〇i11(Qii8QiQQ08().I〇Oi〇iOQOI(), new PagePosition(pageValue, 0));
            return;
        }
        Pair<Integer, Integer> range = O88iOII〇1();
        // Example: range (10, 3) and page 5 give absPage 15 and difference 2. Page 1 gives absPage
        // 11 and difference -2, which is clamped to offset 0.
        int absPage = range.getFirst().intValue() + pageValue;
        int difference = pageValue - range.getSecond().intValue();
        final int offset = difference >= 0 ? difference : 0;
        PlacementPageRegistry.〇0iQ0〇I0QQ0.Qi0I1〇i11(Qii8QiQQ08().I〇Oi〇iOQOI(), new PagePosition(absPage, offset));
    }

    public final Flow<LoadOutcome<Object>> QO8O1OIO〇〇Qi() {
        return 〇Q1IQ〇Q8.i8IQIO1();
    }

    public final PageStates.u30070iQ0u3007I0QQ0 iQOO10() {
        return iii810;
    }

    @Override
    public LoaderLogger ii0〇Q0Q0() {
        return O0I1O〇Oi1〇0i;
    }

    @Override
    public PageLoadRequest 〇18O0Q0O08〇(LoadPageWindow window) {
        QI1QQQ800.i1IIOQQi81Q(window, StringLoader.decode(new byte[]{}, 185));
        int pageValue = iii810.i8IQIO1();
        // Uses the same arithmetic as O〇i0iQiO, so the window and the registry get the same
        // position. A change to one must be made in both.
        if (pageValue != 536870911) {
            Pair<Integer, Integer> range = O88iOII〇1();
            int absPage = range.getFirst().intValue() + pageValue;
            int difference = pageValue - range.getSecond().intValue();
            final int offset = difference >= 0 ? difference : 0;
            // The window receives the absolute page and the non-negative offset before the request
            // is built.
            window.I8III〇(absPage, offset);
            LoaderLogger logger = ii0〇Q0Q0();
            String tag = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 252);
            StringBuilder msg = new StringBuilder();
            msg.append(I〇Oi〇iOQOI());
            IQiu3007u3007.〇i888(new byte[]{}, 11, msg, pageValue);
            IQiu3007u3007.〇i888(new byte[]{}, 99, msg, absPage);
            // The message carries the placement, the page value, the absolute page and the offset.
            LoaderLogger.i1IIOQQi81Q(logger, tag,
                    msg.append(StringLoader.decode(new byte[]{}, 52)).append(offset).append(']').toString(),
                    null, 4, null);
        } else {
            // The special value bypasses the range and goes into the window with offset 0.
            window.I8III〇(536870911, 0);
            LoaderLogger logger = ii0〇Q0Q0();
            String tag = StringLoader.decode(new byte[]{}, 110);
            StringBuilder msg = new StringBuilder().append(I〇Oi〇iOQOI());
            LoaderLogger.i1IIOQQi81Q(logger, tag, IQiu3007u3007.Q08Q11i80I(new byte[]{}, 178, msg), null, 4, null);
        }
        // The new request is given this loader's consumer, so its completed loads update this
        // loader's page state and subject.
        return new PagedPlacementLoader.u30070iQ0u3007I0QQ0(I〇Oi〇iOQOI(), I088IQi0O(), IO〇iI881OOI(), window,
                this.i8Qii8O0);
    }

    @Override
    public int 〇〇i1Q1O1() {
        // Fixed override value of 2.
        return 2;
    }

    /**
     * Request that passes the status of each finished load to the given consumer.
     */
    public static final class u30070iQ0u3007I0QQ0 extends PageLoadRequest {

        /**
         * Receives each finished status. It is set once in the constructor.
         */
        private final Consumer<Integer> O0I1O〇Oi1〇0i;
        private final LoaderLogger 〇Q1IQ〇Q8 = LoaderLoggerFactory.i1IIOQQi81Q.〇00IOI80〇1(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 203));

        public u30070iQ0u3007I0QQ0(AdRequest2 request, String placement, PlacementConfigs remoteConfig, LoadPageWindow window,
                Consumer<Integer> countConsumer) {
            super(request, placement, remoteConfig, window);
            QI1QQQ800.i1IIOQQi81Q(request, StringLoader.decode(new byte[]{}, 182));
            QI1QQQ800.i1IIOQQi81Q(placement, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 9));
            QI1QQQ800.i1IIOQQi81Q(remoteConfig, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 231));
            QI1QQQ800.i1IIOQQi81Q(window, StringLoader.decode(new byte[]{}, 163));
            QI1QQQ800.i1IIOQQi81Q(countConsumer, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 202));
            this.O0I1O〇Oi1〇0i = countConsumer;
        }

        public final Consumer<Integer> 〇OQ11() {
            return O0I1O〇Oi1〇0i;
        }

        @Override
        public void I0〇〇0I181OiI(int status) {
            // Base handling runs first, then the log, then the consumer, so the consumer sees a
            // status the base class has already processed.
            super.I0〇〇0I181OiI(status);
            LoaderLogger.i1IIOQQi81Q(ii0〇Q0Q0(), "",
                    I〇Oi〇iOQOI() + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 167) + status + "]",
                    null, 4, null);
            // status is an int boxed here, so this call never passes null.
            O0I1O〇Oi1〇0i.accept(status);
        }

        @Override
        public LoaderLogger ii0〇Q0Q0() {
            return 〇Q1IQ〇Q8;
        }
    }
}
