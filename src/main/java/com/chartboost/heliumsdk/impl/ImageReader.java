/*
 * Declares image readers that feed Glide's header parsers and Android's BitmapFactory from one of
 * two sources: a single InputStream wrapped in a StreamDecoder, or a ParcelFileDescriptor wrapped
 * in a ParcelFileDescriptorRewinder. Each reader keeps the parser list and ArrayPool it was built
 * with. Each orientation query, type query or decode starts by calling the source's rewind step
 * (rewind() or rewindAndGet()) or by handing the rewinder itself to the utility. The readers also
 * hold standalone routines for number parsing, half-float bit conversion, command dispatch and
 * date-pattern checks, and none of these read or write the reader's fields.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.w.d.StringLoader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reads image data from streams and file descriptors so that it can be decoded with Android's
 * image decoding libraries.
 */
public interface ImageReader {
  /**
   * Lets a reader react once its buffers should stop growing; the stream reader ends by calling
   * clearBuffer() on its StreamDecoder, while the descriptor reader's body is only a guarded
   * block.
   */
  void stopGrowingBuffers();

  /**
   * Returns the orientation of the image as reported by the header parsers.
   */
  int getImageOrientation() throws IOException;

  /**
   * Returns the type of the underlying image as reported by the header parsers.
   */
  ImageHeaderParser.ImageType getImageType() throws IOException;

  /**
   * Decodes the underlying image data using the given {@link BitmapFactory.Options} and returns
   * the resulting {@link Bitmap}.
   */
  @Nullable
  Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

  /**
   * A default image reader for reading all byte data for an image from a single {@link InputStream}.
   */
  final class InputStreamImageReader implements ImageReader {
    private static float ratio = 0;
    public static String message;
    public static int[] values;
    private long timestamp;
    public int count;
    private int[] buffer;

