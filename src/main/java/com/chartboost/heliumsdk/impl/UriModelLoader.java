/*
 * Lets an image loader of Glide's API turn content Uris into InputStreams, limited to MediaStore
 * image Uris requested at thumbnail size. handles decides whether a Uri is accepted, and
 * buildLoadData wraps an accepted Uri in a LoadData keyed by the Uri itself. The fetcher is built
 * from the application context held in appContext. The nested Factory hands out a new loader built
 * from its own context on each build call. The class also carries standalone static helpers: a
 * float-to-half converter, a pattern-letter checker, a class-name shortener and a bit packer.
 * handles, buildLoadData and build each run an extra block only when a mask test on
 * System.nanoTime() comes out zero.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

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
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Loads {@link java.io.InputStream}s from {@link android.net.Uri}s. */
public class UriModelLoader implements ModelLoader<Uri, InputStream> {
  /**
   * Holds the application context rather than the caller's, so a loader kept by the registry does
   * not keep a shorter-lived Context such as an Activity alive.
   */
  private final Context appContext;

  /**
   * Any Context works here; getApplicationContext() reduces it to the process-wide one before it
   * is stored.
   */
  public UriModelLoader(Context context) {
    this.appContext = context.getApplicationContext();
  }

  private int[] cachedIndices;

  // Packs the decoded bytes bit by bit into a new buffer.
  private static void packBitsIntoBytes() {
      byte[] raw = StringDecoder2.decodeString(new byte[]{}, 141).getBytes();
      int length = raw.length;
      int[] indices = {};
      byte[] out = new byte[raw.length];
      int end = length + 0;
      long acc = 10L;
      int shift = 2;
      int index = 0;
      int pos = 0;
      int total = 0;
      int bitsReady = 8;
      while (index < end) {
          int next = index + 1;
          // Each input byte is masked with 0xFF so a negative byte does not sign-extend into the
          // high bits, then placed above the bits already waiting in the accumulator.
          long current = acc | (long) (raw[index] & 0xFF) << shift;
          // The shift grows by 8 per input byte, so consecutive bytes land in adjacent 8-bit slots
          // of the accumulator.
          shift += 8;
          int offset = 0 - bitsReady;
          out[pos] |= 0;
          int bit;
          for (bit = offset; bit < 8; bit += 8) {
              pos++;
              long previous = out[pos];
              out[pos] = (byte) (current >> bit - 8 & indices[8] | previous);
          }
          pos++;
          out[pos] = (byte) (out[pos] | (indices[bit] & current) << 8 - bit);
          out[pos] = (byte) (out[pos] | (indices[bitsReady] & current) << 1);
          long shifted = current >> bitsReady;
          int following = pos + 1;
          out[following] = (byte) (out[following] | 0xffL & shifted);
          acc = shifted >> 8;
          offset -= 8;
          pos = following + 1;
          out[pos] = (byte) (out[pos] | indices[offset] & acc);
          bitsReady = -(offset - 8);
          total++;
          int remainder = total % 0;
          index = next;
          if (remainder == 0) {
              shift = 0;
              bitsReady = 0;
          }
      }
  }

