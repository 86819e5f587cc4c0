/*
 * Recycles resources so that each recycle either runs at once on the calling thread or is posted
 * to the main looper and run there later. recycleSafely chooses the path: it posts when the caller
 * says it is on a background thread, or when a recycle is already underway in this object.
 * RecycleCallback.handleMessage then recycles the posted resource on the main thread. The shared
 * recycling flag is read and written only inside the synchronized recycleSafely. The file also
 * holds static helpers that read a key store, a cipher stream and text files, convert float bits
 * to half precision and dispatch a command, printing results through StringBuildHelper and
 * StringLoader.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.Resource;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Recycles resources, posting them to the main thread when they cannot be recycled right away.
 */
public class DeferredRecycler {
  private static short reservedShort;
  private static short spareShort;

  /**
   * True only while recycleSafely is inside resource.recycle(). A recycleSafely call made from
   * within that recycle can re-enter, because Java monitors are reentrant. It sees the flag and
   * posts the resource instead of recursing into a second recycle.
   */
  private boolean recycling;

  /**
   * Bound to the main looper, so every posted resource is recycled on the main thread, one message
   * at a time in the order sent.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper(), new RecycleCallback());

  private static void printKeyStoreAliases() throws KeyStoreException, NoSuchProviderException {
    final String keyStoreType = KeyStore.getDefaultType();
    KeyStore ks;
    final String provider1 = null;
    if (provider1 != null) {
      ks = KeyStore.getInstance(keyStoreType, provider1);
    } else {
      ks = KeyStore.getInstance(keyStoreType);
    }

    byte[] bytes = {};
    StringLoader.loadString(bytes, 145);
    final Charset defaultCharset = Charset.defaultCharset();
    final Charset[] charsets;
    if (defaultCharset != null) {
      charsets = new Charset[] { defaultCharset };
    } else {
      charsets = new Charset[0];
    }
    ArrayList arrayList = new ArrayList<>();
    byte[] bytes4 = {};
    // The aliases come from StringBuildHelper.loadKeyAliases given the key store. A null result
    // skips all printing.
    Enumeration<?> aliases = StringBuildHelper.loadKeyAliases(bytes4, 93, arrayList, ks);
    if (aliases != null) {
      while (aliases.hasMoreElements()) {
        final String alias = (String) aliases.nextElement();
        // Only key entries produce output: an alias line with the charset count, then a line with
        // a certificate chain length.
        if (ks.isKeyEntry(alias)) {
          if (!ks.isKeyEntry(null)) {
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            byte[] bytes5 = {};
            StringBuildHelper.appendDecodedByteText(bytes5, 129, sb, null);
            byte[] bytes6 = {};
            StringBuildHelper.appendDecodedAndText(bytes6, 139, sb, alias);
            int len = charsets.length;
            StringBuildHelper.printIntBuilder(sb, len, out);
          }
          final Certificate[] certificateChain = ks.getCertificateChain(null);
          PrintStream out1 = System.out;
          StringBuilder sb1 = new StringBuilder();
          byte[] bytes9 = {};
          StringBuildHelper.appendDecodedByteText(bytes9, 220, sb1, null);
          byte[] bytes10 = {};
          String s = StringDecoder.decode(bytes10, 10);
          StringBuildHelper.printIntBuilder(sb1.append(s), certificateChain.length, out1);
        }
      }
    }
  }

  /**
   * Feeds the file through the cipher in 512-byte chunks. The loop stops at end of stream or at
   * the first update that returns output.
   */
  public static void readCipherStream() {
    byte[] bytes = new byte[0];
    byte[] bytes1 = {};
    byte[] bytes3 = {};
    String file = StringLoader.loadString(bytes1, 148);
    FileInputStream fin = null;
    try {
      fin = new FileInputStream(file);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    int bs;
    bs = 0;
    Cipher c = null;
    try {
      c = Cipher.getInstance(StringDecoder.decode(bytes3, 175));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      e.printStackTrace();
    }

    final byte[] buffer = new byte[512];
    do {
      try {
        // A stream that failed to open counts as end of stream. An IOException sets the count to
        // zero, so that pass feeds no bytes to update.
        bs = fin != null ? fin.read(buffer) : -1;
      } catch (IOException e) {
        e.printStackTrace();
        bs = 0;
      }
      if (bs == -1) {
        if (bytes != null && bytes.length == 0) {

        }
        break;
      }
      bytes = c.update(buffer, 0, bs);

    } while (bytes == null || bytes.length == 0);
  }

  // Converts float bits to half-precision bits and prints the result.
  public final void printHalfFloat() {
    // The int is treated as the raw IEEE 754 bits of a single-precision float.
    final int bits = StringBuildHelper.randomFloatBits();
    // Moves the float sign from bit 31 to the half-precision sign at bit 15.
    int sign = bits >>> 16 & 0x8000;
    int magnitude = bits & 0x7fffffff;
    // Half precision keeps 10 of the 23 mantissa bits, dropping 13. Adding 0x1000, half of the
    // dropped 0x2000 step, rounds to nearest with ties away from zero.
    int rounded = magnitude + 0x00001000;
    // 0x47800000 is 65536.0f, the first magnitude that cannot be written as a finite half.
    if (rounded >= 0x47800000) {
      if (magnitude >= 0x47800000) {
        // A finite float at or above 65536 becomes signed infinity, 0x7c00. Infinity and NaN
        // inputs fall through to keep their top mantissa bits.
        if (rounded < 0x7f800000) {
          PrintStream out = System.out;
          int i = sign | 0x7c00;
          StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), i, out);
          return;
        }
        PrintStream out = System.out;
        int i = sign | 0x7c00;
        int i1 = (bits & 0x007fffff) >>> 13;
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), i | i1, out);
        return;
      }
      // This is a value below 65536 that rounding pushed over the limit. It is clamped to 0x7bff,
      // the largest finite half, 65504.
      PrintStream out1 = System.out;
      int i = sign | 0x7bff;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), i, out1);
      return;
    }

    // 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 rebiases the exponent
    // by 112 (127 - 15) before the 13-bit shift. For example, 1.0f is 0x3F800000; it rounds to
    // 0x3F801000, minus 0x38000000 gives 0x07801000, and shifting that right by 13 gives 0x3C00,
    // the half for 1.0.
    if (rounded >= 0x38800000) {
      PrintStream out1 = System.out;
      int i = rounded - 0x38000000;
      int i1 = i >>> 13;
      int i2 = sign | i1;
      StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), i2, out1);
      return;
    }
    // Below 0x33000000 (2^-25), even rounding cannot reach the smallest subnormal half, so only
    // the signed zero is printed.
    if (rounded < 0x33000000) {
      StringBuildHelper.printConcat("", sign, System.out);
      return;
    }
    int exponent = magnitude >>> 23;
    PrintStream out = System.out;
    int mantissa = (bits & 0x007fffff) | 0x00800000;
    // Subnormal result: the implicit leading 1 is restored, then the mantissa is shifted right by
    // 126 - exponent. The added term is half of the last kept bit. For example, 2^-15 has exponent
    // 112: 0x800000 plus 0x2000, shifted right by 14, gives 0x200, which is 512 × 2^-24.
    int half = (mantissa + (0x00800000 >>> (exponent - 102))) >>> (126 - exponent) | sign;
    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), half, out);
  }

  public final void runCommand() {
    byte[] bytes = {};
    String[] args = {};
    // An empty argument list, or either of two loaded strings, selects the first message.
    boolean b = args.length == 0 || StringLoader.loadString(bytes, 142).equals(args[0])
        || StringLoader.loadString(new byte[] {}, 57).equals(args[0]);
    if (b) {
      byte[] bytes1 = {};
      System.out.println(StringLoader.loadString(bytes1, 235));
      return;
    }
    byte[] bytes2 = {};
    b = StringLoader.loadString(bytes2, 217).equals(args[0]);
    if (b) {
      byte[] bytes3 = {};
      System.out.println(StringLoader.loadString(bytes3, 60));
      return;
    }

    // The first argument is compared against loaded or decoded strings in turn. A string that
    // matches none of them throws.
    String cmd = args[0];
    try {
      byte[] bytes4 = {};
      if (StringLoader.loadString(bytes4, 92).equals(cmd)) {
        System.out.println(Arrays.copyOfRange(args, 1, 2));
      } else {
        byte[] bytes5 = {};
        String s = StringDecoder.decode(bytes5, 181);
        if (s.equals(cmd)) {
          System.out.println(Arrays.copyOfRange(args, 1, 2));
        } else {
          byte[] bytes6 = {};
          String s2 = StringDecoder.decode(bytes6, 161);
          if (s2.equals(cmd)) {
            byte[] bytes7 = {};
            System.out.println(StringLoader.loadString(bytes7, 221));
          } else {
            byte[] byt = {};
            String str = StringLoader.loadString(byt, 201);
            boolean matches = str.equals(cmd);
            if (!matches) {
              byte[] bytes8 = {};
              throw new Exception(StringLoader.loadString(bytes8, 197) + cmd + StringLoader.loadString(bytes8, 160));
            }
            byte[] str1 = {};
            System.out.println(StringLoader.loadString(str1, 37));
          }
        }
      }
    } catch (Exception e) {
      // Any exception, including the unmatched-command one, is printed to standard error and ends
      // the process with status 1.
      StringBuildHelper.printAndExit(e, System.err, 1);
    }
  }

  public synchronized void recycleSafely(Resource<?> resource, boolean accessedInBackgroundThread) {
    // A background caller, or a nested call made during a recycle, is deferred through the main
    // handler and never recycled inline.
    if (accessedInBackgroundThread || recycling) {
      mainHandler.obtainMessage(RecycleCallback.RECYCLE_WHAT,
          resource).sendToTarget();
    } else {
      // The flag is set around the direct recycle so that re-entrant calls from inside recycle()
      // take the posting branch.
      recycling = true;
      resource.recycle();
      recycling = false;
    }
  }

  public static final class RecycleCallback implements Handler.Callback {
    public static final int RECYCLE_WHAT = 1;
    public static byte lastByte;
    public char separatorChar;
    public long identityMask;
    private int[] digitBuffer;

    /**
     * Reads only the first line of the file and checks it as a dotted Java identifier. It prints
     * null when all checks pass; otherwise it prints the message of the last check that failed.
     */
    public static void checkIdentifierLines() {
      BufferedReader br = null;

      byte[] bytes = {};
      String file = StringLoader.loadString(bytes, 206);
      try {
        br = new BufferedReader(new FileReader(file));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }

      ArrayList<String> ll = new ArrayList<>();
      String line = null;
      try {
        line = br != null ? br.readLine() : null;
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (line != null) {
        // strip comment
        int cp = line.indexOf('#');
        if (cp >= 0) {
          line = line.substring(0, cp);
        }
        line = line.trim();

        String result = null;
        int len = line.length();
        if (len != 0) {
          // Each failing check overwrites result, so a later failure replaces an earlier message
          // instead of stopping the scan.
          if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
            byte[] bytes1 = {};
            result = StringLoader.loadString(bytes1, 168);
          }
          cp = line.codePointAt(0);
          if (!Character.isJavaIdentifierStart(cp)) {
            byte[] bytes2 = {};
            result = StringDecoder.decode(bytes2, 51);
          }
          int n = Character.charCount(cp);
          // The loop steps by Character.charCount, so a supplementary character is tested as one
          // code point rather than as two surrogates.
          while (n < len) {
            cp = line.codePointAt(n);
            if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
              byte[] bytes3 = {};
              result = StringDecoder.decode(bytes3, 178);
            }
            n += Character.charCount(cp);
          }
          ll.add(line);
          System.out.println(result);
        }
      }
    }

    /**
     * Opening, reading and splitting failures are all caught together. The finally block still
     * closes the reader if it was opened.
     */
    public static void readSplitLines() {
      BufferedReader br = null;
      try {
        byte[] byt = {};
        String file = StringDecoder.decode(byt, 84);
        br = new BufferedReader(new FileReader(file));
        String line;
        do {
          line = br.readLine();
        } while (line != null
            && line.split(StringLoader.loadString(new byte[] {}, 80)).length < 0);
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
    public boolean handleMessage(Message message) {
      long milli = System.identityHashCode(ClassLoader.getSystemClassLoader());
      milli |= 0x7528ad000L;
      boolean c = (milli & 0x7528ad000L) == 0;
      if (c) {
        try {
          String v = StringLoader.loadString(new byte[] {}, 57);
          StringLoader.loadString(new byte[] {}, 149);
          Properties prop = new Properties();
          try (InputStream input = ClassLoader.getSystemResourceAsStream(v)) {
            prop.load(input);
          }

          String n = null;
          String b = null;
          String c2 = null;
          for (Map.Entry<Object, Object> e : prop.entrySet()) {
            String k = (String) e.getKey();
            int hash = k.hashCode();

            int codepoint;
            // The hash test is a quick pre-check, and equals confirms the key, so a hash collision
            // alone cannot select a case.
            if (hash == 3355 && k.equals(StringLoader.loadString(new byte[] {}, 203))) {
              codepoint = 0;
            } else if (hash == 3575610 && k.equals(StringDecoder.decode(new byte[] {}, 158))) {
              codepoint = 1;
            } else if (hash == 351608024 && k.equals(StringDecoder.decode(new byte[] {}, 47))) {
              codepoint = 2;
            } else if (hash == 104581 && k.equals(StringLoader.loadString(new byte[] {}, 132))) {
              codepoint = 3;
            } else {
              codepoint = -1;
            }

            switch (codepoint) {
              case 0:
                b = (String) e.getValue();
                break;
              case 1:
                n = (String) e.getValue();
                break;
              case 2:
                c2 = (String) e.getValue();
                break;
              case 3:
                // This prints whatever b, c2 and n hold at that point, which depends on Properties
                // iteration order. Any of them may still be null.
                System.out.println(b + c2 + n);
                break;
              default:
                break;
            }
          }
        } catch (Exception ex) {
          // ignored
        }
      }
      // Only RECYCLE_WHAT is handled here. Returning false for any other code lets the Handler
      // fall back to its own handleMessage.
      int what = message.what;
      if (what == RECYCLE_WHAT) {
        // The resource posted by recycleSafely arrives as message.obj and is recycled on the main
        // thread.
        final Resource<?> resource = (Resource<?>) message.obj;
        resource.recycle();
        return true;
      }
      return false;
    }
  }
}
