package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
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
 * project's RequestManagers share (written from RequestManager and the two lifecycle fragments): the
 * managers alive, their defaults, and the fragment of each activity that their lifecycles follow.
 */
public final class RequestManagerRetriever implements O0QQ1u3007 {
    static final String FRAGMENT_TAG = "com.chartboost.heliumsdk.impl.RequestManagerFragment";
    private static final List<RequestManager> managers = new ArrayList<>();
    // Fragments added but not yet attached, so that a second look before the commit runs finds them.
    private static final Map<Object, Object> pendingFragments = new HashMap<>();
    private static RequestManager applicationManager;
    private final Context context;

    private RequestManagerRetriever(Context context) {
        this.context = context;
    }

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
        if (!QueueFactory2.isOnBackgroundThread()) {
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                RequestManagerFragment fragment = getRequestManagerFragment(activity.getSupportFragmentManager());
                RequestManager manager = fragment.getListener();
                if (manager == null) {
                    manager = new RequestManager(this, fragment.getLifecycleCallbacks(), fragment.getTracker(), activity);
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
                    manager = new RequestManager(this, fragment.getLifecycle(), fragment.getTreeNode(), activity);
                    startIfVisible(manager, activity);
                    fragment.setRequestManager(manager);
                }
                return manager;
            }
        }
        return getApplicationManager(context);
    }

    private static void startIfVisible(RequestManager manager, Activity activity) {
        if (!activity.isFinishing()) {
            manager.onStart();
        }
    }

    // The application's manager follows a lifecycle that is always started, and has no managers below it.
    private static synchronized RequestManager getApplicationManager(Context context) {
        Context application = context.getApplicationContext();
        if (applicationManager == null || applicationManager.context != application) {
            LifecycleDispatcher lifecycle = new LifecycleDispatcher();
            lifecycle.start();
            applicationManager = new RequestManager(new RequestManagerRetriever(application), lifecycle, new SecureRandomChecker(), application);
        }
        return applicationManager;
    }

    public Glide getGlide() {
        return Glide.get(context);
    }

    public ArrayPool getArrayPool() {
        return getGlide().getArrayPool();
    }

    /** Makes the monitor that tells a RequestManager when the network comes back. */
    public ProviderFactory3 getConnectivityMonitorFactory() {
        return new DefaultProviderFactory();
    }

    /** What a RequestManager starts with: the defaults below. */
    public RequestManagerRetriever getLoaderContext() {
        return this;
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return Collections.emptyList();
    }

    public ImageOptions getDefaultRequestOptions() {
        return new ImageOptions();
    }

    /** The transition a request shows its resource with when none is asked: none. */
    public <T> BaseRequestBuilder<?, T> getTransitionOptions(Class<T> transcodeClass) {
        return new com.chartboost.heliumsdk.impl.RequestBuilder<T>();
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
        RequestManagerFragment current = (RequestManagerFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = (RequestManagerFragment) pendingFragments.get(fm);
        }
        if (current == null) {
            current = new RequestManagerFragment();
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

    /** The image loader's bitmap pool, under the coded pool type. */
    @Override
    public iOO0IQu3007I0 Qi0I1〇i11() {
        BitmapPool pool = getGlide().getBitmapPool();
        return new iOO0IQu3007I0() {
            @Override
            public long getMaxSize() {
                return pool.getMaxSize();
            }

            @Override
            public void setSizeMultiplier(float sizeMultiplier) {
                pool.setSizeMultiplier(sizeMultiplier);
            }

            @Override
            public void i8IQIO1(@NonNull Bitmap bitmap) {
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