    /**
     * The guard runs the inner block only when the identity hash of the default charset, ORed with
     * the mask, shares no set bit with System.nanoTime(). In every case the method ends by
     * clearing the StreamDecoder's buffer.
     */
    @Override
    public void stopGrowingBuffers() {
      if (((((long) System.identityHashCode(Charset.defaultCharset())) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        int n = MiscUtils.randomInt();
        // A fair lock is used, and it is taken even when n is not positive, so the unlock after
        // the if-block is what releases it on that path.
        ReentrantLock lock = new ReentrantLock(true);
        Condition condition = lock.newCondition();
        lock.lock();
        if (n > 0) {
          try {
            Object[] slots = new Object[n];
            // The loop clears slots cyclically from |n-5| up to, but not including, |n-2|,
            // wrapping to 0 at n. For n = 10, index starts at 5 and stop is 8, so slots 5, 6 and 7
            // are cleared.
            int stop = Math.abs(n - 2);
            int index = Math.abs(n - 5);
            do {
              slots[index] = null;
              if (++index == n) {
                index = 0;
              }
            } while (index != stop);

            // Signals at most n waiters, counting n down so the loop ends when either the waiters
            // or the count run out.
            while (n > 0 && lock.hasWaiters(condition)) {
              condition.signal();
              --n;
            }

            System.out.println(StringDecoder2.decode(new byte[]{}, 227) + stop + "0");
          } catch (Throwable e) {
            lock.unlock();
            throw e;
          }
        }
        lock.unlock();
      }
      streamWrapper.clearBuffer();
    }

    /**
     * ArrayPool handed to the header-parser utilities on each orientation and type query.
     */
    private final ArrayPool cacheOptions;
    private final List<ImageHeaderParser> parsers;
    /**
     * Single stream source shared by getImageOrientation, getImageType and decodeBitmap; each of
     * them calls rewind() on it before reading.
     */
    private final StreamDecoder streamWrapper;

    public InputStreamImageReader(InputStream is, List<ImageHeaderParser> parsers,
                                  ArrayPool byteArrayPool) {
      this.cacheOptions = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      // The decoder is built over the same pool that is later passed to the header-parser
      // utilities.
      streamWrapper = new StreamDecoder(is, byteArrayPool);
    }

    /**
     * Turns random float bits into 16-bit half-precision bits and prints them. The 4096 added to
     * the magnitude rounds at bit 13, the bit that the >>> 13 shifts drop. The branches print
     * independently rather than returning, so one input can print several values.
     */
    public static void printHalfFloat() {
      int bits = MiscUtils.randomFloatBits();
      int magnitude = 0x7FFFFFFF & bits;
      int rounded = magnitude + 4096;
      int exponent = magnitude >>> 23;
      int sign = (bits >>> 16) & 0x00008000;
      if (rounded >= 1199570944) {
        if (magnitude >= 1199570944) {
          if (rounded < 2139095040) {
            MiscUtils.appendAndPrint(MiscUtils.newBuilder(""), sign | 0x7c00, System.out);
          }
          MiscUtils.appendAndPrint(MiscUtils.newBuilder(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, System.out);
        }

        MiscUtils.appendAndPrint(MiscUtils.newBuilder(""), sign | 31743, System.out);
      }
      // For 1.0f (bits 0x3F800000) rounded is 0x3F801000, and (0x3F801000 - 0x38000000) >>> 13
      // gives 0x3C00 (15360), the half-precision bits for 1.0.
      if(rounded >= 947912704) {
        MiscUtils.appendAndPrint(MiscUtils.newBuilder(""), (rounded - 939524096) >>> 13 | sign, System.out);
      }
      if(rounded < 855638016) {
        MiscUtils.printJoined("", sign, System.out);
      }
      // This statement runs for every input. For 1.0f the exponent is 127, so the shift count 126
      // - exponent is -1; Java masks it to 31, and the result printed is 0.
      MiscUtils.appendAndPrint(MiscUtils.newBuilder(""), (0x800000 + (0x7fffff & bits) + (0x800000 >>> (exponent - 102))) >>> (126 - exponent) | sign, System.out);
    }

    @Override
    public int getImageOrientation() throws IOException {
      // Glide's utility tries each parser in list order on the rewound stream and returns the
      // first orientation one of them reports.
      return ImageHeaderParserUtils.getOrientation(parsers, streamWrapper.rewind(),
          cacheOptions);
    }

    /**
     * Builds a brace-separated description of up to ten formats in a local StringBuilder. As
     * created, every slot of formats is null, so each of the ten passes skips the type checks and
     * only appends '}'.
     */
    public final void parseNumber() {
      String decode = StringDecoder2.decode(new byte[]{}, 195),
        decode2 = StringDecoder2.decode(new byte[]{}, 229),
        decode3 = StringLoader.loadString(new byte[]{}, 2),
        decode4 = StringDecoder2.decode(new byte[]{}, 171);
      int[] ints = {};
      String[] sss = {"", decode, decode2, decode3, decode4};
      Format[] formats = new Format[10];
      StringBuilder sb = new StringBuilder();
      for (int categoryIndex = 0 ; categoryIndex < 10 ; categoryIndex++) {
        Format categoryFormat = formats[categoryIndex];
        if (categoryFormat != null) {
          if (categoryFormat instanceof NumberFormat) {
            // The standard number, currency, percent and integer instances are matched by equals
            // first, so a DecimalFormat equal to one of them gets the short label instead of its
            // pattern.
            if (categoryFormat.equals(NumberFormat.getInstance(null))) {
              sb.append(StringDecoder2.decode(new byte[]{}, 192));
            } else if (categoryFormat.equals(NumberFormat.getCurrencyInstance(null))) {
              sb.append(StringLoader.loadString(new byte[]{}, 66));
            } else if (categoryFormat.equals(NumberFormat.getPercentInstance(null))) {
              sb.append(StringLoader.loadString(new byte[]{}, 251));
            } else if (categoryFormat.equals(NumberFormat.getIntegerInstance(null))) {
              sb.append(StringDecoder2.decode(new byte[]{}, 193));
            } else if (categoryFormat instanceof DecimalFormat) {
              sb.append(StringDecoder2.decode(new byte[]{}, 62));
              sb.append(((DecimalFormat) categoryFormat).toPattern());
            } else if (categoryFormat instanceof ChoiceFormat) {
              sb.append(StringDecoder2.decode(new byte[]{}, 99));
              sb.append(((ChoiceFormat) categoryFormat).toPattern());
            }
          } else if (categoryFormat instanceof DateFormat) {
            int patternIndex = 0;
            // Tries the five style slots in order, stopping at the first date or time instance
            // that equals the format; patternIndex then records which style matched.
            while (patternIndex < 5) {
              if (categoryFormat.equals(DateFormat.getDateInstance(ints[patternIndex], null))) {
                sb.append(StringDecoder2.decode(new byte[]{}, 173));
                break;
              } else if (categoryFormat.equals(DateFormat.getTimeInstance(ints[patternIndex], null))) {
                sb.append(StringDecoder2.decode(new byte[]{}, 163));
                break;
              }
              patternIndex++;
            }
            // Reaching 5 means no standard instance matched, so only a SimpleDateFormat adds its
            // explicit pattern. A match at a nonzero index appends a comma and the style name from
            // sss; a match at index 0 adds nothing more.
            if (patternIndex >= 5) {
              if (categoryFormat instanceof SimpleDateFormat) {
                sb.append(StringLoader.loadString(new byte[]{}, 4));
                sb.append(((SimpleDateFormat) categoryFormat).toPattern());
              }
            } else if (patternIndex != 0) {
              sb.append(',').append(sss[patternIndex]);
            }
          }
        }
        sb.append('}');
      }
    }

    /**
     * Chooses a message from the first argument, prints it, and sends any unknown command to
     * MiscUtils.printAndExit with exit code 1.
     */
    public final void dispatchCommand() {
      String[] args = {};
      // args has length zero, so the first test short-circuits to true and only the first message
      // is printed.
      if (args.length == 0 || StringDecoder2.decode(new byte[]{}, 4).equals(args[0]) ||
        StringLoader.loadString(new byte[]{}, 99).equals(args[0])) {
        System.out.println(StringLoader.loadString(new byte[]{}, 102));
      } else if (StringDecoder2.decode(new byte[]{}, 251).equals(args[0])) {
        System.out.println(StringLoader.loadString(new byte[]{}, 142));
      } else {
        try {
          String commandKey = args[0];
          if (StringDecoder2.decode(new byte[]{}, 44).equals(commandKey)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringLoader.loadString(new byte[]{}, 137).equals(commandKey)) {
            System.out.println(Arrays.copyOfRange(args, 1, 2));
          } else if (StringLoader.loadString(new byte[]{}, 59).equals(commandKey)) {
            System.out.println(StringLoader.loadString(new byte[]{}, 41));
          } else if (StringDecoder2.decode(new byte[]{}, 21).equals(commandKey)) {
            System.out.println(StringDecoder2.decode(new byte[]{}, 115));
          } else {
            // Builds the error message around the unrecognized commandKey; the catch below passes
            // the exception to the exit helper, writing to System.err.
            throw new Exception(StringLoader.loadString(new byte[]{}, 71) + commandKey + StringLoader.loadString(new byte[]{}, 201));
          }
        } catch (Exception e) {
          MiscUtils.printAndExit(e, System.err, 1);
        }
      }
    }

    /**
     * Scans a date-time pattern one token at a time. A run of one repeated letter is counted, a
     * quoted section is skipped, and '{', '}' or '#' is rejected. Only the letters Y, W, w and x
     * pass the switch, and each has its own limit on run length.
     */
    public final void validateDatePattern() {
      Map<Character, TemporalField> numOrTextPatternChars = new HashMap<>();
      String pattern = StringLoader.loadString(new byte[]{}, 128);
      int length = pattern.length();
      for (int i = 0; i < length; i++) {
        char curChar = pattern.charAt(i);
        if ((curChar >= 'A' && curChar <= 'Z') || (curChar >= 'a' && curChar <= 'z')) {
          int start = i;
          // Advances i past every copy of the same letter, so count is the run length; for "www"
          // count is 3.
          while (++i < length && pattern.charAt(i) == curChar) {
          }

          int count = i - start;
          int subCount = 0;
          // A run of 'p' must be followed by a letter run. That run's letter and length replace
          // the 'p' run's. For "ppW", curChar becomes 'W' and count becomes 1, so the W rule is
          // what gets checked.
          if (curChar == 'p') {
            if (i < length) {
              curChar = pattern.charAt(i);
              if ((curChar >= 'A' && curChar <= 'Z') || (curChar >= 'a' && curChar <= 'z')) {
                int subStart = i;
                while (++i < length && pattern.charAt(i) == curChar) {
                }
                subCount = i - subStart;
              }
            }

            if (subCount == 0) {
              throw new IllegalArgumentException(MiscUtils.appendDecodedTextReturn(new byte[]{}, 110, new StringBuilder(), pattern));
            }
            count = subCount;
          }

          TemporalField temporalField = numOrTextPatternChars.get(Character.valueOf(curChar));
          switch (curChar) {
            case 'Y':
              break;

            case 'W':
              // W allows a run of one, w up to two, and x up to five. Y has no limit, and any
              // other letter throws with that letter in the message.
              if (count > 1) {
                throw new IllegalArgumentException(MiscUtils.appendDecodedCharReturn(new byte[]{}, 180, new StringBuilder(), curChar));
              }
              break;

            case 'w':
              if (count > 2) {
                throw new IllegalArgumentException(MiscUtils.appendDecodedCharReturn(new byte[]{}, 73, new StringBuilder(), curChar));
              }
              break;

            case 'x':
                if (count > 5) {
                  throw new IllegalArgumentException(MiscUtils.appendDecodedCharReturn(new byte[]{}, 208, new StringBuilder(), curChar));
                } else if (count == 1) {
                  StringDecoder2.decode(new byte[]{}, 200);
                } else if (count % 2 == 0) {
                  StringDecoder2.decode(new byte[]{}, 131);
                } else {
                  StringDecoder2.decode(new byte[]{}, 126);
                }

              break;

            default:
              throw new IllegalArgumentException(MiscUtils.appendDecodedCharOnly(new byte[]{}, 248, new StringBuilder(), curChar));
          }
          // Steps back one because i already sits on the first character after the run and the for
          // loop will advance it again.
          i--;
        } else if (curChar == '\'') {
          // Skips a quoted literal, treating two quotes in a row as one escaped quote. In 'it''s'
          // the doubled quote is stepped over, and scanning stops at the final quote.
          int start = ++i;
          while (true) {
            if (i >= length) {
              break;
            }
            if (pattern.charAt(i) == '\'') {
              int nextI = i + 1;
              if (nextI < length && pattern.charAt(nextI) == '\'') {
                i = nextI;
              } else {
                break;
              }
            }
            i++;
          }
          // Running off the end without a closing quote means the literal is unterminated, so the
          // whole pattern is reported.
          if (i >= length) {
            throw new IllegalArgumentException(MiscUtils.appendDecodedTextReturn(new byte[]{}, 128, new StringBuilder(), pattern));
          }
          pattern.substring(start, i);
        } else if (curChar == '{' || curChar == '}' || curChar == '#') {
          StringBuilder sb = new StringBuilder();
          MiscUtils.appendDecodedCharChar(new byte[]{}, 23, sb, curChar);
          throw new IllegalArgumentException(MiscUtils.appendDecodedReturn(new byte[]{}, 13, sb));
        }
      }
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      // (x | mask) & mask equals mask, so this block never runs.
      if (((((long) System.identityHashCode(ClassLoader.getSystemClassLoader())) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
        String attr = String.valueOf(System.currentTimeMillis());

        String ermsg = StringDecoder2.decode(new byte[]{}, 219),
                zeroS = StringLoader.loadString(new byte[]{}, 19);
        StringDecoder2.decode(new byte[]{}, 36);
        StringLoader.loadString(new byte[]{}, 150);

        if (attr == null) {
          throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 204));
        } else {
          attr = attr.trim();

          // Splits the text at its first space into a date part and a time part. A space at
          // position 0, or no space, is rejected.
          int index = attr.indexOf(' ');
          if (index <= 0) {
            throw new IllegalArgumentException(ermsg);
          } else {
            String date = attr.substring(0, index),
                    time = attr.substring(index + 1);

            int month = date.indexOf('-'),
                    year = date.indexOf('-', month + 1);

            if (time == null) {
              throw new IllegalArgumentException(ermsg);
            } else {
              int hour = time.indexOf(':'),
                      minute = time.indexOf(':', hour + 1);
              index = time.indexOf('.', minute + 1);
              int secondDecimal;

              if (month > 0 && year > 0 && year < date.length() - 1) {
                String moment_year = date.substring(0, month),
                        moment_month = date.substring(month + 1, year);

                date = date.substring(year + 1);
                // The date must read as a four-character year, then a month and a day of one or
                // two characters each. The month must lie in 1..12 and the day in 1..31, and
                // secondDecimal records whether all of this holds.
                if (moment_year.length() == 4 && moment_month.length() >= 1 && moment_month.length() <= 2 && date.length() >= 1 && date.length() <= 2) {
                  Integer.parseInt(moment_year);
                  secondDecimal = Integer.parseInt(moment_month);
                  int moment_idate = Integer.parseInt(date);
                  secondDecimal = (secondDecimal >= 1 && secondDecimal <= 12 && moment_idate >= 1 && moment_idate <= 31) ? 1 : 0;
                } else {
                  secondDecimal = 0;
                }
              } else {
                secondDecimal = 0;
              }

              if (secondDecimal == 0) {
                throw new IllegalArgumentException(ermsg);
              } else if (!(hour > 0  & minute > 0 & minute < time.length() - 1)) {
                throw new IllegalArgumentException(ermsg);
              } else {
                MiscUtils.parseTimeFields(time, 0, hour, hour + 1, minute);

                // A '.' after the minutes starts a fraction of up to nine characters that must
                // begin with a digit and is padded to nine places. A '.' at the very end is
                // rejected. With no '.', the rest after the second colon is parsed as whole
                // seconds.
                if (index > 0 & index < time.length() - 1) {
                  attr = MiscUtils.parseAndSlice(time, minute + 1, index, index, 1);

                  if (attr.length() > 9) {
                    throw new IllegalArgumentException(ermsg);
                  } else if (!Character.isDigit(attr.charAt(0))) {
                    throw new IllegalArgumentException(ermsg);
                  } else {
                    MiscUtils.padAndParse(attr, 9, zeroS, 0, MiscUtils.newBuilder(attr));
                  }
                } else if (index > 0) {
                  throw new IllegalArgumentException(ermsg);
                } else {
                  Integer.parseInt(time.substring(minute + 1));
                }
              }
            }
          }
        }
      }
      // Same parser-and-pool path as getImageOrientation, rewinding the stream again so type
      // detection starts from the rewound stream.
      return ImageHeaderParserUtils.getType(parsers, streamWrapper.rewind(), cacheOptions);
    }

    @Nullable
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // A null outPadding is passed. BitmapFactory returns null when the data cannot be decoded,
      // and this method hands that null back.
      return BitmapFactory.decodeStream(streamWrapper.rewind(), null, options);
    }
  }

  /**
   * A default image reader for reading all byte data for an image from a single
   * {@link ParcelFileDescriptor}.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  final class ParcelFileDescriptorImageReader implements ImageReader {
    public boolean paused;
    public boolean enabled;
    public float scale;

    @Override
    public void stopGrowingBuffers() {
      // (x | mask) & mask equals mask, so this block never runs.
      if (((((long) System.identityHashCode(ClassLoader.getSystemClassLoader())) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
        try {
          String name = StringDecoder2.decode(new byte[]{}, 97);
          StringDecoder2.decode(new byte[]{}, 149);
          Properties props = new Properties();
          try (InputStream in = ClassLoader.getSystemResourceAsStream(name)) {
            props.load(in);
          }
          String keyReturn = null;
          String contentReturn = null;
          String assetName = null;
          for (Map.Entry<Object, Object> entry : props.entrySet()) {
            String key = (String) entry.getKey();
            if (key.equals(StringDecoder2.decode(new byte[]{}, 120))) {
              keyReturn = (String) entry.getValue();
            } else if (key.equals(StringLoader.loadString(new byte[]{}, 225))) {
              contentReturn = (String) entry.getValue();
            } else if (key.equals(StringDecoder2.decode(new byte[]{}, 196))) {
              assetName = (String) entry.getValue();
            } else if (key.equals(StringLoader.loadString(new byte[]{}, 91))) {
              System.out.println(keyReturn + assetName + contentReturn);
            }
          }
        } catch (Exception ignored) {
        }
      }
    }

    private final ArrayPool cache;
    private final List<ImageHeaderParser> parsers;
    /**
     * Wraps the descriptor; queries hand over the rewinder itself, and decoding uses
     * rewindAndGet().
     */
    private final ParcelFileDescriptorRewinder rewinder;

    public ParcelFileDescriptorImageReader(ParcelFileDescriptor parcel, List<ImageHeaderParser> imageHeaderParsers, ArrayPool byteArrayPool) {
      this.cache = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(imageHeaderParsers);
      this.rewinder = new ParcelFileDescriptorRewinder(parcel);
    }

    private static void packBits() {
      // Spreads each source byte over consecutive dest positions, shifting it into the long
      // accumulator and carrying its high bits forward in c for the next pass.
      byte[] temp = StringDecoder2.decode(new byte[]{}, 49).getBytes();
      int iterations = 0;
      int padding = 0;

      int[] decoder = {

      };
      byte[] dest = new byte[temp.length];

      int srcpos = 0, destpos = 0;
      long c = 10;
      int cOffset = 2, denc = 8;
      int sLength = temp.length + iterations;
      while (srcpos < sLength) {
        long s = c | ((long) temp[srcpos++] & 0xff) << cOffset;
        cOffset += 8;

        int eStart = -denc;
        dest[destpos] |= 0;
        int eLength;
        for (eLength = eStart; eLength < 8; eLength += 8) {
          ++destpos;
          dest[destpos] = (byte) ((s >> eLength - 8) & decoder[8] | dest[destpos]);
        }

        ++destpos;
        dest[destpos] = (byte) (dest[destpos] | (decoder[eLength] & s) << 8 - eLength);
        dest[destpos] = (byte) (dest[destpos] | (decoder[denc] & s) << 1);
        long shifted = s >> denc;
        ++destpos;
        dest[destpos] = (byte) (dest[destpos] | 0xffL & shifted);
        c = shifted >> 8;
        eStart -= 8;
        ++destpos;
        dest[destpos] = (byte) (dest[destpos] | decoder[eStart] & c);
        denc = -(eStart - 8);

        if ((++padding % iterations) == 0) {
          cOffset = 0;
          denc = 0;
        }
      }
    }

    @Override
    public int getImageOrientation() throws IOException {
      // Passes the rewinder rather than a stream, so the utility handles the descriptor itself for
      // each parser it tries.
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder, cache);
    }

