/*
 * Encodes a bitmap held in a Glide resource into a file, as the encoder side of the `Converter3`
 * interface. `encode` casts its argument and hands it to `writeBitmap`, which asks `chooseFormat`
 * for a format, reads the quality from the option map and compresses through a file stream. That
 * stream is wrapped with the `ArrayPool` when one was supplied. `getEncodeStrategy` tells the
 * caller which form of the resource is cached. The rest are standalone routines sharing no state
 * with the encoding path: a certificate printer, a binary class name reducer, a lock and condition
 * loop, and a date pattern letter checker.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Writes a {@link Bitmap} to an output file.
 */
public class BitmapEncoder implements Converter3 {
  public static short sizeHint;
  /**
   * A key holding the compression quality to write the bitmap with. The default is 90.
   */
  public static final CacheKey<Integer> FORMAT_OPTION = CacheKey.ofValue(StringDecoder.decode(new byte[]{}, 202), 90);

  /**
   * A key holding the format to encode to. When it is not set, PNG is used for bitmaps with alpha
   * and JPEG otherwise.
   */
  public static final CacheKey<Bitmap.CompressFormat> FORMAT_OPTION_UNUSED = CacheKey.ofKeyOnly(StringLoader.loadString(new byte[]{}, 39));

  private static final String KEY = StringDecoder.decode(new byte[]{}, 201);

  private char tag;

  /**
   * May be null. When it is set, `writeBitmap` wraps the file stream in a
   * `PooledBufferOutputStream` backed by this pool. The deprecated no-argument constructor leaves
   * it null, so output then goes straight to the `FileOutputStream`.
   */
  @Nullable
  private final ArrayPool encoderCallback;

  public BitmapEncoder(@NonNull ArrayPool encoderCallback) {
    this.encoderCallback = encoderCallback;
  }

