/*
 * Adapts String models to a loader keyed by Uri: each string becomes a Uri, kept as parsed when it
 * has a scheme and otherwise treated as a file path, and is handed to the wrapped delegate, which
 * decides whether it can load it and builds the load data. Calls run buildLoadData, then
 * buildLoadDataForString, then parseUri and toFileUri, then the delegate. The three nested
 * factories each wrap a delegate that a LoaderRegistry builds for Uri and one data type. Many
 * methods also hold blocks that run only when a bit test on a timer or identity hash comes out
 * zero, and their results never reach the loading path.
 */
package com.chartboost.heliumsdk.impl;


import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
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
import java.io.PrintStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * A {@link ModelLoader} that handles {@link String Strings} by converting them to {@link Uri Uris}
 * for a wrapped loader.
 *
 * <p>{@link String Strings} will be parsed as {@link Uri Uris} if they have a scheme or converted
 * to file {@link File Uris}.
 *
 * @param <Data> The type of data that the wrapped Uri loader obtains.
 */
public class UriLoader<Data> implements ModelLoader {
  private static String cachedName;
  /**
   * Receives every parsed Uri. buildLoadDataForString asks it both whether it handles the Uri and
   * to build the load data; the field is final and set once by the constructor.
   */
  private final ModelLoader<Uri, Data> delegate;
  public float scaleFactor;


  public UriLoader(ModelLoader<Uri, Data> delegate) {
    this.delegate = delegate;
  }

  public static int[] pendingIndexes;

