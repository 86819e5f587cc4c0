/*
 * Builds Glide load requests for a Uri. The Uri itself is the cache key, and the data fetcher
 * comes from a UriFetcherFactory. Three nested factories, for AssetFileDescriptor,
 * ParcelFileDescriptor and InputStream, each hold a ContentResolver, wrap themselves in a new
 * UriLoader2 in build, and return a resolver-backed Glide fetcher from buildFetcher, which
 * buildLoadData calls per request. handles decides support by looking the Uri scheme up in a fixed
 * set. The file also carries standalone routines that the loading path here does not call:
 * float-to-half bit conversion, pattern-letter validation, a lock and condition loop, single-line
 * file reads, key store alias printing and SSL socket factory loading.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.load.data.DataFetcher;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Data is the type the chosen factory's fetcher produces. The loader itself keeps no per-request
 * state, so one instance can serve many requests.
 */
public class UriLoader2<Data> implements ModelLoader<Uri, Data> {
  private static String tag;

  /**
   * Built from an empty array, so the set has no members and contains is false for every scheme;
   * handles therefore answers false for any Uri while the set stays empty.
   */
  private static final Set<String> supportedSchemes =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[] {})));

  /**
   * The factory passed to the constructor, set once; buildLoadData asks it for a fresh fetcher on
   * every request.
   */
  private final UriFetcherFactory<Data> modelLoader;

  public UriLoader2(UriFetcherFactory<Data> factory) {
    this.modelLoader = factory;
  }

  public static byte flagByte;
  public static int[] checksumArray;
  public static boolean flag;

  /**
   * Turns the 32-bit float pattern from randomFloatBits into a 16-bit IEEE half-precision pattern,
   * rounding to nearest, and hands it with System.out to StringBuildHelper. Each range of the
   * rounded magnitude is tested from largest to smallest, so the first matching branch decides the
   * output.
   */
  public static void printFloatBits() {
    int bits = StringBuildHelper.randomFloatBits();
    // Moves the float sign from bit 31 down to bit 15, where a half keeps its sign.
    int sign = bits >>> 16 & 0x8000;
    int absBits = bits & 0x7fffffff;
    // Going from 23 to 10 mantissa bits drops 13 bits; adding 0x1000, half of that 2^13 step,
    // makes the later shift round to nearest instead of truncating.
    int rounded = absBits + 0x1000;
    // 0x47800000 is 65536.0f; a rounded value at or above it cannot be a finite half.
    if (rounded >= 0x47800000) {
      if (absBits >= 0x47800000) {
        // A true magnitude of at least 65536 that is below infinity (0x7f800000) becomes half
        // infinity, 0x7c00 with the sign.
        if (rounded < 0x7f800000) {
          PrintStream out = System.out;
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, out);
          return;
        }
        // Float infinity or NaN keeps its top ten mantissa bits under the half infinity exponent;
        // infinity has a zero mantissa, so it gives plain 0x7c00.
        PrintStream out = System.out;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
            sign | 0x7c00 | (bits & 0x7fffff) >>> 13, out);
        return;
      }
      // Here the true value is below 65536 and only the rounding pushed it over, so it clamps to
      // 0x7bff, the largest finite half (65504).
      PrintStream out = System.out;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, out);
      return;
    }
    // 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 (112 << 23) rebiases
    // the exponent from 127 to 15. Example: 1.0f is 0x3F800000, rounded 0x3F801000, minus
    // 0x38000000 gives 0x07801000, and shifting right by 13 gives 0x3C00, half 1.0.
    if (rounded >= 0x38800000) {
      PrintStream out = System.out;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
          sign | rounded - 0x38000000 >>> 13, out);
      return;
    }
    // Below 0x33000000 (2^-25) even rounding cannot reach the smallest half subnormal, so only the
    // sign is output, as a signed zero.
    if (rounded < 0x33000000) {
      StringBuildHelper.printConcat("", sign, System.out);
      return;
    }

    // Subnormal case, with biased exponent e from 102 to 112. The implicit leading 1 is restored,
    // half of the shift step is added, then it shifts by 126 - e. Example: 2^-24 (0x33800000) has
    // e = 103, so 0x800000 + 0x400000 = 0xC00000, and shifting right by 23 gives 0x0001, the
    // smallest half subnormal.
    int e = absBits >>> 23;
    PrintStream out = System.out;
    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
        sign | ((bits & 0x7fffff | 0x800000) + (0x800000 >>> e - 102) >>> 126 - e), out);
  }

  /**
   * Walks a pattern string from StringLoader one token at a time and throws
   * IllegalArgumentException, with a message assembled by StringBuildHelper, at the first rule
   * broken. Letter runs may only be x (1 to 5), W (1), w (1 or 2) or Y (any length), optionally
   * preceded by a p run; quoted literals must be closed; braces and # are rejected. Other
   * characters pass.
   */
  public static void validatePattern() {
    Map<Character, TemporalField> FIELD_MAP = new HashMap<>();

    String pattern;
    pattern = StringLoader.loadString(new byte[] {
    }, 223);
    for (int i = 0; i < pattern.length(); i++) {
      char ch = pattern.charAt(i);
      if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
        // Measures the run of identical letters starting at i, so "www" gives 3.
        int fieldCount = 1;
        while (i + fieldCount < pattern.length() && pattern.charAt(i + fieldCount) == ch) {
          fieldCount++;
        }

        // A p run acts as a prefix. It is skipped, and the letter run right after it is measured
        // and replaces ch and fieldCount for the checks below. Example: "ppw" skips two p and
        // checks w with count 1.
        if (ch == 'p') {
          i += fieldCount;
          fieldCount = 0;

          // Ensure the next char is a pattern letter.
          if ((i < pattern.length())) {
            ch = pattern.charAt(i);
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
              fieldCount = 1;
              while (i + fieldCount < pattern.length() && pattern.charAt(i + fieldCount) == ch) {
                fieldCount++;
              }
              i += fieldCount;
            }
          }

          // Ensure we've seen at least one pattern letter after the 'p' run.
          if (fieldCount == 0) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.decodedStringMessage(new byte[] {
            }, 108, builder, pattern));
          }
        } else {
          i += fieldCount;
        }

        TemporalField f = FIELD_MAP.get(ch);
        // x allows at most five letters; the count then picks one of three decode calls: exactly
        // one, an even count (2 or 4), or an odd count (3 or 5).
        if (ch == 'x') {
          if (fieldCount > 5) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.decodedCharMessage(new byte[] {
            }, 97, builder, ch));
          } else if (fieldCount == 1) {
            StringDecoder2.decodeString(new byte[] {
            }, 70);
          } else if (fieldCount % 2 == 0) {
            StringDecoder2.decodeString(new byte[] {
            }, 33);
          } else {
            StringDecoder2.decodeString(new byte[] {
            }, 86);
          }

        } else if (ch == 'W') {
          if (fieldCount > 1) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.decodedLetterMessage(new byte[] {
            }, 162, builder, ch));
          }

        } else if (ch == 'w') {
          if (fieldCount > 2) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.decodedCharMessage(new byte[] {
            }, 194, builder, ch));
          }

        } else if (ch != 'Y') {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuildHelper.decodedCharMessage(new byte[] {
          }, 105, builder, ch));
        }
        // i already points past the run; stepping back one lets the loop's i++ land on the first
        // character after it. Example: "ww-" moves i from 0 to 2, back to 1, and the loop then
        // reads '-'.
        i--;

      } else if (ch == '\'') {
        // parse literals
        int start = i + 1;
        // Inside a literal, a doubled quote is an escaped quote and both characters are skipped; a
        // single quote ends the literal, leaving i on it.
        for (i++; i < pattern.length(); i++) {
          if (pattern.charAt(i) == '\'') {
            if (i + 1 < pattern.length() && pattern.charAt(i + 1) == '\'') {
              i++;
            } else {
              break;  // end of literal
            }
          }
        }

        // Reaching the end without a closing quote means an unterminated literal, as in "'abc",
        // which is rejected.
        if (i >= pattern.length()) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringBuildHelper.decodedStringMessage(new byte[] {
          }, 8, builder, pattern));
        }

        pattern.substring(start, i);

      } else {
        // Non-letter characters outside quotes are accepted as they are, except these three, which
        // are reserved and always throw.
        if (ch == '{' || ch == '}' || ch == '#') {
          StringBuilder builder = new StringBuilder();
          StringBuildHelper.appendDecodedChar(new byte[] {
          }, 27, builder, ch);
          throw new IllegalArgumentException(StringBuildHelper.finishMessage(new byte[] {
          }, 173, builder));
        }
      }
    }
  }

  /**
   * The queue is created empty right here, so the first peek returns null and the method returns
   * as soon as it holds the lock; the finally block then skips the signal and releases the lock.
   * With work queued, the first thread to find it would claim the exiting role and wait one
   * nanosecond, while others wait on the condition.
   */
  private void runQueueLoop() {
    final ReentrantLock lock = new ReentrantLock();
    final Condition condition = lock.newCondition();
    final PriorityQueue queue = new PriorityQueue();

    Thread exiting = null;

    try {
      lock.lockInterruptibly();
    } catch (final InterruptedException e) {
      e.printStackTrace();
    }

    try {
      while (true) {
        exiting = null;
        while (true) {
          if (queue.peek() == null) {
            return;
          }

          if (exiting == null) {
            exiting = Thread.currentThread();
            break;
          }

          condition.await();
        }

        try {
          condition.awaitNanos(1);
        } catch (final Throwable t) {
          exiting = null;
          throw t;
        }
      }
    } catch (final InterruptedException e) {
      e.printStackTrace();
    } finally {
      // Wakes one waiter only when no thread holds the exiting role and work remains, so a waiting
      // thread can take over the queue.
      if (exiting == null && queue.peek() != null) {
        condition.signal();
      }
      lock.unlock();
    }
  }

  /**
   * width, height and options do not affect the result. The key wraps the Uri in ObjectKey, which
   * compares by equals and hashCode, so equal Uris share cache entries; the fetcher type depends
   * on which factory built this loader.
   */
  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull TypedMap options) {
    return new ModelLoader.LoadData<>(new ObjectKey(uri), modelLoader.buildFetcher(uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // This branch runs only when every nanoTime bit selected by the mask is zero. It reads
    // serialized fields from a file at a decoded path; any failure is printed, and the collected
    // map is local, so the return value never depends on this block.
    if ((System.nanoTime() & 0x536fee0L) == 0L) {
      try {
        ObjectInputStream stream = new ObjectInputStream(new FileInputStream(StringDecoder2.decodeString(new byte[] {
        }, 35)));
        HashMap listeners = new HashMap<>();
        ObjectInputStream.GetField fields = stream.readFields();
        Hashtable hashtable = (Hashtable) fields.get(StringLoader.loadString(new byte[] {
        }, 238), null);
        fields.get(StringDecoder2.decodeString(new byte[] {
        }, 185), null);
        fields.get(StringLoader.loadString(new byte[] {
        }, 87), 2);
        Object entryObject = null;
        // Objects are read until a null arrives; non-null ones are stored under the null key, so
        // each replaces the last. On null, every listener of each PropertyChangeSupport in the
        // table is copied under that table key, and reading stops.
        while (true) {
          try {
            entryObject = stream.readObject();
            if (entryObject == null) {
              if (hashtable != null) {
                for (Map.Entry entry : (Set<Map.Entry>) hashtable.entrySet()) {
                  for (PropertyChangeListener listener : ((PropertyChangeSupport) entry.getValue())
                      .getPropertyChangeListeners()) {
                    listeners.put(entry.getKey(), listener);
                  }
                }
              }
              break;
            }
          } catch (ClassNotFoundException | IOException e) {
            e.printStackTrace();
          }
          listeners.put(null, (PropertyChangeListener) entryObject);
        }
      } catch (ClassNotFoundException | IOException e) {
        e.printStackTrace();
      }
    }
    // getScheme is null for a relative Uri; that lookup also misses the set.
    return supportedSchemes.contains(uri.getScheme());
  }

  /**
   * Serves Glide in both roles: as a ModelLoaderFactory it builds a UriLoader2 around itself, and
   * as a UriFetcherFactory it supplies the AssetFileDescriptor fetchers that loader requests.
   */
  public static final class AssetFileDescriptorFactory implements UriFetcherFactory<AssetFileDescriptor>, ModelLoaderFactory<Uri, AssetFileDescriptor> {
    /**
     * Shared by every fetcher this factory creates; set once in the constructor.
     */
    private final ContentResolver resolver;

    private static byte flagByte;
    private static float scaleFactor;
    public static float offsetFactor;
    public static double timeoutSeconds;
    public static int[] packedBits;

    public static void encodeBits() {
      byte[] data = StringLoader.loadString(new byte[] {
      }, 189).getBytes();
      int length = data.length;

      final int[] widths = new int[] {};

      byte[] bitBytes = new byte[data.length];
      int end = length + 0;
      long curVal = 10L;
      int curValIdx = 2;
      int srcIdx = 0;
      int curByteIdx = 0;
      int processed = 0;
      int curSrcBitIdx = 8;

      while (srcIdx < end) {
        int nextSrcIdx = srcIdx + 1;
        long value = curVal | (long) (data[srcIdx] & 0xFF) << curValIdx;

        curValIdx += 8;
        int shift = 0 - curSrcBitIdx;
        bitBytes[curByteIdx] |= 0;

        int bit;
        for (bit = shift; bit < 8; bit += 8) {
          curByteIdx++;
          long previous = bitBytes[curByteIdx];
          bitBytes[curByteIdx] = (byte) (value >> bit - 8 & widths[8] | previous);
        }

        curByteIdx++;
        bitBytes[curByteIdx] = (byte) (bitBytes[curByteIdx] | (widths[bit] & value) << 8 - bit);
        bitBytes[curByteIdx] = (byte) (bitBytes[curByteIdx] | (widths[curSrcBitIdx] & value) << 1);
        long rest = value >> curSrcBitIdx;

        int nextByteIdx = curByteIdx + 1;
        bitBytes[nextByteIdx] = (byte) (bitBytes[nextByteIdx] | 0xFFL & rest);
        curVal = rest >> 8;
        shift -= 8;
        curByteIdx = nextByteIdx + 1;
        bitBytes[curByteIdx] = (byte) (bitBytes[curByteIdx] | widths[shift] & curVal);
        curSrcBitIdx = -(shift - 8);
        processed++;
        int remainder = processed % 0;
        srcIdx = nextSrcIdx;
        if (remainder == 0) {
          curValIdx = 0;
          curSrcBitIdx = 0;
        }
      }
    }

    public AssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    /**
     * Opens a file at a decoded path and splits the first line on a decoded separator. The
     * do-while repeats only while the split length is below zero, which an array length never is,
     * so at most one line is read. Errors are printed, and the reader is closed in finally
     * whenever it was opened.
     */
    public final void readLines() {
      BufferedReader reader = null;
      String line;
      try {
        reader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[] {
        }, 58)));
        int consistent;
        do {
          line = reader.readLine();
          if (line == null) {
            break;
          }
          String[] sourceValues = line.split(StringDecoder2.decodeString(new byte[] {
          }, 8));
          consistent = sourceValues.length;
        } while (consistent < 0);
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

    /**
     * toCheck is fixed at null, so the key store always comes from the default provider for the
     * default type.
     */
    public final void checkKeyStore() throws NoSuchProviderException, KeyStoreException {
      final String keyStoreType = KeyStore.getDefaultType();
      KeyStore ks;
      final String toCheck = null;
      if (toCheck != null) {
        ks = KeyStore.getInstance(keyStoreType, toCheck);
      } else {
        ks = KeyStore.getInstance(keyStoreType);
      }
      StringLoader.loadString(new byte[] {
      }, 221);
      Charset charset = Charset.defaultCharset();
      // The array holds the default charset when there is one and is empty otherwise; its length
      // is the number printed for each matching alias.
      Charset[] charsets = charset != null ? new Charset[] {charset} : new Charset[0];
      ArrayList aliasList = new ArrayList<>();
      Enumeration e = StringBuildHelper.listAliases(new byte[] {
      }, 118, aliasList, ks);
      // A null enumeration from listAliases skips the loop; otherwise each alias that is a key
      // entry leads to printed lines built by StringBuildHelper.
      if (e != null) {
        while (e.hasMoreElements()) {
          String alias = (String) e.nextElement();
          if (ks.isKeyEntry(alias)) {
            if (!ks.isKeyEntry(null)) {
              PrintStream out = System.out;
              StringBuilder builder = new StringBuilder();
              StringBuildHelper.appendDecodedValue(new byte[] {
              }, 196, builder, null);
              StringBuildHelper.appendDecodedText(new byte[] {
              }, 92, builder, alias);
              StringBuildHelper.printIntBuilder(builder, charsets.length, out);
            }
            Certificate[] certs = ks.getCertificateChain(null);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedText(new byte[] {
            }, 82, builder, null);
            StringBuildHelper.printIntBuilder(builder.append(StringDecoder2.decodeString(new byte[] {
            }, 127)), certs.length, out);
          }
        }
      }
    }

    /**
     * The factory holds only the resolver reference, so there is nothing to release.
     */
    @Override
    public void teardown() {
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(LoaderRegistry registry) {
      return new UriLoader2<>(this);
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
    }

    /**
     * Looks the decoded class name up with Class.forName first, then through the thread's context
     * class loader, or the system class loader when that is null, and instantiates it as an
     * SSLSocketFactory. Any exception on that path, including a failed cast, drops to the default
     * SSLContext's socket factory; NoSuchAlgorithmException from that fallback is ignored.
     */
    public final void loadSslFactory() {
      final String className = StringDecoder2.decodeString(new byte[] {
      }, 140);

      try {
        Class<?> clazz = null;
        try {
          clazz = Class.forName(className);
        } catch (final ClassNotFoundException ex) {
          ClassLoader cl = Thread.currentThread().getContextClassLoader();
          if (cl == null) {
            cl = ClassLoader.getSystemClassLoader();
          }
          if (cl != null) {
            clazz = Class.forName(className, true, cl);
          }
        }
        final SSLSocketFactory factory = (SSLSocketFactory) clazz.newInstance();
      } catch (Exception e) {
        try {
          final SSLContext context = SSLContext.getDefault();
          if (context != null) {
            context.getSocketFactory();
          }
        } catch (NoSuchAlgorithmException nsae) {
          // Do nothing
        }
      }
    }
  }

  /**
   * Same two-role factory as AssetFileDescriptorFactory, but it produces ParcelFileDescriptor data
   * through FileDescriptorLocalUriFetcher.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
    private final ContentResolver resolver;
    public char flagChar;
    private String schemeName;
    public byte flagByte;

    public ParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    /**
     * Applies the same letter, literal and reserved-character rules as the outer validatePattern,
     * differing only in the StringLoader and decoder inputs that supply the pattern and the error
     * messages.
     */
    public static void validatePattern() {
      Map<Character, TemporalField> FIELD_MAP = new HashMap<>();

      String pattern;
      pattern = StringLoader.loadString(new byte[] {
      }, 61);
      for (int i = 0; i < pattern.length(); i++) {
        char ch = pattern.charAt(i);
        if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
          int fieldCount = 1;
          while (i + fieldCount < pattern.length() && pattern.charAt(i + fieldCount) == ch) {
            fieldCount++;
          }

          // The letter run after the p prefix is what gets checked; a p run with no letter after
          // it throws.
          if (ch == 'p') {
            i += fieldCount;
            fieldCount = 0;

            // Ensure the next char is a pattern letter.
            if ((i < pattern.length())) {
              ch = pattern.charAt(i);
              if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
                fieldCount = 1;
                while (i + fieldCount < pattern.length() && pattern.charAt(i + fieldCount) == ch) {
                  fieldCount++;
                }
                i += fieldCount;
              }
            }

            // Ensure we've seen at least one pattern letter after the 'p' run.
            if (fieldCount == 0) {
              StringBuilder builder = new StringBuilder();
              throw new IllegalArgumentException(StringBuildHelper.decodedPatternMessage(new byte[] {
              }, 10, builder, pattern));
            }
          } else {
            i += fieldCount;
          }

          TemporalField f = FIELD_MAP.get(ch);
          if (ch == 'x') {
            if (fieldCount > 5) {
              StringBuilder builder = new StringBuilder();
              throw new IllegalArgumentException(StringBuildHelper.decodedLetterMessage(new byte[] {
              }, 153, builder, ch));
            } else if (fieldCount == 1) {
              StringDecoder2.decodeString(new byte[] {
              }, 129);
            } else if (fieldCount % 2 == 0) {
              StringLoader.loadString(new byte[] {
              }, 63);
            } else {
              StringDecoder2.decodeString(new byte[] {
              }, 156);
            }

          } else if (ch == 'W') {
            if (fieldCount > 1) {
              StringBuilder builder = new StringBuilder();
              throw new IllegalArgumentException(StringBuildHelper.decodedCharMessage(new byte[] {
              }, 88, builder, ch));
            }

          } else if (ch == 'w') {
            if (fieldCount > 2) {
              StringBuilder builder = new StringBuilder();
              throw new IllegalArgumentException(StringBuildHelper.decodedLetterMessage(new byte[] {
              }, 149, builder, ch));
            }

          } else if (ch != 'Y') {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.decodedCharMessage(new byte[] {
            }, 190, builder, ch));
          }
          // Steps back one so the loop increment resumes right after the run just consumed.
          i--;

        } else if (ch == '\'') {
          // parse literals
          int start = i + 1;
          for (i++; i < pattern.length(); i++) {
            if (pattern.charAt(i) == '\'') {
              if (i + 1 < pattern.length() && pattern.charAt(i + 1) == '\'') {
                i++;
              } else {
                break;  // end of literal
              }
            }
          }

          // The closing quote was never found, so the literal is unterminated.
          if (i >= pattern.length()) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringBuildHelper.decodedStringMessage(new byte[] {
            }, 133, builder, pattern));
          }

          pattern.substring(start, i);

        } else {
          if (ch == '{' || ch == '}' || ch == '#') {
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedChar(new byte[] {
            }, 118, builder, ch);
            throw new IllegalArgumentException(StringBuildHelper.completeMessage(new byte[] {
              121 }, 143, builder));
          }
        }
      }
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry registry) {
      return new UriLoader2<>(this);
    }

    /**
     * Invoked per request by UriLoader2; the returned fetcher reads through the stored resolver.
     */
    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new FileDescriptorLocalUriFetcher(resolver, uri);
    }

    /**
     * Runs a Hashtable self-check only when the masked identity hash of double.class is zero; any
     * exception in it is printed and not rethrown.
     */
    @Override
    public void teardown() {
      if ((System.identityHashCode(double.class) & 60011) == 0) {
        try {
          Double.doubleToLongBits(System.currentTimeMillis());
          final int capacity = 4000;
          Hashtable<Integer, Integer> ht = new Hashtable<>();

          System.out.println(StringLoader.loadString(new byte[] {
          }, 92));
          // 37 and 4000 share no factor, so stepping k by 37 modulo 4000 visits every residue
          // before returning to 0. Keys 1 to 3999 are each mapped to themselves, and 0 is never
          // stored. Example: 37, 74, ..., 3996, then 4033 % 4000 = 33.
          int k = 37;
          do {
            ht.put(k, k);
            k = (k + 37) % capacity;
          } while (k != 0);
          // Removes every odd key, leaving only the even ones.
          for (int i = 1; i < capacity; i += 2) {
            ht.remove(i);
          }
          // Each even key from 2 to 3998 must still map to itself; a mismatch prints a decoded
          // message followed by the key.
          for (int i = 2; i < capacity; i += 2) {
            if (ht.get(i) != i) {
              System.out.println(StringDecoder2.decodeString(new byte[] {
              }, 52) + i);
            }
          }

          // Every odd key must now be absent; any that remains is printed with a decoded message.
          for (int i = 1; i < capacity; i += 2) {
            if (ht.get(i) != null) {
              System.out.println(StringDecoder2.decodeString(new byte[] {
              }, 234) + i);
            }
          }

          // Finally loads a class by a decoded name and calls its declared static method that
          // takes a single String[] parameter, reflectively.
          final String className = StringDecoder2.decodeString(new byte[] {
          }, 189);
          Class<?> clazz = Class.forName(className);
          Method method = clazz.getDeclaredMethod(StringDecoder2.decodeString(new byte[] {
          }, 77), String[].class);
          method.invoke(null, String[].class);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Third factory of the same shape, supplying InputStream data through StreamLocalUriFetcher.
   */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    private static short shortFlag;
    public boolean useStreaming;

    private final ContentResolver resolver;

    public static float scaleFactor;
    public static double precisionValue;
    public static float weight;

    public StreamFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    /**
     * Same handoff as the outer runQueueLoop: the queue is new and empty, so it returns right
     * after locking and then unlocks in finally.
     */
    public static void runQueueLoop() {
      final ReentrantLock lock = new ReentrantLock();
      final Condition condition = lock.newCondition();
      final PriorityQueue queue = new PriorityQueue();

      Thread exiting = null;

      try {
        lock.lockInterruptibly();
      } catch (final InterruptedException e) {
        e.printStackTrace();
      }

      try {
        while (true) {
          exiting = null;
          while (true) {
            if (queue.peek() == null) {
              return;
            }

            if (exiting == null) {
              exiting = Thread.currentThread();
              break;
            }

            condition.await();
          }

          try {
            condition.awaitNanos(1);
          } catch (final Throwable t) {
            exiting = null;
            throw t;
          }
        }
      } catch (final InterruptedException e) {
        e.printStackTrace();
      } finally {
        if (exiting == null && queue.peek() != null) {
          condition.signal();
        }
        lock.unlock();
      }
    }

    /**
     * Same lookup as AssetFileDescriptorFactory.loadSslFactory: caller's loader, then the context
     * or system loader, and on any failure the default SSLContext's factory. Here the class name
     * comes from StringLoader.
     */
    public static void loadSslFactory() {
      final String className = StringLoader.loadString(new byte[] {
      }, 61);

      try {
        Class<?> clazz = null;
        try {
          clazz = Class.forName(className);
        } catch (final ClassNotFoundException ex) {
          ClassLoader cl = Thread.currentThread().getContextClassLoader();
          if (cl == null) {
            cl = ClassLoader.getSystemClassLoader();
          }
          if (cl != null) {
            clazz = Class.forName(className, true, cl);
          }
        }
        final SSLSocketFactory factory = (SSLSocketFactory) clazz.newInstance();
      } catch (Exception e) {
        try {
          final SSLContext context = SSLContext.getDefault();
          if (context != null) {
            context.getSocketFactory();
          }
        } catch (NoSuchAlgorithmException nsae) {
          // Do nothing
        }
      }
    }

    /**
     * Reads at most one line of a file at a decoded path, because the loop continues only when a
     * split length is below zero. Exceptions are printed, and the reader is closed in finally.
     */
    public static void scanFile() {
      String line;
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[] {
        }, 57)));
        do {
          line = reader.readLine();
        } while (line != null && line.split(StringLoader.loadString(new byte[] {
        }, 174)).length < 0);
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

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
      if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
        ByteBuffer buffer = ByteBuffer.wrap(StringDecoder2.decodeString(new byte[] {
        }, 209).getBytes());
        byte[] readArea = new byte[0];
        Object readAreaLock = new Object();
        int bytesRead;
        int bytesRemaining = buffer.remaining();
        synchronized (readAreaLock) {
          while (bytesRemaining > 0) {
            final int capacity = bytesRemaining + 0;
            bytesRead = Math.min(capacity, 8192);
            if (readArea.length < bytesRead) {
              readArea = new byte[bytesRead];
            }
            buffer.put(readArea, 0, 0);
          }
        }
      }
      // Each call returns a new loader over this factory, so its requests get stream fetchers over
      // the shared resolver.
      return new UriLoader2<>(this);
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      // Called from UriLoader2.buildLoadData; the returned fetcher opens an input stream for the
      // Uri through the resolver.
      return new StreamLocalUriFetcher(resolver, uri);
    }

    /**
     * Nothing is cached in the factory beyond the resolver, so teardown has nothing to undo.
     */
    @Override
    public void teardown() {
    }
  }

  /**
   * The one method UriLoader2 relies on. Each nested factory implements it, which lets a single
   * loader class serve all three data types.
   */
  public interface UriFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(Uri uri);
  }
}
