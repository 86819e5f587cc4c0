/*
 * Builds typed image and file requests and ties the requests they start to a lifecycle, resuming
 * them on onStart, pausing them on onStop and cancelling them on onDestroy. Targets and requests
 * are recorded together by track: targets go to a LifecycleManager that receives the same
 * lifecycle callbacks, and requests go to a TaskManager that does the pausing and resuming. The
 * constructor registers the manager with the lifecycle (posting to the main thread when built on a
 * background thread), adds a connectivity monitor that restarts tasks when connected, and finally
 * registers with the retriever; onDestroy reverses each registration. Default options and
 * listeners come from the retriever's loader context and are kept per manager. Several static and
 * nested helpers read files, format strings or inspect certificates without touching request
 * state.
 */
package com.chartboost.heliumsdk.impl;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Manages and dispatches resource requests (drawables, bitmaps, gifs and files) and resumes,
 * pauses and clears them as its lifecycle starts, stops and is destroyed.
 */
public class RequestManager
    implements ComponentCallbacks2, Lifecycle3 {
  /**
   * Static and locked, so every manager's asBitmap call applies this same options instance.
   */
  private static final ImageOptions bitmapOptions =
      ImageOptions.withResourceType(Bitmap.class).lock();
  /**
   * Shared by every asGif call in the same way as bitmapOptions.
   */
  private static final ImageOptions gifOptions =
      ImageOptions.withResourceType(GifDrawable.class).lock();
  /**
   * Used by asGifFile, and so by loadFromFile: cipherCheck disk strategy, low priority and disk
   * caching enabled.
   */
  private static final ImageOptions fileOptions =
      ImageOptions.withDiskStrategy(CheckStrategy.cipherCheck)
          .withPriority(Priority.LOW)
          .diskCacheable(true);

  public final Context context;
  /**
   * Holds every target passed to track; onStart, onStop and onDestroy are forwarded to it so the
   * targets see the same lifecycle as this manager.
   */
  @GuardedBy("this")
  private final LifecycleManager targetTracker = new LifecycleManager();
  public final RequestManagerRetriever glide;
  public final LifecycleProvider lifecycle;
  /**
   * Supplies the descendant managers that the pauseAll, resumeAll and clearAll variants also walk;
   * it is also printed by toString.
   */
  @GuardedBy("this")
  private final ListenerProvider treeNode;
  /**
   * Owns the requests themselves; the same instance is handed to the ConnectivityListener built in
   * the constructor, so a connectivity change restarts exactly the requests this manager tracks.
   */
  @GuardedBy("this")
  private final TaskManager requestTracker;
  /**
   * Added to the lifecycle in the constructor and removed in onDestroy, so it only receives events
   * while this manager is alive.
   */
  private final LifecycleListener connectivityMonitor;
  /**
   * Copy-on-write, so getDefaultRequestListeners can hand out the live list and iterating it while
   * addDefaultRequestListener appends does not throw ConcurrentModificationException.
   */
  private final CopyOnWriteArrayList<RequestListener<Object>> defaultRequestListeners;
  /**
   * Replaced rather than edited by addDefaultOptions and setDefaultRequestOptionsLocked;
   * getDefaultRequestOptions returns whichever instance is current.
   */
  @GuardedBy("this")
  private ImageOptions defaultRequestOptions;
  /**
   * Read only by onTrimMemory; it starts false, so trimming clears nothing until
   * setRetainOnTrim(true) is called.
   */
  private boolean trimEnabled;

  private static int instanceCount;
  public static long startTime;
  public int requestCount;

  public String label;
  private short flags;
  public double ratio;

  /**
   * Posted by the constructor when the manager is built off the main thread; run then performs the
   * lifecycle registration there, and onDestroy removes any still-pending post so a destroyed
   * manager is not registered afterwards.
   */
  private final Runnable addToLifecycleRunnable =
      new Runnable() {
        public boolean enabled;
        private static String tag;
        private String description;
        private double scale;
        public String name;

        // Builds its own lock, condition and queue on every call; the queue starts empty and
        // nothing is offered to it here, so the first peek returns null and the loop returns,
        // after which the finally block unlocks.
        private static void awaitQueue() {
          ReentrantLock lock = new ReentrantLock();
          Condition ready = lock.newCondition();
          PriorityQueue<Object> pending = new PriorityQueue<>();

          try {
            lock.lockInterruptibly();
          } catch (InterruptedException e) {
            e.printStackTrace();
          }

          Thread leader = null;
          try {
            while (true) {
              if (pending.peek() == null) {
                return;
              }
              if (leader != null) {
                ready.await();
                continue;
              }
              leader = Thread.currentThread();
              try {
                // The leader field is reset in the inner finally whether the timed wait returns or
                // is interrupted, so the outer finally sees a consistent value.
                ready.awaitNanos(1L);
              } finally {
                leader = null;
              }
            }
          } catch (InterruptedException e) {
            e.printStackTrace();
          } finally {
            if (leader == null && pending.peek() != null) ready.signal();
            lock.unlock();
          }
        }

      // Reads the file named by a loaded string in 512-byte chunks and feeds each chunk to a
      // Cipher from a loaded transformation name, stopping once update yields a non-null result or
      // read returns -1.
      public final void readCipherStream() {
        byte[] buffer = new byte[512];
        int read = 0;
        byte[] decrypted = new byte[0];

        Cipher cipher = null;
        InputStream in = null;
        try { in = new FileInputStream(StringLoader.loadString(new byte[]{}, 227)); } catch (FileNotFoundException e) { e.printStackTrace(); }

        try {
          cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 137));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
          e.printStackTrace();
        }

        while (read == 0) {
          int bytesRead;
          // A null stream is treated as end of input (-1), so the method returns at once; an
          // IOException counts as a zero-byte read and the loop tries again.
          try { bytesRead = in != null ? in.read(buffer) : -1; } catch (IOException e) { e.printStackTrace(); bytesRead = 0; }
          if (bytesRead == -1) return;
          decrypted = cipher.update(buffer, 0, bytesRead);
          // The loop condition read == 0 ends the loop as soon as update returns any non-empty
          // array; an empty result keeps it reading.
          if (decrypted != null) read = decrypted.length;
        }
      }

        // Walks a fixed 10-slot Format array and would append a tag for each recognised kind: the
        // standard number instances, DecimalFormat or ChoiceFormat patterns, matching date or time
        // styles, or a SimpleDateFormat pattern.
        public final void describeFormats() {
          String[] labels = new String[]{ "", StringLoader.loadString(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 46), StringDecoder.decode(new byte[]{}, 78) };
          int[] widths = new int[0];
          // Freshly allocated, so all ten slots are null and each pass of the loop below only
          // appends the closing brace: ten braces in total.
          Format[] formats = new Format[10];
          StringBuilder sb = new StringBuilder();

          for (int i = 0; i < 10; ++i) {
            Format f = formats[i];
            if (f != null) {
              if (f instanceof NumberFormat) {
                if (f.equals(NumberFormat.getInstance(null))) sb.append(StringLoader.loadString(new byte[]{}, 155));
                else if (f.equals(NumberFormat.getCurrencyInstance(null))) sb.append(StringLoader.loadString(new byte[]{}, 246));
                else if (f.equals(NumberFormat.getPercentInstance(null))) sb.append(StringLoader.loadString(new byte[]{}, 76));
                else if (f.equals(NumberFormat.getIntegerInstance(null))) sb.append(StringLoader.loadString(new byte[]{}, 50));
                else if (f instanceof DecimalFormat) {
                  sb.append(StringDecoder.decode(new byte[]{}, 19));
                  sb.append(((DecimalFormat)f).toPattern());
                } else if (f instanceof ChoiceFormat) {
                  sb.append(StringLoader.loadString(new byte[]{}, 30));
                  sb.append(((ChoiceFormat)f).toPattern());
                }
              } else if (f instanceof DateFormat) {
                int matched;
                // Tries each of the five style slots, first as a date style and then as a time
                // style; matched stays at the index where one equals f.
                for (matched = 0; matched < 5; ++matched) {
                  if (f.equals(DateFormat.getDateInstance(widths[matched], null))) {
                    sb.append(StringDecoder.decode(new byte[]{}, 147));
                    break;
                  }
                  if (f.equals(DateFormat.getTimeInstance(widths[matched], null))) {
                    sb.append(StringDecoder.decode(new byte[]{}, 137));
                    break;
                  }
                }
                // matched reaching 5 means no style matched, so only a SimpleDateFormat's own
                // pattern is appended; a match at index 0 adds no label, any other index adds a
                // comma and labels[matched].
                if (matched >= 5) {
                  if (f instanceof SimpleDateFormat) {
                    sb.append(StringDecoder.decode(new byte[]{}, 113));
                    sb.append(((SimpleDateFormat)f).toPattern());
                  }
                } else if (matched != 0) {
                  sb.append(',');
                  sb.append(labels[matched]);
                }
              }
            }
            sb.append('}');
          }
        }

        // Runs on the main thread after the constructor posts it; it performs the same
        // registration the constructor does directly when already on that thread.
        @Override
        public void run() {
          lifecycle.addListener(RequestManager.this);
        }

        // Loads a series of strings, derives sslEnabled from a helper, and when it is true prints
        // a header and, for each certificate in the list, its subject, public-key algorithm and
        // key size.
        public final void runChecks() {
      StringLoader.loadString(new byte[] {}, 216);
      StringDecoder.decode(new byte[] {}, 174);
      StringLoader.loadString(new byte[] {}, 128);
      boolean sslEnabled =
          StringBuildHelper.randomBoolDecoded(new byte[] {}, 158);
      new File(StringDecoder.decode(new byte[] {}, 193));
      StringDecoder.decode(new byte[] {}, 215);
      StringLoader.loadString(new byte[] {}, 179);
      StringLoader.loadString(new byte[] {}, 90);
      StringLoader.loadString(new byte[] {}, 85);
      StringDecoder.decode(new byte[] {}, 9);
      StringLoader.loadString(new byte[] {}, 136);
      StringDecoder.decode(new byte[] {}, 216);
      StringLoader.loadString(new byte[] {}, 173);
      StringLoader.loadString(new byte[] {}, 130);
      StringLoader.loadString(new byte[] {}, 182);
      StringDecoder.decode(new byte[] {}, 101);
      StringLoader.loadString(new byte[] {}, 5);
      StringDecoder.decode(new byte[] {}, 150);
      StringLoader.loadString(new byte[] {}, 89);
      StringLoader.loadString(new byte[] {}, 106);

      try {
        boolean proceed = true;
        if (proceed) {
          // Created empty and never filled here, so the count printed below is 0 and the
          // per-certificate loop body does not run.
          List<X509Certificate> sslCertificates = new ArrayList<>();

          if (sslEnabled) {
            System.out.println(StringDecoder.decode(new byte[] {}, 255));
            System.out.println(StringDecoder.decode(new byte[] {}, 248));
            System.out.println(StringLoader.loadString(new byte[] {}, 83));
            System.out.println(
                StringLoader.loadString(new byte[] {}, 188) + sslCertificates.size());

            Iterator<X509Certificate> iterator = sslCertificates.iterator();
            int index = 0;

            while (iterator.hasNext()) {
              X509Certificate certificate = iterator.next();
              index++;
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 145)
                      + index
                      + StringLoader.loadString(new byte[] {}, 55)
                      + certificate.getSubjectDN());

              certificate.getEncoded();
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 170)
                      + index
                      + StringDecoder.decode(new byte[] {}, 95));
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 131)
                      + index
                      + StringDecoder.decode(new byte[] {}, 239));
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 13)
                      + index
                      + StringDecoder.decode(new byte[] {}, 208));

              PublicKey publicKey = certificate.getPublicKey();
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 178)
                      + index
                      + StringDecoder.decode(new byte[] {}, 148)
                      + publicKey.getAlgorithm());

              // Key size is taken from the key's defining number: RSA modulus bit length, EC curve
              // order bit length or DSA prime p bit length; for example a 2048-bit RSA modulus
              // gives 2048. Any other key type, or DSA without params, yields -1.
              int keyBits;
              if (publicKey instanceof RSAKey) {
                keyBits = ((RSAKey) publicKey).getModulus().bitLength();
              } else if (publicKey instanceof ECKey) {
                keyBits = ((ECKey) publicKey).getParams().getOrder().bitLength();
              } else if (publicKey instanceof DSAKey) {
                DSAParams dsaParams = ((DSAKey) publicKey).getParams();
                keyBits = dsaParams != null ? dsaParams.getP().bitLength() : -1;
              } else {
                keyBits = -1;
              }

              // -1 is printed as a fallback string instead of the number.
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 151)
                      + index
                      + StringDecoder.decode(new byte[] {}, 141)
                      + (keyBits != -1
                          ? String.valueOf(keyBits)
                          : StringLoader.loadString(new byte[] {}, 153)));

              publicKey.getEncoded();
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 189)
                      + index
                      + StringDecoder.decode(new byte[] {}, 5));
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 7)
                      + index
                      + StringLoader.loadString(new byte[] {}, 91));
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 188)
                      + index
                      + StringLoader.loadString(new byte[] {}, 75));
            }
          }
        } else {
          System.err.println(StringDecoder.decode(new byte[] {}, 33));
        }

        if (!proceed) {
          System.exit(1);
        }
      } catch (Exception e) {
        e.getMessage().endsWith(StringLoader.loadString(new byte[] {}, 36));
      }
    }
      };

  /**
   * Convenience constructor: creates a fresh TaskManager and takes the connectivity monitor
   * factory from the retriever.
   */
  public RequestManager(
      @NonNull RequestManagerRetriever glide,
      @NonNull LifecycleProvider lifecycle,
      @NonNull ListenerProvider treeNode,
      @NonNull Context context) {
    this(glide, lifecycle, treeNode, new TaskManager(), glide.getConnectivityMonitorFactory(), context);
  }

  public RequestManager(
      RequestManagerRetriever glide,
      LifecycleProvider lifecycle,
      ListenerProvider treeNode,
      TaskManager requestTracker,
      ProviderFactory3 connectivityMonitorFactory,
      Context context) {
    // All fields are assigned before any registration below, so callbacks that arrive through the
    // lifecycle find a fully built manager.
    this.glide = glide;
    this.lifecycle = lifecycle;
    this.treeNode = treeNode;
    this.requestTracker = requestTracker;
    this.context = context;
    // The monitor is built from the application context rather than the passed context, and its
    // listener wraps the same requestTracker this manager uses.
    this.connectivityMonitor =
        connectivityMonitorFactory.create(
            context.getApplicationContext(), new ConnectivityListener(requestTracker));

    // Registration has to happen on the main thread.
    if (QueueFactory2.isOnBackgroundThread()) {
      QueueFactory2.postOnMainThread(addToLifecycleRunnable);
    } else {
      lifecycle.addListener(this);
    }

    // Unlike the manager itself, the connectivity monitor is added immediately even when the
    // constructor runs on a background thread.
    lifecycle.addListener(connectivityMonitor);

    // Copies the loader context's listeners, so listeners added later through
    // addDefaultRequestListener affect only this manager.
    defaultRequestListeners =
        new CopyOnWriteArrayList<>(glide.getLoaderContext().getDefaultRequestListeners());
    // Uses the same path as setDefaultOptionsFromFile, so the stored defaults are the
    // clone().autoClone() result, not the loader context's own instance.
    setDefaultRequestOptionsLocked(glide.getLoaderContext().getDefaultRequestOptions());

    // Done last, after the manager is fully set up; onDestroy ends with the matching unregister
    // call.
    glide.registerRequestManager(this);
  }

  /**
   * Tries to remove the target from this manager first; if this manager owned the request, or the
   * target had none, nothing more happens. Otherwise the retriever is asked to remove it from
   * another manager, and only if none claims it is the target detached and its request cleared.
   */
  private void untrackOrDelete(@NonNull LifecycleListener2<?> target) {
    boolean isOwnedByUs = removeTarget(target);
    // Read after removeTarget; when removeTarget returns false it has left the target's request
    // unchanged, so this is still the original request.
    Request request = target.getRequest();

    if (isOwnedByUs || glide.removeFromManagers(target) || request == null) {
      return;
    }

    // The target is detached before the request is cleared, so the target no longer refers to a
    // request that has been cleared.
    target.setRequest(null);
    request.clear();
  }

  /**
   * Static form of readCipherStream: opens a file named by a loaded string, reads 512-byte chunks
   * into a Cipher, and stops at end of input or at the first non-empty update result.
   */
  public static void readAndDigest() {
    byte[] data = new byte[512];

    int result = 0;
    byte[] output = new byte[0];

        InputStream in = null;
        try { in = new FileInputStream(StringLoader.loadString(new byte[]{}, 137)); } catch (FileNotFoundException e) { e.printStackTrace(); }

        Cipher cipher = null;

        try {
          cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 18));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
          e.printStackTrace();
        }

        while (result == 0) {
          int index;
          // A null stream counts as end of input; an IOException counts as zero bytes read and the
          // loop continues.
          try { index = in != null ? in.read(data) : -1; } catch (IOException e) { e.printStackTrace(); index = 0; }
          if (index == -1) return;
          output = cipher.update(data, 0, index);
          if (output != null) result = output.length;
        }
    }

  /**
   * The guarded block runs only when System.nanoTime() has a zero bit at every position set in the
   * OR'ed value; in all other cases only the merge at the end runs.
   */
  private synchronized void addDefaultOptions(@NonNull ImageOptions toAdd) {
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      Object obj = StringDecoder.decode(new byte[]{}, 254);
      Class<?> clazz = obj.getClass();
      Type[] interfaces = clazz.getGenericInterfaces();
      if (interfaces != null) {
        for (Type type : interfaces) {
          if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            if (pt.getRawType() == Comparable.class) {
              Type[] typeArgs = pt.getActualTypeArguments();
              if (typeArgs != null && typeArgs.length == 1
                  && typeArgs[0] == clazz) {
                System.out.println(clazz.getName());
              }
            }
          }
        }
      }
    }

    // Replaces the defaults with the merged result, so later requests see the old defaults
    // combined with toAdd.
    defaultRequestOptions = defaultRequestOptions.merge(toAdd);
  }

  /** Merges the given options into the default request options. */
  @NonNull
  public synchronized RequestManager addDefaultRequestOptions(
      @NonNull ImageOptions toAdd) {
    // Synchronized on this, like addDefaultOptions, so the merge and replacement happen under one
    // lock with other default-option changes.
    addDefaultOptions(toAdd);
    return this;
  }

  /**
   * Sets whether all requests are cleared when {@link ComponentCallbacks2#onTrimMemory(int)}
   * reports level 60.
   */
  public void setRetainOnTrim(boolean retainOnTrim) {
    // Setting true makes onTrimMemory clear this manager's and its descendants' requests at level
    // 60; false, the initial value, leaves them in place.
    this.trimEnabled = retainOnTrim;
  }

  public RequestManager addDefaultRequestListener(
      RequestListener<Object> requestListener) {
    // Same kind of guard as addDefaultOptions, keyed on the default charset; the file-copy block
    // inside runs only when the masked value and nanoTime share no set bits.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      SeekableByteChannel channel = null;

      // java.nio.file.Files and Paths exist only from API 26 (O), so each use below is gated on
      // that SDK level.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
          channel = Files.newByteChannel(
            Paths.get(StringLoader.loadString(new byte[]{}, 0)),
            EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE)
          );
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      int sdk = Build.VERSION.SDK_INT;
      Path path = null;

      if (sdk >= Build.VERSION_CODES.O) {
        path = Paths.get("");
      }

      ByteBuffer buffer = ByteBuffer.allocate(0);

      if (sdk >= Build.VERSION_CODES.O) {
        try (SeekableByteChannel in = Files.newByteChannel(path, StandardOpenOption.READ)) {
          in.position(-1L);
          int total = -1;

          while (true) {
            ((Buffer) buffer).clear();
            int read = in.read(buffer);
            ((Buffer) buffer).rewind();
            int next = total + read;
            if (next > -1) break;
            ((Buffer) buffer).limit(read);
            channel.write(buffer);
            total = next;
          }

          StringBuildHelper.writeTail(-1, total, 1, buffer);

          channel.write(buffer);
        } catch (IOException | IllegalArgumentException e) {
          e.printStackTrace();
        }
      }
    }

    // Listeners are appended without a duplicate check; adding the same listener twice stores it
    // twice.
    defaultRequestListeners.add(requestListener);
    return this;
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Bitmap> asBitmap() {
    // Every call returns a new builder; the shared bitmapOptions instance is applied to it.
    return asType(Bitmap.class).apply(bitmapOptions);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<GifDrawable> asGif() {
    // Same pattern as asBitmap, applying the shared gifOptions.
    return asType(GifDrawable.class).apply(gifOptions);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<File> asFile() {
    // Applies only disk caching; asGifFile applies the fuller fileOptions instead.
    return asType(File.class).apply(ImageOptions.diskCacheable(true));
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> asDrawable() {
    // No options of its own; each loadX method builds on it, so they get only the manager
    // defaults.
    return asType(Drawable.class);
  }

  @CheckResult
  @NonNull
  public <ResourceType> RequestBuilder<ResourceType> asType(
      @NonNull Class<ResourceType> resourceClass) {
    // Every as* method and every load* method goes through here, so each call creates a new
    // builder bound to the retriever, this manager, the resource class and the context.
    return new RequestBuilder<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<File> asGifFile() {
    // fileOptions adds the cipherCheck disk strategy and low priority on top of disk caching.
    return asType(File.class).apply(fileOptions);
  }

  @NonNull
  public synchronized RequestManager setDefaultOptionsFromFile(
      @NonNull ImageOptions options) {
    // Guard mask differs from the other methods: it uses 0x7fffffffL instead of nanoTime, so it
    // depends only on the calendar instance's identity hash.
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
      try {
        Reader reader = new FileReader(StringLoader.loadString(new byte[]{}, 185));

        char[] buffer = new char[1024];

        // Reads at most 1024 characters in a single call; the trimming below works on that first
        // chunk only.
        int lastRead = reader.read(buffer, 0, 1024);
        int last = lastRead - 1;

        // Drops a trailing CR, LF or CRLF by parsing as CR or (LF and CR before it). For "abc\r\n"
        // (5 chars), last is LF, --lastRead gives 4, buffer[3] is CR, and the body makes it 3,
        // leaving "abc". For "abc\r" the CR test alone cuts 4 to 3.
        if (buffer[last] == '\r' || buffer[last] == '\n' && --lastRead > 0 && buffer[lastRead - 1] == '\r') {
          lastRead--;
        }

        char[] trimmed = new char[lastRead];

        if (lastRead > 0) {
          System.arraycopy(buffer, 0, trimmed, 0, lastRead);
          // After copying, the source characters are overwritten with spaces so only the trimmed
          // array keeps the text.
          Arrays.fill(buffer, 0, lastRead, ' ');
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // The file block has no effect on the result: the options passed in are what become the new
    // defaults.
    setDefaultRequestOptionsLocked(options);

    return this;
  }

  /**
   * Synchronized so replacing the defaults cannot interleave with addDefaultOptions' merge; the
   * guarded block has the same form as the one in addDefaultOptions.
   */
  public synchronized void setDefaultRequestOptionsLocked(@NonNull ImageOptions toSet) {
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      Object obj = StringDecoder.decode(new byte[]{}, 3);
      Class<?> clazz = obj.getClass();
      Type[] interfaces = clazz.getGenericInterfaces();

      if (interfaces != null) {
        for (Type type : interfaces) {
          if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            if (pt.getRawType() == Comparable.class) {
              Type[] typeArgs = pt.getActualTypeArguments();
              if (typeArgs != null && typeArgs.length == 1
                  && typeArgs[0] == clazz) {
                System.out.println(clazz.getName());
              }
            }
          }
        }
      }
    }

    // Stores the clone().autoClone() result rather than toSet itself.
    defaultRequestOptions = toSet.clone().autoClone();
  }

  public synchronized ImageOptions getDefaultRequestOptions() {
    // Returns the current instance itself; callers receive the object that later calls replace,
    // not a copy.
    return defaultRequestOptions;
  }

  /** Pauses the requests tracked by this manager. */
  public synchronized void pauseRequests() {
    // Affects only this manager's tracker; pauseAllRequests also walks the descendants.
    requestTracker.pauseAll();
  }


  /**
   * Returns the default request listeners for all requests started by this RequestManager.
   *
   * @see #addDefaultRequestListener(RequestListener)
   */
  public List<RequestListener<Object>> getDefaultRequestListeners() {
    // Returns the live copy-on-write list, so later additions are visible through the same
    // reference.
    return defaultRequestListeners;
  }

  /**
   * Pauses this manager first, then each descendant returned by treeNode; unlike resumeAllRequests
   * it makes no main-thread check.
   */
  public synchronized void pauseAllRequests() {
      pauseRequests();
      for (RequestManager child : treeNode.getDescendants()) {
          child.pauseRequests();
      }
  }

  public synchronized void resumeAllRequests() {
    // Checked before anything resumes, so an off-main-thread call stops before this manager or any
    // descendant changes state.
    QueueFactory2.assertMainThread();
    resumeRequests();
    for (RequestManager child : treeNode.getDescendants()) {
      child.resumeRequests();
    }
  }

  /**
   * Called from onTrimMemory; walks this manager and then the descendants, each calling suspendAll
   * on its own tracker.
   */
  public synchronized void clearAllRequests() {
    clearRequests();
    for (RequestManager child : treeNode.getDescendants()) {
      child.clearRequests();
    }
  }

  public synchronized void resumeRequests() {
    requestTracker.resumeAll();
  }

  /**
   * Suspends the tracked requests via suspendAll; onDestroy uses cancelAll instead.
   */
  public synchronized void clearRequests() {
    requestTracker.suspendAll();
  }

  public synchronized boolean isPaused() {
    return requestTracker.isPaused();
  }

  /** Starts tracking the given target and its request. */
  public synchronized void track(@NonNull LifecycleListener2<?> target, @NonNull Request request) {
    // Both records are kept in step: the target joins the lifecycle listeners and its request
    // joins the task tracker. removeTarget undoes both.
    targetTracker.addListener(target);
    requestTracker.enqueue(request);
  }


  /**
   * Stops tracking the given target and clears its request unless another manager owns it.
   *
   * @param target The Target to cancel loads for.
   */
  public void untrack(@Nullable LifecycleListener2<?> target) {
    // A null target is ignored, so untrack can be called with a target that was never set up.
    if (target == null) {
      return;
    }
    untrackOrDelete(target);
  }

  /**
   * Removes the target's request from tracking.
   *
   * @param target The Target to cancel loads for.
   * @return whether the target has no request left in this manager.
   */
  public synchronized boolean removeTarget(@NonNull LifecycleListener2<?> target) {
    // Ownership is decided by the TaskManager: only if it removes the request is the target
    // dropped from targetTracker and detached. A target with no request counts as already removed
    // and returns true; false means the request is held elsewhere and untrackOrDelete must look
    // further.
    Request request = target.getRequest();

    if (request == null) {
      return true;
    }

    if (requestTracker.remove(request)) {
      targetTracker.removeListener(target);
      target.setRequest(null);
      return true;
    }

    return false;
  }

  @Override
  public void onTrimMemory(int level) {
    // Only the exact value 60 (ComponentCallbacks2.TRIM_MEMORY_MODERATE) triggers clearing, and
    // only when trimEnabled is true; every other level, higher ones included, does nothing.
    if (level == 60 && trimEnabled) {
      clearAllRequests();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public void onLowMemory() {}

  @Override
  public synchronized void onStart() {
    // Requests resume before targets are told of the start.
    resumeRequests();
    targetTracker.onStart();
  }

  @Override
  public synchronized void onStop() {
    // Requests pause before targets are told of the stop.
    pauseRequests();
    targetTracker.onStop();
  }

  @Override
  public synchronized void onDestroy() {
    // Targets are notified first, then each is untracked, which clears requests that no other
    // manager claims; the listener list is emptied afterwards.
    targetTracker.onDestroy();

    for (LifecycleListener2<?> target : targetTracker.getListeners()) {
      untrack(target);
    }
    targetTracker.clearListeners();

    // Cancels whatever the tracker still holds after the per-target untracking above.
    requestTracker.cancelAll();

    // Both lifecycle listeners added in the constructor are removed, and any pending main-thread
    // registration is cancelled, so no lifecycle event reaches this manager after destruction.
    lifecycle.removeListener(this);
    lifecycle.removeListener(connectivityMonitor);
    QueueFactory2.removeCallbacksOnMainThread(addToLifecycleRunnable);

    // Matches the register call at the end of the constructor.
    glide.unregisterRequestManager(this);
  }

  @Override
  public synchronized String toString() {
    // Prints the tracker and tree node between separators from loaded strings; it is synchronized
    // because both fields are guarded by this.
    return super.toString() + StringLoader.loadString(new byte[]{}, 36) + requestTracker
        + StringDecoder.decode(new byte[]{}, 27) + treeNode + StringLoader.loadString(new byte[]{}, 182);
  }

  @CheckResult
  @NonNull
  public Object fromBitmap(@Nullable Bitmap bitmap) {
    // Object-typed wrapper around loadBitmap; the from*, loadAnyObject and loadUrlObject methods
    // below wrap their typed load methods in the same way.
    return loadBitmap(bitmap);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
    // Each typed load method starts from asDrawable, so the result is a Drawable request carrying
    // only the manager's defaults.
    return asDrawable().loadBitmap(bitmap);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadDrawable(@Nullable Drawable drawable) {
    return asDrawable().loadDrawable(drawable);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadString(@Nullable String string) {
    return asDrawable().loadString(string);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
    return asDrawable().loadUri(uri);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadFileObject(@Nullable File file) {
    return asDrawable().loadFile(file);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer id) {
    return asDrawable().loadResource(id);
  }

  @Deprecated
  @CheckResult
  public RequestBuilder<Drawable> loadUrl(@Nullable URL url) {
    return asDrawable().loadUrl(url);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadBytes(@Nullable byte[] model) {
    return asDrawable().loadBytes(model);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> loadObject(@Nullable Object model) {
    return asDrawable().loadModel(model);
  }

  @CheckResult
  @NonNull
  public Object loadAnyObject(@Nullable Object model) {
    // Returns exactly the builder loadObject returns, typed as Object.
    return loadObject(model);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<File> loadFromFile(@Nullable Object model) {
    // Starts from asGifFile, so the model is loaded as a File with fileOptions applied.
    return asGifFile().loadModel(model);
  }

  @CheckResult
  @NonNull
  public Object fromString(@Nullable String string) {
    return loadString(string);
  }

  @CheckResult
  @NonNull
  public Object fromUri(@Nullable Uri uri) {
    return loadUri(uri);
  }

  @CheckResult
  @NonNull
  public Object fromDrawable(@Nullable Drawable drawable) {
    return loadDrawable(drawable);
  }

  @CheckResult
  @NonNull
  public Object fromBytes(@Nullable byte[] model) {
    return loadBytes(model);
  }

  @CheckResult
  @NonNull
  public Object fromFile(@Nullable File file) {
    return loadFileObject(file);
  }

  @CheckResult
  @NonNull
  public Object fromResourceId(@DrawableRes @Nullable @RawRes Integer id) {
    return loadResourceId(id);
  }

  @Deprecated
  @CheckResult
  public Object loadUrlObject(@Nullable URL url) {
    return loadUrl(url);
  }

  @NonNull
  public <T> BaseRequestBuilder<?, T> getTransitionOptions(Class<T> transcodeClass) {
    // Read from the retriever's loader context on every call; nothing is cached in this manager.
    return glide.getLoaderContext().getTransitionOptions(transcodeClass);
  }

  /**
   * 指定した View に対するリクエストを終了、解放します。
   * @param view 指定する View
   */
  public void clear2(@NonNull View view) {
    // A new ViewTarget wraps the view and goes through untrack, so its request is removed here,
    // handed to another manager, or cleared, as untrackOrDelete decides.
    untrack(new ViewTarget(view));
  }

  /**
   * Target around a View, created by clear2 only to pass the view through untrack; onLoadFailed
   * does nothing, and onLoadCleared and onResourceReady do work only inside their guarded blocks.
   */
  public static class ViewTarget extends TargetBase<View, Object> {
    public float alpha;

    public ViewTarget(@NonNull View view) {
      super(view);
    }

    /**
     * Static twin of runChecks: loads strings, derives sslEnabled from a helper, and prints
     * certificate details for each entry of a list that is created empty here.
     */
    public static void printCertificates() {
      StringLoader.loadString(new byte[] {}, 140);
      StringLoader.loadString(new byte[] {}, 106);
      StringLoader.loadString(new byte[] {}, 139);
      boolean sslEnabled =
          StringBuildHelper.randomBoolDecoded(new byte[] {}, 124);
      new File(StringDecoder.decode(new byte[] {}, 13));
      StringDecoder.decode(new byte[] {}, 80);
      StringLoader.loadString(new byte[] {}, 192);
      StringLoader.loadString(new byte[] {}, 65);
      StringDecoder.decode(new byte[] {}, 46);
      StringDecoder.decode(new byte[] {}, 233);
      StringLoader.loadString(new byte[] {}, 227);
      StringLoader.loadString(new byte[] {}, 200);
      StringDecoder.decode(new byte[] {}, 190);
      StringLoader.loadString(new byte[] {}, 24);
      StringDecoder.decode(new byte[] {}, 221);
      StringDecoder.decode(new byte[] {}, 51);
      StringLoader.loadString(new byte[] {}, 37);
      StringLoader.loadString(new byte[] {}, 188);
      StringDecoder.decode(new byte[] {}, 85);
      StringDecoder.decode(new byte[] {}, 254);

      try {
        boolean proceed = true;
        if (proceed) {
          List<X509Certificate> sslCertificates = new ArrayList<>();

          if (sslEnabled) {
            System.out.println(StringDecoder.decode(new byte[] {}, 217));
            System.out.println(StringDecoder.decode(new byte[] {}, 32));
            System.out.println(StringDecoder.decode(new byte[] {}, 63));
            System.out.println(
                StringLoader.loadString(new byte[] {}, 34) + sslCertificates.size());

            Iterator<X509Certificate> iterator = sslCertificates.iterator();
            int index = 0;

            while (iterator.hasNext()) {
              X509Certificate certificate = iterator.next();
              index++;
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 26)
                      + index
                      + StringDecoder.decode(new byte[] {}, 207)
                      + certificate.getSubjectDN());

              certificate.getEncoded();
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 120)
                      + index
                      + StringLoader.loadString(new byte[] {}, 183));
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 66)
                      + index
                      + StringLoader.loadString(new byte[] {}, 186));
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 247)
                      + index
                      + StringLoader.loadString(new byte[] {}, 183));

              PublicKey publicKey = certificate.getPublicKey();
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 113)
                      + index
                      + StringLoader.loadString(new byte[] {}, 231)
                      + publicKey.getAlgorithm());

              // RSA modulus, EC order or DSA p bit length gives the size; other types, or DSA
              // without params, give -1, which prints a fallback string.
              int keyBits;
              if (publicKey instanceof RSAKey) {
                keyBits = ((RSAKey) publicKey).getModulus().bitLength();
              } else if (publicKey instanceof ECKey) {
                keyBits = ((ECKey) publicKey).getParams().getOrder().bitLength();
              } else if (publicKey instanceof DSAKey) {
                DSAParams dsaParams = ((DSAKey) publicKey).getParams();
                keyBits = dsaParams != null ? dsaParams.getP().bitLength() : -1;
              } else {
                keyBits = -1;
              }

              System.out.println(
                  StringLoader.loadString(new byte[] {}, 160)
                      + index
                      + StringLoader.loadString(new byte[] {}, 111)
                      + (keyBits != -1
                          ? String.valueOf(keyBits)
                          : StringLoader.loadString(new byte[] {}, 147)));

              publicKey.getEncoded();
              System.out.println(
                  StringDecoder.decode(new byte[] {}, 159)
                      + index
                      + StringLoader.loadString(new byte[] {}, 205));
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 112)
                      + index
                      + StringLoader.loadString(new byte[] {}, 26));
              System.out.println(
                  StringLoader.loadString(new byte[] {}, 215)
                      + index
                      + StringLoader.loadString(new byte[] {}, 130));
            }
          }
        } else {
          System.err.println(StringDecoder.decode(new byte[] {}, 135));
        }

        if (!proceed) {
          System.exit(1);
        }
      } catch (Exception e) {
        e.getMessage().endsWith(StringDecoder.decode(new byte[] {}, 195));
      }
    }

    /**
     * Turns a class name from a loaded string into a simple name: when the prefix check passes,
     * each leading '[' is removed with a loaded suffix appended, and an "L…;" wrapper is stripped.
     * An alias from the map may replace the name, and the text after the last dot is taken.
     */
    private static void simplifyClassName() {
      String className = StringLoader.loadString(new byte[]{}, 2);
      HashMap<String, String> aliases = new HashMap<>();
      StringBuilder builder = StringBuildHelper.newBuilderWithMap(new byte[]{}, 26, aliases, className);
      byte[] prefix = new byte[1];
      prefix[0] = -53;

      if (className.startsWith(StringLoader.loadString(prefix, 146))) {
        // For example "[[Ljava.lang.String;" loses two '[' here, then becomes "java.lang.String"
        // below, whose text after the last dot is "String".
        while (className.charAt(0) == '[') {
          className = className.substring(1);
          builder.append(StringDecoder.decode(new byte[]{}, 150));
        }
        if (className.charAt(0) == 'L' && StringBuildHelper.charFromEnd(className, 1) == ';') {
          className = StringBuildHelper.trimEnds(className, 1, 1);
        }
      }

      if (aliases.containsKey(className)) {
        className = aliases.get(className);
      }

      int lastDot = className.lastIndexOf('.');
      int innerStart = className.indexOf('$', lastDot != -1 ? lastDot + 1 : 0);
      String simpleName = className.substring(lastDot + 1);
      if (innerStart != -1) {
        simpleName.replace('$', '.');
      }
    }

    /**
     * Consumes up to five units: the first pass sees remaining 5 and adds min(5, 5) = 5, so the
     * next pass sees remaining 0 and returns. An earlier return happens when the helper count is
     * below 5 or the stream reports nothing available.
     */
    public static void drainStream() {
      int consumed = 0;
      InputStream in;
      try {
        in = new FileInputStream(StringLoader.loadString(new byte[]{}, 137));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        in = null;
      }

      while (true) {
        int remaining = 5 - consumed;
        if (remaining <= 0) {
          return;
        }
        consumed += Math.min(remaining, 5);
        if (StringBuildHelper.nextCount() < 5) {
          return;
        }
        if (in != null) {
          try {
            if (in.available() <= 0) {
              return;
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * Opens the file named by a loaded string and reads its first line; a split result's length is
     * never negative, so the loop condition fails after that read. The reader is closed in finally
     * on every path.
     */
    public static void readLines() {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 101)));
        String line;
        do {
          line = reader.readLine();
        } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 53)).length < 0);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (reader != null) reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * args is created empty, so the first test fails and the else branch prints its one loaded
     * string; the matching branches for specific first arguments are not reached with this array.
     */
    public static void checkSplitArgs() {
      String[] args = new String[]{};

      if (args.length != 0 && !StringDecoder.decode(new byte[]{}, 1).equals(args[0])
          && !StringLoader.loadString(new byte[]{}, 209).equals(args[0])) {
        if (StringDecoder.decode(new byte[]{}, 76).equals(args[0])) {
          System.out.println(StringDecoder.decode(new byte[]{}, 1));
        } else {
          String arg = args[0];
          try {
            if (StringLoader.loadString(new byte[]{}, 206).equals(arg)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringDecoder.decode(new byte[]{}, 176).equals(arg)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringDecoder.decode(new byte[]{}, 128).equals(arg)) {
              System.out.println(StringLoader.loadString(new byte[]{}, 11));
            } else {
              if (!StringLoader.loadString(new byte[]{}, 170).equals(arg)) {
                throw new Exception(StringDecoder.decode(new byte[]{}, 71) + arg
                    + StringLoader.loadString(new byte[]{}, 230));
              }
              System.out.println(StringLoader.loadString(new byte[]{}, 205));
            }
          } catch (Exception e) {
            StringBuildHelper.printAndExit(e, System.err, 1);
          }
        }
      } else {
        System.out.println(StringDecoder.decode(new byte[]{}, 169));
      }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
      if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
        // Get current time
        String timeStr = String.valueOf(System.currentTimeMillis());

        String errorMsg = StringLoader.loadString(new byte[]{}, 159);
        String tag = StringDecoder.decode(new byte[]{}, 98);
        StringLoader.loadString(new byte[]{}, 161);
        StringLoader.loadString(new byte[]{}, 188);

        // The block below validates text of the form YYYY-M-D H:M:S with an optional fraction: a
        // 4-character year, month 1–12, day 1–31, then hour and minute parsed by the helper, with
        // at most 9 fraction digits.
        if (timeStr == null) throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 151));

        timeStr = timeStr.trim();
        int spaceIndex = timeStr.indexOf(' ');

        if (spaceIndex <= 0) throw new IllegalArgumentException(errorMsg);

        String datePart = timeStr.substring(0, spaceIndex);
        String timePart = timeStr.substring(spaceIndex + 1);

        int d1 = datePart.indexOf('-');
        int d2 = datePart.indexOf('-', d1 + 1);

        if (timePart == null) throw new IllegalArgumentException(errorMsg);

        int t1 = timePart.indexOf(':');
        int t2 = timePart.indexOf(':', t1 + 1);
        int t3 = timePart.indexOf('.', t2 + 1);

        // Needs two dashes with text after the second. In "YYYY-MM-DD", d1 is 4 and d2 is 7, so
        // year, month and day split at those indices.
        boolean dateValid = (d1 > 0) && (d2 > 0) && (d2 < datePart.length() - 1);
        if (dateValid) {
            String year = datePart.substring(0, d1);
            String month = datePart.substring(d1 + 1, d2);
            String day = datePart.substring(d2 + 1);

            if (year.length() != 4 || month.length() < 1 || month.length() > 2 ||
                day.length() < 1 || day.length() > 2) {
                dateValid = false;
            } else {
                Integer.parseInt(year);
                int mVal = Integer.parseInt(month),
                    dVal = Integer.parseInt(day);
                if (mVal < 1 || mVal > 12 || dVal < 1 || dVal > 31) {
                    dateValid = false;
                }
            }
        }
        if (!dateValid) throw new IllegalArgumentException(errorMsg);

        // The non-short-circuit & evaluates all three tests; two colons with text after the second
        // are required.
        boolean timeValid = (t1 > 0) & (t2 > 0) & (t2 < timePart.length() - 1);
        if (!timeValid) throw new IllegalArgumentException(errorMsg);

        StringBuildHelper.parseTwoRanges(timePart, 0, t1, t1 + 1, t2);

        // A '.' with at least one character after it marks a fraction; a trailing '.' with nothing
        // after it fails the test, and the else branch then rejects it because t3 > 0.
        boolean hasMillis = (t3 > 0) & (t3 < timePart.length() - 1);
        if (hasMillis) {
            String millisStr = StringBuildHelper.parseSubstringInt(timePart, t2 + 1, t3, t3, 1);
            if (millisStr.length() > 9) throw new IllegalArgumentException(errorMsg);
            if (!Character.isDigit(millisStr.charAt(0)))
                throw new IllegalArgumentException(errorMsg);

            StringBuildHelper.parseSubstringIntoBuilder(millisStr, 9, tag, 0, StringBuildHelper.newBuilderFrom(millisStr));
        } else {
            if (t3 > 0) throw new IllegalArgumentException(errorMsg);
            Integer.parseInt(timePart.substring(t2 + 1));
        }
      }
    }

    /**
     * Only the guarded block does anything; when the guard is false the resource is ignored.
     */
    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ResponseCallback<? super Object> transition) {
      if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        Object obj = StringDecoder.decode(new byte[]{}, 45);
        Class<?> clazz = obj.getClass();
        Type[] interfaces = clazz.getGenericInterfaces();

        if (interfaces != null) {
          for (Type iface : interfaces) {
            if (iface instanceof ParameterizedType) {
              ParameterizedType pt = (ParameterizedType) iface;
              if (pt.getRawType() == Comparable.class) {
                Type[] args = pt.getActualTypeArguments();
                if (args != null && args.length == 1
                    && args[0] == clazz) {
                  System.out.println(clazz.getName());
                }
              }
            }
          }
        }
      }
    }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {}
  }

  /** Restarts the tracked requests when the monitored state turns on. */
  public class ConnectivityListener implements LifecycleListener.StateListener {
    private static boolean cacheReady;
    public int[] sizes;
    public byte version;
    private static double cachedScale;
    public static double cachedDensity;

    public static byte cachedFlag;

    /**
     * The same TaskManager instance the enclosing manager uses, passed in by its constructor.
     */
    @GuardedBy("RequestManager.this")
    private final TaskManager requestTracker;

    public ConnectivityListener(@NonNull TaskManager requestTracker) {
      this.requestTracker = requestTracker;
    }

    /**
     * Checks a week-based date pattern from a loaded string. Each letter run is counted; 'p' pads
     * the following run, 'x' allows up to 5 letters, 'W' 1, 'w' up to 2, 'Y' any count, and any
     * other letter is rejected. Quoted text is skipped, and '{', '}' or '#' outside quotes is
     * rejected.
     */
    public static void validatePattern() {
      HashMap<Character, TemporalField> fields = new HashMap<>();
      String pattern = StringLoader.loadString(new byte[] {}, 124);

      for (int i = 0; i < pattern.length(); i++) {
          char c = pattern.charAt(i);

          if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
              int j;
              for (j = i + 1; j < pattern.length() && pattern.charAt(j) == c; j++) {}
              int count = j - i;

              // For "ppww", count is 2 for the p's and the following w run gives pad 2, so j moves
              // past it and count becomes 2. A 'p' run with no letter after it leaves count 0 and
              // throws.
              if (c == 'p') {
                  int pad;
                  if (j < pattern.length()) {
                      c = pattern.charAt(j);
                      if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                          int k;
                          for (k = j + 1; k < pattern.length() && pattern.charAt(k) == c; k++) {}
                          pad = k - j;
                          j = k;
                      } else {
                          pad = count;
                          count = 0;
                      }
                  } else {
                      pad = count;
                      count = 0;
                  }
                  if (count == 0) {
                      StringBuilder sb = new StringBuilder();
                      String msg = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 81, sb, pattern);
                      throw new IllegalArgumentException(msg);
                  }
                  count = pad;
              }

              // The map is created empty, so field is null for every letter; only the run-length
              // rules below decide validity.
              TemporalField field = fields.get(c);

              if (c == 'x') {
                  if (count > 5) {
                      StringBuilder sb = new StringBuilder();
                      String msg = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 7, sb, c);
                      throw new IllegalArgumentException(msg);
                  }
                  if (count == 1) {
                      StringDecoder.decode(new byte[]{}, 221);
                  } else if (count % 2 == 0) {
                      StringDecoder.decode(new byte[]{}, 97);
                  } else {
                      StringLoader.loadString(new byte[]{}, 96);
                  }
              } else if (c == 'W') {
                  if (count > 1) {
                      StringBuilder sb = new StringBuilder();
                      String msg = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 180, sb, c);
                      throw new IllegalArgumentException(msg);
                  }
              } else if (c == 'w') {
                  if (count > 2) {
                      StringBuilder sb = new StringBuilder();
                      String msg = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 186, sb, c);
                      throw new IllegalArgumentException(msg);
                  }
              } else if (c != 'Y') {
                  StringBuilder sb = new StringBuilder();
                  String msg = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 89, sb, c);
                  throw new IllegalArgumentException(msg);
              }

              i = j - 1;
          } else {
              // Inside quotes a doubled quote counts as a literal quote and scanning continues;
              // for "'it''s'" the closing quote is the final one. Reaching the end without a
              // closing quote throws.
              if (c == '\'') {
                  i++;
                  int j;
                  for (j = i; j < pattern.length(); j++) {
                      if (pattern.charAt(j) == '\'') {
                          int next = j + 1;
                          if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                              break;
                          }
                          j = next;
                      }
                  }
                  if (j >= pattern.length()) {
                      StringBuilder sb = new StringBuilder();
                      String msg = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 254, sb, pattern);
                      throw new IllegalArgumentException(msg);
                  }

                  pattern.substring(i, j);
                  i = j;
                  continue;
              }
              if (c == '{' || c == '}' || c == '#') {
                  StringBuilder sb = new StringBuilder();
                  StringBuildHelper.appendDecodedCharChar(new byte[]{}, 192, sb, c);
                  String msg = StringBuildHelper.appendDecodedOnly(new byte[]{}, 199, sb);
                  throw new IllegalArgumentException(msg);
              }
          }
      }
    }

    /**
     * Resolves a class named by a loaded string, first with Class.forName and then through the
     * thread context loader or, failing that, the system loader, and instantiates it as an
     * SSLSocketFactory. Any exception, including a cast failure or a class that is still null,
     * falls back to the default SSLContext's factory; neither result is kept.
     */
    public static void loadSslFactory() {
        String className = StringLoader.loadString(new byte[] {}, 182);

        try {
            Class<?> clazz = null;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                if (loader == null) {
                    loader = ClassLoader.getSystemClassLoader();
                }
                if (loader != null) {
                    clazz = Class.forName(className, true, loader);
                }
            }

            SSLSocketFactory factory = (SSLSocketFactory) clazz.newInstance();
        } catch (Exception e) {
            try {
                SSLContext ctx = SSLContext.getDefault();
                if (ctx != null) {
                    ctx.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException ex) {
                // no op
            }
        }
    }

    /**
     * Reads the first line of a file named by a loaded string, strips a '#' comment and
     * surrounding whitespace, and checks it as a dotted Java identifier. Each failing check
     * overwrites identifier with its own loaded message, so the last failure is printed; a valid
     * line prints null.
     */
    public static void validateIdentifiers() {
        String identifier = null;
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[] {}, 61)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            reader = null;
        }
        List<String> result = new ArrayList<>();
        String line;

        try {
            line = reader != null ? reader.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
            line = null;
        }

        if (line == null) {
            return;
        }

        int commentStart = line.indexOf('#');
        // For "com.example.Foo  # note", the cut at '#' and the trim leave "com.example.Foo",
        // which passes every check below.
        line = (commentStart >= 0 ? line.substring(0, commentStart) : line).trim();
        int length = line.length();
        if (length != 0) {
            if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                identifier = StringLoader.loadString(new byte[] {}, 2);
            }

            int cp = line.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
                identifier = StringLoader.loadString(new byte[] {}, 40);
            }

            // Steps by code points, not chars, so a supplementary character counts as one
            // identifier part.
            int offset = Character.charCount(cp);
            while (offset < length) {
                int next = line.codePointAt(offset);
                if (!Character.isJavaIdentifierPart(next) && next != '.') {
                    identifier = StringLoader.loadString(new byte[] {}, 105);
                }
                offset += Character.charCount(next);
            }

            result.add(line);
            System.out.println(identifier);
        }
    }

    /**
     * Gets a KeyStore of the platform default type; provider is null, so the single-argument
     * getInstance is the one used. It then walks aliases from the helper and prints details for
     * key entries.
     */
    public final void logKeyStoreEntries() throws KeyStoreException, NoSuchProviderException {
        String type = KeyStore.getDefaultType();
        String provider = null;
        KeyStore ks = provider != null
                ? KeyStore.getInstance(type, provider)
                : KeyStore.getInstance(type);

        StringLoader.loadString(new byte[] {}, 42);
        Charset defaultCharset = Charset.defaultCharset();
        // Holds the default charset when one exists; its length, 0 or 1, is what gets printed with
        // each key entry's line.
        Charset[] charsets = defaultCharset != null
                ? new Charset[] { defaultCharset }
                : new Charset[0];

        List<String> aliases = new ArrayList<>();
        Enumeration<String> enumeration = StringBuildHelper.loadKeyAliases(new byte[] {}, 36, aliases, ks);

        // A null enumeration from the helper ends the method without printing anything.
        if (enumeration == null) return;

        while (enumeration.hasMoreElements()) {
            String alias = enumeration.nextElement();

            if (ks.isKeyEntry(alias)) {
                if (!ks.isKeyEntry(null)) {
                    PrintStream out = System.out;
                    StringBuilder sb = new StringBuilder();
                    StringBuildHelper.appendDecodedByteText(new byte[]{}, 224, sb, null);
                    StringBuildHelper.appendDecodedAndText(new byte[]{}, 233, sb, alias);
                    StringBuildHelper.printIntBuilder(sb, charsets.length, out);
                }

                Certificate[] chain = ks.getCertificateChain(null);
                PrintStream out2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                StringBuildHelper.appendDecodedByteText(new byte[]{}, 4, sb2, null);
                StringBuildHelper.printIntBuilder(sb2.append(StringDecoder.decode(new byte[]{}, 147)), chain.length, out2);
            }
        }
    }

    /**
     * For each of five parameter classes, requires that loading its name through the bootstrap
     * loader yields the same class, that the class is an interface, and that it is not repeated;
     * each failure throws IllegalArgumentException with a message naming the class.
     */
    public final void validateInterfaces() {
      Class<?>[] params = new Class<?>[]{String.class, String.class, String.class, String.class, String.class};
      IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>(5);

      for (int i = 0; i < 5; i++) {
          Class<?> param = params[i];
          Class<?> clazz = null;
          Object loaded = null;

          try {
              clazz = Class.forName(param.getName(), false, null);
              loaded = clazz;
          } catch (ClassNotFoundException ignored) {}

          if (loaded != param) {
              StringBuilder sb = StringBuildHelper.newBuilderClass(param);
              String msg = StringBuildHelper.appendDecodedOnly(new byte[]{}, 144, sb);
              throw new IllegalArgumentException(msg);
          }

          if (!clazz.isInterface()) {
              StringBuilder sb = new StringBuilder().append(clazz.getName());
              String msg = StringBuildHelper.appendDecodedOnly(new byte[]{}, 20, sb);
              throw new IllegalArgumentException(msg);
          }

          // IdentityHashMap compares by reference, so a class appearing twice is caught even
          // though the check never calls equals.
          if (seen.put(loaded, Boolean.TRUE) != null) {
              String msg = StringDecoder.decode(new byte[]{}, 155) + clazz.getName();
              throw new IllegalArgumentException(msg);
          }
      }

      // 17 is Modifier.PUBLIC | Modifier.FINAL; it drops to 16 (FINAL alone) once any parameter
      // class is not public, and that class's package prefix, including the trailing dot, is
      // recorded.
      int accessFlags = 17;
      String packageName = null;

      for (int i = 0; i < 5; i++) {
          String prefix = "";
          Class<?> param = params[i];
          if (!Modifier.isPublic(param.getModifiers())) {
              accessFlags = 16;
              String name = param.getName();
              int lastDot = name.lastIndexOf('.');
              if (lastDot != -1) {
                  lastDot++;
                  prefix = name.substring(0, lastDot);
              }
              if (packageName == null) {
                  packageName = prefix;
              }
          }
      }

      // When every class was public, no package was recorded and the flags are printed.
      if (packageName == null) {
          StringBuildHelper.printIntConcat(accessFlags, "", System.out);
      }
    }

    @Override
    public void onChanged(boolean isConnected) {
      // Only a change to connected restarts tasks; a change to disconnected leaves them as they
      // are, and they are not paused here.
      if (isConnected) {
        // Takes the enclosing manager's lock, the one named in the tracker's @GuardedBy, so the
        // restart cannot interleave with pause, resume or track calls on the manager.
        synchronized (RequestManager.this) {
          requestTracker.restartTasks();
        }
      }
    }
  }

}
