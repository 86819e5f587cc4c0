/*
 * Builds object pools on top of androidx Pools. Each pool returned by synchronizedPool,
 * simplePool, listPool or defaultListPool is a ReusePool wrapped around a SynchronizedPool or
 * SimplePool of the requested size. On acquire, a ReusePool takes an instance from the wrapped
 * pool, or asks its Factory for a new one when that pool is empty, and switches off the state
 * holder of Poolable objects. On release, it switches the holder back on, runs its Resetter and
 * then offers the object back to the wrapped pool. Pools of Poolable types share one default
 * resetter, while list pools use a resetter that clears the list. The remaining methods parse
 * format patterns, read files, ciphers and key stores, and print computed values; they stand apart
 * from the acquire and release path.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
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
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Creates Pool instances.
 */
public final class PoolFactory {
  private static int[] offsets;
  public static double weight;
  public static float factor;
  /**
   * Capacity used by defaultListPool. The wrapped pool keeps at most this many released lists and
   * refuses further releases by returning false.
   */
  private static final int DEFAULT_POOL_SIZE = 20;

  /** Resetter used for pools created without a custom one; it leaves objects unchanged. */
  private static final Resetter<Object> RESETTER_LIST =
      new Resetter<Object>() {
        public static float ratio;
        public static String label;
        private static char marker;
        public static int[] values;
        public double weight;

        // Splits a choice pattern into ascending limits and their message texts. Text before a
        // '<', '#' or '≤' is a limit, and text after it up to the next '|' is that limit's
        // message. segments[0] collects limit text, segments[1] collects message text, and part
        // selects which one receives ordinary characters. Example: for "0#none|1#one", the '#'
        // turns "0" into limit 0.0, '|' stores limits[0]=0.0 and formats[0]="none", and the
        // trailing "one" is stored after the loop with limit 1.0.
        private final void parseChoicePattern() {
          String pattern = StringLoader.loadString(new byte[]{}, 136);
          StringBuffer[] segments = new StringBuffer[2];
          for (int index = 0; index < 2; index++) {
            segments[index] = new StringBuffer();
          }
          // Fixed room for 30 entries. A pattern with more '|' separators runs past the arrays and
          // ends in ArrayIndexOutOfBoundsException.
          double[] limits = new double[30];
          String[] formats = new String[30];
          double limit = 0.0;
          // Starts as NaN so the first limit passes the ascending check, because limit <= NaN is
          // false for every double.
          double previousLimit = Double.NaN;
          int part = 0;
          int count = 0;
          int inQuote = 0;
          for (int index = 0; index < pattern.length(); index++) {
            char ch = pattern.charAt(index);
            // A doubled quote stands for one literal quote character and both quotes are consumed.
            // A single quote toggles quoting, and while quoting even separators are copied as
            // plain text.
            if (ch == '\'') {
              int next = index + 1;
              if (next < pattern.length() && pattern.charAt(next) == ch) {
                segments[part].append(ch);
                index = next;
              } else {
                inQuote ^= 1;
              }
            } else if (inQuote != 0) {
              segments[part].append(ch);
            } else if (ch != '<' && ch != '#' && ch != '\u2264') {
              if (ch == '|') {
                // The message is stored under the most recent limit, and previousLimit is updated
                // so the next limit must be larger.
                limits[count] = limit;
                formats[count] = segments[1].toString();
                count++;
                // Only the message buffer needs clearing here, because the limit buffer was
                // already emptied when its separator was read.
                segments[1].setLength(0);
                part = 0;
                previousLimit = limit;
              } else {
                segments[part].append(ch);
              }
            } else {
              // A separator with nothing before it has no limit to parse and is rejected.
              if (segments[0].length() == 0) {
                throw new IllegalArgumentException();
              }
              try {
                String text = segments[0].toString();
                // Two texts loaded at run time map to positive and negative infinity. Any other
                // text must parse as a double, and a parse failure is rethrown as
                // IllegalArgumentException.
                if (text.equals(StringLoader.loadString(new byte[]{}, 138))) {
                  limit = Double.POSITIVE_INFINITY;
                } else if (text.equals(StringLoader.loadString(new byte[]{}, 37))) {
                  limit = Double.NEGATIVE_INFINITY;
                } else {
                  limit = Double.parseDouble(segments[0].toString());
                }
              } catch (Exception e) {
                throw new IllegalArgumentException();
              }
              if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
                int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
              }
              // Limits must strictly increase. For example, "1#a|1#b" fails here because 1.0 <=
              // 1.0.
              if (limit <= previousLimit) {
                throw new IllegalArgumentException();
              }
              // Clears the limit text and switches to collecting the message for this limit.
              segments[0].setLength(0);
              part = 1;
            }
          }
          // The last message has no trailing '|'. If the pattern ended inside a message, that
          // message is stored here with the last parsed limit.
          if (part == 1) {
            limits[count] = limit;
            formats[count] = segments[1].toString();
          }
        }

