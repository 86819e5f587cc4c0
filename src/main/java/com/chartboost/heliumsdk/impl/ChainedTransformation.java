/*
 * Glide transformation that runs a non-empty sequence of transformations in order, passing each
 * step's output to the next and recycling intermediate resources that are neither the original
 * input nor the newest output. The disk cache key comes from letting each wrapped transformation
 * update the same digest in turn, and equals and hashCode delegate to the wrapped collection. The
 * class also carries standalone methods that parse a choice-style pattern, check a date-style
 * pattern and wait on a lock-guarded queue; transform and updateDiskCacheKey call none of them.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.time.temporal.TemporalField;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A {@link Converter} that applies a series of converters in order
 * when {@link Converter#transform(android.content.Context, Resource, int, int)} is called.
 *
 * @param <T> The type of data returned after the transformation.
 */
public class ChainedTransformation<T> implements Transformation<T> {
  /**
   * The constructors keep this non-empty, and transform and updateDiskCacheKey both walk it in
   * iteration order. The varargs constructor stores the Arrays.asList view of the array, while the
   * collection constructor stores the caller's collection itself, so later changes the caller
   * makes to it show up here.
   */
  private final Collection<? extends Transformation<T>> transformations;
  public static long timeMask;
  public static boolean checkEnabled;
  /**
   * The lock, condition and queue are created on each call, so no other thread can signal or fill
   * them. The queue starts empty, so the first peek returns null and the method returns at once,
   * and the finally block then releases the lock.
   */
  public final void drainQueue() {
    ReentrantLock lock = new ReentrantLock();
    Condition unmatchedCondition = lock.newCondition();
    PriorityQueue<Thread> waiters = new PriorityQueue<>();
    try {
      lock.lockInterruptibly();
    } catch (InterruptedException iex) {
      iex.printStackTrace();
    }
    Thread assignee = null;
    try {
      while (true) {
        assignee = null;
        while (true) {
          if (waiters.peek() == null) {
            return;
          }
          if (assignee == null) {
            assignee = Thread.currentThread();
            break;
          }
          unmatchedCondition.await();
        }
        try {
          unmatchedCondition.awaitNanos(1L);
        } catch (Throwable t) {
          assignee = null;
          throw t;
        }
      }
    } catch (InterruptedException iex) {
      iex.printStackTrace();
    } finally {
      // Hands the wake-up to another waiter only when this thread took no turn and entries remain
      // in the queue.
      if (assignee == null && waiters.peek() != null) {
        unmatchedCondition.signal();
      }
      lock.unlock();
    }
  }
  public byte tag;

  /**
   * Splits a pattern into limit/format pairs. segments[0] collects limit text until '<', '#' or
   * '≤'. segments[1] collects format text until '|' or the end of the pattern. Quotes toggle
   * literal mode, and a doubled quote yields one quote character. For "0#none|1#one", the '#'
   * after "0" parses 0.0 and switches to part 1, and the '|' stores limits[0]=0.0 with
   * formats[0]="none". The second '#' parses 1.0, and the end of the pattern stores limits[1]=1.0
   * with formats[1]="one".
   */
  public final void parseChoicePattern() {
    String pattern = EncodedStrings.decode(new byte[]{}, 144);
    StringBuffer[] segments = new StringBuffer[2];
    for (int k = 0; k < 2; k++) {
      segments[k] = new StringBuffer();
    }
    // Up to 30 pairs fit; a thirty-first '|' would index past the end and throw
    // ArrayIndexOutOfBoundsException.
    double[] limits = new double[30];
    String[] formats = new String[30];
    double limit = 0.0;
    // Starting at NaN lets the first limit pass the ordering check, because any comparison with
    // NaN is false.
    double previousLimit = Double.NaN;
    int part = 0;
    int count = 0;
    int inQuote = 0;
    for (int index = 0; index < pattern.length(); index++) {
      char c = pattern.charAt(index);
      if (c == '\'') {
        int next = index + 1;
        // A doubled quote is written out as one literal quote and both characters are consumed; a
        // single quote only flips quoting.
        if (next < pattern.length() && pattern.charAt(next) == c) {
          segments[part].append(c);
          index = next;
        } else {
          inQuote ^= 1;
        }
      } else if (inQuote != 0) {
        segments[part].append(c);
      } else if (c != '<' && c != '#' && c != '\u2264') {
        if (c == '|') {
          limits[count] = limit;
          formats[count] = segments[1].toString();
          count++;
          segments[1].setLength(0);
          part = 0;
          previousLimit = limit;
        } else {
          segments[part].append(c);
        }
      } else {
        // A separator with no limit text before it, as in "#a", is rejected.
        if (segments[0].length() == 0) {
          throw new IllegalArgumentException();
        }
        try {
          String text = segments[0].toString();
          // Two decoded strings map to the infinities; any other text must parse as a double, and
          // every parse failure is rethrown as IllegalArgumentException.
          if (text.equals(StringLoader.decode(new byte[]{}, 164))) {
            limit = Double.POSITIVE_INFINITY;
          } else if (text.equals(StringLoader.decode(new byte[]{}, 103))) {
            limit = Double.NEGATIVE_INFINITY;
          } else {
            limit = Double.parseDouble(segments[0].toString());
          }
        } catch (Exception e) {
          throw new IllegalArgumentException();
        }
        if (c == '<' && limit != Double.POSITIVE_INFINITY) {
          int direction = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
        }
        // Limits must strictly increase: in "1#a|1#b", the second '#' throws because 1.0 <= 1.0.
        if (limit <= previousLimit) {
          throw new IllegalArgumentException();
        }
        segments[0].setLength(0);
        part = 1;
      }
    }
    // A final format with no closing '|' is still recorded, but only if its limit separator was
    // seen.
    if (part == 1) {
      limits[count] = limit;
      formats[count] = segments[1].toString();
    }
  }

