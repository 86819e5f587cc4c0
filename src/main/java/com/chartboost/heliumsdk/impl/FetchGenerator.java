/*
 * Walks the request's load-data list and starts the first fetch whose data source the disk cache
 * strategy allows or whose data class has a load path, then passes results to the outer callback.
 * Fetched data that the cache strategy allows is not passed on at once: onDataReady stores it in
 * pendingData and asks the callback to reschedule. The next startNext call writes it to the disk
 * cache through loadAndWrite, which then creates a MultiSourceFetcher over the same source key.
 * That child generator is tried first on each later startNext, and it reports back through this
 * class's own onFetchReady and onFetchFailed. The state shared by these steps is nextIndex,
 * currentStep, pendingData, cacheKey and childGenerator, and they expect startNext to be called
 * again after each reschedule.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.heliumsdk.impl.ModelLoader.LoadData;
import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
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
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class FetchGenerator implements DataFetcherGenerator, DataFetcherGenerator.Callback {

  public static byte sharedFlag;
  private static final String decodedValue = StringDecoder.decode(new byte[] {}, 26);
  /**
   * Supplies the load-data list, the disk cache strategy, the encoders, the signature and the
   * queue that cache writes are enqueued on.
   */
  private final DecodeHelper<?> requestContext;
  /**
   * Outer callback that receives every fetch result, failure and reschedule request from this
   * generator.
   */
  private final DataFetcherGenerator.Callback callback;

  /**
   * Position of the next entry in the load-data list to try. It moves forward past skipped entries
   * as well as started ones and is never reset, so each entry is tried at most once per generator.
   */
  private int nextIndex;
  /**
   * Key of the most recent cache write, built in loadAndWrite. It stays null until the first
   * write, so results reported before then carry a null attempted key.
   */
  private DigestPair cacheKey;

  /**
   * Generator that reads back the entry just written to cache. It is non-null only between a cache
   * write and the startNext call in which it declines to start.
   */
  private MultiSourceFetcher childGenerator;
  /**
   * Step whose fetcher is running. Fetcher callbacks from other threads compare against it, and
   * cancel reads it, which is why it is volatile.
   */
  private volatile LoadData<?> currentStep;
  // Data pending to be put to cache.
  private Object pendingData;

  /**
   * Only stores the two references. No fetch starts until startNext is called.
   */
  public FetchGenerator(DecodeHelper<?> requestContext, DataFetcherGenerator.Callback callback) {
    this.requestContext = requestContext;
    this.callback = callback;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean startNext() {
    // The reschedule requested by onDataReady brings control back here first, so the deferred
    // cache write runs before any new fetch is chosen. The field is cleared before the write so a
    // failing write cannot be repeated on the next call.
    if (pendingData != null) {
      Object data = pendingData;
      pendingData = null;
      loadAndWrite(data);
    }

    // The child generator created by the write gets the first chance to start. Once it declines,
    // it is dropped, and scanning goes on with the remaining load-data entries.
    if (childGenerator != null && childGenerator.startNext()) {
      return true;
    } else {
      childGenerator = null;
    }

    // Clearing the step here means that a stale callback from the previous fetcher fails the
    // isCurrentStep check while a new step is being chosen.
    currentStep = null;
    boolean started = false;
    while (!started) {
      if (!hasMoreSteps()) {
        break;
      }
      // Null entries, and entries that fail both tests below, are consumed without starting. For
      // example, with three entries of which only the third passes, one call advances nextIndex
      // from 0 to 3 and starts the third.
      currentStep = requestContext.getLoadDataList().get(nextIndex++);
      if (currentStep != null
          && (requestContext.getDiskCacheStrategy().isAllowed(currentStep.fetcher.getDataSource())
          || requestContext.hasLoadPathFor(currentStep.fetcher.getDataClass()))) {
        started = true;
        startFetch(currentStep);
      }
    }

    // False means the list ran out with nothing started and no child running, so the outer
    // callback must try another source.
    return started;
  }

  /**
   * Reached only through the anonymous data callback after isCurrentStep has passed. The failure
   * is reported against the last cache key, which is null if no write has happened yet.
   */
  public void onLoadFailed(LoadData<?> local, @NonNull Exception e) {
    callback.onFetchFailed(cacheKey, e, local.fetcher, local.fetcher.getDataSource());
  }

  @Override
  public void cancel() {
    // Reading the volatile field once keeps the null check and the cancel call on the same step,
    // even if startNext replaces it at the same time.
    LoadData<?> local = currentStep;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  /**
   * Called by the child generator with data read back from the cache. currentStep is still set
   * here, because startNext clears it only after the child declines to start.
   */
  @Override
  public void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
      Key attemptedKey) {
    // Report the data source of the current step's fetcher.
    callback.onFetchReady(sourceKey, data, fetcher, currentStep.fetcher.getDataSource(), sourceKey);
  }

  @Override
  public void onFetchFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource) {
    callback.onFetchFailed(sourceKey, e, fetcher, currentStep.fetcher.getDataSource());
  }

  /**
   * This generator only defers its own work upward through the outer callback. A child that calls
   * back here to reschedule gets this exception.
   */
  @Override
  public void reschedule() {
    // Not supported by this generator.
    throw new UnsupportedOperationException();
  }

  private final void checkLine() {
    BufferedReader reader = null;

    try {
      reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[] {}, 71)));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    List<String> lines = new ArrayList<String>();
    String path = null;

    try {
      path = reader != null ? reader.readLine() : null;
    } catch (IOException e) {
      e.printStackTrace();
    }

    if (path == null) {
      return;
    }

    String endPath;
    String result = null;
    int pos = path.indexOf('#');
    int lastIndex = 0;
    if (pos >= 0) {
      lastIndex = pos;
    } else {
      lastIndex = path.length();
    }

    endPath = path.substring(0, lastIndex).trim();

    int length = endPath.length();

    if (length == 0) {
      return;
    }

    if (endPath.indexOf(' ') >= 0 || endPath.indexOf('\t') >= 0) {
      result = StringLoader.loadString(new byte[] {}, 192);
    }

    int firstCodePoint = endPath.codePointAt(0);
    if (!Character.isJavaIdentifierStart(firstCodePoint)) {
      result = StringDecoder.decode(new byte[] {}, 27);
    }

    for (int offset = Character.charCount(firstCodePoint); offset < length; ) {
      int codePoint = endPath.codePointAt(offset);
      if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
        result = StringLoader.loadString(new byte[] {}, 157);
      }
      offset += Character.charCount(codePoint);
    }

    lines.add(endPath);
    System.out.println(result);
  }

  private static void drainCipher() {
    InputStream fis = null;

    try {
      fis = new FileInputStream(StringLoader.loadString(new byte[] {}, 27));
    } catch (FileNotFoundException fe) {
      fe.printStackTrace();
    }

    byte[] outputBytes = new byte[0];
    byte[] inputBuffer = new byte[512];

    int read = 0;
    Cipher cipher = null;

    try {
      cipher = Cipher.getInstance(StringLoader.loadString(new byte[] {}, 130));
    } catch (NoSuchAlgorithmException ne) {
      ne.printStackTrace();
    } catch (NoSuchPaddingException ne) {
      ne.printStackTrace();
    }

    while (!(outputBytes != null && outputBytes.length != 0)) {
      try {
        read = fis != null ? fis.read(inputBuffer) : -1;
      } catch (IOException e) {
        e.printStackTrace();
        read = 0;
      }

      if (read == -1) {
        break;
      }

      outputBytes = cipher.update(inputBuffer, 0, read);
    }
  }

  /**
   * Callers pass currentStep itself, so local and currentStep are the same step when loadData is
   * called. The callback keeps local so that it can later tell whether the step is still current.
   */
  private void startFetch(LoadData<?> local) {
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0) {
      try {
        Reader reader = new FileReader(StringLoader.loadString(new byte[] {}, 244));
        char[] buffer = new char[1024];
        int readLength = reader.read(buffer, 0, 1024);
        int last = readLength - 1;
        if (buffer[last] == '\r' || buffer[last] == '\n' && --readLength > 0 && buffer[readLength - 1] == '\r') {
          readLength--;
        }
        char[] charArray = new char[readLength];
        if (readLength > 0) {
          System.arraycopy(buffer, 0, charArray, 0, readLength);
          Arrays.fill(buffer, 0, readLength, ' ');
        }
      } catch (IOException io) {
        io.printStackTrace();
      }
    }

    // The fetcher may deliver data on any thread. The callback passes the result on only while its
    // step is still current.
    currentStep.fetcher.loadData(requestContext.getTranscoderRegistry(), new DataFetcher.DataCallback<Object>() {
      public static short flagValue;
      private static short markValue;
      public static long stampValue;
      public short stateValue;

      @Override
      public void onDataReady(@Nullable Object data) {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0) {
          URL firstPart = null;

          try {
            firstPart = new URL(StringDecoder.decode(new byte[] {}, 195));
          } catch (MalformedURLException e) {
            e.printStackTrace();
          }

          String loadString = StringDecoder.decode(new byte[] {}, 90);
          loadString = loadString.substring(4);

          String suffix = StringLoader.loadString(new byte[] {}, 240);
          suffix = suffix.substring(12);

          StringBuilder builder = new StringBuilder();
          builder.append(firstPart.toString());
          builder.append(StringDecoder.decode(new byte[] {}, 250));
          builder.append(StringDecoder.decode(new byte[] {}, 194));
          builder.append(StringDecoder.decode(new byte[] {}, 33));
          StringBuildHelper.appendDecodedTextNoReturn(new byte[] {}, 143, builder, loadString);
          StringBuildHelper.appendDecodedTextNoReturn(new byte[] {}, 238, builder, suffix);
        }

        // Results from a step that was cancelled, or that startNext has moved past, are dropped
        // here rather than reported twice.
        if (isCurrentStep(local)) {
          FetchGenerator.this.onDataReady(local, data);
        }
      }

      @Override
      public void onLoadFailed(@NonNull Exception e) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0) {
          try {
            Reader reader = new FileReader(StringLoader.loadString(new byte[] {}, 139));
            char[] buffer = new char[1024];
            int readLength = reader.read(buffer, 0, 1024);
            int last = readLength - 1;
            if (buffer[last] == '\r' || buffer[last] == '\n' && --readLength > 0 && buffer[readLength - 1] == '\r') {
              readLength--;
            }
            char[] charArray = new char[readLength];
            if (readLength > 0) {
              System.arraycopy(buffer, 0, charArray, 0, readLength);
              Arrays.fill(buffer, 0, readLength, ' ');
            }
          } catch (IOException io) {
            io.printStackTrace();
          }
        }

        // Like the success path, this drops failures from steps that are no longer current.
        if (isCurrentStep(local)) {
          FetchGenerator.this.onLoadFailed(local, e);
        }
      }

      // Checks the letters, quoted literals and reserved characters of the decoded pattern.
      public final void parsePattern() {
        HashMap<Character, TemporalField> map = new HashMap<>();
        String fields = StringDecoder.decode(new byte[] {}, 255);
        for (int i = 0; i < fields.length(); ) {
          char patternLetter = fields.charAt(i);
          if ((patternLetter >= 'A' && patternLetter <= 'Z') ||
                  (patternLetter >= 'a' && patternLetter <= 'z')) {
            int count = i + 1;
            while (count < fields.length() && fields.charAt(count) == patternLetter) {
              ++count;
            }
            int countN = count - i;

            if (patternLetter == 'p') {
              int minusCount = 0;

              if (count < fields.length()) {
                patternLetter = fields.charAt(count);

                if ((patternLetter >= 'A' && patternLetter <= 'Z') ||
                        (patternLetter >= 'a' && patternLetter <= 'z')) {
                  int cou = count + 1;
                  while (cou < fields.length() && fields.charAt(cou) == patternLetter) {
                    ++cou;
                  }
                  minusCount = cou - count;
                  count = cou;
                }
              }

              if (minusCount == 0) {
                StringBuilder template1 = new StringBuilder();
                String template2 = StringBuildHelper.appendDecodedReturnText(new byte[] {}, 195, template1, fields);
                throw new IllegalArgumentException(template2);
              }
              countN = minusCount;
            }

            TemporalField field = map.get(patternLetter);
            if (patternLetter == 'x') {
              if (countN > 5) {
                StringBuilder template1 = new StringBuilder();
                String template2 = StringBuildHelper.appendDecodedCharReturn(new byte[] {}, 202, template1, patternLetter);
                throw new IllegalArgumentException(template2);
              }
              if (countN == 1) {
                StringLoader.loadString(new byte[] {}, 231);
              } else if (countN % 2 == 0) {
                StringDecoder.decode(new byte[] {}, 253);
              } else {
                StringDecoder.decode(new byte[] {}, 219);
              }
            } else if (patternLetter == 'W') {
              if (countN > 1) {
                StringBuilder template1 = new StringBuilder();
                String template2 = StringBuildHelper.appendDecodedCharReturn(new byte[] {}, 226, template1, patternLetter);
                throw new IllegalArgumentException(template2);
              }
            } else if (patternLetter == 'w') {
              if (countN > 2) {
                StringBuilder template1 = new StringBuilder();
                String template2 = StringBuildHelper.appendDecodedCharOnly(new byte[] {}, 64, template1, patternLetter);
                throw new IllegalArgumentException(template2);
              }
            } else if (patternLetter == 'Y') {
              // 'Y' is accepted with any count.
            } else {
              StringBuilder template1 = new StringBuilder();
              String template2 = StringBuildHelper.appendDecodedCharReturn(new byte[] {}, 146, template1, patternLetter);
              throw new IllegalArgumentException(template2);
            }

            i = count - 1;
          } else if (patternLetter == '\'') {
            int start = i + 1;
            for (i = start; i < fields.length(); i++) {
              if (fields.charAt(i) == '\'') {
                if (i + 1 < fields.length() && fields.charAt(i + 1) == '\'') {
                  i++;
                } else {
                  break;  // end of literal
                }
              }
            }
            if (i >= fields.length()) {
              // no end of literal found
              StringBuilder template1 = new StringBuilder();
              String template2 = StringBuildHelper.appendDecodedReturnText(new byte[] {}, 206, template1, fields);
              throw new IllegalArgumentException(template2);
            }
            // the literal text is not used
            String literal = fields.substring(start, i);
          } else if (patternLetter == '{' || patternLetter == '}' || patternLetter == '#') {
            StringBuilder template1 = new StringBuilder();
            StringBuildHelper.appendDecodedCharNoReturn(new byte[] {}, 78, template1, patternLetter);
            String template2 = StringBuildHelper.appendDecodedReturn(new byte[] {}, 120, template1);
            throw new IllegalArgumentException(template2);
          }
          i++;
        }
      }
    });
  }

  public void onDataReady(LoadData<?> local, Object data) {
    Calendar calendar = Calendar.getInstance();
    if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0) {
      int length = StringBuildHelper.randomInt();
      Object[] array1 = new Object[length];
      int start = StringBuildHelper.randomInt();
      synchronized (new Object()) {
        Object[] array2 = new Object[length];
        int index;
        search: {
          if (!Arrays.equals(array1, array2)) {
            int max = Math.max(start, length);
            for (index = 0; index < max; index++) {
              if (array2[index] != array1[index] && Objects.equals(calendar, array2[index])) {
                break search;
              }
            }
            if (array2[start] != calendar) {
              index = new Random().nextInt();
            } else {
              index = start;
            }
          } else {
            index = start;
          }
        }
        Object[] array3 = new Object[length - 1];
        System.arraycopy(array2, 0, array3, 0, index);
        StringBuildHelper.copyTail(length, index, -1, array2, index + 1, array3, index);
      }
    }

    // The cache strategy is checked again against the fetcher's data source. A step started only
    // because its data class had a load path is forwarded directly.
    DiskCacheStrategy diskCacheStrategy = requestContext.getDiskCacheStrategy();
    // Null data is never cached. For example, a fetcher that delivers null is forwarded right away
    // to the outer callback with null data.
    if (data != null && diskCacheStrategy.isAllowed(local.fetcher.getDataSource())) {
      // Storing the data and asking to be rescheduled moves the cache write out of the fetcher's
      // callback thread and into the next startNext call.
      pendingData = data;

      // Defer the cache write to the next startNext().
      callback.reschedule();
    } else {
      // Data that bypasses the cache is reported with the step's own key and fetcher, plus the
      // last cache key as the attempted key.
      callback.onFetchReady(local.sourceKey, data, local.fetcher, local.fetcher.getDataSource(),
          cacheKey);
    }
  }

  /**
   * Used as the loop guard in startNext, so nextIndex never reads past the end of the list.
   */
  private boolean hasMoreSteps() {
    return nextIndex < requestContext.getLoadDataList().size();
  }

  private void loadAndWrite(Object data) {
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
      SeekableByteChannel outch = null;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
          outch = Files.newByteChannel(Paths.get(StringDecoder.decode(new byte[] {}, 53)),  EnumSet.of(java.nio.file.StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, java.nio.file.StandardOpenOption.WRITE));
        } catch (IOException e) {

          e.printStackTrace();
        }
      }

      Path inPath = null;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          inPath = Paths.get("");
      }
      int n = -1;
      ByteBuffer buf = ByteBuffer.allocate(0);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try (SeekableByteChannel inch = Files.newByteChannel(inPath, StandardOpenOption.READ)) {
          inch.position(-1);

          while (true) {
            ((Buffer) buf).clear();
            int limit = inch.read(buf);
            ((Buffer) buf).rewind();
            int next = n + limit;

            if (next > -1) {
              break;
            }
            ((Buffer) buf).limit(limit);
            outch.write(buf);
            n = next;
          }
          StringBuildHelper.setBufferLimit(-1, n, 1, buf);
          outch.write(buf);
        } catch (IOException | IllegalArgumentException e) {
          e.printStackTrace();
        }
      }
    }

    // The start time is used only for the verbose log message below.
    long startTime = Clock.now();
    try {
      // An exception from the encoder lookup or the enqueue is thrown to the startNext caller. The
      // finally block still cleans up the fetcher, but no child generator is created, so the data
      // goes unreported.
      Encoder<Object> encoder = requestContext.getSourceEncoder(data);
      DataCacheWriter<Object> writer =
          new DataCacheWriter<>(encoder, data, requestContext.getOptions());
      // The key pairs the step's source key with the request signature. The child generator looks
      // up the cache through the same source key, and results are later reported under this key.
      cacheKey = new DigestPair(currentStep.sourceKey, requestContext.getSignature());
      // The write is handed off as a key and writer pair. Whatever enqueue does next, the child
      // generator below is created right after it returns.
      requestContext.getDecodeFactory().enqueue(cacheKey, writer);
      if (Log.isLoggable(StringLoader.loadString(new byte[] {}, 118), Log.VERBOSE)) {
        Log.v(StringLoader.loadString(new byte[] {}, 4),
            StringDecoder.decode(new byte[] {}, 80) +  cacheKey
            + StringDecoder.decode(new byte[] {}, 51) + data + StringDecoder.decode(new byte[] {}, 157) + encoder
            + StringLoader.loadString(new byte[] {}, 169)
            + Clock.elapsedSince(startTime));
      }
    } finally {
      // The fetcher is released whether or not the write succeeded, because its data has already
      // been handed to the writer.
      currentStep.fetcher.cleanup();
    }

    // A single-key child with this object as its callback, so the data read back from the cache
    // returns through onFetchReady here. startNext tries it right after this method returns.
    childGenerator =
        new MultiSourceFetcher(Collections.singletonList(currentStep.sourceKey), requestContext, this);
  }

  public boolean isCurrentStep(LoadData<?> local) {
    long timeBits = System.currentTimeMillis() & 0x5265c00L;
    boolean matched = false;
    if (timeBits == 0) {
      synchronized (NumericShaper.class) {
        try {
          int index = StringBuildHelper.randomInt();
          char[] command = new char[] {

          };
          if (((1 << StringBuildHelper.bitShift(30)) & (1 << index)) == 0) {
            index = Integer.MIN_VALUE;
          }
          char difference = index >= 0 && index < command.length ? command[index] : 0;
          int zeroBase = index == 16 ? 49 : 48;

          char[] dateString = StringBuildHelper.currentDateChars();
          for (int i = 0; i < 3; i++) {
            char tempChar = dateString[i];
            if (tempChar >= zeroBase && tempChar <= '9') {
              dateString[i] = (char) (tempChar + difference);
            }
          }
        } catch (Throwable x) {
          IllegalMonitorStateException e = new IllegalMonitorStateException();
          throw e;
        }
      }
    }

    // matched is never set to true, so the result is true only when local is the same object as
    // the non-null current step.
    LoadData<?> step = currentStep;
    return step != null && step == local ? true : matched;
  }
}
