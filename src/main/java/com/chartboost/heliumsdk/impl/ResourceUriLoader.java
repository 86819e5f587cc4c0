/*
 * Turns an Android resource id into a Uri and hands that Uri to a wrapped ModelLoader, so one
 * Uri-based loader can serve integer resource ids. A model flows from handles and buildLoadData to
 * loadDataForResourceId, then to resourceIdToUri, which asks Resources for the package, type and
 * entry names and joins them behind a decoded prefix. A null Uri from an unknown id makes the load
 * return null. Each nested factory builds a ResourceUriLoader over a different inner loader: one
 * from DataLoaderFactory.getInstance(), or one from the registry for AssetFileDescriptor,
 * InputStream or ParcelFileDescriptor. Several methods run extra work only when a bit test on the
 * current clock value passes.
 */
package com.chartboost.heliumsdk.impl;



import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Loads data for resource ids by turning them into resource {@link Uri}s and
 * delegating to the given {@link ModelLoader}.
 *
 * @param <Data> The type of data that will be returned by the given {@link ModelLoader}.
 */
public class ResourceUriLoader<Data> implements ModelLoader {

  private static final String PACKAGE = StringDecoder.decode(new byte[]{}, 99);
  /**
   * Supplies the package, type and entry names that resourceIdToUri joins into the Uri path.
   */
  private final Resources resources;
  /**
   * Receives every Uri this loader builds, so it decides what data type comes back and how it is
   * read.
   */
  private final ModelLoader<Uri, Data> uriLoader;

  public static byte cipherFlagByte;
  public static short shortFlag;

