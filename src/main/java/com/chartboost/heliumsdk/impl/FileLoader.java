/*
 * Lets Glide load a File as some data type by delegating the actual open and close to a pluggable
 * FileOpener. FileLoaderFactory stores one opener and builds FileLoader instances that share it.
 * FileLoader accepts every File and, for each request, pairs an ObjectKey on the file with a fresh
 * FileFetcher. When Glide calls the fetcher, it opens the file through the opener, hands the
 * result to the callback and keeps it so cleanup can close it later. Two ready-made factories
 * supply openers for read-only ParcelFileDescriptors and for FileInputStreams. Several methods
 * first pass through a condition based on hashes or timing, and the classes also carry standalone
 * routines that read files, parse strings or print values.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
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
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Acts as the ModelLoader for File models: handles accepts every file, and buildLoadData returns
 * LoadData whose key is the file and whose fetcher opens it with the stored opener.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {

  /**
   * Computed once, when the class is initialized, from StringLoader, and shared by every instance.
   */
  private static final String CONSTANT_TEXT = StringLoader.loadString(new byte[]{}, 10);

  private char marker;

  /**
   * The one opener passed to every FileFetcher this loader creates, so the open and the later
   * close of a load go through the same object.
   */
  private final FileOpener<Data> fileOpener;

  /**
   * Converts a {@link java.io.File} into its wrapped data type.
   */
  public interface FileOpener<Data> {

    /**
     * Converts the given {@link java.io.File} to the wrapped data type.
     *
     * @param file The file to open.
     * @throws java.io.FileNotFoundException when a {@link java.io.File} is not found.
     */
    Data open(File file) throws FileNotFoundException;

    /**
     * Closes the data type if necessary.
     *
     * @param data The data to close.
     * @throws java.io.IOException if the data could not be closed.
     */
    void close(Data data) throws IOException;

    /**
     * Returns the wrapped type.
     */
    Class<Data> getDataClass();
  }

  /**
   * Creates a loader that opens {@link File}s with the given {@link FileOpener}.
   */
  public FileLoader(FileOpener<Data> fileOpener) {
    // Stored exactly as given. A null opener is not rejected here; it would only fail when a
    // fetcher tries to open or close through it.
    this.fileOpener = fileOpener;
  }

  /**
   * Satisfies ModelLoader by forwarding every argument to buildFileLoadData, which ignores width,
   * height and transformations. Two requests for the same File therefore get equal keys whatever
   * size is asked for.
   */
  @Override
  public LoadData<Data> buildLoadData(
      @NonNull File model, int width, int height, @NonNull TypedMap transformations) {
    // Runs only when System.nanoTime() has no set bit in common with the identity hash of the
    // default charset OR'ed with the constant. The string it builds is not returned, so the result
    // always comes from the call at the end.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      String text = StringDecoder.loadString(new byte[]{}, 135);
      String target = StringDecoder.loadString(new byte[]{}, 3);
      byte[] encoded = new byte[1];
      int index = 0;
      encoded[0] = -26;
      String replacement = StringLoader.loadString(encoded, 235);
      StringBuilder builder = new StringBuilder();
      int copied = 0;
      while (true) {
        // Searches from index onward. A result below zero means no further match, which ends the
        // loop.
        index = text.indexOf(target, index);
        if (index < 0) {
          break;
        }
        // Copies the stretch between the end of the previous replacement and this match unchanged,
        // so the text is rebuilt in order.
        if (index > copied) {
          builder.append(text, copied, index);
        }
        // The helper writes the replacement into the builder, and its return value becomes the
        // position from which the next unchanged stretch is copied.
        copied = StringBuildHelper.appendReplacement(builder, replacement, target, index);
        // Moves one character past the start of the match so the next indexOf cannot find the same
        // occurrence again.
        index++;
      }
      // Appends whatever follows the last match. If no match was found, copied is still 0 and the
      // whole text is appended.
      if (copied < text.length()) {
        builder.append(text.substring(copied));
      }
      builder.toString();
    }

    return buildFileLoadData(model, width, height, transformations);
  }

  @Override
  public boolean handles(@NonNull File model) {
    // Same kind of timing guard as in buildLoadData, here seeded with the identity hash of a new
    // Calendar instance. The return value does not depend on it.
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      // Takes the runtime class of a loaded string and looks through its generic interfaces for
      // Comparable parameterized by that same class.
      Class stringClass = StringLoader.loadString(new byte[]{}, 155).getClass();
      Type[] interfaces = stringClass.getGenericInterfaces();
      if (interfaces != null) {
        for (Type candidate : interfaces) {
          if (candidate instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) candidate;
            if (parameterized.getRawType() == Comparable.class) {
              Type[] arguments = parameterized.getActualTypeArguments();
              // Prints the class name only when the Comparable type has exactly one type argument
              // and that argument is the class itself.
              if (arguments != null && arguments.length == 1 && arguments[0] == stringClass) {
                System.out.println(stringClass.getName());
              }
            }
          }
        }
      }
    }
    // canHandleFile returns true on both of its paths, so this loader claims every File model.
    return canHandleFile(model);
  }

  /**
   * Builds the actual load data. ObjectKey compares keys by the file's equals, so the cache key is
   * the file path, and a new FileFetcher is created for each request. Size and transformation
   * arguments do not take part.
   */
  public LoadData<Data> buildFileLoadData(
      @NonNull File fileLocation, int width, int height, @NonNull TypedMap transformations) {
    // The mask keeps bits set, so this block never runs.
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
      Proxy proxy = Proxy.NO_PROXY;
      SecurityManager securityManager = System.getSecurityManager();
      InetSocketAddress address = (InetSocketAddress) proxy.address();
      if (address.getAddress() != null) {
        System.out.println(address.getAddress());
      }
      // With a security manager present, an unresolved address is re-created once from its host
      // name and port, and the connect check then uses either the host name or the resolved
      // literal address.
      if (securityManager != null) {
        if (address.isUnresolved()) {
          address = new InetSocketAddress(address.getHostName(), address.getPort());
        }
        if (address.isUnresolved()) {
          securityManager.checkConnect(address.getHostName(), address.getPort());
        } else {
          securityManager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
        }
      }
    }

    // A fresh fetcher per call matters because each fetcher stores the data it opened in its own
    // field for cleanup to close. Sharing one fetcher across loads would mix those objects up.
    return new LoadData<>(new ObjectKey(fileLocation), new FileFetcher<>(fileLocation, fileOpener));
  }

  /**
   * Returns true on both paths, so it accepts every File, including ones that do not exist. A
   * missing file only shows up later, when FileFetcher.loadData reports the open failure to its
   * callback.
   */
  public boolean canHandleFile(@NonNull File model) {
    // Timing guard seeded with the default charset's identity hash. The replacement loop inside
    // repeats the one in buildLoadData and builds a string that is not returned.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      String text = StringLoader.loadString(new byte[]{}, 121);
      String target = StringDecoder.loadString(new byte[]{}, 202);
      String replacement = StringDecoder.loadString(new byte[]{}, 201);
      StringBuilder builder = new StringBuilder();
      int index = 0;
      int copied = 0;
      while (true) {
        index = text.indexOf(target, index);
        if (index < 0) {
          break;
        }
        if (index > copied) {
          builder.append(text, copied, index);
        }
        copied = StringBuildHelper.appendReplacement(builder, replacement, target, index);
        index++;
      }
      if (copied < text.length()) {
        builder.append(text.substring(copied));
      }
      builder.toString();
      return true;
    }
    return true;
  }

  /**
   * Checks that a loaded string has the shape of a decimal number and throws NumberFormatException
   * otherwise. It returns nothing, and one of two scanning strategies is picked at random on each
   * call.
   */
  public final void trimLeadingNewline() {
    char[] p = StringLoader.loadString(new byte[]{}, 164).toCharArray();
    int len = p.length;
    int idx = 0;
    try {
      int start;
      // A leading sign is skipped and removed from the count of characters left to scan. An empty
      // string fails at p[0], and the catch at the end turns that into NumberFormatException.
      if (p[0] == '-' || p[0] == '+') {
        len--;
        start = 1;
      } else {
        start = 0;
      }
      // Picks the strategy at random: the branch below accumulates digits into a long, and the one
      // after it copies the significant digits into a char array.
      if (new Random().nextBoolean()) {
        long result = 0L;
        boolean floatNum = false;
        // Trace for "1.5": '1' raises idx to 1 and result to 1; '.' sets floatNum; '5' raises idx
        // to 2 and result to 15. The loop ends with idx at 2, so no exception is thrown.
        for (; len > 0; len--) {
          int c = p[start];
          if (c != '0') {
            if (c >= '1' && c <= '9') {
              c -= '0';
              // Leading zeros are not counted as significant. For "007", the first '0' sets idx to
              // 1, the second changes nothing, and '7' leaves idx at 1 because result is still 0
              // at that point.
              if (idx != 1 || result != 0L) {
                idx++;
              }
              // result is a long and wraps silently once more than about 19 significant digits
              // arrive. Only whether it is zero affects the checks that follow.
              result = result * 10L + c;
            } else if (c == '.') {
              // A second decimal point in the same string is rejected.
              if (floatNum) {
                throw new NumberFormatException();
              }
              floatNum = true;
            } else {
              // This path handles characters outside '0' to '9' that Java still treats as digits,
              // such as digits from other scripts. Their values come from Character.digit.
              if (!Character.isDigit((char) c)) {
                if (c != 'e' && c != 'E') {
                  throw new NumberFormatException();
                }
                // An 'e' or 'E' ends the scan, and nothing after the exponent marker is checked.
                break;
              }
              c = Character.digit((char) c, 10);
              if (c == 0) {
                if (idx == 0) {
                  idx = 1;
                } else if (result != 0L) {
                  result *= 10L;
                  idx++;
                }
              } else {
                if (idx != 1 || result != 0L) {
                  idx++;
                }
                result = result * 10L + c;
              }
            }
          } else if (idx != 0) {
            if (result != 0L) {
              result *= 10L;
              idx++;
            }
          } else {
            idx = 1;
          }
          start++;
        }
        // Input that holds no digit at all, such as "+" or ".", is rejected here.
        if (idx == 0) {
          throw new NumberFormatException();
        }
        return;
      }
      // Here idx marks a seen decimal point and digits counts significant digits.
      char[] s = new char[len];
      // sci is the next write position in s, so it equals the number of significant characters
      // stored so far.
      int sci = 0;
      int digits = 0;
      while (true) {
        if (len > 0) {
          char c = p[start];
          if (c >= '0' && c <= '9' || Character.isDigit(c)) {
            if (c != '0' && Character.digit(c, 10) != 0) {
              // Trace for "0.50": '0' sets digits to 1 without writing; '.' sets idx; '5'
              // overwrites s[0] and keeps digits at 1; the final '0' goes to s[1] and raises
              // digits to 2.
              if (digits != 1 || sci != 0) {
                digits++;
              }
              s[sci++] = c;
            } else if (digits == 0) {
              s[sci] = c;
              digits = 1;
            } else if (sci != 0) {
              s[sci++] = c;
              digits++;
            }
            start++;
            len--;
            continue;
          }
          if (c == '.') {
            // A second point is rejected, just as in the other branch.
            if (idx != 0) {
              throw new NumberFormatException();
            }
            idx = 1;
            start++;
            len--;
            continue;
          }
          // Any character other than a digit, a point or an exponent marker ends with
          // NumberFormatException. An 'e' or 'E' falls through to the digit check and stops the
          // scan.
          if (c != 'e' && c != 'E') {
            throw new NumberFormatException();
          }
        }
        // The loop ends either when input runs out or at an exponent marker. In both cases at
        // least one digit must have been seen.
        if (digits == 0) {
          throw new NumberFormatException();
        }
        break;
      }
      return;
    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
      throw new NumberFormatException();
    }
  }

  /**
   * Factory that supplies FileLoader with an opener for read-only ParcelFileDescriptors. The
   * opener is created once in the constructor and then shared by every loader this factory builds.
   */
  public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {

    public static boolean isVerbose;
    public int retryCount;
    public static char separatorChar;
    private char delimiter;
    private float scaleFactor;
    public double ratio;

    /**
     * Creates a factory that opens files as {@link ParcelFileDescriptor}s.
     */
    public FileDescriptorFactory() {
      // The anonymous opener's open and close are the only members FileLoader reaches. Its other
      // methods are standalone routines.
      super(
          new FileOpener<ParcelFileDescriptor>() {
            private static long counter;
            public double weight;
            public float scale;
            private byte state;
            public boolean ready;

            // Loads a series of strings and a flag. When the flag is set, it prints a header and
            // the size of a newly created, empty certificate list, then describes each certificate
            // in that list.
            public static void printCertificates() {
              StringLoader.loadString(new byte[]{}, 107);
              StringLoader.loadString(new byte[]{}, 182);
              StringDecoder.loadString(new byte[]{}, 209);
              boolean verbose = StringBuildHelper.decodeFlag(new byte[]{}, 122);
              new File(StringLoader.loadString(new byte[]{}, 242));
              StringLoader.loadString(new byte[]{}, 83);
              StringDecoder.loadString(new byte[]{}, 68);
              StringDecoder.loadString(new byte[]{}, 130);
              StringDecoder.loadString(new byte[]{}, 212);
              StringLoader.loadString(new byte[]{}, 15);
              StringLoader.loadString(new byte[]{}, 153);
              StringDecoder.loadString(new byte[]{}, 0);
              StringDecoder.loadString(new byte[]{}, 246);
              StringLoader.loadString(new byte[]{}, 35);
              StringLoader.loadString(new byte[]{}, 82);
              StringLoader.loadString(new byte[]{}, 85);
              StringDecoder.loadString(new byte[]{}, 97);
              StringDecoder.loadString(new byte[]{}, 126);
              StringDecoder.loadString(new byte[]{}, 11);
              StringDecoder.loadString(new byte[]{}, 10);
              try {
                // proceed is set to true just above, so the error print and the System.exit call
                // below are not reached.
                boolean proceed = true;
                if (proceed) {
                  ArrayList certificates = new ArrayList<>();
                  if (verbose) {
                    System.out.println(StringDecoder.loadString(new byte[]{}, 65));
                    System.out.println(StringLoader.loadString(new byte[]{}, 59));
                    System.out.println(StringDecoder.loadString(new byte[]{}, 13));
                    System.out.println(StringDecoder.loadString(new byte[]{}, 112) + certificates.size());
                    Iterator iterator = certificates.iterator();
                    int number = 0;
                    while (iterator.hasNext()) {
                      X509Certificate certificate = (X509Certificate) iterator.next();
                      number++;
                      System.out.println(StringDecoder.loadString(new byte[]{}, 229) + number
                          + StringLoader.loadString(new byte[]{}, 98) + certificate.getSubjectDN());
                      certificate.getEncoded();
                      System.out.println(StringDecoder.loadString(new byte[]{}, 81) + number
                          + StringLoader.loadString(new byte[]{}, 74));
                      System.out.println(StringDecoder.loadString(new byte[]{}, 53) + number
                          + StringLoader.loadString(new byte[]{}, 210));
                      System.out.println(StringLoader.loadString(new byte[]{}, 197) + number
                          + StringLoader.loadString(new byte[]{}, 31));
                      PublicKey publicKey = certificate.getPublicKey();
                      System.out.println(StringLoader.loadString(new byte[]{}, 42) + number
                          + StringLoader.loadString(new byte[]{}, 163) + publicKey.getAlgorithm());
                      // Key size in bits: the modulus for RSA, the curve order for EC, and the
                      // prime P for DSA. -1 means unknown, which covers DSA keys without
                      // parameters and every other key type.
                      int bitLength;
                      if (publicKey instanceof RSAKey) {
                        bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                      } else if (publicKey instanceof ECKey) {
                        bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                      } else if (publicKey instanceof DSAKey) {
                        DSAParams params = ((DSAKey) publicKey).getParams();
                        if (params != null) {
                          bitLength = params.getP().bitLength();
                        } else {
                          bitLength = -1;
                        }
                      } else {
                        bitLength = -1;
                      }
                      // Prints the bit length, or a loaded fallback string when the size came out
                      // as -1.
                      System.out.println(new StringBuilder()
                          .append(StringLoader.loadString(new byte[]{}, 25)).append(number)
                          .append(StringLoader.loadString(new byte[]{}, 38))
                          .append(bitLength != -1 ? String.valueOf(bitLength)
                              : StringDecoder.loadString(new byte[]{}, 161))
                          .toString());
                      publicKey.getEncoded();
                      System.out.println(StringLoader.loadString(new byte[]{}, 84) + number
                          + StringLoader.loadString(new byte[]{}, 181));
                      System.out.println(StringDecoder.loadString(new byte[]{}, 79) + number
                          + StringLoader.loadString(new byte[]{}, 37));
                      System.out.println(StringLoader.loadString(new byte[]{}, 70) + number
                          + StringLoader.loadString(new byte[]{}, 114));
                    }
                  }
                } else {
                  System.err.println(StringDecoder.loadString(new byte[]{}, 205));
                }
                if (!proceed) {
                  System.exit(1);
                }
              } catch (Exception e) {
                e.getMessage().endsWith(StringDecoder.loadString(new byte[]{}, 97));
              }
            }

            // Looks up a class by name and a public method on it that takes two Strings, calls
            // that method, and prints messages chosen by comparing the returned string with loaded
            // ones.
            private final void invokeReflectively() {
              StringDecoder.loadString(new byte[]{}, 38);
              StringDecoder.loadString(new byte[]{}, 38);
              StringDecoder.loadString(new byte[]{}, 81);
              String temp = StringDecoder.loadString(new byte[]{}, 65);
              try {
                Class demo = Class.forName(StringDecoder.loadString(new byte[]{}, 180));
                try {
                  // we've found the class, let's find the method + parameters
                  Method method = demo.getMethod(StringDecoder.loadString(new byte[]{}, 210), String.class, String.class);
                  if (method == null) {
                    System.out.println(StringDecoder.loadString(new byte[]{}, 13));
                  }
                  try {
                    // invoke with arguments
                    String ret = (String) method.invoke(demo, temp, StringLoader.loadString(new byte[]{}, 221));
                    // Each comparison puts the loaded string first, so a null return simply fails
                    // the comparisons and is then printed as null.
                    if (StringDecoder.loadString(new byte[]{}, 13).equals(ret)) {
                      System.out.println(StringLoader.loadString(new byte[]{}, 206));
                    } else if (StringLoader.loadString(new byte[]{}, 93).equals(ret)) {
                      System.out.println(StringLoader.loadString(new byte[]{}, 221));
                    } else if (StringDecoder.loadString(new byte[]{}, 206).equals(ret)) {
                      System.out.println(StringLoader.loadString(new byte[]{}, 239));
                    }
                    System.out.println(ret);
                  } catch (IllegalAccessException e) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 182));
                  } catch (IllegalArgumentException e) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 128));
                  } catch (InvocationTargetException e) {
                    System.out.println(StringDecoder.loadString(new byte[]{}, 1));
                  }
                } catch (NoSuchMethodException e) {
                  System.out.println(StringLoader.loadString(new byte[]{}, 175));
                }
              } catch (ClassNotFoundException e) {
                System.out.println(StringDecoder.loadString(new byte[]{}, 196));
              }
            }

            // Turns a type descriptor into a simple class name. Array brackets and an L...;
            // wrapper are stripped, and a primitive code is mapped through a table that the helper
            // fills.
            public final void parseDescriptor() {
              String desc = StringLoader.loadString(new byte[]{}, 185);
              HashMap primitiveMap = new HashMap<>();
              StringBuilder name = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 2, primitiveMap, desc);
              byte[] prefix = new byte[1];
              int fallbackStart = 0;
              prefix[0] = 113;
              if (desc.startsWith(StringLoader.loadString(prefix, 13))) {
                // Each leading '[' is one array dimension. For example, "[[I" loses two brackets
                // and gets two suffixes appended to the name builder.
                while (desc.charAt(0) == '[') {
                  desc = desc.substring(1);
                  name.append(StringDecoder.loadString(new byte[]{}, 169));
                }
                // Strips the object-type wrapper only when the text starts with 'L' and the helper
                // reports ';' at the end.
                if (desc.charAt(0) == 'L' && StringBuildHelper.charFromEnd(desc, 1) == ';') {
                  desc = StringBuildHelper.trimEnds(desc, 1, 1);
                }
              }
              // After stripping, a primitive code is replaced by its mapped name when the table
              // has an entry for it.
              if (primitiveMap.containsKey(desc)) {
                desc = (String) primitiveMap.get(desc);
              }
              int lastDotIndex = desc.lastIndexOf('.');
              // Looks for '$' only after the last dot, or from the start when there is no dot. For
              // "a.b.Outer$Inner", lastDotIndex is 3, the '$' is found at 9, and className becomes
              // "Outer$Inner".
              int lastDollarSignIndex = desc.indexOf('$', lastDotIndex != -1 ? lastDotIndex + 1 : fallbackStart);
              String className = desc.substring(lastDotIndex + 1);
              if (lastDollarSignIndex != -1) {
                className.replace('$', '.');
              }
            }

            // Reads only the first line of a file, drops anything after '#', trims it, and checks
            // that what remains looks like a dotted Java identifier. It prints the last error
            // found, or null when the word passes.
            public final void checkFirstLine() {
              String error = null;
              BufferedReader reader;
              try {
                reader = new BufferedReader(new FileReader(StringDecoder.loadString(new byte[]{}, 90)));
              } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
              }
              ArrayList words = new ArrayList<>();
              String line;
              try {
                line = reader != null ? reader.readLine() : null;
              } catch (IOException e) {
                e.printStackTrace();
                line = null;
              }
              // A missing file, a read error or an empty file ends the method without printing
              // anything.
              if (line == null) {
                return;
              }
              // delete comments
              int commentIndex = line.indexOf('#');
              String word = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
              int length = word.length();
              if (length != 0) {
                // Whitespace inside the trimmed word is an error. Later checks can overwrite the
                // message, so only the last failure is reported.
                if (word.indexOf(' ') >= 0 || word.indexOf('\t') >= 0) {
                  error = StringDecoder.loadString(new byte[]{}, 178);
                }
                int codePoint = word.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                  error = StringDecoder.loadString(new byte[]{}, 2);
                }
                int nextCodePoint;
                // Steps by code point, so a character outside the Basic Multilingual Plane counts
                // once. Dots are allowed between parts, so "com.example" passes.
                for (int index = Character.charCount(codePoint); index < length; index += Character.charCount(nextCodePoint)) {
                  nextCodePoint = word.codePointAt(index);
                  if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != '.') {
                    error = StringLoader.loadString(new byte[]{}, 99);
                  }
                }
                words.add(word);
                // Printed whether or not a problem was found. A valid word prints the text null.
                System.out.println(error);
              }
            }

            // Opened read-only. A missing file throws FileNotFoundException, which
            // FileFetcher.loadData catches and passes to the callback's onLoadFailed.
            @Override
            public ParcelFileDescriptor open(File file) throws FileNotFoundException {
              return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
              // Same timing guard and Comparable lookup as in FileLoader.handles. The descriptor
              // is closed below in any case.
              if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Class stringClass = StringDecoder.loadString(new byte[]{}, 170).getClass();
                Type[] interfaces = stringClass.getGenericInterfaces();
                if (interfaces != null) {
                  for (Type candidate : interfaces) {
                    if (candidate instanceof ParameterizedType) {
                      ParameterizedType parameterized = (ParameterizedType) candidate;
                      if (parameterized.getRawType() == Comparable.class) {
                        Type[] arguments = parameterized.getActualTypeArguments();
                        if (arguments != null && arguments.length == 1 && arguments[0] == stringClass) {
                          System.out.println(stringClass.getName());
                        }
                      }
                    }
                  }
                }
              }
              // Closes the descriptor this opener returned from open. An IOException here reaches
              // FileFetcher.cleanup, which ignores it.
              parcelFileDescriptor.close();
            }

            public final void scanLines() {
              BufferedReader reader = null;
              try {
                // Any exception from opening or reading is printed and swallowed, and the finally
                // block closes the reader when one was created.
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 125)));
                String line;
                // Reads a single line, since a split never has a negative length.
                do {
                  line = reader.readLine();
                } while (line != null
                    && line.split(StringDecoder.loadString(new byte[]{}, 234)).length < 0);
              } catch (Exception e) {
                e.printStackTrace();
              } finally {
                try {
                  if (reader != null) reader.close();
                } catch (IOException ioe) {
                  ioe.printStackTrace();
                }
              }
            }

            @Override
            public Class<ParcelFileDescriptor> getDataClass() {
              if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
                Proxy proxy = Proxy.NO_PROXY;
                SecurityManager securityManager = System.getSecurityManager();
                InetSocketAddress address = (InetSocketAddress) proxy.address();
                if (address.getAddress() != null) {
                  System.out.println(address.getAddress());
                }
                if (securityManager != null) {
                  if (address.isUnresolved()) {
                    address = new InetSocketAddress(address.getHostName(), address.getPort());
                  }
                  if (address.isUnresolved()) {
                    securityManager.checkConnect(address.getHostName(), address.getPort());
                  } else {
                    securityManager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
                  }
                }
              }

              // FileFetcher.getDataClass forwards to this method, so this is the type Glide sees
              // for loads through this factory.
              return ParcelFileDescriptor.class;
            }
          });
    }

    /**
     * Reads the first line of a file. The loop condition can only hold for a negative array
     * length, so the loop stops after one read. Errors are printed, and the reader is closed in
     * finally.
     */
    private final void readConfigLines() {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 150)));
        String line;
        do {
          line = reader.readLine();
        } while (line != null
            && line.split(StringLoader.loadString(new byte[]{}, 54)).length < 0);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (reader != null) reader.close();
        } catch (IOException ioe) {
          ioe.printStackTrace();
        }
      }
    }

    /**
     * Converts the bits of a random float to IEEE 754 half-precision bits and prints the result
     * through the helper. The branches cover overflow, normal values, values that round to zero
     * and subnormal values.
     */
    public static void printFloatHalfBits() {
      int fbits = StringBuildHelper.randomFloatBits();
      // Moves the float's sign bit, bit 31, down to the half's sign position, bit 15.
      int sign = fbits >>> 16 & 0x8000;          // sign only
      int magnitude = 0x7fffffff & fbits;
      // Adding 0x1000 rounds at the 13 low mantissa bits that the half format drops. The checks
      // below compare this rounded value against fixed bounds.
      int val = magnitude + 0x1000;             // rounded value
      // Prints an empty line when both magnitudes are at or beyond the half overflow bound but the
      // rounded value is still below float infinity. The ternary yields an empty string either
      // way.
      if (val >= 0x47800000) {
        if (magnitude >= 0x47800000) {
          if (val < 0x7f800000) {
            System.out.println(StringBuildHelper.newBuilderFrom("") == null ? "" : "");
          }
        }
      }
      // 0x47800000 is the float 65536.0, which lies beyond the half-precision range, so values
      // from here up take the overflow branches.
      if (val >= 0x47800000) {
        if (magnitude >= 0x47800000) {
          // A finite input this large maps to half infinity, 0x7c00, with the sign kept.
          if (val < 0x7f800000) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, System.out);
            return;
          }
          // When rounding reaches float infinity or beyond, the top ten mantissa bits are kept
          // alongside 0x7c00.
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
              sign | 0x7c00 | (fbits & 0x7fffff) >>> 13, System.out);
          return;
        }
        // sign | half-float Infinity representation
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, System.out);
        return;
      }
      // 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 re-biases the
      // exponent from 127 to 15, and the shift drops 13 bits. For 1.0f (0x3f800000), the result is
      // 0x3c00, which is half-precision 1.0.
      if (val >= 0x38800000) {
        // sign | exponent | mantissa
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), val - 0x38000000 >>> 13 | sign, System.out);
        return;
      }
      // 0x33000000 is 2^-25, and anything below it rounds to zero, so only the sign is printed.
      if (val < 0x33000000) {
        StringBuildHelper.printConcat("", sign, System.out);
        return;
      }
      // Subnormal case, with exponent 102 to 112. The implicit leading bit is restored, a rounding
      // bit is added, and the value is shifted into place. For 2^-15 (exponent 112), (0x800000 +
      // 0x2000) >>> 14 gives 0x200.
      int exponent = magnitude >>> 23;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
          (fbits & 0x7fffff | 0x800000) + (0x800000 >>> exponent - 102) >>> 126 - exponent | sign, System.out);
    }

    /**
     * Gets a KeyStore of the platform default type, walks the aliases returned by the helper, and
     * prints lines built from key entries and certificate chain lengths.
     */
    public static void listKeyEntries() throws KeyStoreException, NoSuchProviderException {
      String type = KeyStore.getDefaultType();
      String provider = null;
      KeyStore keyStore;
      // provider is fixed to null just above, so the default-provider lookup is the one that runs.
      if (provider != null) {
        keyStore = KeyStore.getInstance(type, provider);
      } else {
        keyStore = KeyStore.getInstance(type);
      }
      StringDecoder.loadString(new byte[]{}, 197);
      Charset charset = Charset.defaultCharset();
      // Holds one element when a default charset exists and none otherwise. Its length is the
      // number printed for each key alias.
      Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];
      ArrayList aliases = new ArrayList<>();
      Enumeration enumeration = StringBuildHelper.listAliases(new byte[]{}, 65, aliases, keyStore);
      if (enumeration != null) {
        while (enumeration.hasMoreElements()) {
          String alias = (String) enumeration.nextElement();
          // Only aliases that are key entries print anything. Certificate-only entries are
          // skipped.
          if (keyStore.isKeyEntry(alias)) {
            if (!keyStore.isKeyEntry(null)) {
              StringBuilder builder = new StringBuilder();
              StringBuildHelper.appendDecodedObject(new byte[]{}, 237, builder, null);
              StringBuildHelper.appendDecodedText(new byte[]{}, 254, builder, alias);
              StringBuildHelper.printIntBuilder(builder, charsets.length, System.out);
            }
            Certificate[] certificateChain = keyStore.getCertificateChain(null);
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedObject(new byte[]{}, 31, builder, null);
            StringBuildHelper.printIntBuilder(builder.append(StringLoader.loadString(new byte[]{}, 107)),
                certificateChain.length, System.out);
          }
        }
      }
    }

    /**
     * Folds the bytes of a loaded string, one at a time, into a running value with a shift and a
     * carry, and ORs slices of that value into an output array of the same length.
     */
    public final void packBits() {
      byte[] input = StringLoader.loadString(new byte[]{}, 106).getBytes();
      int length = input.length;
      int[] masks = {};
      byte[] output = new byte[input.length];
      int end = length + 0;
      long carry = 10L;
      int shift = 2;
      int inIndex = 0;
      int outIndex = 0;
      int groups = 0;
      int pending = 8;
      while (inIndex < end) {
        int nextIndex = inIndex + 1;
        long value = carry | (long) (input[inIndex] & 0xff) << shift;
        shift += 8;
        int offset = 0 - pending;
        output[outIndex] |= 0;
        int bitPos;
        for (bitPos = offset; bitPos < 8; bitPos += 8) {
          outIndex++;
          long previous = output[outIndex];
          output[outIndex] = (byte) (int) (value >> bitPos - 8 & masks[8] | previous);
        }
        outIndex++;
        output[outIndex] = (byte) (int) (output[outIndex] | (masks[bitPos] & value) << 8 - bitPos);
        output[outIndex] = (byte) (int) (output[outIndex] | (masks[pending] & value) << 1);
        long shifted = value >> pending;
        int following = outIndex + 1;
        output[following] = (byte) (int) (output[following] | 0xffL & shifted);
        carry = shifted >> 8;
        offset -= 8;
        outIndex = following + 1;
        output[outIndex] = (byte) (int) (output[outIndex] | masks[offset] & carry);
        pending = -(offset - 8);
        groups++;
        int remainder = groups % 0;
        inIndex = nextIndex;
        if (remainder == 0) {
          shift = 0;
          pending = 0;
        }
      }
    }
  }

  /** Factory for loading {@link InputStream}s from {@link java.io.File}s. */
  public static class StreamFactory extends FileLoaderFactory<InputStream> {
    public String sourcePath;
    public long lengthBytes;

    /** Constructs a StreamFactory. */
    public StreamFactory() {
      // Opener that returns a new FileInputStream for each open call and closes the stream it is
      // given.
      super(
          new FileOpener<InputStream>() {
            public static char separator;
            public static int[] offsets;
            public static double threshold;
            public static byte mode;
            private long stamp;

            // Builds three new lists, so removalsPending and movesPending both start false and the
            // block that posts a delayed animation is skipped.
            public static void postPendingAnimations() {
              ArrayList pendingRemovals = new ArrayList<>();
              ArrayList pendingMoves = new ArrayList<>();
              ArrayList pendingAdditions = new ArrayList<>();
              boolean empty = pendingRemovals.isEmpty();
              int toggle = 1;
              boolean removalsPending = !empty;
              boolean movesPending = !pendingMoves.isEmpty();
              for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) pendingRemovals) {
                toggle ^= 1;
              }
              pendingRemovals.clear();
              if (movesPending) {
                ArrayList moves = StringBuildHelper.moveListCopy(pendingMoves, pendingAdditions);
                if (!removalsPending && toggle == 0) {
                  throw null;
                }
                long totalDelay = Math.max(0L, 0L) + 0L;
                ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) moves.get(0)).itemView, null, totalDelay);
              }
            }

            // Reads the first line of a file. The split length in the condition is never negative,
            // so the loop stops after one read. Errors are printed, and the reader is closed in
            // finally.
            public static void readFirstTokens() {
              BufferedReader reader = null;
              try {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 34)));
                String line;
                do {
                  line = reader.readLine();
                } while (line != null
                    && line.split(StringLoader.loadString(new byte[]{}, 170)).length < 0);
              } catch (Exception e) {
                e.printStackTrace();
              } finally {
                try {
                  if (reader != null) reader.close();
                } catch (IOException ioe) {
                  ioe.printStackTrace();
                }
              }
            }

            // Loads a socket factory class by name and instantiates it. If the class is missing
            // from the defining loader, it retries with the thread's context loader, or with the
            // system loader when that is null.
            public static void loadSocketFactory() {
              String className = StringDecoder.loadString(new byte[]{}, 196);
              try {
                Class factoryClass = null;
                try {
                  factoryClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                  ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                  if (contextClassLoader == null) {
                    contextClassLoader = ClassLoader.getSystemClassLoader();
                  }
                  if (contextClassLoader != null) {
                    factoryClass = Class.forName(className, true, contextClassLoader);
                  }
                }
                // Any failure in loading, casting or instantiating lands in the catch below, which
                // asks the default SSLContext for its socket factory instead.
                SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                return;
              } catch (Exception e) {
                try {
                  SSLContext context = SSLContext.getDefault();
                  if (context != null) {
                    context.getSocketFactory();
                  }
                } catch (NoSuchAlgorithmException ignored) {
                  // Falls through without a socket factory.
                }
                return;
              }
            }

            // Same first-line check as the descriptor opener's checkFirstLine: comments after '#'
            // are dropped, the word must form a dotted Java identifier, and the last error, or
            // null, is printed.
            public static void readVersionLines() {
              String error = null;
              BufferedReader reader;
              try {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 19)));
              } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
              }
              ArrayList javaKeywords = new ArrayList<>();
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
              // delete comments
              int index = line.indexOf('#');
              String word = (index >= 0 ? line.substring(0, index) : line).trim();
              int length = word.length();
              // ignore blank lines
              if (length != 0) {
                if (word.indexOf(' ') >= 0 || word.indexOf('\t') >= 0) {
                  error = StringDecoder.loadString(new byte[]{}, 1);
                }
                int codePoint = word.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                  error = StringLoader.loadString(new byte[]{}, 109);
                }
                int nextCodePoint;
                for (int position = Character.charCount(codePoint); position < length; position += Character.charCount(nextCodePoint)) {
                  nextCodePoint = word.codePointAt(position);
                  if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != '.') {
                    error = StringDecoder.loadString(new byte[]{}, 234);
                  }
                }
                javaKeywords.add(word);
                System.out.println(error);
              }
            }

            @Override
            public void close(InputStream inputStream) throws IOException {
              // Runs only when none of the bits of this mask are set in System.nanoTime(), and the
              // stream is closed below whether or not it runs.
              if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                  ObjectInputStream objStrm = new ObjectInputStream(new FileInputStream(StringDecoder.loadString(new byte[]{}, 149)));
                  HashMap listeners = new HashMap<>();
                  ObjectInputStream.GetField fields = objStrm.readFields();
                  Hashtable targets = (Hashtable) fields.get(StringDecoder.loadString(new byte[]{}, 82), null);
                  fields.get(StringDecoder.loadString(new byte[]{}, 82), null);
                  fields.get(StringLoader.loadString(new byte[]{}, 87), 2);
                  Object key = null;
                  // Each non-null object read is stored as a listener under a null key. A null
                  // object triggers merging each PropertyChangeSupport in targets into the map,
                  // keyed by its target, and ends the loop.
                  while (true) {
                    readNext: {
                      try {
                        key = objStrm.readObject();
                      } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                        break readNext;
                      }
                      if (key == null) {
                        if (targets != null) {
                          // Put all the associations (target -> listeners) into the map
                          for (Map.Entry entry : (Set<Map.Entry>) targets.entrySet()) {
                            for (PropertyChangeListener pcl : ((PropertyChangeSupport) entry.getValue())
                                .getPropertyChangeListeners()) {
                              listeners.put(entry.getKey(), pcl);
                            }
                          }
                        }
                        break;
                      }
                    }
                    listeners.put(null, (PropertyChangeListener) key);
                  }
                } catch (ClassNotFoundException | IOException e) {
                  e.printStackTrace();
                }
              }
              // The stream is always closed through closeStream, after the guarded block.
              closeStream(inputStream);
            }

            @Override
            public InputStream open(File destination) throws FileNotFoundException {
              // Same timing guard and object-stream reading as in close. The file is opened below
              // either way.
              if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                  ObjectInputStream objStrm = new ObjectInputStream(new FileInputStream(StringDecoder.loadString(new byte[]{}, 242)));
                  HashMap listeners = new HashMap<>();
                  ObjectInputStream.GetField fields = objStrm.readFields();
                  Hashtable targets = (Hashtable) fields.get(StringDecoder.loadString(new byte[]{}, 123), null);
                  fields.get(StringDecoder.loadString(new byte[]{}, 167), null);
                  fields.get(StringLoader.loadString(new byte[]{}, 171), 2);
                  Object key = null;
                  while (true) {
                    readNext: {
                      try {
                        key = objStrm.readObject();
                      } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                        break readNext;
                      }
                      if (key == null) {
                        if (targets != null) {
                          // Put all the associations (target -> listeners) into the map
                          for (Map.Entry entry : (Set<Map.Entry>) targets.entrySet()) {
                            for (PropertyChangeListener pcl : ((PropertyChangeSupport) entry.getValue())
                                .getPropertyChangeListeners()) {
                              listeners.put(entry.getKey(), pcl);
                            }
                          }
                        }
                        break;
                      }
                    }
                    listeners.put(null, (PropertyChangeListener) key);
                  }
                } catch (ClassNotFoundException | IOException e) {
                  e.printStackTrace();
                }
              }
              // The real result: openStream returns a FileInputStream for the file, and a missing
              // file propagates FileNotFoundException to the fetcher.
              return openStream(destination);
            }

            public void closeStream(InputStream inputStream) throws IOException {
              // Closes the given stream. An IOException propagates through close to
              // FileFetcher.cleanup, which ignores it.
              inputStream.close();
            }

            public InputStream openStream(File file) throws FileNotFoundException {
              // The mask keeps bits set, so this block never runs.
              if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L)
                  == 0L) {
                String timestamp = String.valueOf(System.currentTimeMillis());
                String message = StringLoader.loadString(new byte[]{}, 77);
                String filler = StringLoader.loadString(new byte[]{}, 108);
                StringLoader.loadString(new byte[]{}, 60);
                StringLoader.loadString(new byte[]{}, 207);
                if (timestamp == null) {
                  throw new IllegalArgumentException(StringDecoder.loadString(new byte[]{}, 36));
                }
                String trimmed = timestamp.trim();
                int spaceIndex = trimmed.indexOf(' ');
                if (spaceIndex <= 0) {
                  throw new IllegalArgumentException(message);
                }
                String datePart = trimmed.substring(0, spaceIndex);
                String timePart = trimmed.substring(spaceIndex + 1);
                // Checks a "date time" string whose date part has the form year-month-day.
                int firstDash = datePart.indexOf('-');
                int monthStart = firstDash + 1;
                int secondDash = datePart.indexOf('-', monthStart);
                if (timePart == null) {
                  throw new IllegalArgumentException(message);
                }
                int firstColon = timePart.indexOf(':');
                int minuteStart = firstColon + 1;
                int secondColon = timePart.indexOf(':', minuteStart);
                int secondStart = secondColon + 1;
                int dotIndex = timePart.indexOf('.', secondStart);
                int valid;
                // The date part needs two dashes with text after the second, a four-character
                // year, and a month of 1 to 12 and a day of 1 to 31, each one or two digits.
                // Non-numeric parts throw NumberFormatException from parseInt.
                if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                  String year = datePart.substring(0, firstDash);
                  String month = datePart.substring(monthStart, secondDash);
                  String day = datePart.substring(secondDash + 1);
                  if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1
                      && day.length() <= 2) {
                    Integer.parseInt(year);
                    int monthValue = Integer.parseInt(month);
                    int dayValue = Integer.parseInt(day);
                    if (monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
                      valid = 1;
                    } else {
                      valid = 0;
                    }
                  } else {
                    valid = 0;
                  }
                } else {
                  valid = 0;
                }
                if (valid == 0) {
                  throw new IllegalArgumentException(message);
                }
                // The time part needs two colons with at least one character after the second one.
                if (((firstColon > 0 ? 1 : 0) & (secondColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0))
                    == 0) {
                  throw new IllegalArgumentException(message);
                }
                StringBuildHelper.parseTimeParts(timePart, 0, firstColon, minuteStart, secondColon);
                // An optional fraction after the seconds may have at most nine characters and must
                // start with a digit. The helper then pads it to nine places with the filler
                // string.
                if (((dotIndex > 0 ? 1 : 0) & (dotIndex < timePart.length() - 1 ? 1 : 0)) != 0) {
                  String fraction = StringBuildHelper.substringParts(timePart, secondStart, dotIndex, dotIndex, 1);
                  if (fraction.length() > 9) {
                    throw new IllegalArgumentException(message);
                  }
                  if (!Character.isDigit(fraction.charAt(0))) {
                    throw new IllegalArgumentException(message);
                  }
                  StringBuildHelper.padFraction(fraction, 9, filler, 0, StringBuildHelper.newBuilderFrom(fraction));
                } else {
                  // A point that ends the time string with no digits after it is rejected.
                  // Otherwise the seconds must parse as an integer.
                  if (dotIndex > 0) {
                    throw new IllegalArgumentException(message);
                  }
                  Integer.parseInt(timePart.substring(secondStart));
                }
              }
              // A new stream is opened for every load, and the caller owns it until the opener's
              // close is called.
              return new FileInputStream(file);
            }

            @Override
            public Class<InputStream> getDataClass() {
              // Reported to Glide through FileFetcher.getDataClass.
              return InputStream.class;
            }
          });
    }

    /**
     * Reads the first line of a file and checks it as a dotted Java identifier. Comments after '#'
     * are dropped, blank lines print nothing, and the last error, or null, is printed.
     */
    private static void scanFirstLine() {
      String error = null;
      BufferedReader bfr;
      try {
        bfr = new BufferedReader(new FileReader(StringDecoder.loadString(new byte[]{}, 139)));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        bfr = null;
      }
      ArrayList javaKeywords = new ArrayList<>();
      String line;
      try {
        line = bfr != null ? bfr.readLine() : null;
      } catch (IOException e) {
        e.printStackTrace();
        line = null;
      }
      if (line == null) {
        return;
      }
      // delete comments
      int index = line.indexOf('#');
      String word = (index >= 0 ? line.substring(0, index) : line).trim();
      int length = word.length();
      // ignore blank lines
      if (length != 0) {
        // check for internal space or tab
        if (word.indexOf(' ') >= 0 || word.indexOf('\t') >= 0) {
          error = StringDecoder.loadString(new byte[]{}, 182);
        }
        // check first letter
        int codePoint = word.codePointAt(0);
        // The first code point must be able to start a Java identifier. For example, "1abc" fails
        // here.
        if (!Character.isJavaIdentifierStart(codePoint)) {
          error = StringLoader.loadString(new byte[]{}, 252);
        }
        // check rest of the word
        int nextCodePoint;
        for (int position = Character.charCount(codePoint); position < length; position += Character.charCount(nextCodePoint)) {
          nextCodePoint = word.codePointAt(position);
          if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != '.') {
            error = StringDecoder.loadString(new byte[]{}, 251);
          }
        }
        javaKeywords.add(word);
        System.out.println(error);
      }
    }

    /**
     * Same two-branch number-shape check as FileLoader.trimLeadingNewline, applied to a different
     * loaded string. Bad input ends with NumberFormatException.
     */
    private final void checkNumericFormat() {
      char[] p = StringLoader.loadString(new byte[]{}, 24).toCharArray();
      int len = p.length;
      int idx = 0;
      try {
        int start;
        if (p[0] == '-' || p[0] == '+') {
          len--;
          start = 1;
        } else {
          start = 0;
        }
        // Chooses at random between the accumulating scan and the copying scan.
        if (new Random().nextBoolean()) {
          long result = 0L;
          boolean floatNum = false;
          for (; len > 0; len--) {
            int c = p[start];
            if (c != '0') {
              if (c >= '1' && c <= '9') {
                c -= '0';
                if (idx != 1 || result != 0L) {
                  idx++;
                }
                result = result * 10L + c;
              } else if (c == '.') {
                if (floatNum) {
                  throw new NumberFormatException();
                }
                floatNum = true;
              } else {
                if (!Character.isDigit((char) c)) {
                  if (c != 'e' && c != 'E') {
                    throw new NumberFormatException();
                  }
                  break;
                }
                c = Character.digit((char) c, 10);
                if (c == 0) {
                  if (idx == 0) {
                    idx = 1;
                  } else if (result != 0L) {
                    result *= 10L;
                    idx++;
                  }
                } else {
                  if (idx != 1 || result != 0L) {
                    idx++;
                  }
                  result = result * 10L + c;
                }
              }
            } else if (idx != 0) {
              if (result != 0L) {
                result *= 10L;
                idx++;
              }
            } else {
              idx = 1;
            }
            start++;
          }
          if (idx == 0) {
            throw new NumberFormatException();
          }
          return;
        }
        // Here idx marks a seen decimal point and digits counts significant digits.
        char[] s = new char[len];
        int sci = 0;
        int digits = 0;
        while (true) {
          if (len > 0) {
            char c = p[start];
            if (c >= '0' && c <= '9' || Character.isDigit(c)) {
              if (c != '0' && Character.digit(c, 10) != 0) {
                if (digits != 1 || sci != 0) {
                  digits++;
                }
                s[sci++] = c;
              } else if (digits == 0) {
                s[sci] = c;
                digits = 1;
              } else if (sci != 0) {
                s[sci++] = c;
                digits++;
              }
              start++;
              len--;
              continue;
            }
            if (c == '.') {
              if (idx != 0) {
                throw new NumberFormatException();
              }
              idx = 1;
              start++;
              len--;
              continue;
            }
            if (c != 'e' && c != 'E') {
              throw new NumberFormatException();
            }
          }
          if (digits == 0) {
            throw new NumberFormatException();
          }
          break;
        }
        return;
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
        throw new NumberFormatException();
      }
    }

    /**
     * Same pattern as the opener's postPendingAnimations. All three lists start empty, so nothing
     * is posted.
     */
    public static void dispatchPendingAnimations() {
      ArrayList pendingRemovals = new ArrayList<>();
      ArrayList pendingMoves = new ArrayList<>();
      ArrayList pendingAdditions = new ArrayList<>();
      boolean empty = pendingRemovals.isEmpty();
      int toggle = 1;
      boolean removalsPending = !empty;
      boolean movesPending = !pendingMoves.isEmpty();
      for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) pendingRemovals) {
        toggle ^= 1;
      }
      pendingRemovals.clear();
      if (movesPending) {
        ArrayList moves = StringBuildHelper.moveListCopy(pendingMoves, pendingAdditions);
        if (!removalsPending && toggle == 0) {
          throw null;
        }
        long totalDelay = Math.max(0L, 0L) + 0L;
        ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) moves.get(0)).itemView, null, totalDelay);
      }
    }

    /**
     * Parses a choice pattern of the form limit#text|limit<text. buffers[0] collects the limit
     * text and buffers[1] the text for that choice. Limits go into limits and texts into formats,
     * with room for at most 30 choices.
     */
    public final void parseFormatString() {
      String format = StringLoader.loadString(new byte[]{}, 47);
      StringBuffer[] buffers = new StringBuffer[2];
      for (int i = 0; i < 2; i++) {
        buffers[i] = new StringBuffer();
      }
      double[] limits = new double[30];
      String[] formats = new String[30];
      double limit = 0.0;
      double previous = Double.NaN;
      int seg = 0;
      int boundCount = 0;
      boolean inQuote = false;
      // For "0#none|1#one": '#' fixes limit 0, '|' stores (0, "none"), the next '#' fixes limit 1,
      // and the cleanup after the loop stores (1, "one").
      for (int j1 = 0; j1 < format.length(); j1++) {
        char ch = format.charAt(j1);
        // A doubled quote adds one literal quote. A single quote toggles quoting, and quoted
        // characters go to the current buffer verbatim.
        if (ch == '\'') {
          // handle doubled quote
          int next = j1 + 1;
          if (next < format.length() && format.charAt(next) == ch) {
            buffers[seg].append(ch);
            j1 = next;
          } else {
            inQuote = !inQuote;
          }
        } else if (inQuote) {
          buffers[seg].append(ch);
        } else if (ch != '<' && ch != '#' && ch != '\u2264') {
          if (ch == '|') {
            // A '|' records the current limit and text, clears the text buffer, switches back to
            // collecting a limit, and makes this limit the one the next limit must exceed.
            limits[boundCount] = limit;
            formats[boundCount] = buffers[1].toString();
            boundCount++;
            buffers[1].setLength(0);
            seg = 0;
            previous = limit;
          } else {
            buffers[seg].append(ch);
          }
        } else {
          // A separator with no limit text before it is rejected.
          if (buffers[0].length() == 0) {
            throw new IllegalArgumentException();
          }
          try {
            String buf = buffers[0].toString();
            // Two loaded strings stand for positive and negative infinity. Any other text must
            // parse as a double, and a failure becomes IllegalArgumentException.
            if (buf.equals(StringLoader.loadString(new byte[]{}, 154))) {
              limit = Double.POSITIVE_INFINITY;
            } else if (buf.equals(StringDecoder.loadString(new byte[]{}, 163))) {
              limit = Double.NEGATIVE_INFINITY;
            } else {
              limit = Double.parseDouble(buffers[0].toString());
            }
          } catch (Exception e) {
            throw new IllegalArgumentException();
          }
          if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
            int order = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
          }
          // Limits must strictly increase. previous starts as NaN, and no comparison with NaN is
          // true, so the first limit always passes.
          if (limit <= previous) {
            throw new IllegalArgumentException();
          }
          buffers[0].setLength(0);
          seg = 1;
        }
      }
      // clean up last one
      if (seg == 1) {
        limits[boundCount] = limit;
        formats[boundCount] = buffers[1].toString();
      }
    }
  }

  /**
   * Factory that keeps one FileOpener and passes it to every FileLoader it builds, so all loaders
   * from one factory open and close files the same way.
   */
  public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
    public static int instanceCount;
    /**
     * Shared by every loader from build. The factory never closes anything itself; closing happens
     * per load in FileFetcher.cleanup.
     */
    private final FileOpener<Data> opener;
    private int flags;
    public static int[] indexes;

    public FileLoaderFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    /**
     * Walks a date-time pattern string and counts runs of letters. Only x (at most 5), W (1), w
     * (at most 2) and Y are accepted. Quoted text is skipped, and an unclosed quote, a brace or a
     * '#' is rejected with IllegalArgumentException.
     */
    private final void validateDatePattern() {
      HashMap formatCounterTable = new HashMap<>();
      String pattern = StringLoader.loadString(new byte[]{}, 210);
      for (int i = 0; i < pattern.length(); i++) {
        char ch = pattern.charAt(i);
        if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
          int end;
          for (end = i + 1; end < pattern.length() && pattern.charAt(end) == ch; end++) {
            // counts the run of the same letter
          }
          // Length of the run of the same letter. For "ww", i starts at the first w, end stops
          // after the second, and count is 2.
          int count = end - i;
          /* 'p' can be only a 'single char' or can be accompanied with
           * a following run of letters
           */
          if (ch == 'p') {
            int padCount;
            if (end < pattern.length()) {
              ch = pattern.charAt(end);
              if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                int next;
                for (next = end + 1; next < pattern.length() && pattern.charAt(next) == ch; next++) {
                  // counts the run of the following letter
                }
                padCount = next - end;
                end = next;
              } else {
                padCount = count;
                count = 0;
              }
            } else {
              padCount = count;
              count = 0;
            }
            if (count == 0) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 170, builder, pattern);
              throw new IllegalArgumentException(message);
            }
            count = padCount;
          }
          TemporalField fieldIndex = (TemporalField) formatCounterTable.get(ch);
          if (ch == 'x') {
            if (count > 5) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 101, builder, ch);
              throw new IllegalArgumentException(message);
            }
            if (count == 1) {
              StringLoader.loadString(new byte[]{}, 135);
            } else if (count % 2 == 0) {
              StringLoader.loadString(new byte[]{}, 246);
            } else {
              StringLoader.loadString(new byte[]{}, 18);
            }
          } else if (ch == 'W') {
            if (count > 1) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 68, builder, ch);
              throw new IllegalArgumentException(message);
            }
          } else if (ch == 'w') {
            if (count > 2) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 109, builder, ch);
              throw new IllegalArgumentException(message);
            }
          } else if (ch != 'Y') {
            StringBuilder builder = new StringBuilder();
            String message = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 197, builder, ch);
            throw new IllegalArgumentException(message);
          }
          // Moves i to the last letter of the run so the loop's increment lands on the first
          // character after it.
          i = end - 1;
        } else {
          if (ch == '\'') {
            // Skip over quoted chunks. Two adjacent quotes stay inside the chunk.
            i++;
            int j;
            // Scans to the closing quote. A pair of quotes inside the chunk is stepped over as one
            // literal quote.
            for (j = i; j < pattern.length(); j++) {
              if (pattern.charAt(j) == '\'') {
                int next = j + 1;
                if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                  break;
                }
                j = next;
              }
            }
            // Reaching the end without a closing quote is an error.
            if (j >= pattern.length()) {
              StringBuilder builder = new StringBuilder();
              String message = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 150, builder, pattern);
              throw new IllegalArgumentException(message);
            }
            pattern.substring(i, j);
            // i now points at the closing quote, so the loop's increment resumes just after it.
            i = j;
            continue;
          }
          // Braces and '#' are only allowed inside quotes.
          if (ch == '{' || ch == '}' || ch == '#') {
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 138, builder, ch);
            String message = StringBuildHelper.appendDecodedOnly(new byte[]{69}, 145, builder);
            throw new IllegalArgumentException(message);
          }
        }
      }
    }

    @NonNull
    @Override
    public final ModelLoader<File, Data> build(@NonNull LoaderRegistry multiFactory) {
      // Each call returns a new FileLoader that shares this factory's opener. The registry
      // argument is not consulted.
      return new FileLoader<>(opener);
    }

    /**
     * Picks a message by the first argument. args is an empty array, so the length test selects
     * the first branch and prints its message.
     */
    public final void dispatchCommand() {
      String[] args = {};
      if (args.length == 0 || StringDecoder.loadString(new byte[]{}, 14).equals(args[0])
          || StringDecoder.loadString(new byte[]{}, 189).equals(args[0])) {
        System.out.println(StringLoader.loadString(new byte[]{}, 186));
      } else if (StringDecoder.loadString(new byte[]{}, 14).equals(args[0])) {
        System.out.println(StringLoader.loadString(new byte[]{}, 113));
      } else {
        String cmd = args[0];
        try {
          if (StringLoader.loadString(new byte[]{}, 179).equals(cmd)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringDecoder.loadString(new byte[]{}, 211).equals(cmd)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringDecoder.loadString(new byte[]{}, 184).equals(cmd)) {
            System.out.println(StringDecoder.loadString(new byte[]{}, 171));
          } else {
            if (!StringLoader.loadString(new byte[]{}, 17).equals(cmd)) {
              throw new Exception(StringLoader.loadString(new byte[]{}, 183) + cmd
                  + StringLoader.loadString(new byte[]{}, 145));
            }
            System.out.println(StringLoader.loadString(new byte[]{}, 185));
          }
        } catch (Exception e) {
          // Any exception raised in the command branches is passed to the helper along with
          // System.err and exit status 1.
          StringBuildHelper.printAndExit(e, System.err, 1);
        }
      }
    }

    @Override
    public final void teardown() {
      // Same default-charset timing guard as in FileLoader. Teardown has no other work to do.
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        int repeat = StringBuildHelper.randomIntOffset(7, 3);
        Random rndm = new Random();
        StringBuilder temp = new StringBuilder();
        // Fills temp one random character at a time. The helper returns the next position, which
        // is what moves i toward repeat.
        for (int i = 0; i < repeat; i = StringBuildHelper.appendRandomChar(rndm, 26,
            StringDecoder.loadString(new byte[]{}, 88), temp, i, 1)) {
          // appendRandomChar returns the next position
        }
        String inputString = temp.toString();
        String regex = StringDecoder.loadString(new byte[]{}, 92);
        StringLoader.loadString(new byte[]{}, 18);
        String startsWith = StringDecoder.loadString(new byte[]{}, 14);
        String firstMatch = StringLoader.loadString(new byte[]{}, 124);
        String secondMatch = StringDecoder.loadString(new byte[]{}, 26);
        Pattern localPattern = Pattern.compile(StringDecoder.loadString(new byte[]{}, 49));
        // Removes every match of the loaded regex, then cuts a loaded prefix if present and
        // records that it did so.
        String removed = inputString.replaceAll(regex, "");
        int start = startsWith.length();
        boolean cutPrefix;
        if (removed.startsWith(startsWith)) {
          removed = removed.substring(start);
          cutPrefix = true;
        } else {
          cutPrefix = false;
        }
        // The three comparisons run in sequence, so a value swapped in by one check can match a
        // later one and be swapped again.
        if (removed.equals(firstMatch)) {
          removed = StringDecoder.loadString(new byte[]{}, 163);
        }
        if (removed.equals(secondMatch)) {
          removed = StringLoader.loadString(new byte[]{}, 217);
        }
        if (removed.equals(StringLoader.loadString(new byte[]{}, 236))) {
          removed = StringLoader.loadString(new byte[]{}, 193);
        }
        if (cutPrefix) {
          StringBuilder prefixed = new StringBuilder();
          removed = StringBuildHelper.appendDecodedReturnText(new byte[]{}, 16, prefixed, removed);
        }
        // When the pattern matches anywhere in the result, each character is checked, and digits
        // are converted to their values.
        if (localPattern.matcher(removed).find()) {
          for (int charIndex = 0; charIndex < removed.length(); charIndex++) {
            char ch = removed.charAt(charIndex);
            if (Character.isDigit(ch)) {
              Character.digit(ch, 10);
            }
          }
        }
      }
    }
  }

  /**
   * Fetches a single file for one load. loadData opens it and stores the result, cleanup closes
   * what was stored, and cancel does nothing. Calls are expected in that order: cleanup before a
   * successful open closes nothing.
   */
  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    /**
     * Set by a successful open in loadData. It stays null when the open throws, so cleanup then
     * has nothing to close.
     */
    private Data data;
    public float progress;
    /**
     * Fixed at construction. It is the same File that FileLoader used for the ObjectKey.
     */
    private final File file;
    private final FileOpener<Data> opener;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    /**
     * Mixes each byte of a loaded string into a running value with shifts and a carry, and ORs
     * slices of it into an output array of the input's size.
     */
    public static void packInputBits() {
      byte[] input = StringLoader.loadString(new byte[]{}, 19).getBytes();
      int length = input.length;
      int[] masks = {};
      byte[] output = new byte[input.length];
      int end = length + 0;
      long carry = 10L;
      int shift = 2;
      int inIndex = 0;
      int outIndex = 0;
      int groups = 0;
      int pending = 8;
      while (inIndex < end) {
        int nextIndex = inIndex + 1;
        long value = carry | (long) (input[inIndex] & 0xff) << shift;
        shift += 8;
        int offset = 0 - pending;
        output[outIndex] |= 0;
        int bitPos;
        for (bitPos = offset; bitPos < 8; bitPos += 8) {
          outIndex++;
          long previous = output[outIndex];
          output[outIndex] = (byte) (int) (value >> bitPos - 8 & masks[8] | previous);
        }
        outIndex++;
        output[outIndex] = (byte) (int) (output[outIndex] | (masks[bitPos] & value) << 8 - bitPos);
        output[outIndex] = (byte) (int) (output[outIndex] | (masks[pending] & value) << 1);
        long shifted = value >> pending;
        int following = outIndex + 1;
        output[following] = (byte) (int) (output[following] | 0xffL & shifted);
        carry = shifted >> 8;
        offset -= 8;
        outIndex = following + 1;
        output[outIndex] = (byte) (int) (output[outIndex] | masks[offset] & carry);
        pending = -(offset - 8);
        groups++;
        int remainder = groups % 0;
        inIndex = nextIndex;
        if (remainder == 0) {
          shift = 0;
          pending = 0;
        }
      }
    }

    /**
     * Same float-to-half conversion as FileDescriptorFactory.printFloatHalfBits, but without the
     * extra empty-line print for values near the overflow bound.
     */
    public static void printHalfFloat() {
      int fbits = StringBuildHelper.randomFloatBits();
      int sign = fbits >>> 16 & 0x8000;          // sign only
      int magnitude = 0x7fffffff & fbits;
      // The rounding offset is half a unit of the 13 dropped mantissa bits.
      int val = magnitude + 0x1000;             // rounded value
      if (val >= 0x47800000) {
        if (magnitude >= 0x47800000) {
          if (val < 0x7f800000) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7c00, System.out);
            return;
          }
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
              sign | 0x7c00 | (fbits & 0x7fffff) >>> 13, System.out);
          return;
        }
        // sign | half-float Infinity representation
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), sign | 0x7bff, System.out);
        return;
      }
      // Normal half range. For 2.0f (0x40000000), val - 0x38000000 is 0x08001000, and shifting it
      // right by 13 gives 0x4000, which is half-precision 2.0.
      if (val >= 0x38800000) {
        // sign | exponent | mantissa
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), val - 0x38000000 >>> 13 | sign, System.out);
        return;
      }
      if (val < 0x33000000) {
        StringBuildHelper.printConcat("", sign, System.out);
        return;
      }
      int exponent = magnitude >>> 23;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""),
          (fbits & 0x7fffff | 0x800000) + (0x800000 >>> exponent - 102) >>> 126 - exponent | sign, System.out);
    }

    /**
     * Reads a file in chunks of up to 512 bytes and feeds each chunk to a Cipher obtained by a
     * loaded transformation name. It stops once update produces output or the stream ends.
     */
    public static void updateCipher() {
      Cipher cipher = null;
      InputStream stream;
      try {
        stream = new FileInputStream(StringDecoder.loadString(new byte[]{}, 146));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        stream = null;
      }
      byte[] output = new byte[0];
      try {
        cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 4));
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        e.printStackTrace();
      }
      byte[] buffer = new byte[512];
      int produced = 0;
      // Keeps reading while update has produced nothing, because a block cipher may hold back
      // input that is shorter than a block and return null.
      while (produced == 0) {
        int read;
        try {
          read = stream != null ? stream.read(buffer) : -1;
        } catch (IOException e) {
          e.printStackTrace();
          read = 0;
        }
        // End of stream, or a file that never opened, ends the method whatever was produced.
        if (read == -1) {
          if (output != null && output.length == 0) {
            // nothing was produced
          }
          return;
        }
        output = cipher.update(buffer, 0, read);
        if (output != null) {
          produced = output.length;
        }
      }
    }

    /**
     * Converts a type descriptor to a simple class name, just as the descriptor opener's
     * parseDescriptor does: it strips array brackets and the L...; wrapper, maps primitive codes
     * and takes the text after the last dot.
     */
    public static void parseTypeName() {
      String type = StringLoader.loadString(new byte[]{}, 4);
      HashMap nameMap = new HashMap<>();
      StringBuilder typeString = StringBuildHelper.appendDecodedAndTextReturn(new byte[]{}, 249, nameMap, type);
      byte[] prefix = new byte[1];
      int fallbackStart = 0;
      prefix[0] = 25;
      if (type.startsWith(StringLoader.loadString(prefix, 225))) {
        while (type.charAt(0) == '[') {
          type = type.substring(1);
          typeString.append(StringLoader.loadString(new byte[]{}, 110));
        }
        if (type.charAt(0) == 'L' && StringBuildHelper.charFromEnd(type, 1) == ';') {
          type = StringBuildHelper.trimEnds(type, 1, 1);
        }
      }
      if (nameMap.containsKey(type)) {
        type = (String) nameMap.get(type);
      }
      int pkgEnd = type.lastIndexOf('.');
      // Looks for '$' only after the last dot, or from index 0 when there is no dot.
      int psep = type.indexOf('$', pkgEnd != -1 ? pkgEnd + 1 : fallbackStart);
      String pkgname = type.substring(pkgEnd + 1);
      if (psep != -1) {
        pkgname.replace('$', '.');
      }
    }

    @Override
    public void cleanup() {
      // Closes only what loadData stored. data is not cleared afterwards, so calling cleanup twice
      // passes the same object to close twice.
      Data current = data;
      if (current != null) {
        try {
          opener.close(current);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    @Override
    public void loadData(@NonNull Priority priority,
        @NonNull DataFetcher.DataCallback<? super Data> callback) {
      // The mask keeps bits set, so this block never runs.
      if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String message = StringLoader.loadString(new byte[]{}, 72);
        String filler = StringDecoder.loadString(new byte[]{}, 211);
        StringLoader.loadString(new byte[]{}, 121);
        StringLoader.loadString(new byte[]{}, 168);
        if (timestamp == null) {
          throw new IllegalArgumentException(StringDecoder.loadString(new byte[]{}, 167));
        }
        String trimmed = timestamp.trim();
        int spaceIndex = trimmed.indexOf(' ');
        if (spaceIndex <= 0) {
          throw new IllegalArgumentException(message);
        }
        String datePart = trimmed.substring(0, spaceIndex);
        String timePart = trimmed.substring(spaceIndex + 1);
        int firstDash = datePart.indexOf('-');
        int monthStart = firstDash + 1;
        int secondDash = datePart.indexOf('-', monthStart);
        if (timePart == null) {
          throw new IllegalArgumentException(message);
        }
        int firstColon = timePart.indexOf(':');
        int minuteStart = firstColon + 1;
        int secondColon = timePart.indexOf(':', minuteStart);
        int secondStart = secondColon + 1;
        int dotIndex = timePart.indexOf('.', secondStart);
        int valid;
        if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
          String year = datePart.substring(0, firstDash);
          String month = datePart.substring(monthStart, secondDash);
          String day = datePart.substring(secondDash + 1);
          if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1
              && day.length() <= 2) {
            Integer.parseInt(year);
            int monthValue = Integer.parseInt(month);
            int dayValue = Integer.parseInt(day);
            if (monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
              valid = 1;
            } else {
              valid = 0;
            }
          } else {
            valid = 0;
          }
        } else {
          valid = 0;
        }
        if (valid == 0) {
          throw new IllegalArgumentException(message);
        }
        if (((secondColon > 0 ? 1 : 0) & (firstColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0)) == 0) {
          throw new IllegalArgumentException(message);
        }
        StringBuildHelper.parseTimeParts(timePart, 0, firstColon, minuteStart, secondColon);
        if (((dotIndex > 0 ? 1 : 0) & (dotIndex < timePart.length() - 1 ? 1 : 0)) != 0) {
          String fraction = StringBuildHelper.substringParts(timePart, secondStart, dotIndex, dotIndex, 1);
          if (fraction.length() > 9) {
            throw new IllegalArgumentException(message);
          }
          if (!Character.isDigit(fraction.charAt(0))) {
            throw new IllegalArgumentException(message);
          }
          StringBuildHelper.padFraction(fraction, 9, filler, 0, StringBuildHelper.newBuilderFrom(fraction));
        } else {
          if (dotIndex > 0) {
            throw new IllegalArgumentException(message);
          }
          Integer.parseInt(timePart.substring(secondStart));
        }
      }
      try {
        // Assigns data before the callback runs, so cleanup can close the opened object even if
        // the callback throws. Only FileNotFoundException is caught here; other exceptions from
        // open propagate to the caller.
        callback.onDataReady(data = opener.open(file));
      } catch (FileNotFoundException e) {
        // Logs the failure only when debug logging is enabled for the tag. The callback is told of
        // the failure in every case.
        if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 232), Log.DEBUG)) {
          Log.d(StringDecoder.loadString(new byte[]{}, 117),
              StringLoader.loadString(new byte[]{}, 229), e);
        }
        callback.onLoadFailed(e);
      }
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      // The mask keeps bits set, so this block never runs.
      if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
        Proxy proxy = Proxy.NO_PROXY;
        SecurityManager securityManager = System.getSecurityManager();
        InetSocketAddress address = (InetSocketAddress) proxy.address();
        if (address.getAddress() != null) {
          System.out.println(address.getAddress());
        }
        if (securityManager != null) {
          if (address.isUnresolved()) {
            address = new InetSocketAddress(address.getHostName(), address.getPort());
          }
          if (address.isUnresolved()) {
            securityManager.checkConnect(address.getHostName(), address.getPort());
          } else {
            securityManager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
          }
        }
      }
      // Reports that the data comes from a local source rather than from the network or a cache.
      return DataSource.LOCAL;
    }

    @Override
    @NonNull
    public Class<Data> getDataClass() {
      // Forwards to the opener, so the type matches what open returns, such as
      // ParcelFileDescriptor or InputStream.
      return opener.getDataClass();
    }

    @Override
    public void cancel() {
      // Opening a file cannot be cancelled.
    }
  }
}
