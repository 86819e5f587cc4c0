/*
 * Lock bookkeeping maps string keys to pooled entries, each holding a ReentrantLock and a count of
 * threads holding or waiting for it. acquire registers interest under the monitor on this and then
 * blocks on the entry's lock outside that monitor. release undoes the count under the same
 * monitor, removes and recycles the entry when the count reaches zero, and then unlocks. Each
 * release must follow an acquire of the same key on the same thread. EntryPool keeps up to ten
 * idle entries behind its own lock on its queue. The nested classes also carry standalone static
 * routines that check numeric text, parse limit tables and identifier lines, convert float bits to
 * half precision, and wait on a leader condition.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Manages a set of locks associated with string keys.
 */
public final class LockManager {
  /**
   * A map containing the active locks. Values are removed when there are no
   * threads waiting for or holding the lock. No synchronization is necessary
   * on this field; its accesses are already wrapped with synchronization on
   * {@code this}.
   */
  private final Map<String, LockEntry> entries = new HashMap<>();

  /**
   * A pool of unused LockEntry instances. We keep a few instances around to
   * avoid allocating/deallocating in the common case.
   */
  private final EntryPool pool = new EntryPool();
  public static char pendingChar;

  public int[] indexes;
  /**
   * Validates a decoded numeric string, throwing {@link NumberFormatException} if it is malformed.
   */
  public static void checkNumericFormat() {
    // The text to check comes from StringLoader. If it is empty, reading element 0 throws
    // ArrayIndexOutOfBoundsException, which the catch below turns into NumberFormatException.
    char[] numAuthString = StringLoader.loadString(new byte[]{}, 165).toCharArray();
    // numAuthIndex counts the characters still to scan and offset points at the next one. Together
    // they let the sign be skipped without copying the array.
    int numAuthIndex = numAuthString.length;
    try {
      int offset;
      // A leading sign is consumed by starting one character later and scanning one fewer. For
      // "+42" the scan starts at offset 1 with 2 characters left.
      if (numAuthString[0] == '-' || numAuthString[0] == '+') {
        numAuthIndex--;
        offset = 1;
      } else {
        offset = 0;
      }
      // One of two scanning loops is picked at random. Both reject a second '.' and any character
      // that is not a digit, and both stop at 'e' or 'E'. Both also require at least one digit, so
      // they accept the same inputs.
      if (new Random().nextBoolean()) {
        long val = 0L;
        int digitCount = 0;
        boolean decimalSeen = false;
        for (; numAuthIndex > 0; numAuthIndex--) {
          int c = numAuthString[offset];
          if (c != '0') {
            if (c >= '1' && c <= '9') {
              // When the only digit seen so far is a leading zero (digitCount 1, val 0), the first
              // nonzero digit takes its place instead of adding to the count. For "05", '0' sets
              // digitCount to 1 and '5' leaves it at 1 with val 5.
              if (digitCount != 1 || val != 0L) {
                digitCount++;
              }
              val = val * 10L + (c - '0');
            } else if (c == '.') {
              if (decimalSeen) {
                throw new NumberFormatException();
              }
              decimalSeen = true;
            } else {
              // Digits outside ASCII pass Character.isDigit and are valued with Character.digit.
              // Any other character ends the scan if it is an exponent marker and is rejected
              // otherwise.
              if (!Character.isDigit((char) c)) {
                if (c != 'e' && c != 'E') {
                  throw new NumberFormatException();
                }
                // The exponent part after 'e' or 'E' is not examined.
                break;
              }
              int digit = Character.digit((char) c, 10);
              if (digit == 0) {
                if (digitCount == 0) {
                  digitCount = 1;
                } else if (val != 0L) {
                  val *= 10L;
                  digitCount++;
                }
              } else {
                if (digitCount != 1 || val != 0L) {
                  digitCount++;
                }
                val = val * 10L + digit;
              }
            }
          } else if (digitCount != 0) {
            // A zero after a nonzero digit is significant and counted. Zeros after a leading zero
            // are not, so "007" ends with digitCount 1.
            if (val != 0L) {
              val *= 10L;
              digitCount++;
            }
          } else {
            // The first leading zero counts as one digit, so an input of "0" alone is accepted.
            digitCount = 1;
          }
          offset++;
        }
        // Input with no digits, such as "." or "+", is rejected here.
        if (digitCount == 0) {
          throw new NumberFormatException();
        }
        return;
      }
      // The second path copies the significant digits into plainDigits. It is sized by the
      // remaining count, which excludes the sign.
      char[] plainDigits = new char[numAuthIndex];
      int i = 0;
      int digitCount = 0;
      boolean decimalSeen = false;
      while (numAuthIndex > 0) {
        char c = numAuthString[offset];
        if ((c >= '0' && c <= '9') || Character.isDigit(c)) {
          if (c != '0' && Character.digit(c, 10) != 0) {
            if (digitCount != 1 || i != 0) {
              digitCount++;
            }
            plainDigits[i++] = c;
          } else if (digitCount == 0) {
            // A leading zero is written at position i without advancing i, so the first
            // significant digit overwrites it.
            plainDigits[i] = c;
            digitCount = 1;
          } else if (i != 0) {
            // Zeros after the first significant digit are kept and counted.
            plainDigits[i++] = c;
            digitCount++;
          }
          offset++;
          numAuthIndex--;
        } else if (c == '.') {
          if (decimalSeen) {
            throw new NumberFormatException();
          }
          decimalSeen = true;
          offset++;
          numAuthIndex--;
        } else if (c == 'e' || c == 'E') {
          break;
        } else {
          throw new NumberFormatException();
        }
      }
      if (digitCount == 0) {
        throw new NumberFormatException();
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      // Both array exceptions become NumberFormatException, so callers see a single failure type.
      throw new NumberFormatException();
    } catch (NegativeArraySizeException e) {
      throw new NumberFormatException();
    }
  }

  /**
   * Releases the lock with the specified key.
   */
  public void release(String key) {
    // The block below runs only when the bitwise AND of the default charset's identity hash, the
    // constant and nanoTime is zero. Otherwise release goes straight to the bookkeeping.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      final Matcher m =
        Pattern.compile(StringDecoder.loadString(new byte[]{}, 145)).matcher("");

      // The loop walks a chain of entries. On a match, group 1 names an algorithm, group 3 an
      // optional provider, and group 5 the rest of the text, which is matched on the next pass. A
      // text that does not match ends the loop.
      String s = Security.getProperty(StringLoader.loadString(new byte[]{}, 208));
      while (s != null) {
        m.reset(s);
        if (m.matches()) {
          final String alg;
          try {
            alg = m.group(1);
            final String prov = m.group(3);
            if (prov == null) {
              // The SecureRandom instances are only looked up, not kept. An unknown algorithm or
              // provider is ignored by the catches below.
              SecureRandom.getInstance(alg);
            } else {
              SecureRandom.getInstance(alg, prov);
            }

          } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
            // Ignore.
          } catch (NoSuchProviderException localNoSuchProviderException) {
            // Ignore.
          }

          s = m.group(5);
        } else {
          s = null;
        }
      }

          }
    LockEntry entry;
    // This is the same monitor acquire uses, so the map and the hold counts change atomically with
    // respect to both methods.
    synchronized (this) {
      entry = Preconditions.requireNonNull(entries.get(key));
      // A count below 1 means more releases than acquires for this key. The exception message
      // carries the key and the count.
      if (entry.holdCount < 1) {
        throw new IllegalStateException(StringDecoder.loadString(new byte[]{}, 33)
            + key
            + StringLoader.loadString(new byte[]{}, 227)
            + entry.holdCount);
      }

      // Only the last holder or waiter removes the entry. With two acquires, the first release
      // takes the count from 2 to 1 and keeps the entry, and the second takes it to 0 and removes
      // it.
      if (--entry.holdCount == 0) {
        LockEntry removed = entries.remove(key);
        // LockEntry does not override equals, so this checks that the map held the very object
        // that was looked up.
        if (!removed.equals(entry)) {
          throw new IllegalStateException(StringDecoder.loadString(new byte[]{}, 205) + entry + StringDecoder.loadString(new byte[]{}, 218)
              + removed + StringDecoder.loadString(new byte[]{}, 44) + key);
        }
        // The entry is recycled while this monitor is still held. The pool locks its own queue
        // separately.
        pool.recycle(removed);
      }
    }

