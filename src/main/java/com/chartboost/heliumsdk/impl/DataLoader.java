/*
 * Turns a decoded GIF resource into a resource holding its encoded bytes, for Glide's transcoding
 * step. Alongside that, the class has four methods that build their own local objects and keep no
 * results: a lock-and-condition wait loop over a priority queue, a pass over view-holder lists
 * that may post an animation callback, a syntax check of a signed decimal string, and a parser
 * that splits a pattern into ascending limits and messages. None of the methods call one another,
 * and the two static fields are not touched by any of them.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.w.d.StringLoader;

import java.io.FileReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DataLoader implements ResourceTranscoder<GifDrawable, byte[]> {
  private static short flagShort;
  public static double sampleValue;

  /**
   * Lock-Queue 模式
   */
  private final void runLockedQueue() {
    // The queue is created here and never filled, so the first peek sees null and the method
    // returns, passing through the finally block that unlocks.
    ReentrantLock reentrantLock = new ReentrantLock();
    Condition condition = reentrantLock.newCondition();
    PriorityQueue priorityQueue = new PriorityQueue();

    try {
      // If the wait for the lock is interrupted, the trace is printed and execution continues into
      // the loop.
      reentrantLock.lockInterruptibly();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    Thread thread = null;

    try {
      while (true) {
        thread = null;
        while (true) {
          if (priorityQueue.peek() == null) {
            return;
          }
          // The first pass claims the current thread and breaks out to a 1-nanosecond timed wait;
          // the outer loop then clears the claim before checking the queue again.
          if (thread == null) {
            thread = Thread.currentThread();
            break;
          }
          condition.await();
        }

        try {
          condition.awaitNanos(1L);
        } catch (Throwable e) {
          thread = null;
          throw e;
        }
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    } finally {
      // Another waiter is woken only when this thread holds no claim and items are still queued,
      // so queued work is not left without a waiting thread.
      if (thread == null && priorityQueue.peek() != null) {
        condition.signal();
      }
      reentrantLock.unlock();
    }
  }

  public static void mergeRecyclerItems() {
    // All three lists start empty, so isEmpty is true, hasItem is false and the block under
    // hasItem is skipped.
    ArrayList<RecyclerView.ViewHolder> list = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> items = new ArrayList<>();
    ArrayList removeList = new ArrayList();

    boolean isEmpty = list.isEmpty();
    boolean hasItem = !items.isEmpty();
    boolean f = true;
    // f flips once per holder, so it ends false only when the list has an odd number of elements.
    for (RecyclerView.ViewHolder holder : list) {
      if (f) {
        f = false;
      } else {
        f = true;
      }
    }
    list.clear();
    if (hasItem) {
      final ArrayList<RecyclerView.ViewHolder> viewHolders = MiscUtils.moveListCopy(items, removeList);
      // With an empty list the loop never runs and f stays true, so this branch only throws when
      // the list is empty and f has somehow become false.
      if (isEmpty && !f) {
        throw new NullPointerException();
      }
      long delay = 0;
      long removeDuration = 0;
      // Math.max keeps the delay from going negative; with both values zero the callback is posted
      // with no delay.
      delay += Math.max(removeDuration, 0L);
      ViewCompat.postOnAnimationDelayed(viewHolders.get(0).itemView, null, delay);
    }
  }

  /**
   * Checks that the decoded string is a decimal number and throws a
   * {@link NumberFormatException} if it is not.
   */
  public static void parseFlag() {
    // An empty string makes chars[start] throw ArrayIndexOutOfBoundsException, which the catch at
    // the end turns into NumberFormatException.
    String flag = StringLoader.loadString(new byte[]{}, 234);
    char[] chars = flag.toCharArray();
    int length = chars.length;
    int start = 0;
    int decimal = 0;
    int digits = 0;
    long number = 0;

    int i = 0;

    try {
      // A leading sign is skipped, so "-" alone leaves length 0, skips the loop and is rejected
      // because no digits were seen.
      if (chars[start] == '-' || chars[start] == '+') {
        length--;
        start++;
      }
      // Either branch checks the same syntax: the first builds the value in a long, the second
      // copies significant digits into a char array.
      if (new Random().nextBoolean()) {
        while (length > 0) {
          double d;
          // Digits outside ASCII are accepted too, because Character.isDigit is tried after the
          // '0'–'9' range check.
          if ((d = chars[start]) >= 48 && d <= 57 || Character.isDigit((char) d)) {
            // digits counts significant digits: for "+007.5" the first '0' sets digits to 1, the
            // second is skipped, '7' keeps 1 and sets number to 7, then '5' gives digits 2 and
            // number 75.
            if (d == 48 || Character.digit((char) d, 10) == 0) {
              if (digits == 0) {
                digits = 1;
              } else if (number != 0) {
                number *= 10;
                digits++;
              }
            } else {
              if (!(digits == 1 && number == 0)) {
                digits++;
              }
              int tmp = Character.digit((char) d, 10);
              number = number * 10 + tmp;
            }
          } else if (d == '.') {
            if (decimal != 0) {
              throw new NumberFormatException();
            }
            decimal = 1;
          } else if (d == 'e' || d == 'E') {
            // Scanning stops at an exponent marker, and the characters after it are not checked.
            break;
          } else {
            throw new NumberFormatException();
          }
          start++;
          length--;
        }
        if (digits == 0) {
          throw new NumberFormatException();
        }
      } else {
        char[] value = new char[length];
        while (length > 0) {
          char c;
          if ((c = chars[start]) >= '0' && c <= '9' || Character.isDigit(c)) {
            if (c == '0' || Character.digit(c, 10) == 0) {
              if (digits == 0) {
                value[i] = c;
                digits = 1;
              } else if (i != 0) {
                value[i++] = c;
                digits++;
              }
            } else {
              if (!(digits == 1 && i == 0)) {
                digits++;
              }
              value[i++] = c;
            }
          } else if (c == '.') {
            if (decimal != 0) {
              throw new NumberFormatException();
            }
            decimal = 1;
          } else if (c == 'e' || c == 'E') {
            break;
          } else {
            throw new NumberFormatException();
          }
          start++;
          length--;
        }
        if (digits == 0) {
          throw new NumberFormatException();
        }
      }
    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
      throw new NumberFormatException();
    }
  }

  /**
   * Splits the decoded pattern into limits and messages.
   */
  public final void parseFormatSpec() {
    String s = StringLoader.loadString(new byte[]{}, 113);
    StringBuffer[] space = new StringBuffer[2];
    for (int i = 0; i < space.length; ++i) {
      space[i] = new StringBuffer();
    }
    // There is room for 30 segments, so a 31st '|' throws ArrayIndexOutOfBoundsException.
    int length = 30;
    double[] theLimits = new double[length];
    String[] theMessages = new String[length];

    double limit = 0.0D;
    double previousLimit = Double.NaN;
    int theSegment = 0;
    int count = 0;
    // While quoted is true, every character, including '<', '#', '≤' and '|', is copied into the
    // current segment's text.
    boolean quoted = false;

    for (int i = 0; i < s.length(); ++i) {
      char c = s.charAt(i);
      if (c == '\'') {
        // a doubled quote stands for one literal quote
        if (i + 1 < s.length() && s.charAt(i + 1) == c) {
          space[theSegment].append(c);
          i += 1;
        } else {
          quoted = !quoted;
        }
      } else if (quoted) {
        space[theSegment].append(c);
      } else if (c != '<' && c != '#' && c != '\u2264') {
        if (c == '|') {
          // For "1#one|2#two", this '|' stores limit 1.0 with "one", and the loop's end stores 2.0
          // with "two".
          theLimits[count] = limit;
          theMessages[count] = space[1].toString();
          count += 1;
          space[1].setLength(0);
          theSegment = 0;
          previousLimit = limit;
          limit = previousLimit;
        } else {
          space[theSegment].append(c);
        }
      } else {
        // A separator that has no limit text before it is rejected.
        if (space[0].length() == 0) {
          throw new IllegalArgumentException();
        }
        try {
          String string = space[0].toString();
          if (string.equals(StringDecoder.decode(new byte[]{}, 132))) {
            limit = Double.POSITIVE_INFINITY;
          } else if (string.equals(StringLoader.loadString(new byte[]{}, 205))) {
            limit = Double.NEGATIVE_INFINITY;
          } else {
            // Apart from the two loaded strings that map to positive and negative infinity, the
            // limit text must parse as a double, or IllegalArgumentException is thrown.
            limit = Double.parseDouble(space[0].toString());
          }
        } catch (Exception e) {
          throw new IllegalArgumentException();
        }
        if (c == '<' && limit != Double.POSITIVE_INFINITY) {
          int direction = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
        }
        // Limits must strictly increase; previousLimit starts as NaN, and any comparison with NaN
        // is false, so the first limit always passes.
        if (limit <= previousLimit) {
          throw new IllegalArgumentException();
        }
        space[0].setLength(0);
        theSegment = 1;
      }
    }

    // The last message has no closing '|', so it is stored here, but only when a limit separator
    // has been seen since the last '|'.
    if (theSegment == 1) {
      theLimits[count] = limit;
      theMessages[count] = space[1].toString();
    }
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> source, @NonNull Options options) {
    // never true: the mask keeps bits that the OR always sets
    boolean is = ((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0;
    int length = 1024;
    if (is) {
      try {
        // The file is read once, in chunks of at most 1024 characters, into buf.
        FileReader reader = new FileReader(StringDecoder.decode(new byte[]{}, 28));
        char[] buf = new char[length];
        int end = reader.read(buf, 0, length);
        // A trailing "\r", "\n" or "\r\n" is removed: for "ab\r\n", end drops from 4 to 3 at the
        // '\n', then to 2 at the '\r'.
        if (buf[end - 1] == '\r' || (buf[end - 1] == '\n' && --end > 0 && buf[end - 1] == '\r')) {
          --end;
        }
        char[] copy = new char[end];
        if (end > 0) {
          System.arraycopy(buf, 0, copy, 0, end);
          for (int i = 0; i < end; i++) {
            // After the text is copied, the source buffer is overwritten with spaces.
            buf[i] = ' ';
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    GifDrawable gifDrawable = source.get();
    // The drawable's buffer holds the GIF's encoded data, and those bytes are what the returned
    // BytesResource wraps.
    ByteBuffer buffer = gifDrawable.getBuffer();
    return new BytesResource(ByteBufferUtil.toByteArray(buffer));
  }
}
