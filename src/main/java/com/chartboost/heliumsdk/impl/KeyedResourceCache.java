/*
 * Caches values by a (model, width, height) triple, using pooled EngineKey objects so that lookups
 * do not allocate a new key each time. putResource stores a freshly obtained key in the LruCache2,
 * and the cache then owns that key until entryRemoved returns it to KEY_POOL. loadResource obtains
 * a key, looks it up, and releases it at once. Several methods also hold blocks guarded by a bit
 * test on System.nanoTime, and static routines that scan strings as numbers, convert float bits to
 * half precision, or read text files. None of these feed the cache path.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class KeyedResourceCache<A, B> {
  public boolean enabled;
  public byte sizeHint;
  public int[] offsets;
  /**
   * Keys stored here belong to the cache until entryRemoved releases them, so no caller may
   * release a key it passed to putResource.
   */
  private final LruCache2<EngineKey<A>, B> cache;
  private int sequence;
  private static final int DEFAULT_CAPACITY = 250;

  public static void checkNumericFormat() {
    char[] testData;
    int testPointer;
    int testMantissaLen;
    boolean testHasDecimal;
    // Accepts an optional sign, then one of two scans picked at random that give the same verdict.
    // Both count significant digits: leading zeros count as a single 0, at most one '.' is
    // allowed, and 'e' or 'E' ends the scan. No value is returned; the only outcome is a
    // NumberFormatException or a normal return.
    testData = StringLoader.loadString(new byte[] {}, 151).toCharArray();
    int testDataLen = testData.length;
    testPointer = 0;
    testMantissaLen = 0;
    testHasDecimal = false;
    try {
      char testDigit;
      // An empty string fails here with ArrayIndexOutOfBoundsException, and the catch below turns
      // that into NumberFormatException.
      if (testData[0] == '-' || testData[0] == '+') {
        testDataLen--;
        testPointer++;
      }
      // Both branches reach the same verdict. This one keeps the digits in a long, and the else
      // branch copies them into a char array.
      if (new Random().nextBoolean()) {
        long testMantissa = 0;
        scan:
        while (testDataLen > 0) {
          testDigit = testData[testPointer];
          switch (testDigit) {
            case '0':
              // Leading zeros are collapsed. With "007.5", the first '0' sets the length to 1, the
              // second changes nothing, '7' keeps the length at 1 and sets the mantissa to 7, and
              // '5' makes the length 2 with a mantissa of 75.
              if (testMantissaLen != 0) {
                if (testMantissa != 0) {
                  testMantissa *= 10;
                  testMantissaLen++;
                }
              } else {
                testMantissaLen = 1;
              }
              break;
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
              testDigit = (char) (testDigit - 48);
              // A length of 1 with a zero mantissa means only zeros have been seen so far, so the
              // first nonzero digit takes over that slot instead of adding one.
              if (testMantissaLen != 1 || testMantissa != 0) {
                testMantissaLen++;
              }
              testMantissa = testMantissa * 10 + testDigit;
              break;
            case '.':
              if (testHasDecimal) {
                throw new NumberFormatException();
              }
              testHasDecimal = true;
              break;
            default:
              // Non-ASCII digits reach this point and are handled through Character.digit. 101 and
              // 69 are the char codes of 'e' and 'E'.
              if (!Character.isDigit(testDigit)) {
                if (testDigit == 101 || testDigit == 69) {
                  break scan;
                } else {
                  throw new NumberFormatException();
                }
              }
              testDigit = (char) Character.digit(testDigit, 10);
              if (testDigit == 0) {
                if (testMantissaLen == 0) {
                  testMantissaLen = 1;
                } else if (testMantissa != 0) {
                  testMantissa *= 10;
                  testMantissaLen++;
                }
              } else {
                if (testMantissaLen != 1 || testMantissa != 0) {
                  testMantissaLen++;
                }
                testMantissa = testMantissa * 10 + testDigit;
              }
          }
          testPointer++;
          testDataLen--;
        }
        // A string holding only a sign, such as "-", leaves the count at 0 and is rejected here.
        if (testMantissaLen == 0) {
          throw new NumberFormatException();
        }
      } else {
        char[] testDigits = new char[testDataLen];
        int testDigitsLen = 0;
        testMantissaLen = 0;
        testHasDecimal = false;
        while (testDataLen > 0) {
          testDigit = testData[testPointer];
          if ((testDigit >= '0' && testDigit <= '9') || Character.isDigit(testDigit)) {
            if (testDigit == '0' || Character.digit(testDigit, 10) == 0) {
              if (testMantissaLen == 0) {
                // The first leading zero is stored without advancing testDigitsLen, so a later
                // nonzero digit overwrites it.
                testDigits[testDigitsLen] = testDigit;
                testMantissaLen = 1;
              } else if (testDigitsLen != 0) {
                testDigits[testDigitsLen++] = testDigit;
                testMantissaLen++;
              }
            } else {
              if (testMantissaLen != 1 || testDigitsLen != 0) {
                testMantissaLen++;
              }
              testDigits[testDigitsLen++] = testDigit;
            }
          } else if (testDigit == '.') {
            if (testHasDecimal) {
              throw new NumberFormatException();
            }
            testHasDecimal = true;
            testPointer++;
            testDataLen--;
            continue;
          } else if (testDigit == 101 || testDigit == 69) {
            break;
          } else {
            throw new NumberFormatException();
          }
          testPointer++;
          testDataLen--;
        }
        if (testMantissaLen == 0) {
          throw new NumberFormatException();
        }
      }
    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
      throw new NumberFormatException();
    }
  }

  @VisibleForTesting
  public static final class EngineKey<A> {
    public short bitFlags;
    private A model;
    private int height;
    private int width;
    private static String loggingTag;
    private static long timestamp;
    private static final Queue<EngineKey<?>> KEY_POOL = QueueFactory2.create(0);
    private EngineKey() {}

    /**
     * The pool is polled under its own monitor because keys are returned from both loadResource
     * and eviction callbacks. A new key is allocated only when the pool is empty.
     */
    public static <A> EngineKey<A> obtain(A model, int width, int height) {
      EngineKey<A> result;
      synchronized (KEY_POOL) {
        result = (EngineKey<A>) KEY_POOL.poll();
      }
      if (result == null) {
        result = new EngineKey<>();
      }
      result.populate(model, width, height);
      return result;
    }

    private void populate(A model, int width, int height) {
      this.model = model;
      this.height = height;
      this.width = width;
    }

    public static void printHalfPrecision() {
      // Converts the float bits to a 16-bit half-precision pattern, using the usual IEEE rounding,
      // and passes it to StringBuildHelper together with System.out. Adding 0x1000 rounds at the
      // 13 mantissa bits that are dropped.
      int testBits = StringBuildHelper.randomFloatBits();
      int testSign = (testBits >>> 16) & 0x8000;
      int testAbs = testBits & 0x7fffffff;
      int testVal = testAbs + 0x1000;
      // If rounding pushes the value past the half range, there are three cases. An input that is
      // already Inf or NaN keeps the top mantissa bits. An input that is already too large but
      // finite becomes infinity (0x7c00). Otherwise the result is the largest finite half
      // (0x7bff).
      if (testVal >= 0x47800000) {
        if (testAbs >= 0x47800000) {
          if (testVal < 0x7f800000) {
            StringBuildHelper.appendAndPrint(
                StringBuildHelper.newBuilderFrom(""), testSign | 0x7c00, System.out);
            return;
          }
          StringBuildHelper.appendAndPrint(
              StringBuildHelper.newBuilderFrom(""),
              testSign | 0x7c00 | ((testBits & 0x007fffff) >>> 13),
              System.out);
          return;
        }
        StringBuildHelper.appendAndPrint(
            StringBuildHelper.newBuilderFrom(""), testSign | 0x7bff, System.out);
        return;
      }
      // For normal results, the exponent is rebiased by subtracting 0x38000000 and then shifted.
      // For 1.0f, 0x3f800000 plus 0x1000 minus 0x38000000 gives 0x07801000, and shifting right by
      // 13 gives 0x3c00.
      if (testVal >= 0x38800000) {
        StringBuildHelper.appendAndPrint(
            StringBuildHelper.newBuilderFrom(""),
            testSign | ((testVal - 0x38000000) >>> 13),
            System.out);
        return;
      }
      // Values too small even for a subnormal half become a signed zero. The range just above that
      // threshold is built as a subnormal below, with the implicit leading 1 restored.
      if (testVal < 0x33000000) {
        StringBuildHelper.printConcat("", testSign, System.out);
        return;
      }
      testVal = testAbs >>> 23;
      StringBuildHelper.appendAndPrint(
          StringBuildHelper.newBuilderFrom(""),
          testSign
              | ((((testBits & 0x007fffff) | 0x00800000)
                      + (0x00800000 >>> (testVal - 102)))
                  >>> (126 - testVal)),
          System.out);
    }

    public static void readConfigFile() {
      BufferedReader configFile = null;
      // Any failure to open or read the file is printed and swallowed. The finally block closes
      // the reader only if the open succeeded.
      try {
        configFile =
            new BufferedReader(
                new FileReader(StringDecoder.decode(new byte[] {}, 54)));
        String line;
        do {
          line = configFile.readLine();
        } while (line != null
            && line.split(StringLoader.loadString(new byte[] {}, 203)).length < 0);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (configFile != null) configFile.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * Reads only the first line of the file, strips any text after '#', and trims it. It then
     * checks that the line is a dotted Java identifier without spaces. Each failed check
     * overwrites s with a message, so only the last failure is printed, and "null" is printed when
     * every check passes.
     */
    public final void logFirstLine() {
      BufferedReader reader = null;
      String s = null;
      try {
        reader =
            new BufferedReader(
                new FileReader(StringDecoder.decode(new byte[] {}, 141)));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
      ArrayList<String> fileContents = new ArrayList<>();
      String line = null;
      try {
        // If the file could not be opened, reader is null, and the method returns quietly at the
        // check below.
        line = reader != null ? reader.readLine() : null;
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (line == null) {
        return;
      }
      int commentIndex = line.indexOf('#');
      if (commentIndex >= 0) {
        line = line.substring(0, commentIndex);
      }
      line = line.trim();
      int len = line.length();
      if (len != 0) {
        if ((line.indexOf(' ') >= 0) || (line.indexOf('\t') >= 0)) {
          s = StringLoader.loadString(new byte[] {}, 167);
        }
        // Code points are used rather than chars so that supplementary characters count as one
        // identifier character. ind advances by Character.charCount.
        int cp = line.codePointAt(0);
        int ind = Character.charCount(cp);
        if (!Character.isJavaIdentifierStart(cp)) {
          s = StringDecoder.decode(new byte[] {}, 162);
        }
        while (ind < len) {
          cp = line.codePointAt(ind);
          if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
            s = StringLoader.loadString(new byte[] {}, 45);
          }
          ind += Character.charCount(cp);
        }
        fileContents.add(line);
        System.out.println(s);
      }
    }

    @Override
    public boolean equals(Object o) {
      // The constant forces some bits on, so this block runs only when System.nanoTime has none of
      // those bits set. Otherwise control goes straight to the field comparison.
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        int length =
            StringBuildHelper.randomIntOffset(
                7, 3);
        Random random = new Random();
        int limit = 26;
        String alphabet =
            StringLoader.loadString(new byte[] {}, 121);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, limit, alphabet, builder, i, 1));
        StringBuffer sb = new StringBuffer();
        String s = builder.toString();
        boolean escaped = false;
        boolean inGroup = false;
        boolean inGroup2 = false;
        // Scans the random string as a replacement template. A backslash escapes the next
        // character, and '$' followed by a digit, or by a braced name, is replaced by a decoded
        // string. A trailing backslash or an unclosed group throws IllegalArgumentException.
        for (int i = 0; i < s.length(); i++) {

          char c = s.charAt(i);
          if (c == 0x5c && !escaped) {
            escaped = true;
          } else if (c == 0x24 && !escaped) {
            inGroup = true;
          } else if (c >= 0x30 && c <= 0x39 && inGroup && !inGroup2) {
            sb.append(
                StringDecoder.decode(new byte[] {}, 58));
            inGroup = false;
          } else if (c == 0x7b && inGroup) {
            inGroup2 = true;
          } else if (c == 0x7d && inGroup && inGroup2) {
            sb.append(
                StringDecoder.decode(new byte[] {}, 199));
            inGroup = false;
            inGroup2 = false;
          } else if (c != 0x7d && inGroup && inGroup2) {
            // characters inside a braced group are skipped
            continue;
          } else {
            sb.append(c);
            inGroup = false;
            inGroup2 = false;
            escaped = false;
          }
        }
        if (escaped) {
          throw new IllegalArgumentException(
              StringLoader.loadString(new byte[] {}, 74));
        }
        if (inGroup) {
          throw new IllegalArgumentException(
              StringLoader.loadString(new byte[] {}, 221));
        }
        if (inGroup2) {
          throw new IllegalArgumentException(
              StringDecoder.decode(new byte[] {}, 207));
        }
      }
      // Equality uses only height, width and model.equals. The model must be non-null, because
      // this.model is dereferenced directly.
      if (o instanceof EngineKey) {
        EngineKey<?> other = (EngineKey<?>) o;
        return this.height == other.height
            && this.width == other.width
            && this.model.equals(other.model);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs under the same nanoTime bit test as equals. The file-channel calls need API 26
      // because java.nio.file is present on Android only from version O. All I/O errors are
      // printed, not thrown.
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        SeekableByteChannel writableByteChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          try {
            writableByteChannel =
                Files.newByteChannel(
                    Paths.get(
                        StringLoader.loadString(new byte[] {}, 73)),
                    EnumSet.of(
                        StandardOpenOption.CREATE,
                        StandardOpenOption.TRUNCATE_EXISTING,
                        StandardOpenOption.WRITE));
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        Path readPath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          readPath = Paths.get("");
        }
        ByteBuffer buff = ByteBuffer.allocate(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          try (SeekableByteChannel readableByteChannel =
              Files.newByteChannel(readPath, StandardOpenOption.READ)) {
            readableByteChannel.position(-1);
            int pos = -1;
            while (true) {
              buff.clear();
              int memory = readableByteChannel.read(buff);
              buff.rewind();
              int next = pos + memory;
              if (next > -1) {
                break;
              }
              buff.limit(memory);
              writableByteChannel.write(buff);
              pos = next;
            }
            StringBuildHelper.setBufferLimit(-1, pos, 1, buff);
            writableByteChannel.write(buff);
          } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
          }
        }
      }
      // Hash is 31 * (31 * height + width) + model.hashCode(), matching the fields equals
      // compares. For height 2, width 3 and a model hash of 5, this gives 31 * 65 + 5 = 2020.
      int result = height;
      result = 31 * result + width;
      result = 31 * result + model.hashCode();
      return result;
    }

    /**
     * Returns this key to the shared pool. Callers must drop every reference afterwards, since the
     * next obtain may hand it out with new fields.
     */
    public void release() {
      synchronized (KEY_POOL) {
        KEY_POOL.offer(this);
      }
    }
  }

  public KeyedResourceCache() {
    // The default of 250 is passed straight to LruCache2 as its maximum capacity.
    this(DEFAULT_CAPACITY);
  }

  public void clearCache() {
    // Delegates to LruCache2.evictAll. Keys are returned to the pool only through the entryRemoved
    // hook defined below.
    cache.evictAll();
  }

  public KeyedResourceCache(long maxCapacity) {
    cache =
        new LruCache2<EngineKey<A>, B>(maxCapacity) {
          public static String lastLabel;
          private static byte stateFlag;
          private static char lastChar;
          public static char separatorChar;

          public static void checkDecodedNumericFormat() {
            char[] testData;
            int testPointer;
            int testMantissaLen;
            boolean testHasDecimal;
            // Same check as checkNumericFormat, but on a string from StringDecoder instead of
            // StringLoader.
            testData = StringDecoder.decode(new byte[] {}, 55).toCharArray();
            int testDataLen = testData.length;
            testPointer = 0;
            testMantissaLen = 0;
            testHasDecimal = false;
            try {
              char testDigit;
              if (testData[0] == '-' || testData[0] == '+') {
                testDataLen--;
                testPointer++;
              }
              // This branch keeps the digit count in a long mantissa. The else branch copies the
              // digits into a char array and reaches the same verdict.
              if (new Random().nextBoolean()) {
                long testMantissa = 0;
                scan:
                while (testDataLen > 0) {
                  testDigit = testData[testPointer];
                  switch (testDigit) {
                    case '0':
                      if (testMantissaLen != 0) {
                        if (testMantissa != 0) {
                          testMantissa *= 10;
                          testMantissaLen++;
                        }
                      } else {
                        testMantissaLen = 1;
                      }
                      break;
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                      testDigit = (char) (testDigit - 48);
                      if (testMantissaLen != 1 || testMantissa != 0) {
                        testMantissaLen++;
                      }
                      testMantissa = testMantissa * 10 + testDigit;
                      break;
                    case '.':
                      if (testHasDecimal) {
                        throw new NumberFormatException();
                      }
                      testHasDecimal = true;
                      break;
                    default:
                      if (!Character.isDigit(testDigit)) {
                        if (testDigit == 101 || testDigit == 69) {
                          break scan;
                        } else {
                          throw new NumberFormatException();
                        }
                      }
                      testDigit = (char) Character.digit(testDigit, 10);
                      if (testDigit == 0) {
                        if (testMantissaLen == 0) {
                          testMantissaLen = 1;
                        } else if (testMantissa != 0) {
                          testMantissa *= 10;
                          testMantissaLen++;
                        }
                      } else {
                        if (testMantissaLen != 1 || testMantissa != 0) {
                          testMantissaLen++;
                        }
                        testMantissa = testMantissa * 10 + testDigit;
                      }
                  }
                  testPointer++;
                  testDataLen--;
                }
                if (testMantissaLen == 0) {
                  throw new NumberFormatException();
                }
              } else {
                char[] testDigits = new char[testDataLen];
                int testDigitsLen = 0;
                while (testDataLen > 0) {
                  testDigit = testData[testPointer];
                  // Unlike the outer copy, this branch does not reset testMantissaLen and
                  // testHasDecimal. Both are still at their initial values here, because the other
                  // branch was not taken.
                  if ((testDigit >= '0' && testDigit <= '9') || Character.isDigit(testDigit)) {
                    if (testDigit == '0' || Character.digit(testDigit, 10) == 0) {
                      if (testMantissaLen == 0) {
                        testDigits[testDigitsLen] = testDigit;
                        testMantissaLen = 1;
                      } else if (testDigitsLen != 0) {
                        testDigits[testDigitsLen++] = testDigit;
                        testMantissaLen++;
                      }
                    } else {
                      if (testMantissaLen != 1 || testDigitsLen != 0) {
                        testMantissaLen++;
                      }
                      testDigits[testDigitsLen++] = testDigit;
                    }
                  } else if (testDigit == '.') {
                    if (testHasDecimal) {
                      throw new NumberFormatException();
                    }
                    testHasDecimal = true;
                    testPointer++;
                    testDataLen--;
                    continue;
                  } else if (testDigit == 101 || testDigit == 69) {
                    break;
                  } else {
                    throw new NumberFormatException();
                  }
                  testPointer++;
                  testDataLen--;
                }
                if (testMantissaLen == 0) {
                  throw new NumberFormatException();
                }
              }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
              throw new NumberFormatException();
            }
          }

          public void releaseEvictedKey(@NonNull EngineKey<A> key, @Nullable B oldValue) {
            // Only the key goes back to the pool. The evicted value is left untouched.
            key.release();
          }

          // The lock, condition and queue are all local, and the queue starts empty. On the normal
          // path the first peek returns null, and the method leaves through the finally block,
          // which unlocks.
          public final void runLockLoop() {
            ReentrantLock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            Queue<Thread> queue = new PriorityQueue<>();

            try {
              lock.lockInterruptibly();
            } catch (InterruptedException e) {
              e.printStackTrace();
            }

            Thread currentThread = null;
            try {
              while (true) {
                currentThread = null;
                while (true) {
                  if (queue.peek() == null) {
                    return;
                  }
                  if (currentThread == null) {
                    currentThread = Thread.currentThread();
                    break;
                  }
                  condition.await();
                }
                try {
                  condition.awaitNanos(1);
                } catch (Throwable e) {
                  currentThread = null;
                  throw e;
                }
              }
            } catch (InterruptedException e) {
              e.printStackTrace();
            } finally {
              if (currentThread == null && queue.peek() != null) {
                condition.signal();
              }
              lock.unlock();
            }
          }

          @Override
          public void entryRemoved(@NonNull EngineKey<A> key, @Nullable B oldValue) {
            // Under the nanoTime bit test, this block replaces each occurrence of one decoded
            // string inside another, using StringBuildHelper to append each replacement. The
            // resulting string is discarded.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
              String source = StringDecoder.decode(new byte[] {}, 79);
              String target = StringDecoder.decode(new byte[] {}, 167);
              byte[] replacementBytes = {};
              int index = 0;
              String replacement = StringDecoder.decode(replacementBytes, 0);
              StringBuilder builder = new StringBuilder();
              int copied = 0;
              while (true) {
                index = source.indexOf(target, index);
                if (index < 0) {
                  break;
                }
                if (index > copied) {
                  builder.append(source, copied, index);
                }
                copied = StringBuildHelper.appendReplacement(builder, replacement, target, index);
                index++;
              }
              if (copied < source.length()) {
                builder.append(source.substring(copied));
              }
              builder.toString();
            }
            // Runs for every removal the cache reports, so each key stored by putResource is
            // handed back to KEY_POOL once the cache lets it go.
            releaseEvictedKey(key, oldValue);
          }
        };
  }

  @Nullable
  public B loadResource(A model, int width, int height) {
    // Reads the first line of a decoded file path and checks it the same way logFirstLine does.
    // When the file is missing, the line is treated as "", so the trimmed length is 0 and the
    // checks are skipped. Nothing from this block affects the lookup below.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      String line = null;
      BufferedReader reader;
      try {
        reader =
            new BufferedReader(
                new FileReader(StringDecoder.decode(new byte[] {}, 167)));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        reader = null;
      }
      ArrayList<String> fileContents = new ArrayList<>();
      try {
        line = reader != null ? reader.readLine() : "";
      } catch (IOException e) {
        e.printStackTrace();
      }
      int commentIndex = line.indexOf('#');
      String trimmed = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
      int len = trimmed.length();
      if (len != 0) {
        if (trimmed.indexOf(' ') >= 0 || trimmed.indexOf('\t') >= 0) {
          System.out.println(StringDecoder.decode(new byte[] {}, 199));
        }
        int cp = trimmed.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) {
          PrintStream out = System.out;
          StringBuilder builder = new StringBuilder();
          StringBuildHelper.printInvalidStart(new byte[] {}, 110, builder, trimmed, out);
        }
        int partCp;
        for (int ind = Character.charCount(cp); ind < len; ind += Character.charCount(partCp)) {
          partCp = trimmed.codePointAt(ind);
          if (!Character.isJavaIdentifierPart(partCp) && partCp != '.') {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.printInvalidPart(new byte[] {}, 98, builder, trimmed, out);
          }
        }
        fileContents.add(trimmed);
      }
    }
    // The lookup key is equal to any stored key with the same model, width and height, so a fresh
    // or pooled instance finds the entry. It is released immediately because the cache holds its
    // own key instance.
    EngineKey<A> key = EngineKey.obtain(model, width, height);
    // Returns null when no entry matches. The result depends only on the three fields, not on
    // which key object was used.
    B cached = cache.get(key);
    key.release();
    return cached;
  }

  public void putResource(A model, int width, int height, B resource) {

    // The key is not released here. Ownership moves to the cache, which releases it through
    // entryRemoved when the entry is evicted, removed or cleared.
    EngineKey<A> key = EngineKey.obtain(model, width, height);
    cache.put(key, resource);
  }
}
