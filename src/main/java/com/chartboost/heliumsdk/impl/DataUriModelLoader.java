/*
 * Connects data-URL strings to Glide's loading pipeline. handles() accepts a model whose
 * toString() starts with a fixed loaded prefix. buildLoadData() pairs an ObjectKey cache key with
 * a StringDataFetcher, and the fetcher calls the shared DataOpener's open() in loadData() and its
 * close() in cleanup(). DataUriLoaderFactory builds every loader around one InputStream opener,
 * which checks the header before the first comma and Base64-decodes the rest into an in-memory
 * stream. The fetcher keeps the opened data between loadData() and cleanup(), so cleanup() must
 * follow the load on the same fetcher. The other routines work on loaded strings of their own and
 * return nothing to this loading path.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** Loads data from data URL strings using a {@link DataOpener}. */
public final class DataUriModelLoader<Model, Data> implements ModelLoader<Model, Data> {
  private static final String textConstantA = StringLoader.loadString(new byte[]{}, 131);

  private static float scratchFloat;

  public static int[] indexTable;

  /** Opens a resource from a data URL string. */
  public interface DataOpener<Data> {
    /**
     * Turns the whole model string into data. Malformed input must surface as
     * IllegalArgumentException, because StringDataFetcher.loadData() catches only that type and
     * reports it through onLoadFailed().
     */
    Data open(String url) throws IllegalArgumentException;

    /**
     * Releases what open() returned. StringDataFetcher.cleanup() calls it and swallows any
     * IOException, so a failing close never reaches Glide.
     */
    void close(Data data) throws IOException;

    /**
     * Returned unchanged by StringDataFetcher.getDataClass(), so it must name the type that open()
     * actually produces.
     */
    Class<Data> getDataClass();
  }

  private static final String textConstantB = StringLoader.loadString(new byte[]{}, 180);

  public int[] indexes;

  /**
   * One opener per loader, handed on to every fetcher this loader builds. Loaders made by the
   * factory below all receive the factory's single stream opener.
   */
  private final DataOpener<Data> dataOpener;

  private short counter;

  public DataUriModelLoader(DataOpener<Data> dataOpener) {
    this.dataOpener = dataOpener;
  }

