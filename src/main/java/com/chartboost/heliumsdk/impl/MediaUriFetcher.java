/*
 * Opens an InputStream for a MediaStore thumbnail when Glide asks for one. loadData calls
 * openInputStream, which asks a ThumbnailStreamOpener for the stream and its length and, when the
 * length is known, wraps the stream in a PrefixedInputStream before passing it to the callback.
 * The two static factories differ only in the ThumbnailQuery they hand to buildFetcher:
 * ImageThumbnailQuery and VideoThumbnailQuery each look up the uri's last path segment in the
 * matching thumbnails table. The opened stream is kept in a field so that cleanup can close it
 * after the load. The other static helpers stand apart from this path, and each one prints or
 * checks a value on its own.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.security.Security;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

/**
 * A data fetcher that opens input streams for the thumbnail of a media store content uri.
 */
public class MediaUriFetcher implements DataFetcher<InputStream> {
  public static boolean sFlag;
  public static int sCounter;
  public static short sShortValue;
  public static short sExtraShortValue;

  @SuppressWarnings("ConstantField")
  private static final String TAG = StringDecoder.decode(new byte[]{}, 152);

  /**
   * Content uri whose thumbnail is fetched; it is passed unchanged to both openStream and
   * getLength, so both calls describe the same item.
   */
  private final Uri uri;
  /**
   * Does the actual query and opening; it is built in buildFetcher from the query type that the
   * chosen factory picked.
   */
  private final ThumbnailStreamOpener opener;
  /**
   * Set only by loadData and closed by cleanup. It stays null until a load succeeds, so calling
   * cleanup before any load does nothing.
   */
  private InputStream inputStream;
  private String command;

  /**
   * Only stores its arguments; no query or I/O happens until loadData, so a fetcher is cheap to
   * build even if it is never used.
   */
  @VisibleForTesting
  public MediaUriFetcher(Uri uri, ThumbnailStreamOpener opener) {
    this.uri = uri;
    this.opener = opener;
  }

