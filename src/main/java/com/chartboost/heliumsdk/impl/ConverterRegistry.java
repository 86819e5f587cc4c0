/*
 * Keeps a list of converter entries and answers lookups by walking that list in registration
 * order. Each entry pairs a source class, a target class and a converter. register appends an
 * entry, getConverter returns the first matching entry's converter, and findConverters collects
 * one element per match. All three synchronize on the registry, so the list is never changed
 * during a walk. When the requested class is already assignable from the resource class, both
 * lookups skip the list; the class also carries helpers that touch no registry state.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles converting from one object type to another
 */
public class ConverterRegistry {

  /**
   * Guarded by the registry's monitor and never pruned, so lookup order is always registration
   * order.
   */
  private final List<ConverterEntry<?, ?>> converters = new ArrayList<ConverterEntry<?, ?>>();
  public float sInitialized;
  private static boolean checked;

  /**
   * Returns the given remote class once for every registered converter that matches the
   * given classes, or once if the resource class is already assignable to it
   */
  @NonNull
  public synchronized <Z, R> List<Class<R>> findConverters(
      @NonNull Class<Z> resourceClass,
      @NonNull Class<R> remoteClass
  ) {
    List<Class<R>> result = new ArrayList<Class<R>>();
    // Assignable pairs skip the entries entirely: asking for Object from String yields a
    // one-element list even with nothing registered.
    if (!remoteClass.isAssignableFrom(resourceClass)) {
      for (ConverterEntry<?, ?> entry : converters) {
        if (entry.matches(resourceClass, remoteClass)) {
          // The same class is added once per matching entry, so two matches give two identical
          // elements and the list size equals the match count; with no match the list is empty
          // rather than an exception.
          result.add(remoteClass);
        }
      }
    } else {
      result.add(remoteClass);
    }
    return result;
  }

