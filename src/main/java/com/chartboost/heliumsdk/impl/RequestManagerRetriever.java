/*
 * Picks or makes a RequestManager for the held context and forwards asBitmap and load to it.
 * Managers of activities live in a headless fragment added under FRAGMENT_TAG to the activity's
 * support or framework fragment manager. Every other case shares one static application manager.
 * The static list and maps are shared by every retriever in the process. The defaults (engine,
 * pools, options, transitions, listeners) belong to each instance and are filled only by the full
 * constructor. RequestManager reads them back through the getters and the register/unregister
 * pair, which is why several getters simply return this.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The image loader of a context: starts requests (as a bitmap, or as a drawable for any model:
 * a file, a uri, a resource id, a url ...) through the RequestManager bound to that context's lifecycle. It also keeps what the
 * project's RequestManagers share: the managers alive, their defaults, and the fragment of each
 * activity that their lifecycles follow.
 */
public final class RequestManagerRetriever implements ImageLoaderApi {
    /**
     * Both fragment managers use the same tag. Each lookup searches only the manager it is given,
     * so one activity can hold a support fragment and a framework fragment at once.
     */
    static final String FRAGMENT_TAG = "com.chartboost.heliumsdk.impl.RequestManagerFragment";
    /**
     * The list is static and every method that touches it locks on it, so registrations from all
     * retrievers land in one list and iteration never overlaps a change.
     */
    private static final List<RequestManager> managers = new ArrayList<>();
    // Fragments added but not yet attached, so that a second look before the commit runs finds them.
    private static final Map<Object, Object> pendingFragments = new HashMap<>();
    /**
     * There is one application manager for the process, not one per retriever, and it is read and
     * replaced only under the class lock.
     */
    private static RequestManager applicationManager;
    private Context context;
    // What a loader built by RequestConfigBuilder holds; a retriever of get(context) takes the defaults.
    @Nullable
    private Component requestManagerFactory;
    @Nullable
    private ServiceRegistry3 registry;
    @Nullable
    private Engine engine;
    @Nullable
    private BitmapMemoryCache memoryCache;
    @Nullable
    private BitmapPool bitmapPool;
    @Nullable
    private ArrayPool arrayPool;
    @Nullable
    private ProviderFactory3 connectivityMonitorFactory;
    private int logLevel;
    @Nullable
    private Builder defaultRequestOptionsFactory;
    private Map<Class<?>, BaseRequestBuilder<?, ?>> defaultTransitionOptions = Collections.emptyMap();
    private List<RequestListener<Object>> defaultRequestListeners = Collections.emptyList();

    /** Makes the RequestManager of a lifecycle. */
    public interface Component {
        @NonNull
        RequestManager build(@NonNull RequestManagerRetriever glide, @NonNull LifecycleProvider lifecycle,
                             @NonNull ListenerProvider treeNode, @NonNull Context context);
    }

    /** Makes the options each RequestManager starts with. */
    public interface Builder {
        @NonNull
        ImageOptions build();
    }

    /**
     * Only the context is set, and it is kept as passed rather than reduced to the application
     * context. An activity therefore stays an activity, and getRequestManager can find its
     * fragment. Every default stays null or empty, and the getters fall back to Glide or to fresh
     * defaults.
     */
    private RequestManagerRetriever(Context context) {
        this.context = context;
    }

    /** The part that makes the managers of lifecycles, with the given factory (null: the plain one). */
    public RequestManagerRetriever(@Nullable Component requestManagerFactory, @NonNull ServiceRegistry3 registry) {
        this.requestManagerFactory = requestManagerFactory;
        this.registry = registry;
    }

    /** A loader as RequestConfigBuilder builds it. */
    public RequestManagerRetriever(@NonNull Context context, @NonNull Engine engine, @NonNull BitmapMemoryCache memoryCache,
                                   @NonNull BitmapPool bitmapPool, @NonNull ArrayPool arrayPool,
                                   @NonNull RequestManagerRetriever requestManagerRetriever,
                                   @NonNull ProviderFactory3 connectivityMonitorFactory, int logLevel,
                                   @NonNull Builder defaultRequestOptionsFactory,
                                   @NonNull Map<Class<?>, BaseRequestBuilder<?, ?>> defaultTransitionOptions,
                                   @NonNull List<RequestListener<Object>> defaultRequestListeners,
                                   @NonNull ServiceRegistry3 registry) {
        // The application context is stored here, so getRequestManager on a loader built this way
        // never matches an activity and always ends at the application manager. Only the factory
        // is copied from the given retriever; the registry comes from its own parameter.
        this.context = context.getApplicationContext();
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.requestManagerFactory = requestManagerRetriever.requestManagerFactory;
        this.connectivityMonitorFactory = connectivityMonitorFactory;
        this.logLevel = logLevel;
        this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.defaultRequestListeners = defaultRequestListeners;
        this.registry = registry;
    }

