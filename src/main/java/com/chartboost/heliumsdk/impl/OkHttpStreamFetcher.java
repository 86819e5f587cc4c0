/*
 * Supplies Glide with an InputStream downloaded through OkHttp. loadData builds a Request from the
 * UrlKey's cache key and headers, stores the Glide callback and enqueues the call with this object
 * as the OkHttp Callback. OkHttp then calls onResponse or onFailure, and each forwards its outcome
 * to the stored callback. cancel stops the in-flight call, and cleanup closes the stream and body
 * and drops the callback. The static routines share no instance state with this fetch path.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.HttpException;

import okhttp3.ResponseBody;

import okhttp3.Request;

import okhttp3.Response;

import okhttp3.Callback;

import okhttp3.Call;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
  private static final String TAG = StringDecoder.decode(new byte[]{}, 152);
  private final Call.Factory callFactory;
  private final UrlKey urlWithHeaders;
  /**
   * Set in loadData before the call is enqueued and cleared in cleanup; onResponse and onFailure
   * report through it, so loadData must run first.
   */
  private DataFetcher.DataCallback<? super InputStream> callback;

  /**
   * volatile so that cancel, which may run on a different thread than loadData, sees the latest
   * call assigned there.
   */
  private volatile Call call;

  private InputStream stream;

  /**
   * Kept from onResponse so that cleanup can close the body and release its connection.
   */
  private ResponseBody responseBody;

  private long contentStart;

  public OkHttpStreamFetcher(Call.Factory callFactory, UrlKey urlWithHeaders) {
    this.callFactory = callFactory;
    this.urlWithHeaders = urlWithHeaders;
  }

  private static double unusedDouble;
  private static int[] tempInts;
  private static boolean tempFlag;

  public static void drainQueue() {
    final java.util.concurrent.locks.ReentrantLock threadLock = new java.util.concurrent.locks.ReentrantLock();
    final java.util.concurrent.locks.Condition condition = threadLock.newCondition();
    final java.util.PriorityQueue<Runnable> taskQueue = new java.util.PriorityQueue<>();

    Thread schedulerThread = null;
    try {
      threadLock.lockInterruptibly();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    try {
      while (true) {
        if (taskQueue.peek() == null) {
          return;
        }

        // Only one thread at a time takes the scheduler role; any other thread waits on the
        // condition and rechecks the queue when signalled.
        if (schedulerThread != null) {
          condition.await();
          continue;
        }
        schedulerThread = Thread.currentThread();

        try {
          condition.awaitNanos(1);
        } finally {
          schedulerThread = null;
        }
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    } finally {
      // On exit, another waiter is woken only when no thread holds the scheduler role and work is
      // still queued, so queued work is not left without a thread.
      if (schedulerThread == null && taskQueue.peek() != null) {
        condition.signal();
      }
      threadLock.unlock();
    }
  }

  private static void dispatchAnimations() {
    var deletionHistory = new ArrayList<RecyclerView.ViewHolder>();
    var moves = new ArrayList<RecyclerView.ViewHolder>();
    var additions = new ArrayList<RecyclerView.ViewHolder>();
    var wasAnimation = !deletionHistory.isEmpty();
    var wasMove = !moves.isEmpty();

    // parity flips once per deleted holder, so it ends at 0 for an odd count and 1 for an even
    // one: one holder gives 0, two give 1.
    int parity = 1;
    for (RecyclerView.ViewHolder holder : deletionHistory) {
      parity ^= 1;
    }

    deletionHistory.clear();

    if (wasMove) {
      ArrayList<RecyclerView.ViewHolder> movingCopy = Helpers.combineLists(moves, additions);
      if (!wasAnimation && parity == 0) {
        throw null;
      }
      long totalDelay = Math.max(0L, 0L) + 0L;
      ViewCompat.postOnAnimationDelayed(
              movingCopy.get(0).itemView,
              null,
              totalDelay);
    }
  }

  public static char tempChar;
  public static byte tempByte;

  private static final int BOM_SIZE = 10;

  public static void detectBom() {
    byte[] bom = new byte[BOM_SIZE];
    String testMsg = null;

    int b0 = bom[0] & 0xFF;
    int b1 = bom[1] & 0xFF;
    int b2 = bom[2] & 0xFF;
    int b3 = bom[3] & 0xFF;

    switch (b0) {
      case 0x00:
        if (b1 == 0x00 && b2 == 0xFE && b3 == 0xFF) {
          testMsg = StringDecoder.decode(new byte[]{}, 204);
        } else if (b1 == 0x00 && b2 == 0xFF && b3 == 0xFE) {
          testMsg = StringDecoder.decode(new byte[]{}, 103);
        }
        break;
      case 0xEF:
        if (b1 == 0xBB && b2 == 0xBF) {
          testMsg = StringDecoder.decode(new byte[]{}, 73);
        }
        break;
      case 0xFE:
        if (b1 == 0xFF && b2 == 0x00 && b3 == 0x00) {
          testMsg = StringLoader.load(new byte[]{}, 133);
        } else if (b1 == 0xFF) {
          testMsg = StringLoader.load(new byte[]{}, 104);
        }
        break;
      case 0xFF:
        if (b1 == 0xFE && b2 == 0x00 && b3 == 0x00) {
          testMsg = StringLoader.load(new byte[]{}, 250);
        } else if (b1 == 0xFE) {
          testMsg = StringLoader.load(new byte[]{}, 170);
        }
        break;
    }

    if (testMsg != null) {
      return;
    }

    for (int i = 0; i < BOM_SIZE; i++) {
      int b = bom[i] & 0xFF;

      if ((b & 0x80) == 0 || b == 0xA0) {
        System.out.println();
      } else {
        System.out.println();
      }
    }
  }

  public static void dumpCertificates() {
    StringLoader.load(new byte[]{}, 217);
    StringLoader.load(new byte[]{}, 127);
    StringLoader.load(new byte[]{}, 77);
    final boolean verbose = Helpers.decodeFlag(new byte[]{}, 7);

    new File(StringLoader.load(new byte[]{}, 105));

    StringDecoder.decode(new byte[]{}, 83);
    StringDecoder.decode(new byte[]{}, 90);
    StringLoader.load(new byte[]{}, 95);
    StringDecoder.decode(new byte[]{}, 100);
    StringLoader.load(new byte[]{}, 197);
    StringLoader.load(new byte[]{}, 159);
    StringLoader.load(new byte[]{}, 66);
    StringLoader.load(new byte[]{}, 172);
    StringDecoder.decode(new byte[]{}, 45);
    StringDecoder.decode(new byte[]{}, 193);
    StringLoader.load(new byte[]{}, 130);
    StringDecoder.decode(new byte[]{}, 34);
    StringDecoder.decode(new byte[]{}, 111);
    StringDecoder.decode(new byte[]{}, 107);
    StringDecoder.decode(new byte[]{}, 204);

    try {
      boolean success = true;
      if (success) {
        ArrayList<X509Certificate> certificates = new ArrayList<>();
        if (verbose) {
          System.out.println(StringLoader.load(new byte[]{}, 32));
          System.out.println(StringLoader.load(new byte[]{}, 232));
          System.out.println(StringLoader.load(new byte[]{}, 207));

          System.out.println(StringDecoder.decode(new byte[]{}, 92) + certificates.size());
          int j = 0;
          for (Iterator<X509Certificate> iterator = certificates.iterator(); iterator.hasNext(); ) {
            X509Certificate certificate = iterator.next();

            j++;

            System.out.println(StringLoader.load(new byte[]{}, 9)
                    + j + StringDecoder.decode(new byte[]{}, 52)
                    + certificate.getSubjectDN());
            certificate.getEncoded();
            System.out.println(StringLoader.load(new byte[]{}, 201) + j
                    + StringDecoder.decode(new byte[]{}, 186));
            System.out.println(StringLoader.load(new byte[]{}, 192) + j
                    + StringDecoder.decode(new byte[]{}, 244));
            System.out.println(StringLoader.load(new byte[]{}, 211) + j
                    + StringDecoder.decode(new byte[]{}, 90));

            java.security.PublicKey pk = certificate.getPublicKey();
            System.out.println(StringLoader.load(new byte[]{}, 204)
                    + j + StringDecoder.decode(new byte[]{}, 107)
                    + pk.getAlgorithm());

            // Key size comes from the defining parameter of each key family: the RSA modulus, the
            // EC group order or the DSA prime p. It stays -1 for any other key type, or for a DSA
            // key without parameters, and -1 selects the fallback text below.
            int bits = -1;
            if (pk instanceof java.security.interfaces.RSAKey) {
              java.security.interfaces.RSAKey rk = (java.security.interfaces.RSAKey) pk;
              bits = rk.getModulus().bitLength();
            } else if (pk instanceof java.security.interfaces.ECKey) {
              java.security.interfaces.ECKey ek = (java.security.interfaces.ECKey) pk;
              bits = ek.getParams().getOrder().bitLength();
            } else if (pk instanceof java.security.interfaces.DSAKey) {
              java.security.interfaces.DSAKey dk = (java.security.interfaces.DSAKey) pk;
              java.security.interfaces.DSAParams dp = dk.getParams();
              if (dp != null) {
                bits = dp.getP().bitLength();
              }
            }
            System.out.println(StringDecoder.decode(new byte[]{}, 75) + j
                    + StringLoader.load(new byte[]{}, 230)
                    + (bits != -1 ? String.valueOf(bits) : StringDecoder.decode(new byte[]{}, 252)));

            pk.getEncoded();
            System.out.println(StringDecoder.decode(new byte[]{}, 219) + j
                    + StringDecoder.decode(new byte[]{}, 255));
            System.out.println(StringDecoder.decode(new byte[]{}, 233) + j
                    + StringDecoder.decode(new byte[]{}, 100));
            System.out.println(StringDecoder.decode(new byte[]{}, 157) + j
                    + StringDecoder.decode(new byte[]{}, 217));
          }
        }
      } else {
        System.err.println(StringLoader.load(new byte[]{}, 214));
      }
      if (!success) {
        System.exit(1);
      }
    } catch (Exception ex) {
      ex.getMessage().endsWith(StringLoader.load(new byte[]{}, 235));
    }
  }

  @Override
  public void cleanup() {
    // A failed stream close is swallowed so that the response body below is still closed.
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException unused) {
    }

    if (responseBody != null) {
      responseBody.close();
    }
    callback = null;
  }

  @Override
  public void loadData(@NonNull Priority priority,
                       @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
    if (((System.identityHashCode(java.nio.charset.Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L)
    {
      String sourceData = StringLoader.load(new byte[]{}, 180);
      String charsToReplace = StringDecoder.decode(new byte[]{}, 160);
      String replacement = StringDecoder.decode(new byte[]{}, 210);
      StringBuilder result = new StringBuilder();

      int searchStart = 0;
      int copyFrom = 0;
      // Each match found appends the text between the previous copy point and the match, and
      // Helpers.appendReplacement returns the next copy position. Advancing the search by one
      // rather than by the match length lets overlapping matches be found.
      while ((searchStart = sourceData.indexOf(charsToReplace, searchStart)) >= 0) {
          if (searchStart > copyFrom) {
              result.append(sourceData, copyFrom, searchStart);
          }
          copyFrom = Helpers.appendReplacement(result, replacement, charsToReplace, searchStart);
          searchStart++;
      }
      // Any text after the last match is copied so the result keeps the tail of the source.
      if (copyFrom < sourceData.length()) {
          result.append(sourceData.substring(copyFrom));
      }
      String finalResult = result.toString();
    }

    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url(urlWithHeaders.getCacheKey());
    // addHeader appends rather than replaces, so every entry of the map becomes its own header
    // line on the request.
    for (Map.Entry<String, String> headerEntry : urlWithHeaders.getHeaders().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.addHeader(key, headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    // The callback is stored before enqueue because OkHttp may call onResponse or onFailure on its
    // own thread as soon as the call is queued.
    this.callback = callback;
    call = callFactory.newCall(request);
    call.enqueue(this);
  }

  @Override
  public void cancel() {
    if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7FFFFFFFL) == 0L) {

      URL url = null;
      try {
        url = new URL(StringLoader.load(new byte[]{}, 113));
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
      String p1 = StringLoader.load(new byte[]{}, 121).substring(4);
      String p2 = StringDecoder.decode(new byte[]{}, 158).substring(12);
      StringBuilder sb = new StringBuilder();
      sb.append(url.toString());
      sb.append( StringDecoder.decode(new byte[]{}, 47) );
      sb.append( StringDecoder.decode(new byte[]{}, 120) );
      sb.append( StringDecoder.decode(new byte[]{}, 17) );
      Helpers.appendDecoded(new byte[]{}, 76, sb, p1);
      Helpers.appendDecoded(new byte[]{}, 163, sb, p2);
    }

    // The volatile field is read once into a local, so the null check and the cancel act on the
    // same Call even if the field changes in between.
    Call toCancel = call;
    if (toCancel != null) {
      toCancel.cancel();
    }
  }

  @Override
  @NonNull
  public DataSource getDataSource() {
    // Marks the data as fetched from a remote source, which Glide's disk cache strategies consult
    // when deciding what to cache.
    return DataSource.REMOTE;
  }

  @Override
  @NonNull
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  // Callback interface.
  @Override
  public void onFailure(@NonNull Call call, @NonNull IOException e) {
    if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
      synchronized(java.awt.font.NumericShaper.class) {
          try {
              int index = Helpers.getIndex();
              char[] chars = {};
              if ((1 << Helpers.getShift(30) & 1 << index) == 0) {
                  index = Integer.MIN_VALUE;
              }
              // An index outside the array, including Integer.MIN_VALUE set just above, yields an
              // offset of 0, which leaves the characters unchanged.
              char offset = index >= 0 && index < chars.length ? chars[index] : 0;
              // With an index of 16, only digits from '1' to '9' are shifted; otherwise '0'
              // through '9' are.
              int compare = index == 16 ? 49 : 48;
              char[] cfull = Helpers.getChars();
              // Only the first three characters of the returned array are examined, and it is
              // changed in place.
              for (int i = 0; i < 3; i++) {
                  char c = cfull[i];
                  if (c >= compare && c <= '9') {
                      cfull[i] = (char) (c + offset);
                  }
              }
          } catch(Throwable e1) {
              throw new IllegalMonitorStateException();
          }
      }
    }

    // The failure is logged at debug level only when that level is enabled for the tag; the
    // IOException is forwarded to Glide either way.
    if (Log.isLoggable(StringLoader.load(new byte[]{}, 125), Log.DEBUG)) {
      Log.d(StringDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 17), e);
    }
    callback.onLoadFailed(e);
  }

  public final void readFileLines() {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader( StringDecoder.decode(new byte[]{}, 91) ));
      String s;
      do {
        s = reader.readLine();
      } while (s != null && s.split( StringLoader.load(new byte[]{}, 20) ).length < 0);
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      // The reader is closed in finally whether reading succeeds or throws, and a failure to close
      // is only printed.
      try {
        if (reader != null) {
          reader.close();
        }
      } catch (IOException e) {
          e.printStackTrace();
      }
    }
  }

  @Override
  public void onResponse(@NonNull Call call, @NonNull Response response) {

    // The body is saved before the status check so that cleanup closes it on both the success and
    // the error path.
    responseBody = response.body();

    // isSuccessful is true only for status codes 200 to 299, so a redirect left unfollowed, such
    // as 304, also takes the failure branch.
    if (response.isSuccessful()) {
      // OkHttp reports -1 when the length is unknown. The value is passed with the byte stream to
      // LengthCheckedInputStream.wrap, which uses it to check how many bytes the stream delivers.
      long contentLength = Preconditions2.checkNotNull(responseBody).contentLength();
      stream = LengthCheckedInputStream.wrap(responseBody.byteStream(), contentLength);
      callback.onDataReady(stream);
    } else {
      // Non-2xx responses become an HttpException carrying the server's message and status code;
      // for example, a 404 reaches Glide as code 404 and no stream is created.
      callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }
  }
}