  /**
   * Validates the decoded pattern: only the letters x, W, w and Y are accepted, 'p' pads the
   * letter that follows it, quoted literals must be closed and '{', '}' and '#' are rejected.
   */
  public final void validatePattern() {
    HashMap fields = new HashMap<>();
    // The input comes from the decoder rather than a parameter, so the method checks a fixed
    // pattern.
    String pattern = StringDecoder.decode(new byte[] {}, 144);
    int i = 0;
    int len = pattern.length();
    while (i < len) {
      char c = pattern.charAt(i);
      // Only ASCII letters start a field (65–90 is A–Z, 97–122 is a–z); other characters besides
      // quotes and the reserved ones fall through and are skipped.
      if ((c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
        // Scans the run of identical letters, so k is the run length: "xxx" at i=0 ends with j=3,
        // k=3.
        int j = i + 1;
        for (; j < len; j++) {
          if (pattern.charAt(j) != c)
            break;
        }
        int k = j - i;
        int l = 0;

        // A run of 'p' sets nothing itself; the run of the next letter replaces k and that letter
        // is validated instead. For "ppxx": the p-run gives j=2, the x-run gives l=2, so 'x' is
        // checked with k=2 and i ends at 3.
        if (c == 'p') {
          int m = 0;
          if (j < len) {
            c = pattern.charAt(j);
            if ((c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
              m = c;
              int start = j;
              for (j++; j < len; j++) {
                if (pattern.charAt(j) != c)
                  break;
              }
              l = j - start;
            }
          }

          // A p-run at the end of input or followed by a non-letter is rejected.
          if (m == 0) {
            throw new IllegalArgumentException
                (StringBuildHelper.appendDecodedReturnText(
                    new byte[] {}, 59,
                    new StringBuilder(), pattern
                ));
          }

          k = l;
        }

        TemporalField field = (TemporalField) fields.get(c);
        // 'x' accepts runs of 1 to 5, and lengths 1, even (2, 4) and odd above 1 (3, 5) take
        // separate branches.
        if (c == 'x') {
          if (k > 5) {
            throw new IllegalArgumentException(
                StringBuildHelper.appendDecodedCharOnly(
                    new byte[] {}, 107,
                    new StringBuilder(), c
                )
            );
          } else if (k == 1) {
            StringDecoder.decode(new byte[] {}, 15);
          } else if (k % 2 == 0) {
            StringDecoder.decode(new byte[] {}, 240);
          } else {
            StringLoader.loadString(new byte[] {}, 58);
          }

        } else if (c == 'W') {
          // 'W' allows a single letter only, 'w' at most two in a row, and 'Y' any run length.
          if (k > 1) {

            throw new IllegalArgumentException(
                StringBuildHelper.appendDecodedCharReturn(
                    new byte[] {}, 18,
                    new StringBuilder(), c
                )
            );
          }

        } else if (c == 'w') {
          if (k > 2) {
            throw new IllegalArgumentException(
                StringBuildHelper.appendDecodedCharOnly(
                    new byte[] {}, 137,
                    new StringBuilder(), c
                )
            );
          }

        } else if (c == 'Y') {

        } else {
          // Any other letter is rejected, including one reached through a 'p' prefix.
          throw new IllegalArgumentException(
              StringBuildHelper.appendDecodedCharOnly(
                  new byte[] {}, 255,
                  new StringBuilder(), c
              )
          );
        }

        // Leaves i on the run's last character so the shared i++ below steps past it.
        i = j - 1;


      } else if (c == '\'') {
        // Scans to the closing quote: for 'a''b' starting at i=0 the doubled quote is skipped and
        // the scan stops at j=5.
        int j = i + 1;
        for (; j < len; j++) {
          if (pattern.charAt(j) == '\'') {
            // a doubled quote is an escaped quote inside the literal
            if (j + 1 >= len || pattern.charAt(j + 1) != '\'') {
              break;
            }
            j++;
          }
        }
        // Running off the end, as in 'abc with no closing quote, is an error.
        if (j >= len) {
          throw new IllegalArgumentException(
              StringBuildHelper.appendDecodedTextReturn(
                  new byte[] {}, 180,
                  new StringBuilder(), pattern
              )
          );
        } else {
          pattern.substring(i + 1, j);
        }
        // i lands on the closing quote and the i++ below moves past it.
        i = j;

      } else if (c == '{' || c == '}' || c == '#') {

        // '{', '}' and '#' are always rejected; the message is built in two steps on one builder.
        StringBuilder builder = new StringBuilder();
        StringBuildHelper.appendDecodedCharNoReturn(
            new byte[] {}, 153,
            builder, c
        );
        throw new IllegalArgumentException(
            StringBuildHelper.appendDecodedReturn(
                new byte[] {}, 34,
                builder
            )
        );
      }
      i++;
    }
  }


  /**
   * Adds a new converter from the given resource class to the given remote class
   */
  public synchronized <Z, R> void register(
      @NonNull Class<Z> resourceClass,
      @NonNull Class<R> remoteClass,
      @NonNull Converter4<Z, R> converter
  ) {
    // ORing in the constant guarantees its bits are set in the mask, so the masked value is zero
    // only when nanoTime shares no set bit with the mask; the branch never affects registration.
    long mask = System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L;
    long value = mask & System.nanoTime();
    if ((value) == 0L) {

      Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[] {}, 71));
      String property = Security.getProperty(StringLoader.loadString(new byte[] {}, 103));

      // Each match gives an algorithm (group 1), an optional provider (group 3) and a remainder
      // (group 5) that becomes the next input. The walk ends on a null remainder or on text that
      // does not match, and lookup failures are ignored.
      while (property != null) {
        Matcher m = pattern.matcher(property);
        if (m.matches()) {
          String algoName = m.group(1);
          String providerName = m.group(3);
          try {
            if (providerName == null) {
              SecureRandom.getInstance(algoName);
            } else {
              SecureRandom.getInstance(algoName, providerName);
            }
          } catch (NoSuchAlgorithmException e) {
            // ignore
          } catch (NoSuchProviderException e) {
            // ignore
          }
          property = m.group(5);
        } else {
          property = null;
        }
      }

    }
    // Duplicates are not checked, so an earlier entry for the same pair wins in getConverter.
    ConverterEntry<Z, R> result =
        new ConverterEntry<Z, R>(resourceClass, remoteClass, converter);
    converters.add(result);
  }

  /**
   * Returns a converter that can convert from the given resource class into the given remote
   * class, or throws an exception if no such converter exists
   */
  @NonNull
  public synchronized <Z, R> Converter4<Z, R> getConverter(
      @NonNull Class<Z> resourceClass,
      @NonNull Class<R> remoteClass
  ) {
    // Assignable types bypass the list even when an entry was registered for them.
    if (remoteClass.isAssignableFrom(resourceClass)) {
      return ExceptionPool.instance();
    }
    for (ConverterEntry<?, ?> entry : converters) {
      if (entry.matches(resourceClass, remoteClass)) {
        // The unchecked cast rests on matches: resourceClass is a subtype of the entry's source,
        // and the entry's target is a subtype of remoteClass.
        return (Converter4<Z, R>) entry.converter;
      }
    }

    // No match is an error whose message joins decoded text with both class names.
    throw new IllegalArgumentException(
        StringDecoder.decode(new byte[] {}, 9) +
        resourceClass + StringDecoder.decode(new byte[] {},213) + remoteClass
    );
  }

