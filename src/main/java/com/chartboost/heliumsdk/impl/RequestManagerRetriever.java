package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The image loader of a context: starts Glide requests (as a bitmap, or as a drawable for any model:
 * a file, a uri, a resource id, a url ...) bound to that context's lifecycle. It also keeps what the
 * project's RequestManagers share (written from RequestManager and the two lifecycle fragments): the
 * managers alive, their defaults, and the fragment of each activity that their lifecycles follow.
 */
public final class RequestManagerRetriever {
    static final String FRAGMENT_TAG = "com.chartboost.heliumsdk.impl.RequestManagerFragment";
    private static final List<RequestManager> managers = new ArrayList<>();
    // Fragments added but not yet attached, so that a second look before the commit runs finds them.
    private static final Map<Object, Object> pendingFragments = new HashMap<>();
    private final Context context;

    private RequestManagerRetriever(Context context) {
        this.context = context;
    }

    public static RequestManagerRetriever get(Context context) {
        return new RequestManagerRetriever(context);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return Glide.with(context).asBitmap();
    }

    public RequestBuilder<Drawable> load(Object model) {
        return Glide.with(context).load(model);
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
}
