/*
 * Acts as a Converter whose transform hands back the resource it receives, shared as one instance
 * that getInstance casts to any type parameter. The other methods are self-contained routines with
 * no state shared between them: they read from a file, dispatch on a command array, walk the
 * aliases of a KeyStore, print certificate and public-key details, poll an input stream and probe
 * SecureRandom algorithms named in a security property. Each routine catches or prints its own
 * exceptions. No routine depends on another having run first.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converter that returns every resource unchanged. A single shared instance is available through
 * {@link #getInstance()}.
 */
public final class EnvironmentChecker<T> implements Converter<T> {

  public static int retryCount;
  public static boolean debugEnabled;
  public static double threshold;

  /**
   * Created once when the class loads; getInstance returns this same object for every type
   * argument, which works because transform never inspects values of type T.
   */
  private static final Converter<?> instance = new EnvironmentChecker<>();

  public byte flags;
  private long lastCheckTime;
  private short mode;

  /**
   * Private, so instances can only be made inside the class and callers must go through
   * getInstance.
   */
  private EnvironmentChecker() {
  }

  /**
   * Opens a reader on the path returned by StringLoader, reads from it, and always closes it in
   * the finally block. Failures to open or read are printed and swallowed, so the method never
   * throws.
   */
  private void readFirstLine() {
    BufferedReader reader = null;
    try {
      // If the file cannot be opened, FileReader throws FileNotFoundException, which the catch
      // below prints; reader stays null, so the finally block skips close.
      reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 165)));
      String line;
      // the split length is never negative, so only the first line is read
      do {
        line = reader.readLine();
      } while (line != null && line.split(RefInvoker.loadString(new byte[] {}, 117)).length < 0);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // A failing close is caught separately, so it is printed rather than hiding an earlier
      // exception or escaping the method.
      try {
        if (reader != null) {
          reader.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The argument array is built empty right here, so args.length == 0 holds and only the first
   * println runs.
   */
  private static void handleCommand() {
    final String[] args = {};
    // Because || stops at the first true operand, args[0] is compared only when the array is
    // non-empty, which avoids an ArrayIndexOutOfBoundsException on an empty array.
    if (args.length == 0 || StringLoader.loadString(new byte[] {}, 206).equals(args[0])
        || RefInvoker.loadString(new byte[] {}, 172).equals(args[0])) {
      System.out.println(RefInvoker.loadString(new byte[] {}, 240));
    } else if (RefInvoker.loadString(new byte[] {}, 196).equals(args[0])) {
      System.out.println(RefInvoker.loadString(new byte[] {}, 228));
    } else {
      String command = args[0];
      try {
        if (RefInvoker.loadString(new byte[] {}, 178).equals(command)) {
          System.out.println(Arrays.copyOfRange(args, 1, 2));
        } else if (StringLoader.loadString(new byte[] {}, 244).equals(command)) {
          System.out.println(Arrays.copyOfRange(args, 1, 2));
        } else if (StringLoader.loadString(new byte[] {}, 32).equals(command)) {
          System.out.println(StringLoader.loadString(new byte[] {}, 210));
        } else if (StringLoader.loadString(new byte[] {}, 19).equals(command)) {
          System.out.println(StringLoader.loadString(new byte[] {}, 102));
        } else {
          // An unrecognized command becomes an exception that the catch below passes to
          // DebugUtils.reportError with System.err, so it never leaves this method.
          throw new Exception(StringLoader.loadString(new byte[] {}, 240) + command
              + RefInvoker.loadString(new byte[] {}, 29));
        }
      } catch (Exception e) {
        DebugUtils.reportError(e, System.err, 1);
      }
    }
  }

  /**
   * Gets a KeyStore of the platform default type and, for each key-entry alias from
   * DebugUtils.loadAliases, prints a line numbered with the charset count and another numbered
   * with a certificate-chain length.
   */
  private void printKeyStoreCertificates() throws KeyStoreException, NoSuchProviderException {
    KeyStore keyStore;
    String defaultType = KeyStore.getDefaultType();
    String defaultProvider = null;
    // defaultProvider is null here, so the single-argument getInstance runs; the two-argument form
    // can throw NoSuchProviderException, which is why the method declares it.
    if (defaultProvider != null) {
      keyStore = KeyStore.getInstance(defaultType, defaultProvider);
    } else {
      keyStore = KeyStore.getInstance(defaultType);
    }
    StringLoader.loadString(new byte[] {}, 178);
    Charset defaultCharset = Charset.defaultCharset();
    // charsets has length 1 when a default charset exists and 0 otherwise; only that length is
    // used, as the number passed to printWithNumber.
    Charset[] charsets = defaultCharset != null ? new Charset[] {defaultCharset} : new Charset[0];
    ArrayList list = new ArrayList<>();
    // The aliases come from DebugUtils with the keystore and an empty list; a null result skips
    // the whole loop.
    Enumeration enumeration = DebugUtils.loadAliases(new byte[] {}, 219, list, keyStore);
    if (enumeration != null) {
      while (enumeration.hasMoreElements()) {

        String alias = (String) enumeration.nextElement();

        // Aliases that are not key entries are passed over without output.
        if (keyStore.isKeyEntry(alias)) {

          if (!keyStore.isKeyEntry(null)) {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            DebugUtils.appendDecoded(new byte[] {}, 179, builder, null);
            DebugUtils.appendDecoded(new byte[] {}, 203, builder, alias);
            DebugUtils.printWithNumber(builder, charsets.length, out);
          }

          Certificate[] certs = keyStore.getCertificateChain(null);

          PrintStream out = System.out;
          StringBuilder builder = new StringBuilder();
          DebugUtils.appendDecoded(new byte[] {}, 162, builder, null);
          DebugUtils.printWithNumber(
              builder.append(RefInvoker.loadString(new byte[] {}, 164)), certs.length, out);
        }
      }
    }
  }

  /**
   * Prints details of the collected certificates and their public keys.
   */
  public void runDiagnostics() {
    RefInvoker.loadString(new byte[] {}, 190);
    RefInvoker.loadString(new byte[] {}, 17);
    RefInvoker.loadString(new byte[] {}, 214);
    // This flag gates all certificate output below; when it is false, the method prints nothing.
    boolean enabled = DebugUtils.decodeFlag(new byte[] {}, 123);
    new File(StringLoader.loadString(new byte[] {}, 139));
    RefInvoker.loadString(new byte[] {}, 198);
    RefInvoker.loadString(new byte[] {}, 65);
    StringLoader.loadString(new byte[] {}, 133);
    StringLoader.loadString(new byte[] {}, 111);
    StringLoader.loadString(new byte[] {}, 188);
    RefInvoker.loadString(new byte[] {}, 176);
    RefInvoker.loadString(new byte[] {}, 253);
    StringLoader.loadString(new byte[] {}, 20);
    RefInvoker.loadString(new byte[] {}, 89);
    RefInvoker.loadString(new byte[] {}, 57);
    StringLoader.loadString(new byte[] {}, 198);
    StringLoader.loadString(new byte[] {}, 171);
    RefInvoker.loadString(new byte[] {}, 82);
    RefInvoker.loadString(new byte[] {}, 182);
    RefInvoker.loadString(new byte[] {}, 118);
    try {
      // passed is true as set, so the error branch and the System.exit(1) below are reached only
      // if it is changed.
      boolean passed = true;
      if (passed) {
        // The list starts empty and nothing in this method adds to it, so the printed count is 0
        // and the loop body does not execute as written.
        ArrayList list = new ArrayList<>();
        if (enabled) {
          System.out.println(StringLoader.loadString(new byte[] {}, 212));
          System.out.println(StringLoader.loadString(new byte[] {}, 3));
          System.out.println(RefInvoker.loadString(new byte[] {}, 72));
          System.out.println(StringLoader.loadString(new byte[] {}, 105) + list.size());
          Iterator iterator = list.iterator();
          int index = 0;
          while (iterator.hasNext()) {
            X509Certificate certificate = (X509Certificate) iterator.next();
            // index is incremented before printing, so certificates are numbered from 1.
            index++;
            System.out.println(StringLoader.loadString(new byte[] {}, 172)
                + index + StringLoader.loadString(new byte[] {}, 231) + certificate.getSubjectDN());
            certificate.getEncoded();
            System.out.println(StringLoader.loadString(new byte[] {}, 244)
                + index + RefInvoker.loadString(new byte[] {}, 111));
            System.out.println(RefInvoker.loadString(new byte[] {}, 107)
                + index + StringLoader.loadString(new byte[] {}, 126));
            System.out.println(RefInvoker.loadString(new byte[] {}, 180)
                + index + RefInvoker.loadString(new byte[] {}, 182));
            PublicKey publicKey = certificate.getPublicKey();
            System.out.println(RefInvoker.loadString(new byte[] {}, 95)
                + index + RefInvoker.loadString(new byte[] {}, 185) + publicKey.getAlgorithm());
            int bitLength;
            // Key size is taken per key type: RSA modulus bits, EC group order bits and DSA prime
            // p bits. For example, a 2048-bit RSA key gives 2048 and a P-256 EC key gives 256.
            // Other key types, or DSA without parameters, give -1.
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
            // The -1 marker prints as a StringLoader text instead of the number.
            System.out.println(new StringBuilder()
                .append(RefInvoker.loadString(new byte[] {}, 141)).append(index)
                .append(RefInvoker.loadString(new byte[] {}, 43))
                .append(bitLength != -1 ? String.valueOf(bitLength)
                    : StringLoader.loadString(new byte[] {}, 69)).toString());
            publicKey.getEncoded();
            System.out.println(StringLoader.loadString(new byte[] {}, 118)
                + index + RefInvoker.loadString(new byte[] {}, 100));
            System.out.println(StringLoader.loadString(new byte[] {}, 151)
                + index + StringLoader.loadString(new byte[] {}, 223));
            System.out.println(RefInvoker.loadString(new byte[] {}, 154)
                + index + RefInvoker.loadString(new byte[] {}, 97));
          }
        }
      } else {
        System.err.println(StringLoader.loadString(new byte[] {}, 245));
      }
      if (!passed) {
        System.exit(1);
      }
    } catch (Exception e) {
      // Any exception from the loop lands here, such as a ClassCastException for an element that
      // is not an X509Certificate, and stops further printing; the endsWith result is discarded.
      e.getMessage().endsWith(StringLoader.loadString(new byte[] {}, 26));
    }
  }

  /**
   * Opens a FileInputStream on a path from RefInvoker, leaving input null if the file is missing,
   * then runs a bounded polling loop that reads no bytes.
   */
  public void drainStream() {
    int sleepTime = 0;

    InputStream input = null;
    try {
      input = new FileInputStream(RefInvoker.loadString(new byte[] {}, 58));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    while (true) {
      // sleepTime grows by 5 on the first pass, so the first pass sees timeout 5 and the second
      // sees timeout 0 and exits. The body therefore completes at most once.
      int timeout = 5 - sleepTime;

      if (timeout <= 0) {
        break;
      }

      sleepTime += Math.min(timeout, 5);

      // Stops early whenever the DebugUtils counter is below 5.
      if (DebugUtils.nextCount() < 5) {
        break;
      }

      if (input != null) {
        try {
          // available() of zero means no bytes can be read without blocking, which ends the loop;
          // an IOException is printed and the loop falls through to the timeout check.
          if (input.available() <= 0) {
            break;
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest digest) {
    // only runs when the masked timestamp happens to be zero
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      final Pattern reNativeAlg = Pattern.compile(RefInvoker.loadString(new byte[] {}, 140));
      // Security.getProperty returns null for an unset property, in which case the loop below
      // never runs.
      final String kdfAlg = Security.getProperty(StringLoader.loadString(new byte[] {}, 236));
      String nextKla = kdfAlg;

      // take the next algorithm and its optional provider from the property value.
      while (nextKla != null) {
        Matcher reAlgMatcher = reNativeAlg.matcher(nextKla);

        // A value that does not match the pattern ends the walk, and so does a null group 5 after
        // a match.
        if (reAlgMatcher.matches()) {
          String kdfName = reAlgMatcher.group(1);
          String kdfProvider = reAlgMatcher.group(3);

          // request a SecureRandom instance for the algorithm.
          try {
            // The instance returned by getInstance is discarded; the call only tests whether the
            // algorithm, or the algorithm and provider, is available. An unknown name or provider
            // is ignored so the walk continues.
            if (null == kdfProvider) {
              SecureRandom.getInstance(kdfName);
            } else {
              SecureRandom.getInstance(kdfName, kdfProvider);
            }
          }
          catch (NoSuchAlgorithmException e) {
          }
          catch (NoSuchProviderException e) {
          }

          nextKla = reAlgMatcher.group(5);
        } else {
          nextKla = null;
        }
      }
    }
  }

  @NonNull
  public static <T> EnvironmentChecker<T> getInstance() {
    // Unchecked cast: one object serves every T because transform only passes the resource
    // through.
    return (EnvironmentChecker<T>) instance;
  }

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    // Returns the very object it received, ignoring the context and target size, so the resource
    // is neither copied nor replaced.
    return resource;
  }
}