  /**
   * Opens a file named by StringLoader, obtains a Cipher by a decoded name, and feeds it the file
   * in 512-byte chunks until the cipher produces output or the data runs out; the output is kept
   * only in a local variable.
   */
  public static void decryptStream() {
    Cipher cipher = null;
    InputStream in = null;
    byte[] bytes;
    try {
      in = new FileInputStream(StringLoader.loadString(new byte[] {}, 189));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    byte [] buf = new byte [512];
    byte [] updateOutput = new byte [0];
    try {
      cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, 140));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      e.printStackTrace();
    }
    int bytesRead;
    // Feed the cipher until it yields output or the stream ends
    while (updateOutput == null || updateOutput.length == 0) {
      try {
        // A null stream counts as end of input (-1), so the loop exits at once when the file could
        // not be opened. An IOException counts as a zero-byte read, and the loop goes round again.
        bytesRead = in != null ? in.read(buf) : -1;
      } catch (IOException e) {
        e.printStackTrace();
        bytesRead = 0;
      }
      if (bytesRead == -1)
        break;
      // update returns null or an empty array while it is still buffering a partial block. Only a
      // non-null result replaces updateOutput, and the while condition stops once that array is
      // non-empty.
      bytes = cipher.update(buf, 0, bytesRead);
      if (bytes != null)
        updateOutput = bytes;
    }
  }

  /**
   * Returns null for a null or empty model, so the caller builds no load data.
   */
  @Nullable
  private static Uri parseUri(String model) {
    if (TextUtils.isEmpty(model)) {
      return null;
    }

    Uri uri;
    // A leading slash marks an absolute path, which goes straight to a file Uri without being
    // parsed as a Uri.
    if (model.charAt(0) == '/') {
      uri = toFileUri(model);
    } else {
      uri = Uri.parse(model);
      if (uri.getScheme() == null) {
        // If we don't have a scheme, assume the url is a file
        uri = toFileUri(model);
      }
    }
    return uri;
  }

  private static Uri toFileUri(String path) {
    // The block runs only when every nanoTime bit chosen by the mask is zero. The mask is the
    // constant OR-ed with the default charset's identity hash, so it changes between runs.
    if ((System.nanoTime() & (0x7528ad000L | System.identityHashCode(Charset.defaultCharset()))) == 0L) {
      Pattern ALGORITHM_MATCHER = Pattern.compile(StringLoader.loadString(new byte[] {}, 222));
      String prop = Security.getProperty(StringDecoder.decode(new byte[] {}, 177));
      while (prop != null) {
        final Matcher m = ALGORITHM_MATCHER.matcher(prop);
        if (m.matches()) {
          // Group 1 is passed to SecureRandom.getInstance as the algorithm, and group 3, when
          // present, as the provider. Lookup failures are swallowed so that the scan goes on.
          final String algName = m.group(1);
          final String implName = m.group(3);

          try {
            if (implName == null) {
              SecureRandom.getInstance(algName);
            } else {
              SecureRandom.getInstance(algName, implName);
            }
          } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
          }
          // Group 5 carries the rest of the property into the next round; a string that does not
          // match sets prop to null and ends the loop.
          prop = m.group(5);
        } else {
          prop = null;
        }
      }
    }
    // The block above has no effect on the result: the path always goes through File into a
    // file-scheme Uri.
    return Uri.fromFile(new File(path));
  }

  /**
   * The cast makes String the only model type accepted; any other type raises ClassCastException
   * before any loading work.
   */
  @Override
  public ModelLoader.LoadData buildLoadData(
          @NonNull Object model, int width, int height, @NonNull TypedMap options) {
    // When the nanoTime bits under the mask are all zero, this looks at the generic interfaces of
    // the decoded value's class. It prints the class name only if one of them is Comparable
    // parameterized with that same class.
    if ((System.nanoTime() & (0x7528ad000L | System.identityHashCode(Calendar.getInstance()))) == 0L) {
      final Class decodedClass = StringDecoder.decode(new byte[] {}, 203).getClass();
      final Type[] interfaces = decodedClass.getGenericInterfaces();
      if (interfaces != null) {
        for (final Type t : interfaces) {
          if (t instanceof ParameterizedType) {
            final ParameterizedType pt = (ParameterizedType) t;
            if (pt.getRawType() == Comparable.class) {
              Type[] actualTypeArguments = pt.getActualTypeArguments();
              if (actualTypeArguments != null && actualTypeArguments.length == 1
                      && actualTypeArguments[0] == decodedClass) {
                System.out.println(decodedClass.getName());
              }
            }
          }
        }
      }
    }
    return buildLoadDataForString((String) model, width, height, options);
  }

  /**
   * Returns null when the string can't be parsed or the delegate rejects the Uri; otherwise it
   * forwards width, height and options unchanged.
   */
  public ModelLoader.LoadData<Data> buildLoadDataForString(@NonNull String model, int width, int height, @NonNull TypedMap options)
  {
    // When the bit test is zero, this scans one loaded string for the first character of another,
    // starting at a position from StringBuildHelper, and counts how many following characters
    // match. Nothing is returned from the scan.
    if ((System.nanoTime() & (0x7528ad000L | System.identityHashCode(Calendar.getInstance()))) == 0L) {
      final String text = StringLoader.loadString(new byte[] {}, 250);
      final String pat = StringLoader.loadString(new byte[] {}, 62);
      int pos = StringBuildHelper.randomInt();
      final int textLength = text.length();
      final int patLength = pat.length();
      final char firstChar = pat.charAt(0);
      final int lastStart = textLength - patLength;
      for (; pos <= lastStart; pos++) {
        int matched = 1;
        if (pos < text.length() && text.charAt(pos) != firstChar) {
          while (++pos <= lastStart && text.charAt(pos) != firstChar) {
          }
        }
        if (pos <= lastStart) {
          for (int k = pos + 1; k < text.length() && matched < pat.length() && text.charAt(k) == pat.charAt(matched); k++, matched++) {
            if (k == matched) {
              System.out.println();
            }
          }
        }
      }
    }

    Uri uri = parseUri(model);
    // parseUri runs first and delegate.handles second, so the delegate never sees a null Uri.
    return uri != null && delegate.handles(uri) ? delegate.buildLoadData(uri, width, height, options) : null;
  }

  /**
   * Walks the decoded string's bytes, packing each one with a carry into a long accumulator and
   * OR-ing slices of that accumulator into successive bytes of a local output array.
   */
  public final void scrambleBytes() {
    byte[] input = StringDecoder.decode(new byte[] {}, 146).getBytes();
    int len = input.length;
    int[] masks = {};
    byte[] output = new byte[input.length];
    int limit = len + 0;
    long carry = 10L;
    int shift = 2;
    int i = 0;
    int offset = 0;
    int maskCt = 0;
    int step = 8;

    while (i < limit) {
      int next = i + 1;
      // Each input byte is widened to 0..255 before it is shifted, so sign extension cannot set
      // high bits. The shift grows by 8 for each byte until the remainder test resets it.
      long data = carry | (long) (input[i] & 0xff) << shift;
      shift += 8;
      int a = 0 - step;
      output[offset] |= 0;
      int b;
      for (b = a; b < 8; b += 8) {
        offset++;
        long prev = output[offset];
        output[offset] = (byte) (data >> b - 8 & masks[8] | prev);
      }
      offset++;
      output[offset] = (byte) (output[offset] | (masks[b] & data) << 8 - b);
      output[offset] = (byte) (output[offset] | (masks[step] & data) << 1);
      long rest = data >> step;
      int nextOffset = offset + 1;
      output[nextOffset] = (byte) (output[nextOffset] | 0xffL & rest);
      carry = rest >> 8;
      a -= 8;
      offset = nextOffset + 1;
      output[offset] = (byte) (output[offset] | masks[a] & carry);
      step = -(a - 8);
      maskCt++;
      int remainder = maskCt % 0;
      i = next;
      if (remainder == 0) {
        shift = 0;
        step = 0;
      }
    }
  }

  /**
   * Tries to create an SSLSocketFactory from a class named by a decoded string. On any failure it
   * fetches the default SSLContext's socket factory instead; neither factory is kept.
   */
  public final void loadSslFactory() {

    String providerName = StringDecoder.decode(new byte[] {}, 246);
    try {
      Class<?> factoryClass = null;
      try {
        // The first lookup uses the caller's loader. On ClassNotFoundException the code retries
        // with the thread context loader, or with the system loader when the context loader is
        // null.
        factoryClass = Class.forName(providerName);
      } catch (ClassNotFoundException t) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
          cl = ClassLoader.getSystemClassLoader();
        }
        if (cl != null) {
          factoryClass = Class.forName(providerName, true, cl);
        }
      }
      // A class that is missing from both loaders, cannot be instantiated or is not an
      // SSLSocketFactory throws here, and the outer catch handles it.
      SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
    } catch (Exception e) {
      // Fall back to the platform default context
      try {
        SSLContext ctx = SSLContext.getDefault();
        if (ctx != null) {
          ctx.getSocketFactory();
        }
      } catch (NoSuchAlgorithmException e1) {
      }
    }
  }

  /**
   * The result depends only on checkHashtable, so any String model is reported as handled. A
   * non-String model fails the cast.
   */
  @Override
  public boolean handles(@NonNull Object model) {
    // OR-ing the constant in before masking with that same constant always gives the constant,
    // which is never zero, so this block is skipped.
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
      try {
        final String fileName = StringDecoder.decode(new byte[] {}, 143);
        StringDecoder.decode(new byte[] {}, 228);
        final Properties props = new Properties();
        try (InputStream is = ClassLoader.getSystemResourceAsStream(fileName)) {
          props.load(is);
        }

        String left = null, right = null, operator = null;
        // Iteration order of Properties is not defined, so the print branch may run before left,
        // right or operator have been assigned and show null for them.
        for (final Map.Entry<Object, Object> entry : props.entrySet()) {
          final String key = (String) entry.getKey();
          if (key.equals(StringDecoder.decode(new byte[] {}, 157))) {
            left = (String) entry.getValue();
          } else if (key.equals(StringDecoder.decode(new byte[] {}, 35))) {
            right = (String) entry.getValue();
          } else if (key.equals(StringLoader.loadString(new byte[] {}, 56))) {
            operator = (String) entry.getValue();
          } else if (key.equals(StringDecoder.decode(new byte[] {}, 104))) {
            System.out.println(left + operator + right);
          }
        }
      } catch (final Exception ex) {
      }
    }
    return checkHashtable((String) model);
  }

  /**
   * Always returns true. The model is not read; the Hashtable exercise runs only when the class's
   * identity hash has no bits in common with the mask.
   */
  public boolean checkHashtable(@NonNull String model) {
    if ((System.identityHashCode(double.class) & 0xEA6BL) == 0L) {
      try {
        Double.doubleToLongBits(System.currentTimeMillis());
        Hashtable<Integer, Integer> ht = new Hashtable<Integer, Integer>();
        System.out.println(StringDecoder.decode(new byte[] {}, 218));
        int i;
        // The step is 37 and 37 shares no factor with 4000, so i visits each of 1..3999 exactly
        // once before returning to 0: 37, 74, …, 3996, then 4033 % 4000 = 33, and so on.
        for (i = 37; i != 0; i += 37, i %= 4000) {
          ht.put(i, i);
        }
        // After all odd keys are removed, the two loops below report any even key whose value
        // differs from itself and any odd key that is still present.
        for (i = 1; i < 4000; i += 2)
          ht.remove(i);
        for (i = 2; i < 4000; i += 2) {
          if (ht.get(i) != i)
            System.out.println(StringLoader.loadString(new byte[] {}, 12) + i);
        }
        for (i = 1; i < 4000; i += 2) {
          if (ht.get(i) != null)
            System.out.println(StringDecoder.decode(new byte[] {}, 42) + i);
        }
        // Looks up a class and a static method taking String[] by loaded names and invokes it
        // reflectively; any failure is printed by the catch.
        Class.forName(StringLoader.loadString(new byte[] {}, 4))
                .getDeclaredMethod(StringLoader.loadString(new byte[] {}, 204), String[].class).invoke(null, String[].class);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return true;
  }

  /**
   * A {@link ModelLoaderFactory} that converts Strings to {@link
   * AssetFileDescriptor AssetFileDescriptors}.
   */
  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<String, AssetFileDescriptor> {
    private static byte mode;
    private int index;

    /**
     * Runs the same packing loop as UriLoader.scrambleBytes over a different decoded string.
     */
    public static void scrambleBytes() {
      byte[] input = StringDecoder.decode(new byte[] {}, 182).getBytes();
      int len = input.length;
      int[] masks = {};
      byte[] output = new byte[input.length];
      int limit = len + 0;
      long carry = 10L;
      int shift = 2;
      int i = 0;
      int offset = 0;
      int outCount = 0;
      int step = 8;

      while (i < limit) {
        int next = i + 1;
        long data = carry | (long) (input[i] & 0xff) << shift;
        shift += 8;
        int a = 0 - step;
        output[offset] |= 0;
        int b;
        for (b = a; b < 8; b += 8) {
          offset++;
          long prev = output[offset];
          output[offset] = (byte) (data >> b - 8 & masks[8] | prev);
        }
        offset++;
        output[offset] = (byte) (output[offset] | (masks[b] & data) << 8 - b);
        output[offset] = (byte) (output[offset] | (masks[step] & data) << 1);
        long rest = data >> step;
        int nextOffset = offset + 1;
        output[nextOffset] = (byte) (output[nextOffset] | 0xffL & rest);
        carry = rest >> 8;
        a -= 8;
        offset = nextOffset + 1;
        output[offset] = (byte) (output[offset] | masks[a] & carry);
        step = -(a - 8);
        outCount++;
        int remainder = outCount % 0;
        i = next;
        if (remainder == 0) {
          shift = 0;
          step = 0;
        }
      }
    }

    /**
     * Builds a delegate for Uri to AssetFileDescriptor from the registry and wraps it, so String
     * models can reach that loader.
     */
    @Override
		public ModelLoader<String, AssetFileDescriptor> build(@NonNull LoaderRegistry multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * Opens a file named by StringLoader and closes it in finally even when reading fails.
     */
    public final void readLines() {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 62)));
        String line;
        // An array length is never negative, so the loop condition is false after the first read,
        // and at most one line is read.
        do {
          line = reader.readLine();
        } while (line != null && line.split(StringDecoder.decode(new byte[] {}, 148)).length < 0);
      } catch (Exception exception) {
        exception.printStackTrace();
      } finally {
        try {
          if (reader != null) reader.close();
        } catch (IOException exception) {
          exception.printStackTrace();
        }
      }
    }

    @Override
		public void teardown() {
      // Returns at once unless every millisecond-clock bit selected by the mask is zero.
      if ((System.currentTimeMillis() & 0x5265C00L) != 0L) return;

      // The lock is the class object of NumericShaper, which is shared by every caller that locks
      // on it.
      synchronized (NumericShaper.class) {
        try {
          int rand = StringBuildHelper.randomInt();
          char[] rands = {};
          // rand keeps its value only if bit rand is set in a one-bit mask at a random position
          // below 30; otherwise it becomes Integer.MIN_VALUE.
          if ((1 << StringBuildHelper.randomIntBelow(30) & (1 << rand)) == 0) {
            rand = Integer.MIN_VALUE;
          }
          // rands is empty, so the range check always fails and seed is 0.
          char seed = rand >= 0 && rand < rands.length ? rands[rand] : 0;
          char bound;
          if (rand != 16) {
            bound = (char) 48;
          } else {
            bound = (char) 49;
          }
          char[] now = StringBuildHelper.digitChars();
          // Only the first three characters are visited; those from bound up to '9' are raised by
          // seed, which is 0, so they stay the same. now needs at least three characters.
          for (int z = 0; z < 3; z++) {
            char current = now[z];
            if (current >= bound && current <= (char) 57) {
              now[z] = (char) (current + seed);
            }
          }
        } catch (Throwable rt) {
          // Any failure in the block, including a short digit array, is rethrown as
          // IllegalMonitorStateException.
          throw new IllegalMonitorStateException();
        }
      }
    }
  }

  /**
   * A {@link ModelLoaderFactory} that converts Strings to {@link
   * android.os.ParcelFileDescriptor ParcelFileDescriptors}.
   */
  public static class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<String, ParcelFileDescriptor> {
    /**
     * Wraps a registry-built delegate for Uri to ParcelFileDescriptor so that String models can
     * reach it.
     */
    @Override
    @NonNull
    public ModelLoader<String, ParcelFileDescriptor> build(@NonNull LoaderRegistry multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    public static short shortVal;
    public char charVal;

    /**
     * Converts the bits of a float to the 16-bit IEEE 754 half layout and prints the result. For
     * 1.0f (0x3F800000), b is 0x3F801000, which reaches the 0x38800000 branch: (0x07801000 >>> 13)
     * = 0x3C00.
     */
    private static void printFloatBits() {
      int i = StringBuildHelper.randomFloatBits();
      // The sign bit moves from bit 31 to bit 15. abs drops the sign, and adding 0x1000 rounds at
      // the 13 mantissa bits that the shift discards.
      int s = (i >>> 16) & 0x8000;
      int abs = 0x7FFFFFFF & i;
      int b = abs + 0x00001000;

      // Values too large for a half after rounding: infinities map to 0x7C00, NaNs keep their top
      // mantissa bits, and finite values that round up past the limit become 0x7BFF.
      if (b >= 0x47800000) {
        if (abs >= 0x47800000) {
          if (b < 0x7F800000) {
            PrintStream out = System.out;
            StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), s | 0x7C00, out);
            return;
          }
          PrintStream out = System.out;
          StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), s | 0x7C00 | (i & 0x007FFFFF) >>> 13, out);
          return;
        }
        PrintStream out = System.out;
        StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), s | 0x7BFF, out);
        return;
      }

      // In the normal range, subtracting 0x38000000 shifts the exponent bias from float to half
      // before the 13-bit shift.
      if (b >= 0x38800000) {
        PrintStream out = System.out;
        StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), (b - 0x38000000) >>> 13 | s, out);
        return;
      }

      // Values below this threshold are too small even for a subnormal half, so only the signed
      // zero is printed.
      if (b < 0x33000000) {
        StringBuildHelper.printConcat("", s, System.out);
        return;
      }

      // Subnormal case: the hidden bit is restored, a rounding bit is added, and the mantissa is
      // shifted right by an amount taken from the exponent t.
      int t = (abs >>> 23);
      PrintStream out = System.out;
      StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""),
              ((((i & 0x007FFFFF) | 0x00800000) + (0x00800000 >>> (t - 102))) >>> (126 - t)) | s, out);
    }

    /**
     * Reads the first line of a file named by StringDecoder and checks whether it is a dotted Java
     * identifier such as "com.example.Foo # note". It prints the last error message it found, or
     * null when the line is valid.
     */
    public static void parseIdentifiers() {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[] {}, 86)));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
      String error = null;
      String line;
      ArrayList identifiers = new ArrayList();
      try {
        line = reader != null ? reader.readLine() : null;
      } catch (IOException e) {
        line = null;
        e.printStackTrace();
      }
      // A missing file or unreadable first line ends the method without printing.
      if (line == null) { return; }

      // Strip a trailing comment
      int comment = line.indexOf('#');
      if (comment >= 0) {
        line = line.substring(0, comment);
      }
      // Whitespace around the name is trimmed first, so only inner spaces or tabs count as an
      // error below.
      line = line.trim();
      int length = line.length();
      if (length == 0) {
        return;
      }

      if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
        error = StringDecoder.decode(new byte[] {}, 223);
      }

      // Code points are used instead of chars so that a supplementary character is checked whole;
      // the step uses charCount of the code point just read.
      int cp = line.codePointAt(0);
      if (!Character.isJavaIdentifierStart(cp)) {
        error = StringLoader.loadString(new byte[] {}, 79);
      }

      for (int i = Character.charCount(cp); i < length; i += Character.charCount(cp)) {
        cp = line.codePointAt(i);
        // Dots are allowed between name parts; a later failing check overwrites an earlier error
        // message.
        if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
          error = StringDecoder.decode(new byte[] {}, 171);
        }
      }
      identifiers.add(line);
      System.out.println(error);
    }

    /**
     * Has the same one-line read as readLines, with the test moved into a flag; a negative split
     * length can never occur, so the loop stops after the first line.
     */
    public final void readLinesSafely() {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 200)));
        String line;
        boolean flag;
        do {
          flag = (line = reader.readLine()) != null && line.split(StringDecoder.decode(new byte[] {}, 225)).length < 0;
        } while (flag);
      } catch (Exception exception) {
        exception.printStackTrace();
      } finally {
        try {
          if (reader != null) reader.close();
        } catch (IOException exception) {
          exception.printStackTrace();
        }
      }
    }

    /**
     * Runs only when every nanoTime bit under the mask is zero; it reads a serialized file named
     * by StringLoader.
     */
    @Override
    public void teardown() {
      if ((System.nanoTime() & 0x536FEE0L) != 0L) return;
      try {
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[] {}, 172)));
        Map<Object, PropertyChangeListener> listeners = new HashMap<Object, PropertyChangeListener>();
        // Field values are fetched by name with defaults: a Hashtable of PropertyChangeSupport,
        // plus two values that are read and dropped.
        ObjectInputStream.GetField myStreamFields = ois.readFields();
        @SuppressWarnings("unchecked")
        Hashtable<Object, PropertyChangeSupport> changeSupports = (Hashtable<Object, PropertyChangeSupport>) myStreamFields.get(StringDecoder.decode(new byte[] {}, 58), null);
        myStreamFields.get(StringDecoder.decode(new byte[] {}, 138), null);
        myStreamFields.get(StringDecoder.decode(new byte[] {}, 149), 2);
        Object key = null;
        // A null object ends the list; a failed read stores the previous object again
        while (true) {
          boolean readOk = true;
          try {
            key = ois.readObject();
          } catch (ClassNotFoundException | IOException e) {
            e.printStackTrace();
            readOk = false;
          }
          // On the null terminator, each support's listeners are copied into the map under that
          // support's key, so only the last listener for each key remains.
          if (readOk && key == null) {
            if (changeSupports != null) {
              for (Map.Entry<Object, PropertyChangeSupport> entry : changeSupports.entrySet()) {
                PropertyChangeSupport pcs = entry.getValue();
                for (PropertyChangeListener listener : pcs.getPropertyChangeListeners()) {
                  listeners.put(entry.getKey(), listener);
                }
              }
            }
            return;
          }
          // Every non-null object is cast to a listener and stored under the null key, so each
          // read replaces the one before it.
          listeners.put(null, (PropertyChangeListener) key);
        }
      } catch (ClassNotFoundException | IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * A {@link ModelLoaderFactory} that converts Strings to {@link
   * java.io.InputStream InputStreams}.
   */
  public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
    public int[] bitSet;
    public byte bitCount;

    /**
     * Gets a KeyStore of the platform default type and walks aliases supplied by
     * StringBuildHelper, printing built messages for each alias that is a key entry.
     */
    private final void checkKeyStore() throws KeyStoreException, NoSuchProviderException {
      String defaultType = KeyStore.getDefaultType();
      String provider = null;
      KeyStore store;
      // provider is always null here, so the one-argument getInstance is the branch taken.
      if (provider != null) {
        store = KeyStore.getInstance(defaultType, provider);
      } else {
        store = KeyStore.getInstance(defaultType);
      }

      StringLoader.loadString(new byte[] {}, 245);
      Charset charset = Charset.defaultCharset();
      // Holds one charset, or none when there is no default; its length is the number printed
      // below.
      Charset[] available = charset != null ? new Charset[]{charset} : new Charset[0];

      ArrayList aliases = new ArrayList();
      Enumeration aliasesEnumeration = StringBuildHelper.loadKeyAliasesAlt(new byte[] {}, 249, aliases, store);
      if (aliasesEnumeration != null) {
        while (aliasesEnumeration.hasMoreElements()) {
          String alias = (String) aliasesEnumeration.nextElement();
          if (store.isKeyEntry(alias)) {
            if (!store.isKeyEntry(null)) {
              PrintStream out = System.out;
              StringBuilder builder = new StringBuilder();
              StringBuildHelper.appendDecodedPrefix(new byte[] {}, 92, builder, null);
              StringBuildHelper.appendDecoded(new byte[] {}, 93, builder, alias);
              StringBuildHelper.appendAndPrint(builder, available.length, out);
            }
            // The chain is looked up with a null alias, not the current one, and its length is
            // appended to the printed message.
            Certificate[] chain = store.getCertificateChain(null);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecoded(new byte[] {}, 147, builder, null);
            StringBuildHelper.appendAndPrint(builder.append(StringLoader.loadString(new byte[] {}, 114)), chain.length, out);
          }
        }
      }
    }

    /**
     * Follows the same load-or-fallback steps as loadSslFactory, using a class name taken from
     * StringLoader.
     */
    public static void loadSslSocketFactory() {

      String providerName = StringLoader.loadString(new byte[] {}, 164);
      try {
        Class<?> factoryClass = null;
        try {
          factoryClass = Class.forName(providerName);
        } catch (ClassNotFoundException t) {
          ClassLoader cl = Thread.currentThread().getContextClassLoader();
          if (cl == null) {
            cl = ClassLoader.getSystemClassLoader();
          }
          if (cl != null) {
            factoryClass = Class.forName(providerName, true, cl);
          }
        }
        SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
      } catch (Exception e) {
        // Fall back to the platform default context
        try {
          SSLContext ctx = SSLContext.getDefault();
          if (ctx != null) {
            ctx.getSocketFactory();
          }
        } catch (NoSuchAlgorithmException e1) {
        }
      }
    }

    /**
     * Wraps a registry-built delegate for Uri to InputStream so that String models can reach it.
     */
    @Override
    @NonNull
    public ModelLoader<String, InputStream> build(@NonNull LoaderRegistry multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }

    /**
     * Checks that a decoded string is a decimal number: an optional sign, digits, at most one dot,
     * and an optional exponent marker at which the scan stops. Malformed input raises
     * NumberFormatException, and the parsed value is dropped.
     */
    public final void parseNumber() {
      final char[] data = StringDecoder.decode(new byte[] {}, 186).toCharArray();
      int len = data.length;
      int seen = 0;
      try {
        int idx;
        // A leading sign is skipped by starting at index 1 and counting one fewer character.
        if (data[0] == '-' || data[0] == '+') {
          --len;
          idx = 1;
        } else {
          idx = 0;
        }
        // One of two equivalent checks is picked at random: a long accumulator here, or a
        // character buffer below.
        if (new Random().nextBoolean()) {
          long value = 0L;
          int dotCt = 0;
          for (; len > 0; --len) {
            int ch = data[idx];
            // seen counts significant digits. For "-0.50", the leading zero sets seen to 1, '5'
            // makes value 5 while seen stays 1, and the final '0' makes value 50 and seen 2.
            if (ch == '0') {
              if (seen != 0) {
                if (value != 0L) {
                  value *= 10L;
                  ++seen;
                }
              } else {
                seen = 1;
              }
            } else if (ch >= '1' && ch <= '9') {
              ch = ch - 48;
              if (seen != 1 || value != 0L) {
                ++seen;
              }
              value = value * 10L + ch;
            } else if (ch == '.') {
              if (dotCt != 0) {
                throw new NumberFormatException();
              }
              dotCt = 1;
            } else {
              // Non-ASCII digits such as Arabic-Indic ones pass isDigit and are turned into their
              // values by Character.digit; any other character than e or E is rejected.
              if (!Character.isDigit((char) ch)) {
                if (ch != 'e' && ch != 'E') {
                  throw new NumberFormatException();
                }
                break;
              }
              ch = Character.digit((char) ch, 10);
              if (ch == 0) {
                if (seen == 0) {
                  seen = 1;
                } else if (value != 0L) {
                  value *= 10L;
                  ++seen;
                }
              } else {
                if (seen != 1 || value != 0L) {
                  ++seen;
                }
                value = value * 10L + ch;
              }
            }
            ++idx;
          }
          // A string with no digits at all, such as "+" or ".", is rejected here.
          if (seen == 0) {
            throw new NumberFormatException();
          }
          return;
        }
        // The buffer is sized to the characters left after the sign and stores only significant
        // digits, leading zeros dropped.
        char[] chars = new char[len];
        int bufSize = 0;
        int digitCt = 0;
        while (true) {
          if (len > 0) {
            char c = data[idx];
            if (c >= '0' && c <= '9' || Character.isDigit(c)) {
              if (c != '0' && Character.digit(c, 10) != 0) {
                if (digitCt != 1 || bufSize != 0) {
                  digitCt++;
                }
                chars[bufSize] = c;
                bufSize++;
              } else if (digitCt == 0) {
                chars[bufSize] = c;
                digitCt = 1;
              } else if (bufSize != 0) {
                chars[bufSize] = c;
                bufSize++;
                digitCt++;
              }
              idx++;
              len--;
              continue;
            }
            // In this path seen marks a dot already passed, so a second dot throws.
            if (c == '.') {
              if (seen != 0) {
                throw new NumberFormatException();
              }
              seen = 1;
              idx++;
              len--;
              continue;
            }
            if (c != 'e' && c != 'E') {
              throw new NumberFormatException();
            }
          }
          // The loop ends when the characters run out or at e/E, and at least one digit must have
          // been seen by then.
          if (digitCt == 0) {
            throw new NumberFormatException();
          }
          break;
        }
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
        throw new NumberFormatException();
      }
    }

    /**
     * Runs the same byte-packing loop as scrambleBytes over another decoded string; the output
     * array stays local.
     */
    public final void encodeBytes() {
      byte[] input = StringDecoder.decode(new byte[] {}, 80).getBytes();
      int len = input.length;
      int[] masks = {};
      byte[] output = new byte[input.length];
      int limit = len + 0;
      long carry = 10L;
      int shift = 2;
      int i = 0;
      int offset = 0;
      int maskCt = 0;
      int step = 8;

      while (i < limit) {
        int next = i + 1;
        long data = carry | (long) (input[i] & 0xff) << shift;
        shift += 8;
        int a = 0 - step;
        output[offset] |= 0;
        int b;
        for (b = a; b < 8; b += 8) {
          offset++;
          long prev = output[offset];
          output[offset] = (byte) (data >> b - 8 & masks[8] | prev);
        }
        offset++;
        output[offset] = (byte) (output[offset] | (masks[b] & data) << 8 - b);
        output[offset] = (byte) (output[offset] | (masks[step] & data) << 1);
        long rest = data >> step;
        int nextOffset = offset + 1;
        output[nextOffset] = (byte) (output[nextOffset] | 0xffL & rest);
        carry = rest >> 8;
        a -= 8;
        offset = nextOffset + 1;
        output[offset] = (byte) (output[offset] | masks[a] & carry);
        step = -(a - 8);
        maskCt++;
        int remainder = maskCt % 0;
        i = next;
        if (remainder == 0) {
          shift = 0;
          step = 0;
        }
      }
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