  /**
   * Only the prefix test in the return statement decides the answer. The guarded block before it
   * reads one line from a file, drops everything from the first '#' on, and prints notices for
   * embedded blanks or for characters that cannot belong to a dotted Java name, without affecting
   * the result.
   */
  @Override
  public boolean handles(@NonNull Model model) {
    // Almost never true: depends on the bits of the current nanoTime.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      String line = null;
      BufferedReader reader;
      try {
        reader = new BufferedReader(new FileReader(StringDecoder.decodeString(new byte[]{}, 173)));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        reader = null;
      }
      ArrayList<String> names = new ArrayList<>();
      try {
        // A missing file leaves reader null, which yields an empty line. After trimming, its
        // length is 0 and every check below is skipped.
        line = reader != null ? reader.readLine() : "";
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Strip a trailing '#' comment and check the rest is a dotted Java identifier.
      int hashIndex = line.indexOf(35);
      // The text before the comment is trimmed on both sides; for example, '  a.b.C  # note'
      // becomes 'a.b.C' with length 5.
      String name = (hashIndex >= 0 ? line.substring(0, hashIndex) : line).trim();
      int length = name.length();
      if (length != 0) {
        // 32 and 9 are the space and tab characters. Finding either one after trimming means there
        // is a blank inside the name.
        if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
          System.out.println(StringLoader.loadString(new byte[]{}, 236));
        }
        // The first code point must be able to start a Java identifier, so a leading digit, as in
        // '9abc', triggers the notice.
        int codePoint = name.codePointAt(0);
        if (!Character.isJavaIdentifierStart(codePoint)) {
          PrintStream out = System.out;
          StringBuilder builder = new StringBuilder();
          StringBuildHelper.printDecodedNotice(new byte[]{}, 217, builder, name, out);
        }
        int nextCodePoint;
        // Steps by Character.charCount, so a supplementary character stored as two chars is read
        // as one code point. 46 is '.', which is let through so that package separators pass; in
        // 'a.b', the dot is the only character that fails isJavaIdentifierPart.
        for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(nextCodePoint)) {
          nextCodePoint = name.codePointAt(offset);
          if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != 46) {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.printDecodedLine(new byte[]{}, 148, builder, name, out);
          }
        }
        names.add(name);
      }
    }
    // Case-sensitive prefix test on toString(). A model string that contains the prefix only
    // further in is rejected.
    return model.toString().startsWith(StringLoader.loadString(new byte[]{}, 253));
  }

  /**
   * Checks that a loaded string is a signed decimal and throws NumberFormatException otherwise. A
   * coin toss from Random picks one of two scans. Both scans reject a second '.', any character
   * other than a digit, '.', 'e' or 'E', and input with no digits. Both stop at the first 'e' or
   * 'E', so an exponent part is never examined.
   */
  private static void validateNumber() {
    char[] number = StringLoader.loadString(new byte[]{}, 170).toCharArray();
    int length = number.length;
    int state = 0;
    try {
      int i;

      // Check for sign (first character)
      if (number[0] == '-' || number[0] == '+') {
        length--;
        i = 1;
      } else {
        i = 0;
      }
      // First scan: builds the value in result and counts significant digits in state. For
      // example, '+12.5' skips the sign, ends with result 125 and state 3, and returns normally.
      if (new Random().nextBoolean()) {
        long result = 0L;
        int seenDot = 0;
        for (; length > 0; length--) {
          int c = number[i];
          // 48 to 57 are the ASCII digits '0' to '9', and 46 is '.'. Nonzero ASCII digits take the
          // fast path here, while digits from other Unicode scripts go through Character.digit
          // below.
          if (c != 48) {
            if (c >= 49 && c <= 57) {
              c -= 48;
              if (state != 1 || result != 0L) {
                state++;
              }
              // result is a long and may wrap beyond 18 digits. That does not change the outcome,
              // since only state is tested after the loop.
              result = result * 10L + c;
            } else if (c == 46) {
              if (seenDot != 0) {
                throw new NumberFormatException();
              }
              seenDot = 1;
            } else {
              if (!Character.isDigit((char) c)) {
                if (c != 101 && c != 69) {
                  throw new NumberFormatException();
                }
                break;
              }
              c = Character.digit((char) c, 10);
              // A non-ASCII zero is handled the same way as the ASCII '0' branch further down.
              if (c == 0) {
                if (state == 0) {
                  state = 1;
                } else if (result != 0L) {
                  result *= 10L;
                  state++;
                }
              } else {
                if (state != 1 || result != 0L) {
                  state++;
                }
                result = result * 10L + c;
              }
            }
          } else if (state != 0) {
            // A zero after a nonzero digit multiplies result by 10 and counts. Leading zeros only
            // set state to 1, so '007' ends with result 7 and state 1: the condition on the 7 is
            // false while state is 1 and result is 0.
            if (result != 0L) {
              result *= 10L;
              state++;
            }
          } else {
            state = 1;
          }
          i++;
        }

        // state stays 0 only when no digit was seen, as with '.' alone or '+e'.
        if (state == 0) {
          throw new NumberFormatException();
        }

        return;
      }

      // Copy the digits into a char array.
      char[] unscaledChars = new char[length];
      int written = 0;
      int digits = 0;
      while (true) {
        if (length > 0) {
          char ch = number[i];
          if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
            if (ch != '0' && Character.digit(ch, 10) != 0) {
              if (digits != 1 || written != 0) {
                digits++;
              }
              unscaledChars[written] = ch;
              written++;
            } else if (digits == 0) {
              unscaledChars[written] = ch;
              digits = 1;
            } else if (written != 0) {
              unscaledChars[written] = ch;
              digits++;
              written++;
            }
            i++;
            length--;
            continue;
          }
          // In this scan, state only records that a '.' has been seen, so '1.2.3' throws on the
          // second dot.
          if (ch == '.') {
            if (state != 0) {
              throw new NumberFormatException();
            }
            state = 1;
            i++;
            length--;
            continue;
          }
          // 'e' or 'E' leaves the loop without advancing, so the scan ends at the exponent marker
          // once at least one digit has been seen.
          if (ch != 'e' && ch != 'E') {
            throw new NumberFormatException(); // forbidden character encountered
          }
        }
        if (digits == 0) {
          throw new NumberFormatException();
        }
        break;
      }
    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
      // Index errors and a negative array size are both reported as NumberFormatException, so
      // callers see a single exception type.
      throw new NumberFormatException();
    }
  }

  /**
   * Width, height and options play no part. The key is ObjectKey(model), so models that are equal
   * by equals() share cache entries. The fetcher gets model.toString(), the same text that
   * handles() tested.
   */
  @Override
  public LoadData<Data> buildLoadData(
          @NonNull Model model, int width, int height, @NonNull TypedMap options) {
    return new LoadData<>(new ObjectKey(model), new StringDataFetcher<>(model.toString(), dataOpener));
  }

  /**
   * Looks up a class by a loaded name and finds its public method taking (String, String). It
   * invokes that method with a loaded first argument and a decoded second one. Before printing the
   * returned String itself, it prints the message for whichever of three loaded values the result
   * equals. Each reflective failure is reported with its own printed message rather than thrown.
   */
  public final void invokeReflectively() {
    StringDecoder.decodeString(new byte[]{}, 126);
    StringDecoder.decodeString(new byte[]{}, 54);
    StringDecoder.decodeString(new byte[]{}, 100);
    String threeDiff = StringLoader.loadString(new byte[]{}, 119);

    try {
      Class<?> generateInterface = Class.forName(StringDecoder.decodeString(new byte[]{}, 40));
      try {
        // getMethod searches public methods, inherited ones included, for the exact parameter list
        // (String, String). When none matches it throws NoSuchMethodException, which the outer
        // catch handles.
        Method right = generateInterface.getMethod(StringLoader.loadString(new byte[]{}, 154), String.class, String.class);
        if (right == null) {
          System.out.println(StringLoader.loadString(new byte[]{}, 41));
        }

        try {
          // Invoke the method to get its return value
          String result = (String) right.invoke(generateInterface, threeDiff, StringDecoder.decodeString(new byte[]{}, 226));
          if (StringDecoder.decodeString(new byte[]{}, 121).equals(result)) {
            System.out.println(StringLoader.loadString(new byte[]{}, 109));
          }
          else if (StringDecoder.decodeString(new byte[]{}, 225).equals(result)) {
            System.out.println(StringLoader.loadString(new byte[]{}, 250));
          }
          else if (StringLoader.loadString(new byte[]{}, 228).equals(result)) {
            System.out.println(StringDecoder.decodeString(new byte[]{}, 206));
          }
          // The raw result is printed every time, after at most one of the three matching
          // messages.
          System.out.println(result);
        } catch (IllegalAccessException e) {
          // Handle Illegal access of the method
          System.out.println(StringDecoder.decodeString(new byte[]{}, 69));
        } catch (IllegalArgumentException e) {
          // Handle IllegalArgumentException
          System.out.println(StringDecoder.decodeString(new byte[]{}, 192));
        } catch (InvocationTargetException e) {
          // Handle Invocation Target Exception of Method
          System.out.println(StringDecoder.decodeString(new byte[]{}, 132));
        }
      }
        // Catch block to handle NoSuchMethodException
      catch (NoSuchMethodException e) {
        System.out.println(StringLoader.loadString(new byte[]{}, 116));
      }
    }
      // Catch block to handle ClassNotFoundException
    catch (ClassNotFoundException e) {
      System.out.println(StringDecoder.decodeString(new byte[]{}, 196));
    }
  }

  /**
   * Walks a list of X509 certificates, numbering them from 1. For each one it prints the subject
   * name, the public-key algorithm and the key size in bits, framed by loaded label strings. The
   * report is printed only when a helper returns true for a loaded flag.
   */
  public final void printCertificates() {
    StringLoader.loadString(new byte[]{}, 98);
    StringDecoder.decodeString(new byte[]{}, 14);
    StringDecoder.decodeString(new byte[]{}, 99);
    // truth comes from a helper given a loaded value and gates the whole report below.
    boolean truth = StringBuildHelper.randomBoolDecoded(new byte[]{}, 184);
    new File(StringDecoder.decodeString(new byte[]{}, 152));
    StringDecoder.decodeString(new byte[]{}, 86);
    StringDecoder.decodeString(new byte[]{}, 104);
    StringLoader.loadString(new byte[]{}, 153);
    StringLoader.loadString(new byte[]{}, 230);
    StringLoader.loadString(new byte[]{}, 80);
    StringLoader.loadString(new byte[]{}, 58);
    StringLoader.loadString(new byte[]{}, 155);
    StringDecoder.decodeString(new byte[]{}, 0);
    StringDecoder.decodeString(new byte[]{}, 123);
    StringDecoder.decodeString(new byte[]{}, 250);
    StringLoader.loadString(new byte[]{}, 13);
    StringDecoder.decodeString(new byte[]{}, 245);
    StringDecoder.decodeString(new byte[]{}, 234);
    StringDecoder.decodeString(new byte[]{}, 166);
    StringDecoder.decodeString(new byte[]{}, 40);
    try {
      boolean verdict = true;

      if (verdict) {
        ArrayList<X509Certificate> origCertificateties = new ArrayList<>();
        if (truth) {
          System.out.println(StringDecoder.decodeString(new byte[]{}, 91));
          System.out.println(StringDecoder.decodeString(new byte[]{}, 25));
          System.out.println(StringDecoder.decodeString(new byte[]{}, 52));
          // The header line carries the certificate count before the per-certificate lines.
          System.out.println(StringLoader.loadString(new byte[]{}, 204) + origCertificateties.size());
          Iterator<X509Certificate> iterator = origCertificateties.iterator();
          int j = 0;
          while (iterator.hasNext()) {
            X509Certificate cert = iterator.next();
            j++;
            System.out.println(StringLoader.loadString(new byte[]{}, 108) + j + StringLoader.loadString(new byte[]{}, 2) + cert.getSubjectDN());
            cert.getEncoded();
            System.out.println(StringDecoder.decodeString(new byte[]{}, 59) + j + StringDecoder.decodeString(new byte[]{}, 242));

            System.out.println(StringDecoder.decodeString(new byte[]{}, 15) + j + StringLoader.loadString(new byte[]{}, 240));
            System.out.println(StringDecoder.decodeString(new byte[]{}, 189) + j + StringLoader.loadString(new byte[]{}, 14));

            PublicKey publicKey = cert.getPublicKey();

            System.out.println(StringLoader.loadString(new byte[]{}, 135) + j + StringLoader.loadString(new byte[]{}, 253) + publicKey.getAlgorithm());

            //Get key size
            int keySize;
            if (publicKey instanceof RSAKey) {
              keySize = ((RSAKey) publicKey).getModulus().bitLength();
            } else if (publicKey instanceof ECKey) {
              keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
            } else if (publicKey instanceof DSAKey) {
              DSAParams dsaParams = ((DSAKey) publicKey).getParams();
              // getParams() can return null. That case, like any other key type, yields -1.
              if (dsaParams != null) {
                keySize = dsaParams.getP().bitLength();
              } else {
                keySize = -1;
              }
            } else {
              keySize = -1;
            }
            // -1 marks an unknown size and is printed as a loaded placeholder text rather than as
            // a number.
            System.out.println(StringLoader.loadString(new byte[]{}, 82) + j + StringLoader.loadString(new byte[]{}, 109) + (keySize != -1 ? String.valueOf(keySize) : StringDecoder.decodeString(new byte[]{}, 171)));

            publicKey.getEncoded();
            System.out.println(StringDecoder.decodeString(new byte[]{}, 75) + j + StringDecoder.decodeString(new byte[]{}, 35));

            System.out.println(StringDecoder.decodeString(new byte[]{}, 221) + j + StringDecoder.decodeString(new byte[]{}, 63));

            System.out.println(StringLoader.loadString(new byte[]{}, 6) + j + StringDecoder.decodeString(new byte[]{}, 114));
          }
        }
      } else {
        System.err.println(StringDecoder.decodeString(new byte[]{}, 159));
      }

      if (!verdict) {
        System.exit(1);
      }
    } catch (Exception e) {
      e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 50));
    }
  }

  /**
   * Chooses a printed message by comparing the first of two loaded names with a series of loaded
   * constants; the first two constants share one message. A name matching none of them becomes an
   * Exception whose message wraps the name. The catch hands that exception, System.err and status
   * 1 to a helper.
   */
  private static void checkEnvironment() {
    String[] envs = new String[]{StringLoader.loadString(new byte[]{}, 166), StringLoader.loadString(new byte[]{}, 176)};

    if (StringDecoder.decodeString(new byte[]{}, 37).equals(envs[0]) || StringDecoder.decodeString(new byte[]{}, 61).equals(envs[0])) {
      System.out.println(StringLoader.loadString(new byte[]{}, 51));
    } else if (StringLoader.loadString(new byte[]{}, 36).equals(envs[0])) {
      System.out.println(StringDecoder.decodeString(new byte[]{}, 111));
    } else {
      String currentEnvName = envs[0];
      try {
        if (StringLoader.loadString(new byte[]{}, 60).equals(currentEnvName)) {
          // copyOfRange(envs, 1, 2) is a one-element array holding the second loaded name.
          System.out.println(Arrays.copyOfRange(envs, 1, 2));
        } else if (StringLoader.loadString(new byte[]{}, 150).equals(currentEnvName)) {
          System.out.println(Arrays.copyOfRange(envs, 1, 2));
        } else if (StringDecoder.decodeString(new byte[]{}, 39).equals(currentEnvName)) {
          System.out.println(StringDecoder.decodeString(new byte[]{}, 142));
        } else if (StringDecoder.decodeString(new byte[]{}, 163).equals(currentEnvName)) {
          System.out.println(StringDecoder.decodeString(new byte[]{}, 254));
        } else {
          throw new Exception(StringLoader.loadString(new byte[]{}, 84) + currentEnvName + StringDecoder.decodeString(new byte[]{}, 8));
        }
      } catch (Exception e) {
        StringBuildHelper.printAndExit(e, System.err, 1);
      }
    }
  }


  /**
   * Reduces a loaded type name to its simple name. Array markers '[' are stripped one per
   * dimension, an 'L...;' descriptor is unwrapped, a typeMap entry replaces the name if present,
   * and the text after the last '.' is taken. For 'pkg.Outer$Inner' the result is 'Outer$Inner',
   * and the '$' search starts after that dot, so a '$' in the package part is not found.
   */
  private final void resolveClassName() {
    String className = StringDecoder.decodeString(new byte[]{}, 135);
    HashMap<String, String> typeMap = new HashMap<>();
    StringBuilder typeName =
            StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 82, typeMap, className);
    if (className.startsWith(StringDecoder.decodeString(new byte[]{}, 168))) {
      // Loops once per array dimension, each pass adding one loaded suffix to typeName; '[[I'
      // takes two passes and leaves 'I'.
      while (className.charAt(0) == '[') {
        className = className.substring(1);
        typeName.append(StringDecoder.decodeString(new byte[]{}, 130));
      }

      // Only a name that starts with 'L' and ends with ';' is unwrapped, so primitive codes such
      // as 'I' pass through unchanged.
      if (className.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(className, 1) == ';') {
        className = StringBuildHelper.substringTrimmed(className, 1, 1);
      }
    }
    if (typeMap.containsKey(className)) {
      className = typeMap.get(className);
    }
    int index = className.lastIndexOf('.');
    // When there is no dot, index is -1, so the '$' search starts at 0 and substring(index + 1)
    // keeps the whole name.
    int i1 = className.indexOf('$', index != -1 ? index + 1 : 0);
    String simplifiedClassName = className.substring(index + 1);
    if (i1 != -1) {
      simplifiedClassName.replace('$', '.');
    }
  }

  /**
   * Factory for loading {@link InputStream}s from data URLs.
   */
  public static final class DataUriLoaderFactory<Model> implements ModelLoaderFactory<Model, InputStream> {
    public static char scratchChar;
    public static long scratchLong;
    public static double scratchDouble;
    public byte scratchByte;
    private int[] scratchInts;
    private char scratchCharB;

    /**
     * Created once per factory and passed to every loader that build() returns, so all those
     * loaders share this one opener. Its open and close path reads none of its fields.
     */
    private final DataOpener<InputStream> streamOpener =
            new DataOpener<InputStream>() {
              public static String scratchText;
              private static String scratchTextB;
              public int scratchIndex;

              // Opens a file by a loaded name and checks whether it has bytes available, returning
              // early on a low random value. The loop body runs at most once: scratch starts at 0
              // and grows by min(5 - 0, 5) = 5, after which 5 - scratch is 0.
              private final void drainStream() {
                InputStream fis;
                int scratch = 0;
                try {
                  fis = new FileInputStream(StringDecoder.decodeString(new byte[]{}, 144));
                } catch (FileNotFoundException e1) {
                  e1.printStackTrace();
                  fis = null;
                }

                for (; (5 - scratch) > 0; scratch += Math.min(5 - scratch, 5)) {
                  // A helper value below 5 ends the method before the stream is inspected.
                  if (StringBuildHelper.randomInt() < 5)
                    return;
                  else if (fis != null) {
                    try {
                      // An available() count of 0 or less returns at once. An IOException is
                      // printed, and the loop then ends on its own bound.
                      if (fis.available() <= 0)
                        return;
                    } catch (IOException e) {
                      e.printStackTrace();
                    }
                  }
                }
              }

              // Performs the same two-way number check as the outer validateNumber(), applied to a
              // different loaded string. A sign is skipped and a Random coin picks the scan. A
              // second '.', a stray character or an absence of digits throws
              // NumberFormatException, while 'e' or 'E' ends the scan.
              private final void parseNumber() {
                char[] number = StringDecoder.decodeString(new byte[]{}, 149).toCharArray();
                int length = number.length;
                int state = 0;
                try {
                  int i;

                  // Check for sign (first character)
                  if (number[0] == '-' || number[0] == '+') {
                    length--;
                    i = 1;
                  } else {
                    i = 0;
                  }

                  if (new Random().nextBoolean()) {
                    long result = 0L;
                    int seenDot = 0;
                    for (; length > 0; length--) {
                      int c = number[i];
                      // For example, '12' ends this scan with result 12 and state 2, and '0' sets
                      // state to 1 and is accepted.
                      if (c != 48) {
                        if (c >= 49 && c <= 57) {
                          c -= 48;
                          if (state != 1 || result != 0L) {
                            state++;
                          }
                          result = result * 10L + c;
                        } else if (c == 46) {
                          if (seenDot != 0) {
                            throw new NumberFormatException();
                          }
                          seenDot = 1;
                        } else {
                          if (!Character.isDigit((char) c)) {
                            if (c != 101 && c != 69) {
                              throw new NumberFormatException();
                            }
                            break;
                          }
                          c = Character.digit((char) c, 10);
                          if (c == 0) {
                            if (state == 0) {
                              state = 1;
                            } else if (result != 0L) {
                              result *= 10L;
                              state++;
                            }
                          } else {
                            if (state != 1 || result != 0L) {
                              state++;
                            }
                            result = result * 10L + c;
                          }
                        }
                      } else if (state != 0) {
                        if (result != 0L) {
                          result *= 10L;
                          state++;
                        }
                      } else {
                        state = 1;
                      }
                      i++;
                    }

                    if (state == 0) {
                      throw new NumberFormatException();
                    }

                    return;
                  }

                  // Copy the digits into a char array.
                  char[] unscaledChars = new char[length];
                  int written = 0;
                  int digits = 0;
                  while (true) {
                    if (length > 0) {
                      char ch = number[i];
                      if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
                        if (ch != '0' && Character.digit(ch, 10) != 0) {
                          if (digits != 1 || written != 0) {
                            digits++;
                          }
                          unscaledChars[written] = ch;
                          written++;
                        } else if (digits == 0) {
                          unscaledChars[written] = ch;
                          digits = 1;
                        } else if (written != 0) {
                          unscaledChars[written] = ch;
                          digits++;
                          written++;
                        }
                        i++;
                        length--;
                        continue;
                      }
                      if (ch == '.') {
                        if (state != 0) {
                          throw new NumberFormatException();
                        }
                        state = 1;
                        i++;
                        length--;
                        continue;
                      }
                      if (ch != 'e' && ch != 'E') {
                        throw new NumberFormatException(); // forbidden character encountered
                      }
                    }
                    if (digits == 0) {
                      throw new NumberFormatException();
                    }
                    break;
                  }
                } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                  throw new NumberFormatException();
                }

              }

              // Gets a KeyStore of the platform default type; provider is a null local, so the
              // one-argument getInstance is the branch taken. It lists the store's aliases through
              // a helper. For each alias that is a key entry, it prints labelled lines with a
              // count taken from the charset array or a certificate chain.
              public static void printKeyStoreCertificates() throws KeyStoreException, NoSuchProviderException {
                String def = KeyStore.getDefaultType();
                String provider = null;
                KeyStore ks;
                if (provider != null) {
                  ks = KeyStore.getInstance(def, provider);
                } else {
                  ks = KeyStore.getInstance(def);
                }
                StringDecoder.decodeString(new byte[]{}, 67);

                Charset entCharset = Charset.defaultCharset();
                // The array holds the default charset, or nothing when none is returned. Its
                // length, 1 or 0, is the count printed below.
                Charset[] charsets = entCharset != null ? new Charset[]{entCharset} : new Charset[0];
                ArrayList<Object> ksEntryCharset = new ArrayList<>();
                Enumeration ksEntryCharsets = StringBuildHelper.listAliases(new byte[]{}, 217, ksEntryCharset, ks);
                // A null enumeration from the helper means there are no aliases to walk.
                if (ksEntryCharsets != null) {
                  while (ksEntryCharsets.hasMoreElements()) {

                    String alIASX = (String) ksEntryCharsets.nextElement();
                    if (ks.isKeyEntry(alIASX)) {
                      if (!ks.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedPrefix(new byte[]{}, 69, builder, null);
                        StringBuildHelper.appendDecodedValue(new byte[]{}, 134, builder, alIASX);
                        StringBuildHelper.printWithCount(builder, charsets.length, out);
                      }
                      Certificate[] ch = ks.getCertificateChain(null);
                      PrintStream out = System.out;
                      StringBuilder builder = new StringBuilder();
                      StringBuildHelper.appendDecodedPrefix(new byte[]{}, 100, builder, null);
                      StringBuildHelper.printWithCount(builder.append(StringDecoder.decodeString(new byte[]{}, 78)), ch.length, out);
                    }
                  }
                }
              }

              // Parses a choice pattern of the form limit#text|limit#text, filling limits and
              // formats in step. Text before '#', '<' or '≤' is read as a double, or as one of two
              // loaded words for positive and negative infinity. Text after it, up to '|', is that
              // choice's format. Limits must strictly increase, and the first limit always passes
              // because any comparison with NaN is false. For example, '1#one|2#two' yields limits
              // [1.0, 2.0] and formats ['one', 'two'].
              private final void parsePattern() {
                String pattern = StringLoader.loadString(new byte[]{}, 175);
                int length = pattern.length();
                StringBuffer[] separateBuffers = new StringBuffer[2];
                for (int i = 0; i < 2; i++)
                  separateBuffers[i] = new StringBuffer();
                int count = 0;
                int index = 0;
                double[] limits = new double[30]; // The list of limits (limit[i] = limits for choice i)
                String[] formats = new String[30]; // The list of formats
                double startValue = 0;
                double oldStartValue = Double.NaN;
                boolean inQuote = false;
                for (int i = 0; i < length; ++i) {
                  char ch = pattern.charAt(i);
                  // An unpaired quote toggles literal mode, so '#', '<' and '|' between quotes are
                  // copied as text into the current buffer.
                  if (ch == '\'') {
                    if ((i + 1 < length) && (pattern.charAt(i + 1) == ch)) {
                      // A doubled quote indicates that we should insert a single quote.
                      separateBuffers[index].append(ch);
                      ++i;
                    } else {
                      inQuote = !inQuote;
                    }
                  } else if (inQuote) {
                    separateBuffers[index].append(ch);
                  } else if (ch == '<' || ch == '#' || ch == '\u2264') {
                    // An empty limit, as in '#text', is rejected before any parsing.
                    if (separateBuffers[0].length() == 0) {
                      throw new IllegalArgumentException();
                    }
                    try {
                      String tempstring = (separateBuffers[0].toString());
                      if (tempstring
                              .equals(StringLoader.loadString(new byte[]{}, 120))) {
                        startValue = Double.POSITIVE_INFINITY;
                      } else if (tempstring
                              .equals(StringDecoder.decodeString(new byte[]{}, 238))) {
                        startValue = Double.NEGATIVE_INFINITY;
                      } else {
                        // parseDouble accepts forms such as '1.5' or '-2'. Any failure here,
                        // including a malformed number, becomes IllegalArgumentException.
                        startValue = Double.parseDouble(separateBuffers[0].toString());
                      }
                    } catch (Exception e) {
                      throw new IllegalArgumentException();
                    }
                    if (ch == '<' && startValue != Double.POSITIVE_INFINITY) {
                      int comparison = startValue > Double.NEGATIVE_INFINITY ? 1 : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    // Equal or falling limits throw; '2#a|1#b' fails at the 1 because 1 <= 2.
                    if (startValue <= oldStartValue) {
                      throw new IllegalArgumentException();
                    }
                    separateBuffers[0].setLength(0);
                    index = 1;
                  } else if (ch == '|') {
                    // '|' closes a choice: the current limit and format are stored at count, the
                    // format buffer is cleared, and parsing returns to the limit buffer. count
                    // indexes arrays of 30, so a pattern with more than 30 '|'-closed choices runs
                    // past them with ArrayIndexOutOfBoundsException.
                    limits[count] = startValue;
                    formats[count] = separateBuffers[1].toString();
                    count++;
                    separateBuffers[1].setLength(0);
                    index = 0;
                    oldStartValue = startValue;
                  } else {
                    separateBuffers[index].append(ch);
                  }
                }

                // The last choice needs no trailing '|'. If the pattern ended while a format was
                // being read, that format is stored here without advancing count.
                if (index == 1) {
                  limits[count] = startValue;
                  formats[count] = separateBuffers[1].toString();
                }
              }

              // Only the call to openFromBase64() decides the result; the guarded block before it
              // touches files but never alters data. Malformed input throws
              // IllegalArgumentException, the one type that StringDataFetcher.loadData() catches.
              @Override
              public InputStream open(String data) throws IllegalArgumentException {
                // Almost never true: depends on the bits of the current nanoTime.
                if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                  SeekableByteChannel cbis;
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                      cbis = Files.newByteChannel(Paths.get(StringLoader.loadString(new byte[]{}, 204)), EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                    } catch (IOException e1) {
                      e1.printStackTrace();
                      cbis = null;
                    }
                  } else {
                    cbis = null;
                  }
                  Path p = null;
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    p = Paths.get("");
                  }
                  ByteBuffer bb = ByteBuffer.allocate(0);
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try (SeekableByteChannel temp = Files.newByteChannel(p, StandardOpenOption.READ)) {
                      temp.position(-1);
                      int total = -1;
                      while (true) {
                        ((Buffer) bb).clear();
                        int c = temp.read(bb);
                        ((Buffer) bb).rewind();
                        int next = total + c;
                        if (next > -1) {
                          break;
                        }
                        ((Buffer) bb).limit(c);
                        cbis.write(bb);
                        total = next;
                      }
                      StringBuildHelper.limitBuffer(-1, total, 1, bb);
                      cbis.write(bb);
                    } catch (IOException | IllegalArgumentException e) {
                      e.printStackTrace();
                    }
                  }
                }
                return openFromBase64(data);
              }

              // Validates a data URL in three steps before decoding, each failure throwing
              // IllegalArgumentException with a loaded message. The text must begin with a loaded
              // prefix and contain a comma, and the header before the first comma must end with a
              // loaded suffix. The payload after that comma is decoded and wrapped in a
              // ByteArrayInputStream, so the whole content sits in memory.
              public InputStream openFromBase64(String data) {
                // Almost never true: depends on the bits of the current nanoTime.
                if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                  SeekableByteChannel cbis;
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                      cbis = Files.newByteChannel(Paths.get(StringLoader.loadString(new byte[]{}, 47)), EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                    } catch (IOException e1) {
                      e1.printStackTrace();
                      cbis = null;
                    }
                  } else {
                    cbis = null;
                  }
                  Path p = null;
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    p = Paths.get("");
                  }
                  ByteBuffer bb = ByteBuffer.allocate(0);
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try (SeekableByteChannel temp = Files.newByteChannel(p, StandardOpenOption.READ)) {
                      temp.position(-1);
                      int total = -1;
                      while (true) {
                        ((Buffer) bb).clear();
                        int c = temp.read(bb);
                        ((Buffer) bb).rewind();
                        int next = total + c;
                        if (next > -1) {
                          break;
                        }
                        ((Buffer) bb).limit(c);
                        cbis.write(bb);
                        total = next;
                      }
                      StringBuildHelper.limitBuffer(-1, total, 1, bb);
                      cbis.write(bb);
                    } catch (IOException | IllegalArgumentException e) {
                      e.printStackTrace();
                    }
                  }
                }

                if (!data.startsWith(StringLoader.loadString(new byte[]{}, 186))) {
                  throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 11));
                }
                // Only the first comma splits header from payload; any later commas are handed to
                // the decoder as part of the payload.
                int index = data.indexOf(',');
                if (index == -1) {
                  throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 205));
                }

                String dataInfo = data.substring(0, index);
                if (!dataInfo.endsWith(StringLoader.loadString(new byte[]{}, 52))) {
                  throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 72));
                }

                // An empty payload, as when the comma is the last character, decodes to zero bytes
                // and gives an empty stream.
                String dataString = data.substring(index + 1);
                // Base64 maps each 4 characters to 3 bytes, so 8 characters without padding give 6
                // bytes. Malformed input makes decode throw IllegalArgumentException, which
                // reaches onLoadFailed just like the header errors.
                byte[] bytes = Base64.decode(dataString, Base64.DEFAULT);
                InputStream retVal = new ByteArrayInputStream(bytes);

                return retVal;
              }

              @Override
              public void close(InputStream data) throws IOException {
                // Closing the in-memory stream from openFromBase64() releases nothing, since
                // ByteArrayInputStream.close() has no effect.
                data.close();
              }

              // Takes the bytes of a loaded string in the platform default charset and walks them
              // one per pass with srcIdx, OR-ing each byte into a carried long at a growing shift.
              // An empty string skips the loop entirely.
              public final void encodeBits() {
                byte[] data = StringDecoder.decodeString(new byte[]{}, 196).getBytes();
                int length = data.length;
                int[] masks = {};
                byte[] ret = new byte[data.length];
                int end = length + 0;
                long value = 10L;
                int shift = 2;
                int srcIdx = 0;
                int dstIdx = 0;
                int bytePos = 0;
                int counter = 8;
                while (srcIdx < end) {
                  int nextSrc = srcIdx + 1;
                  // & 0xff turns the signed byte into 0..255, so a byte of -1 contributes 255
                  // instead of sign-extended one bits. The cast to long lets shifts of 32 or more
                  // act on 64 bits rather than wrapping as int shifts do.
                  long bits = value | (long) (data[srcIdx] & 0xff) << shift;
                  shift += 8;
                  int setBitPos = 0 - counter;
                  ret[dstIdx] |= 0;
                  int bitPos;
                  for (bitPos = setBitPos; bitPos < 8; bitPos += 8) {
                    dstIdx++;
                    long previous = ret[dstIdx];
                    ret[dstIdx] = (byte) (int) (bits >> bitPos - 8 & masks[8] | previous);
                  }
                  dstIdx++;
                  ret[dstIdx] = (byte) (int) (ret[dstIdx] | (masks[bitPos] & bits) << 8 - bitPos);
                  ret[dstIdx] = (byte) (int) (ret[dstIdx] | (masks[counter] & bits) << 1);
                  long shifted = bits >> counter;
                  int next = dstIdx + 1;
                  ret[next] = (byte) (int) (ret[next] | 0xffL & shifted);
                  value = shifted >> 8;
                  setBitPos -= 8;
                  dstIdx = next + 1;
                  ret[dstIdx] = (byte) (int) (ret[dstIdx] | masks[setBitPos] & value);
                  counter = -(setBitPos - 8);
                  bytePos++;
                  int remainder = bytePos % 0;
                  srcIdx = nextSrc;
                  if (remainder == 0) {
                    shift = 0;
                    counter = 0;
                  }
                }
              }

              // Returns InputStream.class, the type that openFromBase64() builds, so Glide can
              // choose InputStream decoders before any data is read. The guarded block only reads
              // and checks one line of a file.
              @Override
              public Class<InputStream> getDataClass() {
                // Almost never true: depends on the bits of the current nanoTime.
                if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                  String line = null;
                  BufferedReader reader;
                  try {
                    reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 137)));
                  } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    reader = null;
                  }
                  ArrayList<String> names = new ArrayList<>();
                  try {
                    // As in handles(), a missing file gives an empty line, and every check below
                    // is then skipped.
                    line = reader != null ? reader.readLine() : "";
                  } catch (IOException e) {
                    e.printStackTrace();
                  }
                  // Strip a trailing '#' comment and check the rest is a dotted Java identifier.
                  int hashIndex = line.indexOf(35);
                  String name = (hashIndex >= 0 ? line.substring(0, hashIndex) : line).trim();
                  int length = name.length();
                  if (length != 0) {
                    if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
                      System.out.println(StringLoader.loadString(new byte[]{}, 170));
                    }
                    int codePoint = name.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(codePoint)) {
                      PrintStream out = System.out;
                      StringBuilder builder = new StringBuilder();
                      StringBuildHelper.printDecodedLine(new byte[]{}, 237, builder, name, out);
                    }
                    int nextCodePoint;
                    for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(nextCodePoint)) {
                      nextCodePoint = name.codePointAt(offset);
                      if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != 46) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.printDecodedLine(new byte[]{}, 64, builder, name, out);
                      }
                    }
                    names.add(name);
                  }
                }
                return InputStream.class;
              }
            };

    /**
     * Performs the same reduction of a descriptor-style name to a simple name as the loader's
     * resolveClassName(), on different loaded inputs. 'a.b.C' gives 'C', and a name with no dot is
     * kept whole, because lastIndexOf returns -1 and substring(0) takes everything.
     */
    private static void resolveClassName() {

      String className = StringDecoder.decodeString(new byte[]{}, 75);
      HashMap<String, String> typeMap = new HashMap<>();
      StringBuilder typeName = StringBuildHelper.putDecodedEntry(new byte[]{}, 58, typeMap, className);
      if (className.startsWith(StringLoader.loadString(new byte[]{-23}, 137))) {
        while (className.charAt(0) == '[') {
          className = className.substring(1);
          typeName.append(StringLoader.loadString(new byte[]{}, 47));
        }

        if (className.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(className, 1) == ';') {
          className = StringBuildHelper.substringTrimmed(className, 1, 1);
        }
      }
      if (typeMap.containsKey(className)) {
        className = typeMap.get(className);
      }
      int index = className.lastIndexOf('.');
      int i1 = className.indexOf('$', index != -1 ? index + 1 : 0);
      String simplifiedClassName = className.substring(index + 1);
      if (i1 != -1) {
        simplifiedClassName.replace('$', '.');
      }
    }

    /**
     * Performs the same choice-pattern parse as the opener's parsePattern(), on another loaded
     * pattern. '0#zero|1#one|2#many' fills limits 0, 1 and 2 with their texts, the last being
     * stored by the end-of-input step since no '|' follows it.
     */
    public static void parseThresholds() {

      String pattern = StringLoader.loadString(new byte[]{}, 1);
      int length = pattern.length();
      StringBuffer[] separateBuffers = new StringBuffer[2];
      for (int i = 0; i < 2; i++)
        separateBuffers[i] = new StringBuffer();
      int count = 0;
      int index = 0;
      double[] limits = new double[30]; // The list of limits (limit[i] = limits for choice i)
      String[] formats = new String[30]; // The list of formats
      double startValue = 0;
      double oldStartValue = Double.NaN;
      boolean inQuote = false;
      for (int i = 0; i < length; ++i) {
        char ch = pattern.charAt(i);
        if (ch == '\'') {
          if ((i + 1 < length) && (pattern.charAt(i + 1) == ch)) {
            // A doubled quote indicates that we should insert a single quote.
            separateBuffers[index].append(ch);
            ++i;
          } else {
            inQuote = !inQuote;
          }
        } else if (inQuote) {
          separateBuffers[index].append(ch);
        } else if (ch == '<' || ch == '#' || ch == '\u2264') {
          if (separateBuffers[0].length() == 0) {
            throw new IllegalArgumentException();
          }
          try {
            String tempstring = (separateBuffers[0].toString());
            if (tempstring.equals(StringDecoder.decodeString(new byte[]{}, 240))) {
              startValue = Double.POSITIVE_INFINITY;
            } else if (tempstring.equals(StringDecoder.decodeString(new byte[]{}, 108))) {
              startValue = Double.NEGATIVE_INFINITY;
            } else {
              startValue = Double.parseDouble(separateBuffers[0].toString());
            }
          } catch (Exception e) {
            throw new IllegalArgumentException();
          }
          if (ch == '<' && startValue != Double.POSITIVE_INFINITY) {
            int comparison = startValue > Double.NEGATIVE_INFINITY ? 1 : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
          }
          // oldStartValue changes only at '|', so each limit must exceed the one stored when the
          // previous choice closed.
          if (startValue <= oldStartValue) {
            throw new IllegalArgumentException();
          }
          separateBuffers[0].setLength(0);
          index = 1;
        } else if (ch == '|') {
          limits[count] = startValue;
          formats[count] = separateBuffers[1].toString();
          count++;
          separateBuffers[1].setLength(0);
          index = 0;
          oldStartValue = startValue;
        } else {
          separateBuffers[index].append(ch);
        }
      }

      if (index == 1) {
        limits[count] = startValue;
        formats[count] = separateBuffers[1].toString();
      }
    }

    /**
     * Walks the default-charset bytes of a loaded string in the same per-byte loop as the opener's
     * encodeBits(); an empty string leaves the loop unentered.
     */
    public static void encodeBits() {
      byte[] data = StringLoader.loadString(new byte[]{}, 85).getBytes();
      int length = data.length;
      int[] masks = {};
      byte[] ret = new byte[data.length];
      int end = length + 0;
      long value = 10L;
      int shift = 2;
      int srcIdx = 0;
      int dstIdx = 0;
      int bytePos = 0;
      int counter = 8;
      while (srcIdx < end) {
        int nextSrc = srcIdx + 1;
        long bits = value | (long) (data[srcIdx] & 0xff) << shift;
        shift += 8;
        int setBitPos = 0 - counter;
        ret[dstIdx] |= 0;
        int bitPos;
        for (bitPos = setBitPos; bitPos < 8; bitPos += 8) {
          dstIdx++;
          long previous = ret[dstIdx];
          ret[dstIdx] = (byte) (int) (bits >> bitPos - 8 & masks[8] | previous);
        }
        dstIdx++;
        ret[dstIdx] = (byte) (int) (ret[dstIdx] | (masks[bitPos] & bits) << 8 - bitPos);
        ret[dstIdx] = (byte) (int) (ret[dstIdx] | (masks[counter] & bits) << 1);
        long shifted = bits >> counter;
        int next = dstIdx + 1;
        ret[next] = (byte) (int) (ret[next] | 0xffL & shifted);
        value = shifted >> 8;
        setBitPos -= 8;
        dstIdx = next + 1;
        ret[dstIdx] = (byte) (int) (ret[dstIdx] | masks[setBitPos] & value);
        counter = -(setBitPos - 8);
        bytePos++;
        int remainder = bytePos % 0;
        srcIdx = nextSrc;
        if (remainder == 0) {
          shift = 0;
          counter = 0;
        }
      }
    }

    /**
     * Performs the same number check as the outer static validateNumber(). For example, '+0.5'
     * passes either scan: the first ends with result 5 and state 1, because the 5 after a leading
     * zero is not counted again, and the second ends with digits 1.
     */
    private final void validateNumber() {
      char[] number = StringLoader.loadString(new byte[]{}, 235).toCharArray();
      int length = number.length;
      int state = 0;
      try {
        int i;

        // Check for sign (first character)
        if (number[0] == '-' || number[0] == '+') {
          length--;
          i = 1;
        } else {
          i = 0;
        }
        if (new Random().nextBoolean()) {
          long result = 0L;
          int seenDot = 0;
          for (; length > 0; length--) {
            int c = number[i];
            if (c != 48) {
              if (c >= 49 && c <= 57) {
                c -= 48;
                if (state != 1 || result != 0L) {
                  state++;
                }
                result = result * 10L + c;
              } else if (c == 46) {
                if (seenDot != 0) {
                  throw new NumberFormatException();
                }
                seenDot = 1;
              } else {
                if (!Character.isDigit((char) c)) {
                  if (c != 101 && c != 69) {
                    throw new NumberFormatException();
                  }
                  break;
                }
                c = Character.digit((char) c, 10);
                if (c == 0) {
                  if (state == 0) {
                    state = 1;
                  } else if (result != 0L) {
                    result *= 10L;
                    state++;
                  }
                } else {
                  if (state != 1 || result != 0L) {
                    state++;
                  }
                  result = result * 10L + c;
                }
              }
            } else if (state != 0) {
              if (result != 0L) {
                result *= 10L;
                state++;
              }
            } else {
              state = 1;
            }
            i++;
          }

          if (state == 0) {
            throw new NumberFormatException();
          }

          return;
        }

        // Copy the digits into a char array.
        char[] unscaledChars = new char[length];
        int written = 0;
        int digits = 0;
        while (true) {
          if (length > 0) {
            char ch = number[i];
            if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
              if (ch != '0' && Character.digit(ch, 10) != 0) {
                if (digits != 1 || written != 0) {
                  digits++;
                }
                unscaledChars[written] = ch;
                written++;
              } else if (digits == 0) {
                unscaledChars[written] = ch;
                digits = 1;
              } else if (written != 0) {
                unscaledChars[written] = ch;
                digits++;
                written++;
              }
              i++;
              length--;
              continue;
            }
            if (ch == '.') {
              if (state != 0) {
                throw new NumberFormatException();
              }
              state = 1;
              i++;
              length--;
              continue;
            }
            if (ch != 'e' && ch != 'E') {
              throw new NumberFormatException(); // forbidden character encountered
            }
          }
          if (digits == 0) {
            throw new NumberFormatException();
          }
          break;
        }
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
        throw new NumberFormatException();
      }
    }

    /**
     * Checks each of five listed types in order, and each failure throws IllegalArgumentException.
     * A type must be found again through the bootstrap loader as the very same Class object, must
     * be an interface, and must occur only once. Then accessibility starts at 17, Modifier.PUBLIC
     * (1) plus Modifier.FINAL (16), and drops to 16 when any type is not public.
     */
    public static void verifyInterfaces() {
      Class<?>[] allInterfaces = {String.class, String.class, String.class, String.class, String.class};
      IdentityHashMap<Object, Boolean> seenTypes = new IdentityHashMap<>(5);
      int i = 0;
      Object found;

      // validate Interfaces
      while (true) {
        Class<?> intfClass = null;
        found = null;
        if (i >= 5) {
          break;
        }
        Class<?> intf = allInterfaces[i];

        // Try to load a class with a given name.
        try {
          // false skips static initialisation. A ClassNotFoundException leaves found null, which
          // then fails the identity test below.
          intfClass = Class.forName(intf.getName(), false, null); // null classloader
          found = intfClass;
        } catch (ClassNotFoundException e) {
        }

        // if intf.getName is not equal to the loaded class.
        if (found != intf) {
          StringBuilder builder = StringBuildHelper.builderForClass(intf);
          String message = StringBuildHelper.appendDecodedToString(new byte[]{}, 97, builder);
          throw new IllegalArgumentException(message);
        }

        // Check if we get loaded an interface.
        if (!intfClass.isInterface()) {
          StringBuilder builder = new StringBuilder().append(intfClass.getName());
          String message = StringBuildHelper.appendDecodedToString(new byte[]{}, 209, builder);
          throw new IllegalArgumentException(message);
        }

        // Check if we have a duplicate interface in our list.
        if (seenTypes.put(found, Boolean.TRUE) != null) {
          throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 80) + intfClass.getName());
        }
        i++;
      }

      int accessibility = 17;

      // Collect the package of the first non-public interface.
      for (int j = 0; j < 5; j++) {
        String pkg = "";
        Class<?> intf = allInterfaces[j];
        if (!Modifier.isPublic(intf.getModifiers())) {
          accessibility = 16;

          String className = intf.getName();
          // The package keeps its trailing dot; for example, 'a.b.C' gives 'a.b.'.
          int packageEndIndex = className.lastIndexOf('.');
          if (packageEndIndex != -1) {
            packageEndIndex++;
            pkg = className.substring(0, packageEndIndex);
          }

          // found was reset to null on the pass that ended the first loop. So only the first
          // non-public type's package is recorded, and later ones leave it unchanged.
          if (found == null) {
            found = pkg;
          }
        }
      }

      // Flags are printed only when no non-public type was seen, that is, with accessibility still
      // 17.
      if (found == null) {
        StringBuildHelper.printFlags(accessibility, "", System.out);
      }
    }

    @NonNull
    @Override
    public ModelLoader<Model, InputStream> build(@NonNull LoaderRegistry multiFactory) {
      return new DataUriModelLoader<>(streamOpener);
    }

    @Override
    public void teardown() {

    }
  }

  /**
   * Fetches data from data URLs.
   *
   * @param <Data> The type of data that will be decoded from the data URL.
   */
  public static final class StringDataFetcher<Data> implements DataFetcher<Data> {
    public static int[] indexTable2;
    /**
     * Shared with the loader that built this fetcher, and used for open, close and the reported
     * data class.
     */
    private final DataOpener<Data> opener;
    private final String modelString;
    /**
     * Set only after open() succeeds. cleanup() passes whatever is stored here to close(), so the
     * field is still null if loadData() failed or never ran.
     */
    private Data data;
    public static float scaleFactor;
    public byte flags;
    public long fetchedAt;

    public StringDataFetcher(String modelString, DataOpener<Data> opener) {
      this.modelString = modelString;
      this.opener = opener;
    }

    /**
     * Opens synchronously on the calling thread and reports at once, ignoring priority. The opened
     * value is stored before onDataReady so that cleanup() can close it. An
     * IllegalArgumentException from the opener, such as a bad header or bad Base64, goes to
     * onLoadFailed, while any other exception propagates to the caller.
     */
    @Override
    public void loadData(
            @NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> data) {
      try {
        Data opened = opener.open(modelString);
        this.data = opened;
        data.onDataReady(opened);
      } catch (IllegalArgumentException e) {
        data.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      // Any IOException from close is ignored, so cleanup() itself never reports failure.
      try {
        opener.close(data);
      } catch (IOException e) {
        // Ignored.
      }
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    @NonNull
    public Class<Data> getDataClass() {
      // Reports the type before any data exists; for the factory's opener this is
      // InputStream.class.
      return opener.getDataClass();
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      // LOCAL marks the bytes as already present on the device, taken from the model string itself
      // rather than fetched remotely.
      return DataSource.LOCAL;
    }

    /**
     * Walks the default-charset bytes of a loaded string in the same per-byte carry loop as the
     * other encodeBits() methods; an empty string skips the loop.
     */
    public static void encodeBits() {
      byte[] data = StringDecoder.decodeString(new byte[]{}, 50).getBytes();
      int length = data.length;
      int[] masks = {};
      byte[] ret = new byte[data.length];
      int end = length + 0;
      long value = 10L;
      int shift = 2;
      int srcIdx = 0;
      int dstIdx = 0;
      int bytePos = 0;
      int counter = 8;
      while (srcIdx < end) {
        int nextSrc = srcIdx + 1;
        long bits = value | (long) (data[srcIdx] & 0xff) << shift;
        shift += 8;
        int setBitPos = 0 - counter;
        ret[dstIdx] |= 0;
        int bitPos;
        for (bitPos = setBitPos; bitPos < 8; bitPos += 8) {
          dstIdx++;
          long previous = ret[dstIdx];
          ret[dstIdx] = (byte) (int) (bits >> bitPos - 8 & masks[8] | previous);
        }
        dstIdx++;
        ret[dstIdx] = (byte) (int) (ret[dstIdx] | (masks[bitPos] & bits) << 8 - bitPos);
        ret[dstIdx] = (byte) (int) (ret[dstIdx] | (masks[counter] & bits) << 1);
        long shifted = bits >> counter;
        int next = dstIdx + 1;
        ret[next] = (byte) (int) (ret[next] | 0xffL & shifted);
        value = shifted >> 8;
        setBitPos -= 8;
        dstIdx = next + 1;
        ret[dstIdx] = (byte) (int) (ret[dstIdx] | masks[setBitPos] & value);
        counter = -(setBitPos - 8);
        bytePos++;
        int remainder = bytePos % 0;
        srcIdx = nextSrc;
        if (remainder == 0) {
          shift = 0;
          counter = 0;
        }
      }
    }

    /**
     * Opens a file by a loaded name, obtains a Cipher for a loaded transformation, and feeds the
     * file to update() in 512-byte blocks. It stops when update() returns some output or the file
     * ends.
     */
    public final void decryptFile() {
      Cipher c = null;
      InputStream fis;
      try {
        fis = new FileInputStream(StringDecoder.decodeString(new byte[]{}, 144));
      } catch (FileNotFoundException e1) {
        e1.printStackTrace();
        fis = null;
      }
      byte[] cipherText = new byte[0];
      try {
        c = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 10));
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e1) {
        e1.printStackTrace();
      }
      byte[] fileblock = new byte[512];
      int outputLength = 0;

      // Feed blocks to the cipher until it produces output or the file ends.
      while (outputLength == 0) {
        int numRead;
        try {
          // A missing file counts as end of input (-1), and a read error is treated as a read of 0
          // bytes.
          numRead = fis != null ? fis.read(fileblock) : -1;
        } catch (IOException e) {
          e.printStackTrace();
          numRead = 0;
        }
        if (numRead == -1) {
          if (cipherText != null && cipherText.length == 0) {
          }
          return; // end of file reached
        }
        // A block cipher can hold back input shorter than its block size, so update() may return
        // null or an empty array. Only a non-empty result sets outputLength and ends the loop.
        cipherText = c.update(fileblock, 0, numRead);
        if (cipherText != null) {
          outputLength = cipherText.length;
        }
      }
    }
  }
}
