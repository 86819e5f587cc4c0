/*
 * Combines several model loaders for the same model and data types into one, so that a single load
 * tries each capable loader in turn. buildLoadData asks every delegate that handles the model for
 * its load data and wraps the collected fetchers in a MultiFetcher. The MultiFetcher starts with
 * the first fetcher and acts as the callback for each one it runs: non-null data is passed on to
 * the caller, while null data or a failure moves on to the next fetcher. Failures are gathered in
 * a list taken from a shared pool, and once the last fetcher gives up, the caller receives a
 * GlideException built from that list.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.Key;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
  /**
   * Delegates in the order they are tried; buildLoadData and handles both walk this list from
   * start to end, and the MultiFetcher keeps the same order for its fetchers.
   */
  private final List<ModelLoader<Model, Data>> modelLoaders;
  /**
   * Pool of throwable lists handed to every MultiFetcher this loader creates; a fetcher acquires a
   * list when it starts loading and releases it in cleanup.
   */
  private final Pools.Pool<List<Throwable>> listPool;

  private static int lookupTable[];

  public long timestamp;
  public static boolean verboseLogging;
  public static byte sentinelByte;
  public float loadFactor;
  public static String charsetName;

  private final void awaitTurn() {
    ReentrantLock lock = new ReentrantLock();
    Condition notYourTurn = lock.newCondition();
    PriorityQueue<Boolean> turns = new PriorityQueue<Boolean>();
    try {
      lock.lockInterruptibly();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    Thread owner = null;
    try {
      while (true) {
        owner = null;
        while (true) {
          if (turns.peek() == null) {
            return;
          }
          if (owner == null) {
            owner = Thread.currentThread();
            break;
          }
          notYourTurn.await();
        }
        try {
          notYourTurn.awaitNanos(1L);
        } catch (Throwable t) {
          owner = null;
          throw t;
        }
      }
    } catch(InterruptedException e) {
      e.printStackTrace();
    } finally {
      if (owner == null && turns.peek() != null) {
        notYourTurn.signal();
      }
      lock.unlock();
    }
  }

  public MultiModelLoader(
      @NonNull List<ModelLoader<Model, Data>> modelLoaders,
      @NonNull Pools.Pool<List<Throwable>> listPool) {
    // Both arguments are stored by reference, and the loader list is read by index on every later
    // call.
    this.modelLoaders = modelLoaders;
    this.listPool = listPool;
  }

  public static void readFileLines() {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 248)));
      String line;
      do {
        line = reader.readLine();
      } while (line != null && line.split(StringDecoder2.decode(new byte[] {}, 189)).length < 0);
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

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull TypedMap options) {
    // The size is read once, and fetchers is sized to it because each delegate contributes at most
    // one fetcher.
    int size = modelLoaders.size();

    // Holds the key from the most recent delegate that returned load data, so with several matches
    // the last one wins: if A, B and C all handle the model and only B and C return data, the
    // result uses C's key with the fetchers of B then C.
    Key sourceKey = null;
    List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      ModelLoader<Model, Data> modelLoader = modelLoaders.get(i);
      // A delegate that declines the model builds nothing, and one that accepts it may still
      // return null, which is skipped as well.
      if (modelLoader.handles(model)) {
        LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
        if (loadData != null) {
          sourceKey = loadData.sourceKey;
          fetchers.add(loadData.fetcher);
        }
      }
    }

    // Null means no delegate produced load data; otherwise one LoadData carries the chosen key and
    // a MultiFetcher over all collected fetchers in delegate order, sharing this loader's pool.
    return !fetchers.isEmpty() && sourceKey != null
        ? new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, listPool)) : null;
  }

  @Override
  public String toString() {

    if (((System.identityHashCode(Charset.defaultCharset())
            | 0x7528ad000L) & System.nanoTime()) == 0) {
      int randomValue = StringBuildHelper.randomIntOffset(7, 3);
      Random random = new Random();
      StringBuilder alphabetBuilder = new StringBuilder();
      for (int i = 0; i < randomValue; i = StringBuildHelper.appendRandomChar(random, 26, StringLoader.loadString( new byte[] {}, 211), alphabetBuilder, i, 1));
      String randomText = alphabetBuilder.toString();
      String unwantedPattern =
          StringLoader.loadString( new byte[] {}, 112);
      String unknownExpression = StringDecoder2.decode( new byte[] {}, 58);
      String targetPrefix = StringLoader.loadString( new byte[] {}, 175);
      boolean containsChars = false;
      String defaultCharset = StringLoader.loadString( new byte[] {}, 44);
      String spaceConst = StringLoader.loadString( new byte[] {}, 38);

      String invalidPattern = StringDecoder2.decode( new byte[] {}, 70);
      Pattern p = Pattern.compile(invalidPattern);
      String initialValue = randomText.replaceAll(unwantedPattern, "");

      if (initialValue.startsWith(targetPrefix)) {
        containsChars = true;
        initialValue =
            initialValue.substring(targetPrefix.length());
      }
      String updatedValue;
      if (initialValue.equals(defaultCharset)) {
        initialValue =
            StringLoader.loadString( new byte[] {}, 196);
      }
      if (initialValue.equals(spaceConst)) {

        updatedValue = StringDecoder2.decode( new byte[] {}, 62);
        initialValue = updatedValue;
      }
      if (initialValue.equals(StringLoader.loadString( new byte[] {}, 226))) {
        initialValue =
            StringDecoder2.decode( new byte[] {}, 65);
      }

      if (containsChars) {

        StringBuilder builder = new StringBuilder();

        initialValue = StringBuildHelper.appendDecodedReturnText(new byte[] {}, 181, builder, initialValue);


      }

      Matcher matcher = p.matcher(initialValue);
      if (matcher.find()) {

        int i = 0;
        while (i < initialValue.length()) {
          char c = initialValue.charAt(i);

          if (Character.isDigit(c)) {
            int digit = Character.digit(c, 10 );
          }
          i++;
        }
      }
    }
    // The string form lists each delegate's own toString through Arrays.toString and ends with a
    // closing brace.
    return StringDecoder2.decode( new byte[] {}, 123)
        + Arrays.toString(modelLoaders.toArray())
        + "}";
  }

  @Override
  public boolean handles(@NonNull Model model) {

    long l = SystemClock.elapsedRealtime();
    if ((l & 2147483647) == 0) {
      String input = StringDecoder2.decode( new byte[] {}, 141);
      String charset = StringLoader.loadString( new byte[] {}, 91);

      StringBuilder decoded = new StringBuilder(input.length());
      int i = 0;
      byte[] bytes = null;
      while (i < input.length()) {
        char c = input.charAt(i);

        switch (c) {
          case '%':
            try {
              if (bytes == null) {
                bytes = new byte[(input.length() - i) / 3];
              }
              int pos = 0;

              while (((i + 2) < input.length()) && (c == '%')) {
                int v = Integer.parseInt(input.substring(i + 1, i + 3), 16);
                if (v < 0) {
                  throw new IllegalArgumentException(
                      StringLoader.loadString( new byte[] {}, 203)
                          + input.substring(i, i + 3));
                }
                bytes[pos++] = (byte) v;
                i += 3;

                if (i < input.length()) {
                  c = input.charAt(i);
                }
              }

              //A trailing, incomplete byte encoding such as "%x" will cause an exception to be thrown
              if ((i < input.length()) && (c == '%')) {
                throw new IllegalArgumentException(
                    StringLoader.loadString( new byte[] {}, 130));

              }

              try {
                decoded.append(new String(bytes, 0, pos, charset));
              } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
              }
            } catch (NumberFormatException e) {
              throw new IllegalArgumentException(
                  StringDecoder2.decode( new byte[] {}, 244) + e.getMessage());
            }

            break;

          case '+':

            decoded.append(' ');
            i++;
            break;

          default:
            decoded.append(c);
            i++;
            break;
        }
      }
    }

    // Returns true as soon as one delegate accepts the model, so later delegates are not asked; an
    // empty delegate list yields false.
    for (ModelLoader<Model, Data> modelLoader : modelLoaders) {
      if (modelLoader.handles(model)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Runs the given fetchers one at a time and registers itself as the callback of whichever
   * fetcher is active, so their results pass through here before reaching the caller.
   * currentIndex, priority, callback and the exception list form the state shared by loadData, the
   * two callbacks and tryNextFetcher. loadData must run before any callback arrives, because only
   * loadData sets the callback and the list; cleanup afterwards gives the list back to the pool.
   */
  public static class MultiFetcher<Data>
      implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {

    public static byte sentinelFlagByte;
    public static char delimiterChar;
    public static char separatorChar;
    public static char markerChar;
    /**
     * Fetchers in the order they are tried; currentIndex points into this list.
     */
    private final List<DataFetcher<Data>> fetchers;
    private final Pools.Pool<List<Throwable>> exceptionPool;

    /**
     * Index of the fetcher now running; it only grows, by one per fallback, and nothing in this
     * class resets it, so one instance walks its list once.
     */
    private int currentIndex;
    /**
     * Priority and callback are saved on each loadData call so tryNextFetcher can start the next
     * fetcher with the same priority and report to the same caller.
     */
    private Priority priority;
    private DataCallback<? super Data> callback;
    /**
     * Collected failures; the list is taken from the pool in loadData and is null before that and
     * after cleanup.
     */
    @Nullable private List<Throwable> exceptions;
    /**
     * Set by cancel and never cleared; once true, tryNextFetcher stops without reporting to the
     * caller.
     */
    private boolean isCancelled;
    private byte pendingFlag;

    public MultiFetcher(
        @NonNull List<DataFetcher<Data>> fetchers,
        @NonNull Pools.Pool<List<Throwable>> exceptionPool) {
      this.exceptionPool = exceptionPool;
      // The list goes through Preconditions2.checkNotEmpty before it is stored; getDataClass and
      // getDataSource read element zero, which an empty list could not supply.
      Preconditions2.checkNotEmpty(fetchers);
      this.fetchers = fetchers;
      currentIndex = 0;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> cb) {


      if (((System.identityHashCode( Charset.defaultCharset()) | 0x7528ad000L ) & System.nanoTime() ) == 0) {

        BufferedReader br = null;
        try {
          br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] { }, 224)));
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
        String line = null;
        List<String> listRemovals = new ArrayList<String>();
        try {
          line = br != null ? br.readLine() : "";

        } catch (IOException e) {
          e.printStackTrace();
        }
        // Remove comments
        int index = line.indexOf('#');
        if (index >= 0) {
          line = line.substring(0, index);
        }
        line = line.trim(); // Remove preceding and trailing whitespaces
        final int length = line.length();
        if (length != 0) {

          if (line.indexOf(' ') >= 0
                  || line.indexOf('\t') >= 0) {
            System.out.println(StringLoader.loadString( new byte[] { }, 77));
          }

          int cp = line.codePointAt(0);
          if (!Character.isJavaIdentifierStart(cp)) {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.printInvalidStart(new byte[] { }, 210, builder, line, out);
          }
          int partCp;
          for (int offset = Character.charCount(cp); offset < length; offset += Character.charCount(partCp)) {
            partCp = line.codePointAt(offset);
            if (!Character.isJavaIdentifierPart(partCp)
                    && partCp != '.') {
              PrintStream out = System.out;
              StringBuilder builder = new StringBuilder();
              StringBuildHelper.printInvalidPart(new byte[] { }, 244, builder, line, out);
            }
          }

          listRemovals.add(line);
        }


      }

      // Priority and callback are stored before the fetcher starts, because a fetcher may call
      // back before its own loadData returns, and the callbacks here then need them.
      this.priority = priority;
      this.callback = cb;
      // The exception list is taken from the pool here; cleanup is where it is returned.
      exceptions = exceptionPool.acquire();
      // Passes this object rather than the caller's callback, so the current fetcher's result
      // comes back through onDataReady or onLoadFailed.
      fetchers.get(currentIndex).loadData(priority, this);
      // If cancel ran while the fetcher was being started, cancel is called again so the fetcher
      // that was just started is told to cancel too.
      if (isCancelled) {
        cancel();
      }
    }

    // Checks the letters, quotes and reserved characters of a week-based date pattern.
    public final void validatePattern() {
      HashMap<Character, TemporalField> fields = new HashMap<>();
      String pattern = StringDecoder2.decode(new byte[] { }, 25);
      // Scans left to right: a letter starts a run of the same letter that is checked as one unit,
      // a quote starts a literal, and {, } and # are rejected; any other character is passed over.
      for (int i = 0; i < pattern.length(); i++) {
        char cur = pattern.charAt(i);
        if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
          int pos;
          // Finds where the run of the current letter ends; for "www" starting at 0, pos stops at
          // 3 and count is 3.
          for (pos = i + 1; pos < pattern.length() && pattern.charAt(pos) == cur; pos++) { }
          int count = pos - i;
          // A run of 'p' must be followed by another letter run, and that run is the one checked:
          // in "ppw", count is 2, the 'w' run gives nextCount 1, pos moves past it, and 'w' is
          // then checked with count 1.
          if (cur == 'p') {
            int nextCount;
            if (pos < pattern.length()) {
              cur = pattern.charAt(pos);
              if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                int next;
                for (next = pos + 1; next < pattern.length() && pattern.charAt(next) == cur; next++) { }
                nextCount = next - pos;
                pos = next;
              } else {
                nextCount = count;
                count = 0;
              }
            } else {
              nextCount = count;
              count = 0;
            }
            // When the 'p' run is followed by a non-letter or by the end of the pattern, count was
            // set to zero just above, so the pattern is rejected here.
            if (count == 0) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.appendDecodedReturnText(new byte[] { }, 189, builder, pattern);
              throw new IllegalArgumentException(message);
            }
            count = nextCount;
          }
          TemporalField field = fields.get(cur);
          // 'x' accepts one to five letters and throws beyond that; within range, the branch taken
          // depends on whether the count is one, even, or another odd value.
          if (cur == 'x') {
            if (count > 5) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.formatOffsetLetterError(new byte[] { }, 196, builder, cur);
              throw new IllegalArgumentException(message);
            }
            if (count == 1) {
              StringLoader.loadString(new byte[] { }, 122);
            } else if (count % 2 == 0) {
              StringLoader.loadString(new byte[] { }, 177);
            } else {
              StringLoader.loadString(new byte[] { }, 57);
            }
          } else if (cur == 'W') {
            // 'W' allows only a single letter, so "WW" throws.
            if (count > 1) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.formatLetterError(new byte[] { }, 239, builder, cur);
              throw new IllegalArgumentException(message);
            }
          } else if (cur == 'w') {
            // 'w' allows at most two letters, so "ww" passes and "www" throws.
            if (count > 2) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.formatLetterError(new byte[] { }, 34, builder, cur);
              throw new IllegalArgumentException(message);
            }
          } else if (cur != 'Y') {
            // Any letter other than x, W, w and Y is rejected, including a letter that follows a
            // 'p' run; 'Y' passes with a run of any length.
            StringBuilder builder = new StringBuilder();
            String message = StringBuildHelper.formatLetterError(new byte[] { }, 179, builder, cur);
            throw new IllegalArgumentException(message);
          }
          // Moves i to the last letter of the run, or of the run after a 'p', so the loop's
          // increment lands on the next character.
          i = pos - 1;
        } else {
          // Inside a quoted literal, two quotes in a row stand for one quote and do not close it:
          // for 'o''clock' the scan steps over the doubled quote and stops at the final one.
          if (cur == '\'') {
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
            // Running off the end without a lone closing quote throws, so a single ' or a literal
            // such as 'ab'' whose last quotes are doubled is an error.
            if (end >= pattern.length()) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.formatUnclosedQuoteError(new byte[] { }, 197, builder, pattern);
              throw new IllegalArgumentException(message);
            }
            pattern.substring(i, end);
            // Leaves i on the closing quote; continue then advances past it to the next character.
            i = end;
            continue;
          }
          // These three characters are reserved and throw whenever they appear outside a quoted
          // literal.
          if (cur == '{' || cur == '}' || cur == '#') {
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendReservedChar(new byte[] { }, 57, builder, cur);
            String message = StringBuildHelper.finishDecodedMessage(new byte[] { }, 178, builder);
            throw new IllegalArgumentException(message);
          }
        }
      }
    }

    @Override
    public void cleanup() {
      // Returns the list to the pool only if one was acquired, then nulls the field so a second
      // cleanup cannot release the same list twice.
      if (exceptions != null) {
        exceptionPool.release(exceptions);
      }
      exceptions = null;

      // Every fetcher is cleaned, not only those that ran, so fetchers that were never started
      // also get cleanup.
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cleanup();
      }
    }

    @Override
    public void cancel() {
      // The flag is set before the fetchers are cancelled, so a fallback started by a cancelled
      // fetcher's callback sees it and stops.
      isCancelled = true;

      // All fetchers are cancelled, whether or not they have been started.
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cancel();
      }
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {

      int x = System.identityHashCode( double.class);

      if (((long) x & 60011L) == 0) {
        try {

          double time = (double) System.currentTimeMillis();
          long longBits = Double.doubleToLongBits( time);

          Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
          int i = 37;
          final int N = 4000;
          System.out.println(StringLoader.loadString(new byte[] {
                  (byte) 73,
                  (byte) 33,
                  (byte) 70,
                  (byte) 40,
                  (byte) 75,
                  (byte) 28,
                  (byte) 96,
                  (byte) -84,
                  (byte) -94,
                  (byte) -32,
                  (byte) -4,
                  (byte) 69,
                  (byte) 37,
                  (byte) 1,
                  (byte) 12,
                  (byte) -69,
                  (byte) 86,
                  (byte) -95,
                  (byte) 113,
                  (byte) 113,
                  (byte) -103,
                  (byte) -32,
                  (byte) 103,
                  (byte) -48,
                  (byte) -128,
                  (byte) 113,
                  (byte) 87,
                  (byte) 6,
                  (byte) -29,
                  (byte) 36,
                  (byte) -121,
                  (byte) -58,
                  (byte) -75,
                  (byte) -91,
                  (byte) -108,
                  (byte) 92,
                  (byte) -73,
                  (byte) 58,
                  (byte) -115,
                  (byte) 37,
                  (byte) 118,
                  (byte) -61}, 93));
          while (i != 0) {
            hashTable.put(i, i);
            i = (i + 37) % N;
          }
          for (i = 1; i < N; i += 2) {
            hashTable.remove(i);
          }
            for (i = 2; i < N; i += 2) {
              final Integer integer = hashTable.get(i);
              if (integer != i) {
                System.out.println(StringLoader.loadString(new byte[]{}, 143) + i);
              }
            }
            for (i = 1; i < N; i += 2) {
              final Integer integer = hashTable.get(i);
              if (integer != null) {
                System.out.println(StringLoader.loadString(new byte[]{}, 47) + i);
              }
            }
          Class<?> classInternal = Class.forName( StringLoader.loadString(new byte[] { }, 148));
          Method method = classInternal.getDeclaredMethod(StringDecoder2.decode(new byte[] { }, 16), String[].class);
          method.invoke(null, String[].class);
        }  catch (Exception e) {
            e.printStackTrace();
          }

      }


      // The data class comes from the first fetcher, whichever one is running; all fetchers here
      // share the Data type parameter.
      return fetchers.get(0).getDataClass();
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      // Like the data class, the data source is read from the first fetcher regardless of
      // currentIndex.
      return fetchers.get(0).getDataSource();
    }

    private void tryNextFetcher() {

      if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0) {
        String text = StringDecoder2.decode( new byte[] { }, 135);
        String target = StringDecoder2.decode( new byte[] { }, 159);
        int i = StringBuildHelper.randomInt();
        int n = text.length();
        int m = target.length();
        char first = target.charAt(0);
        int max = n - m;
        for (; i <= max; i++) {
          // Skip ahead to the next occurrence of the first character
          if (i < text.length() && text.charAt(i) != first) {
            while (++i <= max && text.charAt(i) != first) { }
          }
          if (i <= max) {
            int j = 1;
            for (int k = i + 1; k < text.length() && j < target.length() && text.charAt(k) == target.charAt(j); k++, j++) {
              if (k == j) {
                System.out.println();
              }
            }
          }
        }
      }

      // After cancel, no further fetcher is started and this path reports neither data nor a
      // failure to the caller.
      if (isCancelled) {

        return;
      }
      // Moves on while a fetcher remains: with three fetchers, index 0 falls back to 1 and 1 to 2,
      // and at 2 the test 2 < 2 fails, so the failure branch runs.
      if (currentIndex < fetchers.size() - 1) {
        currentIndex++;
        // Reuses loadData so the next fetcher starts with the saved priority and callback and gets
        // the same cancellation check.
        loadData(priority, callback);
      } else {
        // The caller gets one GlideException holding a copy of the collected throwables, so
        // returning the list to the pool in cleanup does not change what the caller received.
        Preconditions2.checkNotNull(exceptions);
        callback.onLoadFailed(
            new GlideException(StringDecoder2.decode( new byte[] { }, 112),
                new ArrayList<>(exceptions)));
      }
    }

    @Override
    public void onDataReady(@Nullable Data data) {

      long time = SystemClock.elapsedRealtime();

      if ((time & 2147483647) == 0) {
        String input = StringDecoder2.decode( new byte[] { }, 250);
        String charset = StringLoader.loadString( new byte[] { }, 189);

        StringBuilder decoded = new StringBuilder(input.length());
        int i = 0;
        byte[] bytes = null;
        while (i < input.length()) {
          char c = input.charAt(i);

          switch (c) {
            case '%':
              try {
                if (bytes == null) {
                  bytes = new byte[(input.length() - i) / 3];
                }
                int pos = 0;

                while (((i + 2) < input.length()) && (c == '%')) {
                  int v = Integer.parseInt(input.substring(i + 1, i + 3), 16);
                  if (v < 0) {
                    throw new IllegalArgumentException(
                        StringLoader.loadString( new byte[] { }, 122)
                            + input.substring(i, i + 3));
                  }
                  bytes[pos++] = (byte) v;
                  i += 3;

                  if (i < input.length()) {
                    c = input.charAt(i);
                  }
                }

                //A trailing, incomplete byte encoding such as "%x" will cause an exception to be thrown
                if ((i < input.length()) && (c == '%')) {
                  throw new IllegalArgumentException(
                      StringLoader.loadString( new byte[] { }, 11));
                }

                try {
                  decoded.append(new String(bytes, 0, pos, charset));
                } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
                }
              } catch (NumberFormatException e) {
                throw new IllegalArgumentException(
                    StringDecoder2.decode( new byte[] { }, 30) + e.getMessage());
              }

              break;

            case '+':

              decoded.append(' ');
              i++;
              break;

            default:
              decoded.append(c);
              i++;
              break;
          }
        }
      }
      // Non-null data completes the load through the caller's callback; null data counts as a miss
      // and falls back to the next fetcher without adding anything to the exception list.
      if (data != null) {
        callback.onDataReady(data);
      } else {
        tryNextFetcher();
      }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {

      int g1 = 0;
      if (((System.identityHashCode( Charset.defaultCharset()) | 0x7528ad000L ) & System.nanoTime()) == 0) {

        SeekableByteChannel outChannel = null;
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= 26) {
          try {
            outChannel = Files.newByteChannel(
                Paths.get(StringLoader.loadString( new byte[] { }, 181)),
                EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                    StandardOpenOption.WRITE));
          } catch (IOException ioException) {
            ioException.printStackTrace();
          }
        }
        Path path = Build.VERSION.SDK_INT >= 26  ? Paths.get("") : null;
        ByteBuffer buff = ByteBuffer.allocate(g1);
        if (Build.VERSION.SDK_INT >= 26) {
          try (SeekableByteChannel inChannel = Files.newByteChannel(path, StandardOpenOption.READ)) {
            inChannel.position(-1);
            int offset = -1;
            while (true) {
              buff.clear();
              int read = inChannel.read(buff);
              buff.rewind();
              int next = offset + read;
              if (next > -1) {
                break;
              }
              buff.limit(read);
              outChannel.write(buff);
              offset = next;
            }
            StringBuildHelper.adjustBufferLimit(-1, offset, 1, buff);
            outChannel.write(buff);
          } catch (IOException | IllegalArgumentException ioException) {
            ioException.printStackTrace();
          }
        }

      }
      // Each failure is appended to the list acquired in loadData before moving on, so it can be
      // included in the exception reported once no fetcher is left.
      List<Throwable> throwables = Preconditions2.checkNotNull(exceptions);
      throwables.add(e);
      tryNextFetcher();
    }
  }
}
