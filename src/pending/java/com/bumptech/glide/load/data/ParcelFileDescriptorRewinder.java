/*
 * Resets a ParcelFileDescriptor's read position to the start of its file with Os.lseek, so the
 * same descriptor can be read again from byte 0. RewinderFactory.I8i8〇I0QOI〇 wraps a descriptor in
 * a new ParcelFileDescriptorRewinder. That object's 〇0iQ0〇I0QQ0 calls rewindDescriptor, which
 * delegates to InternalRewinder.rewind; rewind seeks to offset 0 and returns the very descriptor
 * given at construction. The only state on this path is the final descriptor reference inside
 * InternalRewinder, fixed when the rewinder is built. Several methods first run a bitwise guard on
 * an identity hash before any other work, and the rewind step follows every such guard whatever
 * the guard's outcome.
 */
package com.bumptech.glide.load.data;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chartboost.heliumsdk.impl.IQiu3007u3007;
import com.chartboost.heliumsdk.impl.O808I;
import com.chartboost.heliumsdk.impl.i0iu3007I8OOu30071i;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Rewinds {@link ParcelFileDescriptor} input streams using
 * {@link android.system.Os#lseek(java.io.FileDescriptor, long, int)}.
 */
public final class ParcelFileDescriptorRewinder implements O808I {
  private short stepSize;
  private static short unusedCounter;
  /**
   * Created once in the constructor and never replaced, so every rewind call seeks the same
   * descriptor.
   */
  private final ParcelFileDescriptorRewinder.InternalRewinder rewinder;

  /**
   * Lollipop is required because android.system.Os, which provides lseek, exists only from API 21.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
    rewinder = new ParcelFileDescriptorRewinder.InternalRewinder(parcelFileDescriptor);
  }

  /**
   * Reads a file in 512-byte chunks and feeds each chunk to Cipher.update, stopping at the first
   * chunk that yields output or at end of stream.
   */
  public static void drainCipherStream() {
    Cipher cipher = null;
    InputStream inputStream;
    try {
      // The path comes from StringLoader; if the file is missing, the exception is printed and the
      // stream stays null.
      String filePath = StringLoader.loadString(new byte[]{}, 87);
      inputStream = new FileInputStream(filePath);
    } catch (FileNotFoundException exception) {
      exception.printStackTrace();
      inputStream = null;
    }
    byte[] output = new byte[0];
    try {
      String cipherName = StringLoader.loadString(new byte[]{}, 153);
      cipher = Cipher.getInstance(cipherName);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException exception2) {
      exception2.printStackTrace();
    }
    byte[] inputBuffer = new byte[512];
    int outputLength = 0;
    // Block ciphers buffer input and may return null or an empty array until a whole block is
    // available, so several reads can pass before outputLength becomes non-zero.
    while (outputLength == 0) {
      int bytesRead;
      try {
        // A null stream counts as end of stream, so a missing file makes the method return before
        // the cipher is used.
        bytesRead = inputStream != null ? inputStream.read(inputBuffer) : -1;
      } catch (IOException exception1) {
        exception1.printStackTrace();
        // A failed read counts as zero bytes read, so that round passes an empty slice to update
        // and the loop runs again.
        bytesRead = 0;
      }
      if (bytesRead == -1) {
        if (output != null && output.length == 0) {
        }
        return;
      }
      output = cipher.update(inputBuffer, 0, bytesRead);
      // update returns null when the input is too short to complete a block, so the length is only
      // taken from a non-null result.
      if (output != null) {
        outputLength = output.length;
      }
    }
  }

  /**
   * Counts canceled holders by parity, then, if any holders are pending, moves them through a
   * helper and posts on the first moved holder's view.
   */
  private static void notifyHolders() {
    ArrayList<RecyclerView.ViewHolder> canceledList = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> pendingList = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> pendingListCopy = new ArrayList<>();
    boolean canceledEmpty = canceledList.isEmpty();
    int parity = 1;
    boolean hasCanceled = !canceledEmpty;
    boolean hasPending = !pendingList.isEmpty();
    // parity flips once per canceled holder, so it ends at 0 for an odd count; for example, three
    // holders take it 1→0→1→0.
    for (RecyclerView.ViewHolder viewHolder : canceledList) {
      parity ^= 1;
    }
    canceledList.clear();
    if (hasPending) {
      ArrayList movedList = IQiu3007u3007.i1IIOQQi81Q(pendingList, pendingListCopy);
      if (!hasCanceled && parity == 0) {
        throw null;
      }
      // max(0, 0) + 0 is 0, so the post is scheduled for the next animation frame with no extra
      // delay.
      long startDelay = Math.max(0L, 0L) + 0L;
      ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) movedList.get(0)).itemView, null, startDelay);
    }
  }

  /**
   * Checks five classes: each must resolve to itself, must be an interface and must not be
   * repeated. It then derives access flags and a package prefix from their modifiers.
   */
  private static void checkInterfaces() {
    Class<?>[] classArray = new Class[] { String.class, String.class, String.class, String.class, String.class };
    IdentityHashMap<Class<?>, Boolean> map = new IdentityHashMap<>(5);
    for (int i = 0; i < 5; i++) {
      Class<?> loadedClass = null;
      Class<?> type = classArray[i];
      try {
        // A null loader means the bootstrap loader, and initialize=false keeps static initialisers
        // from running; a class that can't be found leaves loadedClass null, so the identity check
        // below rejects it.
        loadedClass = Class.forName(type.getName(), false, null);
      } catch (ClassNotFoundException exception) {
        // ignore
      }
      if (loadedClass != type) {
        StringBuilder builder0 = IQiu3007u3007.Q〇8IiiO(type);
        String message = IQiu3007u3007.iQ1QQO(new byte[]{},
                98, builder0);
        throw new IllegalArgumentException(message);
      }
      if (!loadedClass.isInterface()) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append(loadedClass.getName());
        String stringValue = IQiu3007u3007.Q08Q11i80I(
                new byte[]{}, 227, builder1);
        throw new IllegalArgumentException(stringValue);
      }
      // IdentityHashMap compares Class objects by reference, and put returns the earlier value for
      // a key already present, so a class listed twice is rejected.
      Object obj = map.put(loadedClass, Boolean.TRUE);
      if (obj != null) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append(StringLoader.loadString(new byte[]{},
                46));
        builder1.append(loadedClass.getName());
        String stringValue = builder1.toString();
        throw new IllegalArgumentException(stringValue);
      }
    }
    String packagePrefix = null;
    // 17 is Modifier.PUBLIC (1) plus Modifier.FINAL (16); it drops to FINAL alone as soon as any
    // class is not public.
    int accessFlag = 17;
    for (int i = 0; i < 5; i++) {
      Class<?> declaringClass = classArray[i];
      int modifiers = declaringClass.getModifiers();
      if (!Modifier.isPublic(modifiers)) {
        accessFlag = 16;
        String className = declaringClass.getName();
        int lastDotIndex = className.lastIndexOf('.');
        String packageName;
        if (lastDotIndex == -1) {
          packageName = "";
        } else {
          // The package name keeps its trailing dot, so "a.b.C" gives "a.b."; a class with no
          // package gives "".
          packageName = className.substring(0, lastDotIndex + 1);
        }
        if (packagePrefix == null) {
          packagePrefix = packageName;
        }
      }
    }
    // The helper is called only when every class was public, since only a non-public class sets
    // packagePrefix.
    if (packagePrefix == null) {
      IQiu3007u3007.Iii10QOIQ0(accessFlag, "", System.out);
    }
  }

  /**
   * Takes the lock, then loops: it returns when the queue is empty, otherwise the current thread
   * claims leadership and waits one nanosecond before the leader is cleared and the queue is
   * checked again.
   */
  private static void awaitQueueSignal() {
    ReentrantLock lock = new ReentrantLock();
    Condition condition = lock.newCondition();
    PriorityQueue<Object> queue = new PriorityQueue<>();
    try {
      lock.lockInterruptibly();
    } catch (InterruptedException exception) {
      exception.printStackTrace();
    }
    Thread previousLeader = null;
    Thread leader = null;
    try {
      while (true) {
        leader = null;
        while (true) {
          if (queue.peek() == null) {
            return;
          }
          if (leader == null) {
            leader = Thread.currentThread();
            break;
          }
          condition.await();
        }
        try {
          // awaitNanos gives up the lock while waiting and takes it back before returning, so
          // other threads can change the queue in between.
          condition.awaitNanos(1L);
        } catch (Throwable throwable) {
          if (leader != leader) {
            previousLeader = leader;
          }
          leader = previousLeader;
          throw throwable;
        }
      }
    } catch (InterruptedException exception) {
      exception.printStackTrace();
    } finally {
      // Runs when the wait loop returns or ends with an exception.
      if (leader == null && queue.peek() != null) {
        condition.signal();
      }
      lock.unlock();
    }
  }

  @Override
  public void I8i8〇I0QOI〇() {
    // ORing in the constant sets its bits, so ANDing with the same constant always yields that
    // constant, never 0.
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
      ByteBuffer byteBuffer = ByteBuffer.wrap(StringLoader.loadString(new byte[]{}, 197).getBytes());
      byte[] theBytes = new byte[0];
      Object synced = new Object();
      int byteBufferRemaining = byteBuffer.remaining();
      synchronized (synced) {
        while (byteBufferRemaining > 0) {
          // Chunks are capped at 8192 bytes and the scratch array only ever grows; for example,
          // 10000 remaining bytes give an 8192-byte chunk.
          int chunkSize = Math.min(byteBufferRemaining + 0, 8192);
          if (theBytes.length < chunkSize) {
            theBytes = new byte[chunkSize];
          }
          byteBuffer.put(theBytes, 0, 0);
        }
      }
    }
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public ParcelFileDescriptor rewindDescriptor() throws IOException {
    // The AND with nanoTime is zero only when the timer value shares no set bit with the combined
    // hash and constant; whatever the outcome, the rewind at the end still runs.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      int count = IQiu3007u3007.ii8Q〇IQ81Q();
      ReentrantLock lock = new ReentrantLock(true);
      Condition c = lock.newCondition();
      lock.lock();
      if (count > 0) {
        try {
          Object[] itemsArray = new Object[count];
          // The clearing walk starts at |count-5| and stops when it reaches |count-2|, wrapping to
          // 0 at count; for count 7 it clears slots 2, 3 and 4, and for count 3 it clears 2 and
          // then 0.
          int end = Math.abs(count - 2);
          int index = Math.abs(count - 5);
          do {
            itemsArray[index] = null;
            index = index + 1;
            if (index == count) {
              index = 0;
            }
          } while (index != end);
          // Signals at most count waiters and stops early once no thread is waiting on the
          // condition.
          for (; count > 0 && lock.hasWaiters(c); count--) {
            c.signal();
          }
          System.out.println(StringLoader.loadString(new byte[]{},
                  156) + end + "0");
        } catch (Throwable throwable) {
          // Unlocks before rethrowing so a failure here does not leave the fair lock held; the
          // normal path unlocks just after.
          lock.unlock();
          throw throwable;
        }
      }
      lock.unlock();
    }
    // Seeks to the start and returns the descriptor held since construction; a failed seek reaches
    // the caller as IOException.
    return rewinder.rewind();
  }

  /**
   * Loads a socket factory class by name and instantiates it; if anything goes wrong, it falls
   * back to the platform default SSLContext's factory.
   */
  public final void loadSslFactory() {
    String className = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 243);
    try {
      Class<?> factoryClass = null;
      try {
        factoryClass = Class.forName(className);
      } catch (ClassNotFoundException e) {
        // Class.forName(String) only searches the loader of this class, so the retry tries the
        // thread's context loader and, if that is null, the system loader.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
          loader = ClassLoader.getSystemClassLoader();
        }
        if (loader != null) {
          factoryClass = Class.forName(className, true, loader);
        }
      }
      // newInstance needs an accessible no-arg constructor; a failed lookup, a failed cast or a
      // constructor error all end in the catch below.
      SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
    } catch (Exception e) {
      try {
        // A NoSuchAlgorithmException from getDefault is swallowed, so this method never throws.
        SSLContext context = SSLContext.getDefault();
        if (context != null) {
          context.getSocketFactory();
        }
      } catch (NoSuchAlgorithmException ex) {
      }
    }
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public Object 〇0iQ0〇I0QQ0() throws IOException {
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      int length = IQiu3007u3007.Qi8IQ(7, 3);
      Random rnd = new Random();
      String allowedChars = StringLoader.loadString(new byte[]{}, 229);
      StringBuilder builder = new StringBuilder();
      // The loop body is empty because all the work is in the update clause: the helper receives
      // rnd, the allowed characters and the builder, and returns the next index.
      for (int i = 0; i < length; i = IQiu3007u3007.iIIiIO(rnd, 26, allowedChars, builder, i, 1)) {
      }
      StringBuffer sb = new StringBuffer();
      String valueStr = builder.toString();
      int i = 0;
      boolean escapeFlag = false;
      boolean digitFlag = false;
      boolean optionalFlag = false;
      // Scans for template syntax: "$1" appends the digit replacement, "${…}" appends the brace
      // replacement and drops the characters inside, and a backslash makes the next character
      // literal, so "\$" yields "$".
      while (i < valueStr.length()) {
        char c = valueStr.charAt(i);
        if (c == '\\' && !escapeFlag) {
          escapeFlag = true;
        } else if (c == '$' && !escapeFlag) {
          digitFlag = true;
        } else if (c >= '0' && c <= '9' && digitFlag && !optionalFlag) {
          String digitReplacement = StringLoader.loadString(new byte[]{}, 199);
          sb.append(digitReplacement);
          digitFlag = false;
        } else if (c == '{' && digitFlag) {
          optionalFlag = true;
        } else if (c == '}' && digitFlag && optionalFlag) {
          String replacement = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 127);
          sb.append(replacement);
          digitFlag = false;
          optionalFlag = false;
        } else if (c == '}' || !digitFlag || !optionalFlag) {
          sb.append(c);
          escapeFlag = false;
          digitFlag = false;
          optionalFlag = false;
        }
        i++;
      }

      // A string that ends with a flag still set is rejected: a trailing backslash, a bare "$" or
      // an unclosed "${" each throws its own message.
      if (escapeFlag) {
        String errStr = StringLoader.loadString(new byte[]{}, 72);
        throw new IllegalArgumentException(errStr);
      }
      if (digitFlag) {
        String errStr = StringLoader.loadString(new byte[]{}, 217);
        throw new IllegalArgumentException(errStr);
      }
      if (optionalFlag) {
        String errStr = StringLoader.loadString(new byte[]{}, 223);
        throw new IllegalArgumentException(errStr);
      }
    }
    // Every path that does not throw ends by rewinding, so this interface method returns the
    // rewound descriptor.
    return rewindDescriptor();
  }

  /**
   * Always returns true; no state is read.
   */
  public static boolean isEnabled() {
    return true;
  }

  /**
   * Owns the descriptor and performs the actual seek; the outer rewinder only delegates its rewind
   * calls here.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static final class InternalRewinder {
    public static boolean debugFlag = false;
    public short mode;
    private byte flag;
    private static int[] sizes;
    /**
     * Stored as given; rewind returns this same object with its position moved, not a new
     * descriptor.
     */
    private final ParcelFileDescriptor descriptor;

    public InternalRewinder(ParcelFileDescriptor parcelFileDescriptor) {
      descriptor = parcelFileDescriptor;
    }

    /**
     * Validates a decimal string with an optional sign, point and exponent marker, throwing
     * NumberFormatException on malformed input. One of two equivalent scans is picked at random,
     * and each counts significant digits.
     */
    private static void parseNumber() {
      char[] view = StringLoader.loadString(new byte[]{}, 181).toCharArray();
      int digits = view.length;
      int precision = 0;

      try {
        int index;
        if (view[0] == '-' || view[0] == '+') {
          // Skip the sign character and decrement the digit count
          digits--;
          index = 1;
        } else {
          index = 0;
        }

        if (new Random().nextBoolean()) {
          long longValue = 0L;
          boolean seenPoint = false;
          // Leading zeros don't count as significant: "0.05" sets precision to 1 on the first '0',
          // skips the second, and '5' keeps it at 1; "-12.5" ends with precision 3 and longValue
          // 125.
          for (; digits > 0; digits--) {
            int ch = view[index];
            if (ch != '0') {
              if (ch >= '1' && ch <= '9') {
                ch -= '0';
                if (precision != 1 || longValue != 0L) {
                  precision++;
                }
                longValue = longValue * 10L + ch;
              } else if (ch == '.') {
                if (seenPoint) {
                  throw new NumberFormatException();
                }
                seenPoint = true;
              } else {
                // Non-ASCII digits pass Character.isDigit and are converted with Character.digit,
                // so they count like ASCII ones; 'e' or 'E' ends the scan early and any other
                // character is rejected.
                if (!Character.isDigit((char) ch)) {
                  if (ch != 'e' && ch != 'E') {
                    throw new NumberFormatException();
                  }
                  break;
                }
                ch = Character.digit((char) ch, 10);
                if (ch == 0) {
                  if (precision == 0) {
                    precision = 1;
                  } else if (longValue != 0L) {
                    longValue *= 10L;
                    precision++;
                  }
                } else {
                  if (precision != 1 || longValue != 0L) {
                    precision++;
                  }
                  longValue = longValue * 10L + ch;
                }
              }
            } else if (precision != 0) {
              if (longValue != 0L) {
                longValue *= 10L;
                precision++;
              }
            } else {
              precision = 1;
            }
            index++;
          }
          // A string with no digit at all, such as "." or "+", leaves precision at 0 and is
          // rejected.
          if (precision == 0) {
            throw new NumberFormatException();
          }
          return;
        }

        // Collects the significant digit characters; precision marks a seen decimal point here
        char[] digitChars = new char[digits];
        int offset = 0;
        int state = 0;
        while (true) {
          if (digits > 0) {
            char ch = view[index];
            // state counts significant digits the same way as precision does in the other branch;
            // for "0.05" the first zero is stored at slot 0, the second is skipped, and '5'
            // overwrites slot 0, leaving offset 1.
            if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
              if (ch != '0' && Character.digit(ch, 10) != 0) {
                if (state != 1 || offset != 0) {
                  state++;
                }
                digitChars[offset++] = ch;
              } else if (state == 0) {
                digitChars[offset] = ch;
                state = 1;
              } else if (offset != 0) {
                digitChars[offset++] = ch;
                state++;
              }
              index++;
              digits--;
              continue;
            }
            if (ch == '.') {
              if (precision != 0) {
                throw new NumberFormatException();
              }
              precision = 1;
              index++;
              digits--;
              continue;
            }
            if (ch != 'e' && ch != 'E') {
              throw new NumberFormatException();
            }
          }
          if (state == 0) {
            throw new NumberFormatException();
          }
          break;
        }
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
        throw new NumberFormatException();
      }
    }

    /**
     * Reads the first line of a file and checks it as a dotted Java name, then prints the message
     * for the last rule it broke.
     */
    private final void readConfigLine() {
      String message = null;
      BufferedReader reader;
      try {
        reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{},
                43)));
      } catch (FileNotFoundException exception) {
        exception.printStackTrace();
        reader = null;
      }

      ArrayList<String> arrayList = new ArrayList<>();
      String line;
      try {
        line = reader != null ? reader.readLine() : null;
      } catch (IOException exception) {
        exception.printStackTrace();
        line = null;
      }
      // A missing file, a read error or an empty file all end here without printing anything.
      if (line == null) {
        return;
      }
      // Everything from the first '#' is dropped and the rest trimmed, so "a.b.C # note" becomes
      // "a.b.C"; a line that was only a comment is skipped.
      int commentIndex = line.indexOf('#');
      String trimmed = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
      int length = trimmed.length();
      if (length != 0) {
        if (trimmed.indexOf(' ') >= 0 || trimmed.indexOf('\t') >= 0) {
          message = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 122);
        }
        // Each later check overwrites message, so the last rule broken wins; a valid name leaves
        // message null, and println then prints "null".
        int firstCodePoint = trimmed.codePointAt(0);
        if (!Character.isJavaIdentifierStart(firstCodePoint)) {
          message = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 197);
        }
        int codePoint;
        // Steps by code point, so a supplementary character moves the offset by two chars and is
        // checked as a single character.
        for (int offset = Character.charCount(firstCodePoint); offset < length; offset += Character.charCount(codePoint)) {
          codePoint = trimmed.codePointAt(offset);
          if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
            message = StringLoader.loadString(new byte[]{}, 204);
          }
        }
        arrayList.add(trimmed);
        System.out.println(message);
      }
    }

    /**
     * SEEK_SET with offset 0 moves to absolute byte 0. The offset belongs to the open file, so the
     * next read through this descriptor starts at the beginning.
     */
    public ParcelFileDescriptor rewind() throws IOException {
      try {
        Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
      } catch (ErrnoException errnoException) {
        // ErrnoException is wrapped so callers only deal with IOException.
        throw new IOException(errnoException);
      }
      return descriptor;
    }

  }

  /**
   * Builds a ParcelFileDescriptorRewinder for each descriptor it is given and reports
   * ParcelFileDescriptor as the data class it accepts.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static final class RewinderFactory implements O808I.u30070iQ0u3007I0QQ0<ParcelFileDescriptor> {
    private int[] offsets;
    private byte flag;

    // Converts float bits to a half-precision value and prints it
    public static void printHalfFloat() {
      int bits = IQiu3007u3007.I1OOQiQI();
      // Moves the float's sign from bit 31 to bit 15 and masks it out of the magnitude; adding
      // 4096, half of 2^13, rounds the magnitude before the low 13 of its 23 mantissa bits are
      // shifted away to leave 10.
      int sign = bits >>> 16 & 0x8000;
      int magnitude = 0x7fffffff & bits;
      int rounded = magnitude + 4096;
      if (rounded >= 1199570944) {
        if (magnitude >= 1199570944) {
          if (rounded < 2139095040) {
            PrintStream out = System.out;
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00, out);
          }
          PrintStream out = System.out;
          IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
        }
        PrintStream out = System.out;
        IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7bff, out);
      }
      if (rounded >= 947912704) {
        PrintStream out = System.out;
        IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), rounded - 939524096 >>> 13 | sign, out);
      }
      if (rounded < 855638016) {
        IQiu3007u3007.QO8O1OIO〇〇Qi("", sign, System.out);
      }
      int exponent = magnitude >>> 23;
      PrintStream out = System.out;
      IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""),
              (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, out);
    }

    /**
     * Opens a file, reads from it until the loop condition fails, and closes the reader in finally
     * even when reading throws.
     */
    private final void scanFileLines() {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 119)));
        String line;
        do {
          line = reader.readLine();
        } while (line != null
                && line.split(StringLoader.loadString(new byte[]{}, 164)).length < 0);
      } catch (Exception exception) {
        exception.printStackTrace();
      } finally {
        // If the FileReader constructor throws, reader stays null and there is nothing to close.
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException exception) {
            exception.printStackTrace();
          }
        }
      }
    }

    /**
     * Does the same parity count and move-then-post as notifyHolders: the count only matters when
     * no holder was canceled, and the first moved holder's view receives the post.
     */
    private static void notifyPendingHolders() {
      ArrayList<RecyclerView.ViewHolder> canceledList = new ArrayList<>();
      ArrayList<RecyclerView.ViewHolder> pendingList = new ArrayList<>();
      ArrayList<RecyclerView.ViewHolder> pendingListCopy = new ArrayList<>();
      boolean canceledEmpty = canceledList.isEmpty();
      int parity = 1;
      boolean hasCanceled = !canceledEmpty;
      boolean hasPending = !pendingList.isEmpty();
      for (RecyclerView.ViewHolder viewHolder : canceledList) {
        parity ^= 1;
      }
      canceledList.clear();
      if (hasPending) {
        ArrayList movedList = IQiu3007u3007.i1IIOQQi81Q(pendingList, pendingListCopy);
        if (!hasCanceled && parity == 0) {
          throw null;
        }
        long startDelay = Math.max(0L, 0L) + 0L;
        ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) movedList.get(0)).itemView, null, startDelay);
      }
    }

    @NonNull
    @Override
    public O808I<ParcelFileDescriptor> I8i8〇I0QOI〇(@NonNull ParcelFileDescriptor data) {
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        String source = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 187);
        int position = 0;
        String target = StringLoader.loadString(new byte[]{92}, 169);
        String replacement = StringLoader.loadString(new byte[]{}, 219);
        StringBuilder builder = new StringBuilder();
        int copiedUpTo = 0;
        while (true) {
          // Replaces every occurrence of target in source: the text before each match is copied,
          // the helper appends the replacement and returns the new copy position, and the search
          // resumes one character after the match.
          position = source.indexOf(target, position);
          if (position < 0) {
            break;
          }
          if (position > copiedUpTo) {
            builder.append(source, copiedUpTo, position);
          }
          copiedUpTo = IQiu3007u3007.Ii8〇8181i(builder, replacement, target, position);
          position++;
        }
        // Any text after the last match is appended once the search finds no more matches.
        if (copiedUpTo < source.length()) {
          builder.append(source.substring(copiedUpTo));
        }
        builder.toString();
      }
      // Each call returns a fresh rewinder for the given descriptor; the seek happens only when
      // that rewinder's 〇0iQ0〇I0QQ0 is called.
      return new ParcelFileDescriptorRewinder(data);
    }

    public final void processArgs() {
      // args is a new empty array, so length is 0 and the final else branch prints its message.
      String[] args = {};
      if (args.length != 0 && !i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81).equals(args[0])
              && !StringLoader.loadString(new byte[]{}, 91).equals(args[0])) {
        if (StringLoader.loadString(new byte[]{}, 183).equals(args[0])) {
          System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 230));
        } else {
          String command = args[0];
          try {
            if (StringLoader.loadString(new byte[]{}, 141).equals(command)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{},
                    231).equals(command)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringLoader.loadString(new byte[]{}, 16).equals(command)) {
              System.out.println(StringLoader.loadString(new byte[]{}, 212));
            } else {
              if (!i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 71).equals(command)) {
                // An unrecognised command becomes an Exception whose message wraps the command
                // between two strings; it is caught just below and handed to the helper with
                // System.err.
                throw new Exception(StringLoader.loadString(new byte[]{}, 229) + command
                        + StringLoader.loadString(new byte[]{}, 255));
              }
              System.out.println(StringLoader.loadString(new byte[]{}, 59));
            }
          } catch (Exception exception) {
            IQiu3007u3007.〇iOQQ〇O8(exception, System.err, 1);
          }
        }
      } else {
        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 109));
      }
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> 〇0iQ0〇I0QQ0() {
      Calendar instance = Calendar.getInstance();
      // Same style of guard as the others, here keyed on the Calendar instance's identity hash
      // combined with nanoTime.
      if (((System.identityHashCode(instance) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        int size = IQiu3007u3007.ii8Q〇IQ81Q();
        Object[] original = new Object[size];
        int removeIndex = IQiu3007u3007.ii8Q〇IQ81Q();
        synchronized (new Object()) {
          Object[] copy = new Object[size];
          int foundIndex;
          search: {
            // Both arrays are newly allocated and hold only nulls, so Arrays.equals is true and
            // foundIndex is taken directly from removeIndex.
            if (!Arrays.equals(original, copy)) {
              int max = Math.max(removeIndex, size);
              for (foundIndex = 0; foundIndex < max; foundIndex++) {
                if (copy[foundIndex] != original[foundIndex] && Objects.equals(instance, copy[foundIndex])) {
                  break search;
                }
              }
              if (copy[removeIndex] != instance) {
                foundIndex = new Random().nextInt();
              } else {
                foundIndex = removeIndex;
              }
            } else {
              foundIndex = removeIndex;
            }
          }
          // Builds an array one element shorter: the elements before foundIndex are copied here
          // and the helper handles the rest; for size 5 and foundIndex 2, indexes 0 and 1 are
          // copied first.
          Object[] shrunk = new Object[size - 1];
          System.arraycopy(copy, 0, shrunk, 0, foundIndex);
          IQiu3007u3007.〇Q1IQ〇Q8(size, foundIndex, -1, copy, foundIndex + 1, shrunk, foundIndex);
        }
      }
      // The returned class tells the caller which data type this factory accepts.
      return ParcelFileDescriptor.class;
    }
  }
}
