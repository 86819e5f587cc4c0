/*
 * Shows a test screen of ten labelled cells in a four-column grid. Each cell runs one task: load
 * or show an ad, open a page, log tracking data, launch a coroutine or attach a handler. The
 * constructor builds the GridAction list from local Lambda classes, and I8III〇 binds the layout's
 * recyclerView to the lazily created adapter and fills it. The ad tasks share one AdManagerService
 * resolved at construction and each starts with I088IQi0O. Banner, native and reward then show
 * from inside the load listener's 〇0iQ0〇I0QQ0 callback, so showing waits for that callback.
 */
package com.bellenex.r;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chartboost.heliumsdk.impl.CoroutineBuilders;
import com.chartboost.heliumsdk.impl.AdFormatConfig;
import com.chartboost.heliumsdk.impl.AdManagerService;
import com.chartboost.heliumsdk.impl.IQiu3007u3007;
import com.chartboost.heliumsdk.impl.PageNavigator;
import com.chartboost.heliumsdk.impl.GridAction;
import com.chartboost.heliumsdk.impl.AdManagerLoadListener;
import com.chartboost.heliumsdk.impl.BindingActivity;
import com.chartboost.heliumsdk.impl.AdConfigFormat;
import com.chartboost.heliumsdk.impl.OO0OI;
import com.chartboost.heliumsdk.impl.OQiu3007u3007OIu3007u30071;
import com.chartboost.heliumsdk.impl.AdConfigService;
import com.chartboost.heliumsdk.impl.QI1QQQ800;
import com.chartboost.heliumsdk.impl.ServiceRouterLookup;
import com.chartboost.heliumsdk.impl.LoadedNativeAd;
import com.chartboost.heliumsdk.impl.ShownAdInfo;
import com.chartboost.heliumsdk.impl.i0iu3007I8OOu30071i;
import com.chartboost.heliumsdk.impl.i1OQQ;
import com.chartboost.heliumsdk.impl.i8OQOQu30071ii;
import com.chartboost.heliumsdk.impl.HomeOptions;
import com.chartboost.heliumsdk.impl.ActionScreenBinding;
import com.chartboost.heliumsdk.impl.ContainerAdHost;
import com.chartboost.heliumsdk.impl.ActionGridAdapter;
import com.chartboost.heliumsdk.impl.RoutedService;
import com.chartboost.heliumsdk.impl.AdShowListener;
import com.chartboost.heliumsdk.impl.ActivityAdHost;
import com.chartboost.heliumsdk.impl.u3007808iIOI8Qu3007;
import com.chartboost.heliumsdk.impl.NativeAdLoadListener;
import com.chartboost.heliumsdk.impl.HomeViewModel;
import com.chartboost.heliumsdk.impl.GridActionClickListener;
import com.chartboost.heliumsdk.impl.ActionScreenLoggers;
import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DSee extends BindingActivity<ActionScreenBinding, HomeViewModel> {
    /**
     * HomeAdapterFactory runs on the first getValue only. getAdapter therefore returns the same
     * ActionGridAdapter on every call, and I8III〇 depends on that when it attaches, fills and
     * wires the adapter through three separate calls.
     */
    private final Lazy adapterLazy = LazyKt.lazy(HomeAdapterFactory.INSTANCE);
    /**
     * One logger built at construction is shared by every listener and task below, so all their
     * messages go to the same destination.
     */
    private final ActionScreenLoggers.I8i8u3007I0QOIu3007 logger = ActionScreenLoggers.Q00Q〇〇1O(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81));
    /**
     * Assigned once in the constructor. Its order is the order of the cells in the grid.
     */
    private final ArrayList<GridAction> items;

    /**
     * Resolved once, when the activity object is created. It may be null, and each of the four
     * ad-showing methods checks for that before making any load call.
     */
    private final AdManagerService adManager = RoutedService.〇0iQ0〇I0QQ0(AdManagerService.class).I8i8〇I0QOI〇();

    /**
     * Holds views already found by _$_findCachedViewById, keyed by resource id.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public DSee() {
        super();
        // Each local task class follows the same pattern. super(0) declares a zero-argument
        // Lambda, and invoke runs run() and returns Unit.INSTANCE to satisfy Function0. Being
        // inner classes, they reach the activity's private methods and fields directly.
        final class ShowInterstitialTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                showInterstitialAd();
            }

            public ShowInterstitialTask() {
                super(0);
            }
        }
        final class ShowNativeTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                showNativeAd();
            }

            public ShowNativeTask() {
                super(0);
            }
        }
        final class ShowBannerTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                showBannerAd();
            }

            public ShowBannerTask() {
                super(0);
            }
        }
        final class LaunchCoroutineTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Launches AdCoroutine in the scope returned by Qi0I1〇i11. The coroutine completes
                // at once with Unit, so this cell only exercises the launch path.
                CoroutineBuilders.launch(DSee.this.Qi0I1〇i11(), null, null, new AdCoroutine(null), 3, null);
            }

            public LaunchCoroutineTask() {
                super(0);
            }
        }
        final class LogTrackingTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                OO0OI repository = RoutedService.〇0iQ0〇I0QQ0(OO0OI.class).I8i8〇I0QOI〇();
                // If no OO0OI service is routed, item stays null. The string concatenation on the
                // next line then logs the text "null" instead of throwing.
                HomeOptions item = repository != null ? repository.III80IO() : null;
                logger.〇0iQ0〇I0QQ0(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 54) + item);
            }

            public LogTrackingTask() {
                super(0);
            }
        }
        final class LoadNativeTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                loadNativeAd();
            }

            public LoadNativeTask() {
                super(0);
            }
        }
        final class OpenPageTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Both page tasks call PageNavigator.IiQ1Q8O with this activity and differ only in
                // the string argument.
                PageNavigator.IiQ1Q8O(DSee.this,
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 152));
            }

            public OpenPageTask() {
                super(0);
            }
        }
        final class OpenOtherPageTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                PageNavigator.IiQ1Q8O(DSee.this,
                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 124));
            }

            public OpenOtherPageTask() {
                super(0);
            }
        }
        final class ShowRewardTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                showRewardAd();
            }

            public ShowRewardTask() {
                super(0);
            }
        }
        final class AttachHandlerTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                ServiceRouterLookup router = ServiceRouterLookup.〇0iQ0〇I0QQ0;
                i1OQQ adHandler = router.〇0iQ0〇I0QQ0(i1OQQ.class, "");
                // The router lookup can return null. The handler receives this activity only when
                // one is found; otherwise the cell does nothing.
                if (adHandler != null) {
                    adHandler.OIiiIQ1〇I(DSee.this);
                }
            }

            public AttachHandlerTask() {
                super(0);
            }
        }
        // The grid's actions: each task above is one cell.
        items = CollectionsKt.arrayListOf(new GridAction[]{
                new GridAction("Interstitial", new ShowInterstitialTask()),
                new GridAction("Native", new ShowNativeTask()),
                new GridAction("Banner", new ShowBannerTask()),
                new GridAction("Reward", new ShowRewardTask()),
                new GridAction("Load native", new LoadNativeTask()),
                new GridAction("Page", new OpenPageTask()),
                new GridAction("Other page", new OpenOtherPageTask()),
                new GridAction("Tracking", new LogTrackingTask()),
                new GridAction("Coroutine", new LaunchCoroutineTask()),
                new GridAction("Ad handler", new AttachHandlerTask())});
    }

    /**
     * Resolves the tapped cell's GridAction from the adapter's data list and runs its function.
     * The adapter and view first go through QI1QQQ800.i1IIOQQi81Q. A position outside the list
     * makes List.get throw IndexOutOfBoundsException. An element that is not a GridAction fails
     * the cast with ClassCastException.
     */
    private static final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QI1QQQ800.i1IIOQQi81Q(adapter, StringLoader.loadString(new byte[]{}, 186));
        QI1QQQ800.i1IIOQQi81Q(view, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 130));
        Object obj = adapter.getData().get(position);
        QI1QQQ800.Q00Q〇〇1O(obj,
                StringLoader.loadString(new byte[]{}, 210));
        ((GridAction) obj).Q00Q〇〇1O().invoke();
    }

    private final ActionGridAdapter getAdapter() {
        return (ActionGridAdapter) adapterLazy.getValue();
    }

    /**
     * Returns null when no u3007808iIOI8Qu3007 provider is routed. Otherwise it returns whatever
     * that provider builds for this activity.
     */
    private final i8OQOQu30071ii getFactory() {
        u3007808iIOI8Qu3007 provider = RoutedService.〇0iQ0〇I0QQ0(u3007808iIOI8Qu3007.class).I8i8〇I0QOI〇();
        return provider != null ? provider.i8Qii8O0(this) : null;
    }

    /**
     * Uses its own loader service, not adManager, and does nothing when that service is not
     * routed. Each listener callback only writes a log line.
     */
    private final void loadNativeAd() {
        OQiu3007u3007OIu3007u30071 loader = RoutedService.〇0iQ0〇I0QQ0(OQiu3007u3007OIu3007u30071.class).I8i8〇I0QOI〇();
        if (loader != null) {
            loader.IO〇〇i(new NativeAdLoadListener() {
                @Override
                public void 〇0iQ0〇I0QQ0(int errorCode, String errorMessage) {
                    StringBuilder builder = new StringBuilder();
                    // The builder and errorCode go to IQiu3007u3007.〇i888 first. The separator
                    // string and errorMessage are appended afterwards, so the logged text is
                    // whatever that call wrote, followed by them.
                    IQiu3007u3007.〇i888(new byte[]{}, 208, builder, errorCode);
                    logger.〇0iQ0〇I0QQ0(builder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 22)).append(errorMessage).toString());
                }

                @Override
                public void IiQ1Q8O(LoadedNativeAd error) {
                    // The LoadedNativeAd is appended through string concatenation, which calls its
                    // toString, or writes "null" if it is null.
                    logger.〇0iQ0〇I0QQ0(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 84) + error);
                }

                @Override
                public void I8i8〇I0QOI〇() {
                    logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 237), null);
                }
            });
        }
    }

    /**
     * Loads a banner with a configuration value read from AdConfigService. It then shows the
     * banner from the load listener's 〇0iQ0〇I0QQ0 callback.
     */
    private final void showBannerAd() {
        logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 198), null);

        AdConfigService config = RoutedService.〇0iQ0〇I0QQ0(AdConfigService.class).I8i8〇I0QOI〇();
        // Falls back to an empty string when the config service, its config for
        // AdConfigFormat.ii0〇Q0Q0, or that config's value is null. For example, a routed service
        // whose iQOO10 returns null still sends an empty string to the load call.
        String configValue = "";
        if (config != null) {
            AdFormatConfig bannerConfig = config.iQOO10(AdConfigFormat.ii0〇Q0Q0);
            if (bannerConfig != null) {
                String value = bannerConfig.〇0iQ0〇I0QQ0();
                if (value != null) {
                    configValue = value;
                }
            }
        }

        // configValue is reassigned above, so the anonymous listeners cannot capture it. This
        // effectively final copy is the value both the load and the later show receive.
        String finalConfigValue = configValue;
        AdManagerService manager = adManager;
        if (manager != null) {
            manager.I088IQi0O(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 91), finalConfigValue, new AdManagerLoadListener() {
                @Override
                public void I8i8〇I0QOI〇() {
                    logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 152), null);
                }

                @Override
                public void IiQ1Q8O(int errorCode, String errorMessage) {
                    StringBuilder builder = new StringBuilder();
                    IQiu3007u3007.〇i888(new byte[]{}, 47, builder, errorCode);
                    logger.〇0iQ0〇I0QQ0(builder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 54)).append(errorMessage).toString());
                }

                @Override
                public void Q00Q〇〇1O() {
                    logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 237), null);
                }

                @Override
                public void i8IQIO1() {
                    logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 171), null);
                }

                @Override
                public void 〇0iQ0〇I0QQ0() {
                    logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 163), null);

                    // getAdManager returns the same adManager field, so this still calls the
                    // service that ran the load.
                    AdManagerService provider = getAdManager();
                    if (provider != null) {
                        // The host wraps this activity. Every AdShowListener callback is empty, so
                        // no show outcome of the banner is logged.
                        provider.〇iQi8(
                                StringLoader.loadString(new byte[]{}, 53),
                                finalConfigValue,
                                new ActivityAdHost(DSee.this),
                                new AdShowListener() {
                                    @Override
                                    public void I8i8〇I0QOI〇() {
                                        // no-op
                                    }

                                    @Override
                                    public void IiQ1Q8O() {
                                        // no-op
                                    }

                                    @Override
                                    public void Q00Q〇〇1O(int errorCode, String errorMessage) {
                                        // no-op
                                    }

                                    @Override
                                    public void i8IQIO1(ShownAdInfo adInfo) {
                                        // no-op
                                    }

                                    @Override
                                    public void 〇0iQ0〇I0QQ0() {
                                        // no-op
                                    }
                                }
                        );
                    }
                }
            });
        }
    }

    /**
     * Loads with two fixed strings and logs every listener callback. Unlike banner, native and
     * reward, its 〇0iQ0〇I0QQ0 callback only logs and never asks the manager to show anything.
     */
    private final void showInterstitialAd() {
        logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 200), null);

        AdManagerService manager = adManager;
        if (manager != null) {
            manager.I088IQi0O(
                    StringLoader.loadString(new byte[]{}, 214),
                    StringLoader.loadString(new byte[]{}, 95),
                    new AdManagerLoadListener() {
                        @Override
                        public void I8i8〇I0QOI〇() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 246), null);
                        }

                        @Override
                        public void IiQ1Q8O(int errorCode, String errorMessage) {
                            StringBuilder builder = new StringBuilder();
                            IQiu3007u3007.〇8118IO(new byte[]{}, 169, builder, errorCode);
                            logger.〇0iQ0〇I0QQ0(builder.append(StringLoader.loadString(new byte[]{}, 240)).append(errorMessage).toString());
                        }

                        @Override
                        public void Q00Q〇〇1O() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 186), null);
                        }

                        @Override
                        public void i8IQIO1() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 31), null);
                        }

                        @Override
                        public void 〇0iQ0〇I0QQ0() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 249), null);
                        }
                    }
            );
        }
    }

    /**
     * Reads the native config value for AdConfigFormat.I088IQi0O as the load argument. The show
     * step uses two fixed strings instead of that value.
     */
    private final void showNativeAd() {
        logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 252), null);

        String configValue = "";
        // The config service is looked up before the adManager check, so the lookup happens even
        // when no load follows.
        AdConfigService config = RoutedService.〇0iQ0〇I0QQ0(AdConfigService.class).I8i8〇I0QOI〇();
        AdManagerService manager = adManager;
        if (manager != null) {
            String placement = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 118);
            if (config != null) {
                AdFormatConfig nativeConfig = config.iQOO10(AdConfigFormat.I088IQi0O);
                if (nativeConfig != null) {
                    String value = nativeConfig.〇0iQ0〇I0QQ0();
                    // The value replaces the empty-string default only when the service, its
                    // format config and the value are all non-null.
                    if (value != null) {
                        configValue = value;
                    }
                }
            }
            manager.I088IQi0O(
                    placement,
                    configValue,
                    new AdManagerLoadListener() {
                        @Override
                        public void I8i8〇I0QOI〇() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 150), null);
                        }

                        @Override
                        public void IiQ1Q8O(int errorCode, String errorMessage) {
                            StringBuilder builder = new StringBuilder();
                            IQiu3007u3007.〇8118IO(new byte[]{}, 119, builder, errorCode);
                            logger.〇0iQ0〇I0QQ0(builder.append(StringLoader.loadString(new byte[]{}, 220)).append(errorMessage).toString());
                        }

                        @Override
                        public void Q00Q〇〇1O() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 191), null);
                        }

                        @Override
                        public void i8IQIO1() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 196), null);
                        }

                        @Override
                        public void 〇0iQ0〇I0QQ0() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 209), null);

                            // The show step is reached only from this callback and only when the
                            // manager is still present. Its listener ignores every result.
                            AdManagerService provider = getAdManager();
                            if (provider != null) {
                                provider.〇iQi8(
                                        StringLoader.loadString(new byte[]{}, 96),
                                        StringLoader.loadString(new byte[]{}, 151),
                                        new ActivityAdHost(DSee.this),
                                        new AdShowListener() {
                                            @Override
                                            public void I8i8〇I0QOI〇() {
                                                // no-op
                                            }

                                            @Override
                                            public void IiQ1Q8O() {
                                                // no-op
                                            }

                                            @Override
                                            public void Q00Q〇〇1O(int errorCode, String errorMessage) {
                                                // no-op
                                            }

                                            @Override
                                            public void i8IQIO1(ShownAdInfo adInfo) {
                                                // no-op
                                            }

                                            @Override
                                            public void 〇0iQ0〇I0QQ0() {
                                                // no-op
                                            }
                                        }
                                );
                            }
                        }
                    });
        }
    }

    /**
     * Same load-then-show flow as banner and native. Here the ad is placed in the layout's
     * container view, and every show callback is logged.
     */
    private final void showRewardAd() {
        logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 59), null);
        AdManagerService manager = adManager;
        if (manager != null) {
            manager.I088IQi0O(
                    StringLoader.loadString(new byte[]{}, 66),
                    StringLoader.loadString(new byte[]{}, 36),
                    new AdManagerLoadListener() {
                        @Override
                        public void I8i8〇I0QOI〇() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 59), null);
                        }

                        @Override
                        public void IiQ1Q8O(int errorCode, String errorMessage) {
                            StringBuilder builder = new StringBuilder();
                            IQiu3007u3007.〇8118IO(new byte[]{}, 55, builder, errorCode);
                            // The logged error text is whatever IQiu3007u3007.〇8118IO wrote into
                            // the builder, followed by the separator and errorMessage.
                            logger.〇0iQ0〇I0QQ0(builder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 159)).append(errorMessage).toString());
                        }

                        @Override
                        public void Q00Q〇〇1O() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 117), null);
                        }

                        @Override
                        public void i8IQIO1() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 255), null);
                        }

                        @Override
                        public void 〇0iQ0〇I0QQ0() {
                            logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 176), null);

                            AdManagerService provider = getAdManager();
                            if (provider != null) {
                                // ContainerAdHost takes the container view from OIiiIQ1〇I(), which
                                // returns the binding's container, so the reward ad is placed in
                                // that view rather than through the activity host used by banner
                                // and native.
                                provider.〇iQi8(
                                        StringLoader.loadString(new byte[]{}, 107),
                                        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 80),
                                        new ContainerAdHost(DSee.this.OIiiIQ1〇I().container),
                                        new AdShowListener() {
                                            @Override
                                            public void I8i8〇I0QOI〇() {
                                                logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 201), null);
                                            }

                                            @Override
                                            public void Q00Q〇〇1O(int errorCode, String errorMessage) {
                                                logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 121), null);
                                            }

                                            @Override
                                            public void IiQ1Q8O() {
                                                logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 50), null);
                                            }

                                            @Override
                                            public void i8IQIO1(ShownAdInfo adInfo) {
                                                logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", StringLoader.loadString(new byte[]{}, 226), null);
                                            }

                                            @Override
                                            public void 〇0iQ0〇I0QQ0() {
                                                logger.I8i8〇I0QOI〇.〇0iQ0〇I0QQ0("", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 214), null);
                                            }
                                        }
                                );
                            }
                        }
                    });
        }
    }

    /**
     * Sets up the grid. With ten items and a span count of 4, the cells fill three rows of 4, 4
     * and 2. The list and click listener are set on the lazily built adapter that was attached
     * just before.
     */
    @Override
    public void I8III〇() {
        ActionScreenBinding binding = OIiiIQ1〇I();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(getAdapter());
        getAdapter().setList(items);
        // GridActionClickListener.〇0iQ0〇I0QQ0 is registered instead of a lambda created here, so
        // the same listener object is passed each time I8III〇 runs.
        getAdapter().setOnItemClickListener(GridActionClickListener.〇0iQ0〇I0QQ0);
    }

    /**
     * NewInstanceFactory builds HomeViewModel through its no-argument constructor. The provider is
     * scoped to this activity's ViewModelStore, so repeated calls return the same instance while
     * that store lives.
     */
    @Override
    public HomeViewModel 〇Oi1Q〇O0I1() {
        ViewModelProvider vp = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());

        ViewModel vm = vp.get(HomeViewModel.class);
        QI1QQQ800.I〇Oi〇iOQOI(vm, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 83));
        return (HomeViewModel) vm;
    }

    /**
     * Public accessor used by the load listeners to reach the manager when they show an ad.
     */
    public final AdManagerService getAdManager() {
        return this.adManager;
    }

    /**
     * Empties the view cache, so later lookups go back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public int i8Qii8O0() {
        // Layout resource id that the base activity inflates for this screen.
        return com.cycling.journey.along.R.layout.idx;
    }

    /**
     * Returns a cached view or looks it up. Only non-null results are cached, so an id missing
     * from the layout is looked up again on every call and returns null each time.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = _$_findViewCache;
        View caches = cache.get(id);
        if (caches == null) {
            View newView = findViewById(id);
            if (newView != null) {
                cache.put(id, newView);
            }
            caches = newView;
        }
        return caches;
    }

}
