/*
 * Implements Glide's DataFetcher for InputStream by running HTTP requests itself and following
 * redirects by hand. loadData calls fetchWithRedirects, which gets a connection from the
 * ConnectionFactory through buildConnection, connects, and reads the status. A 2xx status returns
 * the body, a 3xx status recurses on the resolved target, and any other status throws
 * HttpException, which loadData reports through onLoadFailed. The stream and connection fields
 * hold the current request's resources until cleanup releases them. cancel only sets a volatile
 * flag, which the fetch checks once the connection is open.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.HttpException;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Fetches an {@link InputStream} using {@link HttpURLConnection}s.
 */
public class StreamFetcher implements DataFetcher<InputStream> {
  private static final String TAG = StringLoader.loadString(new byte[]{}, 154);
  /**
   * A call with redirects at this value throws. Depth 0 is the original request, so at most five
   * connections are opened, and a redirect returned by the fifth leads to a call with 5 that
   * fails.
   */
  private static final int MAX_REDIRECTS = 5;
  @VisibleForTesting
  public static final int INVALID_STATUS_CODE = -1;
  @VisibleForTesting
  public static final ConnectionFactory DEFAULT_CONNECTION_FACTORY = new DefaultConnectionFactory();
  @VisibleForTesting
  public static final String ENCODING_NAME = StringDecoder.decode(new byte[]{}, 141);
  private static String cachedText;
  private static int[] cachedCodes;

  /**
   * Source of the request URL (toUrl) and of the headers sent on every hop, redirects included.
   */
  private final UrlKey model;
  /**
   * Applied as both connect and read timeout, in milliseconds as HttpURLConnection expects.
   */
  private final int timeout;
  private final ConnectionFactory connectionFactory;
  /**
   * Both fields are set by the current hop and released by cleanup; a redirect calls cleanup
   * before the next hop overwrites them.
   */
  private InputStream stream;
  private HttpURLConnection connection;
  /**
   * Volatile so a cancel from another thread is seen by the thread running loadData.
   */
  private volatile boolean isCancelled;
  public static long lastRequestTime;

  private int retryCount;

  public StreamFetcher(UrlKey model, int timeout) {
    this(model, timeout, DEFAULT_CONNECTION_FACTORY);
  }

  @VisibleForTesting
  public StreamFetcher(UrlKey model, int timeout, ConnectionFactory connectionFactory) {
    this.model = model;
    this.timeout = timeout;
    this.connectionFactory = connectionFactory;
  }

