/*
 * Adapts a Downsampler so Glide can decode a ParcelFileDescriptor into a Bitmap: handles casts the
 * source and defers to canDecode, which asks the downsampler, and the untyped decode casts and
 * forwards to the typed decode, which returns the downsampler's result. Each of handles and
 * canDecode first runs a block guarded by a time-based condition, percent-decoding a loaded string
 * or walking a security property, and neither block changes the value returned. The other methods
 * stand alone: one prints details of certificates in a list, one checks the first line of a file
 * as a dotted name, one checks a loaded date-time pattern.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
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
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An {@link ResourceDecoder} that uses a {@link Downsampler} to downsample and decode the
 * resource.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelFileBitmapDecoder implements ResourceDecoder {

  public static int[] sCodes;
  private static float sRatio;
  public short flags;

  private final Downsampler downsampler;

  public ParcelFileBitmapDecoder(Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  private long lastTimestamp;
    private static int sLoadCount;

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
    // Runs only when the low 31 bits of the elapsed-realtime clock are all zero; whatever happens
    // inside, the result still comes from canDecode.
    if((SystemClock.elapsedRealtime() & Integer.MAX_VALUE) == 0) {
      // Percent-decodes a loaded string with a loaded charset name.
      String encoded = StringLoader.loadString(new byte[]{}, 101);
      String charsetName = StringDecoder2.decodeString(new byte[]{}, 252);
      int length = encoded.length();
      StringBuilder builder = new StringBuilder(length);
      byte[] bytes = null;
      int index = 0;
      // Plain characters are copied, '+' becomes a space, and each run of %XX escapes is gathered
      // into bytes and turned into text in one step, so multi-byte characters decode whole.
      while (index < length) {
        char c = encoded.charAt(index);
        if (c != '%') {
          if (c != '+') {
            builder.append(c);
          } else {
            builder.append(' ');
          }
          index++;
          continue;
        }
        try {
          if (bytes == null) {
            // Sized once from the remaining length, since every escape takes three characters; for
            // a remaining "%41%42" that is 6 / 3 = 2 bytes.
            bytes = new byte[(length - index) / 3];
          }
          int count = 0;
          int next;
          // Consumes back-to-back escapes while two characters remain after the '%', so for
          // "%41%42x" it stores 65 and 66 and stops at 'x'.
          for (; index + 2 < length && c == '%'; index = next) {
            next = index + 3;
            int value = Integer.parseInt(encoded.substring(index + 1, next), 16);
            // Two hex digits give 0 to 255, but a sign is also accepted by parseInt, so "%-F"
            // parses to -15 and is rejected here.
            if (value < 0) {
              throw new IllegalArgumentException(
                  StringDecoder2.decodeString(new byte[]{}, 99) + encoded.substring(index, next));
            }
            bytes[count++] = (byte) value;
            if (next < length) {
              c = encoded.charAt(next);
            }
          }
          // A '%' still pending here has fewer than two characters after it, as in a trailing
          // "%4".
          if (index < length && c == '%') {
            throw new IllegalArgumentException(StringDecoder2.decodeString(new byte[]{}, 6));
          }
          try {
            builder.append(new String(bytes, 0, count, charsetName));
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        } catch (NumberFormatException e) {
          // Bad hex digits such as "%G1" raise NumberFormatException, reported as
          // IllegalArgumentException with the parser's message.
          throw new IllegalArgumentException(
              StringLoader.loadString(new byte[]{}, 169) + e.getMessage());
        }
      }
    }
    // The source must be a ParcelFileDescriptor; any other type fails the cast with
    // ClassCastException.
    return canDecode((ParcelFileDescriptor) source, options);
  }

  public boolean canDecode(
      @NonNull ParcelFileDescriptor source, @NonNull Options options) {
    // The block runs only when System.nanoTime has a zero in every bit that is set in the constant
    // ORed with the charset's identity hash.
    if(((0x7528AD000L | System.identityHashCode(Charset.defaultCharset())) & System.nanoTime()) == 0) {
      // Resolves each SecureRandom entry matched in a security property.
      Pattern pattern = Pattern.compile(StringDecoder2.decodeString(new byte[]{}, 240));
      String property = Security.getProperty(StringDecoder2.decodeString(new byte[]{}, 69));
      // Each match splits the property into an algorithm (group 1), an optional provider (group 3)
      // and the rest (group 5), which is matched again on the next pass; text that does not match
      // ends the loop.
      while (property != null) {
        Matcher matcher = pattern.matcher(property);
        if (matcher.matches()) {
          String algorithm = matcher.group(1);
          String provider = matcher.group(3);
          try {
            if (provider == null) {
              // Looked up only to test availability; the returned instance is dropped.
              SecureRandom.getInstance(algorithm);
            } else {
              SecureRandom.getInstance(algorithm, provider);
            }
          } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            // Unavailable entries are skipped.
          }
          property = matcher.group(5);
          continue;
        }
        property = null;
      }
    }
    // The answer depends only on the downsampler; options are not consulted.
    return downsampler.handles(source);
  }

  @Nullable
  @Override
  public Resource decode(
      @NonNull Object source, int width, int height, @NonNull Options options)
      throws IOException {
    // Same cast rule as handles: a non-ParcelFileDescriptor source throws ClassCastException.
    return decode((ParcelFileDescriptor) source, width, height, options);
  }

  @SuppressWarnings("resource")
  @Nullable
  public Resource<Bitmap> decode(
      @NonNull ParcelFileDescriptor source, int width, int height, @NonNull Options options)
      throws IOException {
    // Width and height are the target size passed through unchanged; the downsampler may return
    // null.
    return downsampler.decode(source, width, height, options);
  }

  public final void printCertificates() {
    StringDecoder2.decodeString(new byte[]{}, 247);
    StringLoader.loadString(new byte[]{}, 226);
    StringLoader.loadString(new byte[]{}, 248);
    // When this flag is false, nothing is printed for the list.
    boolean verbose = MessageFormatter.decodeFlag(new byte[]{}, 108);
    new File(StringDecoder2.decodeString(new byte[]{}, 111));
    StringDecoder2.decodeString(new byte[]{}, 166);
    StringDecoder2.decodeString(new byte[]{}, 156);
    StringDecoder2.decodeString(new byte[]{}, 57);
    StringLoader.loadString(new byte[]{}, 120);
    StringLoader.loadString(new byte[]{}, 236);
    StringLoader.loadString(new byte[]{}, 134);
    StringLoader.loadString(new byte[]{}, 62);
    StringDecoder2.decodeString(new byte[]{}, 83);
    StringLoader.loadString(new byte[]{}, 204);
    StringLoader.loadString(new byte[]{}, 71);
    StringLoader.loadString(new byte[]{}, 109);
    StringDecoder2.decodeString(new byte[]{}, 143);
    StringDecoder2.decodeString(new byte[]{}, 113);
    StringDecoder2.decodeString(new byte[]{}, 68);
    StringDecoder2.decodeString(new byte[]{}, 212);
    try {
      boolean nextBoolean = true;
      if (nextBoolean) {
        // The list is created here and nothing is added to it before its size is printed and
        // iterated.
        ArrayList list = new ArrayList<>();
        if (verbose) {
          System.out.println(StringDecoder2.decodeString(new byte[]{}, 181));
          System.out.println(StringDecoder2.decodeString(new byte[]{}, 7));
          System.out.println(StringLoader.loadString(new byte[]{}, 167));
          System.out.println(StringLoader.loadString(new byte[]{}, 153) + list.size());
          Iterator iterator = list.iterator();
          int index = 0;
          while (iterator.hasNext()) {
            X509Certificate certificate = (X509Certificate) iterator.next();
            index++;
            // Each certificate gets a 1-based index in the printed lines, followed by its subject
            // name.
            System.out.println(StringLoader.loadString(new byte[]{}, 199) + index
                + StringLoader.loadString(new byte[]{}, 251) + certificate.getSubjectDN());
            certificate.getEncoded();
            System.out.println(StringLoader.loadString(new byte[]{}, 119) + index
                + StringLoader.loadString(new byte[]{}, 207));
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 114) + index
                + StringLoader.loadString(new byte[]{}, 80));
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 89) + index
                + StringDecoder2.decodeString(new byte[]{}, 238));
            PublicKey publicKey = certificate.getPublicKey();
            System.out.println(StringLoader.loadString(new byte[]{}, 107) + index
                + StringDecoder2.decodeString(new byte[]{}, 161) + publicKey.getAlgorithm());
            // Key size in bits, or -1 when the key type is not recognized.
            int bitLength;
            // Key size is taken from the part that sets strength: RSA modulus bits, EC group order
            // bits, or DSA prime p bits, so a 2048-bit RSA modulus prints 2048.
            if (publicKey instanceof RSAKey) {
              bitLength = ((RSAKey) publicKey).getModulus().bitLength();
            } else if (publicKey instanceof ECKey) {
              bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
            } else if (publicKey instanceof DSAKey) {
              DSAParams params = ((DSAKey) publicKey).getParams();
              // DSA keys may carry no parameters, in which case the size is reported as unknown.
              if (params != null) {
                bitLength = params.getP().bitLength();
              } else {
                bitLength = -1;
              }
            } else {
              bitLength = -1;
            }
            // A size of -1 is printed as a loaded placeholder string rather than the number.
            System.out.println(StringLoader.loadString(new byte[]{}, 11) + index
                + StringDecoder2.decodeString(new byte[]{}, 248)
                + (bitLength != -1 ? String.valueOf(bitLength)
                    : StringDecoder2.decodeString(new byte[]{}, 218)));
            publicKey.getEncoded();
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 174) + index
                + StringDecoder2.decodeString(new byte[]{}, 15));
            System.out.println(StringLoader.loadString(new byte[]{}, 5) + index
                + StringDecoder2.decodeString(new byte[]{}, 96));
            System.out.println(StringLoader.loadString(new byte[]{}, 175) + index
                + StringDecoder2.decodeString(new byte[]{}, 124));
          }
        }
      } else {
        System.err.println(StringLoader.loadString(new byte[]{}, 221));
      }
      if (!nextBoolean) {
        System.exit(1);
      }
    } catch (Exception e) {
      // Any exception from the block is caught here; the comparison result is discarded.
      e.getMessage().endsWith(StringDecoder2.decodeString(new byte[]{}, 138));
    }
  }

  public final void readClassName() {
    String message = null;
    BufferedReader reader;
    try {
      // A missing file is logged and ends the method without output.
      reader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[]{}, 15)));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      reader = null;
    }
    ArrayList list = new ArrayList<>();
    if (reader == null) {
      return;
    }
    String line;
    try {
      line = reader.readLine();
    } catch (IOException e) {
      e.printStackTrace();
      line = null;
    }
    // An empty file gives a null first line and likewise returns quietly.
    if (line == null) {
      return;
    }
    // Strips a trailing comment and checks the rest is a dotted Java identifier.
    int commentIndex = line.indexOf('#');
    // For "com.example.Foo # note" the name becomes "com.example.Foo"; a line holding only a
    // comment leaves an empty name and prints nothing.
    String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
    int length = name.length();
    if (length != 0) {
      // The checks do not stop at the first failure, so a later failing check overwrites an
      // earlier message; if all pass, the printed message is null.
      if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
        message = StringLoader.loadString(new byte[]{}, 103);
      }
      int firstCodePoint = name.codePointAt(0);
      if (!Character.isJavaIdentifierStart(firstCodePoint)) {
        message = StringLoader.loadString(new byte[]{}, 191);
      }
      int codePoint;
      // Steps by code point so supplementary characters are tested whole; '.' is allowed after the
      // first character, so "a.b" passes but "1ab" fails the start check.
      for (int offset = Character.charCount(firstCodePoint); offset < length;
          offset += Character.charCount(codePoint)) {
        codePoint = name.codePointAt(offset);
        if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
          message = StringDecoder2.decodeString(new byte[]{}, 81);
        }
      }
      list.add(name);
      System.out.println(message);
    }
  }

  // Checks the letters, quoted literals and reserved characters of a loaded date-time pattern.
  private static void validatePattern() {
    HashMap map = new HashMap<>();
    String pattern = StringLoader.loadString(new byte[]{}, 202);
    for (int pos = 0; pos < pattern.length(); pos++) {
      char letter = pattern.charAt(pos);
      // A run of the same letter forms one field whose width is the run length, so "xxx" is one
      // 'x' field of width 3.
      if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
        int end;
        for (end = pos + 1; end < pattern.length() && pattern.charAt(end) == letter; end++) {}
        int count = end - pos;
        // A 'p' run pads the letter run that follows: "ppx" becomes an 'x' field of width 1, and
        // the run after 'p' also sets which letter is checked below.
        if (letter == 'p') {
          int fieldCount;
          if (end < pattern.length()) {
            letter = pattern.charAt(end);
            if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
              int next;
              for (next = end + 1; next < pattern.length() && pattern.charAt(next) == letter;
                  next++) {}
              fieldCount = next - end;
              end = next;
            } else {
              fieldCount = count;
              count = 0;
            }
          } else {
            fieldCount = count;
            count = 0;
          }
          // A 'p' run at the end or before a non-letter has no field to pad and is rejected.
          if (count == 0) {
            StringBuilder builder = new StringBuilder();
            String message = MessageFormatter.formatWithString(new byte[]{}, 201, builder, pattern);
            throw new IllegalArgumentException(message);
          }
          count = fieldCount;
        }
        // Looked up in a map that is never filled here, so the value is always null.
        TemporalField field = (TemporalField) map.get(letter);
        if (letter == 'x') {
          // 'x' allows widths 1 to 5; width 1, even widths (2, 4) and odd widths (3, 5) each load
          // a different string.
          if (count > 5) {
            StringBuilder builder = new StringBuilder();
            String message = MessageFormatter.formatWithChar(new byte[]{}, 114, builder, letter);
            throw new IllegalArgumentException(message);
          }
          if (count == 1) {
            StringLoader.loadString(new byte[]{}, 248);
          } else if (count % 2 == 0) {
            StringDecoder2.decodeString(new byte[]{}, 51);
          } else {
            StringDecoder2.decodeString(new byte[]{}, 64);
          }
        } else if (letter == 'W') {
          if (count > 1) {
            StringBuilder builder = new StringBuilder();
            String message = MessageFormatter.formatWithChar(new byte[]{}, 20, builder, letter);
            throw new IllegalArgumentException(message);
          }
        } else if (letter == 'w') {
          if (count > 2) {
            StringBuilder builder = new StringBuilder();
            String message = MessageFormatter.describeChar(new byte[]{}, 42, builder, letter);
            throw new IllegalArgumentException(message);
          }
        } else if (letter != 'Y') {
          StringBuilder builder = new StringBuilder();
          String message = MessageFormatter.describeChar(new byte[]{}, 108, builder, letter);
          throw new IllegalArgumentException(message);
        }
        // Jumps past the run, or past the padded run after 'p', since the loop adds one.
        pos = end - 1;
      } else {
        // Inside a quoted literal a doubled quote stands for one quote, so 'it''s' is one literal;
        // a literal with no closing quote is rejected.
        if (letter == '\'') {
          pos++;
          int end;
          for (end = pos; end < pattern.length(); end++) {
            if (pattern.charAt(end) == '\'') {
              int next = end + 1;
              if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                break;
              }
              end = next;
            }
          }
          if (end >= pattern.length()) {
            StringBuilder builder = new StringBuilder();
            String message = MessageFormatter.formatWithString(new byte[]{}, 76, builder, pattern);
            throw new IllegalArgumentException(message);
          }
          pattern.substring(pos, end);
          pos = end;
          continue;
        }
        // These characters are reserved, so they are rejected; other non-letters pass as literal
        // text.
        if (letter == '{' || letter == '}' || letter == '#') {
          StringBuilder builder = new StringBuilder();
          MessageFormatter.appendChar(new byte[]{}, 228, builder, letter);
          String message = MessageFormatter.finishMessage(new byte[]{}, 84, builder);
          throw new IllegalArgumentException(message);
        }
      }
    }
  }
}