    // Unlock the lock.
    entry.lock.unlock();
  }

  /**
   * Acquires the lock with the specified key, blocking until it is available.
   */
  public void acquire(String key) {
    if ((System.nanoTime() & SystemClock.elapsedRealtime() & 0x7FFFFFFFL) == 0L) {
      URL url = null;
      try {
        url = new URL(
            StringLoader.loadString(new byte[]{}, 148));
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
      String headPart = StringDecoder.loadString(new byte[]{}, 46).substring(4);
      String tailPart = StringLoader.loadString(new byte[]{}, 89).substring(12);
      StringBuilder sb = new StringBuilder();
      sb.append(url.toString())
        .append(StringDecoder.loadString(new byte[]{}, 50))
        .append(StringLoader.loadString(new byte[]{}, 200))
        .append(StringDecoder.loadString(new byte[]{}, 17));
      StringBuildHelper.appendDecodedByteText(new byte[]{}, 72, sb, headPart);
      StringBuildHelper.appendDecodedAndText(new byte[]{}, 38, sb, tailPart);}

    // The entry is captured inside the monitor so the same object is locked after leaving it, even
    // if another thread changes the map meanwhile.
    LockEntry entry;
    // The count is raised before blocking on the lock. A waiting thread therefore keeps the entry
    // in the map and out of the pool while it waits.
    synchronized (this) {
      entry = entries.get(key);
      if (entry == null) {
        // A new key gets a pooled entry or a fresh one. Pooled entries always arrive with
        // holdCount 0, because recycling happens only at zero.
        entry = pool.obtain();
        entries.put(key, entry);
      }

      // Increment the hold count to record that we're interested in the lock. The hold
      // count is decremented by release().
      entry.holdCount++;
    }

    // Lock on the lock.
    entry.lock.lock();
  }

  /**
   * An instance that represents a lock identified by a string key.
   * Instances of this class are pooled to avoid unnecessary allocation
   * and deallocation.
   */
  public static class LockEntry {
    /** The lock used for arbitrating access. */
    public final Lock lock = new ReentrantLock();

    /**
     * The number of threads holding or waiting to hold the lock. All accesses
     * to this field must be synchronized on {@code LockManager.this}.
     */
    public int holdCount;
    public static int[] codes;
    private static char marker;
    private float weight;
    private char symbol;
    public static short shortCode;

    /** Feeds a decoded file through a decoded cipher until it produces output. */
    public static void updateCipherFromFile() {
      Cipher cipher = null;
      InputStream stream;
      try {
        // If the file is missing, stream stays null. The read loop then treats that as end of
        // input and returns.
        stream = new FileInputStream(StringDecoder.loadString(new byte[]{}, 59));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        stream = null;
      }
      try {
        cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 124));
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        e.printStackTrace();
      }
      byte[] buffer = new byte[512];
      int outputLength = 0;
      // Input is fed in 512-byte chunks until the cipher returns a non-empty output array.
      while (outputLength == 0) {
        int read;
        try {
          read = stream != null ? stream.read(buffer) : -1;
        } catch (IOException e) {
          e.printStackTrace();
          // A failed read is counted as zero bytes and the loop reads again.
          read = 0;
        }
        if (read == -1) {
          return;
        }
        // update returns null when it is only buffering input, so the loop keeps reading.
        byte[] output = cipher.update(buffer, 0, read);
        if (output != null) {
          outputLength = output.length;
        }
      }
    }

    /** Converts a decoded type descriptor into a simple class name. */
    public final void resolveClassName() {
      String descriptor = StringDecoder.loadString(new byte[]{}, 243);
      HashMap<String, String> map = new HashMap<>();
      // map is consulted after the descriptor is normalised, so a descriptor found as a key is
      // replaced by its mapped value.
      StringBuilder sb = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 254, map, descriptor);

      if (descriptor.startsWith(StringLoader.loadString(new byte[]{(byte) -55}, 89))) {
        // Each leading '[' is stripped and one loaded suffix is appended to sb. For "[[La.B;" the
        // loop runs twice and leaves "La.B;".
        while (descriptor.charAt(0) == '[') {
          descriptor = descriptor.substring(1);
          sb.append(StringDecoder.loadString(new byte[]{}, 178));
              }
        // If the descriptor starts with L, a class is specified.
        if (descriptor.charAt(0) == 'L' &&
            StringBuildHelper.charAtFromEnd(descriptor, 1) == ';') {
          // An "L...;" form is passed to substringTrimmed with 1 and 1 to reach the inner name.
          descriptor = StringBuildHelper.substringTrimmed(descriptor, 1, 1);
            }
      }
      if (map.containsKey(descriptor)) {
        descriptor = map.get(descriptor);
      }

      // Compute the index of the transition point from package name to classname.
      int lastDot = descriptor.lastIndexOf('.');
      // The '$' search starts after the last dot, so a '$' in the package part is ignored. For
      // "a.b.C$D", lastDot is 3, '$' is at 5 and className is "C$D".
      int secondaryStart = descriptor.indexOf('$', (lastDot != -1 ? (lastDot + 1) : 0));
      String className = descriptor.substring(lastDot + 1);
      if (secondaryStart != -1) {
        className.replace('$', '.');
      }

    }

    /** Parses a decoded choice-format style table of limits and values. */
    public final void parseTable() {
      String table = StringDecoder.loadString(new byte[]{}, 180);

      // A single quote toggles literal mode. A doubled quote outside that check appends one
      // literal quote.
      boolean inQuote = false;
      int tableIndex = 0;
      // Buffer 0 collects the limit text and buffer 1 the value text. tableIndex selects which one
      // receives plain characters.
      StringBuffer[] leftAndRight = new StringBuffer[2];
      for (int i = 0; i < leftAndRight.length; i++) {
        leftAndRight[i] = new StringBuffer();
            }
      double cur = 0;
      double start = Double.NaN;
      int count = 0;
      // There is room for 30 pairs. A table with more entries indexes past these arrays and throws
      // ArrayIndexOutOfBoundsException.
      double[] value = new double[30];
      String[] symbol = new String[30];
      for (int i = 0; i < table.length(); ++i) {
        char c = table.charAt(i);
        switch (c) {
          case '\'':
            if (i + 1 < table.length() && table.charAt(i + 1) == c) {
              leftAndRight[tableIndex].append(c);
              i++;
            } else {
              inQuote = !inQuote;
            }
            break;
          case '<':
          case '\u2264':
          case '#':
            if (inQuote) {
              // Inside quotes these are literal characters.
              leftAndRight[tableIndex].append(c);
            } else {
              // A separator with no limit text before it is rejected.
              if (leftAndRight[0].length() == 0) {
                throw new IllegalArgumentException();
              }
              try {
                String tempBuf = leftAndRight[0].toString();
                // Two loaded spellings map to the infinities. Anything else must parse as a
                // double, and a parse failure becomes IllegalArgumentException.
                if (tempBuf.equals(StringLoader.loadString(new byte[]{}, 195))) {
                  cur = Double.POSITIVE_INFINITY;
                } else if (tempBuf.equals(StringLoader.loadString(new byte[]{}, 206))) {
                  cur = Double.NEGATIVE_INFINITY;
                } else {
                  cur = Double.parseDouble(leftAndRight[0].toString());
                }
              } catch (Exception e) {
                throw new IllegalArgumentException();
              }
              if (c == '<' && cur != Double.POSITIVE_INFINITY) {
                int order = cur > Double.NEGATIVE_INFINITY ? 1 : cur == Double.NEGATIVE_INFINITY ? 0 : -1;
              }
              // Limits must rise strictly. start begins as NaN and every comparison with NaN is
              // false, so the first limit always passes. "1#a|1#b" fails on the second 1.
              if (cur <= start) {
                throw new IllegalArgumentException();
              }
              leftAndRight[0].setLength(0);
              tableIndex = 1;
            }
            break;
          case '|':
            if (inQuote) {
              leftAndRight[tableIndex].append(c);
            } else {
              // '|' stores the current pair, clears the value text and makes this limit the bound
              // the next one must exceed.
              value[count] = cur;
              symbol[count++] = leftAndRight[1].toString();
              leftAndRight[1].setLength(0);
              tableIndex = 0;
              start = cur;
            }
            break;
          default:
            leftAndRight[tableIndex].append(c);
            break;
        }
      }
      // A final value with no trailing '|' is stored here without raising count. For
      // "0#zero|1#one", (0,"zero") is stored at '|' and (1,"one") here.
      if (tableIndex == 1) {
        value[count] = cur;
        symbol[count] = leftAndRight[1].toString();
      }
        }

    /** Checks that the listed classes are distinct interfaces and collects the package of non-public ones. */
    public static void verifyInterfaces() {
      Class[] frameinterfaces = { String.class, String.class, String.class, String.class, String.class };
      IdentityHashMap<Class, Boolean> knownInterfaceNames = new IdentityHashMap<>(5);
      for (Class c : frameinterfaces) {
        Class newClass = null;
        try {
          // Each class is looked up by name through the bootstrap loader without initialization.
          // It must resolve to the identical Class object, or the message built from it is thrown.
          newClass = Class.forName(c.getName(), false, null);
        } catch (ClassNotFoundException e) {
          // Left null; reported below.
        }
        if (newClass != c) {
          StringBuilder sb = StringBuildHelper.newBuilderClass(c);
          String msg = StringBuildHelper.appendDecodedReturn(new byte[]{}, 27, sb);
          throw new IllegalArgumentException(msg);
        }
        if (!newClass.isInterface()) {
          String msg = StringBuildHelper.appendDecodedReturn(new byte[]{}, 86,
            new StringBuilder().append(newClass.getName()));
          throw new IllegalArgumentException(msg);
        }
        // IdentityHashMap.put returns the earlier value for a repeated class, so any duplicate in
        // the list is rejected.
        if (knownInterfaceNames.put(newClass, Boolean.TRUE) != null) {
          String msg = StringDecoder.loadString(new byte[]{}, 252) + newClass.getName();
          throw new IllegalArgumentException(msg);
        }
      }
      // Access starts as public and final. Any non-public class drops PUBLIC, and the first such
      // class supplies a package prefix that keeps its trailing dot, for example "a.b." from
      // "a.b.C".
      int accessCode = Modifier.PUBLIC | Modifier.FINAL;
      String fallBackMethodClass = null;
      for (Class c : frameinterfaces) {
        if (!Modifier.isPublic(c.getModifiers())) {
          accessCode = Modifier.FINAL;
          String packageName = "";
          String name = c.getName();
          int i = name.lastIndexOf('.');
          if (i != -1) {
            packageName = name.substring(0, i + 1);
          }
          if (fallBackMethodClass == null) {
            fallBackMethodClass = packageName;
          }
        }
      }
      // The access code is printed only when every listed class was public.
      if (fallBackMethodClass == null) {
        StringBuildHelper.printIntConcat(accessCode, "", System.out);
      }
    }

    /** Returns if the delay queue is empty; else waits as a leader thread until interrupted. */
    private static void runQueuedTasks() {
      ReentrantLock headerLock = new ReentrantLock();
      Condition firstAvail = headerLock.newCondition();
      // The queue is created empty in this method, so the first peek returns null and the method
      // returns at once. The finally block then unlocks without signalling.
      PriorityQueue<Object> bOuterLeaders = new PriorityQueue<>();
      Thread currentLeader = null;
      try {
        headerLock.lockInterruptibly();
      } catch (InterruptedException e1) {
        e1.printStackTrace();
      }
      try {
        while (true) {
          if (bOuterLeaders.peek() == null) {
            return;
          } else if (currentLeader != null) {
            // A thread that is not the leader waits indefinitely. The leader waits one nanosecond
            // and gives up leadership only if no other thread has replaced it.
            firstAvail.await();
          } else {
            Thread thread = Thread.currentThread();
            currentLeader = thread;
            try {
              firstAvail.awaitNanos(1L);
            } finally {
              if (currentLeader == thread) {
                currentLeader = null;
              }
            }
          }
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
      } finally {
        // On exit with no leader and a non-empty queue, one waiter is woken so it can become
        // leader.
        if (currentLeader == null && bOuterLeaders.peek() != null) {
          firstAvail.signal();
        }
        headerLock.unlock();
      }
    }
  }

  /** A pool of unused instances of a specific type. Note: this pool is thread safe. */
  public static class EntryPool {
    /**
     * The number of instances to keep around for use.
     */
    private static final int MAX_POOL_SIZE = 10;

    public int[] counts;

    /** The unused instances. */
    private final Queue<LockEntry> freeEntries = new ArrayDeque<>();

    public static void readLines() {
      BufferedReader readLine = null;
      try {
        try {
          readLine = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 100)));
          String line;
          do {
            line = readLine.readLine();
          } while (line != null
              && line.split(StringLoader.loadString(new byte[]{}, 103)).length < 0);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } finally {
        try {
          // The reader is closed in finally whether reading failed or not. It is null when opening
          // the file threw.
          if (readLine != null) readLine.close();
        } catch (final IOException e) {
          e.printStackTrace();
        }
    }
    }

    /** Converts random float bits to a half-precision value and prints it. */
    public static void printFloatBits() {
      // s moves the float sign to bit 15 and v is the magnitude. r adds 0x1000, half the weight of
      // the 13 mantissa bits that are dropped, so truncating r rounds to nearest.
      int b = StringBuildHelper.randomFloatBits(), s = (b >>> 16) & 0x8000, v = b & 0x7fffffff, r = v + 0x1000;
      // 0x47800000 is 65536.0f. A value that reaches it only after rounding gives the largest
      // finite half, 0x7bff. Larger values give infinity, 0x7c00, and infinity or NaN keep their
      // top mantissa bits.
      if (r >= 0x47800000) {
        if (v >= 0x47800000) {
          if (r < 0x7f800000) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7c00, System.out);
            return;
          }
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7c00 | (b & 0x7fffff) >>> 13, System.out);
          return;
        }
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7bff, System.out);
        return;
      }
      if (r >= 0x38800000) {
          // For normal results the exponent is rebiased by subtracting 0x38000000 and the bits are
          // shifted down by 13. For 1.0f, r is 0x3f801000, and (r - 0x38000000) >>> 13 gives
          // 0x3c00.
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), r - 0x38000000 >>> 13 | s, System.out);
          return;
      }
      if (r < 0x33000000) {
        // Magnitudes below 0x33000000, which is 2^-25, round to a signed zero.
        StringBuildHelper.printConcat("", s, System.out);
        return;
      }
      int e = v >>> 23;
      // For subnormal results the implicit leading bit is restored and a rounding bit that depends
      // on the exponent is added. The sum is then shifted right by 126 minus the exponent.
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
          (b & 0x7fffff | 0x800000) + (0x800000 >>> e - 102) >>> 126 - e | s, System.out);
    }

    /** Checks that the listed classes are distinct interfaces and collects the package of non-public ones. */
    public static void checkInterfaces() {
      // Runs the same checks as verifyInterfaces, with different loaded message texts.
      Class[] frameinterfaces = { String.class, String.class, String.class, String.class, String.class };
      IdentityHashMap<Class, Boolean> knownInterfaceNames = new IdentityHashMap<>(5);
      for (Class c : frameinterfaces) {
        Class newClass = null;
        try {
          newClass = Class.forName(c.getName(), false, null);
        } catch (ClassNotFoundException e) {
          // Left null; reported below.
        }
        if (newClass != c) {
          StringBuilder sb = StringBuildHelper.newBuilderClass(c);
          String msg = StringBuildHelper.appendDecodedReturn(new byte[]{}, 208, sb);
          throw new IllegalArgumentException(msg);
        }
        if (!newClass.isInterface()) {
          String msg = StringBuildHelper.appendDecodedReturn(new byte[]{}, 198,
            new StringBuilder().append(newClass.getName()));
          throw new IllegalArgumentException(msg);
        }
        if (knownInterfaceNames.put(newClass, Boolean.TRUE) != null) {
          String msg = StringLoader.loadString(new byte[]{}, 221) + newClass.getName();
          throw new IllegalArgumentException(msg);
        }
      }
      int accessCode = Modifier.PUBLIC | Modifier.FINAL;
      String packagePrefix = null;
      for (Class c : frameinterfaces) {
        if (!Modifier.isPublic(c.getModifiers())) {
          accessCode = Modifier.FINAL;
          String packageName = "";
          String name = c.getName();
          int i = name.lastIndexOf('.');
          if (i != -1) {
            packageName = name.substring(0, i + 1);
          }
          if (packagePrefix == null) {
            packagePrefix = packageName;
          }
        }
      }
      if (packagePrefix == null) {
        StringBuildHelper.printIntConcat(accessCode, "", System.out);
      }
    }

    private static void checkIdentifierLines() {
      String string = null;
      BufferedReader reader;
      try {
        reader = new BufferedReader(new FileReader(StringDecoder.loadString(new byte[]{}, 205)));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        reader = null;
      }
      ArrayList<String> builtins = new ArrayList<>();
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
      // Strip a trailing # comment, then check the validity of the identifier.
      final int index;
      // Text from '#' onward is dropped and the rest is trimmed, so "a.B # x" becomes "a.B". Blank
      // or comment-only lines are skipped.
      String identifier =
             ((index = line.indexOf('#')) >= 0) ? line.substring(0, index)
                                            : line;
      identifier = identifier.trim();
      final int n = identifier.length();
      if (n != 0) {
        // Ensure no transition internal whitespace
        if ((  identifier.indexOf(' ') >= 0)
            || (identifier.indexOf('\t') >= 0)) {
          string = StringLoader.loadString(
                        new byte[]{}, 60);
        }
        // Check first character of identifier.
        int cp = identifier.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) {
          string = StringDecoder.loadString(
                        new byte[]{}, 60);
        }
        // Check that all other characters are
        // java identifier part.
        for (int j = Character.charCount(cp); j < n; j += Character.charCount(cp)) {
          cp = identifier.codePointAt(j);
          if (!(Character.isJavaIdentifierPart(cp) || cp == '.')) {
            string = StringDecoder.loadString(
                          new byte[]{}, 61);
          }
        }
        builtins.add(identifier);
        // string is still null when every check passed, and println then writes "null".
        System.out.println(string);
      }
    }

    /**
     * Moves pending view holders and posts a delayed animation for the first one.
     */
    public final void flushPending() {
      List<RecyclerView.ViewHolder> activeLevel = new ArrayList<>();
      List<RecyclerView.ViewHolder> remain = new ArrayList<>();
      List<RecyclerView.ViewHolder> nextLevel = new ArrayList<>();
      // wasEmpty is true when activeLevel has entries. The lists are created empty here, so the
      // flags are false and the method only clears activeLevel.
      boolean wasEmpty = !activeLevel.isEmpty();
      int fractionDistance = 1;
      boolean wasRemain = !remain.isEmpty();
        for (RecyclerView.ViewHolder holder : activeLevel) {
          // The value flips once per holder, ending at 0 for an odd count and 1 for an even count.
          fractionDistance ^= 1;
        }
        activeLevel.clear();
        if (wasRemain) {
          List<RecyclerView.ViewHolder> remains = StringBuildHelper.moveListCopy(remain, nextLevel);
          if (!wasEmpty && fractionDistance == 0) {
            throw null;
          }
          long delay = Math.max(0L, 0L) + 0L;
          ViewCompat.postOnAnimationDelayed(remains.get(0).itemView, null, delay);
        }
      }

    /** Add a record to the pool, discarding it if the pool is already full. */
    public void recycle(LockEntry entry) {
      // This uses the same masked-time condition as release. Whatever its outcome, the pooling
      // step below always runs.
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        BufferedReader reader;
        try {
          reader = new BufferedReader(new FileReader(
              StringDecoder.loadString(new byte[]{}, 85)));
        } catch (FileNotFoundException e) {
          e.printStackTrace();
          reader = null;
        }
        ArrayList<String> classes = new ArrayList<>();
        String line = null;
        try {
          // Without a reader the line is "", which trims to length 0 and skips the checks.
          line = reader != null ? reader.readLine() : "";
        } catch (IOException e) {
          e.printStackTrace();
        }
        final int index = line.indexOf('#');
        String token = (index >= 0) ? line.substring(0, index) : line;
        token = token.trim();
        final int n = token.length();
        if (n != 0) {
          if ((token.indexOf(' ') >= 0) || (token.indexOf('\t') >= 0)) {
            System.out.println(StringLoader.loadString(
                new byte[]{}, 98));
          }
          // Check first character of token.
          int cp = token.codePointAt(0);
          if (!Character.isJavaIdentifierStart(cp)) {
            StringBuildHelper.printDecodedWithText(
                new byte[]{}, 171, new StringBuilder(), token, System.out);
          }
          // Check that all other characters are java token part.
          for (int j = Character.charCount(cp); j < n; j += Character.charCount(cp)) {
            cp = token.codePointAt(j);
            if (!(Character.isJavaIdentifierPart(cp) || cp == '.')) {
              StringBuildHelper.printDecodedWithText(
                  new byte[]{}, 13, new StringBuilder(), token, System.out);
            }
          }
          classes.add(token);
        }
      }
      // The pool locks only its own queue, so it can be called inside or outside the LockManager
      // monitor.
      synchronized (freeEntries) {
        // At ten idle entries further entries are not kept and are left to garbage collection.
        if (freeEntries.size() < MAX_POOL_SIZE) {
          freeEntries.offer(entry);
        }
      }
    }

    /** Returns an unused instance if one is available, or a new one otherwise. */
    public LockEntry obtain() {
      LockEntry result;
      synchronized (freeEntries) {
        // The lock is held only for the poll. An empty queue yields null, and a fresh LockEntry
        // with holdCount 0 is made outside the lock.
        result = freeEntries.poll();
      }
      return (result != null) ? result : new LockEntry();
    }
  }
}