  /**
   * Runs synchronously on the caller's thread and throws FileNotFoundException when the thumbnail
   * can't be opened; loadData turns that into a load failure.
   */
  private InputStream openInputStream() throws FileNotFoundException {
    // The block runs only when System.nanoTime() clears every bit that is set in the charset hash
    // or the constant. It reads one line from a file, cuts everything after '#', trims it, and
    // prints a message when the line holds whitespace or a character that is neither a Java
    // identifier part nor a dot.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        BufferedReader sProcessedReaderHeader = null;
        try{
          sProcessedReaderHeader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 2)));
        } catch (FileNotFoundException fnfe) {
          fnfe.printStackTrace();
        }
        ArrayList<String> sProcessedListHeader = new ArrayList<String>();
        String shift2 = null;
        try{
          shift2 = sProcessedReaderHeader != null ? sProcessedReaderHeader.readLine() : "";
        } catch (IOException ioe) {
          ioe.printStackTrace();
        }
        int hash = shift2.indexOf('#');
        if (hash >= 0) {
          shift2 = shift2.substring(0, hash);
        }
        shift2 = shift2.trim();
        int length = shift2.length();
        if (length != 0) {
          if (shift2.indexOf(' ') >= 0 || shift2.indexOf('\t') >= 0) {
            System.out.println(StringLoader.loadString(new byte[]{}, 123));
          }
          int codePoint = shift2.codePointAt(0);
          if (!Character.isJavaIdentifierStart(codePoint)) {
            StringBuildHelper.printDecodedLineWithText(new byte[]{}, 4, new StringBuilder(), shift2, System.out);
          }
          int count = Character.charCount(codePoint);
          // Steps by Character.charCount so that a supplementary code point, which takes two
          // chars, is checked once and not split in half.
          while (count < length) {
            codePoint = shift2.codePointAt(count);
            if (!(Character.isJavaIdentifierPart(codePoint) || codePoint == '.')) {
              StringBuildHelper.printDecodedLineWithText(new byte[]{}, 70, new StringBuilder(), shift2, System.out);
            }
            count += Character.charCount(codePoint);
          }
          sProcessedListHeader.add(shift2);
        }
      }
    // getLength is asked only when a stream was opened; a null stream forces orientation to -1, so
    // null is returned as is.
    InputStream is = opener.openStream(uri);
    int orientation = is != null ? opener.getLength(uri) : -1;
    // A value of -1 means the size is unknown and the raw stream is returned. For example, if
    // getLength gives 4096, the caller gets PrefixedInputStream(is, 4096); if it gives -1, the
    // caller gets is itself.
    return orientation != -1 ? new PrefixedInputStream(is, orientation) : is;
  }

  /**
   * Shared by both factories. It wires the Glide registry, the given query, the byte-array pool
   * and the context's ContentResolver into one ThumbnailStreamOpener, so image and video fetchers
   * differ only in streamFactory.
   */
  private static MediaUriFetcher buildFetcher(
      Context context, Uri uri, ThumbnailQuery streamFactory) {
    // Same bit test as in openInputStream. Inside, a fair lock is held while a ring of n slots is
    // cleared from index |n-5| up to, but not including, |n-2|, wrapping at n. For n = 7 this
    // clears slots 2, 3 and 4. Afterwards up to n waiting threads are signalled.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        int listSize5 = StringBuildHelper.randomInt();
      java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock(true);
      java.util.concurrent.locks.Condition notEmpty = lock.newCondition();
      lock.lock();
      if (listSize5 > 0) {
        try {
          Object[] descendingQueueArray = new Object[listSize5];
          int k = Math.abs(listSize5 - 2);
          int i = Math.abs(listSize5 - 5);
          do {
            descendingQueueArray[i] = null;
            i = (i + 1 == listSize5) ? 0 : i + 1;
          }
          while (i != k);
          while (listSize5 > 0 && lock.hasWaiters(notEmpty)) {
            notEmpty.signal();
            --listSize5;
          }
          System.out.println(StringDecoder.decode(new byte[]{}, 181) + k + 0);
        } catch (Throwable ex) {
          lock.unlock();
          throw ex;
        }
      }
      lock.unlock();
      }
    // The array pool lets the opener reuse byte buffers across loads instead of allocating new
    // ones each time.
    ArrayPool byteArrayPool =
        RequestManagerRetriever.get(context).getArrayPool();
    ThumbnailStreamOpener opener =
        new ThumbnailStreamOpener(
            RequestManagerRetriever.get(context).getGlide().getRegistry(),
            streamFactory, byteArrayPool, context.getContentResolver());
    return new MediaUriFetcher(uri, opener);
  }

  /**
   * Builds a fetcher that reads from the image thumbnails table.
   */
  public static MediaUriFetcher createImageFetcher(Context context, Uri uri) {
    // Bit-gated block. It matches a security property against a pattern: group 1 is an algorithm,
    // group 3 is an optional provider, and group 5 holds the rest of the text, which is matched
    // again on the next pass. The loop ends when the pattern fails or group 5 is null. An unknown
    // algorithm or provider is swallowed, so each entry is only probed.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      java.util.regex.Pattern regex = java.util.regex.Pattern.compile(StringLoader.loadString(new byte[]{}, 122));
      String secRandom0 = Security.getProperty(StringDecoder.decode(new byte[]{}, 158));
      while (secRandom0 != null) {
        java.util.regex.Matcher match = regex.matcher(secRandom0);
        if (match.matches()) {
          String alg0 = match.group(1);
          String prov1 = match.group(3);
          try {
            if (prov1 == null) {
              SecureRandom.getInstance(alg0);
            } else {
              SecureRandom.getInstance(alg0, prov1);
            }
          } catch (java.security.NoSuchAlgorithmException nsae) {
          } catch (java.security.NoSuchProviderException nspe) {
          }
          secRandom0 = match.group(5);
        } else {
          secRandom0 = null;
        }
      }
      }
    return buildFetcher(context, uri, new MediaUriFetcher.ImageThumbnailQuery(context.getContentResolver()));
  }

  /**
   * Converts random float bits to IEEE half-precision bits and prints them as an int. Adding
   * 0x1000 before each range test rounds to the nearest half value.
   */
  public static void printHalfFloat() {
    int argBitsClamp = StringBuildHelper.randomFloatBits();
      // Moves the float sign bit (bit 31) to the half sign position (bit 15).
      int int4Bits = argBitsClamp >>> 16 & 0x8000;
      int argBitsAbs = argBitsClamp & 0x7fffffff;
      // These values overflow half range after rounding. A true infinity or NaN input keeps its
      // top mantissa bits, with 0x7c00 as the exponent. A finite input at or above 0x47800000
      // becomes infinity (0x7c00). A value that only rounds up into overflow is clamped to the
      // largest finite half, 0x7bff.
      if (argBitsAbs + 0x00001000 >= 0x47800000) {
            if (argBitsAbs >= 0x47800000) {
                  if (argBitsAbs + 0x00001000 < 0x7f800000) {
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), int4Bits | 0x7c00, System.out);
                    return;
                  }
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), int4Bits | 0x7c00 | (argBitsClamp & 0x007fffff) >>> 13, System.out);
                return;
            }
        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), int4Bits | 0x7bff, System.out);
        return;
    }
    // Normal case: subtracting 0x38000000 changes the exponent bias from 127 to 15, and shifting
    // right by 13 drops the low mantissa bits. Example: 1.0f is 0x3F800000; adding 0x1000 and
    // subtracting 0x38000000 gives 0x07801000, and shifting right by 13 gives 0x3C00, which is
    // half 1.0.
    if (argBitsAbs + 0x00001000 >= 0x38800000) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), int4Bits | (argBitsAbs + 0x00001000 - 0x38000000) >>> 13, System.out);
            return;
    }
    // Magnitudes too small even for a half subnormal print as a signed zero.
    if (argBitsAbs + 0x00001000 < 0x33000000) {
        StringBuildHelper.printConcat("", int4Bits, System.out);
        return;
    }
    // Subnormal case: the implicit leading 1 is restored, a rounding bit is added at position (e -
    // 102), and the result is shifted right by (126 - e), where e is the float's biased exponent.
    argBitsAbs = (argBitsClamp & 0x7fffffff) >>> 23;
    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), int4Bits |((argBitsClamp & 0x007fffff | 0x00800000) + (0x00800000 >>> argBitsAbs - 102)) >>> (126 - argBitsAbs), System.out);
 }

  /**
   * Builds a fetcher that reads from the video thumbnails table.
   */
  public static MediaUriFetcher createVideoFetcher(Context context, Uri uri) {
    // Inside, the text is parsed as "date time[.fraction]". The date needs a four-character year,
    // a month from 1 to 12 and a day from 1 to 31. The time needs two colons, not in the last
    // position. A fraction must start with a digit and have at most 9 characters. Any other shape
    // throws IllegalArgumentException.
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
      String str = String.valueOf(System.currentTimeMillis());
      String check2 = StringLoader.loadString(new byte[]{}, 117);
      String s13 = StringLoader.loadString(new byte[]{}, 16);
      StringDecoder.decode(new byte[]{}, 100);
      StringLoader.loadString(new byte[]{}, 122);
      boolean flag = false;
      if (str == null) {
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 90));
      }
      String current = str.trim();
      int index = current.indexOf(' ');
      if (index <= 0) {
        throw new IllegalArgumentException(check2);
      }
      String current1 = current.substring(0, index);
      String current2 = current.substring(index + 1);
      int temp3 = current1.indexOf('-');
      // current7 is the second '-' in the date. Both dashes must be found, and the second must not
      // be last, before the date fields are read.
      int temp3_start = temp3 + 1; int current7 = current1.indexOf('-', temp3_start);
      if (current2 == null) {
        throw new IllegalArgumentException(check2);
      }
      int index1 = current2.indexOf(':');
      // current11 is the second ':' and index2 is the '.' after it. index2 is found by searching
      // from the end of the minutes, so a dot earlier in the time is not picked up.
      int index1_start = index1 + 1; int current11 = current2.indexOf(':', index1_start);
      int index2_start = current11 + 1; int index2 = current2.indexOf('.', index2_start);

      if ((temp3 > 0) && (current7 > 0) && (current7 < current1.length() - 1)) {
        String s6 = current1.substring(0, temp3);
        String current5 = current1.substring(temp3_start, current7);
        String current6 = current1.substring(current7 + 1);
        if (s6.length() == 4 && current5.length() >= 1 &&
            current5.length() <= 2 && current6.length() >= 1 &&
            current6.length() <= 2) {
          Integer.parseInt(s6);
          int k1 = Integer.parseInt(current5);
          int l1 = Integer.parseInt(current6);
          flag = k1 >= 1 && k1 <= 12 && l1 >= 1 && l1 <= 31;
        }
      }
      if (!flag) {
        throw new IllegalArgumentException(check2);
      }
      if (!((index1 > 0) & (current11 > 0) & (current11 < current2.length() - 1))) {
        throw new IllegalArgumentException(check2);
      }
      StringBuildHelper.parseTimeParts(current2, 0, index1, index1_start, current11);
      if ((index2 > 0) & (index2 < current2.length() - 1)) {
        String fraction = StringBuildHelper.extractFraction(current2, index2_start, index2, index2, 1);
        if (fraction.length() > 9) {
          throw new IllegalArgumentException(check2);
        }
        if (!Character.isDigit(fraction.charAt(0))) {
          throw new IllegalArgumentException(check2);
        }
        StringBuildHelper.parseSubstringIntoBuilder(fraction, 9, s13, 0, StringBuildHelper
                .newBuilderFrom(fraction));
      } else {
        // With no usable fraction, a dot that sits last in the text is rejected, and otherwise the
        // seconds that remain must parse as an int.
        if (index2 > 0) {
          throw new IllegalArgumentException(check2);
        }
        Integer.parseInt(current2.substring(index2_start));
      }
    }
    return buildFetcher(context, uri, new MediaUriFetcher.VideoThumbnailQuery(context.getContentResolver()));
  }

  /**
   * Reads a file line by line to its end. Exceptions are printed, and the reader is closed in
   * finally; a failing close is printed as well.
   */
  private static void checkLines() {
	          BufferedReader br = null;
	          String line;
	          try {br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 144)));
	          do {
	              line = br.readLine();
	          } while (line != null && line.split(StringLoader.loadString(new byte[]{}, 69)).length < 0);
	          } catch (Exception e) { e.printStackTrace();
	          } finally {if (br !=
	          null) { try {br.close();
	          } catch (IOException e) {e.printStackTrace();}}}
	      }

  /**
   * Dispatches on the first word of commands. An empty array, or either of two matching words,
   * prints one fixed message. Other known words print a fixed text or the element after the word.
   * Any other word raises an exception that printErrorAndExit reports on System.err with exit
   * status 1.
   */
  public final void runCommand() {
	      String[] commands = {};
	      if (commands.length == 0 || StringLoader.loadString(new byte[]{}, 251).equals(commands[0]) ||
	              StringDecoder.decode(new byte[]{}, 78).equals(commands[0])) {
	          System.out.println(StringLoader.loadString(new byte[]{}, 238));
	      } else if (StringDecoder.decode(new byte[]{}, 210).equals(commands[0])) {
	          System.out.println(StringDecoder.decode(new byte[]{}, 163));
	      } else {
	              String command = commands[0];
	              try {
	                  if (StringDecoder.decode(new byte[]{}, 65).equals(command)) {
	                      System.out.println(Arrays.copyOfRange(commands, 1, 2));
	                  } else if (StringLoader.loadString(new byte[]{}, 83).equals(command)) {
	                      System.out.println(Arrays.copyOfRange(commands, 1, 2));
	                  } else if (StringDecoder.decode(new byte[]{}, 208).equals(command)) {
	                      System.out.println(StringDecoder.decode(new byte[]{}, 33));
	                  } else if (StringDecoder.decode(new byte[]{}, 56).equals(command)) {
	                      System.out.println(StringDecoder.decode(new byte[]{}, 117));
	                  } else {
	                      throw new Exception(StringDecoder.decode(new byte[]{}, 208) + command + StringLoader.loadString(new byte[]{}, 246));
	                  }
	              } catch (Exception e) {
	                  StringBuildHelper.printErrorAndExit(e, System.err, 1);
	              }
	  }
	      }

  /**
   * ThumbnailQuery for images: finds the thumbnail row for an image by the id-like last segment of
   * its uri.
   */
  public static class ImageThumbnailQuery implements ThumbnailQuery {
      private final ContentResolver contentResolver;

      private static final String[] projection = {};
      private static final String LABEL = StringLoader.loadString(new byte[]{}, 51);

      /**
       * Checks whether decoded text is a well-formed decimal number and throws
       * NumberFormatException if it is not. A leading sign is skipped. Which of the two passes
       * runs is picked at random. Any index overrun or negative array size caused by short input
       * is also turned into NumberFormatException.
       */
      public static void checkNumberFormat() {
	          char[] charArray2 = StringDecoder.decode(new byte[]{}, 68).toCharArray();
	          int length4 = charArray2.length;
	          // Significant digit count in the first pass, decimal point flag in the second.
	          int index4 = 0;
	          try {
	              int index2;
	              // A sign shortens the remaining length by one and starts scanning at index 1.
	              // For "+" alone this leaves zero characters, so no digit is ever counted and the
	              // text is rejected.
	              if (charArray2[0] == '-' || charArray2[0] == '+') {
	                  length4--;
	                  index2 = 1;
	              } else {
	                  index2 = 0;
	              }
	              if (new Random().nextBoolean()) {
	                  long argBitsClamp1 = 0L;
	                  boolean seenPoint = false;
	                  for (; length4 > 0; length4--) {
	                      int c2 = charArray2[index2];
	                      // Leading zeros add to the count only once, via index4 = 1, while later
	                      // zeros after a nonzero digit count each time. Example "-0.50": the 0
	                      // sets the count to 1, the '.' is noted, the 5 keeps the count at 1
	                      // because the value was 0, and the final 0 makes the value 50 and the
	                      // count 2.
	                      if (c2 != '0') {
	                          if (c2 >= '1' && c2 <= '9') {
	                              c2 -= '0';
	                              if (index4 != 1 || argBitsClamp1 != 0L) {
	                                  index4++;
	                              }
	                              argBitsClamp1 = argBitsClamp1 * 10L + c2;
	                          } else if (c2 == '.') {
	                              if (seenPoint) {
	                                  throw new NumberFormatException();
	                              }
	                              seenPoint = true;
	                          } else {
	                              if (!Character.isDigit((char) c2)) {
	                                  // An exponent marker ends the mantissa scan here; any other
	                                  // non-digit, or a second '.', makes the text invalid.
	                                  if (c2 != 'e' && c2 != 'E') {
	                                      throw new NumberFormatException();
	                                  }
	                                  break;
	                              }
	                              c2 = Character.digit((char) c2, 10);
	                              if (c2 == 0) {
	                                  if (index4 == 0) {
	                                      index4 = 1;
	                                  } else if (argBitsClamp1 != 0L) {
	                                      argBitsClamp1 *= 10L;
	                                      index4++;
	                                  }
	                              } else {
	                                  if (index4 != 1 || argBitsClamp1 != 0L) {
	                                      index4++;
	                                  }
	                                  argBitsClamp1 = argBitsClamp1 * 10L + c2;
	                              }
	                          }
	                      } else if (index4 != 0) {
	                          if (argBitsClamp1 != 0L) {
	                              argBitsClamp1 *= 10L;
	                              index4++;
	                          }
	                      } else {
	                          index4 = 1;
	                      }
	                      index2++;
	                  }
	                  if (index4 == 0) {
	                      throw new NumberFormatException();
	                  }
	                  return;
	              }
	              // Second pass: digits are copied into charArray4. A leading zero is written
	              // without moving index21, so later digits overwrite it and leading zeros are
	              // never kept twice.
	              char[] charArray4 = new char[length4];
	              int index21 = 0;
	              int index22 = 0;
	              while (true) {
	                  if (length4 > 0) {
	                      char c2 = charArray2[index2];
	                      if (c2 >= '0' && c2 <= '9' || Character.isDigit(c2)) {
	                          if (c2 != '0' && Character.digit(c2, 10) != 0) {
	                              if (index22 != 1 || index21 != 0) {
	                                  index22++;
	                              }
	                              charArray4[index21++] = c2;
	                          } else if (index22 == 0) {
	                              charArray4[index21] = c2;
	                              index22 = 1;
	                          } else if (index21 != 0) {
	                              charArray4[index21++] = c2;
	                              index22++;
	                          }
	                          index2++;
	                          length4--;
	                          continue;
	                      }
	                      if (c2 == '.') {
	                          if (index4 != 0) {
	                              throw new NumberFormatException();
	                          }
	                          index4 = 1;
	                          index2++;
	                          length4--;
	                          continue;
	                      }
	                      // The loop leaves at an 'e' or 'E', or when the input is used up. Either
	                      // way at least one digit must have been seen.
	                      if (c2 != 'e' && c2 != 'E') {
	                          throw new NumberFormatException();
	                      }
	                  }
	                  if (index22 == 0) {
	                      throw new NumberFormatException();
	                  }
	                  break;
	              }
	         } catch (ArrayIndexOutOfBoundsException e) {
		         throw new NumberFormatException();
		     } catch (NegativeArraySizeException e) {
		         throw new NumberFormatException();
		 }
      }

      private final void packBits() {
              byte[] result = StringDecoder.decode
                      (new byte[]{}, 190).getBytes();
              int value5 = result.length;
              int[] value2 = {};
              byte[] locBuff2 = new byte[result.length];
              int len = value5 + 0;
              long value4 = 10L;
              int value1 = 2;
              int start = 0;
              int outPos = 0;
              int opt2 = 0;
              int shift1 = 8;

              // Shifts each decoded byte into the output buffer through a bit accumulator.
              while (start < len) {
                  int next = start + 1;
                  long bits = value4 | (long) (result[start] & 0xff) << value1;
                  value1 += 8;
                  int value3 = 0 - shift1;
                  locBuff2[outPos] |= 0;
                  int offset;
                  for (offset = value3; offset < 8; offset += 8) {
                      outPos++;
                      long previous = locBuff2[outPos];
                      locBuff2[outPos] = (byte) (int) (bits >> offset - 8 & value2[8] | previous);
                  }
                  outPos++;
                  locBuff2[outPos] = (byte) (int) (locBuff2[outPos] | (value2[offset] & bits) << 8 - offset);
                  locBuff2[outPos] = (byte) (int) (locBuff2[outPos] | (value2[shift1] & bits) << 1);
                  long shifted = bits >> shift1;
                  int nextPos = outPos + 1;
                  locBuff2[nextPos] = (byte) (int) (locBuff2[nextPos] | 0xffL & shifted);
                  value4 = shifted >> 8;
                  value3 -= 8;
                  outPos = nextPos + 1;
                  locBuff2[outPos] = (byte) (int) (locBuff2[outPos] | value2[value3] & value4);
                  shift1 = -(value3 - 8);
                  ++opt2;
                  int remainder = opt2 % 0;
                  start = next;
                  if (remainder == 0) {
                          value1 = 0;
                          shift1 = 0;
                  }
              }
      }

      public ImageThumbnailQuery(ContentResolver contentResolver) {
          this.contentResolver = contentResolver;
      }
      public static long sTimestamp;

      /**
       * Returns a cursor over the image thumbnails table; the opener reads the thumbnail from it.
       */
      @Override
      public Cursor query(Uri uri) {
	          // Bit-gated block with the same comment-stripping and identifier checks on one line
	          // of a file as in openInputStream.
	          if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
	          BufferedReader sProcessedReaderCommand = null;
	          try{
	              sProcessedReaderCommand = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 123)));
	          } catch (FileNotFoundException fnfe) {
	              fnfe.printStackTrace();
	          }
	          ArrayList<String> sProcessedListCommand = new ArrayList<String>();
	          String shift2 = null;
	          try{
	              shift2 = sProcessedReaderCommand != null ? sProcessedReaderCommand.readLine() : "";
	          } catch (IOException ioe) {
	              ioe.printStackTrace();
	          }
	          int hash = shift2.indexOf('#');
	          if (hash >= 0) {
	              shift2 = shift2.substring(0, hash);
	          }
	          shift2 = shift2.trim();
	          int length = shift2.length();
	          if (length != 0) {
	              if (shift2.indexOf(' ') >= 0 || shift2.indexOf('\t') >= 0) {
	                  System.out.println(StringLoader.loadString(new byte[]{}, 137));
	              }
	              int codePoint = shift2.codePointAt(0);
	              if (!Character.isJavaIdentifierStart(codePoint)) {
	                  StringBuildHelper.printDecodedLine(new byte[]{}, 117, new StringBuilder(), shift2, System.out);
	              }
	              int count = Character.charCount(codePoint);
	              while (count < length) {
	                  codePoint = shift2.codePointAt(count);
	                  if (!(Character.isJavaIdentifierPart(codePoint) || codePoint == '.')) {
	                      StringBuildHelper.printDecodedLine(new byte[]{}, 218, new StringBuilder(), shift2, System.out);
	                  }
	                  count += Character.charCount(codePoint);
	              }
	              sProcessedListCommand.add(shift2);
	          }
	          }
	      String imagePath = uri.getLastPathSegment();
      // The projection is an empty array, and a null sort order leaves row order to the provider.
      return contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection,
              StringDecoder.decode(new byte[]{}, 77), new String[] {imagePath}, null);
      }
  }

  /**
   * ThumbnailQuery for videos: like ImageThumbnailQuery, but it reads the video thumbnails table.
   */
  public static class VideoThumbnailQuery implements ThumbnailQuery {
      public byte flags;
      public int[] styles;

      private static final String[] projection = {};

      private static final String LABEL = StringLoader.loadString(new byte[]{}, 83);
      private static double sRatio;
      public static char sMarker;

      /**
       * For each of ten format slots, chooses a style keyword by comparing the Format with the
       * standard NumberFormat and DateFormat instances. It falls back to toPattern for
       * DecimalFormat, ChoiceFormat and SimpleDateFormat. Each slot then ends with '}', so a null
       * slot adds only the brace.
       */
      public static void buildFormatPattern() {
              Format[] mFormats = new Format[10];
              int[] dateStyles = {};
              String[] stringLabels = {"", StringLoader.loadString(new byte[]{}, 228),
                      StringLoader.loadString(new byte[]{}, 48),
                      StringLoader.loadString(new byte[]{}, 127),
                      StringLoader.loadString(new byte[]{}, 124)};
              int formatIndex;
              StringBuilder result = new StringBuilder();
              for (int argBitsClamp = 0; argBitsClamp < 10; ++argBitsClamp) {
                  Format format = mFormats[argBitsClamp];
                  if (format != null) {
                          if (format instanceof NumberFormat) {
                              if (format.equals(NumberFormat.getInstance(null))) {
                                  result.append(StringDecoder.decode
                                          (new byte[]{}, 166));
                              } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                                  result.append(StringLoader.loadString(new byte[]{}, 97));
                              } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                                  result.append(StringLoader.loadString(new byte[]{}, 111));
                              } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                                  result.append(StringDecoder.decode(new byte[]{}, 215));
                              } else if (format instanceof DecimalFormat) {
                                  result.append(StringLoader.loadString(new byte[]{}, 67));
                                  result.append(((DecimalFormat) format).toPattern());
                              } else if (format instanceof ChoiceFormat) {
                                  result.append(StringLoader.loadString(new byte[]{}, 40));
                                  result.append(((ChoiceFormat) format).toPattern());
                              }

                          } else if (format instanceof DateFormat) {
                              // formatIndex is the first date or time style that matches. Index 0
                              // adds no label, 1 to 4 add ',' and stringLabels[formatIndex], and 5
                              // means nothing matched, so only a SimpleDateFormat pattern can be
                              // written.
                              for (formatIndex = 0; formatIndex < 5; ++formatIndex) {
                                  if (format.equals(DateFormat.getDateInstance(dateStyles[formatIndex], null))) {
                                      result.append(StringDecoder.decode(new byte[]{}, 222));
                                      break;
                                  }
                                  if (format.equals(DateFormat.getTimeInstance(dateStyles[formatIndex], null))) {
                                      result.append(StringLoader.loadString(new byte[]{}, 255));
                                      break;
                                  }

                              }
                              if (formatIndex >= 5) {
                                  if (format instanceof SimpleDateFormat) {
                                      result.append(StringLoader.loadString(new byte[]{}, 235));
                                      result.append(((SimpleDateFormat) format).toPattern());
                                  }
                              } else if (formatIndex != 0) {
                                  result.append(',');
                                  result.append(stringLabels[formatIndex]);
                              }
                      }
                  }
                  result.append('}');
              }
      }

      /**
       * Parses a choice pattern such as "0#none|1#one". buf[0] collects limit text and buf[1]
       * collects format text. A '<', '#' or '≤' ends a limit, and a '|' ends an interval.
       */
      public static void parseChoicePattern() {
              String text = StringLoader.loadString(new byte[]{}, 76);
              StringBuffer[] buf = new StringBuffer[2];
              for (int offset = 0; offset < 2; ++offset) {
                      buf[offset] = new StringBuffer();
              }
              double[] limits = new double[30];
              String[] formats = new String[30];
              double value = 0.0;
              double previousArgument = Double.NaN;
              int part = 0;
              int intervalCount = 0;
              boolean inQuote = false;
              for (int last = 0; last < text.length(); ++last) {
                  char c = text.charAt(last);
                  // A doubled quote adds one literal quote; a single quote toggles quoting, during
                  // which every char goes into the current buffer.
                  if (c == '\'') {
                      int next = last + 1;
                      if (next < text.length() && text.charAt(next) == c) {
                          buf[part].append(c);
                          last = next;
                      } else {
                          inQuote = !inQuote;
                      }
                  } else if (inQuote) {
                      buf[part].append(c);
                  } else if (c != '<' && c != '#' && c != '\u2264') {
                      // Stores the finished interval and goes back to reading a limit.
                      // previousArgument keeps the last limit so the next one can be checked
                      // against it.
                      if (c == '|') {
                          limits[intervalCount] = value;
                          formats[intervalCount] = buf[1].toString();
                          intervalCount++;
                          buf[1].setLength(0);
                          part = 0;
                          previousArgument = value;
                          value = previousArgument;
                      } else {
                          buf[part].append(c);
                      }
                  } else {
                      // An empty limit, text that won't parse as a double, or a limit that is not
                      // strictly greater than the one before it throws IllegalArgumentException.
                      // Because previousArgument starts as NaN, any first limit is accepted.
                      if (buf[0].length() == 0) {
                          throw new IllegalArgumentException();
                      }
                      try {
                          String bufString = buf[0].toString();
                          if (bufString.equals(StringDecoder.decode(new byte[]{}, 126))) {
                              value = Double.POSITIVE_INFINITY;
                          } else if (bufString.equals(StringLoader.loadString(new byte[]{}, 239))) {
                              value = Double.NEGATIVE_INFINITY;
                          } else {
                              value = Double.parseDouble(buf[0].toString());
                          }
                      } catch (Exception e) {
                          throw new IllegalArgumentException();
                      }
                      if (c == '<' && value != Double.POSITIVE_INFINITY) {
                          int comparison = value > Double.NEGATIVE_INFINITY ? 1 : value == Double.NEGATIVE_INFINITY ? 0 : -1;
                      }
                      if (value <= previousArgument) {
                          throw new IllegalArgumentException();
                      }
                      buf[0].setLength(0);
                      part = 1;
                  }
              }

              // The last interval has no trailing '|', so it is stored here. For "0#none|1#one"
              // this adds limits[1] = 1 with "one" after "none" was stored at the '|'.
              if (part == 1) {
                  limits[intervalCount] = value;
                  formats[intervalCount] = buf[1].toString();
              }
      }

      /**
       * Validates a date-time pattern. Letters are read in runs of one letter. Only x (at most 5),
       * W (1), w (at most 2) and Y are allowed. Quoted text is skipped, and '{', '}' or '#'
       * outside quotes throw.
       */
      public static void validateDatePattern() {
          HashMap<Character, TemporalField> fieldBox = new HashMap<>();
          String sTemp = StringDecoder.decode(new byte[]{}, 157);
          for (int pos = 0; pos < sTemp.length(); ++pos) {
              char c = sTemp.charAt(pos);
              if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                  int end;
                  for (end = pos + 1; end < sTemp.length() && sTemp.charAt(end) == c; end++) {
                  }
                  int width = end - pos;
                  // A 'p' run is a pad width for the letter run that follows it. In "ppxx" the
                  // checked letter becomes 'x' and the width becomes 2. A 'p' with no letter run
                  // after it leaves width 0 and is rejected.
                  if (c == 'p') {
                      int padWidth;
                      if (end < sTemp.length()) {
                          c = sTemp.charAt(end);
                          if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                              int secondEnd;
                              for (secondEnd = end + 1; secondEnd < sTemp.length() && sTemp.charAt(secondEnd) == c; secondEnd++) {
                              }
                              padWidth = secondEnd - end;
                              end = secondEnd;
                          } else {
                              padWidth = width;
                              width = 0;
                          }
                      } else {
                          padWidth = width;
                          width = 0;
                      }
                      if (width == 0) {
                          String errorMsg0 = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 121, new StringBuilder(), sTemp);
                          throw new IllegalArgumentException(errorMsg0);
                      }
                      width = padWidth;
                  }
                  TemporalField f = fieldBox.get(c);
                  if (c == 'x') {
                      if (width > 5) {
                          String errorMsg1 = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 220, new StringBuilder(), c);
                          throw new IllegalArgumentException(errorMsg1);
                      }
                      if (width == 1) {
                          StringLoader.loadString(new byte[]{}, 69);
                      } else if (width % 2 == 0) {
                          StringLoader.loadString(new byte[]{}, 165);
                      } else {
                          StringDecoder.decode(new byte[]{}, 119);
                      }
                  } else if (c == 'W') {
                      if (width > 1) {
                          String errorMsg1 = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 112, new StringBuilder(), c);
                          throw new IllegalArgumentException(errorMsg1);
                      }
                  } else if (c == 'w') {
                      if (width > 2) {
                          String errorMsg12 = StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 129, new StringBuilder(), c);
                          throw new IllegalArgumentException(errorMsg12);
                      }
                  } else if (c != 'Y') {
                      String errorMsg13 = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 220, new StringBuilder(), c);
                      throw new IllegalArgumentException(errorMsg13);
                  }
                  pos = end - 1;
              } else {
                  // Finds the closing quote, treating a doubled quote as a literal. For "Y'at'ww"
                  // the quoted part is "at", pos moves to the closing quote, and scanning resumes
                  // at "ww". An unterminated quote throws.
                  if (c == '\'') {
                      pos++;
                      int end;
                      for (end = pos; end < sTemp.length(); end++) {
                          if (sTemp.charAt(end) == '\'') {
                              int next = end + 1;
                              if (next >= sTemp.length() || sTemp.charAt(next) != '\'') {
                                  break;
                              }
                              end = next;
                          }
                      }
                      if (end >= sTemp.length()) {
                          String errorMsg2 = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 84, new StringBuilder(), sTemp);
                          throw new IllegalArgumentException(errorMsg2);
                      }
                      sTemp.substring(pos, end);
                      pos = end;
                      continue;
                  }
                  if (c == '{' || c == '}' || c == '#') {
                      StringBuilder errorBuff = new StringBuilder();
                      StringBuildHelper.appendDecodedCharChar(new byte[]{}, 251, errorBuff, c);
                      String errorMsg3 = StringBuildHelper.appendDecodedReturn(new byte[]{}, 56, errorBuff);
                      throw new IllegalArgumentException(errorMsg3);
                  }
              }
          }
      }

      /**
       * Same word dispatch as runCommand, using different decoded words and messages; an unknown
       * word also ends in printErrorAndExit with status 1.
       */
      private static void dispatchCommand() {
              String[] commands = {};
              if (commands.length == 0 || StringLoader.loadString(new byte[]{}, 9).equals(commands[0]) ||
                      StringDecoder.decode(new byte[]{}, 162).equals(commands[0])) {
                  System.out.println(StringDecoder.decode(new byte[]{}, 155));
              } else if (StringDecoder.decode(new byte[]{}, 194).equals(commands[0])) {
                  System.out.println(StringDecoder.decode(new byte[]{}, 254));
              } else {
                      String command = commands[0];
                      try {
                          if (StringDecoder.decode(new byte[]{}, 78).equals(command)) {
                              System.out.println(Arrays.copyOfRange(commands, 1, 2));
                          } else if (StringDecoder.decode(new byte[]{}, 98).equals(command)) {
                              System.out.println(Arrays.copyOfRange(commands, 1, 2));
                          } else if (StringLoader.loadString(new byte[]{}, 73).equals(command)) {
                              System.out.println(StringLoader.loadString(new byte[]{}, 2));
                          } else if (StringDecoder.decode(new byte[]{}, 62).equals(command)) {
                              System.out.println(StringLoader.loadString(new byte[]{}, 234));
                          } else {
                              throw new Exception(StringLoader.loadString(new byte[]{}, 4) + command + StringDecoder.decode(new byte[]{}, 110));
                          }
                      } catch (Exception e) {
                          StringBuildHelper.printErrorAndExit(e, System.err, 1);
                      }
              }

      }

      private final ContentResolver contentResolver;

    public VideoThumbnailQuery(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public Cursor query(Uri uri) {
          // Bit-gated block. It prints the class name of a decoded string if that class implements
          // Comparable of itself, which String does.
          if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
              Class<?> exactType = StringDecoder.decode(new byte[]{}, 100).getClass();
              Type[] interfaces = exactType.getGenericInterfaces();
              if (interfaces != null) {
                  for (Type interf : interfaces) {
                      if (interf instanceof ParameterizedType) {
                          ParameterizedType pt = (ParameterizedType) interf;
                          if (pt.getRawType() == Comparable.class) {
                              Type[] interfaceArgs = pt.getActualTypeArguments();
                              if (interfaceArgs != null && interfaceArgs.length == 1 &&
                                      interfaceArgs[0] == exactType) {
                                  System.out.println(exactType.getName());
                              }
                          }
                      }
                  }
              }
          }
      // Like the image query, the last uri segment is the only selection argument, here against
      // the video thumbnails table.
      String videoPath = uri.getLastPathSegment();
      return contentResolver.query(
              MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
              projection,
              StringDecoder.decode(new byte[]{}, 118),
              new String[] {videoPath},
              null);
    }
  }

  /**
   * Glide calls this after the data is used. A failure while closing is swallowed because the load
   * has already finished, and the field is not reset.
   */
  @Override
  public void cleanup() {
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  /**
   * There is nothing to interrupt, since the stream is opened synchronously inside loadData.
   */
  @Override
  public void cancel() {
    // Do nothing.
  }

  /**
   * Opens the stream on the calling thread and keeps it for cleanup. A null stream from the opener
   * is passed to onDataReady as is. Only FileNotFoundException is turned into onLoadFailed.
   */
  @Override
  public void loadData(
      @NonNull Priority priority,
      @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
    // Bit-gated reflection check, the same one as in VideoThumbnailQuery.query.
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        Class<?> exactType = StringDecoder.decode(new byte[]{}, 107).getClass();
        java.lang.reflect.Type[] interfaces = exactType.getGenericInterfaces();
        if (interfaces != null) {
          int len = interfaces.length;
          for (int i = 0; i < len; i++) {
            java.lang.reflect.Type interf = interfaces[i];
              if (interf instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.ParameterizedType pt = (java.lang.reflect.ParameterizedType) interf;
                if (pt.getRawType() == Comparable.class) {
                  java.lang.reflect.Type[] interfaceArgs = pt.getActualTypeArguments();
                  if (interfaceArgs != null && interfaceArgs.length == 1 &&
                      interfaceArgs[0] == exactType)
                    System.out.println(exactType.getName());
                }
              }
          }
        }
        }
    try {
      inputStream = openInputStream();
      callback.onDataReady(inputStream);
    } catch (FileNotFoundException e) {
      // Logging depends on the tag's debug level; onLoadFailed is called either way, so every
      // FileNotFoundException is reported to Glide.
      if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 224), Log.DEBUG)) {
        Log.d(StringLoader.loadString(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 14), e);
      }

      callback.onLoadFailed(e);
    }

  }

  @Override
  @NonNull
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  /**
   * Reports the data as read from the device, which Glide takes into account when choosing what to
   * cache.
   */
  @Override
  @NonNull
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