  /**
   * Returns the format stored under `FORMAT_OPTION_UNUSED` when the map holds one. Otherwise it
   * picks by alpha: PNG keeps transparency and JPEG cannot. For example, a bitmap whose
   * `hasAlpha()` is true and with no option set yields PNG, and an opaque one yields JPEG.
   */
  private Bitmap.CompressFormat chooseFormat(Bitmap bitmap, TypedMap maps) {
    // Filler block behind a check on the clock.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      int n = StringBuildHelper.randomIntOffset(7, 3);
      Random obfuscationRandom = new Random();
      StringBuilder builder = new StringBuilder();
      int digitIndex = 0;
      // The helper's return value becomes the next loop index, so the helper decides how far each
      // pass advances toward `n`.
      for (int i = 0; i < n;
          i = StringBuildHelper.appendRandomChar(obfuscationRandom, 26,
              StringLoader.loadString(new byte[]{}, 212), builder, i, 1)) {
      }
      String obfSeed = builder.toString();
      String removePattern = StringLoader.loadString(new byte[]{}, 172);
      StringLoader.loadString(new byte[]{}, 163);
      String prefix = StringLoader.loadString(new byte[]{}, 254);
      String firstMatch = StringLoader.loadString(new byte[]{}, 21);
      String secondMatch = StringDecoder.decode(new byte[]{}, 36);
      Pattern digitPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 224));
      String text = obfSeed.replaceAll(removePattern, "");
      int prefixLength = prefix.length();
      boolean hadPrefix;
      // `hadPrefix` records that the prefix was stripped, so that after the value is remapped a
      // prefix can be put back in front of the result.
      if (text.startsWith(prefix)) {
        text = text.substring(prefixLength);
        hadPrefix = true;
      } else {
        hadPrefix = false;
      }
      if (text.equals(firstMatch)) {
        text = StringDecoder.decode(new byte[]{}, 3);
      }
      if (text.equals(secondMatch)) {
        text = StringDecoder.decode(new byte[]{}, 244);
      }
      if (text.equals(StringLoader.loadString(new byte[]{}, 83))) {
        text = StringDecoder.decode(new byte[]{}, 82);
      }
      if (hadPrefix) {
        StringBuilder prefixBuilder = new StringBuilder();
        text = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 255, prefixBuilder, text);
      }
      if (digitPattern.matcher(text).find()) {
        for (; digitIndex < text.length(); digitIndex++) {
          char current = text.charAt(digitIndex);
          if (Character.isDigit(current)) {
            Character.digit(current, 10);
          }
        }
      }
    }
    // Nothing computed in the block above reaches this choice; the result depends only on the
    // option map and the bitmap's alpha.
    Bitmap.CompressFormat format = maps.get(FORMAT_OPTION_UNUSED);
    if (format != null) {
      return format;
    } else if (bitmap.hasAlpha()) {
      return Bitmap.CompressFormat.PNG;
    } else {
      return Bitmap.CompressFormat.JPEG;
    }
  }

  /**
   * Static and independent of any encoder instance. For each certificate in its list, it prints
   * the subject DN, the public key algorithm and the key size, but only when `shouldVerbose` is
   * true. Any exception thrown along the way is caught at the end rather than propagated.
   */
  public static void printCertificates() {
    StringLoader.loadString(new byte[]{}, 35);
    StringLoader.loadString(new byte[]{}, 72);
    StringLoader.loadString(new byte[]{}, 230);
    boolean shouldVerbose = StringBuildHelper.randomBoolDecoded(new byte[]{}, 21);
    new File(StringLoader.loadString(new byte[]{}, 28));
    StringLoader.loadString(new byte[]{}, 67);
    StringDecoder.decode(new byte[]{}, 102);
    StringDecoder.decode(new byte[]{}, 204);
    StringDecoder.decode(new byte[]{}, 100);
    StringDecoder.decode(new byte[]{}, 7);
    StringLoader.loadString(new byte[]{}, 63);
    StringDecoder.decode(new byte[]{}, 101);
    StringDecoder.decode(new byte[]{}, 98);
    StringLoader.loadString(new byte[]{}, 114);
    StringDecoder.decode(new byte[]{}, 201);
    StringDecoder.decode(new byte[]{}, 73);
    StringLoader.loadString(new byte[]{}, 140);
    StringLoader.loadString(new byte[]{}, 72);
    StringLoader.loadString(new byte[]{}, 229);
    StringLoader.loadString(new byte[]{}, 28);

    try {
      boolean trueOrFalse = true;
      if (trueOrFalse) {
        ArrayList<X509Certificate> x509Certs = new ArrayList<>();
        if (shouldVerbose) {
          System.out.println(StringLoader.loadString(new byte[]{}, 49));
          System.out.println(StringDecoder.decode(new byte[]{}, 152));
          System.out.println(StringDecoder.decode(new byte[]{}, 150));
          System.out.println(StringDecoder.decode(new byte[]{}, 159) + x509Certs.size());
          int certIndex = 0;
          for (X509Certificate cert : x509Certs) {
            certIndex++;
            System.out.println(StringLoader.loadString(new byte[]{}, 168) + certIndex
                + StringLoader.loadString(new byte[]{}, 2) + cert.getSubjectDN());
            cert.getEncoded();
            System.out.println(StringDecoder.decode(new byte[]{}, 164) + certIndex
                + StringDecoder.decode(new byte[]{}, 178));
            System.out.println(StringLoader.loadString(new byte[]{}, 229) + certIndex
                + StringLoader.loadString(new byte[]{}, 239));
            System.out.println(StringLoader.loadString(new byte[]{}, 149) + certIndex
                + StringDecoder.decode(new byte[]{}, 214));
            PublicKey publicKey = cert.getPublicKey();
            System.out.println(StringLoader.loadString(new byte[]{}, 17) + certIndex
                + StringDecoder.decode(new byte[]{}, 180)
                + publicKey.getAlgorithm());
            // The key size is taken per key type. For RSA it is the modulus bit length, for EC the
            // bit length of the curve order, and for DSA the bit length of the prime p. It is -1
            // for other key types, or for DSA keys without parameters, and then a fixed string is
            // printed instead of a number. A 2048-bit RSA modulus gives 2048.
            int keyLength;
            if (publicKey instanceof RSAKey) {
              keyLength = ((RSAKey) publicKey).getModulus().bitLength();
            } else if (publicKey instanceof ECKey) {
              keyLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
            } else if (publicKey instanceof DSAKey) {
              DSAParams dsaParams = ((DSAKey) publicKey).getParams();
              if (dsaParams != null) {
                keyLength = dsaParams.getP().bitLength();
              } else {
                keyLength = -1;
              }
            } else {
              keyLength = -1;
            }
            System.out.println(StringDecoder.decode(new byte[]{}, 121) + certIndex
                + StringDecoder.decode(new byte[]{}, 25)
                + (keyLength != -1 ? String.valueOf(keyLength) : StringLoader.loadString(new byte[]{}, 32)));
            publicKey.getEncoded();
            System.out.println(StringDecoder.decode(new byte[]{}, 132) + certIndex + StringLoader.loadString(new byte[]{}, 21));
            System.out.println(StringLoader.loadString(new byte[]{}, 217)
                + certIndex + StringLoader.loadString(new byte[]{}, 192));
            System.out.println(StringLoader.loadString(new byte[]{}, 40) + certIndex
                + StringLoader.loadString(new byte[]{}, 165));
          }
        }
      } else {
        System.err.println(StringLoader.loadString(new byte[]{}, 62));
      }
      if (!trueOrFalse) {
        System.exit(1);
      }
    } catch (Exception e) {
      e.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 201));
    }
  }

  /**
   * Reduces a JVM-style class name to its simple name. Each leading '[' is removed and one suffix
   * is appended per array dimension. An object descriptor of the form `L...;` is then unwrapped,
   * and primitive names are looked up in the map. For example, `[[Ljava.lang.String;` loses two
   * brackets, becomes `java.lang.String`, and ends as `String`.
   */
  private final void getBinaryName() {
    byte[] bytes = {};
    int start = 0;
    String name = StringLoader.loadString(bytes, 0);
    HashMap<String, String> primitives = new HashMap<>();
    StringBuilder outerParams1 = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 136, primitives, name);
    if (name.startsWith(StringLoader.loadString(new byte[]{}, 129))) {
      // A name made only of '[' characters shrinks to an empty string here, and `charAt(0)` then
      // throws `StringIndexOutOfBoundsException`.
      while (name.charAt(0) == '[') {
        name = name.substring(1);
        outerParams1.append(StringDecoder.decode(new byte[]{}, 11));
      }
      if (name.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(name, 1) == ';') {
        name = StringBuildHelper.substringTrimmed(name, 1, 1);
      }
    }

    if (primitives.containsKey(name)) {
      name = primitives.get(name);
    }
    int packageEnd = name.lastIndexOf(46);  // last '.'
    // When there is no '.', `packageEnd` is -1 and the search starts at `start` (0). For
    // `Outer$Inner` that gives a `dollarIndex` of 5 and a `simpleName` of `Outer$Inner`.
    int dollarIndex = name.indexOf(36, packageEnd != -1 ? packageEnd + 1 : start);  // first '$' after it
    String simpleName = name.substring(packageEnd + 1);
    if (dollarIndex != -1) {
      simpleName.replace('$', '.');
    }
  }

  /**
   * Always returns `TRANSFORMED`, whatever the options hold, so Glide caches the transformed
   * bitmap rather than the source data.
   */
  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull TypedMap options) {
    // Filler block behind a check on the clock.
    if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
      synchronized (NumericShaper.class) {
        try {
          int index = StringBuildHelper.randomInt();
          char[] offsets = {};
          if ((1 << StringBuildHelper.bitIndex(30) & 1 << index) == 0) {
            index = Integer.MIN_VALUE;
          }
          // `offsets` is empty, so this bounds check always yields an offset of 0.
          char offset = index >= 0 && index < offsets.length ? offsets[index] : 0;
          // 48 and 49 are the character codes of '0' and '1'. When `index` is 16, the digit '0' is
          // excluded from the shift.
          int lowest = index == 16 ? 49 : 48;
          char[] digits = StringBuildHelper.digitChars();
          for (int i = 0; i < 3; i++) {
            char digit = digits[i];
            if (digit >= lowest && digit <= '9') {
              digits[i] = (char) (digit + offset);
            }
          }
        } catch (Throwable e) {
          // Any failure in the block, including one from the helpers, surfaces as
          // `IllegalMonitorStateException` and the original cause is dropped.
          throw new IllegalMonitorStateException();
        }
      }
    }
    return EncodeStrategy.TRANSFORMED;
  }

  /**
   * The queue is created empty here, so the first `peek` returns null and the loop returns at
   * once. The `finally` block then releases the lock.
   */
  public final void drainQueue() {
    ReentrantLock lock = new ReentrantLock();
    Condition condition = lock.newCondition();
    PriorityQueue<Thread> queue = new PriorityQueue<>();
    try {
      lock.lockInterruptibly();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    Thread curThread = null;
    try {
      while (true) {
        if (queue.peek() == null) {
          return;
        } else if (curThread != null) {
          condition.await();
        } else {
          Thread thisThread = Thread.currentThread();
          curThread = thisThread;
          try {
            // Waits at most one nanosecond. The `finally` block clears `curThread` only if this
            // thread still owns it, so the next pass can claim it again.
            condition.awaitNanos(1L);
          } finally {
            if (curThread == thisThread) {
              curThread = null;
            }
          }
        }
      }
    } catch (InterruptedException x) {
      x.printStackTrace();
    } finally {
      // A waiter is signalled only when no thread holds the claim and work remains, handing the
      // turn to one waiter before the lock is released.
      if (curThread == null && queue.peek() != null) {
        condition.signal();
      }
      lock.unlock();
    }
  }

  /**
   * Returns true only when compression and the first `close` both finish without an `IOException`.
   * Any failure is logged at debug level and yields false instead of throwing.
   */
  public boolean writeBitmap(
    @NonNull Resource<Bitmap> resource,
    @NonNull File file,
    @NonNull TypedMap acc) {
    Calendar objectFractal = Calendar.getInstance();
    // Filler block behind a check on the clock.
    if (((System.identityHashCode(objectFractal) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      int size = StringBuildHelper.randomInt();
      Object[] original = new Object[size];
      int removeIndex = StringBuildHelper.randomInt();
      synchronized (new Object()) {
        Object[] copy = new Object[size];
        // Both arrays are freshly allocated and hold only nulls, so `Arrays.equals` is true and
        // the search loop is skipped.
        if (!Arrays.equals(original, copy)) {
          int max = Math.max(removeIndex, size);
          int j = 0;
          while (true) {
            if (j >= max) {
              if (copy[removeIndex] == objectFractal) {
                break;
              }
              removeIndex = new Random().nextInt();
              break;
            }
            if (copy[j] != original[j] && Objects.equals(objectFractal, copy[j])) {
              removeIndex = j;
              break;
            }
            j++;
          }
        }
        // Builds a copy one slot shorter that leaves out the element at `removeIndex`.
        Object[] shrunk = new Object[size - 1];
        System.arraycopy(copy, 0, shrunk, 0, removeIndex);
        System.arraycopy(copy, removeIndex + 1, shrunk, removeIndex, size - removeIndex - 1);
      }
    }

    // The bitmap is only read here; it is not recycled, and it remains owned by the resource.
    Bitmap bitToBeEncoded = resource.get();
    Bitmap.CompressFormat format = chooseFormat(bitToBeEncoded, acc);
    // The trace section opened here is closed in the outer `finally` block, so it ends even when
    // `compress` throws a runtime exception.
    Tracer.beginSectionFormat(StringLoader.loadString(new byte[]{}, 4), bitToBeEncoded.getWidth(), bitToBeEncoded.getHeight(), format);
    try {
      // Start time, used only for the elapsed time in the verbose log.
      long TS = Clock.now();
      // Passed to `Bitmap.compress`, which expects a value from 0 to 100. PNG is lossless and
      // ignores it.
      int quality = acc.get(FORMAT_OPTION);
      boolean boolValue = false;
      OutputStream fos = null;
      try {
        fos = new FileOutputStream(file);
        if (encoderCallback != null) {
          // The wrapper sits between the bitmap and the file, so every write goes through it
          // before reaching the `FileOutputStream`.
          fos = new PooledBufferOutputStream(fos, encoderCallback);
        }
        bitToBeEncoded.compress(format, quality, fos);
        // Closing inside the `try` block means a failure to flush the final bytes counts as a
        // failure. `boolValue` is set only after this succeeds.
        fos.close();
        boolValue = true;
      } catch (IOException e) {
        if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 17), Log.DEBUG)) {
          Log.d(StringDecoder.decode(new byte[]{}, 73), StringLoader.loadString(new byte[]{}, 65), e);
        }
      } finally {
        // Closes again on every path so the file handle is released after an `IOException`. A
        // second failure here is swallowed so it cannot hide the result.
        if (fos != null) {
          try {
            fos.close();
          } catch (IOException e1) {
          }
        }
      }
      // The verbose log reports the format, the bitmap's byte count, the elapsed time, the
      // requested format option and whether the bitmap has alpha.
      if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 29), Log.VERBOSE)) {
        Log.v(StringLoader.loadString(new byte[]{}, 130),
            StringLoader.loadString(new byte[]{}, 115) + format
            + StringDecoder.decode(new byte[]{}, 162) + BitmapUtil.byteCount(bitToBeEncoded)
            + StringDecoder.decode(new byte[]{}, 199) + Clock.formatElapsed(TS)
            + StringDecoder.decode(new byte[]{}, 155) + acc.get(FORMAT_OPTION_UNUSED)
            + StringLoader.loadString(new byte[]{}, 200) + bitToBeEncoded.hasAlpha());
      }
      return boolValue;
    } finally {
      Tracer.endSection();
    }
  }

  /**
   * Walks the pattern, grouping each run of one repeated letter. A 'p' run must be followed by a
   * letter run, which then replaces it. 'x' may repeat up to 5 times, 'W' once and 'w' up to
   * twice, while 'Y' may repeat any number of times; any other letter throws
   * `IllegalArgumentException`. For example, `YYYY-ww` passes, while `www` throws.
   */
  public final void validateDatePattern() {
    HashMap<Character, TemporalField> fieldMap = new HashMap<>();
    String pattern = StringDecoder.decode(new byte[]{}, 132);
    for (int i = 0; i < pattern.length(); i++) {
      char c = pattern.charAt(i);
      if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
        int j;
        // j finds the first different letter
        for (j = i + 1; j < pattern.length() && pattern.charAt(j) == c; j++) {
        }
        int count = j - i;
        if (c == 'p') {
          int nextCount;
          // If the pattern ends, or a non-letter follows, `count` is set to 0 so that the check
          // below throws.
          if (j < pattern.length()) {
            c = pattern.charAt(j);
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
              int k;
              for (k = j + 1; k < pattern.length() && pattern.charAt(k) == c; k++) {
              }
              nextCount = k - j;
              j = k;
            } else {
              nextCount = count;
              count = 0;
            }
          } else {
            nextCount = count;
            count = 0;
          }
          if (count == 0) {
            StringBuilder blueBuilder = new StringBuilder();
            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 166, blueBuilder, pattern);
            throw new IllegalArgumentException(message);
          }
          count = nextCount;
        }
        TemporalField field = fieldMap.get(c);
        if (c == 'x') {
          if (count > 5) {
            StringBuilder blueBuilder = new StringBuilder();
            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 239, blueBuilder, c);
            throw new IllegalArgumentException(message);
          }
          if (count == 1) {
            StringLoader.loadString(new byte[]{}, 44);
          } else if (count % 2 == 0) {
            StringLoader.loadString(new byte[]{}, 5);
          } else {
            StringDecoder.decode(new byte[]{}, 162);
          }
        } else if (c == 'W') {
          if (count > 1) {
            StringBuilder blueBuilder = new StringBuilder();
            String message = StringBuildHelper.appendDecodedCharMessage(new byte[]{}, 12, blueBuilder, c);
            throw new IllegalArgumentException(message);
          }
        } else if (c == 'w') {
          if (count > 2) {
            StringBuilder blueBuilder = new StringBuilder();
            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 118, blueBuilder, c);
            throw new IllegalArgumentException(message);
          }
        } else if (c != 'Y') {
          StringBuilder blueBuilder = new StringBuilder();
          String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 126, blueBuilder, c);
          throw new IllegalArgumentException(message);
        }
        // Moves `i` to the last character of the run, or of the letter run consumed after a 'p',
        // so the loop's `i++` lands on the next unread character.
        i = j - 1;
      } else {
        // Non-letter characters other than a quote and the reserved characters pass without any
        // check.
        if (c == '\'') {
          // Consume a quoted literal; two quotes in a row stand for one quote
          i++;
          int j;
          for (j = i; j < pattern.length(); j++) {
            if (pattern.charAt(j) == '\'') {
              int next = j + 1;
              if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                break;
              }
              j = next;
            }
          }
          // A quoted literal that runs to the end of the pattern without a closing quote is
          // rejected.
          if (j >= pattern.length()) {
            StringBuilder blueBuilder = new StringBuilder();
            String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 93, blueBuilder, pattern);
            throw new IllegalArgumentException(message);
          }
          pattern.substring(i, j);
          // Leaves `i` on the closing quote, so the loop's `i++` resumes after it. For example,
          // `'o''clock'` is consumed whole.
          i = j;
          continue;
        }
        // reserved chars in pattern
        if (c == '{' || c == '}' || c == '#') {
          StringBuilder blueBuilder = new StringBuilder();
          StringBuildHelper.appendDecodedCharChar(new byte[]{}, 28, blueBuilder, c);
          String message = StringBuildHelper.appendDecodedToString(new byte[]{119}, 90, blueBuilder);
          throw new IllegalArgumentException(message);
        }
      }
    }
  }

  /**
   * The argument is cast to a raw `Resource`; passing any other type throws `ClassCastException`.
   */
  @Override
  public boolean encode(@NonNull Object o, @NonNull File file, @NonNull TypedMap options) {
    return writeBitmap((Resource) o, file, options);
  }

  /**
   * Builds an encoder with no pool, so `writeBitmap` writes straight to the file stream without a
   * wrapper.
   */
  @Deprecated
  public BitmapEncoder() {
    this.encoderCallback = null;
  }
}