  /**
   * Scans a date-style pattern for letter runs and quoted literals, throwing
   * IllegalArgumentException on the first rule broken. A run of 'p' must be followed directly by
   * another letter run, and that letter's run length is then checked instead: in "ppx", x is
   * checked with count 1. Only x (up to 5), W (1), w (up to 2) and Y (any count) are accepted, so
   * "www" or "MM" throws. Any other character passes except '{', '}' and '#'.
   */
  public final void validatePattern() {
    HashMap<Character, TemporalField> fieldMap = new HashMap<>();
    String pattern = StringLoader.decode(new byte[]{}, 248);
    for (int index = 0; index < pattern.length(); index++) {
      char c = pattern.charAt(index);
      if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
        int pos;
        for (pos = index + 1; pos < pattern.length() && pattern.charAt(pos) == c; pos++) {
        }
        int patternCount = pos - index;
        if (c == 'p') {
          int nextCount;
          // A 'p' run at the end of the pattern or before a non-letter leaves patternCount at 0,
          // which throws below.
          if (pos < pattern.length()) {
            c = pattern.charAt(pos);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
              int next;
              for (next = pos + 1; next < pattern.length() && pattern.charAt(next) == c; next++) {
              }
              nextCount = next - pos;
              pos = next;
            } else {
              nextCount = patternCount;
              patternCount = 0;
            }
          } else {
            nextCount = patternCount;
            patternCount = 0;
          }
          if (patternCount == 0) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.buildTextMessage(new byte[]{}, 110, builder, pattern));
          }
          patternCount = nextCount;
        }
        TemporalField field = fieldMap.get(c);
        if (c == 'x') {
          if (patternCount > 5) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.buildPatternMessage(new byte[]{}, 213, builder, c));
          }
          if (patternCount == 1) {
            EncodedStrings.decode(new byte[]{}, 111);
          } else if (patternCount % 2 == 0) {
            StringLoader.decode(new byte[]{}, 33);
          } else {
            EncodedStrings.decode(new byte[]{}, 84);
          }
        } else if (c == 'W') {
          if (patternCount > 1) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.buildCountMessage(new byte[]{}, 27, builder, c));
          }
        } else if (c == 'w') {
          if (patternCount > 2) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.buildCountMessage(new byte[]{}, 127, builder, c));
          }
        } else if (c != 'Y') {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuildHelper.buildPatternMessage(new byte[]{}, 80, builder, c));
        }
        // Moves to the last character of the run, so the loop's increment lands on the character
        // just after it.
        index = pos - 1;
      } else {
        if (c == '\'') {
          // Skips the opening quote and scans to the closing one, treating a doubled quote inside
          // as an escape. An unterminated literal, as in "'abc", throws.
          index++;
          int pos;
          for (pos = index; pos < pattern.length(); pos++) {
            if (pattern.charAt(pos) == '\'') {
              int next = pos + 1;
              if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                break;
              }
              pos = next;
            }
          }
          if (pos >= pattern.length()) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.buildTextMessage(new byte[]{}, 37, builder, pattern));
          }
          pattern.substring(index, pos);
          // Leaves index on the closing quote, so the loop's increment steps past it.
          index = pos;
          continue;
        }
        if (c == '{' || c == '}' || c == '#') {
          StringBuilder builder = new StringBuilder();
          StringBuildHelper.appendCharMessage(new byte[]{}, 41, builder, c);
          throw new IllegalArgumentException(StringBuildHelper.finishMessage(new byte[]{}, 24, builder));
        }
      }
    }
  }
  public static short shortA;
  public static short shortB;
  /**
   * An empty argument list is rejected, so transform always runs at least one step and never
   * returns the initial null placeholder.
   */
  @SafeVarargs
  public ChainedTransformation(@NonNull Transformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 37));
    }

    this.transformations = Arrays.asList(transformations);
  }

  public double scale;
  /**
   * Applies the same non-empty rule as the varargs constructor, using isEmpty.
   */
  public ChainedTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(StringLoader.decode(new byte[]{}, 44));
    }

    this.transformations = transformations;
  }

  @Override
  @NonNull
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    // This block runs only when the masked clock bits are all zero. Because offsets is empty,
    // offset is always 0 and the digit loop leaves every char value unchanged. Any throwable
    // raised inside is rethrown as IllegalMonitorStateException.
    if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
      synchronized (NumericShaper.class) {
        try {
          int index = StringBuildHelper.readIndex();
          char[] offsets = {};
          if (((1 << StringBuildHelper.boundedIndex(30)) & (1 << index)) == 0) {
            index = Integer.MIN_VALUE;
          }
          char offset = index >= 0 && index < offsets.length ? offsets[index] : 0;
          int lowest = index == 16 ? 49 : 48;
          char[] digits = StringBuildHelper.digitChars();
          for (int k = 0; k < 3; k++) {
            char digit = digits[k];
            if (digit >= lowest && digit <= '9') {
              digits[k] = (char) (digit + offset);
            }
          }
        } catch (Throwable e) {
          throw new IllegalMonitorStateException();
        }
      }
    }
    // With steps A, B and C on input r: A yields a, and r is kept because it equals resource. B
    // yields b, and a is recycled unless b equals it. C yields c, and b is recycled unless c
    // equals it. The caller's input is never recycled here, and a step that returns its own input
    // keeps that input alive.
    Resource<T> previous = resource;
    Resource<T> transformed = null;
    for (Transformation<T> transformation : transformations) {
      transformed = transformation.transform(context, previous, outWidth, outHeight);

      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    // This is the last step's output, which the caller now owns; intermediate results were
    // recycled along the way.
    return transformed;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // This block runs only when the masked bits are zero and on API 26 or later. Nothing in it
    // touches messageDigest, so the key depends only on the loop below.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      Path path = null;
      SeekableByteChannel writer = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) try {
        writer = Files.newByteChannel(Paths.get(EncodedStrings.decode(new byte[]{}, 200)), EnumSet.of(
              StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
      } catch (IOException exc) {
        exc.printStackTrace();
        writer = null;
      }
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= Build.VERSION_CODES.O) {
        path = Paths.get("");
      }
      ByteBuffer buffer = ByteBuffer.allocate(0);
      if (sdkInt >= Build.VERSION_CODES.O) try (SeekableByteChannel reader = Files.newByteChannel(path, StandardOpenOption.READ)) {
        reader.position(-1L);
        int readCount = -1;
        while (true) {
          buffer.clear();
          int read = reader.read(buffer);
          buffer.rewind();
          int total = readCount + read;
          if (total > -1) {
            break;
          }
          buffer.limit(read);
          writer.write(buffer);
          readCount = total;
        }
        StringBuildHelper.prepareBuffer(-1, readCount, 1, buffer);
        writer.write(buffer);
      } catch (IOException | IllegalArgumentException exc) {
        exc.printStackTrace();
      }
    }
    // Each wrapped transformation appends its own key data in turn, so the order of the steps is
    // part of the resulting key.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  /**
   * Chains are equal when their collections are equal, and the unchecked cast ignores T. A
   * varargs-built chain holds a List, and List.equals or Set.equals only matches a collection of
   * the same kind, so a chain built from a Set never equals it, even with the same steps.
   */
  @Override
  @SuppressWarnings({ "unchecked" })
  public boolean equals(Object o) {
    if (o instanceof ChainedTransformation) {
      ChainedTransformation<T> other = (ChainedTransformation<T>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  /**
   * Uses the same collection as equals, so equal chains get equal hash codes.
   */
  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