    /**
     * Each call makes a new retriever. Nothing is cached here, but the managers it reaches are
     * shared through the activity fragments and the static application manager.
     */
    public static RequestManagerRetriever get(Context context) {
        return new RequestManagerRetriever(context);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return getRequestManager().asBitmap();
    }

    public RequestBuilder<Drawable> load(Object model) {
        return getRequestManager().loadObject(model);
    }

    /**
     * The RequestManager of this context: the one of the activity's lifecycle fragment, made on
     * first use; off the main thread or for any other context, the application's.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public RequestManager getRequestManager() {
        // On a background thread both activity branches are skipped and the application manager is
        // returned, even for an activity.
        if (!QueueFactory2.isOnBackgroundThread()) {
            // FragmentActivity is tested first because it is also an Activity. With the order
            // swapped, support activities would take the framework-fragment branch.
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                RequestManagerFragment fragment = getRequestManagerFragment(activity.getSupportFragmentManager());
                RequestManager manager = fragment.getListener();
                // Only the first call for an activity builds a manager. It is stored on the
                // fragment, so later calls for the same activity return that same object.
                if (manager == null) {
                    manager = newRequestManager(fragment.getLifecycleCallbacks(), fragment.getTracker(), activity);
                    // The manager is started before it is stored. A finishing activity's manager
                    // is stored but left unstarted.
                    startIfVisible(manager, activity);
                    fragment.setListener(manager);
                }
                return manager;
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                FragmentLifecycleHost fragment = getParentFragmentHost(activity);
                RequestManager manager = fragment.getRequestManager();
                if (manager == null) {
                    manager = newRequestManager(fragment.getLifecycle(), fragment.getTreeNode(), activity);
                    startIfVisible(manager, activity);
                    fragment.setRequestManager(manager);
                }
                return manager;
            }
        }
        return getApplicationManager(context);
    }

    private RequestManager newRequestManager(LifecycleProvider lifecycle, ListenerProvider treeNode, Context context) {
        // With no factory (the case for every get(context) retriever), the plain RequestManager
        // constructor is used with the same four arguments.
        return requestManagerFactory != null
                ? requestManagerFactory.build(this, lifecycle, treeNode, context)
                : new RequestManager(this, lifecycle, treeNode, context);
    }

    private static void startIfVisible(RequestManager manager, Activity activity) {
        if (!activity.isFinishing()) {
            manager.onStart();
        }
    }

    // The application's manager follows a lifecycle that is always started, and has no managers below it.
    private RequestManager getApplicationManager(Context context) {
        Context application = context.getApplicationContext();
        synchronized (RequestManagerRetriever.class) {
            // The manager is rebuilt when none exists or when the stored one belongs to another
            // application context. Two calls with the same application therefore return one
            // object, while a different application context replaces it for every caller.
            if (applicationManager == null || applicationManager.context != application) {
                LifecycleDispatcher lifecycle = new LifecycleDispatcher();
                // The lifecycle is started before the manager is built on it, so the application
                // manager begins in the running state.
                lifecycle.start();
                applicationManager = newRequestManager(lifecycle, new SecureRandomChecker(), application);
            }
            return applicationManager;
        }
    }

    public Glide getGlide() {
        return Glide.get(context);
    }

    public ArrayPool getArrayPool() {
        // Without a pool of its own, which is always the case for get(context) retrievers, the
        // array pool of the process-wide Glide is used.
        return arrayPool != null ? arrayPool : getGlide().getArrayPool();
    }

    /** Makes the monitor that tells a RequestManager when the network comes back. */
    public ProviderFactory3 getConnectivityMonitorFactory() {
        // When none was configured, each call returns a new DefaultProviderFactory rather than a
        // shared one.
        return connectivityMonitorFactory != null ? connectivityMonitorFactory : new DefaultProviderFactory();
    }