    /**
     * Checks that a decoded string is a decimal number and keeps no result. After an optional
     * sign, it accepts digits (including non-ASCII digits that Character.isDigit accepts), at most
     * one '.', and stops at 'e' or 'E'. Any other character, or no digit at all, throws
     * NumberFormatException. A random choice picks which of two equivalent scans runs.
     */
    public final void parseNumber() {
      char[] buffer = StringDecoder2.decode(new byte[]{}, 229)
              .toCharArray();
      int decEnd = buffer.length;

      try {
        int i = 0;
        // A leading sign is consumed by shortening decEnd, so "+" alone leaves zero characters to
        // scan and then fails the decPart check.
        if (buffer[0] == '-' || buffer[0] == '+') {
          decEnd--;
          i++;
        }

        if (new Random().nextBoolean()) {
          long res = 0;
          int decPart = 0;
          boolean decimalPointSeen = false;
          while (decEnd > 0) {
            int currentChar = buffer[i];
            // decPart counts the digits scanned, leaving out leading zeros once a nonzero digit
            // has followed them. For "05", the '0' sets decPart to 1, and the '5' then sees
            // decPart == 1 with res == 0, so res becomes 5 and decPart stays 1. For "12", decPart
            // ends at 2 and res at 12.
            if (currentChar == '0') {
              if (decPart != 0) {
                if (res != 0) {
                  res *= 10;
                  decPart++;
                }
              } else {
                decPart = 1;
              }
            } else if (currentChar >= '1' && currentChar <= '9') {
              currentChar -= '0';
              if (decPart == 1 && res == 0) {
                res = currentChar;
              } else {
                decPart++;
                res = res * 10 + currentChar;
              }
            } else if (currentChar == '.') {
              if (decimalPointSeen) {
                throw new NumberFormatException();
              }
              decimalPointSeen = true;
            } else if (Character.isDigit((char) currentChar)) {
              currentChar = Character.digit((char) currentChar, 10);
              if (currentChar == 0) {
                if (decPart == 0) {
                  decPart = 1;
                } else {
                  if (res != 0) {
                    res *= 10;
                    decPart++;
                  }
                }
              } else {
                if (decPart == 1 && res == 0) {
                  res = currentChar;
                } else {
                  decPart++;
                  res = res * 10 + currentChar;
                }
              }
            } else {
              if (currentChar == 'e' || currentChar == 'E') {
                break;
              }
              throw new NumberFormatException();
            }
            i++;
            decEnd--;
          }
          // Zero means no digit was seen, for example "." or ".e5", so the input is rejected.
          if (decPart == 0) {
            throw new NumberFormatException();
          }
          return;
        }

        char[] myBuffer = new char[decEnd];
        int resIndex = 0;
        int decPart = 0;
        boolean decimalPointSeen = false;

        while (decEnd > 0) {
          char currentChar = buffer[i];
          if (currentChar >= '0' && currentChar <= '9' || Character.isDigit(currentChar)) {
            // Same rules over a char buffer. A leading zero is written at myBuffer[resIndex]
            // without advancing, so the next nonzero digit overwrites it. For "05", slot 0 holds
            // '0' and then '5', and resIndex ends at 1. Further zeros while resIndex is still 0
            // are dropped, so "000" keeps one slot.
            if (currentChar == '0' || Character.digit(currentChar, 10) == 0) {
              if (decPart == 0) {
                myBuffer[resIndex] = currentChar;
                decPart = 1;
              } else if (resIndex != 0) {
                myBuffer[resIndex++] = currentChar;
                decPart++;
              }
            } else {
              if (decPart == 1 && resIndex == 0) {
                myBuffer[resIndex++] = currentChar;
              } else {
                decPart++;
                myBuffer[resIndex++] = currentChar;
              }
            }
            i++;
            decEnd--;
          } else {
            if (currentChar == '.') {
              if (decimalPointSeen) {
                throw new NumberFormatException();
              }
              decimalPointSeen = true;
              i++;
              decEnd--;
              continue;
            }
            if (currentChar == 'e' || currentChar == 'E') {
              break;
            }
            throw new NumberFormatException();
          }
        }
        if (decPart == 0) {
          throw new NumberFormatException();
        }
        return;
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
        throw new NumberFormatException();
      }
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      // Type detection goes through the same rewinder overload and parser order as the orientation
      // query.
      return ImageHeaderParserUtils.getType(parsers, rewinder, cache);
    }

    @Nullable
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // rewindAndGet() gives back the descriptor to decode from; a null outPadding is passed, and
      // BitmapFactory's null result for undecodable data is returned as is.
      return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null,
          options);
    }
  }
}
