/*
 * Engine resolves resource load requests. Each request becomes a key built from its model,
 * signature, size, transformations, classes and options. The engine first checks resources already
 * handed out, then the memory cache. If both miss, the request joins a job already running for the
 * same key, or a new job is started together with a decode job, both taken from pools in the
 * nested factories. The engine registers itself as the listener for job completion and
 * cancellation, resource release and memory cache removal. Released cacheable resources move from
 * the active set into the memory cache, and the rest go to the recycler. The engine's own monitor
 * serializes cache lookups with changes to the job map, while delivery to the requester happens
 * outside it. The disk cache is built lazily, on first use.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class Engine implements EngineJobListener, BitmapMemoryCache.ResourceRemovedListener, ReferenceCountedResource.ResourceListener {
  private static int[] intBuffer;
  public static byte flagByte;

  private static final String logTag = StringLoader.loadString(new byte[]{}, 176);

  /**
   * Capacity passed to both the engine job pool and the decode job pool.
   */
  private static final int POOL_SIZE = 150;

  /**
   * Evaluated once, when the class is initialized. Raising the log level later does not enable
   * timing. While this is false, load never reads the clock and passes 0 as the start time.
   */
  private static final boolean logEnabled = Log.isLoggable(StringLoader.loadString(new byte[]{}, 130), Log.VERBOSE);

  /**
   * Builds the TypeConverterKey that identifies a request in the caches and in the job map.
   */
  private final FormatPatternUtil keyFactory;
  private final BitmapMemoryCache memoryCache;
  private final DiskCacheFactory diskCache;
  /**
   * Maps keys to the jobs currently loading them. It is read and changed only while the engine's
   * monitor is held.
   */
  private final Jobs jobs;
  private final EngineJobFactory engineJobFactory;
  private final DecodeJobFactory decodeJobFactory;
  /**
   * Resources currently handed out to callers, kept apart from the memory cache while in use.
   */
  private final ActiveResources activeResources;
  private final DeferredRecycler resourceRecycler;

  /**
   * Production constructor. It passes null for every collaborator, so the full constructor builds
   * each default.
   */
  public Engine(
      BitmapMemoryCache memoryCache,
      ObjectCache.Builder diskCacheBuilder,
      CustomExecutorService diskCacheExecutor,
      CustomExecutorService sourceExecutor,
      CustomExecutorService animationExecutor,
      CustomExecutorService decodeExecutor,
      boolean isActiveResourceRetentionAllowed) {
    this(
        memoryCache,
        diskCacheBuilder,
        diskCacheExecutor,
        sourceExecutor,
        animationExecutor,
        decodeExecutor,
        /*jobs=*/ null,
        /*keyFactory=*/ null,
        /*activeResources=*/ null,
        /*engineJobFactory=*/ null,
        /*decodeJobFactory=*/ null,
        /*resourceRecycler=*/ null,
        isActiveResourceRetentionAllowed);
  }

  /**
   * Full constructor. Each collaborator given as non-null is used as it is, and each null one is
   * replaced by a default. The disk cache wrapper is always created here and cannot be injected.
   */
  @VisibleForTesting
  public Engine(
      BitmapMemoryCache memoryCache,
      ObjectCache.Builder diskCacheBuilder,
      CustomExecutorService diskCacheExecutor,
      CustomExecutorService sourceExecutor,
      CustomExecutorService animationExecutor,
      CustomExecutorService decodeExecutor,
      Jobs jobs,
      FormatPatternUtil keyFactory,
      ActiveResources activeResources,
      EngineJobFactory engineJobFactory,
      DecodeJobFactory decodeJobFactory,
      DeferredRecycler resourceRecycler,
      boolean isActiveResourceRetentionAllowed) {
    this.memoryCache = memoryCache;
    // The same wrapper later backs the default DecodeJobFactory as its DiskCacheProvider, so
    // decode jobs and clearDiskCache share one disk cache.
    this.diskCache = new DiskCacheFactory(diskCacheBuilder);
    this.activeResources = activeResources == null
        ? new ActiveResources(isActiveResourceRetentionAllowed)
        : activeResources;
    // The engine is registered as listener even on an injected ActiveResources, so release
    // notifications always reach onResourceReleased.
    this.activeResources.setListener(this);
    this.keyFactory = keyFactory == null
        ? new FormatPatternUtil()
        : keyFactory;
    this.jobs = jobs == null
        ? new Jobs()
        : jobs;
    // The engine is passed twice: once as the job listener (completion and cancellation) and once
    // as the resource listener for resources the jobs produce.
    this.engineJobFactory = engineJobFactory == null
        ? new EngineJobFactory(
        diskCacheExecutor, sourceExecutor, animationExecutor, decodeExecutor, this, this)
        : engineJobFactory;
    this.decodeJobFactory = decodeJobFactory == null
        ? new DecodeJobFactory(this.diskCache)
        : decodeJobFactory;
    this.resourceRecycler = resourceRecycler == null
        ? new DeferredRecycler()
        : resourceRecycler;

    // Registered only after every field is assigned. A removal callback arriving right away
    // therefore finds the recycler already set.
    memoryCache.setResourceRemovedListener(this);
  }

  /**
   * Goes through getDiskCache, so if the disk cache has not been built yet, this call builds it
   * before clearing. DiskCacheFactory.clearCache, by contrast, does nothing in that case.
   */
  public void clearDiskCache() {
    diskCache.getDiskCache().clear();
  }

  /**
   * Returns null when the resource was found in memory; in that case cb has already been called on
   * the calling thread. Otherwise it returns a LoadStatus the caller can use to detach its
   * callback. Callers must handle both outcomes.
   */
  public <R> LoadStatus load(
      RequestContext requestContext,
      Object model,
      Key signature,
      int width,
      int height,
      Class<?> resourceClass,
      Class<R> transcodeClass,
      Priority priority,
      CheckStrategy diskCacheStrategy,
      Map<Class<?>, Converter<?>> transformations,
      boolean isTransformationRequired,
      boolean isScaleOnlyOrNoTransform,
      TypedMap options,
      boolean isMemoryCacheable,
      boolean useUnlimitedSourceExecutorPool,
      boolean useAnimationPool,
      boolean onlyRetrieveFromCache,
      RequestHandler cb,
      Executor callbackExecutor) {
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      SeekableByteChannel output;
      if (Build.VERSION.SDK_INT >= 26) {
        try {
          output = Files.newByteChannel(Paths.get(StringDecoder.decode(new byte[]{}, 136)),
              EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                  StandardOpenOption.WRITE));
        } catch (IOException e) {
          e.printStackTrace();
          output = null;
        }
      } else {
        output = null;
      }
      int sdkInt = Build.VERSION.SDK_INT;
      Path path = sdkInt >= 26 ? Paths.get("") : null;
      ByteBuffer buffer = ByteBuffer.allocate(0);
      if (sdkInt >= 26) {
        try (SeekableByteChannel input = Files.newByteChannel(path, StandardOpenOption.READ)) {
          input.position(-1);
          int total = -1;
          while (true) {
            buffer.clear();
            int read = input.read(buffer);
            buffer.rewind();
            int next = total + read;
            if (next > -1) {
              break;
            }
            buffer.limit(read);
            output.write(buffer);
            total = next;
          }
          MessageFormatter.fillBuffer(-1, total, 1, buffer);
          output.write(buffer);
        } catch (IOException | IllegalArgumentException e) {
          e.printStackTrace();
        }
      }
    }

    // Timing starts only when verbose logging is on; otherwise 0 is carried through unused.
    long startTime = logEnabled ? Clock.now() : 0;

    // Priority, disk cache strategy and the boolean flags are not part of the key. For example,
    // two requests for the same model, size and options but different priorities map to one key
    // and so share one job.
    TypeConverterKey key = keyFactory.create(model, signature, width, height, transformations,
        resourceClass, transcodeClass, options);

    ReferenceCountedResource<?> active;
    // The memory lookup and the job start run as one step under the engine's monitor.
    // onEngineJobComplete and onEngineJobCancelled take the same monitor, so the job map cannot
    // change between finding a job and attaching to it.
    synchronized (this) {
      active = loadFromMemory(key, isMemoryCacheable, startTime);

      // A miss returns from inside the synchronized block, so startJob always runs with the lock
      // held.
      if (active == null) {
        return startJob(requestContext, model, signature, width, height, resourceClass,
            transcodeClass, priority, diskCacheStrategy, transformations, isTransformationRequired,
            isScaleOnlyOrNoTransform, options, onlyRetrieveFromCache, isMemoryCacheable,
            useUnlimitedSourceExecutorPool, useAnimationPool, cb, callbackExecutor, key,
            startTime);
      }
    }

    // The callback runs outside the lock on this engine.
    cb.handleRequest(active, DataSource.MEMORY_CACHE, /*isLoadedFromAlternateCacheKey=*/ false);
    // Null tells the caller the request finished synchronously from memory and there is nothing to
    // cancel.
    return null;
  }

  /**
   * Called only from load, while holding the engine's monitor. That also serializes
   * DecodeJobFactory's id counter.
   */
  @SuppressWarnings("unchecked")
  private <R> LoadStatus startJob(
      RequestContext requestContext,
      Object model,
      Key signature,
      int width,
      int height,
      Class<?> resourceClass,
      Class<R> transcodeClass,
      Priority priority,
      CheckStrategy diskCacheStrategy,
      Map<Class<?>, Converter<?>> transformations,
      boolean isTransformationRequired,
      boolean isScaleOnlyOrNoTransform,
      TypedMap options,
      boolean onlyRetrieveFromCache,
      boolean isMemoryCacheable,
      boolean useUnlimitedSourceExecutorPool,
      boolean useAnimationPool,
      RequestHandler cb,
      Executor callbackExecutor,
      TypeConverterKey key,
      long startTime) {
    // A job already running for this key (the cache-only flag goes into the lookup) gets the new
    // callback instead of a second load. The LoadStatus lets this caller detach later without
    // affecting the other callers.
    ResourceJob<?> current = jobs.find(key, onlyRetrieveFromCache);
    if (current != null) {
      current.addCallback(cb, callbackExecutor);
      if (logEnabled) {
        logDuration(StringLoader.loadString(new byte[]{}, 44), startTime, key);
      }
      return new LoadStatus(cb, current);
    }

    // The engine job is obtained first because the decode job receives it as its result callback
    // (the last argument to obtain).
    ResourceJob<R> engineJob =
        engineJobFactory.obtainEngineJob(key, isMemoryCacheable,
            useUnlimitedSourceExecutorPool, useAnimationPool, onlyRetrieveFromCache);

    PatternValidatorHost<R> decodeJob =
        decodeJobFactory.obtain(
            requestContext,
            model,
            key,
            signature,
            width,
            height,
            resourceClass,
            transcodeClass,
            priority,
            diskCacheStrategy,
            transformations,
            isTransformationRequired,
            isScaleOnlyOrNoTransform,
            onlyRetrieveFromCache,
            options,
            engineJob);

    // Registered before start, so later requests for the same key find this job. The completion
    // and cancellation handlers remove it again by key and job.
    jobs.put(key, engineJob);

    // The callback is attached before start so a result produced by the job cannot be delivered
    // before this requester is listening.
    engineJob.addCallback(cb, callbackExecutor);
    engineJob.start(decodeJob);

    if (logEnabled) {
      logDuration(StringLoader.loadString(new byte[]{}, 186), startTime, key);
    }
    return new LoadStatus(cb, engineJob);
  }

  /**
   * Accepts only resources the engine handed out as ReferenceCountedResource. Anything else throws
   * IllegalArgumentException before release is called.
   */
  public void recycleResource(Resource<?> resource) {
    if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
      String encoded = StringLoader.loadString(new byte[]{}, 104);
      String encoding = StringLoader.loadString(new byte[]{}, 104);
      int length = encoded.length();
      StringBuilder decoded = new StringBuilder(length);
      byte[] bytes = null;
      int index = 0;
      while (index < length) {
        char c = encoded.charAt(index);
        if (c != '%') {
          if (c != '+') {
            decoded.append(c);
          } else {
            decoded.append(' ');
          }
          index++;
          continue;
        }
        try {
          if (bytes == null) {
            bytes = new byte[(length - index) / 3];
          }
          int count = 0;
          int next;
          for (; index + 2 < length && c == '%'; index = next) {
            next = index + 3;
            int value = Integer.parseInt(encoded.substring(index + 1, next), 16);
            if (value < 0) {
              throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 33) + encoded.substring(index, next));
            }
            bytes[count++] = (byte) value;
            if (next < length) {
              c = encoded.charAt(next);
            }
          }
          if (index < length && c == '%') {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 230));
          }
          try {
            decoded.append(new String(bytes, 0, count, encoding));
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        } catch (NumberFormatException e) {
          throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 15) + e.getMessage());
        }
      }
    }
    if (!(resource instanceof ReferenceCountedResource)) {
      throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 23));
    }

    ((ReferenceCountedResource<?>) resource).release();
  }

  /**
   * Runs under the engine's monitor, like load. On success, a valid and cacheable resource is
   * published to the active set before the job is dropped from the map. A request arriving in
   * between finds either the job or the active resource.
   */
  @Override
  public synchronized void onEngineJobComplete(
      ResourceJob<?> engineJob,
      Key key,
      ReferenceCountedResource<?> resource) {
    // A null resource indicates that the load failed.
    if (resource != null && resource.isValidAndCacheable()) {
      activeResources.activate(key, resource);
    }

    // The job is passed along with the key, so the removal is tied to this specific job and not
    // just to whatever is registered under the key.
    jobs.remove(key, engineJob);
  }

  /**
   * Cancellation only unregisters the job; nothing is activated.
   */
  @Override
  public synchronized void onEngineJobCancelled(ResourceJob<?> engineJob, Key key) {
    jobs.remove(key, engineJob);
  }

  /**
   * Called once a handed-out resource is released. It leaves the active set first. For example, a
   * released cacheable bitmap goes back into the memory cache, where a later load can take it
   * again; a non-cacheable one is recycled without forcing the next frame.
   */
  @Override
  public void onResourceReleased(Key cacheKey, ReferenceCountedResource<?> resource) {
    activeResources.deactivate(cacheKey);
    if (resource.isValidAndCacheable()) {
      memoryCache.put(cacheKey, resource);
    } else {
      resourceRecycler.recycleSafely(resource, /*forceNextFrame=*/ false);
    }
  }

  /**
   * Stops the four job executors first, then clears the disk cache if it was built, then shuts
   * down the active resource tracking.
   */
  @VisibleForTesting
  public void shutdown() {
    engineJobFactory.shutdownExecutors();
    diskCache.clearCache();
    activeResources.shutdown();
  }

  /**
   * Called when the memory cache drops an entry. The resource is recycled with forceNextFrame set
   * to true, unlike the release path.
   */
  @Override
  public void onResourceRemoved(@NonNull Resource<?> resource) {
    resourceRecycler.recycleSafely(resource, /*forceNextFrame=*/ true);
  }

  /**
   * A request that is not memory-cacheable skips both lookups and always goes to startJob.
   * Resources in use are checked before the memory cache. A hit from either source comes back
   * already acquired for the caller.
   */
  @Nullable
  private ReferenceCountedResource<?> loadFromMemory(
      TypeConverterKey key, boolean isMemoryCacheable, long startTime) {
    if (!isMemoryCacheable) {
      return null;
    }

    ReferenceCountedResource<?> active = loadFromActiveResources(key);
    if (active != null) {
      if (logEnabled) {
        logDuration(StringLoader.loadString(new byte[]{}, 140), startTime, key);
      }
      return active;
    }

    ReferenceCountedResource<?> cached = loadFromCache(key);
    if (cached != null) {
      if (logEnabled) {
        logDuration(StringDecoder.decode(new byte[]{}, 164), startTime, key);
      }
      return cached;
    }

    return null;
  }

  /**
   * Writes a verbose log line made of the message, the time elapsed since startTime and the key.
   */
  private static void logDuration(String message, long startTime, Key key) {
    Log.v(StringLoader.loadString(new byte[]{}, 202), MessageFormatter.newBuilderFrom(message)
        .append(StringLoader.loadString(new byte[]{}, 89))
        .append(Clock.elapsedSince(startTime))
        .append(StringDecoder.decode(new byte[]{}, 62)).append(key).toString());
  }

  /**
   * A memory cache hit is moved, not copied. It is removed from the cache, acquired for the caller
   * and added to the active set, so one resource is never in both at once. When it is later
   * released, onResourceReleased puts it back in the cache.
   */
  @Nullable
  private ReferenceCountedResource<?> loadFromCache(Key key) {
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
      ByteBuffer byteBuffer = ByteBuffer.wrap(StringLoader.loadString(new byte[]{}, 250).getBytes());
      byte[] b = new byte[0];
      Object outLock = new Object();
      int bytesLeft = byteBuffer.remaining();
      synchronized (outLock) {
        while (bytesLeft > 0) {
          int sizeToRead = Math.min(bytesLeft + 0, 8192);
          if (b.length < sizeToRead) {
            b = new byte[sizeToRead];
          }
          byteBuffer.put(b, 0, 0);
        }
      }
    }

    // Everything above this line in the method does not affect the lookup result.
    ReferenceCountedResource<?> cached = removeFromMemoryCache(key);
    if (cached != null) {
      cached.acquire();
      activeResources.activate(key, cached);
    }
    return cached;
  }

  /**
   * On a hit, the reference count is raised before returning, so the resource stays in use for
   * this caller until it calls recycleResource.
   */
  @Nullable
  private ReferenceCountedResource<?> loadFromActiveResources(Key key) {
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
      Proxy pro = Proxy.NO_PROXY;
      SecurityManager sm = System.getSecurityManager();
      InetSocketAddress destination = (InetSocketAddress) pro.address();
      if (destination.getAddress() != null) {
        System.out.println(destination.getAddress());
      }
      if (sm != null) {
        if (destination.isUnresolved()) {
          destination = new InetSocketAddress(destination.getHostName(), destination.getPort());
        }
        if (destination.isUnresolved()) {
          sm.checkConnect(destination.getHostName(), destination.getPort());
        } else {
          sm.checkConnect(destination.getAddress().getHostAddress(), destination.getPort());
        }
      }
    }
    ReferenceCountedResource<?> active = activeResources.get(key);
    if (active != null) {
      active.acquire();
    }

    return active;
  }

  /**
   * Uses remove, not get, because loadFromCache moves the entry into the active set.
   */
  private ReferenceCountedResource<?> removeFromMemoryCache(Key key) {
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
      boolean flag = true;
      String sTimeStamp = String.valueOf(System.currentTimeMillis());
      String formatError = StringDecoder.decode(new byte[]{}, 73);
      String zeros = StringDecoder.decode(new byte[]{}, 22);
      StringLoader.loadString(new byte[]{}, 24);
      StringDecoder.decode(new byte[]{}, 75);
      if (sTimeStamp == null) {
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 252));
      }

      sTimeStamp = sTimeStamp.trim();
      int indexOf = sTimeStamp.indexOf(32);
      if (indexOf > 0) {
        String leftSide = sTimeStamp.substring(0, indexOf);
        String rightSide = sTimeStamp.substring(indexOf + 1);
        int leftSideDashIndex = leftSide.indexOf(45);
        int rightSideDashIndex = leftSide.indexOf(45, leftSideDashIndex + 1);
        if (rightSide == null) {
          throw new IllegalArgumentException(formatError);
        }

        int colon1 = rightSide.indexOf(58);
        int colon2 = rightSide.indexOf(58, colon1 + 1);
        int rightSideDotIndex = rightSide.indexOf('.', colon2 + 1);
        if (leftSideDashIndex > 0 && rightSideDashIndex > 0
            && rightSideDashIndex < leftSide.length() - 1) {
          String year = leftSide.substring(0, leftSideDashIndex);
          String month = leftSide.substring(leftSideDashIndex + 1, rightSideDashIndex);
          String day = leftSide.substring(rightSideDashIndex + 1);
          if (year.length() == 4 && month.length() >= 1 && month.length() <= 2
              && day.length() >= 1 && day.length() <= 2) {
            Integer.parseInt(year);
            int monthNum = Integer.parseInt(month);
            int dayNum = Integer.parseInt(day);
            if (monthNum < 1 || monthNum > 12 || dayNum < 1 || dayNum > 31) {
              flag = false;
            }
          } else {
            flag = false;
          }
        } else {
          flag = false;
        }

        if (!flag) {
          throw new IllegalArgumentException(formatError);
        }

        boolean errorChecksPassed = true;
        errorChecksPassed &= colon1 > 0;
        errorChecksPassed &= colon2 > 0;
        errorChecksPassed &= colon2 < rightSide.length() - 1;
        if (!errorChecksPassed) {
          throw new IllegalArgumentException(formatError);
        }

        MessageFormatter.parseTwoRanges(rightSide, 0, colon1, colon1 + 1, colon2);
        errorChecksPassed = true;
        errorChecksPassed &= rightSideDotIndex > 0;
        errorChecksPassed &= rightSideDotIndex < rightSide.length() - 1;
        if (errorChecksPassed) {
          String mi = MessageFormatter.parseSubstringInt(rightSide, colon2 + 1, rightSideDotIndex, rightSideDotIndex, 1);
          if (mi.length() > 9) {
            throw new IllegalArgumentException(formatError);
          }

          if (!Character.isDigit(mi.charAt(0))) {
            throw new IllegalArgumentException(formatError);
          }

          MessageFormatter.parseSubstringIntoBuilder(mi, 9, zeros, 0, MessageFormatter.newBuilderFrom(mi));
        } else if (rightSideDotIndex > 0) {
          throw new IllegalArgumentException(formatError);
        } else {
          Integer.parseInt(rightSide.substring(colon2 + 1));
        }
      } else {
        throw new IllegalArgumentException(formatError);
      }
    }

    // The memory cache holds plain Resource values, so the result must be converted to a
    // ReferenceCountedResource.
    Resource<?> cached = memoryCache.remove(key);

    final ReferenceCountedResource<?> result;
    // A cached value that is already reference-counted is returned as it is. Any other value is
    // wrapped as cacheable and recyclable under the same key, with the engine as listener, so its
    // eventual release comes back to onResourceReleased.
    if (cached == null) {
      result = null;
    } else if (cached instanceof ReferenceCountedResource) {
      result = (ReferenceCountedResource<?>) cached;
    } else {
      result =
          new ReferenceCountedResource<>(cached, /*isCacheable=*/ true, /*isRecyclable=*/ true, key,
              /*listener=*/ this);
    }
    return result;
  }

  private final void scanLines() {
    BufferedReader bufferedReader = null;
    try {
      bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 169)));
      String currentLine;
      do {
        currentLine = bufferedReader.readLine();
      } while (currentLine != null && currentLine.split(StringDecoder.decode(new byte[]{}, 119)).length < 0);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (bufferedReader != null) bufferedReader.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Handle returned by load for a request that is not served from memory. It pairs the requester's
   * callback with the job it was attached to. As an inner class, it can lock the engine that
   * created it.
   */
  public class LoadStatus {
    public int status;
    private final RequestHandler callback;
    private final ResourceJob<?> resource;

    public static void scanEntries() {
      BufferedReader bufferedReader = null;
      try {
        bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 169)));
        String currentLine;
        do {
          currentLine = bufferedReader.readLine();
        } while (currentLine != null && currentLine.split(StringDecoder.decode(new byte[]{}, 171)).length < 0);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (bufferedReader != null) bufferedReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    public static void validateFileLine() {
      String str = null;
      String inputFile = StringLoader.loadString(new byte[]{}, 28);
      BufferedReader bufferedReader;
      try {
        bufferedReader = new BufferedReader(new FileReader(inputFile));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        bufferedReader = null;
      }
      List<String> lines = new ArrayList<String>();
      String currentLine;
      try {
        currentLine = bufferedReader != null ? bufferedReader.readLine() : null;
      } catch (IOException e) {
        e.printStackTrace();
        currentLine = null;
      }
      if (currentLine == null) {
        return;
      }
      int commentIdx = currentLine.indexOf('#');
      // strip away comments
      String line = commentIdx >= 0 ? currentLine.substring(0, commentIdx) : currentLine;
      line = line.trim();
      final int lineLength = line.length();
      if (lineLength != 0) {
        if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
          str = StringDecoder.decode(new byte[]{}, 99);
        }
        int cp = line.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) {
          str = StringLoader.loadString(new byte[]{}, 126);
        }
        for (int k = Character.charCount(cp); k < lineLength; k += Character.charCount(cp)) {
          cp = line.codePointAt(k);
          if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
            str = StringLoader.loadString(new byte[]{}, 179);
          }
        }
        lines.add(line);
        System.out.println(str);
      }
    }

    /**
     * Stores the callback and the job it was attached to in startJob, so release can detach
     * exactly that callback.
     */
    public LoadStatus(RequestHandler cb, ResourceJob<?> engineJob) {
      this.callback = cb;
      this.resource = engineJob;
    }

    public final void printHalfFloat() {
      int bits = MessageFormatter.randomBits();
      int sign = bits >>> 16 & 0x8000;
      int magnitude = 0x7fffffff & bits;
      int rounded = magnitude + 4096;
      if (rounded >= 1199570944) {
        if (magnitude >= 1199570944) {
          if (rounded < 2139095040) {
            MessageFormatter.printValue(MessageFormatter.newBuilderFrom(""), sign | 0x7c00, System.out);
          }
          MessageFormatter.printValue(MessageFormatter.newBuilderFrom(""),
              sign | 0x7c00 | (bits & 0x7fffff) >>> 13, System.out);
        }
        MessageFormatter.printValue(MessageFormatter.newBuilderFrom(""), sign | 0x7bff, System.out);
      }
      if (rounded >= 947912704) {
        MessageFormatter.printValue(MessageFormatter.newBuilderFrom(""), rounded - 939524096 >>> 13 | sign, System.out);
      }
      if (rounded < 855638016) {
        MessageFormatter.printWithPrefix("", sign, System.out);
      }
      int exponent = magnitude >>> 23;
      MessageFormatter.printValue(MessageFormatter.newBuilderFrom(""),
          (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, System.out);
    }

    /**
     * Detaches only this caller's callback from the job. Other callers that joined the same job
     * keep theirs.
     */
    public void release() {
      if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
        try {
          String filePath = StringLoader.loadString(new byte[]{}, 139);
          Reader inputStream = new FileReader(filePath);
          char[] buffer = new char[1024];
          int len = inputStream.read(buffer, 0, buffer.length);
          if (buffer[len - 1] == '\r' || buffer[len - 1] == '\n' && --len > 0 && buffer[len - 1] == '\r')
            --len;
          char[] subBuffer = new char[len];
          if (len > 0) {
            System.arraycopy(buffer, 0, subBuffer, 0, len);
            Arrays.fill(buffer, 0, len, ' ');
          }

        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      // Uses the engine's monitor because startJob attaches callbacks while holding it. Attaching
      // and detaching therefore never interleave.
      synchronized (Engine.this) {
        resource.removeCallback(callback);
      }
    }
  }

  /**
   * Hands out pooled ResourceJob instances wired to the four executors and both listeners given at
   * construction.
   */
  @VisibleForTesting
  public static class EngineJobFactory {

    private static boolean enabledFlag;
    public double scale;

    public final void validateFile() {
      char[] arr = StringLoader.loadString(new byte[]{}, 45).toCharArray();
      int head = arr.length;
      try {
        int index;
        if (arr[0] == '-' || arr[0] == '+') {
          head--;
          index = 1;
        } else {
          index = 0;
        }
        if (new Random().nextBoolean()) {
          int digitCount = 0;
          boolean dotSeen = false;
          long value = 0L;
          for (; head > 0; head--) {
            int digit = arr[index];
            if (digit != '0') {
              if (digit >= '1' && digit <= '9') {
                digit -= 48;
                if (digitCount != 1 || value != 0L) {
                  digitCount++;
                }
                value = value * 10L + digit;
              } else if (digit == '.') {
                if (dotSeen) {
                  throw new NumberFormatException();
                }
                dotSeen = true;
              } else {
                if (!Character.isDigit((char) digit)) {
                  if (digit != 'e' && digit != 'E') {
                    throw new NumberFormatException();
                  }
                  break;
                }
                digit = Character.digit((char) digit, 10);
                if (digit == 0) {
                  if (digitCount == 0) {
                    digitCount = 1;
                  } else if (value != 0L) {
                    value *= 10L;
                    digitCount++;
                  }
                } else {
                  if (digitCount != 1 || value != 0L) {
                    digitCount++;
                  }
                  value = value * 10L + digit;
                }
              }
            } else if (digitCount != 0) {
              if (value != 0L) {
                value *= 10L;
                digitCount++;
              }
            } else {
              digitCount = 1;
            }
            index++;
          }
          if (digitCount == 0) {
            throw new NumberFormatException();
          }
          return;
        }

        boolean dotSeen = false;
        char[] digitChars = new char[head];
        int digitCount = 0;
        int charAdded = 0;
        while (true) {
          if (head > 0) {
            char c = arr[index];
            if (c >= '0' && c <= '9' || Character.isDigit(c)) {
              if (c != '0' && Character.digit(c, 10) != 0) {
                if (digitCount != 1 || charAdded != 0) {
                  digitCount++;
                }
                digitChars[charAdded++] = c;
              } else if (digitCount == 0) {
                digitChars[charAdded] = c;
                digitCount = 1;
              } else if (charAdded != 0) {
                digitChars[charAdded++] = c;
                digitCount++;
              }
              index++;
              head--;
              continue;
            }
            if (c == '.') {
              if (dotSeen) {
                throw new NumberFormatException();
              }
              dotSeen = true;
              index++;
              head--;
              continue;
            }
            if (c != 'e' && c != 'E') {
              throw new NumberFormatException();
            }
          }
          if (digitCount == 0) {
            throw new NumberFormatException();
          }
          break;
        }
        return;
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
        throw new NumberFormatException();
      }
    }

    /**
     * In the engine these two listeners are both the Engine itself, passed by its constructor.
     */
    public final EngineJobListener listener;
    public final ReferenceCountedResource.ResourceListener resourceListener;
    public final CustomExecutorService diskExecutor;
    public final CustomExecutorService sourceExecutor;
    public final CustomExecutorService animationExecutor;
    public final CustomExecutorService decodeExecutor;
    /**
     * Pool of up to POOL_SIZE engine jobs. obtainEngineJob rejects a null from acquire, so the
     * pool is expected to fall back on this factory's create when it has no job to hand out.
     */
    public final Pools.Pool<ResourceJob<?>> jobPool =
        PoolFactory.synchronizedPool(
            POOL_SIZE,
            new PoolFactory.Factory<ResourceJob<?>>() {
              public static int instances;
              private char lastChar;

              public static void checkPattern() {
                HashMap<Character, TemporalField> fields = new HashMap<>();
                String pattern = StringLoader.loadString(new byte[]{}, 184);
                for (int i = 0; i < pattern.length(); i++) {
                  char c = pattern.charAt(i);
                  if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == c; end++) {
                    }
                    int count = end - i;
                    if (c == 'p') {
                      int nextCount;
                      if (end < pattern.length()) {
                        c = pattern.charAt(end);
                        if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                          int next;
                          for (next = end + 1; next < pattern.length() && pattern.charAt(next) == c; next++) {
                          }
                          nextCount = next - end;
                          end = next;
                        } else {
                          nextCount = count;
                          count = 0;
                        }
                      } else {
                        nextCount = count;
                        count = 0;
                      }
                      if (count == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatPatternMessage(new byte[]{}, 208, builder, pattern);
                        throw new IllegalArgumentException(message);
                      }
                      count = nextCount;
                    }
                    TemporalField field = fields.get(c);
                    if (c == 'x') {
                      if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatCountMessage(new byte[]{}, 26, builder, c);
                        throw new IllegalArgumentException(message);
                      }
                      if (count == 1) {
                        StringLoader.loadString(new byte[]{}, 198);
                      } else if (count % 2 == 0) {
                        StringDecoder.decode(new byte[]{}, 152);
                      } else {
                        StringLoader.loadString(new byte[]{}, 66);
                      }
                    } else if (c == 'W') {
                      if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatCountMessage(new byte[]{}, 77, builder, c);
                        throw new IllegalArgumentException(message);
                      }
                    } else if (c == 'w') {
                      if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatCountMessage(new byte[]{}, 126, builder, c);
                        throw new IllegalArgumentException(message);
                      }
                    } else if (c != 'Y') {
                      StringBuilder builder = new StringBuilder();
                      String message = MessageFormatter.formatLetterMessage(new byte[]{}, 14, builder, c);
                      throw new IllegalArgumentException(message);
                    }
                    i = end - 1;
                  } else {
                    if (c == '\'') {
                      i++;
                      int end;
                      for (end = i; end < pattern.length(); end++) {
                        if (pattern.charAt(end) == '\'') {
                          int next = end + 1;
                          if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                            break;
                          }
                          end = next;
                        }
                      }
                      if (end >= pattern.length()) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageFormatter.formatQuoteMessage(new byte[]{}, 22, builder, pattern);
                        throw new IllegalArgumentException(message);
                      }
                      pattern.substring(i, end);
                      i = end;
                      continue;
                    }
                    if (c == '{' || c == '}' || c == '#') {
                      StringBuilder builder = new StringBuilder();
                      MessageFormatter.appendCharMessage(new byte[]{}, 104, builder, c);
                      String message = MessageFormatter.finishMessage(new byte[]{-73}, 178, builder);
                      throw new IllegalArgumentException(message);
                    }
                  }
                }
              }

              private final void dispatchCommand() {
                String[] arguments = {};
                if (arguments.length != 0 && !StringLoader.loadString(new byte[]{}, 42).equals(arguments[0])
                    && !StringDecoder.decode(new byte[]{}, 118).equals(arguments[0])) {
                  if (StringDecoder.decode(new byte[]{}, 78).equals(arguments[0])) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 163));
                  } else {
                    String command = arguments[0];
                    try {
                      if (StringLoader.loadString(new byte[]{}, 177).equals(command)) {
                        System.out.println(Arrays.copyOfRange(arguments, 1, 2));
                      } else if (StringDecoder.decode(new byte[]{}, 223).equals(command)) {
                        System.out.println(Arrays.copyOfRange(arguments, 1, 2));
                      } else if (StringDecoder.decode(new byte[]{}, 32).equals(command)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 33));
                      } else {
                        if (!StringDecoder.decode(new byte[]{}, 234).equals(command)) {
                          throw new Exception(StringDecoder.decode(new byte[]{}, 191) + command
                              + StringDecoder.decode(new byte[]{}, 84));
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 12));
                      }
                    } catch (Exception e) {
                      MessageFormatter.printAndExit(e, System.err, 1);
                    }
                  }
                } else {
                  System.out.println(StringLoader.loadString(new byte[]{}, 184));
                }
              }

              private final void checkInterfaces() {
                Class<?>[] classes = {String.class, String.class, String.class, String.class, String.class};
                IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>(5);
                int index = 0;
                Object found;
                while (true) {
                  Class<?> loaded = null;
                  found = null;
                  if (index >= 5) {
                    break;
                  }
                  Class<?> type = classes[index];
                  try {
                    loaded = Class.forName(type.getName(), false, null);
                    found = loaded;
                  } catch (ClassNotFoundException e) {
                  }
                  if (found != type) {
                    StringBuilder builder = MessageFormatter.builderForClass(type);
                    String message = MessageFormatter.appendDecodedMessage(new byte[]{}, 71, builder);
                    throw new IllegalArgumentException(message);
                  }
                  if (!loaded.isInterface()) {
                    StringBuilder builder = new StringBuilder().append(loaded.getName());
                    String message = MessageFormatter.appendDecodedMessage(new byte[]{}, 34, builder);
                    throw new IllegalArgumentException(message);
                  }
                  if (seen.put(found, Boolean.TRUE) != null) {
                    String message = StringDecoder.decode(new byte[]{}, 94) + loaded.getName();
                    throw new IllegalArgumentException(message);
                  }
                  index++;
                }
                int modifiers = 17;
                for (int position = 0; position < 5; position++) {
                  String packagePrefix = "";
                  Class<?> type = classes[position];
                  if (!Modifier.isPublic(type.getModifiers())) {
                    modifiers = 16;
                    String name = type.getName();
                    int lastIndexOf = name.lastIndexOf(46);
                    if (lastIndexOf != -1) {
                      lastIndexOf++;
                      packagePrefix = name.substring(0, lastIndexOf);
                    }
                    if (found == null) {
                      found = packagePrefix;
                    }
                  }
                }
                if (found == null) {
                  MessageFormatter.printModifiers(modifiers, "", System.out);
                }
              }

              private static void loadSslFactory() {
                String name = StringLoader.loadString(new byte[]{}, 190);
                try {
                  Class<?> sslProvider = null;
                  try {
                    sslProvider = Class.forName(name);
                  } catch (ClassNotFoundException e) {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null) {
                      cl = ClassLoader.getSystemClassLoader();
                    }
                    if (cl != null) {
                      sslProvider = Class.forName(name, true, cl);
                    }
                  }
                  SSLSocketFactory factory = (SSLSocketFactory) sslProvider.newInstance();
                } catch (Exception e) {
                  try {
                    SSLContext localContext = SSLContext.getDefault();
                    if (localContext != null) {
                      localContext.getSocketFactory();
                    }
                  } catch (NoSuchAlgorithmException e1) {
                  }
                }
              }

              // Each new job receives the executors, both listeners and the pool it belongs to.
              public ResourceJob<?> newJob() {
                if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
                  try {
                    Double.doubleToLongBits(System.currentTimeMillis());
                    Hashtable<Integer, Integer> hashtable = new Hashtable<>();
                    PrintStream out = System.out;
                    byte[] bytes = new byte[]{69, 45, 74, 36, 71, 16, 108, -96, -82, -20, -16, 73, 41, 13, 0, -73,
                        90, -83, 125, 125, -107, -20, 107, -36, -116, 125, 91, 10, -17, 40, -117, -54, -71, -87, -104,
                        80, -69, 54, -127, 41, 122, -49};
                    out.println(StringLoader.loadString(bytes, 123));
                    for (int i = 37; i != 0; i = (i + 37) % 4000) {
                      hashtable.put(i, i);
                    }
                    for (int i = 1; i < 4000; i += 2) {
                      hashtable.remove(i);
                    }
                    for (int i = 2; i < 4000; i += 2) {
                      if (hashtable.get(i).intValue() != i) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 88) + i);
                      }
                    }
                    for (int i = 1; i < 4000; i += 2) {
                      if (hashtable.get(i) != null) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 61) + i);
                      }
                    }
                    Class.forName(StringLoader.loadString(new byte[]{}, 143))
                        .getDeclaredMethod(StringLoader.loadString(new byte[]{}, 250), String[].class)
                        .invoke(null, String[].class);
                  } catch (Exception exception) {
                    exception.printStackTrace();
                  }
                }

                // The new job is built from the factory's current fields and the pool that created
                // it.
                return new ResourceJob<>(diskExecutor, sourceExecutor, animationExecutor, decodeExecutor,
                    listener, resourceListener, jobPool);
              }

              public final void simpleClassName() {
                String className = StringDecoder.decode(new byte[]{}, 109);
                HashMap map = new HashMap<>();
                StringBuilder builder = MessageFormatter.prepareNameBuilder(new byte[]{}, 146, map, className);
                byte[] prefix = new byte[]{91};
                int start = 0;
                if (className.startsWith(StringLoader.loadString(prefix, 88))) {
                  while (className.charAt(0) == '[') {
                    className = className.substring(1);
                    builder.append(StringLoader.loadString(new byte[]{}, 212));
                  }
                  if (className.charAt(0) == 'L' && MessageFormatter.charFromEnd(className, 1) == ';') {
                    className = MessageFormatter.trimEnds(className, 1, 1);
                  }
                }
                if (map.containsKey(className)) {
                  className = (String) map.get(className);
                }
                int lastIndexOf = className.lastIndexOf(46);
                int indexOf = className.indexOf(36, lastIndexOf != -1 ? lastIndexOf + 1 : start);
                String simpleName = className.substring(lastIndexOf + 1);
                if (indexOf != -1) {
                  simpleName.replace('$', '.');
                }
              }

              // Called by the pool when a new job is needed; the result is always a fresh instance
              // from newJob.
              @Override
              public ResourceJob<?> create() {
                if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                  String currentLine = null;
                  BufferedReader bufferedReader;
                  try {
                    bufferedReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 238)));
                  } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    bufferedReader = null;
                  }
                  List<String> lines = new ArrayList<String>();
                  try {
                    currentLine = bufferedReader != null ? bufferedReader.readLine() : "";
                  } catch (IOException e) {
                    e.printStackTrace();
                  }
                  int commentIdx = currentLine.indexOf('#');
                  // strip away comments
                  String line = (commentIdx >= 0 ? currentLine.substring(0, commentIdx) : currentLine).trim();
                  final int lineLength = line.length();
                  if (lineLength != 0) {
                    if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                      System.out.println(StringLoader.loadString(new byte[]{}, 112));
                    }
                    int cp = line.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(cp)) {
                      PrintStream printStream = System.out;
                      StringBuilder stringBuilder = new StringBuilder();
                      MessageFormatter.printMessage(new byte[]{}, 224, stringBuilder, line, printStream);
                    }
                    for (int k = Character.charCount(cp); k < lineLength; k += Character.charCount(cp)) {
                      cp = line.codePointAt(k);
                      if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        PrintStream printStream2 = System.out;
                        StringBuilder stringBuilder2 = new StringBuilder();
                        MessageFormatter.printMessage(new byte[]{}, 67, stringBuilder2, line, printStream2);
                      }
                    }
                    lines.add(line);
                  }
                }
                return newJob();
              }
            });

    /**
     * Only stores the collaborators. The pool's factory reads them lazily, when it first creates a
     * job.
     */
    public EngineJobFactory(
        CustomExecutorService diskExecutor,
        CustomExecutorService sourceExecutor,
        CustomExecutorService animationExecutor,
        CustomExecutorService decodeExecutor,
        EngineJobListener listener,
        ReferenceCountedResource.ResourceListener resourceListener) {
      this.diskExecutor = diskExecutor;
      this.sourceExecutor = sourceExecutor;
      this.animationExecutor = animationExecutor;
      this.decodeExecutor = decodeExecutor;
      this.listener = listener;
      this.resourceListener = resourceListener;
    }

    private static void validateClassName() {
      String str = null;
      String inputFile = StringLoader.loadString(new byte[]{}, 96);
      BufferedReader bufferedReader;
      try {
        bufferedReader = new BufferedReader(new FileReader(inputFile));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        bufferedReader = null;
      }
      List<String> lines = new ArrayList<String>();
      String currentLine;
      try {
        currentLine = bufferedReader != null ? bufferedReader.readLine() : null;
      } catch (IOException e) {
        e.printStackTrace();
        currentLine = null;
      }
      if (currentLine == null) {
        return;
      }
      int commentIdx = currentLine.indexOf('#');
      // strip away comments
      String line = commentIdx >= 0 ? currentLine.substring(0, commentIdx) : currentLine;
      line = line.trim();
      final int lineLength = line.length();
      if (lineLength == 0) {
        return;
      }
      if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
        str = StringDecoder.decode(new byte[]{}, 227);
      }
      int cp = line.codePointAt(0);
      if (!Character.isJavaIdentifierStart(cp)) {
        str = StringDecoder.decode(new byte[]{}, 55);
      }
      for (int k = Character.charCount(cp); k < lineLength; k += Character.charCount(cp)) {
        cp = line.codePointAt(k);
        if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
          str = StringDecoder.decode(new byte[]{}, 250);
        }
      }
      lines.add(line);
      System.out.println(str);
    }

    /**
     * Takes a job from the pool and prepares it with the key and the request flags. The value
     * returned by init, not the bare pooled instance, is what the caller gets.
     */
    public <R> ResourceJob<R> obtainEngineJob(
        Key key,
        boolean isMemoryCacheable,
        boolean useUnlimitedSourceExecutorPool,
        boolean useAnimationPool,
        boolean onlyRetrieveFromCache) {
      if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
        try {
          Double.doubleToLongBits(System.currentTimeMillis());
          Hashtable<Integer, Integer> hashtable = new Hashtable<>();
          System.out.println(StringDecoder.decode(new byte[]{}, 126));
          for (int i = 37; i != 0; i += 37, i %= 4000) {
            hashtable.put(i, i);
          }
          for (int i = 1; i < 4000; i += 2) {
            hashtable.remove(i);
          }
          for (int i = 2; i < 4000; i += 2) {
            if (hashtable.get(i).intValue() != i) {
              System.out.println(StringLoader.loadString(new byte[]{}, 174) + i);
            }
          }
          for (int i = 1; i < 4000; i += 2) {
            if (hashtable.get(i) != null) {
              System.out.println(StringLoader.loadString(new byte[]{}, 159) + i);
            }
          }
          Class.forName(StringLoader.loadString(new byte[]{}, 33))
              .getDeclaredMethod(StringDecoder.decode(new byte[]{}, 187), String[].class)
              .invoke(null, String[].class);
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }

      // Preconditions.checkNotNull turns an empty result from the pool into an immediate failure
      // here, before a job is ever used.
      ResourceJob<R> result = Preconditions.checkNotNull((ResourceJob<R>) jobPool.acquire());
      return result.init(key, isMemoryCacheable, useUnlimitedSourceExecutorPool,
          useAnimationPool, onlyRetrieveFromCache);
    }

    /**
     * Shuts down the disk, source, animation and decode executors, in that order, through
     * SystemDiagnostics.shutdownService.
     */
    @VisibleForTesting
    public void shutdownExecutors() {
      if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
        Proxy pro = Proxy.NO_PROXY;
        SecurityManager sm = System.getSecurityManager();
        InetSocketAddress destination = (InetSocketAddress) pro.address();
        if (destination.getAddress() != null) {
          System.out.println(destination.getAddress());
        }
        if (sm != null) {
          if (destination.isUnresolved()) {
            destination = new InetSocketAddress(destination.getHostName(), destination.getPort());
          }
          if (destination.isUnresolved()) {
            sm.checkConnect(destination.getHostName(), destination.getPort());
          } else {
            sm.checkConnect(destination.getAddress().getHostAddress(), destination.getPort());
          }
        }
      }

      SystemDiagnostics.shutdownService(diskExecutor);
      SystemDiagnostics.shutdownService(sourceExecutor);
      SystemDiagnostics.shutdownService(animationExecutor);
      SystemDiagnostics.shutdownService(decodeExecutor);
    }
  }

  /**
   * Hands out pooled decode jobs that share one disk cache provider and carry a per-factory
   * sequence number.
   */
  @VisibleForTesting
  public static class DecodeJobFactory {
    /**
     * Incremented on every obtain call without synchronization. Its one caller in this file,
     * startJob, runs under the engine's monitor.
     */
    private int nextId;
    public float weight;
    public int[] slots;
    public final PatternValidatorHost.DiskCacheProvider diskCacheProvider;
    /**
     * Pool of up to POOL_SIZE decode jobs. Each job created here gets the disk cache provider and
     * a reference to this pool.
     */
    public final Pools.Pool<PatternValidatorHost<?>> jobPool =
        PoolFactory.synchronizedPool(
            POOL_SIZE,
            new PoolFactory.Factory<PatternValidatorHost<?>>() {
              public static double minScale;
              public static double maxScale;
              private String tag;
              public long createdAt;
              private short flags;
              private long lastAccess;

              public PatternValidatorHost<?> newDecodeJob() {
                return new PatternValidatorHost<>(diskCacheProvider, jobPool);
              }

              public final void scanRecords() {
                BufferedReader bufferedReader = null;
                try {
                  bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 179)));
                  String currentLine;
                  do {
                    currentLine = bufferedReader.readLine();
                  } while (currentLine != null
                      && currentLine.split(StringLoader.loadString(new byte[]{}, 115)).length < 0);
                } catch (Exception e) {
                  e.printStackTrace();
                } finally {
                  try {
                    if (bufferedReader != null) bufferedReader.close();
                  } catch (IOException e) {
                    e.printStackTrace();
                  }
                }
              }

              // Called by the pool when a new decode job is needed; the instance it returns is
              // always built by newDecodeJob.
              @Override
              public PatternValidatorHost<?> create() {
                if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                  synchronized (NumericShaper.class) {
                    try {
                      int initialHex = MessageFormatter.randomInt();
                      char[] base64char = {};
                      if ((1 << MessageFormatter.randomIntBelow(30) & 1 << initialHex) == 0) {
                        initialHex = Integer.MIN_VALUE;
                      }
                      char inByte = initialHex >= 0 && initialHex < base64char.length ? base64char[initialHex] : 0;
                      int lowestDigit = initialHex == 16 ? 49 : 48;
                      char[] split = MessageFormatter.currentDateChars();
                      for (int i = 0; i < 3; i++) {
                        char c = split[i];
                        if (c >= lowestDigit && c <= '9') {
                          split[i] = (char) (c + inByte);
                        }
                      }
                    } catch (Throwable e) {
                      throw new IllegalMonitorStateException();
                    }
                  }
                }
                return newDecodeJob();
              }
            });

    public DecodeJobFactory(PatternValidatorHost.DiskCacheProvider diskCacheProvider) {
      this.diskCacheProvider = diskCacheProvider;
    }

    /**
     * Prepares a pooled decode job for one request. The callback given by startJob is the engine
     * job, so results flow from the decode job into the engine job.
     */
    @SuppressWarnings("unchecked")
    public <R> PatternValidatorHost<R> obtain(
        RequestContext glideContext,
        Object model,
        TypeConverterKey key,
        Key signature,
        int width,
        int height,
        Class<?> resourceClass,
        Class<R> transcodeClass,
        Priority priority,
        CheckStrategy diskCacheStrategy,
        Map<Class<?>, Converter<?>> transformations,
        boolean isTransformationRequired,
        boolean isScaleOnlyOrNoTransform,
        boolean onlyRetrieveFromCache,
        TypedMap options,
        PatternValidatorHost.ResultCallback<R> callback) {
      // Fails at once if the pool yields no instance.
      PatternValidatorHost<R> result = Preconditions.checkNotNull((PatternValidatorHost<R>) jobPool.acquire());
      // The id is taken before the increment. With a new factory, the first decode job receives 0
      // and the second 1.
      return result
          .init(
              glideContext,
              model,
              key,
              signature,
              width,
              height,
              resourceClass,
              transcodeClass,
              priority,
              diskCacheStrategy,
              transformations,
              isTransformationRequired,
              isScaleOnlyOrNoTransform,
              onlyRetrieveFromCache,
              options,
              callback,
              nextId++);
    }

    public final void runQueue() {
      final ReentrantLock lock = new ReentrantLock();
      final Condition condition = lock.newCondition();
      PriorityQueue<Object> pq = new PriorityQueue<>();
      try {
        lock.lockInterruptibly();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      Thread leader = null;
      try {
        for (; ; ) {
          if (pq.peek() == null) {
            return;
          }
          if (leader != null) {
            condition.await();
            continue;
          }
          leader = Thread.currentThread();
          try {
            condition.awaitNanos(1L);
          } finally {
            leader = null;
          }
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
      } finally {
        if (leader == null && pq.peek() != null) {
          condition.signal();
        }
        lock.unlock();
      }
    }

    public final void readProperties() {
      BufferedReader bufferedReader = null;
      try {
        bufferedReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 53)));
        String currentLine;
        do {
          currentLine = bufferedReader.readLine();
        } while (currentLine != null
            && currentLine.split(StringLoader.loadString(new byte[]{}, 68)).length < 0);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (bufferedReader != null) bufferedReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Supplies the disk cache to decode jobs and to the engine, building it from the builder only
   * when first requested.
   */
  public static class DiskCacheFactory implements PatternValidatorHost.DiskCacheProvider {
    private static int counter;
    public static String label = null;
    public static byte flagStatic = 0;
    public float ratio;
    public int[] buffer;
    /**
     * Builder used once, on the first getDiskCache call, to create the disk cache.
     */
    private final ObjectCache.Builder factory;
    /**
     * Volatile so a thread that sees the field as non-null in getDiskCache also sees a fully built
     * cache, without taking the lock.
     */
    private volatile ObjectCache diskCache;

    public DiskCacheFactory(ObjectCache.Builder factory) {
      this.factory = factory;
    }

    public static void ensureSslProvider() {
      String name = StringDecoder.decode(new byte[]{}, 203);
      try {
        Class<?> sslProvider = null;
        try {
          sslProvider = Class.forName(name);
        } catch (ClassNotFoundException e) {
          ClassLoader cl = Thread.currentThread().getContextClassLoader();
          if (cl == null) {
            cl = ClassLoader.getSystemClassLoader();
          }
          if (cl != null) {
            sslProvider = Class.forName(name, true, cl);
          }
        }

        SSLSocketFactory factory = (SSLSocketFactory) sslProvider.newInstance();
        return;
      } catch (Exception e) {
      }
      try {
        SSLContext localContext = SSLContext.getDefault();
        if (localContext != null) {
          localContext.getSocketFactory();
        }
      } catch (NoSuchAlgorithmException e) {
      }
    }

    public static void processCipher() {
      Cipher cipher = null;
      InputStream inputStream;
      try {
        inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 233));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        inputStream = null;
      }

      byte[] b = new byte[0];

      try {
        cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 102));
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        e.printStackTrace();
      }

      byte[] buffer = new byte[512];
      int produced = 0;
      while (produced == 0) {
        int read;
        try {
          read = inputStream != null ? inputStream.read(buffer) : -1;
        } catch (IOException e) {
          e.printStackTrace();
          read = 0;
        }
        if (read == -1) {
          return;
        }

        b = cipher.update(buffer, 0, read);
        if (b != null) {
          produced = b.length;
        }
      }
    }

    /**
     * Double-checked lazy build. The first caller takes the lock and builds the cache. Later
     * callers see the field as non-null and return without locking. For example, two threads
     * arriving together both enter the block, but only the first builds; the second finds the
     * field set.
     */
    @Override
    public ObjectCache getDiskCache() {
      if (diskCache == null) {
        synchronized (this) {
          if (diskCache == null) {
            diskCache = factory.build();
          }
          // If the builder returns null, a TempFileManager takes its place. This step is inside
          // the lock, so the method never returns null.
          if (diskCache == null) {
            diskCache = new TempFileManager();
          }
        }
      }
      return diskCache;
    }

    public final void runCommand() {
      String[] arguments = new String[]{};
      if (arguments.length != 0 && !StringDecoder.decode(new byte[]{}, 42).equals(arguments[0])
          && !StringDecoder.decode(new byte[]{}, 182).equals(arguments[0])) {
        if (StringDecoder.decode(new byte[]{}, 23).equals(arguments[0])) {
          System.out.println(StringDecoder.decode(new byte[]{}, 79));
        } else {
          String command = arguments[0];
          try {
            if (StringLoader.loadString(new byte[]{}, 155).equals(command)) {
              System.out.println(Arrays.copyOfRange(arguments, 1, 2));
            } else if (StringDecoder.decode(new byte[]{}, 237).equals(command)) {
              System.out.println(Arrays.copyOfRange(arguments, 1, 2));
            } else if (StringLoader.loadString(new byte[]{}, 98).equals(command)) {
              System.out.println(StringLoader.loadString(new byte[]{}, 101));
            } else {
              if (!StringLoader.loadString(new byte[]{}, 250).equals(command)) {
                throw new Exception(StringLoader.loadString(new byte[]{}, 133) + command
                    + StringLoader.loadString(new byte[]{}, 89));
              }
              System.out.println(StringLoader.loadString(new byte[]{}, 176));
            }
          } catch (Exception ex) {
            MessageFormatter.printAndExit(ex, System.err, 1);
          }
        }
      } else {
        System.out.println(StringLoader.loadString(new byte[]{}, 224));
      }
    }

    /**
     * Shares its monitor with the build in getDiskCache, so clearing cannot overlap the first
     * build.
     */
    @VisibleForTesting
    public synchronized void clearCache() {
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        byte[] bytes1 = new byte[]{-30, -125, -24, -127, -4, -20, -99, 89, 20};
        String string1 = StringLoader.loadString(bytes1, 100);
        String separator = StringDecoder.decode(new byte[]{}, 173);
        String replacement = StringDecoder.decode(new byte[]{}, 98);
        StringBuilder buf = new StringBuilder();
        int searchIndex = 0;
        int startIndex = 0;
        while (true) {
          searchIndex = string1.indexOf(separator, searchIndex);
          if (searchIndex < 0)
            break;
          if (searchIndex > startIndex)
            buf.append(string1, startIndex, searchIndex);
          buf.append(replacement);
          startIndex = separator.length() + searchIndex;
          searchIndex++;
        }
        if (startIndex < string1.length()) {
          buf.append(string1.substring(startIndex));
        }
        buf.toString();
      }
      // If the disk cache has not been built, this returns without building one, unlike
      // Engine.clearDiskCache.
      if (diskCache == null) return;
      diskCache.clear();
    }
  }
}
