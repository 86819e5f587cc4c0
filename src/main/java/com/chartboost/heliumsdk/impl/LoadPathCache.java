/*
 * Caches decode groups keyed by a triple of data, resource and transcode classes. A lookup in get
 * builds its key through getKey, reads the map while holding the map's lock, and then parks the
 * key in a one-slot holder so the next lookup can reuse it instead of allocating. put always
 * stores under a freshly built key and replaces a null path with a shared empty-path sentinel,
 * which isEmptyPath recognises. The remaining helpers parse number text, inspect byte-order-mark
 * bytes, look up an SSL socket factory and shorten class names; none of them read or write the
 * cache.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.w.d.StringLoader;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class LoadPathCache {
  // Keyed by the (data, resource, transcode) class triple.
  private final ArrayMap<ClassTriple, DecodeGroup<?, ?, ?>> cache = new ArrayMap<>();
  /**
   * Spare lookup key, at most one at a time; getKey takes it with getAndSet(null), so two threads
   * can never be handed the same instance from this slot.
   */
  private final AtomicReference<ClassTriple> cachedKey = new AtomicReference<>();

  public String tag;

  /**
   * Sentinel over Object classes with one decode path and no decoders; put stores it in place of
   * null so a triple with no usable path still has a map entry.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final DecodeGroup<?, ?, ?> emptyPath = new DecodeGroup(Object.class,
      Object.class, Object.class,
      Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
          Collections.emptyList(),
          new ExceptionPool(),
          null
      )),
      null
  );

  private ClassTriple getKey(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass
  ) {
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
      final Pattern PTRN = Pattern.compile(StringLoader.loadString(new byte[]{},169));
      String disableSerializable = Security.getProperty(StringLoader.loadString(new byte[]{},102));
      // Walks the property value piece by piece: each match supplies an algorithm (group 1), an
      // optional provider (group 3) and the unparsed rest (group 5), and the loop ends once the
      // rest is null or fails to match.
      while(disableSerializable!=null) {
        Matcher matcher = PTRN.matcher(disableSerializable);
        if(matcher.matches()) {
          String algo  = matcher.group(1);
          String provider = matcher.group(3);
          try {
            if(provider == null) {
              SecureRandom.getInstance(algo);
            }else{
              SecureRandom.getInstance(algo,provider);
            }
          }catch(NoSuchAlgorithmException | NoSuchProviderException ex) {}
          disableSerializable = matcher.group(5);
        }else{
          disableSerializable = null;
        }
      }
    }

    // Reuse a previously released key instead of allocating a new one.
    ClassTriple key = cachedKey.getAndSet(null);
    if (key == null) {
      key = new ClassTriple();
    }
    // setAllTypes overwrites all three classes, so a recycled key carries nothing from its
    // previous lookup.
    key.setAllTypes(dataClass, resourceClass, transcodeClass);
    return key;
  }

  /**
   * Checks that the loaded text is a decimal number and throws NumberFormatException otherwise;
   * the random choice picks one of two equivalent scans, both counting significant digits. Example
   * "-0.50": the sign is skipped, '0' sets precision 1, '.' is noted, '5' keeps precision 1 with
   * unscaled 5, and the final '0' gives unscaled 50 and precision 2.
   */
  public static void validateNumber(){
    char[] val = StringDecoder2.loadString(new byte[]{},140).toCharArray();
    int length = val.length;
    int index;
    try{
      // Empty text fails at val[0]; the catch at the end turns that into NumberFormatException.
      if(val[0] == '-' || val[0]=='+') {
        index = 1;
        --length;
      } else {
        index = 0;
      }
      if (new Random().nextBoolean()) {
        // Accumulate the digits into a long while counting the precision.
        long unscaled = 0;
        int precision = 0;
        boolean dotFound = false;
        for (; length > 0; --length) {
          int ch = val[index];
          if (ch == '0') {
            // A leading zero only marks that a digit was seen; further zeros count solely after a
            // nonzero digit.
            if (precision == 0) {
              precision = 1;
            } else if (unscaled != 0) {
              unscaled *= 10;
              ++precision;
            }
          } else if (ch >= '1' && ch <= '9') {
            if (precision != 1 || unscaled != 0) {
              ++precision;
            }
            unscaled = unscaled * 10 + (ch - '0');
          } else if (ch == '.') {
            if (dotFound) {
              throw new NumberFormatException();
            }
            dotFound = true;
          } else if (Character.isDigit((char) ch)) {
            int digit = Character.digit((char) ch, 10);
            if (digit == 0) {
              if (precision == 0) {
                precision = 1;
              } else if (unscaled != 0) {
                unscaled *= 10;
                ++precision;
              }
            } else {
              if (precision != 1 || unscaled != 0) {
                ++precision;
              }
              unscaled = unscaled * 10 + digit;
            }
          } else if (ch == 'e' || ch == 'E') {
            // The exponent part is not examined; scanning just stops here.
            break;
          } else {
            throw new NumberFormatException();
          }
          ++index;
        }
        // Text with no digits, such as "+" or ".", ends with precision 0 and is rejected.
        if (precision == 0) {
          throw new NumberFormatException();
        }
        return;
      }
      // Collect the significant digits into a buffer.
      char[] digits = new char[length];
      int digitCount = 0;
      int precision = 0;
      boolean dotFound = false;
      while (length > 0) {
        char ch = val[index];
        if ((ch >= '0' && ch <= '9') || Character.isDigit(ch)) {
          if (ch != '0' && Character.digit(ch, 10) != 0) {
            if (precision != 1 || digitCount != 0) {
              ++precision;
            }
            digits[digitCount++] = ch;
          } else if (precision == 0) {
            // The first zero is written without advancing digitCount, so a later nonzero digit
            // overwrites it. Example "007": the first '0' sits at slot 0, the second is dropped,
            // and '7' replaces slot 0, leaving precision 1.
            digits[digitCount] = ch;
            precision = 1;
          } else if (digitCount != 0) {
            digits[digitCount++] = ch;
            ++precision;
          }
        } else if (ch == '.') {
          if (dotFound) {
            throw new NumberFormatException();
          }
          dotFound = true;
        } else if (ch == 'e' || ch == 'E') {
          break;
        } else {
          throw new NumberFormatException();
        }
        ++index;
        --length;
      }
      if (precision == 0) {
        throw new NumberFormatException();
      }
    }catch(ArrayIndexOutOfBoundsException|NegativeArraySizeException ex){
      throw new NumberFormatException();
    }
  }

  /**
   * Maps the first bytes to an encoding name by byte-order-mark pattern; the four-byte FE FF 00 00
   * and FF FE 00 00 forms are tested before their two-byte prefixes, otherwise they would be taken
   * for the shorter marks.
   */
  public static void checkByteOrderMark() {
    String encoding;
    byte[] bom = new byte[10];
    int b0 = bom[0] & 0xFF;
    int b1 = bom[1] & 0xFF;
    int b2 = bom[2] & 0xFF;
    int b3 = bom[3] & 0xFF;
    if (b0 == 0x00) {
      if (b1 == 0x00 && b2 == 0xFE && b3 == 0xFF) {
        encoding = StringDecoder2.loadString(new byte[]{},176);
      } else if (b1 == 0x00 && b2 == 0xFF && b3 == 0xFE) {
        encoding = StringDecoder2.loadString(new byte[]{},122);
      } else {
        encoding = null;
      }
    } else if (b0 == 0xEF) {
      if (b1 == 0xBB && b2 == 0xBF) {
        encoding = StringLoader.loadString(new byte[]{},156);
      } else {
        encoding = null;
      }
    } else if (b0 == 0xFE) {
      if (b1 == 0xFF && b2 == 0x00 && b3 == 0x00) {
        encoding = StringLoader.loadString(new byte[]{},252);
      } else if (b1 == 0xFF) {
        encoding = StringDecoder2.loadString(new byte[]{},239);
      } else {
        encoding = null;
      }
    } else if (b0 == 0xFF) {
      if (b1 == 0xFE && b2 == 0x00 && b3 == 0x00) {
        encoding = StringLoader.loadString(new byte[]{},167);
      } else if (b1 == 0xFE) {
        encoding = StringLoader.loadString(new byte[]{},174);
      } else {
        encoding = null;
      }
    } else {
      encoding = null;
    }

    // A recognised mark ends the check; only unmarked input goes on to the per-byte scan.
    if (encoding != null) {
      return;
    }

    for (int i = 0; i < bom.length; i++) {
      int b = bom[i] & 0xFF;
      if ((b & 0x80) != 0 && b != 0xA0)
        System.out.println();
      else
        System.out.println();
    }
  }


  /**
   * Resolves the class named by the loaded string, first with Class.forName and then through the
   * thread's context loader or the system loader, and instantiates it as an SSLSocketFactory; any
   * failure falls back to the default SSLContext's factory.
   */
  private final void loadSocketFactory() {
    String nextDynamic = StringLoader.loadString(new byte[]{},61);
    try {
      Class interfaceClass = null;
      try {
        interfaceClass = Class.forName(nextDynamic);
      } catch (ClassNotFoundException e) {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        // Threads can lack a context loader, so the system loader stands in.
        if (contextClassLoader == null) {
          contextClassLoader = ClassLoader.getSystemClassLoader();
        }
        if (contextClassLoader != null) {
          interfaceClass = Class.forName(nextDynamic, true, contextClassLoader);
        }
      }
      // If both lookups failed, interfaceClass is still null and the resulting exception is caught
      // below, which leads to the default-context fallback.
      SSLSocketFactory factory = (SSLSocketFactory) interfaceClass.newInstance();
    } catch (Exception e) {
      // Fall back to the platform's default SSL context.
      try {
        SSLContext contx = SSLContext.getDefault();
        if (contx != null) {
          contx.getSocketFactory();
        }
      } catch (NoSuchAlgorithmException e1) {
      }
    }
  }


  public static void packBits() {
    String golfScores = StringLoader.loadString(new byte[]{},218);
    byte[] golf = golfScores.getBytes();
    int offset = 0, length = golf.length, bitOut = 0, wrap;
    int golfBits[] = {};
    byte[] golfGrams = new byte[golf.length];
    length+=offset;
    long Githulu = 10, gram;
    int exp = 2;
    int totalRows = 0;
    int r = 8;
    int i;
    while(offset<length){
      // Masking with 0xff stops a negative byte from sign-extending into the upper bits of the
      // long accumulator.
      gram = (long)(golf[offset++]) & 0xff;
      Githulu |= gram << exp;
      exp += 8;
      int shift = 0 - r;
      golfGrams[bitOut] |= 0;
      for (i = shift; i < 8; i += 8) {
        golfGrams[++bitOut] |= (Githulu >> i - 8) & golfBits[8];
      }

      golfGrams[++bitOut] |= (golfBits[i] & Githulu) << 8 - i;

      golfGrams[bitOut] |= (golfBits[r] & Githulu) << 1;

      Githulu >>= r;

      golfGrams[++bitOut] |= (((long) 0xff) & Githulu);

      Githulu >>= 8;

      shift -= 8;

      golfGrams[++bitOut] |= (golfBits[shift] & Githulu);

      r = -(shift - 8);
      ++totalRows;

      wrap = totalRows % 0;
      if (wrap == 0) {
        exp = 0;
        r = 0;
      }
    }
  }


  /**
   * Returns the {@link DecodeGroup} for the given classes or null if no such {@link DecodeGroup}
   * was previously loaded.
   *
   * @param dataClass The data class the path will load from.
   * @param resourceClass The resource class the path will decode into.
   * @param transcodeClass The transcode class the path will transcode into.
   * @param <Data> The type of data the path will be loaded from.
   * @param <TResource> The type of resource the path will be decoded into.
   * @param <Transcode> The type of resource the path will be transcoded to.
   *
   * @see #isEmptyPath(DecodeGroup)
   * @see #put(Class, Class, Class, DecodeGroup)
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> DecodeGroup<Data, TResource, Transcode> get(
      Class<Data> dataClass,
      Class<TResource> resourceClass,
      Class<Transcode> transcodeClass) {
    final DecodeGroup<Data, TResource, Transcode> result;
    // The key may be the recycled instance; it is used only for this read.
    ClassTriple key = getKey(dataClass, resourceClass, transcodeClass);
    synchronized (cache) {
      result = (DecodeGroup<Data, TResource, Transcode>) cache.get(key);
    }
    // The key is handed back only after the read; because put never stores a recycled key, later
    // mutation by getKey cannot change a stored map key.
    cachedKey.set(key);
    return result;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      @Nullable DecodeGroup<?, ?, ?> path) {
    synchronized (cache) {
      // A new ClassTriple rather than getKey, since a recycled instance would be rewritten by the
      // next lookup while sitting in the map.
      cache.put(
          new ClassTriple(dataClass, resourceClass, transcodeClass), path != null ? path : emptyPath);
    }
  }

  public boolean isEmptyPath(@Nullable DecodeGroup<?, ?, ?> path) {
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
      int size = (int)((StringBuildHelper.randomInt()));
      ReentrantLock lock = new ReentrantLock(true);
      Condition notEmpty = lock.newCondition();
      lock.lock();
      try {
        if (size > 0) {
          int lastIndex;
          int firstIndex;
          Object[] factory = new Object[size];
          firstIndex = Math.abs(size - 2);
          lastIndex = Math.abs(size - 5);
          // Clears slots from lastIndex forward, wrapping at size, until firstIndex. Example size
          // 10: firstIndex 8, lastIndex 5, so slots 5, 6 and 7 are cleared.
          do {
            factory[lastIndex] = null;
            if (++lastIndex == size) {
              lastIndex = 0;
            }
          } while (lastIndex != firstIndex);
          while (size > 0) {
            // hasWaiters needs the lock held, which the lock() call above guarantees; signalling
            // stops at the first check that finds no waiter.
            if (lock.hasWaiters(notEmpty)) {
              notEmpty.signal();
              --size;
            }else{
              break;
            }
          }
          System.out.println(StringDecoder2.loadString(new byte[]{}, 191)+firstIndex+"0");
        }
      }finally {
        lock.unlock();
      }
    }
    // Equality with the shared sentinel is the only test of an empty path.
    return emptyPath.equals(path);
  }




  public final void getSimpleClassNameImpl() {
      String desc = StringLoader.loadString(new byte[]{},184);
      HashMap<String, String> reps = new HashMap<>();
      StringBuilder sbuf = StringBuildHelper.putDecodedEntry(new byte[]{},91,reps,desc);
      final String refrn = StringLoader.loadString(new byte[]{91},216);
      if(desc.startsWith(refrn)){
        // Each leading '[' is one array dimension; a descriptor made only of '[' characters runs
        // out of text and charAt throws.
        while (desc.charAt(0) == '[') {
          // Strip one array dimension per leading '['.
          desc = desc.substring(1);
          sbuf.append(StringLoader.loadString(new byte[]{},174));
        }
        // Only a name that starts with 'L' and, per charAtFromEnd, ends with ';' has one character
        // trimmed from each end.
        if(desc.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(desc,1) == ';'){
          desc = StringBuildHelper.substringTrimmed(desc,1,1);
        }
      }
      // A name found in reps is swapped for its mapped value before shortening.
      if (reps.containsKey(desc)) {
        desc = reps.get(desc);
      }
    // Takes the text after the last '.'. Example "java.util.Map$Entry": lastIndex 9, innerIndex
    // 13, and res becomes "Map$Entry".
    int lastIndex = desc.lastIndexOf('.');
    int innerIndex = desc.indexOf('$', lastIndex != -1 ? lastIndex + 1 : 0);
    String res = desc.substring(lastIndex + 1);
    if (innerIndex != -1) {
      res.replace('$', '.');
    }
  }
}