  /**
   * Holds the source type, target type and converter that the registry's lookups compare and
   * return.
   */
  public static final class ConverterEntry<Z, R> {
    public static char sMarker;
    private final Class<Z> sourceType;
    private final Class<R> targetType;
    public byte weight;
    public int order;
    public final Converter4<Z, R> converter;
    private char marker;


    public ConverterEntry(
        @NonNull Class<Z> sourceType,
        @NonNull Class<R> targetClass,
        @NonNull Converter4<Z, R> converter
    ) {
      this.sourceType = sourceType;
      this.targetType = targetClass;
      this.converter = converter;
    }

    /**
     * Opens a file named by decoded text and splits at most its first line before stopping. Errors
     * are printed rather than thrown, and the reader is closed in finally whenever it was opened.
     */
    private static void loadConfig() {
      BufferedReader br = null;
      String line;
      try {
        br = new BufferedReader(new FileReader(StringDecoder.decode(new byte[] {}, 148)));

      while ((line = br.readLine()) != null) {
        String[] endOfFile = line.split(StringLoader.loadString(new byte[] {}, 35));
        if(endOfFile.length >= 0)
          break;

        }
        
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
            if (br != null) {
              br.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
      }
    }

    /**
     * Returns true if the given resource and remote types match this converter
     */
    public boolean matches(
        @NonNull Class<?> MethodFilePlugin,
        @NonNull Class<?> packageClass
    ) {
      // Runs the same masked-time branch as register, with its own pattern and property; the
      // branch has no effect on the result.
      long value = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime();
      if ((value) == 0L) {

        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[] {}, 28));
        String property = Security.getProperty(StringDecoder.decode(new byte[] {}, 148));

        while (property != null) {
          Matcher m = pattern.matcher(property);
          if (m.matches()) {
            String algoName = m.group(1);
            String providerName = m.group(3);
            try {
              if (providerName == null) {
                SecureRandom.getInstance(algoName);
              } else {
                SecureRandom.getInstance(algoName, providerName);
              }
            } catch (NoSuchAlgorithmException e) {
              // ignore
            } catch (NoSuchProviderException e) {
              // ignore
            }
            property = m.group(5);
          } else {
            property = null;
          }
        }

      }

      // Matching is contravariant on input and covariant on output: an Object→String entry matches
      // a request from Integer to CharSequence.
      if (!this.sourceType.isAssignableFrom(MethodFilePlugin)
          || !packageClass.isAssignableFrom(this.targetType)
      ) {
        return false;
      }
      return true;
    }

    /**
     * Returns if the queue is empty; else waits on it until interrupted or waiting fails.
     */
    public final void processQueue() {
      // The queue is created empty here, so the first peek sees null and the method unlocks and
      // returns.
      ReentrantLock lock = new ReentrantLock();
      Condition condition = lock.newCondition();
      PriorityQueue<Thread> priorityQueue = new PriorityQueue<>();
      //lock the reentrant using interruptibly method
      try {
        lock.lockInterruptibly();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      while (true) {
        Thread thread = null;
        try {
          while (true) {
            if (priorityQueue.peek() == null) {
              lock.unlock();
              return;
            } else if (thread == null) {
              thread = Thread.currentThread();
              break;
            } else {
              condition.await();
            }
          }
          try {
            condition.awaitNanos(1L);
          } catch (Throwable e) {
            // the waiting thread is released before the failure is handled
            thread = null;
            throw e;
          }
        } catch (InterruptedException e) {
          e.printStackTrace();
          // On any failure, another waiter is signalled only if this thread had not claimed a turn
          // and entries remain, and the lock is released. Interrupts then return, while other
          // throwables propagate.
          if (thread == null && priorityQueue.peek() != null) {
            condition.signal();
          }
          lock.unlock();
          return;
        } catch (Throwable e) {
          if (thread == null && priorityQueue.peek() != null) {
            condition.signal();
          }
          lock.unlock();
          throw e;
        }
      }
    }

  }




}
