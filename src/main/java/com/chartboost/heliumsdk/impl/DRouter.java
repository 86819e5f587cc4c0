/*
 * Routes service lookups and URI requests through ServiceLocator. getService builds a lookup for a
 * class, optionally narrowed by an alias, and getOrThrow and createInstance both sit on it, the
 * first turning a null result into an exception. call turns a URI string into a request and lets
 * the caller configure it. It then attaches the app context and a result callback and runs the
 * request through the global interceptors in priority order.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;
import android.util.Log;

import androidx.collection.ArraySet;

import com.w.d.StringLoader;

import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DRouter {
  public static final DRouter INSTANCE = new DRouter();

  public final <T> T getService(final Class<T> cls, String name) {
    Intrinsics.checkNotNullParameter(cls, StringLoader.loadString(new byte[0], 164));
    Intrinsics.checkNotNullParameter(name, StringLoader.loadString(new byte[0], 235));
    RouteBuilder builder = ServiceLocator.build(cls);
    // An empty name leaves the builder's alias as configured, so passing "" asks for the unaliased
    // service.
    if (!(name.length() == 0)) {
      builder.config.alias = name;
    }
    return (T) builder.getService();
  }

  // Uses an empty alias when bit 1 of the mask is set.
  public static Object getService$default(
          final DRouter router,
          final Class cls,
          String str,
          int mask) {
    // This is the Kotlin default-argument bridge: mask 2 discards the passed name, while mask 0
    // keeps str as given.
    if ((mask & 0x2) != 0x0) {
      str = "";
    }
    return router.getService(cls, str);
  }

  public final <T> T getOrThrow(final Class<T> cls, final String s) {
    Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[0], 152));
    Intrinsics.checkNotNullParameter(s, StringLoader.loadString(new byte[0], 156));
    final T service = getService(cls, s);
    if (service != null) {
      return service;
    }
    // The message joins decoded text, the class and the requested name, and it is thrown as a
    // NullPointerException.
    final StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode(new byte[0], 144));
    sb.append(cls);
    StringBuildHelper.appendDecodedByteText(new byte[0], 244, sb, s);
    final String str = StringBuildHelper.appendDecodedOnly(new byte[0], 189, sb);
    throw new NullPointerException(str);
  }

  public final void call(final String s, final Function1<? super ObservableHub, Unit> obj, final Function1<? super RouterResponse, Unit> obj2) {
    Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[0], 178));
    Intrinsics.checkNotNullParameter(obj, StringLoader.loadString(new byte[0], 207));
    Intrinsics.checkNotNullParameter(obj2, StringDecoder.decode(new byte[0], 99));
    final ObservableHub observableHub = new ObservableHub(Uri.parse(s));
    Intrinsics.checkNotNullExpressionValue(observableHub, StringDecoder.decode(new byte[0], 60));
    // The configuration block runs before the callback and context are attached.
    obj.invoke(observableHub);
    final RouterCallback callback = new RouterCallback() {
      @Override
      public void onResult(final RouterResponse resp) {
        Intrinsics.checkNotNullParameter(resp, StringDecoder.decode(new byte[0], 33));
        obj2.invoke(resp);
      }
    };
    // This assignment comes after obj has run, so any context set inside the configuration block
    // is overwritten.
    observableHub.context = ServiceLocator.getContext();
    final RequestHolder requestHolder = new RequestHolder();
    requestHolder.request = observableHub;
    requestHolder.callback = callback;
    final Object[] startArgs = new Object[0];
    if (RouterLog.isEnabled()) {
      Log.d("DRouterCore",
              RouterLog.format("Request start -------------------------------------------------------------",
              startArgs));
    }
    final Object[] requestArgs = new Object[3];
    final ObservableHub primaryRequest = requestHolder.request;
    requestArgs[0] = primaryRequest.requestId;
    requestArgs[1] = primaryRequest.uri;
    // Always true here, since the callback was assigned just above.
    requestArgs[2] = requestHolder.callback != null;
    if (RouterLog.isEnabled()) {
      Log.d("DRouterCore",
              RouterLog.format("primary request \"%s\", router uri \"%s\", need callback \"%s\"",
              requestArgs));
    }
    // Throws if the request is null before the interceptor chain is built.
    Objects.requireNonNull(requestHolder.request);
    final ObservableHub request = requestHolder.request;
    final ChainCallback chainCallback = new ChainCallback(requestHolder);
    final Object[] enterArgs = {request.requestId};
    if (RouterLog.isEnabled()) {
      Log.d("DRouterCore", RouterLog.format(">> Enter request \"%s\" (global) interceptors", enterArgs));
    }
    // Copying into an ArraySet drops duplicate classes, so each interceptor is obtained once. The
    // PriorityQueue then orders the instances by PriorityComparator, and 5 is only its starting
    // capacity.
    final Set set = new ArraySet<>(InterceptorLoader.globalInterceptors);
    final PriorityQueue queue = new PriorityQueue<>(5, new InterceptorLoader.PriorityComparator(null));
    for (Class c : (Set<Class>) set) {
      queue.add(InterceptorLoader.obtain(c));
    }
    // The chain receives the ordered interceptors, the request and a ChainCallback built around
    // the holder that carries the result callback.
    InterceptorChain.proceed(queue, request, chainCallback);
  }

  /** The start-up's name for {@link #getService}. */
  public final <T> T createInstance(final Class<T> cls, String name) {
    return getService(cls, name);
  }
}