    /** What a RequestManager starts with: the defaults below. */
    public RequestManagerRetriever getLoaderContext() {
        return this;
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    public ImageOptions getDefaultRequestOptions() {
        // Options are built on each call, so a caller that changes the returned options does not
        // change what the next manager starts with.
        return defaultRequestOptionsFactory != null ? defaultRequestOptionsFactory.build() : new ImageOptions();
    }

    /**
     * The transition a request for the class shows its resource with: the one registered for it or
     * for a class it extends, else none.
     */
    @SuppressWarnings("unchecked")
    public <T> BaseRequestBuilder<?, T> getTransitionOptions(Class<T> transcodeClass) {
        // For example, with only Drawable.class registered, a request for BitmapDrawable.class
        // misses this exact lookup. The loop below then finds
        // Drawable.isAssignableFrom(BitmapDrawable.class) true and returns Drawable's builder.
        BaseRequestBuilder<?, ?> result = defaultTransitionOptions.get(transcodeClass);
        if (result == null) {
            // The loop does not stop at a match, so when several registered classes are
            // supertypes, the one met last in the map's iteration order wins.
            for (Map.Entry<Class<?>, BaseRequestBuilder<?, ?>> entry : defaultTransitionOptions.entrySet()) {
                if (entry.getKey().isAssignableFrom(transcodeClass)) {
                    result = entry.getValue();
                }
            }
        }
        // With no match, a new default RequestBuilder is returned on each call, so the result is
        // never null.
        return result != null ? (BaseRequestBuilder<?, T>) result : new com.chartboost.heliumsdk.impl.RequestBuilder<T>();
    }

    public void registerRequestManager(RequestManager requestManager) {
        synchronized (managers) {
            managers.add(requestManager);
        }
    }

    public void unregisterRequestManager(RequestManager requestManager) {
        synchronized (managers) {
            managers.remove(requestManager);
        }
    }

    /** Lets the manager that tracks the target clear it; false when none does. */
    public boolean removeFromManagers(@NonNull Target<?> target) {
        // The loop stops at the first manager that removes the target. A target that is not a
        // LifecycleListener2 is never offered to any manager, so the method returns false for it.
        synchronized (managers) {
            for (RequestManager manager : managers) {
                if (target instanceof LifecycleListener2 && manager.removeTarget((LifecycleListener2<?>) target)) {
                    return true;
                }
            }
        }
        return false;
    }

    public RequestManagerRetriever getFragmentProvider() {
        return this;
    }

    public RequestManagerRetriever getRequestManagerFragmentStore() {
        return this;
    }

    /** The lifecycle fragment of a fragment manager, added to it the first time it is asked. */
    @NonNull
    public RequestManagerFragment getRequestManagerFragment(@NonNull FragmentManager fm) {
        // The lookup runs in three steps: a committed fragment found by tag, then one added but
        // not yet committed, then a new one.
        RequestManagerFragment current = (RequestManagerFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = (RequestManagerFragment) pendingFragments.get(fm);
        }
        if (current == null) {
            current = new RequestManagerFragment();
            // The map is keyed by the fragment manager object. The entry is posted for removal
            // after the commit is scheduled on the main thread, so by the time it goes,
            // findFragmentByTag can find the fragment. Until then, the map stops a second call
            // from adding a duplicate.
            pendingFragments.put(fm, current);
            fm.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
            new Handler(Looper.getMainLooper()).post(() -> pendingFragments.remove(fm));
        }
        return current;
    }

    /** The lifecycle fragment of an activity's (framework) fragment manager, added the first time. */
    @NonNull
    @SuppressWarnings("deprecation")
    public FragmentLifecycleHost getParentFragmentHost(@NonNull Activity activity) {
        android.app.FragmentManager fm = activity.getFragmentManager();
        FragmentLifecycleHost current = (FragmentLifecycleHost) fm.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = (FragmentLifecycleHost) pendingFragments.get(fm);
        }
        if (current == null) {
            current = new FragmentLifecycleHost();
            pendingFragments.put(fm, current);
            fm.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
            new Handler(Looper.getMainLooper()).post(() -> pendingFragments.remove(fm));
        }
        return current;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** The image loader's bitmap pool. */
    @Override
    public BitmapPool Qi0I1〇i11() {
        // The Glide pool is read once per call, and every call returns a new wrapper around it.
        // Each method forwards its arguments and result unchanged.
        BitmapPool pool = getGlide().getBitmapPool();
        return new BitmapPool() {
            @Override
            public long getMaxSize() {
                return pool.getMaxSize();
            }

            @Override
            public void setSizeMultiplier(float sizeMultiplier) {
                pool.setSizeMultiplier(sizeMultiplier);
            }

            @Override
            public void put(@NonNull Bitmap bitmap) {
                pool.put(bitmap);
            }

            @NonNull
            @Override
            public Bitmap get(int width, int height, @NonNull Bitmap.Config config) {
                return pool.get(width, height, config);
            }

            @NonNull
            @Override
            public Bitmap getDirty(int width, int height, @NonNull Bitmap.Config config) {
                return pool.getDirty(width, height, config);
            }

            @Override
            public void clearMemory() {
                pool.clearMemory();
            }

            @Override
            public void trimMemory(int level) {
                pool.trimMemory(level);
            }
        };
    }
}