  // Converts float bits to half-precision bits and prints the result.
  public static void printFloatHalfBits() {
      // Treats the int from randomFloatBits as the raw bits of a 32-bit float and prints the
      // 16-bit half-precision pattern for it.
      int source = StringHelpers.randomFloatBits();
      // Moves the float sign bit (bit 31) to the half-precision sign position (bit 15); t1 is
      // either 0 or 0x8000.
      int t1 = (source >>> 16) & 0x8000;
      // t3 is the magnitude without its sign, and t2 adds 0x1000, half of the 13 mantissa bits a
      // half drops, so the later shift rounds to nearest instead of truncating.
      int t3 = source & 0x7fffffff;
      int t2 = t3 + 0x1000;
      // 0x47800000 is the bit pattern of 65536.0f, beyond the largest finite half, so this branch
      // handles overflow, infinity and NaN.
      if (t2 >= 0x47800000) {
          if (t3 >= 0x47800000) {
              // A magnitude of at least 65536 that is still below the infinity pattern 0x7f800000
              // prints half infinity 0x7c00 with the original sign.
              if (t2 < 0x7f800000) {
                  StringHelpers.printIntBuilder(StringHelpers.newBuilderFrom(""), (t1 | 0x7c00), System.out);
                  return;
              }
              // Float infinity or NaN keeps the top 10 mantissa bits, so NaN stays NaN in half
              // precision and infinity maps to 0x7c00.
              StringHelpers.printIntBuilder(StringHelpers.newBuilderFrom(""), (t1 | 0x7c00 | (((source & 0x7fffff) >>> 13))), System.out);
              return;
          }
          // A value below 65536 that only reaches it through the rounding bias is clamped to
          // 0x7bff, the largest finite half (65504).
          StringHelpers.printIntBuilder(StringHelpers.newBuilderFrom(""), (t1 | 0x7bff), System.out);
          return;
      }
      // 0x38800000 is 2^-14, the smallest normal half, so from here the value fits as a normal
      // half.
      if (t2 >= 0x38800000) {
          // Subtracting 0x38000000 rebiases the exponent from 127 to 15 (112 << 23), and the shift
          // drops 13 mantissa bits. Example: 1.0f is 0x3F800000, t2 is 0x3F801000, minus
          // 0x38000000 gives 0x07801000, and >>> 13 gives 0x3C00.
          StringHelpers.printIntBuilder(StringHelpers.newBuilderFrom(""), (t1 | ((t2 - 0x38000000) >>> 13)), System.out);
          return;
      }
      // Below 2^-25 (0x33000000) the value rounds to zero even as a subnormal, so only the sign is
      // printed.
      if (t2 < 0x33000000) {
          StringHelpers.printConcat("", t1, System.out);
          return;
      }
      // Subnormal path: restore the implicit leading 1 into the mantissa, add half of the last
      // kept bit, then shift right by 126 - exponent. Example: 2^-24 has exponent 103, so 0x800000
      // + 0x400000 = 0xC00000, and >>> 23 gives 1, the smallest half subnormal.
      int exponent = t3 >>> 23;
      int mantissa = (source & 0x7fffff) | 0x800000;
      int rounded = (mantissa + (0x800000 >>> exponent - 102)) >>> (126 - exponent);
      StringHelpers.printIntBuilder(StringHelpers.newBuilderFrom(""), (t1 | rounded), System.out);
  }

