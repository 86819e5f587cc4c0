/*
 * Keeps an ordered list of type-to-provider entries and answers lookups by scanning it from the
 * front. A lookup returns the provider of the first entry whose registered type is the requested
 * class or a supertype of it. register appends at the end and addServiceFirst inserts at the
 * front, so a provider added with addServiceFirst wins over every matching entry already present.
 * The three list operations are synchronized on the registry instance and share the single
 * services list as their state. ServiceEntry holds each type and provider pair and performs the
 * assignability test that getService relies on.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Ordered registry of providers keyed by class. A lookup returns the provider of the
 * first entry whose registered type is assignable from the requested class.
 */
public class ServiceRegistry2 {
  /**
   * Order is significant: index 0 is tested first by getService. Among the shown methods, only the
   * synchronized ones read or change this list.
   */
  private final List<ServiceEntry<?>> services = new ArrayList<>();
  public static char separator = 0x0;
  public int count = 0;
  private boolean loaded;
  public static short counter = 0;

  // Checks that a decoded string is a well-formed decimal number; the result is discarded.
  private final void validateNumber() {
    char[] chars = StringDecoder2.decodeString(new byte[]{}, 252).toCharArray();
    int remaining = chars.length;
    int count = 0;
    try {
      int position;
      // A leading sign is skipped by starting at position 1 and counting one fewer character. An
      // empty string makes chars[0] throw ArrayIndexOutOfBoundsException, which the catch at the
      // end turns into NumberFormatException.
      if (chars[0] == '-' || chars[0] == '+') {
        remaining--;
        position = 1;
      } else {
        position = 0;
      }
      // One of two scanning loops is picked at random. Each accepts digits with at most one '.',
      // stops at 'e' or 'E', and throws NumberFormatException on any other character or when no
      // digit is seen.
      if (new Random().nextBoolean()) {
        long value = 0L;
        int pointSeen = 0;
        // Trace for "-0.5": remaining drops from 4 to 3 and position starts at 1. The '0' sets
        // count to 1, '.' sets pointSeen, and '5' leaves count at 1 because value is still 0,
        // making value 5. count is nonzero, so the method returns normally.
        for (; remaining > 0; remaining--) {
          int ch = chars[position];
          if (ch != '0') {
            if (ch >= '1' && ch <= '9') {
              ch -= '0';
              // A first nonzero digit after a lone leading zero takes over that zero's count
              // instead of adding one, so count tracks significant digits with a single
              // placeholder for zero.
              if (count != 1 || value != 0L) {
                count++;
              }
              value = value * 10L + ch;
            } else if (ch == '.') {
              if (pointSeen != 0) {
                throw new NumberFormatException();
              }
              pointSeen = 1;
            } else {
              // Non-ASCII digits reach this branch. They are converted with Character.digit and
              // then handled like the ASCII digits above.
              if (!Character.isDigit((char) ch)) {
                if (ch != 'e' && ch != 'E') {
                  throw new NumberFormatException();
                }
                break;
              }
              ch = Character.digit((char) ch, 10);
              if (ch == 0) {
                if (count == 0) {
                  count = 1;
                } else if (value != 0L) {
                  value *= 10L;
                  count++;
                }
              } else {
                if (count != 1 || value != 0L) {
                  count++;
                }
                value = value * 10L + ch;
              }
            }
          } else if (count != 0) {
            // Zeros after a nonzero value scale value by 10 and are counted. Zeros before any
            // nonzero digit are not counted once count is set.
            if (value != 0L) {
              value *= 10L;
              count++;
            }
          } else {
            count = 1;
          }
          position++;
        }
        if (count == 0) {
          throw new NumberFormatException();
        }
        return;
      }
      // The buffer is sized to the characters left after the sign, which is enough for every
      // digit. In this path count serves as the decimal-point flag.
      char[] digits = new char[remaining];
      int digitIndex = 0;
      int significant = 0;
      while (true) {
        if (remaining > 0) {
          char c = chars[position];
          if (c >= '0' && c <= '9' || Character.isDigit(c)) {
            if (c != '0' && Character.digit(c, 10) != 0) {
              if (significant != 1 || digitIndex != 0) {
                significant++;
              }
              digits[digitIndex++] = c;
            } else if (significant == 0) {
              digits[digitIndex] = c;
              significant = 1;
            } else if (digitIndex != 0) {
              digits[digitIndex++] = c;
              significant++;
            }
            position++;
            remaining--;
            continue;
          }
          if (c == '.') {
            if (count != 0) {
              throw new NumberFormatException();
            }
            count = 1;
            position++;
            remaining--;
            continue;
          }
          if (c != 'e' && c != 'E') {
            throw new NumberFormatException();
          }
        }
        // The loop ends when input runs out or at an exponent marker. An input holding no digit at
        // all is rejected here.
        if (significant == 0) {
          throw new NumberFormatException();
        }
        break;
      }
      return;
    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
      throw new NumberFormatException();
    }
  }