        // Checks a date-time pattern one run of equal letters at a time. Outside quoted text, only
        // the letters x, W, w and Y pass, and a run of 'p' acts as a pad prefix for the letter run
        // after it. Braces and '#' are rejected, and every failure throws IllegalArgumentException
        // with a message built by StringBuildHelper.
        public static void validateWeekPattern() {
          HashMap map = new HashMap<>();
          String pattern = StringDecoder2.decodeString(new byte[]{}, 178);
          for (int index = 0; index < pattern.length(); index++) {
            char ch = pattern.charAt(index);
            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
              int end;
              // end moves past every repeat of the current letter, so a run "www" gives count 3.
              for (end = index + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {}
              int count = end - index;
              // A 'p' run must be followed directly by a letter run, which then becomes the field
              // being checked, with count set to that run's length. Example: "ppw" continues with
              // ch 'w' and count 1. A 'p' run at the end or before a non-letter sets count to 0
              // and is rejected.
              if (ch == 'p') {
                int padCount;
                if (end < pattern.length()) {
                  ch = pattern.charAt(end);
                  if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                    int nextEnd;
                    for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == ch; nextEnd++) {}
                    padCount = nextEnd - end;
                    end = nextEnd;
                  } else {
                    padCount = count;
                    count = 0;
                  }
                } else {
                  padCount = count;
                  count = 0;
                }
                if (count == 0) {
                  StringBuilder builder = new StringBuilder();
                  String message = StringBuildHelper.buildPatternMessage(new byte[]{}, 63, builder, pattern);
                  throw new IllegalArgumentException(message);
                }
                count = padCount;
              }
              TemporalField field = (TemporalField) map.get(ch);
              // An 'x' run may be 1 to 5 letters long. Different texts are loaded for a single
              // letter, for even lengths and for the remaining odd lengths 3 and 5.
              if (ch == 'x') {
                if (count > 5) {
                  StringBuilder builder = new StringBuilder();
                  String message = StringBuildHelper.buildLetterMessage(new byte[]{}, 92, builder, ch);
                  throw new IllegalArgumentException(message);
                }
                if (count == 1) {
                  StringDecoder2.decodeString(new byte[]{}, 249);
                } else if (count % 2 == 0) {
                  StringDecoder2.decodeString(new byte[]{}, 195);
                } else {
                  StringLoader.loadString(new byte[]{}, 212);
                }
              } else if (ch == 'W') {
                if (count > 1) {
                  StringBuilder builder = new StringBuilder();
                  String message = StringBuildHelper.buildLetterMessage(new byte[]{}, 33, builder, ch);
                  throw new IllegalArgumentException(message);
                }
              } else if (ch == 'w') {
                if (count > 2) {
                  StringBuilder builder = new StringBuilder();
                  String message = StringBuildHelper.buildLetterError(new byte[]{}, 185, builder, ch);
                  throw new IllegalArgumentException(message);
                }
              } else if (ch != 'Y') {
                StringBuilder builder = new StringBuilder();
                String message = StringBuildHelper.buildLetterError(new byte[]{}, 254, builder, ch);
                throw new IllegalArgumentException(message);
              }
              // Moves index to the run's last character, so the loop's index++ lands on the first
              // character after the run.
              index = end - 1;
            } else {
              // Quoted text runs up to the next single quote, and a doubled quote inside it stays
              // part of the literal. Example: in 'it''s' the scan skips the '' pair and stops at
              // the final quote. A quote that is never closed is rejected.
              if (ch == '\'') {
                index++;
                int end;
                for (end = index; end < pattern.length(); end++) {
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
                  String message = StringBuildHelper.buildPatternError(new byte[]{}, 71, builder, pattern);
                  throw new IllegalArgumentException(message);
                }
                pattern.substring(index, end);
                // index now sits on the closing quote, so the next iteration starts just after it.
                index = end;
                continue;
              }
              // Outside quotes, '{', '}' and '#' are reserved characters and are rejected.
              if (ch == '{' || ch == '}' || ch == '#') {
                StringBuilder builder = new StringBuilder();
                StringBuildHelper.appendDecodedChar(new byte[]{}, 221, builder, ch);
                String message = StringBuildHelper.finishMessage(new byte[]{}, 141, builder);
                throw new IllegalArgumentException(message);
              }
            }
          }
        }

        // Writes a textual pattern for each of ten format slots. Locale-default number, currency,
        // percent and integer formats are recognised by equality with fresh instances. Other
        // DecimalFormat and ChoiceFormat objects contribute their own patterns, and date or time
        // formats are matched against five styles. Empty slots still receive the closing brace.
        private final void buildFormatPattern() {
          String[] styles = {"",
              StringDecoder2.decodeString(new byte[]{}, 25),
              StringDecoder2.decodeString(new byte[]{}, 7),
              StringLoader.loadString(new byte[]{}, 118),
              StringDecoder2.decodeString(new byte[]{}, 61)};
          int[] styleIds = {};
          Format[] formats = new Format[10];
          StringBuilder builder = new StringBuilder();
          for (int index = 0; index < 10; index++) {
            Format format = formats[index];
            if (format != null) {
              if (format instanceof NumberFormat) {
                if (format.equals(NumberFormat.getInstance(null))) {
                  builder.append(StringDecoder2.decodeString(new byte[]{}, 15));
                } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                  builder.append(StringDecoder2.decodeString(new byte[]{}, 99));
                } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                  builder.append(StringDecoder2.decodeString(new byte[]{}, 27));
                } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                  builder.append(StringLoader.loadString(new byte[]{}, 42));
                } else if (format instanceof DecimalFormat) {
                  builder.append(StringDecoder2.decodeString(new byte[]{}, 61));
                  builder.append(((DecimalFormat) format).toPattern());
                } else if (format instanceof ChoiceFormat) {
                  builder.append(StringDecoder2.decodeString(new byte[]{}, 55));
                  builder.append(((ChoiceFormat) format).toPattern());
                }
              } else if (format instanceof DateFormat) {
                int style;
                for (style = 0; style < 5; style++) {
                  if (format.equals(DateFormat.getDateInstance(styleIds[style], null))) {
                    builder.append(StringDecoder2.decodeString(new byte[]{}, 131));
                    break;
                  }
                  if (format.equals(DateFormat.getTimeInstance(styleIds[style], null))) {
                    builder.append(StringDecoder2.decodeString(new byte[]{}, 119));
                    break;
                  }
                }
                // When none of the five styles matched, a SimpleDateFormat writes its own pattern.
                // Style 0 adds no suffix, and any other matched style adds a comma and the style
                // name from styles.
                if (style >= 5) {
                  if (format instanceof SimpleDateFormat) {
                    builder.append(StringLoader.loadString(new byte[]{}, 151));
                    builder.append(((SimpleDateFormat) format).toPattern());
                  }
                } else if (style != 0) {
                  builder.append(',');
                  builder.append(styles[style]);
                }
              }
            }
            builder.append('}');
          }
        }

        // Runs a leader and follower wait on a priority queue under a lock. The first thread to
        // find an element becomes leader and waits one nanosecond, while other threads await the
        // condition. The labelled blocks route the exits: an interruption is printed, and any
        // other failure is rethrown. On both routes, a leader-less queue that still holds elements
        // is signalled before the lock is released.
        public final void awaitQueue() {
          try {
            ReentrantLock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            PriorityQueue queue = new PriorityQueue<>();
            try {
              lock.lockInterruptibly();
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            Thread previousLeader = null;
            while (true) {
              Thread leader = null;
              while (true) {
                Throwable failure;
                unlockAndThrow: {
                  handleFailure: {
                    InterruptedException interruption;
                    interrupted: {
                      try {
                        try {
                          while (true) {
                            // An empty queue ends the wait: the lock is released and the method
                            // returns.
                            if (queue.peek() == null) {
                              lock.unlock();
                              return;
                            }
                            if (leader == null) {
                              leader = Thread.currentThread();
                              break;
                            }
                            condition.await();
                          }
                        } catch (InterruptedException caught) {
                          interruption = caught;
                          break interrupted;
                        }
                      } catch (Throwable caught) {
                        failure = caught;
                        break handleFailure;
                      }
                      try {
                        condition.awaitNanos(1L);
                      } catch (Throwable caught) {
                        if (leader != leader) {
                          previousLeader = leader;
                        }
                        try {
                          throw caught;
                        } catch (InterruptedException rethrown) {
                          leader = previousLeader;
                          interruption = rethrown;
                          break interrupted;
                        } catch (Throwable rethrown) {
                          leader = previousLeader;
                          failure = rethrown;
                          break unlockAndThrow;
                        }
                      }
                      if (leader == leader) {
                        break;
                      }
                      continue;
                    }
                    try {
                      interruption.printStackTrace();
                    } catch (Throwable caught) {
                      failure = caught;
                      break handleFailure;
                    }
                    // Wakes one waiting thread so another one can take over the leader role before
                    // this thread leaves.
                    if (leader == null && queue.peek() != null) {
                      condition.signal();
                    }
                    lock.unlock();
                    return;
                  }
                }
                if (leader == null && queue.peek() != null) {
                  condition.signal();
                }
                lock.unlock();
                throw failure;
              }
            }
          } catch (Throwable undeclared$) {
            // Lets a checked throwable escape a method that declares none, by way of rethrow$.
            throw rethrow$(undeclared$);
          }
        }

        @Override
        public void reset(@NonNull Object object) {
          // Drops one trailing CR, LF or CRLF from what was read. Example: "ab\r\n" read as 4
          // characters becomes 3 when the LF is dropped and 2 when the CR before it is dropped.
          if ((((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L ? 1 : 0) != 0) {
            try {
              Reader reader = new FileReader(StringDecoder2.decodeString(new byte[]{}, 107));
              char[] buffer = new char[1024];
              int read = reader.read(buffer, 0, 1024);
              int last = read - 1;
              if (buffer[last] == '\r' || buffer[last] == '\n' && --read > 0 && buffer[read - 1] == '\r') {
                read--;
              }
              char[] chars = new char[read];
              if (read > 0) {
                System.arraycopy(buffer, 0, chars, 0, read);
                // After copying, the read characters in the buffer are overwritten with spaces, so
                // the buffer no longer holds them.
                Arrays.fill(buffer, 0, read, ' ');
              }
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

        // The cast to T is erased at run time, so the Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...) to satisfy flow
        // analysis.
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
          throw (T) thrown;
        }
      };
  private static final String TAG = StringLoader.loadString(new byte[]{}, 73);
  public boolean enabled;
  public byte flags;

  /**
   * Pool that creates missing objects with its factory, toggles the state holder of
   * {@link Poolable} objects and resets objects before handing them back to the wrapped pool.
   *
   * @param <T> The type of object in the pool.
   */
  public static final class ReusePool<T> implements Pools.Pool<T> {
    public static String label;
    public static float scale;
    public byte state;
    /**
     * Backing pool that stores released instances. acquire draws from it before creating anything
     * new.
     */
    private final Pools.Pool<T> pool;
    /**
     * Called by acquire only when the backing pool has nothing to hand out.
     */
    private final Factory<T> factory;
    /**
     * Run on every release, before the object is offered back to the backing pool.
     */
    private final Resetter<T> resetter;

    public ReusePool(
        @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    /**
     * Uses the same leader and follower wait on a priority queue as the resetter's awaitQueue,
     * with the same unlocking on every exit.
     */
    private static void awaitQueue() {
      try {
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        PriorityQueue queue = new PriorityQueue<>();
        try {
          lock.lockInterruptibly();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        Thread previousLeader = null;
        while (true) {
          Thread leader = null;
          while (true) {
            Throwable failure;
            unlockAndThrow: {
              handleFailure: {
                InterruptedException interruption;
                interrupted: {
                  try {
                    try {
                      while (true) {
                        if (queue.peek() == null) {
                          lock.unlock();
                          return;
                        }
                        if (leader == null) {
                          leader = Thread.currentThread();
                          break;
                        }
                        condition.await();
                      }
                    } catch (InterruptedException caught) {
                      interruption = caught;
                      break interrupted;
                    }
                  } catch (Throwable caught) {
                    failure = caught;
                    break handleFailure;
                  }
                  try {
                    condition.awaitNanos(1L);
                  } catch (Throwable caught) {
                    if (leader != leader) {
                      previousLeader = leader;
                    }
                    try {
                      throw caught;
                    } catch (InterruptedException rethrown) {
                      leader = previousLeader;
                      interruption = rethrown;
                      break interrupted;
                    } catch (Throwable rethrown) {
                      leader = previousLeader;
                      failure = rethrown;
                      break unlockAndThrow;
                    }
                  }
                  if (leader == leader) {
                    break;
                  }
                  continue;
                }
                try {
                  interruption.printStackTrace();
                } catch (Throwable caught) {
                  failure = caught;
                  break handleFailure;
                }
                if (leader == null && queue.peek() != null) {
                  condition.signal();
                }
                lock.unlock();
                return;
              }
            }
            if (leader == null && queue.peek() != null) {
              condition.signal();
            }
            lock.unlock();
            throw failure;
          }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Converts float bits to half-precision bits, using the same steps as the top-level
     * printHalfFloatBits.
     */
    public static void printHalfFloatBits() {
      int bits = StringBuildHelper.randomFloatBits();
      int sign = bits >>> 16 & 0x8000;          // sign only
      int magnitude = 0x7fffffff & bits;
      int rounded = magnitude + 4096;           // rounded value
      if (rounded >= 1199570944) {              // might be or become NaN/Inf
        if (magnitude >= 1199570944) {          // is or must become NaN/Inf
          if (rounded < 2139095040) {           // was value but too large
            PrintStream out = System.out;
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, out);
          }
          PrintStream out = System.out;
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
        }
        PrintStream out = System.out;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, out);
      }
      if (rounded >= 947912704) {               // will be normal half float
        PrintStream out = System.out;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), rounded - 939524096 >>> 13 | sign, out);
      }
      if (rounded < 855638016) {                // is +-0
        StringBuildHelper.printConcat("", sign, System.out);
      }
      // subnormal half
      int exponent = magnitude >>> 23;
      PrintStream out = System.out;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
          (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
    }

    /**
     * Looks for a Unicode byte-order mark in a ten-byte header. 00 00 FE FF and FF FE 00 00 are
     * the four-byte marks, FE FF and FF FE the two-byte marks, and EF BB BF the three-byte mark.
     * When a mark is found, the method returns without scanning further.
     */
    public static void detectEncoding() {
      byte[] header = new byte[10];
      int index = 0;
      int first = header[0] & 0xff;
      int second = header[1] & 0xff;
      int third = header[2] & 0xff;
      int fourth = header[3] & 0xff;
      String encoding;
      if (first != 0) {
        if (first != 239) {
          if (first != 254) {
            if (first == 255) {
              // The four-byte FF FE 00 00 mark is tested before FF FE because the two-byte mark is
              // a prefix of it. FE FF is handled the same way below.
              if (second == 254 && third == 0 && fourth == 0) {
                encoding = StringLoader.loadString(new byte[]{}, 129);
              } else if (second == 254) {
                encoding = StringDecoder2.decodeString(new byte[]{}, 240);
              } else {
                encoding = null;
              }
            } else {
              encoding = null;
            }
          } else if (second == 255 && third == 0 && fourth == 0) {
            encoding = StringLoader.loadString(new byte[]{}, 241);
          } else if (second == 255) {
            encoding = StringLoader.loadString(new byte[]{}, 61);
          } else {
            encoding = null;
          }
        } else if (second == 187 && third == 191) {
          encoding = StringLoader.loadString(new byte[]{}, 51);
        } else {
          encoding = null;
        }
      } else if (second == 0 && third == 254 && fourth == 255) {
        encoding = StringLoader.loadString(new byte[]{}, 56);
      } else if (second == 0 && third == 255 && fourth == 254) {
        encoding = StringDecoder2.decodeString(new byte[]{}, 125);
      } else {
        encoding = null;
      }
      if (encoding != null) {
        return;
      }
      // Without a mark, each header byte is checked for its high bit. 160 (0xA0) is treated like a
      // byte without the high bit.
      for (; index < 10; index++) {
        int value = header[index] & 0xff;
        if ((value & 0x80) != 0 && value != 160) {
          System.out.println();
        } else {
          System.out.println();
        }
      }
    }

    /**
     * Applies the same letter-run rules as the resetter's validateWeekPattern to a different
     * loaded pattern, with its own message texts.
     */
    public final void validateWeekPattern() {
      HashMap map = new HashMap<>();
      String pattern = StringDecoder2.decodeString(new byte[]{}, 221);
      for (int index = 0; index < pattern.length(); index++) {
        char ch = pattern.charAt(index);
        if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
          int end;
          for (end = index + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {}
          int count = end - index;
          if (ch == 'p') {
            int padCount;
            if (end < pattern.length()) {
              ch = pattern.charAt(end);
              if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                int nextEnd;
                for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == ch; nextEnd++) {}
                padCount = nextEnd - end;
                end = nextEnd;
              } else {
                padCount = count;
                count = 0;
              }
            } else {
              padCount = count;
              count = 0;
            }
            if (count == 0) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.buildPatternError(new byte[]{}, 53, builder, pattern);
              throw new IllegalArgumentException(message);
            }
            count = padCount;
          }
          TemporalField field = (TemporalField) map.get(ch);
          if (ch == 'x') {
            if (count > 5) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.buildLetterError(new byte[]{}, 76, builder, ch);
              throw new IllegalArgumentException(message);
            }
            if (count == 1) {
              StringDecoder2.decodeString(new byte[]{}, 250);
            } else if (count % 2 == 0) {
              StringDecoder2.decodeString(new byte[]{}, 50);
            } else {
              StringDecoder2.decodeString(new byte[]{}, 5);
            }
          } else if (ch == 'W') {
            if (count > 1) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.buildLetterMessage(new byte[]{}, 98, builder, ch);
              throw new IllegalArgumentException(message);
            }
          } else if (ch == 'w') {
            if (count > 2) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.buildLetterMessage(new byte[]{}, 215, builder, ch);
              throw new IllegalArgumentException(message);
            }
          } else if (ch != 'Y') {
            StringBuilder builder = new StringBuilder();
            String message = StringBuildHelper.buildLetterMessage(new byte[]{}, 91, builder, ch);
            throw new IllegalArgumentException(message);
          }
          index = end - 1;
        } else {
          if (ch == '\'') {
            index++;
            int end;
            for (end = index; end < pattern.length(); end++) {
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
              String message = StringBuildHelper.buildPatternMessage(new byte[]{}, 137, builder, pattern);
              throw new IllegalArgumentException(message);
            }
            pattern.substring(index, end);
            index = end;
            continue;
          }
          if (ch == '{' || ch == '}' || ch == '#') {
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedChar(new byte[]{}, 35, builder, ch);
            String message = StringBuildHelper.finishDecodedMessage(new byte[]{1}, 43, builder);
            throw new IllegalArgumentException(message);
          }
        }
      }
    }

    @Override
    public T acquire() {
      if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
        String text = StringDecoder2.decodeString(new byte[]{}, 224);
        String searchStr = StringDecoder2.decodeString(new byte[]{}, 207);
        int pos = StringBuildHelper.randomInt();
        int textLength = text.length();
        int searchLength = searchStr.length();
        char firstChar = searchStr.charAt(0);
        int limit = textLength - searchLength;
        for (; pos <= limit; pos++) {
          int length = text.length();
          int k = 1;
          if (pos < length && text.charAt(pos) != firstChar) {
            while (++pos <= limit && text.charAt(pos) != firstChar) {}
          }
          if (pos <= limit) {
            for (int j = pos + 1; j < text.length() && k < searchStr.length() && text.charAt(j) == searchStr.charAt(k); j++, k++) {
              if (j == k) {
                System.out.println();
              }
            }
          }
        }
      }
      // Reuse comes first. An androidx pool returns null when it holds no released instance.
      Object result = pool.acquire();
      if (result == null) {
        // When the pool is empty, a fresh instance comes from the factory, so acquire returns null
        // only if the factory does.
        result = factory.create();
        // Creation is logged only when verbose logging is enabled for the loaded tag. The check
        // runs first, so the message string is built only when it will be logged.
        if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 176), Log.VERBOSE)) {
          Log.v(StringLoader.loadString(new byte[]{}, 76),
              StringDecoder2.decodeString(new byte[]{}, 116) + String.valueOf(result.getClass()));
        }
      }

      // Poolable objects leave the pool with their state holder switched off, and release switches
      // it back on.
      if (result instanceof Poolable) {
        ((Poolable) result).getStateHolder().setEnabled(false);
      }
      // Unchecked cast back to T. Both sources, the backing pool and the factory, are typed with
      // T.
      return (T) result;
    }

    /**
     * Walks the aliases of a key store of the platform default type. For each key entry, it prints
     * values built with StringBuildHelper, including the charset count and the certificate chain
     * length.
     */
    public final void listKeyEntries() throws KeyStoreException, NoSuchProviderException {
      String type = KeyStore.getDefaultType();
      String provider = null;
      KeyStore keyStore;
      // provider is null here, so KeyStore.getInstance(type) takes the store from the first
      // installed provider that supports the default type.
      if (provider != null) {
        keyStore = KeyStore.getInstance(type, provider);
      } else {
        keyStore = KeyStore.getInstance(type);
      }
      StringLoader.loadString(new byte[]{}, 158);
      Charset charset = Charset.defaultCharset();
      Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
      ArrayList aliases = new ArrayList<>();
      Enumeration enumeration = StringBuildHelper.loadAliases(new byte[]{}, 188, aliases, keyStore);
      if (enumeration != null) {
        while (enumeration.hasMoreElements()) {
          String alias = (String) enumeration.nextElement();
          if (keyStore.isKeyEntry(alias)) {
            if (!keyStore.isKeyEntry(null)) {
              PrintStream out = System.out;
              StringBuilder builder = new StringBuilder();
              StringBuildHelper.appendDecodedObject(new byte[]{}, 166, builder, null);
              StringBuildHelper.appendDecodedString(new byte[]{}, 73, builder, alias);
              StringBuildHelper.printIntBuilder(builder, charsets.length, out);
            }
            Certificate[] certificateChain = keyStore.getCertificateChain(null);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedString(new byte[]{}, 182, builder, null);
            StringBuildHelper.printIntBuilder(builder.append(StringLoader.loadString(new byte[]{}, 95)),
                certificateChain.length, out);
          }
        }
      }
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The holder is switched and the resetter is run before the object goes back. A thread that
      // acquires it from a shared pool right afterwards therefore gets it already reset.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getStateHolder().setEnabled(true);
      }
      resetter.reset(instance);
      // Returns the backing pool's answer. androidx pools return false when full, and the object
      // is then simply not kept. SimplePool throws IllegalStateException if the same instance is
      // already pooled. In both cases the resetter has already run.
      return pool.release(instance);
    }

    /**
     * Sneaky rethrow used by awaitQueue. The erased cast throws any Throwable unchanged without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * An interface that can be used to provide custom reset behavior for the given type when it is
   * returned to the pool.
   *
   * @param <T> The type of the object.
   */
  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  /**
   * An interface that can be used to provide custom creation behavior for the given type when a new
   * instance is needed for the pool.
   *
   * @param <T> The type of the object.
   */
  public interface Factory<T> {
    /**
     * Should return a new, ready-to-use instance. ReusePool.acquire calls it whenever the backing
     * pool is empty, and its result is returned as is.
     */
    T create();
  }

  /**
   * An interface for objects to mark them as Poolable.
   *
   * @see ReusePool
   */
  public interface Poolable {
    /** Returns the holder whose state is toggled on acquire and release. */
    @NonNull
    Validator getStateHolder();
  }

  /** Converts random float bits to half-float bits and prints them. */
  public static void printHalfFloatBits() {
    // Adding 4096 (bit 12) rounds at the highest of the 13 mantissa bits that are dropped when the
    // 23-bit float mantissa shrinks to the 10-bit half mantissa.
    int bits = StringBuildHelper.randomFloatBits();
    // Moves the float sign bit 31 down to the half sign bit 15.
    int sign = bits >>> 16 & 0x8000;          // sign only
    int magnitude = 0x7fffffff & bits;
    int rounded = magnitude + 4096;           // rounded value
    if (rounded >= 1199570944) {              // might be or become NaN/Inf
      if (magnitude >= 1199570944) {          // is or must become NaN/Inf
        if (rounded < 2139095040) {           // was value but too large
          PrintStream out = System.out;
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, out);
        }
        PrintStream out = System.out;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
      }
      PrintStream out = System.out;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, out);
    }
    if (rounded >= 947912704) {               // will be normal half float
      PrintStream out = System.out;
      // Subtracting 939524096, which is 112 << 23, rebiases the exponent from the float bias 127
      // to the half bias 15. The shift by 13 then drops the extra mantissa bits.
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), rounded - 939524096 >>> 13 | sign, out);
    }
    if (rounded < 855638016) {                // is +-0
      StringBuildHelper.printConcat("", sign, System.out);
    }
    // subnormal half
    int exponent = magnitude >>> 23;
    PrintStream out = System.out;
    // For subnormal halves, the implicit leading 1 (0x800000) is restored and the value is shifted
    // right by 126 - exponent. Adding 8388608 >>> (exponent - 102), which is 2^(125 - exponent),
    // first rounds at the last bit that is kept.
    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
        (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
  }

  /** Returns a synchronized pool of the given size that uses the default resetter. */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> synchronizedPool(
      int maxSize, @NonNull Factory<T> factory) {
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
      String timestamp = String.valueOf(System.currentTimeMillis());
      String formatError = StringDecoder2.decodeString(new byte[]{}, 115);
      String zeros = StringLoader.loadString(new byte[]{}, 110);
      StringLoader.loadString(new byte[]{}, 70);
      StringDecoder2.decodeString(new byte[]{}, 186);
      if (timestamp == null) {
        throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 210));
      }
      // Reads a timestamp of the form date, space, time. The date needs a 4-digit year, a 1- or
      // 2-digit month from 1 to 12 and a 1- or 2-digit day from 1 to 31, separated by '-'. Any
      // mismatch throws IllegalArgumentException with the loaded format message.
      String trimmed = timestamp.trim();
      int spaceIndex = trimmed.indexOf(32);
      if (spaceIndex <= 0) {
        throw new IllegalArgumentException(formatError);
      }
      String datePart = trimmed.substring(0, spaceIndex);
      String timePart = trimmed.substring(spaceIndex + 1);
      int firstDash = datePart.indexOf(45);
      int monthStart = firstDash + 1;
      int secondDash = datePart.indexOf(45, monthStart);
      if (timePart == null) {
        throw new IllegalArgumentException(formatError);
      }
      int firstColon = timePart.indexOf(58);
      int minuteStart = firstColon + 1;
      int secondColon = timePart.indexOf(58, minuteStart);
      int secondStart = secondColon + 1;
      int dot = timePart.indexOf(46, secondStart);
      int valid;
      if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
        String year = datePart.substring(0, firstDash);
        String month = datePart.substring(monthStart, secondDash);
        String day = datePart.substring(secondDash + 1);
        if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1 && day.length() <= 2) {
          Integer.parseInt(year);
          int monthValue = Integer.parseInt(month);
          int dayValue = Integer.parseInt(day);
          if (monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
            valid = 1;
          } else {
            valid = 0;
          }
        } else {
          valid = 0;
        }
      } else {
        valid = 0;
      }
      if (valid == 0) {
        throw new IllegalArgumentException(formatError);
      }
      // The time part needs two ':' separators, with at least one character after the second one.
      if (((firstColon > 0 ? 1 : 0) & (secondColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0)) == 0) {
        throw new IllegalArgumentException(formatError);
      }
      StringBuildHelper.parseTimeParts(timePart, 0, firstColon, minuteStart, secondColon);
      // An optional fraction after '.' may have at most 9 digits and must start with a digit. It
      // is padded with zeros to 9 digits, so a 5-digit fraction gains 4 zeros. A trailing '.' with
      // nothing after it is rejected.
      if (((dot > 0 ? 1 : 0) & (dot < timePart.length() - 1 ? 1 : 0)) != 0) {
        String fraction = StringBuildHelper.extractFraction(timePart, secondStart, dot, dot, 1);
        if (fraction.length() > 9) {
          throw new IllegalArgumentException(formatError);
        }
        if (!Character.isDigit(fraction.charAt(0))) {
          throw new IllegalArgumentException(formatError);
        }
        StringBuildHelper.padFraction(fraction, 9, zeros, 0, StringBuildHelper.newBuilderFrom(fraction));
      } else {
        if (dot > 0) {
          throw new IllegalArgumentException(formatError);
        }
        Integer.parseInt(timePart.substring(secondStart));
      }
    }
    // Released objects are reset by the shared default resetter. SynchronizedPool guards acquire
    // and release with a lock, so this pool can be shared between threads.
    return loadCachedPool(new Pools.SynchronizedPool<>(maxSize), factory);
  }

  /** Returns a simple pool of the given size that uses the default resetter. */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> simplePool(
      int maxSize, @NonNull Factory<T> factory) {
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{}, 11));
      String property = Security.getProperty(StringDecoder2.decodeString(new byte[]{}, 165));
      while (property != null) {
        Matcher matcher = pattern.matcher(property);
        if (matcher.matches()) {
          String algorithm = matcher.group(1);
          String provider = matcher.group(3);
          try {
            if (provider == null) {
              SecureRandom.getInstance(algorithm);
            } else {
              SecureRandom.getInstance(algorithm, provider);
            }
          } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            // unavailable algorithms are skipped
          }
          property = matcher.group(5);
          continue;
        }
        property = null;
      }
    }
    // SimplePool does no locking, so concurrent acquire and release calls on this pool need
    // outside synchronisation.
    return loadCachedPool(new Pools.SimplePool<>(maxSize), factory);
  }

  /**
   * Returns a synchronized pool with a {@link Factory} used to produce new instances of
   * {@link List} and a {@link Resetter} that clears any content from re-added Lists.
   *
   * @param <T> The type of the object the list will contain.
   */
  @NonNull
  public static <T> Pools.Pool<List<T>> listPool(int maxSize) {
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      Class stringClass = StringLoader.loadString(new byte[]{}, 209).getClass();
      Type[] genericInterfaces = stringClass.getGenericInterfaces();
      if (genericInterfaces != null) {
        for (Type type : genericInterfaces) {
          if (type instanceof ParameterizedType) {
            ParameterizedType paramType = (ParameterizedType) type;
            if (paramType.getRawType() == Comparable.class) {
              Type[] arguments = paramType.getActualTypeArguments();
              if (arguments != null && arguments.length == 1 && arguments[0] == stringClass) {
                System.out.println(stringClass.getName());
              }
            }
          }
        }
      }
    }
    // List pools go straight to wrapPool because List is not Poolable. The factory makes empty
    // ArrayLists, and the resetter clears each list on release, so reused lists come back empty
    // but keep their capacity.
    return wrapPool(
        new Pools.SynchronizedPool<>(maxSize),
        new Factory() {
          public String name;

          // Applies the same letter-run rules as the resetter's validateWeekPattern to its own
          // loaded pattern and messages.
          private static void validateWeekPattern() {
            HashMap map = new HashMap<>();
            String pattern = StringDecoder2.decodeString(new byte[]{}, 57);
            for (int index = 0; index < pattern.length(); index++) {
              char ch = pattern.charAt(index);
              if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                int end;
                for (end = index + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {}
                int count = end - index;
                if (ch == 'p') {
                  int padCount;
                  if (end < pattern.length()) {
                    ch = pattern.charAt(end);
                    if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                      int nextEnd;
                      for (nextEnd = end + 1; nextEnd < pattern.length() && pattern.charAt(nextEnd) == ch; nextEnd++) {}
                      padCount = nextEnd - end;
                      end = nextEnd;
                    } else {
                      padCount = count;
                      count = 0;
                    }
                  } else {
                    padCount = count;
                    count = 0;
                  }
                  if (count == 0) {
                    StringBuilder builder = new StringBuilder();
                    String message = StringBuildHelper.buildPatternError(new byte[]{}, 240, builder, pattern);
                    throw new IllegalArgumentException(message);
                  }
                  count = padCount;
                }
                TemporalField field = (TemporalField) map.get(ch);
                if (ch == 'x') {
                  if (count > 5) {
                    StringBuilder builder = new StringBuilder();
                    String message = StringBuildHelper.buildLetterError(new byte[]{}, 172, builder, ch);
                    throw new IllegalArgumentException(message);
                  }
                  if (count == 1) {
                    StringDecoder2.decodeString(new byte[]{}, 147);
                  } else if (count % 2 == 0) {
                    StringDecoder2.decodeString(new byte[]{}, 14);
                  } else {
                    StringLoader.loadString(new byte[]{}, 51);
                  }
                } else if (ch == 'W') {
                  if (count > 1) {
                    StringBuilder builder = new StringBuilder();
                    String message = StringBuildHelper.buildLetterError(new byte[]{}, 247, builder, ch);
                    throw new IllegalArgumentException(message);
                  }
                } else if (ch == 'w') {
                  if (count > 2) {
                    StringBuilder builder = new StringBuilder();
                    String message = StringBuildHelper.buildLetterError(new byte[]{}, 204, builder, ch);
                    throw new IllegalArgumentException(message);
                  }
                } else if (ch != 'Y') {
                  StringBuilder builder = new StringBuilder();
                  String message = StringBuildHelper.buildLetterMessage(new byte[]{}, 153, builder, ch);
                  throw new IllegalArgumentException(message);
                }
                index = end - 1;
              } else {
                if (ch == '\'') {
                  index++;
                  int end;
                  for (end = index; end < pattern.length(); end++) {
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
                    String message = StringBuildHelper.buildPatternError(new byte[]{}, 88, builder, pattern);
                    throw new IllegalArgumentException(message);
                  }
                  pattern.substring(index, end);
                  index = end;
                  continue;
                }
                if (ch == '{' || ch == '}' || ch == '#') {
                  StringBuilder builder = new StringBuilder();
                  StringBuildHelper.appendDecodedChar(new byte[]{}, 59, builder, ch);
                  String message = StringBuildHelper.finishDecodedMessage(new byte[]{-47}, 35, builder);
                  throw new IllegalArgumentException(message);
                }
              }
            }
          }

          @NonNull
          public List<T> createList() {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
              ByteBuffer source = ByteBuffer.wrap(StringDecoder2.decodeString(new byte[]{}, 16).getBytes());
              byte[] cache = new byte[0];
              Object monitor = new Object();
              int remain = source.remaining();
              synchronized (monitor) {
                while (remain > 0) {
                  int chunk = Math.min(remain + 0, 8192);
                  if (cache.length < chunk) {
                    cache = new byte[chunk];
                  }
                  source.put(cache, 0, 0);
                }
              }
            }
            // Each call returns a new, empty ArrayList.
            return new ArrayList<>();
          }

          @Override
          @NonNull
          public Object create() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
              int count = StringBuildHelper.randomInt();
              ReentrantLock lock = new ReentrantLock(true);
              Condition condition = lock.newCondition();
              lock.lock();
              if (count > 0) {
                try {
                  Object[] slots = new Object[count];
                  int stop = Math.abs(count - 2);
                  int cursor = Math.abs(count - 5);
                  do {
                    slots[cursor] = null;
                    if (++cursor == count) {
                      cursor = 0;
                    }
                  } while (cursor != stop);
                  for (; count > 0 && lock.hasWaiters(condition); count--) {
                    condition.signal();
                  }
                  System.out.println(StringLoader.loadString(new byte[]{}, 114) + stop + "0");
                } catch (Throwable e) {
                  lock.unlock();
                  throw e;
                }
              }
              lock.unlock();
            }
            // Delegates to createList. The method is declared to return Object because this
            // anonymous Factory is raw.
            return createList();
          }
        },
        new Resetter() {
          public float ratio;

          // Converts float bits to half-precision bits, using the same steps as the top-level
          // printHalfFloatBits.
          private static void printHalfFloatBits() {
            int bits = StringBuildHelper.randomFloatBits();
            int sign = bits >>> 16 & 0x8000;          // sign only
            int magnitude = 0x7fffffff & bits;
            int rounded = magnitude + 4096;           // rounded value
            if (rounded >= 1199570944) {              // might be or become NaN/Inf
              if (magnitude >= 1199570944) {          // is or must become NaN/Inf
                if (rounded < 2139095040) {           // was value but too large
                  PrintStream out = System.out;
                  StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, out);
                }
                PrintStream out = System.out;
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13,
                    out);
              }
              PrintStream out = System.out;
              StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, out);
            }
            if (rounded >= 947912704) {               // will be normal half float
              PrintStream out = System.out;
              StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), rounded - 939524096 >>> 13 | sign, out);
            }
            if (rounded < 855638016) {                // is +-0
              StringBuildHelper.printConcat("", sign, System.out);
            }
            // subnormal half
            int exponent = magnitude >>> 23;
            PrintStream out = System.out;
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
          }

          // Feeds 512-byte chunks of a file to a cipher until an update produces output or the
          // stream ends. A missing file leaves stream null, which reads as end of stream and
          // returns at once. A read error counts as zero bytes read, and the loop tries again.
          public static void readCipherStream() {
            Cipher cipher = null;
            InputStream stream;
            try {
              stream = new FileInputStream(StringLoader.loadString(new byte[]{}, 165));
            } catch (FileNotFoundException e) {
              e.printStackTrace();
              stream = null;
            }
            byte[] output = new byte[0];
            try {
              cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 143));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
              e.printStackTrace();
            }
            byte[] buffer = new byte[512];
            int produced = 0;
            while (produced == 0) {
              int read;
              try {
                read = stream != null ? stream.read(buffer) : -1;
              } catch (IOException e) {
                e.printStackTrace();
                read = 0;
              }
              if (read == -1) {
                if (output != null && output.length == 0) {}
                return;
              }
              // Cipher.update may return null or an empty array while it buffers input. The loop
              // ends only when a non-empty block comes back.
              output = cipher.update(buffer, 0, read);
              if (output != null) {
                produced = output.length;
              }
            }
          }

          private final void encodeBits() {
            byte[] bytes = StringLoader.loadString(new byte[]{}, 210).getBytes();
            int length = bytes.length;
            int[] masks = {};
            byte[] output = new byte[bytes.length];
            int end = length + 0;
            long carry = 10L;
            int shift = 2;
            int inputIndex = 0;
            int outputIndex = 0;
            int groupCount = 0;
            int pending = 8;
            while (inputIndex < end) {
              int nextInput = inputIndex + 1;
              long value = carry | (long) (bytes[inputIndex] & 0xff) << shift;
              shift += 8;
              int offset = 0 - pending;
              output[outputIndex] |= 0;
              int bit;
              for (bit = offset; bit < 8; bit += 8) {
                outputIndex++;
                long current = output[outputIndex];
                output[outputIndex] = (byte) (int) (value >> bit - 8 & masks[8] | current);
              }
              outputIndex++;
              output[outputIndex] = (byte) (int) (output[outputIndex] | (masks[bit] & value) << 8 - bit);
              output[outputIndex] = (byte) (int) (output[outputIndex] | (masks[pending] & value) << 1);
              long shifted = value >> pending;
              int nextOutput = outputIndex + 1;
              output[nextOutput] = (byte) (int) (output[nextOutput] | 0xffL & shifted);
              carry = shifted >> 8;
              offset -= 8;
              outputIndex = nextOutput + 1;
              output[outputIndex] = (byte) (int) (output[outputIndex] | masks[offset] & carry);
              pending = -(offset - 8);
              groupCount++;
              int remainder = groupCount % 0;
              inputIndex = nextInput;
              if (remainder == 0) {
                shift = 0;
                pending = 0;
              }
            }
          }

          // Uses the same byte-order-mark check as ReusePool.detectEncoding, with its own loaded
          // encoding texts.
          private final void detectEncoding() {
            byte[] header = new byte[10];
            int index = 0;
            int first = header[0] & 0xff;
            int second = header[1] & 0xff;
            int third = header[2] & 0xff;
            int fourth = header[3] & 0xff;
            String encoding;
            if (first != 0) {
              if (first != 239) {
                if (first != 254) {
                  if (first == 255) {
                    if (second == 254 && third == 0 && fourth == 0) {
                      encoding = StringDecoder2.decodeString(new byte[]{}, 184);
                    } else if (second == 254) {
                      encoding = StringDecoder2.decodeString(new byte[]{}, 15);
                    } else {
                      encoding = null;
                    }
                  } else {
                    encoding = null;
                  }
                } else if (second == 255 && third == 0 && fourth == 0) {
                  encoding = StringLoader.loadString(new byte[]{}, 150);
                } else if (second == 255) {
                  encoding = StringLoader.loadString(new byte[]{}, 131);
                } else {
                  encoding = null;
                }
              } else if (second == 187 && third == 191) {
                encoding = StringLoader.loadString(new byte[]{}, 107);
              } else {
                encoding = null;
              }
            } else if (second == 0 && third == 254 && fourth == 255) {
              encoding = StringLoader.loadString(new byte[]{}, 75);
            } else if (second == 0 && third == 255 && fourth == 254) {
              encoding = StringLoader.loadString(new byte[]{}, 71);
            } else {
              encoding = null;
            }
            if (encoding != null) {
              return;
            }
            for (; index < 10; index++) {
              int value = header[index] & 0xff;
              if ((value & 0x80) != 0 && value != 160) {
                System.out.println();
              } else {
                System.out.println();
              }
            }
          }

          // Clears the pending holders and, when moves exist, posts work on the first merged
          // holder's view with a zero delay. toggle flips once per pending holder, so it ends at 0
          // exactly when the count of pending holders is odd.
          public static void runAnimations() {
            ArrayList pending = new ArrayList<>();
            ArrayList moves = new ArrayList<>();
            ArrayList changes = new ArrayList<>();
            boolean empty = pending.isEmpty();
            int toggle = 1;
            boolean hasPending = !empty;
            boolean hasMoves = !moves.isEmpty();
            for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) pending) {
              toggle ^= 1;
            }
            pending.clear();
            if (hasMoves) {
              ArrayList merged = StringBuildHelper.mergeHolders(moves, changes);
              if (!hasPending && toggle == 0) {
                throw null;
              }
              long delay = Math.max(0L, 0L) + 0L;
              ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) merged.get(0)).itemView, null, delay);
            }
          }

          // Empties the list in place so the same list object can be handed out again.
          public void clearList(@NonNull List<T> list) {
            list.clear();
          }

          @Override
          public void reset(@NonNull Object object) {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
              ByteBuffer source = ByteBuffer.wrap(StringLoader.loadString(new byte[]{}, 119).getBytes());
              byte[] cache = new byte[0];
              Object monitor = new Object();
              int remain = source.remaining();
              synchronized (monitor) {
                while (remain > 0) {
                  int chunk = Math.min(remain + 0, 8192);
                  if (cache.length < chunk) {
                    cache = new byte[chunk];
                  }
                  source.put(cache, 0, 0);
                }
              }
            }
            // The cast is needed because this anonymous Resetter is raw. A non-List argument would
            // fail here with ClassCastException.
            clearList((List) object);
          }
        });
  }

  /** Returns a list pool of the default size. */
  @NonNull
  public static <T> Pools.Pool<List<T>> defaultListPool() {
    return listPool(DEFAULT_POOL_SIZE);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private static <T> Resetter<T> getResetter() {
    // One resetter instance serves every element type. The unchecked cast does not fail at run
    // time because generics are erased and the resetter's reset accepts any Object.
    return (Resetter<T>) RESETTER_LIST;
  }

  @NonNull
  private static <T> Pools.Pool<T> wrapPool(
      @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    // Every public pool factory in this class returns its pool through here.
    return new ReusePool<>(pool, factory, resetter);
  }

  @NonNull
  private static <T extends Poolable> Pools.Pool<T> loadCachedPool(
      @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
    if ((System.nanoTime() & 0x536fee0L) == 0L) {
      try {
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 222)));
        HashMap brokenItems = new HashMap<>();
        ObjectInputStream.GetField getField = ois.readFields();
        Hashtable props = (Hashtable) getField.get(StringDecoder2.decodeString(new byte[]{}, 63), null);
        getField.get(StringDecoder2.decodeString(new byte[]{}, 200), null);
        getField.get(StringDecoder2.decodeString(new byte[]{}, 118), 2);
        Object o = null;
        while (true) {
          readNext: {
            try {
              o = ois.readObject();
            } catch (ClassNotFoundException | IOException ex) {
              ex.printStackTrace();
              break readNext;
            }
            // no more objects: collect the listeners of the child supports and stop
            if (o == null) {
              if (props != null) {
                for (Map.Entry entry : (Set<Map.Entry>) props.entrySet()) {
                  for (PropertyChangeListener pcl : ((PropertyChangeSupport) entry.getValue())
                      .getPropertyChangeListeners()) {
                    brokenItems.put(entry.getKey(), pcl);
                  }
                }
              }
              break;
            }
          }
          brokenItems.put(null, (PropertyChangeListener) o);
        }
      } catch (ClassNotFoundException | IOException e) {
        e.printStackTrace();
      }
    }
    // Wraps the given pool and factory with the shared default resetter.
    return wrapPool(pool, factory, getResetter());
  }

  /**
   * Opens a file, reads its first line and splits it with a loaded separator. The do-while
   * condition length < 0 is false for any split result, so the loop ends after that line, or at
   * once when the file is empty. A read error is printed and the reader is closed. Any other
   * throwable closes the reader and is rethrown through rethrow$.
   */
  public final void countLines() {
    try {
      BufferedReader reader = null;
      IOException closeError;
      finished: {
        Throwable failure;
        failed: {
          Exception readError;
          try {
            try {
              reader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[]{}, 233)));
              int length;
              do {
                String line = reader.readLine();
                if (line == null) {
                  break;
                }
                length = line.split(StringDecoder2.decodeString(new byte[]{}, 122)).length;
              } while (length < 0);
              break finished;
            } catch (Exception e) {
              readError = e;
            }
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          try {
            readError.printStackTrace();
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          try {
            // The null check covers a failure in the FileReader constructor, where no reader was
            // ever assigned.
            if (reader != null) reader.close();
            return;
          } catch (IOException e) {
            closeError = e;
            closeError.printStackTrace();
            return;
          }
        }
        Throwable pending = failure;
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
        throw pending;
      }
      try {
        reader.close();
        return;
      } catch (IOException e) {
        closeError = e;
      }
      closeError.printStackTrace();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public final void encodeBits() {
    byte[] key = {};
    int shift = 2;
    byte[] bytes = StringLoader.loadString(key, 2).getBytes();
    int length = bytes.length;
    int[] masks = {};
    byte[] output = new byte[bytes.length];
    int end = length + 0;
    long carry = 10L;
    int inputIndex = 0;
    int outputIndex = 0;
    int groupCount = 0;
    int pending = 8;
    while (inputIndex < end) {
      int nextInput = inputIndex + 1;
      long value = carry | (long) (bytes[inputIndex] & 0xff) << shift;
      shift += 8;
      int offset = 0 - pending;
      output[outputIndex] |= 0;
      int bit;
      for (bit = offset; bit < 8; bit += 8) {
        outputIndex++;
        long current = output[outputIndex];
        output[outputIndex] = (byte) (int) (value >> bit - 8 & masks[8] | current);
      }
      outputIndex++;
      output[outputIndex] = (byte) (int) (output[outputIndex] | (masks[bit] & value) << 8 - bit);
      output[outputIndex] = (byte) (int) (output[outputIndex] | (masks[pending] & value) << 1);
      long shifted = value >> pending;
      int nextOutput = outputIndex + 1;
      output[nextOutput] = (byte) (int) (output[nextOutput] | 0xffL & shifted);
      carry = shifted >> 8;
      offset -= 8;
      outputIndex = nextOutput + 1;
      output[outputIndex] = (byte) (int) (output[outputIndex] | masks[offset] & carry);
      pending = -(offset - 8);
      groupCount++;
      int remainder = groupCount % 0;
      inputIndex = nextInput;
      if (remainder == 0) {
        shift = 0;
        pending = 0;
      }
    }
  }

  /**
   * Sneaky rethrow used by countLines. The erased cast rethrows any Throwable, including checked
   * ones, without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * No instances can be created outside this class. Its pools come from the static methods.
   */
  private PoolFactory() {}
}