  // Checks the letters, quoted parts and reserved characters of a decoded pattern.
  public static void parsePattern() {
      Map<Character, TemporalField> fields = new HashMap<>();
      String pattern = StringDecoder2.decodeString(new byte[]{}, 57);
      // Scans the decoded pattern one position at a time; a run of one letter is handled as a
      // unit, and afterwards pos jumps to the run's last character.
      for (int pos = 0; pos < pattern.length(); pos++) {
          char cur = pattern.charAt(pos);
          if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
              int end;
              // Counts how many times the same letter repeats. In "xxx" the run spans three
              // positions, so count is 3.
              for (end = pos + 1; end < pattern.length() && pattern.charAt(end) == cur; end++) {}
              int count = end - pos;
              // A run of 'p' acts as a pad modifier for the letter run that follows it. Example:
              // in "ppxx", cur becomes 'x' and count becomes 2, the length of the x run, and that
              // x run is what gets validated.
              if (cur == 'p') {
                  int pad;
                  if (end < pattern.length()) {
                      cur = pattern.charAt(end);
                      if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                          int padEnd;
                          for (padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == cur; padEnd++) {}
                          pad = padEnd - end;
                          end = padEnd;
                      } else {
                          pad = count;
                          count = 0;
                      }
                  } else {
                      pad = count;
                      count = 0;
                  }
                  // count is zero only when the p run is not followed by another letter run, as at
                  // the end of the pattern or before a symbol, and that case is rejected.
                  if (count == 0) {
                      StringBuilder builder = new StringBuilder();
                      String message = StringHelpers.buildMessageWithString(new byte[]{}, 80, builder, pattern);
                      throw new IllegalArgumentException(message);
                  }
                  count = pad;
              }
              TemporalField field = fields.get(cur);
              // Only x (up to 5 repeats), W (1), w (up to 2) and Y (any length) are accepted;
              // every other letter throws IllegalArgumentException.
              if (cur == 'x') {
                  if (count > 5) {
                      StringBuilder builder = new StringBuilder();
                      String message = StringHelpers.buildMessageWithChar(new byte[]{}, 50, builder, cur);
                      throw new IllegalArgumentException(message);
                  }
                  if (count == 1) {
                      StringDecoder2.decodeString(new byte[]{}, 6);
                  } else if (count % 2 == 0) {
                      StringLoader.loadString(new byte[]{}, 202);
                  } else {
                      StringDecoder2.decodeString(new byte[]{}, 90);
                  }
              } else if (cur == 'W') {
                  if (count > 1) {
                      StringBuilder builder = new StringBuilder();
                      String message = StringHelpers.buildMessageWithChar(new byte[]{}, 205, builder, cur);
                      throw new IllegalArgumentException(message);
                  }
              } else if (cur == 'w') {
                  if (count > 2) {
                      StringBuilder builder = new StringBuilder();
                      String message = StringHelpers.buildMessageWithChar(new byte[]{}, 185, builder, cur);
                      throw new IllegalArgumentException(message);
                  }
              } else if (cur != 'Y') {
                  StringBuilder builder = new StringBuilder();
                  String message = StringHelpers.buildMessageWithChar(new byte[]{}, 1, builder, cur);
                  throw new IllegalArgumentException(message);
              }
              pos = end - 1;
          } else {
              // A quote starts literal text that runs to the next single quote; a doubled quote
              // inside is skipped as an escaped quote rather than closing the literal.
              if (cur == '\'') {
                  pos++;
                  int end;
                  for (end = pos; end < pattern.length(); end++) {
                      if (pattern.charAt(end) == '\'') {
                          int after = end + 1;
                          if (after >= pattern.length() || pattern.charAt(after) != '\'') {
                              break;
                          }
                          end = after;
                      }
                  }
                  // Reaching the end of the pattern without a closing quote means the literal is
                  // unterminated, and the pattern is rejected.
                  if (end >= pattern.length()) {
                      StringBuilder builder = new StringBuilder();
                      String message = StringHelpers.buildMessageWithString(new byte[]{}, 50, builder, pattern);
                      throw new IllegalArgumentException(message);
                  }
                  pattern.substring(pos, end);
                  pos = end;
                  continue;
              }
              // These three symbols are reserved and always rejected outside quotes, while any
              // other non-letter character passes without a check.
              if (cur == '{' || cur == '}' || cur == '#') {
                  StringBuilder builder = new StringBuilder();
                  StringHelpers.appendDecodedChar(new byte[]{}, 197, builder, cur);
                  String message = StringHelpers.appendDecodedToString(new byte[]{89}, 63, builder);
                  throw new IllegalArgumentException(message);
              }
          }
      }
  }

  public static void getSimpleClassName() {
      // Reduces a decoded class name to its simple form, accepting array and descriptor spellings
      // first.
      String name = StringLoader.loadString(new byte[]{}, 136);
      HashMap<String, String> replacements = new HashMap<>();
      StringBuilder builder = StringHelpers.putDecodedEntryReturnBuilder(new byte[]{}, 252, replacements, name);
      int offset = 0;
      if (name.startsWith(StringLoader.loadString(new byte[]{(byte) 0xd5}, 215))) {
          // Each leading '[' marks one array dimension; it is removed, and the decoded suffix is
          // appended once per dimension.
          while (name.charAt(0) == '[') {
              name = name.substring(1);
              builder.append(StringDecoder2.decodeString(new byte[]{}, 165));
          }
          // A name that starts with 'L' and ends with ';' is passed to substringTrimmed with 1 and
          // 1 before the lookup.
          if (name.charAt(0) == 'L' && StringHelpers.charAtFromEnd(name, 1) == ';') {
              name = StringHelpers.substringTrimmed(name, 1, 1);
          }
      }
      // A name present in the replacements map is swapped for its mapped value before the package
      // is stripped.
      if (replacements.containsKey(name)) {
          name = replacements.get(name);
      }

      int packageEnd = name.lastIndexOf('.');
      // The '$' search starts after the last dot, or at offset 0 when there is none. Example: for
      // "a.b.Outer$Inner", packageEnd is 3, innerBegin is 9 and simpleName is "Outer$Inner".
      int innerBegin = name.indexOf('$', packageEnd != -1 ? packageEnd + 1 : offset);
      String simpleName = name.substring(packageEnd + 1);
      if (innerBegin != -1) {
          simpleName.replace('$', '.');
      }
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull TypedMap options) {
      // This block runs only when every bit of System.nanoTime() under the mask is zero.
      if ((System.nanoTime() & 0x536fee0L) == 0) {
          try {
              ObjectInputStream serializationStream = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 101)));
              Map<String, PropertyChangeListener> listeners = new HashMap<>();
              // Reads the stream's serialized fields, taking a table of PropertyChangeSupport by a
              // decoded name, with null as the default.
              ObjectInputStream.GetField field = serializationStream.readFields();
              Hashtable<String, PropertyChangeSupport> table = (Hashtable<String, PropertyChangeSupport>) field.get(StringDecoder2.decodeString(new byte[]{}, 184), null);
              field.get(StringLoader.loadString(new byte[]{}, 152), null);
              field.get(StringDecoder2.decodeString(new byte[]{}, 118), 2);
              Object value = null;
              while (true) {
                  boolean read = true;
                  try {
                      // Reads objects until a null arrives; each non-null object is stored under
                      // the null key, so the map keeps only the latest one.
                      value = serializationStream.readObject();
                  } catch (ClassNotFoundException | IOException e) {
                      e.printStackTrace();
                      read = false;
                  }
                  // A failed read stores the previously read value again
                  if (read && value == null) {
                      if (table != null) {
                          // On the terminating null, every listener of every table entry is stored
                          // under that entry's key, and only the last listener per key remains.
                          for (Map.Entry<String, PropertyChangeSupport> tableEntry : table.entrySet()) {
                              for (PropertyChangeListener current : tableEntry.getValue().getPropertyChangeListeners()) {
                                  listeners.put(tableEntry.getKey(), current);
                              }
                          }
                      }
                      break;
                  }
                  listeners.put(null, (PropertyChangeListener) value);
              }
          } catch (ClassNotFoundException | IOException e) {
              e.printStackTrace();
          }
      }
    // Only requests whose width and height pass MediaStoreUtil's thumbnail-size test get load
    // data; for any other size null is returned, so this loader steps aside for that request.
    if (!MediaStoreUtil.isThumbnailSize(width, height)) {
      return null;
    }

    // ObjectKey(uri) keys any cache on the Uri alone, so the same Uri at the same thumbnail size
    // maps to the same cache entry.
    return new LoadData<>(new ObjectKey(uri), MediaUriFetcher.createImageFetcher(appContext, uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
      // OR-ing the charset's identity hash with the constant sets extra mask bits, so the block
      // runs only when System.nanoTime() is zero at every set bit.
      if ((((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0)) {
          BufferedReader reader = null;
          try {
              reader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[]{}, 243)));
          } catch (FileNotFoundException e) {
              e.printStackTrace();
          }
          List<String> lines = new ArrayList<>();
          String line = null;
          try {
              // Reads the first line, or uses an empty string when the file could not be opened,
              // which leads to the early return below.
              line = reader != null ? reader.readLine() : "";
          } catch (IOException e) {
              e.printStackTrace();
          }
          // Drop everything after a '#'
          int ci = line.indexOf('#');
          String uncommented = ci >= 0 ? line.substring(0, ci) : line;
          line = uncommented.trim();
          int n = line.length();
          // An empty line, whether blank or made only of a '#' comment, skips the name check and
          // answers with the MediaStore test directly.
          if (n == 0)
              return MediaStoreUtil.isMediaStoreImageUri(uri);
          if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0)
              System.out.println(StringLoader.loadString(new byte[]{}, 2));
          // Checks the line as a dotted Java name: the first code point must start an identifier,
          // and each later one must be an identifier part or '.'. Failures only print a message
          // and do not stop the check.
          int cp = line.codePointAt(0);
          int i = Character.charCount(cp);
          if (!Character.isJavaIdentifierStart(cp))
              StringHelpers.printIllegalStart(new byte[]{}, 223, new StringBuilder(), line, System.out);
          while (i < n) {
              cp = line.codePointAt(i);
              if (!Character.isJavaIdentifierPart(cp) && cp != '.')
                  StringHelpers.printIllegalChar(new byte[]{}, 189, new StringBuilder(), line, System.out);
              i += Character.charCount(cp);
          }
          lines.add(line);
      }
    // The answer depends only on whether the Uri is a MediaStore image Uri; the block above never
    // changes it.
    return MediaStoreUtil.isMediaStoreImageUri(uri);
  }

  /** The default factory for {@link com.chartboost.heliumsdk.impl.UriModelLoader}s. */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    public static char sharedChar;
    private static char cachedChar;
    private static String cachedText;
    public static boolean sharedFlag;
    private static String storedText;
    private int[] cachedIndices;
    private final Context context;

    /**
     * Stores the context as given; the loader built from it reduces it to the application context.
     */
    public Factory(Context context) {
      this.context = context;
    }

    private final void printCertificateInfo() {
        StringDecoder2.decodeString(new byte[]{}, 76);
        StringDecoder2.decodeString(new byte[]{}, 154);
        StringDecoder2.decodeString(new byte[]{}, 121);
        boolean debug = StringHelpers.randomBoolAfterDecode(new byte[]{}, 176);
        new File(StringDecoder2.decodeString(new byte[]{}, 114));
        StringDecoder2.decodeString(new byte[]{}, 214);
        StringDecoder2.decodeString(new byte[]{}, 100);
        StringLoader.loadString(new byte[]{}, 108);
        StringDecoder2.decodeString(new byte[]{}, 131);
        StringDecoder2.decodeString(new byte[]{}, 203);
        StringLoader.loadString(new byte[]{}, 14);
        StringDecoder2.decodeString(new byte[]{}, 43);
        StringLoader.loadString(new byte[]{}, 107);
        StringDecoder2.decodeString(new byte[]{}, 173);
        StringDecoder2.decodeString(new byte[]{}, 185);
        StringLoader.loadString(new byte[]{}, 148);
        StringLoader.loadString(new byte[]{}, 57);
        StringDecoder2.decodeString(new byte[]{}, 94);
        StringDecoder2.decodeString(new byte[]{}, 254);
        StringDecoder2.decodeString(new byte[]{}, 22);
        try {
            Random random = new Random();
            boolean decodeOrExit = true;
            if (decodeOrExit) {
                List<X509Certificate> certificates = new ArrayList<>();
                // When the decoded flag is set, prints a summary line with the certificate count,
                // then a block of details for each certificate numbered from 1.
                if (debug) {
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 187));
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 194));
                    System.out.println(StringLoader.loadString(new byte[]{}, 115));
                    System.out.println(StringLoader.loadString(new byte[]{}, 83) + certificates.size());

                    int count = 0;
                    for (X509Certificate cert : certificates) {
                        count++;
                        System.out.println(StringLoader.loadString(new byte[]{}, 60) + count + StringLoader.loadString(new byte[]{}, 141) + cert.getSubjectDN());

                        cert.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 213) + count + StringDecoder2.decodeString(new byte[]{}, 78));
                        System.out.println(StringLoader.loadString(new byte[]{}, 127) + count + StringDecoder2.decodeString(new byte[]{}, 129));
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 14) + count + StringLoader.loadString(new byte[]{}, 125));

                        PublicKey pk = cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 71) + count + StringLoader.loadString(new byte[]{}, 33) + pk.getAlgorithm());

                        // Key size is taken from the key type: RSA uses the modulus bit length, EC
                        // uses the bit length of the group order, and DSA uses the bit length of
                        // p. It stays -1 for other types or DSA keys without parameters. Example:
                        // a 2048-bit RSA modulus gives 2048.
                        int bitSize = -1;
                        if (pk instanceof RSAKey) {
                            RSAKey rk = (RSAKey) pk;
                            bitSize = rk.getModulus().bitLength();
                        } else if (pk instanceof ECKey) {
                            ECKey ek = (ECKey) pk;
                            bitSize = ek.getParams().getOrder().bitLength();
                        } else if (pk instanceof DSAKey) {
                            DSAKey dk = (DSAKey) pk;
                            DSAParams dp = dk.getParams();
                            if (dp != null) bitSize = dp.getP().bitLength();
                        }
                        // A key size of -1 prints a decoded placeholder text instead of a number.
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 236) + count + StringLoader.loadString(new byte[]{}, 245) + (bitSize != -1 ? String.valueOf(bitSize) : StringLoader.loadString(new byte[]{}, 47)));

                        pk.getEncoded();
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 32) + count + StringLoader.loadString(new byte[]{}, 163));

                        System.out.println(StringLoader.loadString(new byte[]{}, 103) + count + StringLoader.loadString(new byte[]{}, 21));
                        System.out.println(StringLoader.loadString(new byte[]{}, 131) + count + StringDecoder2.decodeString(new byte[]{}, 47));
                    }
                }
            } else {
                System.err.println(StringDecoder2.decodeString(new byte[]{}, 41));
            }
            if (!decodeOrExit) System.exit(1);
        } catch (Exception e) {
            e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 253));
        }
    }

    private static void drainReader() {
        BufferedReader reader = null;
        try {
            // Opens a decoded file path and reads lines through the loop below.
            reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 47)));
            String line;
            do {
                line = reader.readLine();
            } while (line != null && line.split(StringDecoder2.decodeString(new byte[]{}, 28)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void runCommand() {
        // The command is the first element of args, and the element after it is the only argument.
        String[] args = {StringLoader.loadString(new byte[]{}, 186), StringLoader.loadString(new byte[]{}, 122)};
        String command = args[0];
        // Two decoded command names share one output line, and a third prints a different one;
        // every other command is checked in the try block.
        if (!(StringDecoder2.decodeString(new byte[]{}, 15).equals(command) || StringDecoder2.decodeString(new byte[]{}, 158).equals(command))) {
            if (StringDecoder2.decodeString(new byte[]{}, 39).equals(command)) {
                System.out.println(StringDecoder2.decodeString(new byte[]{}, 159));
            } else {
                try {
                    if (StringDecoder2.decodeString(new byte[]{}, 28).equals(command)) {
                        // copyOfRange(args, 1, 2) takes the single argument after the command as a
                        // one-element array.
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 32).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 186).equals(command)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 124));
                    } else if (StringDecoder2.decodeString(new byte[]{}, 61).equals(command)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 41));
                    } else {
                        // An unrecognised command becomes an exception carrying its text, and the
                        // catch passes it to printAndExit with status 1.
                        throw new Exception(StringLoader.loadString(new byte[]{}, 74) + command + StringDecoder2.decodeString(new byte[]{}, 142));
                    }
                } catch (Exception e2) {
                    StringHelpers.printAndExit(e2, System.err, 1);
                }
            }
        } else {
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 132));
        }
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
        // Same mask test as in handles; the block runs only when the masked nanoTime bits are all
        // zero.
        if ((((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0)) {
            String original = StringLoader.loadString(new byte[]{}, 187);
            String blacklisted = StringDecoder2.decodeString(new byte[]{}, 144);
            String replacement = StringDecoder2.decodeString(new byte[]{}, 149);
            int idx = 0;
            int lastEnd = 0;
            StringBuilder sb = new StringBuilder();
            // Builds a copy of one decoded string with every occurrence of a second decoded string
            // replaced by a third.
            while ((idx = original.indexOf(blacklisted, idx)) >= 0) {
                // Copy the segment before the next occurrence
                if (idx > lastEnd) {
                    sb.append(original, lastEnd, idx);
                }
                // appendAndLengthPlus appends the replacement and returns the new end of the
                // copied text, which becomes lastEnd for the next segment.
                lastEnd = StringHelpers.appendAndLengthPlus(sb, replacement, blacklisted, idx);
                idx++;
            }
            // Copy the remaining segment after the last occurrence
            if (lastEnd < original.length()) {
                sb.append(original.substring(lastEnd));
            }
            String result = sb.toString();
        }
        // Each build call returns a new loader, and the registry argument goes unused because this
        // loader needs no other loaders.
        return new UriModelLoader(context);
    }

      @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