  @Override
  public void loadData(@NonNull Priority priority,
                       @NonNull DataCallback<? super InputStream> callback) {
    // Start time, passed to Clock.formatMillis in each of the verbose logs below.
    long startTime = Clock.now();
    boolean loadFailed = false;
    try {
      try {
        // Starts at depth 0 with no previous URL. If the fetch was cancelled, fetchWithRedirects
        // returns null and that null is handed to onDataReady.
        InputStream result = fetchWithRedirects(model.toUrl(), 0, null, model.getHeaders());
        callback.onDataReady(result);
      } catch (IOException e) {
        if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 50), Log.DEBUG)) {
          Log.d(StringDecoder.decode(new byte[]{71, 71, 119, 97, 90, 122, 112, 50, 67, 79, 87, 103, 117,
                  79, 107, 89, 78, 81, 48, 61, 10}, 250),
              StringDecoder.decode(new byte[]{67, 71, 107, 67, 89, 119, 53, 85, 90, 114, 110, 50, 117, 117,
                  81, 83, 79, 120, 86, 88, 112, 69, 87, 112, 97, 105, 43, 66, 43, 72, 105, 98, 122, 106,
                  103, 71, 10}, 119), e);
        }
        // HttpException is an IOException, so every failure from fetchWithRedirects is reported to
        // the callback here rather than thrown out of loadData.
        callback.onLoadFailed(e);
        // Picks which of the two verbose logs runs after the try block.
        loadFailed = true;
      }
    } catch (Throwable e) {
      // Any other Throwable, including one thrown from inside the callback, is logged with the
      // start time and then rethrown unchanged.
      if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 163), Log.VERBOSE)) {
        Log.v(StringLoader.loadString(new byte[]{}, 79), StringLoader.loadString(new byte[]{}, 25) + Clock.formatMillis(startTime));
      }
      throw e;
    }
    if (loadFailed) {
      if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 90), Log.VERBOSE)) {
        Log.v(StringLoader.loadString(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 125) + Clock.formatMillis(startTime));
      }
    } else if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 83), Log.VERBOSE)) {
      Log.v(StringDecoder.decode(new byte[]{}, 10), StringLoader.loadString(new byte[]{}, 157) + Clock.formatMillis(startTime));
    }
  }

  /**
   * Recursive: each call opens one connection. The redirect counter and the previous URL travel
   * down as arguments, and the headers are reused unchanged.
   */
  private InputStream fetchWithRedirects(URL url, int redirects, URL lastUrl, Map<String, String> headers)
          throws HttpException {
    if (redirects >= MAX_REDIRECTS) {
      throw new HttpException(StringLoader.loadString(new byte[]{}, 209), INVALID_STATUS_CODE);
    } else {
      try {
        // Comparing as URIs catches a redirect back to the URL just requested. Only the previous
        // hop is checked, so longer cycles such as A to B to A are stopped by MAX_REDIRECTS
        // instead. A URL that cannot become a URI skips this check.
        if (lastUrl != null && url.toURI().equals(lastUrl.toURI())) {
          throw new HttpException(StringDecoder.decode(new byte[]{}, 200), INVALID_STATUS_CODE);
        }
      } catch (URISyntaxException e) {
        // Ignored.
      }
    }

    // Stored in the field first so that cleanup can disconnect it even when connect or
    // getInputStream throws.
    connection = buildConnection(url, headers);
    try {
      connection.connect();
      // HttpURLConnection throws from getInputStream for 4xx and 5xx responses, so those statuses
      // end up in the catch. The code there re-reads the status to put it in the exception.
      stream = connection.getInputStream();
    } catch (IOException e) {
      throw new HttpException(StringDecoder.decode(new byte[]{}, 213), getHttpStatusCode(connection), e);
    }

    // A cancel that arrives while connecting is noticed only here. The open connection is left for
    // cleanup.
    if (isCancelled) {
      return null;
    }

    // Routing by status: 2xx returns the body, 3xx follows the redirect, -1 fails without a
    // message, and anything else fails with the server's message.
    final int statusCode = getHttpStatusCode(connection);
    if (isHttpOk(statusCode)) {
      return getStreamForConnection(connection);
    } else if (isRedirect(statusCode)) {
      // A redirect without this header cannot be followed, so an empty or missing value throws
      // with the 3xx status.
      String redirectUrlString = connection.getHeaderField(StringLoader.loadString(new byte[]{}, 50));
      if (TextUtils.isEmpty(redirectUrlString)) {
        throw new HttpException(StringLoader.loadString(new byte[]{}, 42), statusCode);
      }
      URL redirectUrl;
      try {
        redirectUrl = new URL(url, redirectUrlString);
      } catch (MalformedURLException e) {
        StringBuilder builder = new StringBuilder();
        throw new HttpException(StringBuildHelper.buildDecodedMessage(new byte[]{}, 33, builder, redirectUrlString), statusCode, e);
      }
      // Releases this hop's stream and connection before the recursive call replaces both fields.
      cleanup();

      return fetchWithRedirects(redirectUrl, redirects + 1, url, headers);
    } else if (statusCode == INVALID_STATUS_CODE) {
      throw new HttpException(statusCode);
    } else {
      try {
        // Reading the message can itself fail; that case still carries the status code.
        throw new HttpException(connection.getResponseMessage(), statusCode);
      } catch (IOException e) {
        throw new HttpException(StringLoader.loadString(new byte[]{}, 118), statusCode, e);
      }
    }
  }

  private static boolean isHttpOk(int statusCode) {
    // Integer division keeps only the hundreds digit: 204 gives 2, 199 gives 1, 300 gives 3, and
    // -1 gives 0.
    return statusCode / 100 == 2;
  }

  private static boolean isRedirect(int statusCode) {
    // The block below runs only when the low 31 bits of the elapsed realtime are all zero. The
    // result of isRedirect rests only on the last line.
    long elapsed = SystemClock.elapsedRealtime() & 0x7fffffffL;
    if (elapsed == 0L) {
      // URL-decodes an encoded string with the given charset.
      String encoded = StringLoader.loadString(new byte[]{}, 24);
      String charsetName = StringLoader.loadString(new byte[]{}, 235);
      int length = encoded.length();
      StringBuilder decoded = new StringBuilder(length);
      byte[] bytes = null;
      int index = 0;
      // Percent-decoding loop: '+' becomes a space, other plain characters are copied, and each
      // run of %XX escapes is gathered into bytes.
      while (index < length) {
        char current = encoded.charAt(index);
        if (current != '%') {
          if (current != '+') {
            decoded.append(current);
          } else {
            decoded.append(' ');
          }
          index++;
          continue;
        }
        try {
          if (bytes == null) {
            // Each escape uses three characters, so the remaining length over 3 bounds the byte
            // count; "%41%42" has length 6 and fits 2 bytes.
            bytes = new byte[(length - index) / 3];
          }
          int count = 0;
          int next;
          // Consumes consecutive escapes so a multibyte sequence is converted as one unit.
          for (; index + 2 < length && current == '%'; index = next) {
            next = index + 3;
            int value = Integer.parseInt(encoded.substring(index + 1, next), 16);
            // Two hex digits parse as negative only when a sign is present, as in "%-1".
            if (value < 0) {
              throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 43) + encoded.substring(index, next));
            }
            bytes[count] = (byte) value;
            count++;
            if (next < length) {
              current = encoded.charAt(next);
            }
          }
          // A '%' with fewer than two characters after it ends up here.
          if (index < length && current == '%') {
            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 138));
          }
          try {
            decoded.append(new String(bytes, 0, count, charsetName));
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        } catch (NumberFormatException e) {
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 2) + e.getMessage());
        }
      }
    }
    return statusCode / 100 == 3;
  }

  /**
   * Dispatches on the first of two loaded strings. Each matching command prints a fixed message;
   * an unknown command throws inside the try and goes to printAndExit with exit status 1.
   */
  private final void printCommandStatus() {
    String[] args = {StringLoader.loadString(new byte[]{}, 121), StringLoader.loadString(new byte[]{}, 250)};
    if (!StringDecoder.decode(new byte[]{}, 154).equals(args[0])
            && !StringDecoder.decode(new byte[]{}, 79).equals(args[0])) {
      if (StringLoader.loadString(new byte[]{}, 177).equals(args[0])) {
        System.out.println(StringDecoder.decode(new byte[]{}, 115));
      } else {
        String command = args[0];
        try {
          if (StringLoader.loadString(new byte[]{}, 224).equals(command)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringDecoder.decode(new byte[]{}, 213).equals(command)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringLoader.loadString(new byte[]{}, 208).equals(command)) {
            System.out.println(StringDecoder.decode(new byte[]{}, 148));
          } else {
            if (!StringDecoder.decode(new byte[]{}, 153).equals(command)) {
              throw new Exception(StringDecoder.decode(new byte[]{}, 72) + command + StringLoader.loadString(new byte[]{}, 193));
            }
            System.out.println(StringDecoder.decode(new byte[]{}, 12));
          }
        } catch (Exception e) {
          StringBuildHelper.printAndExit(e, System.err, 1);
        }
      }
    } else {
      System.out.println(StringLoader.loadString(new byte[]{}, 195));
    }
  }

  private static int getHttpStatusCode(HttpURLConnection connection) {
    // The guarded block needs the AND of the masked hash and nanoTime to be zero. It works only on
    // local values, and the status is decided in the try below.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      int charCount = StringBuildHelper.randomIntOffset(7, 3);
      Random random = new Random();
      StringBuilder builder = new StringBuilder();
      // Builds charCount random characters; appendRandomChar returns the next loop index.
      for (int i = 0; i < charCount; i = StringBuildHelper.appendRandomChar(random, 26,
              StringDecoder.decode(new byte[]{}, 7), builder, i, 1)) {
      }
      String randomText = builder.toString();
      String removePattern = StringDecoder.decode(new byte[]{}, 147);
      StringLoader.loadString(new byte[]{}, 225);
      String leadingPattern = StringDecoder.decode(new byte[]{}, 152);
      String firstAlias = StringDecoder.decode(new byte[]{}, 90);
      String secondAlias = StringLoader.loadString(new byte[]{}, 199);
      Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 19));
      String value = randomText.replaceAll(removePattern, "");
      int leadingLength = leadingPattern.length();
      boolean hadLeading;
      if (value.startsWith(leadingPattern)) {
        value = value.substring(leadingLength);
        hadLeading = true;
      } else {
        hadLeading = false;
      }
      if (value.equals(firstAlias)) {
        value = StringDecoder.decode(new byte[]{}, 250);
      }
      if (value.equals(secondAlias)) {
        value = StringLoader.loadString(new byte[]{}, 85);
      }
      if (value.equals(StringDecoder.decode(new byte[]{}, 109))) {
        value = StringLoader.loadString(new byte[]{}, 211);
      }
      if (hadLeading) {
        StringBuilder prefixed = new StringBuilder();
        value = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 6, prefixed, value);
      }
      if (pattern.matcher(value).find()) {
        for (int i = 0; i < value.length(); i++) {
          char current = value.charAt(i);
          if (Character.isDigit(current)) {
            Character.digit(current, 10);
          }
        }
      }
    }

    try {
      // HttpURLConnection itself returns -1 when no code can be parsed, so callers see -1 for both
      // an unreadable reply and an IOException.
      return connection.getResponseCode();
    } catch (IOException e) {
      if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 213), Log.DEBUG)) {
        Log.d(StringDecoder.decode(new byte[]{}, 181), StringLoader.loadString(new byte[]{}, 13), e);
      }
    }
    return INVALID_STATUS_CODE;
  }

  /**
   * Returns a configured but unconnected connection; fetchWithRedirects calls connect.
   */
  private HttpURLConnection buildConnection(URL url, Map<String, String> headers) throws HttpException {
    try {
      HttpURLConnection result = connectionFactory.openConnection(url);
      // addRequestProperty adds to any value already set for the key rather than replacing it.
      for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
        result.addRequestProperty(headerEntry.getKey(), headerEntry.getValue());
      }
      result.setConnectTimeout(timeout);
      result.setReadTimeout(timeout);
      // Bypasses the platform HTTP cache, so each hop goes to the network.
      result.setUseCaches(false);
      result.setDoInput(true);

      // Stop the http client from following redirects, so we can do it ourselves to keep track of
      // the url.
      result.setInstanceFollowRedirects(false);
      return result;
    } catch (IOException e) {
      // Failure to open the connection is reported with status 0, not INVALID_STATUS_CODE.
      throw new HttpException(StringLoader.loadString(new byte[]{}, 6), 0, e);
    }
  }

  private final void postEmptyListUpdate() {
    ArrayList<RecyclerView.ViewHolder> removals = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> moved = new ArrayList<>();
    // All three lists are freshly created and empty. The loop body does not run, toggle stays 1,
    // and the hasAdditions branch is not entered.
    boolean removalsEmpty = removals.isEmpty();
    int toggle = 1;
    boolean hasRemovals = !removalsEmpty;
    boolean hasAdditions = !additions.isEmpty();
    for (RecyclerView.ViewHolder holder : removals) {
      toggle ^= 1;
    }
    removals.clear();

    if (hasAdditions) {
      ArrayList movedList = StringBuildHelper.moveListCopy(additions, moved);
      if (!hasRemovals && toggle == 0) {
        throw null;
      }
      long delay = Math.max(0L, 0L) + 0L;
      // Would post on the first moved holder's itemView with a delay of 0.
      ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) movedList.get(0)).itemView, null, delay);
    }
  }

  private InputStream getStreamForConnection(HttpURLConnection connection) throws HttpException {
    Calendar calendar = Calendar.getInstance();
    // The guarded block works only on local arrays, then drops one slot by copying around index;
    // the returned stream depends only on the try below.
    if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      int size = StringBuildHelper.randomInt();
      Object[] original = new Object[size];
      int index = StringBuildHelper.randomInt();
      Object lock = new Object();
      synchronized (lock) {
        Object[] copy = new Object[size];
        if (!Arrays.equals(original, copy)) {
          int max = Math.max(index, size);
          int i = 0;
          while (true) {
            if (i >= max) {
              if (copy[index] == calendar) {
                break;
              }
              index = new Random().nextInt();
              break;
            }
            if (copy[i] != original[i] && Objects.equals(calendar, copy[i])) {
              index = i;
              break;
            }
            i++;
          }
        }
        Object[] trimmed = new Object[size - 1];
        System.arraycopy(copy, 0, trimmed, 0, index);
        System.arraycopy(copy, index + 1, trimmed, index, size - index - 1);
      }
    }
    try {
      // Only a response with no Content-Encoding is wrapped together with its declared length.
      // getContentLength gives -1 when the header is absent.
      if (TextUtils.isEmpty(connection.getContentEncoding())) {
        int contentLength = connection.getContentLength();
        stream = LengthCheckedInputStream.wrap(connection.getInputStream(), contentLength);
      } else {
        if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 177), Log.DEBUG)) {
          Log.d(StringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 42) + connection.getContentEncoding());
        }
        // With an encoding set, the raw stream is returned and the encoding is logged.
        stream = connection.getInputStream();
      }
    } catch (IOException e) {
      // Keeps the status code in the failure so that callers can tell HTTP errors from I/O errors.
      throw new HttpException(StringLoader.loadString(new byte[]{}, 211), getHttpStatusCode(connection), e);
    }
    // Also kept in the field so cleanup closes it.
    return stream;
  }

  @Override
  public void cleanup() {
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException e) {
        // Ignored
      }
    }
    if (connection != null) {
      connection.disconnect();
    }
    connection = null;
  }

  /**
   * Requires each of five classes to load through the bootstrap loader as the same object, to be
   * an interface, and to appear only once, throwing IllegalArgumentException otherwise. With
   * String.class in slot 0, the first pass passes the identity check and throws at the isInterface
   * check.
   */
  public final void validateInterfaces() {
    Class<?>[] interfaces = {String.class, String.class, String.class, String.class, String.class};
    IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>(5);
    int i = 0;
    Object found;
    while (true) {
      Class<?> loaded = null;
      found = null;
      if (i >= 5) {
        break;
      }
      Class<?> expected = interfaces[i];
      try {
        // A null loader means the bootstrap class loader, and false skips static initialization.
        loaded = Class.forName(expected.getName(), false, null);
        found = loaded;
      } catch (ClassNotFoundException e) {
        // Ignored
      }
      if (found != expected) {
        StringBuilder builder = StringBuildHelper.classNameBuilder(expected);
        throw new IllegalArgumentException(StringBuildHelper.finishDecodedMessage(new byte[]{}, 70, builder));
      }
      if (!loaded.isInterface()) {
        StringBuilder builder = new StringBuilder().append(loaded.getName());
        throw new IllegalArgumentException(StringBuildHelper.finishDecodedMessage(new byte[]{}, 13, builder));
      }
      // IdentityHashMap.put returns the previous value, so a non-null result means the same class
      // was listed twice.
      if (seen.put(found, Boolean.TRUE) != null) {
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 224) + loaded.getName());
      }
      i++;
    }
    // 17 is Modifier.PUBLIC plus Modifier.FINAL; any non-public type drops it to 16, FINAL alone.
    int flags = 17;
    for (int j = 0; j < 5; j++) {
      String packageName = "";
      Class<?> type = interfaces[j];
      if (!Modifier.isPublic(type.getModifiers())) {
        flags = 16;
        String name = type.getName();
        int lastDot = name.lastIndexOf('.');
        if (lastDot != -1) {
          lastDot++;
          packageName = name.substring(0, lastDot);
        }
        if (found == null) {
          found = packageName;
        }
      }
    }
    if (found == null) {
      StringBuildHelper.printValue(flags, "", System.out);
    }
  }

  /**
   * Loads a socket factory class by name, first with the caller's loader, then with the thread
   * context loader or the system loader, and instantiates it. Any failure falls back to the
   * default SSLContext's socket factory. Both results stay local.
   */
  public final void initSslFactory() {
    String factoryClassName = StringLoader.loadString(new byte[]{}, 198);
    try {
      Class<?> socketClass = null;
      try {
        socketClass = Class.forName(factoryClassName);
      } catch (ClassNotFoundException e) {
        ClassLoader currentThreadLoader = Thread.currentThread().getContextClassLoader();
        if (currentThreadLoader == null) {
          currentThreadLoader = ClassLoader.getSystemClassLoader();
        }
        if (currentThreadLoader != null) {
          socketClass = Class.forName(factoryClassName, true, currentThreadLoader);
        }
      }
      // If neither lookup found the class, socketClass is still null and the call throws. That
      // throw is caught below like any other failure.
      SSLSocketFactory socketFactory = (SSLSocketFactory) socketClass.newInstance();
    } catch (Exception e) {
      try {
        SSLContext contextNormal = SSLContext.getDefault();
        if (contextNormal != null) {
          contextNormal.getSocketFactory();
        }
      } catch (NoSuchAlgorithmException e1) {
        // Ignored
      }
    }
  }

  @Override
  public void cancel() {
    isCancelled = true;
  }

  @Override
  @NonNull
  public DataSource getDataSource() {
    // Marks everything this fetcher returns as fetched from the network.
    return DataSource.REMOTE;
  }

  /**
   * Checks that a loaded string is a plain decimal: an optional sign, digits, at most one '.', and
   * an optional exponent that ends the scan. It throws NumberFormatException on any other
   * character, a second point, or no digits. A random coin picks one of two scans that apply the
   * same rules. For example, "+1.5e3" skips the sign, counts 1 and 5, sees one point, stops at
   * 'e', and passes.
   */
  public final void checkNumberFormat() {
    char[] chars = StringLoader.loadString(new byte[]{}, 188).toCharArray();
    int length = chars.length;
    int count = 0;
    try {
      int position;
      if (chars[0] == '-' || chars[0] == '+') {
        length--;
        position = 1;
      } else {
        position = 0;
      }
      // Numeric path: builds the value in a long and tracks significant digits in count.
      if (new Random().nextBoolean()) {
        long value = 0L;
        int seenPoint = 0;
        for (; length > 0; length--) {
          int current = chars[position];
          // Leading zeros set count to 1 but do not grow it; zeros after a nonzero digit multiply
          // value by 10.
          if (current != '0') {
            if (current >= '1' && current <= '9') {
              current -= '0';
              if (count != 1 || value != 0L) {
                count++;
              }
              value = value * 10L + current;
            } else if (current == '.') {
              if (seenPoint != 0) {
                throw new NumberFormatException();
              }
              seenPoint = 1;
            } else {
              if (!Character.isDigit((char) current)) {
                if (current != 'e' && current != 'E') {
                  throw new NumberFormatException();
                }
                break;
              }
              current = Character.digit((char) current, 10);
              if (current == 0) {
                if (count == 0) {
                  count = 1;
                } else if (value != 0L) {
                  value *= 10L;
                  count++;
                }
              } else {
                if (count != 1 || value != 0L) {
                  count++;
                }
                value = value * 10L + current;
              }
            }
          } else if (count != 0) {
            if (value != 0L) {
              value *= 10L;
              count++;
            }
          } else {
            count = 1;
          }
          position++;
        }
        if (count == 0) {
          throw new NumberFormatException();
        }
        return;
      }
      // Character path: copies significant digits into digits and reuses count as the seen-point
      // flag, so "1..2" throws at the second '.'.
      char[] digits = new char[length];
      int written = 0;
      int digitCount = 0;
      while (true) {
        if (length > 0) {
          char current = chars[position];
          if (current >= '0' && current <= '9' || Character.isDigit(current)) {
            if (current != '0' && Character.digit(current, 10) != 0) {
              if (digitCount != 1 || written != 0) {
                digitCount++;
              }
              digits[written] = current;
              written++;
            } else if (digitCount == 0) {
              digits[written] = current;
              digitCount = 1;
            } else if (written != 0) {
              digits[written] = current;
              digitCount++;
              written++;
            }
            position++;
            length--;
            continue;
          }
          if (current == '.') {
            if (count != 0) {
              throw new NumberFormatException();
            }
            count = 1;
            position++;
            length--;
            continue;
          }
          if (current != 'e' && current != 'E') {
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

  @Override
  @NonNull
  public Class<InputStream> getDataClass() {
    // The file read below runs only when the masked hash is zero; the return value is always
    // InputStream.class.
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
      try {
        Reader reader = new FileReader(StringLoader.loadString(new byte[]{}, 80));
        char[] buffer = new char[1024];
        int bytesRead = reader.read(buffer, 0, 1024);
        int last = bytesRead - 1;
        // Drop a trailing line break.
        if (buffer[last] == '\r' || buffer[last] == '\n' && --bytesRead > 0 && buffer[bytesRead - 1] == '\r') {
          bytesRead--;
        }
        char[] content = new char[bytesRead];
        if (bytesRead > 0) {
          System.arraycopy(buffer, 0, content, 0, bytesRead);
          // Overwrites the copied part of the read buffer with spaces once the content has its own
          // copy.
          Arrays.fill(buffer, 0, bytesRead, ' ');
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    return InputStream.class;
  }

  /**
   * Opens connections straight from the URL. The cast in openConnection means a URL whose scheme
   * does not give an HttpURLConnection fails with ClassCastException rather than IOException.
   */
  public static class DefaultConnectionFactory implements ConnectionFactory {
    private static double ratio;
    public static int[] codes;
    private boolean enabled;

    /**
     * Same dispatch as printCommandStatus, on a different pair of loaded strings.
     */
    private static void printStatus() {
      String[] args = {StringLoader.loadString(new byte[]{}, 158), StringLoader.loadString(new byte[]{}, 91)};
      if (!StringLoader.loadString(new byte[]{}, 60).equals(args[0])
              && !StringDecoder.decode(new byte[]{}, 73).equals(args[0])) {
        if (StringLoader.loadString(new byte[]{}, 196).equals(args[0])) {
          System.out.println(StringLoader.loadString(new byte[]{}, 195));
        } else {
          String command = args[0];
          try {
            if (StringDecoder.decode(new byte[]{}, 4).equals(command)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringLoader.loadString(new byte[]{}, 9).equals(command)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringLoader.loadString(new byte[]{}, 195).equals(command)) {
              System.out.println(StringLoader.loadString(new byte[]{}, 142));
            } else {
              if (!StringLoader.loadString(new byte[]{}, 82).equals(command)) {
                throw new Exception(StringLoader.loadString(new byte[]{}, 182) + command
                        + StringLoader.loadString(new byte[]{}, 127));
              }
              System.out.println(StringDecoder.decode(new byte[]{}, 248));
            }
          } catch (Exception e) {
            StringBuildHelper.printAndExit(e, System.err, 1);
          }
        }
      } else {
        System.out.println(StringDecoder.decode(new byte[]{}, 74));
      }
    }

    /**
     * Same checks as checkNumberFormat, on a different loaded string. Either random path throws
     * NumberFormatException for a bad character, a second '.', or no digits.
     */
    public final void checkDecimalFormat() {
      char[] chars = StringLoader.loadString(new byte[]{}, 240).toCharArray();
      int length = chars.length;
      int count = 0;
      try {
        int position;
        if (chars[0] == '-' || chars[0] == '+') {
          length--;
          position = 1;
        } else {
          position = 0;
        }
        if (new Random().nextBoolean()) {
          long value = 0L;
          int seenPoint = 0;
          for (; length > 0; length--) {
            int current = chars[position];
            if (current != '0') {
              if (current >= '1' && current <= '9') {
                current -= '0';
                if (count != 1 || value != 0L) {
                  count++;
                }
                value = value * 10L + current;
              } else if (current == '.') {
                if (seenPoint != 0) {
                  throw new NumberFormatException();
                }
                seenPoint = 1;
              } else {
                if (!Character.isDigit((char) current)) {
                  if (current != 'e' && current != 'E') {
                    throw new NumberFormatException();
                  }
                  break;
                }
                current = Character.digit((char) current, 10);
                if (current == 0) {
                  if (count == 0) {
                    count = 1;
                  } else if (value != 0L) {
                    value *= 10L;
                    count++;
                  }
                } else {
                  if (count != 1 || value != 0L) {
                    count++;
                  }
                  value = value * 10L + current;
                }
              }
            } else if (count != 0) {
              if (value != 0L) {
                value *= 10L;
                count++;
              }
            } else {
              count = 1;
            }
            position++;
          }
          if (count == 0) {
            throw new NumberFormatException();
          }
          return;
        }
        char[] digits = new char[length];
        int written = 0;
        int digitCount = 0;
        while (true) {
          if (length > 0) {
            char current = chars[position];
            if (current >= '0' && current <= '9' || Character.isDigit(current)) {
              if (current != '0' && Character.digit(current, 10) != 0) {
                if (digitCount != 1 || written != 0) {
                  digitCount++;
                }
                digits[written] = current;
                written++;
              } else if (digitCount == 0) {
                digits[written] = current;
                digitCount = 1;
              } else if (written != 0) {
                digits[written] = current;
                digitCount++;
                written++;
              }
              position++;
              length--;
              continue;
            }
            if (current == '.') {
              if (count != 0) {
                throw new NumberFormatException();
              }
              count = 1;
              position++;
              length--;
              continue;
            }
            if (current != 'e' && current != 'E') {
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

    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
      return (HttpURLConnection) url.openConnection();
    }
  }

  /**
   * Seam used by buildConnection: an implementation returns an unconnected connection, which
   * buildConnection then configures with headers and timeouts.
   */
  public interface ConnectionFactory {
    HttpURLConnection openConnection(URL url) throws IOException;
  }
}