  public final void printHelp() {
    // With this empty array the length test fails first, so control goes to the println in the
    // outer else branch.
    String[] args = new String[]{};
    // If the first argument equals either of the first two strings, control also falls to the
    // outer else branch and prints the default message.
    if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 106).equals(args[0])
        && !StringLoader.loadString(new byte[]{}, 228).equals(args[0])) {
      if (StringLoader.loadString(new byte[]{}, 167).equals(args[0])) {
        System.out.println(StringDecoder2.decodeString(new byte[]{}, 146));
      } else {
        String command = args[0];
        try {
          if (StringLoader.loadString(new byte[]{}, 239).equals(command)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringLoader.loadString(new byte[]{}, 68).equals(command)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringDecoder2.decodeString(new byte[]{}, 85).equals(command)) {
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 135));
          } else {
            // An unrecognised command is wrapped between two strings in an Exception message,
            // which the catch passes to printAndExit with code 1.
            if (!StringLoader.loadString(new byte[]{}, 140).equals(command)) {
              throw new Exception(StringLoader.loadString(new byte[]{}, 211)
                      + command + StringDecoder2.decodeString(new byte[]{}, 15));
            }
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 197));
          }
        } catch (Exception e) {
          StringBuildHelper.printAndExit(e, System.err, 1);
        }
      }
    } else {
      System.out.println(StringDecoder2.decodeString(new byte[]{}, 79));
    }
  }

  /**
   * Pairs a registered type with its provider. The type is private, so matching goes through
   * matchesType, while getService reads the public provider directly.
   */
  public static final class ServiceEntry<T> {
    public static double ratio = 0.0;
    public static byte flag;
    public static char delimiter;
    private static long timestamp;
    public byte priority = 0;
    private final Class<T> serviceType;
    public final TypeProvider<T> provider;

    public ServiceEntry(@NonNull Class<T> serviceType,
        @NonNull TypeProvider<T> provider) {
      this.serviceType = serviceType;
      this.provider = provider;
    }

    private static void printUsage() {
          String[] args = new String[]{};
            // The args array is empty, so the first condition holds and only the println directly
            // below runs.
            if (args.length == 0 || StringLoader.loadString(new byte[]{}, 95).equals(args[0])
                || StringLoader.loadString(new byte[]{}, 128).equals(args[0])) {
              System.out.println(StringDecoder2.decodeString(new byte[]{}, 96));
            } else if (StringDecoder2.decodeString(new byte[]{}, 84).equals(args[0])) {
              System.out.println(StringLoader.loadString(new byte[]{}, 212));
            } else {
              try {
                String command = args[0];
                if (StringLoader.loadString(new byte[]{}, 104).equals(command)) {
                  System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringLoader.loadString(new byte[]{}, 238).equals(command)) {
                  System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if (StringDecoder2.decodeString(new byte[]{}, 241).equals(command)) {
                  System.out.println(StringLoader.loadString(new byte[]{}, 111));
                } else if (StringLoader.loadString(new byte[]{}, 140).equals(command)) {
                  System.out.println(StringLoader.loadString(new byte[]{}, 169));
                } else {
                  // Unknown commands build an error message around the command and go to
                  // printAndExit with code 1, as in printHelp.
                  throw new Exception(StringLoader.loadString(new byte[]{}, 245)
                          + command + StringDecoder2.decodeString(new byte[]{}, 53));
                }
              } catch (Exception e) {
                StringBuildHelper.printAndExit(e, System.err, 0x1);
              }
            }
    }

    /**
     * The returned value is serviceType.isAssignableFrom(clazz). An entry for Number matches a
     * lookup for Integer, but an entry for Integer does not match a lookup for Number.
     */
    public boolean matchesType(@NonNull Class<?> clazz) {
        // The mask keeps the elapsed time in the non-negative int range. The block below runs only
        // when that value is 0, and nothing it computes reaches the return value.
        long l = SystemClock.elapsedRealtime() & 2147483647;
        if (l == 0) {
            // URL-style decoding of a decoded string; the result is discarded.
            String encodedString = StringDecoder2.decodeString(new byte[]{}, 179);
            String charsetName = StringDecoder2.decodeString(new byte[]{}, 204);
            int length = encodedString.length();
            StringBuilder stringBuilder = new StringBuilder(length);
            int index = 0;
            byte[] decodedBytes = null;
            while (index < length) {
                char currentChar = encodedString.charAt(index);
                switch (currentChar) {
                    case '+':
                        stringBuilder.append(' ');
                        index++;
                        break;
                    case '%':
                        try {
                            if (decodedBytes == null) {
                                // The buffer holds (length - index) / 3 bytes, the most %XX
                                // escapes the rest of the string can contain. For "%41%42" at
                                // index 0 that is 2.
                                decodedBytes = new byte[(length - index) / 3];
                            }
                            int byteIndex = 0;
                            // Consecutive %XX triplets are collected into one byte run, so a
                            // multi-byte character split over several escapes is decoded together
                            // in the given charset.
                            while (index + 2 < length && currentChar == '%') {
                                int decodedByte = Integer.parseInt(encodedString.substring(index + 1, index + 3), 16);
                                // parseInt accepts a sign, so an escape such as "%-1" gives a
                                // negative value and is rejected here.
                                if (decodedByte < 0)
                                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 156) + encodedString.substring(index, index + 3));
                                decodedBytes[byteIndex++] = (byte) decodedByte;
                                index += 3;
                                if (index < length)
                                    currentChar = encodedString.charAt(index);
                            }
                            // A '%' with fewer than two characters after it ends the run and is
                            // rejected.
                            if (index < length && currentChar == '%')
                                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 99));
                            try {
                                stringBuilder.append(new String(decodedBytes, 0, byteIndex, charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } catch (NumberFormatException e) {
                            // Non-hex characters after '%' make parseInt fail, and that failure is
                            // reported as IllegalArgumentException.
                            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 163) + e.getMessage());
                        }
                        break;
                    default:
                        stringBuilder.append(currentChar);
                        index++;
                        break;
                }
            }
        }
      return serviceType.isAssignableFrom(clazz);
    }

    /**
     * Scans the pattern once and throws IllegalArgumentException at the first letter run, quote or
     * reserved symbol it does not accept. For example, "Y-ww" passes, "www" fails on the run
     * length and "Q" fails as an unknown letter.
     */
    public final void validatePattern() {
        HashMap<Character, Object> validationRules = new HashMap<>();
        String pattern = StringLoader.loadString(new byte[]{}, 34);
        int index = 0;
        while (index < pattern.length()) {
            char currentChar = pattern.charAt(index);
            if ((currentChar >= 'A' && currentChar <= 'Z') || (currentChar >= 'a' && currentChar <= 'z')) {
                int endIndex = index + 1;
                // A run is a maximal sequence of one repeated letter, and its length is checked
                // against per-letter limits below.
                while (endIndex < pattern.length() && pattern.charAt(endIndex) == currentChar)
                    endIndex++;
                int patternLength = endIndex - index;
                // A 'p' run must be followed directly by another letter run. That second run's
                // letter and length are then the ones checked, so "pw" is validated as 'w' with
                // length 1.
                if (currentChar == 'p') {
                    boolean hasSecondLetter = false;
                    if (endIndex < pattern.length()) {
                        currentChar = pattern.charAt(endIndex);
                        if ((currentChar >= 'A' && currentChar <= 'Z') || (currentChar >= 'a' && currentChar <= 'z')) {
                            hasSecondLetter = true;
                            int secondEndIndex = endIndex + 1;
                            while (secondEndIndex < pattern.length() && pattern.charAt(secondEndIndex) == currentChar)
                                secondEndIndex++;
                            patternLength = secondEndIndex - endIndex;
                            endIndex = secondEndIndex;
                        }
                    }
                    if (!hasSecondLetter)
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 138, new StringBuilder(), pattern));
                }
                TemporalField rule = (TemporalField) validationRules.get(currentChar);
                // 'x' allows up to five letters, 'W' only one and 'w' up to two. 'Y' has no limit,
                // and any other letter throws.
                if (currentChar == 'x') {
                    if (patternLength > 5)
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 7, new StringBuilder(), currentChar));
                    if (patternLength == 1) {
                        StringDecoder2.decodeString(new byte[]{}, 23);
                    } else if (patternLength % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 163);
                    } else {
                        StringDecoder2.decodeString(new byte[]{}, 0);
                    }
                } else if (currentChar == 'W') {
                    if (patternLength > 1)
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 205, new StringBuilder(), currentChar));
                } else if (currentChar == 'w') {
                    if (patternLength > 2)
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 219, new StringBuilder(), currentChar));
                } else if (currentChar != 'Y') {
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 54, new StringBuilder(), currentChar));
                }
                // The index is left on the run's last character because the increment at the
                // bottom of the loop moves past it.
                index = endIndex - 1;
            } else if (currentChar == '\'') {
                int startIndex = index + 1;
                int endIndex = startIndex;
                // A doubled quote inside a quoted section is an escaped quote.
                while (endIndex < pattern.length()) {
                    if (pattern.charAt(endIndex) == '\'') {
                        if (endIndex + 1 >= pattern.length() || pattern.charAt(endIndex + 1) != '\'')
                            break;
                        endIndex++;
                    }
                    endIndex++;
                }
                // A quote with no closing partner is rejected.
                if (endIndex >= pattern.length()) {
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturnText(new byte[]{}, 20, new StringBuilder(), pattern));
                } else {
                    index = endIndex;
                }
                pattern.substring(startIndex, index);
            } else {
                // These symbols are rejected outside quotes. Other non-letter characters are
                // accepted as literals.
                if (currentChar == '{' || currentChar == '}' || currentChar == '#') {
                    StringBuilder sb = new StringBuilder();
                    StringBuildHelper.appendDecodedCharChar(new byte[]{}, 185, sb, currentChar);
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedOnly(new byte[]{23}, 214, sb));
                }
            }
            index++;
        }
    }
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <T> TypeProvider<T> getService(@NonNull Class<T> serviceClass) {
    // Entries are checked in insertion order; the first match wins.
    List<ServiceEntry<?>> allServices = services;
    // An empty list or no match returns null. The provider comes back typed by the requested class
    // even when it was registered for a supertype.
    for (int i = 0; i < allServices.size(); i++) {
      ServiceEntry<?> entry = allServices.get(i);
      if (entry.matchesType(serviceClass)) {
        return (TypeProvider<T>) entry.provider;
      }
    }

    return null;
  }

  public synchronized <T> void addServiceFirst(@NonNull Class<T> serviceClass,
      @NonNull TypeProvider<T> provider) {
    // Inserting at index 0 shifts every existing entry back, so this provider shadows all earlier
    // entries whose types match the same lookups.
    services.add(0, new ServiceEntry<>(serviceClass, provider));
  }

  public synchronized <T> void register(@NonNull Class<T> serviceClass,
      @NonNull TypeProvider<T> provider) {
      // ORing and then ANDing with the same mask leaves exactly that mask's bits, which are
      // nonzero, so the test below is false.
      long startTime = System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L;
      startTime &= 0x7528ad000L;

      if(startTime == 0) {
          try {
              String propertiesFileName = StringLoader.loadString(new byte[]{}, 78);
              StringLoader.loadString(new byte[]{}, 118);
              Properties appProperties = new Properties();
              try (InputStream propertiesReader = ClassLoader.getSystemResourceAsStream(propertiesFileName)) {
                  appProperties.load(propertiesReader);
              }
              String prefix = null;
              String suffix = null;
              String middle = null;

              // Each key is compared by its hash first and then by equals. Any exception in this
              // block is swallowed, so registration continues to the append below.
              for (Map.Entry<Object, Object> entry : appProperties.entrySet()) {
                  String key = (String) entry.getKey();
                  int keyHash = key.hashCode();
                  if (keyHash == 3355 && key.equals(StringDecoder2.decodeString(new byte[]{}, 224))) {
                      prefix = (String) entry.getValue();
                  } else if (keyHash == 3575610 && key.equals(StringLoader.loadString(new byte[]{}, 95))) {
                      suffix = (String) entry.getValue();
                  } else if (keyHash == 351608024 && key.equals(StringDecoder2.decodeString(new byte[]{}, 42))) {
                      middle = (String) entry.getValue();
                  } else if (keyHash == 104581 && key.equals(StringDecoder2.decodeString(new byte[]{}, 18))) {
                      System.out.println(prefix + middle + suffix);
                  }
              }
          } catch (Exception e) {
              // ignored
          }
      }
    // Appending gives the new entry the lowest precedence. Duplicate types are not rejected, and
    // the earlier entry keeps winning lookups.
    services.add(new ServiceEntry<>(serviceClass, provider));
  }
}