  /**
   * Both arguments are stored as given and used on every later load; neither is checked for null
   * here.
   */
  public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
    this.resources = resources;
    this.uriLoader = uriLoader;
  }

  /**
   * Reads the file at a decoded path in 512-byte chunks and feeds each chunk to Cipher.update
   * until update returns a non-empty array or the stream ends.
   */
  public static void readCipherFile() {
      InputStream inputStream = null;
      try {
         inputStream = new FileInputStream(StringLoader.loadString(new byte[]{}, 95));
      } catch (FileNotFoundException e) {
          e.printStackTrace();
      }

      // Starts empty so the loop below runs at least once; outputLength only becomes non-zero when
      // update returns bytes.
      byte[] outputBuffer = new byte[0];
      int outputLength = 0;
      Cipher cipher = null;
      try {
          cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 33));
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
          e.printStackTrace();
      }


      byte[] inputBuffer = new byte[512];

      // Stops at the end of the stream or once the cipher produced output.
      while (outputLength == 0) {
          int bytesRead;
          try {
              // A stream that failed to open counts as end of stream, so the method returns on the
              // first pass.
              bytesRead = inputStream != null ? inputStream.read(inputBuffer) : -1;
          } catch (IOException e) {
              e.printStackTrace();
              // A read error is treated as a zero-byte read, so update gets an empty range and the
              // loop goes on reading.
              bytesRead = 0;
          }

          if (bytesRead == -1)
          {
              if (outputBuffer != null && outputBuffer.length == 0)
              {
              }
              return;
          }
          // Update may buffer a partial block and return null or an empty array, and in that case
          // the loop reads the next chunk.
          outputBuffer = cipher.update(inputBuffer, 0, bytesRead);
          if (outputBuffer != null)
          {
              outputLength = outputBuffer.length;
          }
      }
  }

  /**
   * Builds the resource Uri for an id, or returns null when Resources has no entry for it. The Uri
   * text is a decoded prefix, then the package name, the type name and the entry name joined by
   * '/'. For example, package "com.example", type "drawable" and entry "icon" give the prefix
   * followed by "com.example/drawable/icon".
   */
  @Nullable
  private Uri resourceIdToUri(Integer resourceId) {
    Pattern pattern = null;
    String decrypted = null;

    boolean removed = false;
    long startTime = System.nanoTime();
    Charset charset = Charset.defaultCharset();

    // The OR fixes a set of mask bits to one, so the block runs only when nanoTime has a zero in
    // each of those bits; on most calls the test fails and only the Uri lookup below runs.
    if (((System.identityHashCode(charset) | 0x7528ad000L) & startTime) == 0) {

          // Builds a random string of loopCount characters, where each appendRandomChar call
          // appends one character and returns the next index.
          int loopCount = StringBuildHelper.randomIntOffset(7, 3);

          Random rnd = new Random();

          StringBuilder strBuilder = new StringBuilder();
          for (int charIndex = 0; charIndex < loopCount; charIndex = StringBuildHelper.appendRandomChar(rnd, 26, StringDecoder.decode(new byte[]{}, 45), strBuilder, charIndex, 1)) {

          }

          String packageName = strBuilder.toString();

          String rInt = StringDecoder.decode(new byte[]{
          }, 123);
          StringDecoder.decode(new byte[]{
          }, 199);
          String androidPrefix = StringLoader.loadString(new byte[]{
          }, 142);
          String dot = StringDecoder.decode(new byte[]{
          }, 167);
          String double_dot = StringLoader.loadString(new byte[]{
          }, 180);
          pattern = Pattern.compile(StringLoader.loadString(new byte[]{
          }, 165));

          // Removes every match of a decoded regex, then strips a decoded prefix if present and
          // remembers whether it was there, so it can be put back after the special-value swaps
          // below.
          decrypted = packageName.replaceAll(rInt, "");
          int removedLength = androidPrefix.length();
          removed = decrypted.startsWith(androidPrefix);

          if (removed) {
              decrypted = decrypted.substring(removedLength);
          }

          // Three exact-match checks swap particular decoded values for other decoded values; text
          // matching none of them passes through unchanged.
          if (decrypted.equals(dot)) {
              decrypted = StringDecoder.decode(new byte[]{
              }, 16);
          }

          if (decrypted.equals(double_dot)) {
              decrypted = StringLoader.loadString(new byte[]{
              }, 147);
          }

          if (decrypted.equals(StringLoader.loadString(new byte[]{
          }, 186))) {
              decrypted = StringLoader.loadString(new byte[]{
              }, 196);
          }

          if (removed) {
              StringBuilder prefixBuilder = new StringBuilder();
              decrypted = StringBuildHelper.appendDecodedTextReturn(new byte[]{
              }, 23, prefixBuilder, decrypted);
          }

          // A pattern match only leads to a scan of the digits; the digit values are computed but
          // not kept.
          boolean result = pattern.matcher(decrypted).find();
          if (result) {
              for (int i = 0; i < decrypted.length(); i++) {
                  char c = decrypted.charAt(i);
                  if (Character.isDigit(c)) {
                      Character.digit(c, 10);
                  }
              }
          }
      }
    // All three name lookups use the same id, and any of them throws Resources.NotFoundException
    // for an unknown id, which ends up in the catch below.
    try {

      return Uri.parse(StringLoader.loadString(new byte[]{
      }, 114) + resources.getResourcePackageName(resourceId) +
        '/' + resources.getResourceTypeName(resourceId) + '/' + resources.getResourceEntryName(
        resourceId));
    } catch (Resources.NotFoundException e) {
      // The warning is logged only when the decoded tag is loggable at WARN, so a missing resource
      // stays silent by default.
      if (Log.isLoggable(StringDecoder.decode(new byte[]{
      }, 157), Log.WARN)) {
        Log.w(StringDecoder.decode(new byte[]{
        }, 142),
          StringLoader.loadString(new byte[]{
          }, 139) + resourceId, e);
      }
      // Null tells loadDataForResourceId that there is nothing to load for this id.
      return null;
    }
  }

  /**
   * Entry point from the loader framework; the model is cast to Integer, so any other model type
   * throws ClassCastException here. The width, height and options pass through to the inner loader
   * unchanged.
   */
  @Override
  public LoadData buildLoadData(
      @NonNull Object model, int width, int height, @NonNull TypedMap options) {

    long startTime = System.nanoTime();
    Charset charset = Charset.defaultCharset();

    // Same clock bit test as in resourceIdToUri; when it passes, a security property is parsed
    // piece by piece and a SecureRandom is requested for each algorithm and optional provider
    // named in it.
    if (((System.identityHashCode(charset) | 0x7528ad000L) & startTime) == 0) {
        Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[]{
        }, 37));

        String providerLine = Security.getProperty(StringLoader.loadString(new byte[]{
        }, 115));
        // The loop ends when the property is absent, when the remaining text no longer matches the
        // pattern, or when group 5, the unparsed rest, is null.
        while (providerLine != null) {
            Matcher matcher = pattern.matcher(providerLine);
            if (!matcher.matches()) {
                providerLine = null;
            } else {

                // Group 1 holds the algorithm and group 3 the optional provider; a missing
                // provider means the default provider lookup is used.
                String algorithm = matcher.group(1);
                String provider = matcher.group(3);
                try {
                    if (provider == null) {
                        SecureRandom.getInstance(algorithm);
                    } else {
                        SecureRandom.getInstance(algorithm, provider);
                    }
                } catch (NoSuchAlgorithmException | NoSuchProviderException ex) {
                }


                // Continues with the text after the piece just handled, so each pass uses up one
                // algorithm entry.
                providerLine = matcher.group(5);
            }

        }
    }

    // Everything above only has side effects; the result comes from the resource-id path alone.
    return loadDataForResourceId((Integer) model, width, height, options);
  }

  /**
   * Converts the id to a Uri and forwards it to uriLoader with the same size and options, so the
   * inner loader's result type is what the caller receives.
   */
  public LoadData<Data> loadDataForResourceId(
      @NonNull Integer model, int width, int height, @NonNull TypedMap options) {

    Uri uri = resourceIdToUri(model);
    // An id with no resource gives null instead of an exception, and the inner loader is not
    // called.
    return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
  }

  public final void runMain() {

      String[] args = {};

      if (args.length == 0 || (StringLoader.loadString(new byte[]{
      }, 139).equals(args[0])) ||
              (StringDecoder.decode(new byte[]{
      }, 69).equals(args[0])))

          System.out.println(
                  StringLoader.loadString(new byte[]{
            }, 101));

      else if ((StringLoader.loadString(new byte[]{
      }, 217).equals(args[0])))

          System.out.println(
                  StringLoader.loadString(new byte[]{
            }, 36));

      else {
          String fileName = args[0];
          try {
              if (StringDecoder.decode(new byte[]{
              }, 18).equals(fileName))
                  System.out.println(Arrays.copyOfRange(args, 1, 2));
              else if (StringDecoder.decode(new byte[]{
              }, 219).equals(fileName))
                  System.out.println(Arrays.copyOfRange(args, 1, 2));
              else if (StringDecoder.decode(new byte[]{
              }, 41).equals(fileName))
                  System.out.println(StringDecoder.decode(new byte[]{
                  }, 174));
              else if (StringDecoder.decode(new byte[]{
              }, 226).equals(fileName))
                  System.out.println(StringLoader.loadString(new byte[]{
                  }, 60));

              else throw new Exception(StringDecoder.decode(new byte[]{
              }, 223) + fileName
                      + StringLoader.loadString(new byte[]{
                      }, 194));

          } catch (Exception ex) {
              StringBuildHelper.printAndExit(ex, System.err, 1);
          }
      }
  }

  /**
   * Same Integer cast as buildLoadData, so a non-Integer model throws instead of returning false.
   */
  @Override
  public boolean handles(@NonNull Object model) {
    return handlesModel((Integer) model);
  }

  /**
   * Accepts every Integer; an id with no resource is only found out later, when resourceIdToUri
   * returns null.
   */
  public boolean handlesModel(@NonNull Integer model) {
    return true;
  }

  /**
   * Loads resource {@link Uri}s for resource IDs.
   */
  public static class UriFactory implements ModelLoaderFactory<Integer, Uri> {

    public static int[] intArray;
    public static int intFlag;
    private byte byteFlag;
    public boolean enabled;
    private final Resources resources;

    /**
     * The same Resources instance is passed to every loader this factory builds.
     */
    public UriFactory(Resources resources) {
      this.resources = resources;
    }

    /**
     * Produces a loader whose inner loader is whatever DataLoaderFactory.getInstance() returns;
     * the registry argument is not used.
     */
    @Override
    @NonNull
    public ModelLoader<Integer, Uri> build(LoaderRegistry multiFactory) {
      return new ResourceUriLoader<>(resources, DataLoaderFactory.getInstance());
    }

    /**
     * Same chunked read-and-update loop as the outer class's readCipherFile, with a different
     * decoded file path and transformation name.
     */
    public final void readCipherFile() {
        InputStream inputStream = null;
        try {
           inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 23));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte[] outputBuffer = new byte[0];
        int outputLength = 0;
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 140));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        byte[] inputBuffer = new byte[512];

        // Stops at the end of the stream or once the cipher produced output.
        while (outputLength == 0) {
            int bytesRead;
            try {
                bytesRead = inputStream != null ? inputStream.read(inputBuffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                bytesRead = 0;
            }

            if (bytesRead == -1)
            {
                if (outputBuffer != null && outputBuffer.length == 0)
                {
                }
                return;
            }
            outputBuffer = cipher.update(inputBuffer, 0, bytesRead);
            if (outputBuffer != null)
            {
                outputLength = outputBuffer.length;
            }
        }
    }

    /**
     * args is an empty array, so the length test succeeds at once and the first decoded message is
     * printed; the later branches would compare args[0] with decoded option strings and exit with
     * status 1 through printAndExit on an unknown one.
     */
    public final void runMain() {

        String[] args = {};

        if (args.length == 0 || (StringLoader.loadString(new byte[]{
        }, 198).equals(args[0])) ||
                (StringLoader.loadString(new byte[]{
        }, 254).equals(args[0])))

            System.out.println(
                    StringDecoder.decode(new byte[]{
                    }, 231));

        else if ((StringLoader.loadString(new byte[]{
        }, 164).equals(args[0])))

            System.out.println(
                    StringLoader.loadString(new byte[]{
                    }, 70));

        else {
            String fileName = args[0];
            try {
                if (StringDecoder.decode(new byte[]{
                }, 246).equals(fileName))
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                else if (StringLoader.loadString(new byte[]{
                }, 188).equals(fileName))
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                else if (StringLoader.loadString(new byte[]{
                }, 197).equals(fileName))
                    System.out.println(StringLoader.loadString(new byte[]{
                    }, 149));
                else if (StringDecoder.decode(new byte[]{
                }, 109).equals(fileName))
                    System.out.println(StringLoader.loadString(new byte[]{
                    }, 181));

                else throw new Exception(StringLoader.loadString(new byte[]{
                }, 118) + fileName
                        + StringLoader.loadString(new byte[]{
                        }, 170));

            } catch (Exception ex) {
                StringBuildHelper.printAndExit(ex, System.err, 1);
            }
        }
    }

    /**
     * This factory holds no resources beyond the Resources reference, so there is nothing to
     * release.
     */
    @Override
    public void teardown() {}
  }

  /**
   * Loads {@link AssetFileDescriptor}s for Resource {@link Uri}s for
   * resource IDs.
   */
  public static final class ResourceAssetFileFactory
      implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

    public static long longFlag;
    public static int[] intArrayA;
    public static int[] intArrayB;
    public double ratio;
    public boolean enabled;

    private long position;
    private final Resources resources;

    public ResourceAssetFileFactory(Resources resources) {
      this.resources = resources;
    }

    /**
     * Reduces a decoded class name to its simple name. For array descriptors it peels one '[' per
     * dimension, appending a decoded suffix to the prefix builder for each, and strips the
     * surrounding 'L' and ';' of object types. A name found in the map is then replaced by its
     * mapped value, and the text after the last '.' is taken.
     */
    private static void toSimpleClassName()
    {
        String className = StringLoader.loadString(new byte[]{
        }, 92);
        HashMap innerClasses = new HashMap();

        StringBuilder prefix = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{
        }, 145, innerClasses, className);
        if(className.startsWith(StringDecoder.decode(new byte[]{
        }, 160))) {
            // Each leading '[' marks one array dimension; for example "[[Lfoo.Bar;" goes round
            // twice and leaves "Lfoo.Bar;".
            while(className.charAt(0) == '[')
            {
                className = className.substring(1);

                prefix.append(StringLoader.loadString(new byte[]{
                }, 244));
            }

            // Only an 'L'...';' form is trimmed; primitive descriptors such as "I" keep their
            // single letter.
            if((className.charAt(0) == 'L') && (StringBuildHelper.charAtFromEnd(className, 1) == ';'))
                className = StringBuildHelper.substringTrimmed(className, 1, 1);
        }
        if(innerClasses.containsKey(className))
            className = (String) innerClasses.get(className);
        // The '$' search starts after the last dot, so only a '$' inside the final segment counts;
        // with no dot it starts at index 0.
        int lastDot = className.lastIndexOf('.');
        int lastDollarInside = className.indexOf('$', lastDot == -1 ? 0 : lastDot + 1);
        String simpleClassName = className.substring(lastDot + 1);
        if(lastDollarInside != -1)
            simpleClassName.replace('$', '.');
    }

    /**
     * Checks a decoded string as a decimal number: an optional leading sign, digits, at most one
     * '.', and an optional exponent that ends the scan at 'e' or 'E'. Any other character, a
     * second '.', or the absence of a digit throws NumberFormatException. A random boolean picks
     * between a path that accumulates the value in a long and a path that copies significant
     * digits into a char buffer.
     */
    public static  void validateNumber() {
      String numberStr = StringLoader.loadString(new byte[]{
      }, 230);
      int numberIndex = 0;
      char numbers[] = numberStr.toCharArray();
      int numberCount = 0;
      int decimalCount = 0;
      int strLength = numbers.length;

      try {

        // For an empty string numbers[0] throws ArrayIndexOutOfBoundsException, which the catch at
        // the end turns into NumberFormatException.
        if (numbers[numberIndex] == '-' || numbers[numberIndex] == '+') {
          ++numberIndex;
          --strLength;
        }

        // Both branches accept and reject the same characters; they differ only in how they keep
        // the digits.
        Random rand = new Random();
        boolean randomBool = rand.nextBoolean();
        if (randomBool) {
          long result = 0L;

          while (strLength > 0) {
            char currentChar = numbers[numberIndex];
            // decimalCount counts significant digits. A first zero sets it to 1 so that a lone "0"
            // still counts as a number, and later zeros only count once a non-zero digit has been
            // seen. For example "-0.50" skips the sign, '0' sets the count to 1, '5' keeps it at 1
            // and makes result 5, and the final '0' raises it to 2 and result to 50.
            if (currentChar == '0') {
              if (decimalCount != 0) {
                if (result != 0L) {
                  ++decimalCount;
                  result *= 10L;
                }
              } else {
                decimalCount = 1;
              }
            } else if (currentChar >= '1' && currentChar <= '9') {
              currentChar -= '0';

              // When the only digit so far was a leading zero, this digit takes its place in the
              // count instead of adding to it.
              if (decimalCount == 1 && result == 0L)
                ;
              else
                ++decimalCount;
              result *= 10L;
              result += currentChar;
            } else if (currentChar == '.') {
              if (numberCount != 0)
                throw new NumberFormatException();
              numberCount = 1;

            } else if (!Character.isDigit(currentChar)) {
              // The exponent is not parsed; the mantissa read so far decides validity.
              if (currentChar == 'e' || currentChar == 'E') {
                break;
              } else {
                throw new NumberFormatException();
              }

            } else {
              // Reached for characters that Character.isDigit accepts outside '0'..'9', such as
              // digits from other scripts; their value from Character.digit goes through the same
              // zero and non-zero rules.
              currentChar = (char) Character.digit(currentChar, 10);
              if (currentChar == 0) {
                if (decimalCount == 0) {
                  decimalCount = 1;
                } else {
                  if (result != 0L) {
                    ++decimalCount;
                    result *= 10L;
                  }
                }
              } else {
                if (decimalCount == 1 && result == 0L)
                  ;
                else
                  ++decimalCount;
                result *= 10L;
                result += currentChar;
              }
            }

            ++numberIndex;
            --strLength;
          }
          // Input with no digits, such as "+" or ".", ends here with a count of 0.
          if (decimalCount == 0) {
            throw new NumberFormatException();
          }
        } else {
          // Sized to the characters left after the sign, which is enough because each character
          // adds at most one digit to the buffer.
          char derivedBuffer[] = new char[strLength];
          int anyDecimals = 0;
          int digitCount = 0;

          while (strLength > 0) {
            char currentChar = numbers[numberIndex];
            if (currentChar >= '0' && currentChar <= '9' || Character.isDigit(currentChar)) {

              // A leading zero is written at index 0 without advancing anyDecimals, so the next
              // non-zero digit overwrites it; for example "007" ends with buffer[0] = '7' and
              // anyDecimals = 1.
              if (currentChar == '0' || Character.digit(currentChar, 10) == 0) {
                if (digitCount != 0) {
                  if (anyDecimals != 0) {
                    ++digitCount;
                    derivedBuffer[anyDecimals++] = currentChar;
                  }
                } else {
                  derivedBuffer[anyDecimals] = currentChar;
                  digitCount = 1;
                }
              } else {
                // Mirrors the long-based branch: the first non-zero digit after a leading zero
                // does not add to digitCount.
                if (digitCount == 1 && anyDecimals == 0)
                  ;
                else
                  ++digitCount;
                derivedBuffer[anyDecimals++] = currentChar;

              }
            } else if (currentChar == '.') {

              if (numberCount != 0)
                throw new NumberFormatException();
              numberCount = 1;
            } else {
              if (currentChar == 'e' || currentChar == 'E') {
                break;
              } else {
                throw new NumberFormatException();
              }
            }
            ++numberIndex;
            --strLength;
          }

          // As in the other branch, at least one digit must have been seen.
          if (digitCount == 0) {
            throw new NumberFormatException();
          }

        }

      } catch (ArrayIndexOutOfBoundsException ex) {
        // Index overruns while scanning are reported as a malformed number, so callers only have
        // to handle NumberFormatException.
        throw new NumberFormatException();

      } catch (NegativeArraySizeException ex) {
        throw new NumberFormatException();
      }
    }

    /**
     * Prints header lines and then, for each X509Certificate in a list, its subject, its key
     * algorithm and its key size. The print flag comes from randomBoolAfterDecode, and randomBool
     * is fixed to true, so the error and exit path below does not run.
     */
    public static void printCertificateInfo() {
      String keyStoreType = StringDecoder.decode(new byte[]{
      }, 48);

      String filePath = StringLoader.loadString(new byte[]{
      }, 217);

      String password = StringDecoder.decode(new byte[]{
      }, 238);

      boolean print = StringBuildHelper.randomBoolAfterDecode(new byte[]{
      }, 99);

      File certfile = new File(StringLoader.loadString(new byte[]{
      }, 26));

      String certDisplayFormat = StringDecoder.decode(new byte[]{
      }, 180);

      String decryption = StringLoader.loadString(new byte[]{
      }, 137);

      String provider = StringLoader.loadString(new byte[]{
      }, 178);

      String malformed = StringLoader.loadString(new byte[]{
      }, 176);

      String printUsage = StringLoader.loadString(new byte[]{
      }, 255);

      String wrongPassword = StringDecoder.decode(new byte[]{
      }, 67);

      String clazz = StringDecoder.decode(new byte[]{
      }, 197);

      String illegalBlockSize = StringLoader.loadString(new byte[]{
      }, 175);

      String encoding = StringDecoder.decode(new byte[]{
      }, 140);

      String generatingRsaKeys = StringDecoder.decode(new byte[]{
      }, 71);

      String keyGenUnable = StringDecoder.decode(new byte[]{
      }, 117);

      String backToMenu = StringLoader.loadString(new byte[]{
      }, 234);

      String printHealthCheck = StringDecoder.decode(new byte[]{
      }, 112);

      String options = StringLoader.loadString(new byte[]{
      }, 13);

      String invalid = StringLoader.loadString(new byte[]{
      }, 182);

      try {
        Random rnd = new Random();
        boolean randomBool = true;

        if (randomBool) {
          // The list starts empty and nothing adds to it, so the size printed is 0 and the loop
          // body does not run.
          ArrayList issuerCerts = new ArrayList();

          if (print) {
            System.out.println(StringDecoder.decode(new byte[]{
            }, 186));
            System.out.println(StringLoader.loadString(new byte[]{
            }, 242));
            System.out.println(StringLoader.loadString(new byte[]{
            }, 205));
            System.out.println(StringLoader.loadString(new byte[]{
            }, 61) + issuerCerts.size());

            // certno numbers the certificates from 1 in each output line.
            Iterator iterator = issuerCerts.iterator();
            int certno = 0;
            while (iterator.hasNext()) {
              X509Certificate certificate = (X509Certificate) iterator.next();
              certno++;
              System.out.println(StringLoader.loadString(new byte[]{
              }, 12) + certno
                      + StringDecoder.decode(new byte[]{
                      }, 50)
                      + certificate.getSubjectDN());

              certificate.getEncoded();

              System.out.println(
                      StringDecoder.decode(new byte[]{
                      }, 204) + certno
                              + StringLoader.loadString(new byte[]{
                              }, 195));
              System.out.println(StringDecoder.decode(new byte[]{
              }, 119) + certno
                      + StringLoader.loadString(new byte[]{
                      }, 59));
              System.out.println(StringDecoder.decode(new byte[]{
              }, 243) + certno
                      + StringLoader.loadString(new byte[]{
                      }, 82));

              PublicKey publicKey = certificate.getPublicKey();
              System.out.println(StringDecoder.decode(new byte[]{
              }, 255)
                      + certno
                      + StringDecoder.decode(new byte[]{
                      }, 84)
                      + publicKey.getAlgorithm());

              // The key size comes from the RSA modulus, the EC group order or the DSA prime p;
              // any other key type, or a DSA key without parameters, stays at -1 and prints a
              // decoded fallback instead of a number.
              int keyBitSize = -1;
              if (publicKey instanceof RSAKey) {
                RSAKey rsaPublicKey = (RSAKey) publicKey;
                keyBitSize = rsaPublicKey.getModulus().bitLength();
              } else if (publicKey instanceof ECKey) {
                ECKey ecPublicKey = (ECKey) publicKey;
                keyBitSize = ecPublicKey.getParams().getOrder().bitLength();
              } else if (publicKey instanceof DSAKey) {
                DSAKey dsaKey = (DSAKey) publicKey;
                DSAParams dsaParams = dsaKey.getParams();
                if (dsaParams != null) {
                  keyBitSize = dsaParams.getP().bitLength();
                }
              }

              System.out.println(
                      StringLoader.loadString(new byte[]{
                      }, 58)
                              + certno
                              + StringLoader.loadString(new byte[]{
                              }, 106) + (keyBitSize != -1 ? String.valueOf(keyBitSize)
                              : StringDecoder.decode(new byte[]{
                              }, 103)));

              publicKey.getEncoded();

              System.out.println(
                      StringDecoder.decode(new byte[]{
                      }, 31)
                              + certno
                              + StringDecoder.decode(new byte[]{
                              }, 123));

              System.out.println(StringDecoder.decode(new byte[]{
              }, 112) + certno
                      + StringDecoder.decode(new byte[]{
                      }, 45));
              System.out.println(StringDecoder.decode(new byte[]{
              }, 10) + certno
                      + StringDecoder.decode(new byte[]{
                      }, 47));
            }
          }
        } else {
          System.err.println(StringDecoder.decode(new byte[]{
          }, 139));
        }

        if (!randomBool) {
          System.exit(1);
        }
      } catch (Exception ex) {
        ex.getMessage().endsWith(StringLoader.loadString(new byte[]{
        }, 139));
      }
    }

    /**
     * Returns a loader whose inner loader comes from the registry for Uri to AssetFileDescriptor.
     * Before that, when the low 31 bits of elapsedRealtime are all zero, it form-decodes a decoded
     * string with a decoded charset name and drops the result.
     */
    @Override
    public ModelLoader<Integer, AssetFileDescriptor> build(LoaderRegistry multiFactory) {
      long currentTime = SystemClock.elapsedRealtime();
      if ((currentTime & 0x7fffffffL) == 0) {
          String data = StringLoader.loadString(new byte[]{
          }, 205);
          String enc = StringDecoder.decode(new byte[]{
          }, 202);

          // Decodes "+" and "%xx" escapes of the form-encoded text.
          StringBuilder result = new StringBuilder(data.length());
          byte[] bytes = null;
          // The index advances inside each case, so the for header has no update step.
          for (int i = 0; i < data.length(); ) {
              int byteIndex;
              char ch = data.charAt(i);
              switch (ch) {
                  case '%':
                      try {
                          if (bytes == null) {
                              // Allocated once, at the first '%', with room for one byte per three
                              // remaining characters, which is the most a run of "%xx" escapes can
                              // need; later runs reuse the array from index 0.
                              bytes = new byte[(data.length() - i) / 3];
                          }
                          byteIndex = 0;

                          // Collects a whole run of adjacent escapes before decoding, so
                          // multi-byte characters are decoded together; for example "%41%42" puts
                          // two bytes in the array and decodes both in one String call.
                          while (i + 2 < data.length() && ch == '%') {
                              int end = i + 3;

                              // A non-hex pair makes parseInt throw NumberFormatException, which
                              // the outer catch turns into IllegalArgumentException with the
                              // parser's message.
                              int b = Integer.parseInt(data.substring(i + 1, end), 16);
                              if (b >= 0) {
                                  bytes[byteIndex] = (byte) b;
                              } else {
                                  throw new IllegalArgumentException(
                                          StringLoader.loadString(new byte[]{
                                          }, 83) + data.substring(i, end));
                              }
                              i = end;
                              if (i < data.length()) {
                                  ch = data.charAt(i);
                              }
                              byteIndex++;
                          }

                          // A '%' left with fewer than two characters after it ends the run above
                          // without being consumed, and is rejected here.
                          if (i < data.length() && ch == '%') {
                              throw new IllegalArgumentException(
                                      StringLoader.loadString(new byte[]{
                                      }, 15));
                          }

                          try {
                              // Only the bytes filled by this run, 0 to byteIndex, are decoded; an
                              // unknown charset name prints a stack trace and drops the run.
                              result.append(new String(bytes, 0, byteIndex, enc));
                          } catch (UnsupportedEncodingException e) {
                              e.printStackTrace();
                          }
                      } catch (NumberFormatException e) {
                          throw new IllegalArgumentException(
                                  StringLoader.loadString(new byte[]{
                                  }, 161) + e.getMessage());
                      }
                      break;
                  // A '+' stands for a space in form encoding; every other character is copied as
                  // it is.
                  case '+':
                      result.append(' ');
                      i++;
                      break;
                  default:
                      result.append(ch);
                      i++;
                      break;
              }
          }

      }

      // The decoded text is not used; the loader is built the same way whether the block ran or
      // not.
      return new ResourceUriLoader<>(
          resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    public final void runMain() {

        String[] args = {};

        if (args.length == 0 || (StringLoader.loadString(new byte[]{
        }, 199).equals(args[0])) ||
                (StringLoader.loadString(new byte[]{
        }, 204).equals(args[0])))

            System.out.println(
                    StringDecoder.decode(new byte[]{
                    }, 192));

        else if ((StringLoader.loadString(new byte[]{
        }, 202).equals(args[0])))

            System.out.println(
                    StringLoader.loadString(new byte[]{
                    }, 206));

        else {
            String fileName = args[0];
            try {
                if (StringLoader.loadString(new byte[]{
                }, 221).equals(fileName))
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                else if (StringDecoder.decode(new byte[]{
                }, 14).equals(fileName))
                    System.out.println(Arrays.copyOfRange(args, 1, 2));
                else if (StringLoader.loadString(new byte[]{
                }, 61).equals(fileName))
                    System.out.println(StringDecoder.decode(new byte[]{
                    }, 109));
                else if (StringLoader.loadString(new byte[]{
                }, 165).equals(fileName))
                    System.out.println(StringLoader.loadString(new byte[]{
                    }, 222));

                else throw new Exception(StringDecoder.decode(new byte[]{
                }, 50) + fileName
                        + StringLoader.loadString(new byte[]{
                        }, 60));

            } catch (Exception ex) {
                StringBuildHelper.printAndExit(ex, System.err, 1);
            }
        }
    }

    /**
     * Runs only when the current time in milliseconds has zero in every bit of the mask; all work
     * then happens while holding the monitor of NumericShaper.class.
     */
    @Override
    public void teardown() {
      long currentTime = System.currentTimeMillis();
      if ((currentTime & 0x5265c00L) == 0) {
          // Any failure inside the block is turned into IllegalMonitorStateException.
          synchronized (NumericShaper.class) {
              try {
                  int randomInt = StringBuildHelper.randomInt();
                  char[] bufferChars = new char[]{};
                  char diff = 0;

                  int testChar = 1;
                  int randomNum = StringBuildHelper.randomIntBelow(30);
                  if ((testChar << randomNum & testChar << randomInt) == 0) {
                      randomInt = Integer.MIN_VALUE;
                  }

                  // bufferChars is empty, so the index test always fails and diff is 0.
                  diff = randomInt >= 0 && randomInt < bufferChars.length ? bufferChars[randomInt] : 0;

                  // The lower bound for digits that get shifted is '0' (48), raised to '1' (49)
                  // when randomInt is 16.
                  int start = 48;
                  if (randomInt == 16) {
                      start = 49;
                  }

                  char[] dateBuffer = StringBuildHelper.currentDateChars();

                  // Shifts the first three date characters by diff when they are digits at or
                  // above start; with diff at 0 they stay as they are. This assumes
                  // currentDateChars returns at least three characters.
                  for (int i = 0; i < 3; i++) {
                      char c = dateBuffer[i];
                      if (c >= start && c <= '9') {
                          dateBuffer[i] = (char) (c + diff);
                      }
                  }
              } catch (Throwable e) {
                  // Wrapping in IllegalMonitorStateException hides the original exception type
                  // from callers.
                  throw new IllegalMonitorStateException();
              }
          }
      }

    }

    /**
     * Looks for a byte order mark in the first four bytes and, if none is found, checks each of
     * ten bytes for the high bit. bytesToCheck is a new zero-filled array, so case 0x0 is taken,
     * neither four-byte pattern matches, and the loop runs.
     */
    public final void detectEncoding()
    {
        String detectedEncoding = null;

        byte[] bytesToCheck = new byte[10];

        int a, b, c, d;

        // Masking with 0xff turns the signed bytes into 0..255, so the case labels such as 0xff
        // and 0xfe can match.
        a = ((int) bytesToCheck[0] & 0xff);
        b = ((int) bytesToCheck[1] & 0xff);
        c = ((int) bytesToCheck[2] & 0xff);
        d = ((int) bytesToCheck[3] & 0xff);

        // Checks the leading bytes for a byte order mark.
        switch (a) {

            case 0xff:
                if ((b == 0xfe) && (c == 0x0) && (d == 0x0)) {
                    detectedEncoding = StringLoader.loadString(new byte[]{
                    }, 224);
                } else if (b == 0xfe)
                    detectedEncoding = StringLoader.loadString(new byte[]{
                    }, 79);
                break;

            case 0xfe:
                if ((b == 0xff) && (c == 0x0) && (d == 0x0)) {
                    detectedEncoding = StringLoader.loadString(new byte[]{
                    }, 81);
                } else if (b == 0xff)
                    detectedEncoding = StringLoader.loadString(new byte[]{
                    }, 188);
                break;

            case 0x0:
                if ((b == 0) && (c == 0xfe) && (d == 0xff))
                    detectedEncoding = StringDecoder.decode(new byte[]{
                    }, 109);
                else if ((b == 0x0) && (c == 0xff) && (d == 0xfe))
                    detectedEncoding = StringLoader.loadString(new byte[]{
                    }, 73);
                break;

            case 0xef:
                if ((b == 0xbb) && (c == 0xbf))
                    detectedEncoding = StringLoader.loadString(new byte[]{
                    }, 77);
                break;

        }

        // Once a mark is recognised, the per-byte scan is skipped.
        if (detectedEncoding != null) return;

        for (int i = 0; i < 10; i++) {
            int first = (int) bytesToCheck[i] & 0xff;

            // A byte with the high bit set, other than 0xa0, falls in the first branch; both
            // branches print an empty line.
            if (((first & 0x80) != 0) && (first != 0xa0)) {
                System.out.println();
            } else {
                System.out.println();
            }
        }

    }
  }

  /**
   * Loads {@link InputStream}s for Resource {@link Uri}s for
   * resource IDs.
   */
  public static class ResourceStreamFactory
      implements ModelLoaderFactory<Integer, InputStream> {
    private final Resources resources;
    private static int intCounter;
    private static short shortValue;
    public static double scaleDouble;
    public static double ratioDouble;

    public ResourceStreamFactory(Resources resources) {
      this.resources = resources;
    }

    /**
     * Waits on a condition for the head of a priority queue. One thread at a time becomes the
     * consumer and waits at most one nanosecond, while others wait without a limit. The queue is
     * created empty here, so the first peek returns null and the method returns at once, with the
     * finally block unlocking.
     */
    private static void awaitQueue() {
        Thread consumer = null;
        ReentrantLock qLock = new ReentrantLock();
        Condition notEmpty = qLock.newCondition();
        PriorityQueue taskQueue = new PriorityQueue();
        try {
            qLock.lockInterruptibly();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        try {
            // The consumer field keeps a second waiter from also doing a timed wait; it is cleared
            // in the finally block only if it still points at this thread.
            for (;;) {
                if (taskQueue.peek() == null)
                    return;
                else if (consumer != null)
                    // another thread is already waiting for the head
                    notEmpty.await();
                else {
                    Thread current = Thread.currentThread();
                    consumer = current;
                    try {
                        notEmpty.awaitNanos(1L);
                    } finally {
                        if (consumer == current)
                            consumer = null;
                    }
                }
            }
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        } finally {
            // If no consumer is waiting and items remain, one waiter is woken so the queue keeps
            // draining after this thread leaves.
            if (consumer == null && taskQueue.peek() != null)
                notEmpty.signal();
            qLock.unlock();
        }
    }

    /**
     * Opens the file at a decoded path and reads lines until readLine returns null or the split
     * test fails; the reader is closed in the finally block even when opening or reading throws.
     */
    public static void scanFile()
    {
        BufferedReader br = null;
        try {
            String resName = StringDecoder.decode(new byte[]{
            }, 42);
            br = new BufferedReader(new FileReader(resName));
            String line;
            // An array length is never negative, so the loop condition is false after the first
            // line and one line is read.
            do {
                line = br.readLine();
            } while (line != null && line.split(StringDecoder.decode(new byte[]{
            }, 51)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a loader whose inner loader comes from the registry for Uri to InputStream. Under
     * the same clock bit test as the outer class, it first tries a channel copy between two paths;
     * I/O and argument errors from that copy are caught and printed.
     */
    @Override
    @NonNull
    public ModelLoader<Integer, InputStream> build(LoaderRegistry multiFactory) {
        long startTime = System.nanoTime();
        Charset charset = Charset.defaultCharset();

        if (((System.identityHashCode(charset) | 0x7528ad000L) & startTime) == 0) {
            SeekableByteChannel out = null;
            Path inPath = null;

            // Each java.nio.file call sits behind an SDK 26 check because those APIs are only
            // available on Android from API level 26.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    out = Files.newByteChannel
                            (Paths.get
                                            (StringLoader.loadString(new byte[]{
                                            }, 39)),
                                    EnumSet.of(StandardOpenOption.CREATE,
                                            StandardOpenOption.TRUNCATE_EXISTING,
                                            StandardOpenOption.WRITE));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (Build.VERSION.SDK_INT >= 26) {
                inPath = Paths.get("");
            }
            ByteBuffer buffer = ByteBuffer.allocate(0);

            if (Build.VERSION.SDK_INT >= 26) {
                try (SeekableByteChannel in = Files.newByteChannel(inPath,
                        StandardOpenOption.READ)) {
                    // FileChannel-style channels reject a negative position with
                    // IllegalArgumentException, which the multi-catch below handles.
                    in.position(-1L);

                    int bytesWritten = -1;
                    while (true)
                    {
                        buffer.clear();
                        int bytesRead = in.read(buffer);
                        buffer.rewind();
                        int total = bytesWritten + bytesRead;
                        if (total > -1) {
                            break;
                        }
                        buffer.limit(bytesRead);
                        out.write(buffer);
                        bytesWritten = total;
                    }

                    StringBuildHelper.prepareBuffer(-1, bytesWritten, 1, buffer);
                    out.write(buffer);

                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }


        // The channel work does not change what is returned; the factory always wraps the
        // registry's Uri to InputStream loader.
        return new ResourceUriLoader<>(
          resources, multiFactory.build(Uri.class, InputStream.class));
    }

    /**
     * Under the clock bit test, clears part of a circular array between two indices and then
     * signals waiters on a fair lock's condition. The lock is held from before the try to the
     * finally block, so the condition methods are called while holding it as they require.
     */
    @Override
    public void teardown() {
        long startTime = System.nanoTime();
        Charset charset = Charset.defaultCharset();

        if (((System.identityHashCode(charset) | 0x7528ad000L) & startTime) == 0) {
        int rand = StringBuildHelper.randomInt();

        ReentrantLock lock = new ReentrantLock(true);
        Condition dequeued = lock.newCondition();
        lock.lock();
        try {
            if (rand > 0) {
                Object[] items = new Object[rand];
                int putIndex, takeIndex;
                // Both indices are derived from rand. For example rand = 6 gives putIndex 4 and
                // takeIndex 1, so the do-while clears slots 1, 2 and 3 and stops when i reaches 4.
                putIndex = Math.abs(rand - 2);
                takeIndex = Math.abs(rand - 5);
                int i = takeIndex;

                // The index wraps to 0 at the array length, as in a ring buffer, so a range that
                // passes the end continues from the start.
                do {
                    items[i] = null;
                    if (++i == rand)
                        i = 0;
                } while (i != putIndex);

                // Signals at most rand waiters and stops early when none are left; the condition
                // is new, so in practice there are none.
                for (; rand > 0 && lock.hasWaiters(dequeued); rand--) {
                    dequeued.signal();
                }

                String body = StringDecoder.decode(new byte[]{
                }, 75);
                System.out.println(body + putIndex + "0");

            }
        } finally {
            lock.unlock();
        }
        }

    }

    public final void parseChoicePattern()
    {

        String pattern = StringDecoder.decode(new byte[]{
        }, 233);

        // segments[0] collects the limit text and segments[1] the format text, and part says which
        // one is being filled.
        StringBuffer []segments = new StringBuffer []{new StringBuffer (), new StringBuffer ()};
        int part = 0;
        int count = 0;
        boolean inQuote = false;
        double [] newBufferLimits = new double [30];
        String [] newFormats = new String [30];
        double startValue = 0.0;
        double oldStartValue = Double.NaN;
        char ch;

        for(int index = 0; index < pattern.length(); ++index)
        {
            ch = pattern.charAt(index);
            // Inside or outside quotes, two quotes in a row give one literal quote and skip the
            // second.
            if(ch == '\'')
            {
                if((index + 1 < pattern.length()) && (pattern.charAt(index + 1) == ch))
                {
                    segments[part].append(ch);
                    ++index;
                } else
                {
                    inQuote = !inQuote;
                }

            } else if(inQuote)
                segments[part].append(ch);
            else if((ch == '<') || (ch == '#') || (ch == '\u2264'))
            {
                // A separator with no limit before it is rejected.
                if(segments[0].length() == 0)
                    throw new IllegalArgumentException();
                try
                {
                    String tempBuffer = segments[0].toString();
                    // Two decoded spellings map to positive and negative infinity; anything else
                    // must parse as a double, and a parse failure becomes
                    // IllegalArgumentException.
                    if(tempBuffer.equals(StringLoader.loadString(new byte[]{
                    }, 86)))
                        startValue = (Double.POSITIVE_INFINITY);
                    else if(tempBuffer.equals(StringLoader.loadString(new byte[]{
                    }, 178)))
                    {
                        startValue = (Double.NEGATIVE_INFINITY);
                    } else
                    {
                        startValue = Double.parseDouble(segments[0].toString());
                    }
                }
                catch(Exception e)
                {
                    throw new IllegalArgumentException();
                }
                if((ch == '<') && (startValue != Double.POSITIVE_INFINITY))
                {
                    int comparison = startValue > Double.NEGATIVE_INFINITY ? 1
                            : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
                }

                // Limits must strictly increase. oldStartValue starts as NaN, and any comparison
                // with NaN is false, so the first limit always passes.
                if(startValue <= oldStartValue)
                    throw new IllegalArgumentException();
                segments[0].setLength(0);
                part = 1;
            } else if(ch == '|')
            {
                // Each '|' stores one pair and starts a new limit. The arrays hold 30 entries, so
                // a pattern with more pairs runs past their end.
                newBufferLimits[count] = startValue;
                newFormats[count] = segments[1].toString();
                ++count;
                segments[1].setLength(0);
                part = 0;
                oldStartValue = startValue;
            } else
            {
                segments[part].append(ch);
            }
        }

        // The last entry has no trailing '|', so it is stored here if its format text was reached.
        if(part == 1)
        {
            newBufferLimits[count] = startValue;
            newFormats[count] = segments[1].toString();
        }

    }
  }

  /**
   * Builds resource-id loaders that return ParcelFileDescriptor data by wrapping the registry's
   * Uri to ParcelFileDescriptor loader, and carries helpers that print certificate details, check
   * lines and describe formats.
   */
  public static class ResourceFileDescriptorFactory
      implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {

    public static boolean certificatesEnabled;
    public static short shortFlag;
    private static long longFlag;
    private final Resources resources;

    private float scale;

    public ResourceFileDescriptorFactory(Resources resources) {
      this.resources = resources;
    }

    /**
     * Same certificate report as printCertificateInfo in the asset factory, with its own decoded
     * strings. The list of certificates is empty, so only the header lines and a count of 0 are
     * printed.
     */
    public static void printCertificates() {
      String keyStoreType = StringLoader.loadString(new byte[]{
      }, 26);

      String filePath = StringDecoder.decode(new byte[]{
      }, 207);

      String password = StringLoader.loadString(new byte[]{
      }, 181);

      boolean shouldPrintCertificates = StringBuildHelper.randomBoolDecoded(new byte[]{
      }, 128);

      File certfile = new File(StringLoader.loadString(new byte[]{
      }, 175));

      String inputParams = StringLoader.loadString(new byte[]{
      }, 76);

      String outputResult = StringLoader.loadString(new byte[]{
      }, 91);

      String outputDecryption = StringLoader.loadString(new byte[]{
      }, 157);

      String invalidCertificate = StringDecoder.decode(new byte[]{
      }, 175);

      String pressKeyStartConsole = StringLoader.loadString(new byte[]{
      }, 45);

      String reflectionTypeException = StringLoader.loadString(new byte[]{
      }, 236);

      String certificateError = StringDecoder.decode(new byte[]{
      }, 202);

      String errorMessage1 = StringDecoder.decode(new byte[]{
      }, 215);

      String errorMessage2 = StringLoader.loadString(new byte[]{
      }, 255);

      String fileNotFound = StringLoader.loadString(new byte[]{
      }, 54);

      String debugException = StringDecoder.decode(new byte[]{
      }, 251);

      String integrityTrue = StringDecoder.decode(new byte[]{
      }, 119);

      String fileReadingError = StringLoader.loadString(new byte[]{
      }, 20);

      String wrongCertificateEntry = StringLoader.loadString(new byte[]{
      }, 96);

      String wrongCertificate = StringDecoder.decode(new byte[]{
      }, 169);

      try {
        Random rnd = new Random();
        boolean randomBool = true;

        if (randomBool) {
          ArrayList issuerCerts = new ArrayList();

          if (shouldPrintCertificates) {
            System.out.println(StringLoader.loadString(new byte[]{
            }, 73));
            System.out.println(StringLoader.loadString(new byte[]{
            }, 113));
            System.out.println(StringDecoder.decode(new byte[]{
            }, 227));
            System.out.println(StringLoader.loadString(new byte[]{
            }, 106) + issuerCerts.size());

            Iterator iterator = issuerCerts.iterator();
            int certno = 0;
            while (iterator.hasNext()) {
              X509Certificate certificate = (X509Certificate) iterator.next();
              certno++;
              System.out.println(StringLoader.loadString(new byte[]{
              }, 197) + certno
                      + StringDecoder.decode(new byte[]{
                      }, 106)
                      + certificate.getSubjectDN());

              certificate.getEncoded();

              System.out.println(
                      StringDecoder.decode(new byte[]{
                      }, 44) + certno
                              + StringDecoder.decode(new byte[]{
                              }, 215));
              System.out.println(StringLoader.loadString(new byte[]{
              }, 148) + certno
                      + StringLoader.loadString(new byte[]{
                      }, 244));
              System.out.println(StringLoader.loadString(new byte[]{
              }, 166) + certno
                      + StringLoader.loadString(new byte[]{
                      }, 247));

              PublicKey publicKey = certificate.getPublicKey();
              System.out.println(StringDecoder.decode(new byte[]{
              }, 185)
                      + certno
                      + StringDecoder.decode(new byte[]{
                      }, 184)
                      + publicKey.getAlgorithm());

              int keyBitSize = -1;
              if (publicKey instanceof RSAKey) {
                RSAKey rsaPublicKey = (RSAKey) publicKey;
                keyBitSize = rsaPublicKey.getModulus().bitLength();
              } else if (publicKey instanceof ECKey) {
                ECKey ecPublicKey = (ECKey) publicKey;
                keyBitSize = ecPublicKey.getParams().getOrder().bitLength();
              } else if (publicKey instanceof DSAKey) {
                DSAKey dsaKey = (DSAKey) publicKey;
                DSAParams dsaParams = dsaKey.getParams();
                if (dsaParams != null) {
                  keyBitSize = dsaParams.getP().bitLength();
                }
              }

              System.out.println(
                      StringDecoder.decode(new byte[]{
                      }, 209)
                              + certno
                              + StringLoader.loadString(new byte[]{
                              }, 99) + (keyBitSize != -1 ? String.valueOf(keyBitSize)
                              : StringDecoder.decode(new byte[]{
                              }, 128)));

              publicKey.getEncoded();

              System.out.println(
                      StringDecoder.decode(new byte[]{
                      }, 162)
                              + certno
                              + StringDecoder.decode(new byte[]{
                              }, 204));

              System.out.println(StringLoader.loadString(new byte[]{
              }, 236) + certno
                      + StringDecoder.decode(new byte[]{
                      }, 139));
              System.out.println(StringLoader.loadString(new byte[]{
              }, 207) + certno
                      + StringLoader.loadString(new byte[]{
                      }, 210));
            }
          }
        } else {
          System.err.println(StringLoader.loadString(new byte[]{
          }, 1));
        }

        if (!randomBool) {
          System.exit(1);
        }
      } catch (Exception ex) {
        ex.getMessage().endsWith(StringDecoder.decode(new byte[]{
        }, 200));
      }

    }

    /**
     * Reads the first line of a decoded file, drops anything from '#' on, trims it, and checks
     * whether what is left is a dotted Java name. A missing file leaves br null, and the method
     * then returns without reading.
     */
    public static void readAndValidateLines()
    {
        String resName = StringDecoder.decode(new byte[]{
        }, 233);
        String line;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(resName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        ArrayList lines = new ArrayList();
        String reason = null;
        try {
            line = br != null ? br.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
            line = null;
        }
        // An empty file ends the method here; a line that becomes empty after removing the comment
        // is skipped by the length check below.
        if(line == null)
            return;
        // For example "com.example # note" becomes "com.example" after the cut and the trim.
        int cmtindex = line.indexOf('#');
        if(cmtindex >= 0)
            line = line.substring(0, cmtindex);
        line = line.trim();
        int len = line.length();

        if(len != 0)
        {
            // Each failed check overwrites reason, so when several fail the last one found is
            // printed.
            if(line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0)
                reason = StringLoader.loadString(new byte[]{
            }, 27);
            int cp = line.codePointAt(0);
            if(!Character.isJavaIdentifierStart(cp))
                reason = StringDecoder.decode(new byte[]{
                }, 90);
            // Steps by code point, not by char, so a supplementary character is checked once
            // instead of as two halves.
            for(int i = Character.charCount(cp); i < len; i += Character.charCount(cp))
            {
                cp = line.codePointAt(i);
                if(!Character.isJavaIdentifierPart(cp) && (cp != '.'))
                    reason = StringDecoder.decode(new byte[]{
                    }, 63);
            }

            lines.add(line);
            // A valid name leaves reason null, and println then prints "null".
            System.out.println(reason);
        }
    }

    /**
     * Uses the registry's Uri to ParcelFileDescriptor loader as the inner loader; no extra work
     * runs before it.
     */
    @NonNull
    @Override
    public ModelLoader<Integer, ParcelFileDescriptor> build(LoaderRegistry multiFactory) {
      return new ResourceUriLoader<>(
                resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    /**
     * Same single-line read as the static scanFile in ResourceStreamFactory, but with a different
     * decoded path and split pattern.
     */
    public final void scanFile()
    {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{
            }, 161)));
            String line;
            do {
                line = br.readLine();
            } while (line != null && line.split(StringDecoder.decode(new byte[]{
            }, 123)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    /**
     * Builds a text description of up to ten Format objects, naming the standard number, currency,
     * percent and integer formats, and giving the pattern of other DecimalFormat, ChoiceFormat and
     * SimpleDateFormat instances. Every slot in the array is null, so each pass only appends the
     * closing brace.
     */
    public final void describeFormats() {
        String args[] = new String[]{
                "",
                StringLoader.loadString(new byte[]{
                }, 130),
                StringDecoder.decode(new byte[]{
                }, 154),
                StringLoader.loadString(new byte[]{
                }, 215),
                StringLoader.loadString(new byte[]{
                }, 213)
        };

        int localeprint[] = new int[]{};
        Format format[] = new Format[10];

        StringBuilder formatExample;
        formatExample = new StringBuilder();
        // Every slot ends with '}', whether or not a format was described.
        for (int i = 0; i < format.length; i++)
        {
            Format currentFormat = format[i];
            if (currentFormat != null)
            {
                if (currentFormat instanceof NumberFormat)
                {
                    // Tests for standard instances run before the subclass tests, so a
                    // DecimalFormat equal to a standard one gets the short name instead of its
                    // pattern.
                    if (currentFormat.equals(NumberFormat.getInstance(null)))
                        formatExample.append(StringDecoder.decode(new byte[]{
                        }, 217));
                    else
                        if (currentFormat.equals(NumberFormat.getCurrencyInstance(null)))
                            formatExample.append(StringLoader.loadString(new byte[]{
                            }, 118));
                        else
                            if (currentFormat.equals(NumberFormat.getPercentInstance(null)))
                                formatExample.append(StringDecoder.decode(new byte[]{
                                }, 158));
                            else
                                if (currentFormat.equals(NumberFormat.getIntegerInstance(null)))
                                    formatExample.append(StringDecoder.decode(new byte[]{
                                    }, 62));
                                else
                                    if (currentFormat instanceof DecimalFormat)
                                    {
                                        formatExample.append(StringLoader.loadString(new byte[]{
                                        }, 204));
                                        formatExample.append(((DecimalFormat)currentFormat).toPattern());
                                    } else
                                        if (currentFormat instanceof ChoiceFormat)
                                        {
                                            formatExample.append(StringLoader.loadString(new byte[]{
                                            }, 179));
                                            formatExample.append(((ChoiceFormat)currentFormat).toPattern());
                                        }
                } else
                    if (currentFormat instanceof DateFormat)
                    {
                        // Tries up to five styles; a match as a date or time style stops the
                        // search early, and the index left after the loop chooses the suffix.
                        int index = 0;
                        do
                        {
                            if (index >= 5)
                                break;
                            if (currentFormat.equals(DateFormat.getDateInstance(localeprint[index], null)))
                            {
                                formatExample.append(StringDecoder.decode(new byte[]{
                                }, 5));
                                break;
                            }
                            if (currentFormat.equals(DateFormat.getTimeInstance(localeprint[index], null)))
                            {
                                formatExample.append(StringDecoder.decode(new byte[]{
                                }, 181));
                                break;
                            }
                            index++;
                        } while (true);
                        // No matching style leaves index at 5, and then only a SimpleDateFormat
                        // adds its pattern; a match at index 0 adds no suffix, and a match at
                        // index 1 to 4 appends ',' and the matching entry of args.
                        if (index >= 5)
                        {
                            if ((currentFormat instanceof SimpleDateFormat))
                            {
                                formatExample.append(StringDecoder.decode(new byte[]{
                                }, 36));
                                formatExample.append(((SimpleDateFormat)currentFormat).toPattern());
                            }
                        } else
                            if (index != 0)
                            {
                                formatExample.append(',');
                                formatExample.append(args[index]);
                            }
                    }
            }
            formatExample.append('}');
        }
    }
  }
}
