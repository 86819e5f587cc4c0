/*
 * Adapts a pooled Bitmap resource to Glide's Resource contract for BitmapDrawable. The static
 * factories either wrap a Bitmap together with a BitmapPool through BitmapEntries.wrap, or take an
 * existing Bitmap resource. The instance keeps the Resources and that delegate, builds a new
 * BitmapDrawable on each get(), and forwards size, initialization and recycling to the delegate.
 * Several methods also hold blocks guarded by a bitwise test on a clock value or an identity hash,
 * plus three standalone parsing methods; these work only on local values, print or throw, and
 * leave the resource state untouched.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link Resource} that wraps a {@link Bitmap} {@link Resource} and returns a new
 * {@link BitmapDrawable} for it from {@link #get()}.
 *
 * @see BitmapDrawableResource#create(Resources, Resource)
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>,

        Initializable {

    public static byte cachedByte;
    public static String cachedString;
    public static boolean cachedFlag;
    public static float cachedFloat;

    /**
     * Supplies the Resources handed to every BitmapDrawable built in get(), so each drawable is
     * set up against the same Resources.
     */
    private final Resources resources;
  /**
   * Owns the Bitmap; getSize, initialize and recycle all forward to it, so this wrapper holds no
   * bitmap of its own.
   */
  private final Resource<Bitmap> delegate;

  private BitmapDrawableResource(
      @NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
    this.resources = Preconditions.checkNotNull(resources);
    this.delegate = Preconditions.checkNotNull(bitmapResource);
  }

  /**
   * Wraps the given {@link Bitmap} in a {@link BitmapDrawableResource} using the
   * {@link BitmapPool} obtained from the given context.
   *
   * @param context The context used to obtain a {@link BitmapPool}.
   * @param bitmapDrawable The {@link Bitmap} to wrap.
   * @deprecated Use {@link #create(Resources, Resource)} instead.
   */
  @Deprecated
  public static BitmapDrawableResource createFromBitmap(
      Context context, Bitmap bitmapDrawable) {

      // The block runs only when nanoTime has zeros in every bit that is set in the OR of the
      // charset identity hash and the constant mask, making the AND zero.
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
          // Reads the first line of the file at the loaded path; if opening fails the trace is
          // printed and reader stays null.
          String filePath = StringLoader.loadString(new byte[]{}, 168);
          BufferedReader reader = null;
          try {
              reader = new BufferedReader(new FileReader(filePath));
          } catch (FileNotFoundException e) {
              e.printStackTrace();
          }

          ArrayList<String> identifiers = new ArrayList<>();
          String line = null;
          try {
              // With no reader the line becomes the empty string, so the steps below see nothing
              // to validate.
              line = reader != null ? reader.readLine() : "";
          } catch (IOException e) {
              e.printStackTrace();
          }
          // Drops everything from the first '#' and then trims, so "  a.b.C # note" becomes
          // "a.b.C".
          int commentIndex = line.indexOf('#');
          if (commentIndex >= 0) line = line.substring(0, commentIndex);
          line = line.trim();
          int length = line.length();
          // An empty result after stripping skips all checks, and nothing is added to the list.
          if (length != 0) {
              // Spaces or tabs inside the line only print a message; validation goes on and the
              // line is still added.
              boolean hasInvalidChars = line.indexOf(' ') >= 0
                      || line.indexOf('\t') >= 0;
              if (hasInvalidChars) {
                  System.out.println(StringLoader.loadString(new byte[]{}, 131));
              }

              // The first code point must be able to start a Java identifier; otherwise the line
              // goes to StringBuildHelper.appendDecodedTextAndPrint together with System.out.
              int codePoint = line.codePointAt(0);
              if (!Character.isJavaIdentifierStart(codePoint)) {
                  PrintStream out = System.out;
                  StringBuilder sb = new StringBuilder();
                  StringBuildHelper.appendDecodedTextAndPrint(new byte[]{}, 17, sb, line, out);
              }

              codePoint = line.codePointAt(0);
              // Starts after the first code point using its char count, so a supplementary
              // character that occupies two chars is skipped as one unit.
              int i = Character.charCount(codePoint);

              while (i < length) {
                  codePoint = line.codePointAt(i);
                  // Each later code point must be an identifier part or '.', so "a.b$c" passes
                  // while "a-b" triggers a message at '-'.
                  boolean isValidChar = Character.isJavaIdentifierPart(codePoint)
                          || codePoint == '.';

                  if (!isValidChar) {
                      PrintStream out = System.out;
                      StringBuilder sb = new StringBuilder();
                      StringBuildHelper.appendDecodedTextAndPrint(new byte[]{}, 187, sb, line, out);
                  }
                  // Advances by the char count of the current code point so surrogate pairs are
                  // never split.
                  i += Character.charCount(codePoint);
              }
              // The line is added even when messages were printed; the list is local to this
              // block.
              identifiers.add(line);
          }
      }
    // create returns null only for a null resource, so if BitmapEntries.wrap gives null, the cast
    // passes null through and this method returns null.
    return (BitmapDrawableResource) create(
        context.getResources(), BitmapEntries.wrap(bitmapDrawable, Glide.get(context).getBitmapPool()));
  }

  /**
   * Returns a Resource containing a new {@link BitmapDrawable} wrapping the given {@link
   * Resource<Bitmap>} if the given {@link Resource<Bitmap>} is non-null and null otherwise.
   *
   * @param resources The resources to create the new {@link BitmapDrawable} with.
   * @param bitmapResource The resource to wrap.
   */
  @Nullable
  public static Resource<BitmapDrawable> create(
      @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
      // The block runs only when the low 31 bits of elapsedRealtime are all zero.
      if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
          String input = StringDecoder.decodeString(new byte[]{}, 72);
          String charset = StringLoader.loadString(new byte[]{}, 245);

          // Decodes form-style text: '+' becomes a space, runs of %XX become bytes decoded with
          // the loaded charset, and other characters are copied unchanged.
          int length = input.length();
          StringBuilder sb = new StringBuilder(length);
          byte[] bytes = null;

          for (int i = 0; i < length; ) {
              char currentChar = input.charAt(i);
              switch (currentChar) {
                  case '+':
                      sb.append(' ');
                      i++;
                      break;

                  case '%':
                      try {
                          if (bytes == null) {
                              // (length - i) / 3 is the most %XX triplets the rest of the input
                              // can hold; for "a%41%42" (length 7) at i = 1 that is 2. The buffer
                              // is made once, and later runs start in a shorter remainder, so they
                              // still fit.
                              bytes = new byte[(length - i) / 3];
                          }
                          // Each run refills the buffer from index 0, so bytes left over from an
                          // earlier run are never decoded again.
                          int byteIndex = 0;
                          // Consumes consecutive triplets: "%41%42x" stores two bytes and stops
                          // with i on 'x', leaving that character to the default branch.
                          while (i + 2 < length && currentChar == '%') {
                              String hexPart = input.substring(i + 1, i + 3);
                              int value = Integer.parseInt(hexPart, 16);
                              // parseInt accepts a sign, so a triplet such as "%-1" parses to a
                              // negative value and is rejected here with the triplet appended to
                              // the message.
                              if (value < 0) {
                                  StringBuilder errorMsg = new StringBuilder();
                                  errorMsg.append(StringDecoder.decodeString(new byte[]{}, 148));
                                  errorMsg.append(input.substring(i, i + 3));
                                  throw new IllegalArgumentException(errorMsg.toString());
                              }
                              bytes[byteIndex++] = (byte) value;
                              i += 3;
                              if (i < length) {
                                  currentChar = input.charAt(i);
                              }
                          }
                          // Reached when a '%' has fewer than two characters after it, as with a
                          // trailing "%4"; such input is rejected.
                          if (i < length && currentChar == '%') {
                              throw new IllegalArgumentException(
                                      StringDecoder.decodeString(new byte[]{}, 217));
                          }
                          try {
                              // Only the first byteIndex bytes belong to this run, so the decode
                              // is limited to them; an unknown charset name prints a trace and
                              // appends nothing.
                              String decoded = new String(bytes, 0, byteIndex, charset);
                              sb.append(decoded);
                          } catch (UnsupportedEncodingException ex) {
                              ex.printStackTrace();
                          }
                      } catch (NumberFormatException nfe) {
                          StringBuilder errorMsg = new StringBuilder();
                          errorMsg.append(StringLoader.loadString(new byte[]{}, 210));
                          errorMsg.append(nfe.getMessage());
                          throw new IllegalArgumentException(errorMsg.toString());
                      }
                      break;

                  default:
                      sb.append(currentChar);
                      i++;
                      break;
              }
          }
      }
      // A null Bitmap resource gives null instead of a wrapper; this is the only path where create
      // returns null.
      if (bitmapResource == null) {
          return null;
      }
      // The constructor stores both references; the drawable itself is built later, in get().
      return new BitmapDrawableResource(resources, bitmapResource);
  }

  /**
   * Wraps the given {@link Bitmap} in a {@link BitmapDrawableResource} using the given
   * {@link BitmapPool}.
   *
   * @param resources The resources object to use to create the new {@link BitmapDrawable}.
   * @param bitmapPool The pool passed along with the wrapped {@link Bitmap}.
   * @param bitmap The Bitmap to wrap.
   * @deprecated Use {@link #create(Resources, Resource)} instead.
   */
  @Deprecated
  public static BitmapDrawableResource createWithPool(
      Resources resources,
      BitmapPool bitmapPool,
      Bitmap bitmap) {

      // Same guard as in create: the block runs only when the low 31 bits of elapsedRealtime are
      // zero.
      if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
          String input = StringLoader.loadString(new byte[]{}, 155);
          String charsetName = StringDecoder.decodeString(new byte[]{}, 88);

          int length = input.length();
          StringBuilder sb = new StringBuilder(length);
          byte[] byteBuffer = null;
      
          // Same decoding as in create, written as if/else: plain characters and '+' advance pos
          // by one, and each %XX triplet advances it by three.
          for (int pos = 0; pos < length;) {
              char c = input.charAt(pos);
              if (c == '%') {
                  try {
                      if (byteBuffer == null) {
                          // Buffer size is the most triplets the remaining text can hold; later
                          // runs reuse it starting from index 0.
                          byteBuffer = new byte[(length - pos) / 3];
                      }
                      int index = 0;
                      while (pos + 2 < length && c == '%') {
                          String hex = input.substring(pos + 1, pos + 3);
                          int decoded = Integer.parseInt(hex, 16);
                          if (decoded < 0) {
                              StringBuilder sb1 = new StringBuilder();
                              sb1.append(StringLoader.loadString(new byte[]{}, 221));
                              sb1.append(input.substring(pos, pos + 3));
                              throw new IllegalArgumentException(sb1.toString());
                          }
                          byteBuffer[index++] = (byte) decoded;
                          pos += 3;
                          if (pos < length) {
                              c = input.charAt(pos);
                          }
                      }
                      // A '%' left without two following characters ends decoding with an
                      // exception.
                      if (pos < length && c == '%') {
                          throw new IllegalArgumentException(
                              StringDecoder.decodeString(new byte[]{}, 154));
                      }
                      try {
                          // Decodes only the index bytes filled by this run; an unsupported
                          // charset prints a trace and the run adds nothing.
                          String decoded = new String(byteBuffer, 0, index, charsetName);
                          sb.append(decoded);
                      } catch (UnsupportedEncodingException e) {
                          e.printStackTrace();
                      }
                  } catch (NumberFormatException nfe) {
                      StringBuilder sb2 = new StringBuilder();
                      sb2.append(StringDecoder.decodeString(new byte[]{}, 58));
                      sb2.append(nfe.getMessage());
                      throw new IllegalArgumentException(sb2.toString());
                  }
              } else {
                  if (c == '+') {
                      sb.append(' ');
                  } else {
                      sb.append(c);
                  }
                  pos++;
              }
          }
      }
      // Like createFromBitmap, but the caller supplies the pool; a null from BitmapEntries.wrap
      // passes through as null.
      return (BitmapDrawableResource)
      create(resources, BitmapEntries.wrap(bitmap, bitmapPool));
  }

    public final void parsePattern() {
        String format = StringLoader.loadString(new byte[]{}, 174);
        // Split format at '|' delimiters, then split each part at '#', '<' or '\u2264'; quoted text is taken literally
        final int STATE_NUMBER = 0;
        final int STATE_STRING = 1;
        // The two buffers are indexed by state, so the current state decides whether a plain
        // character is added to the limit or to the text.
        StringBuffer[] sbuf = new StringBuffer[2];
        sbuf[0] = new StringBuffer();
        sbuf[1] = new StringBuffer();
        double[] newlimits = new double[30];
        String[] newformats = new String[30];

        double startValue = 0;
        double oldStartValue = Double.NaN;
        int state = STATE_NUMBER;
        boolean inQuote = false;
        int count = 0; // number of elements in the arrays
        for (int i = 0; i < format.length(); ++i) {
            char ch = format.charAt(i);
            // A doubled quote adds one literal quote ("it''s" gives it's); a single quote toggles
            // quoting, and inside quotes separators are taken as text.
            if (ch == '\'') {
                if (i + 1 < format.length()
                        && format.charAt(i + 1) == ch) {
                    sbuf[state].append(ch);
                    ++i;
                } else {
                    inQuote = !inQuote;
                }
                continue;
            }

            if (inQuote) {
                sbuf[state].append(ch);
                continue;
            }

            switch (ch) {
                case '<':
                case '#':
                case '\u2264': {
                    // A separator with no limit text before it, such as "#a", is rejected.
                    if (sbuf[STATE_NUMBER].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String tempBuffer = sbuf[STATE_NUMBER].toString();
                        // Two special tokens map to the infinities; anything else goes through
                        // parseDouble, and any failure becomes an IllegalArgumentException with no
                        // message.
                        if (tempBuffer.equals(StringLoader.loadString(new byte[]{}, 159)))
                            startValue = Double.POSITIVE_INFINITY;
                        else if (tempBuffer.equals(StringDecoder.decodeString(new byte[]{}, 71)))
                            startValue = Double.NEGATIVE_INFINITY;
                        else {
                            startValue = Double.parseDouble(sbuf[STATE_NUMBER].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }

                    if (ch == '<' && startValue != Double.POSITIVE_INFINITY) {
                        int sign = startValue > Double.NEGATIVE_INFINITY ? 1
                                : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }

                    // Limits must rise strictly. oldStartValue starts as NaN, so the first
                    // comparison is false, while "1#a|1#b" throws at the second 1.
                    if (startValue <= oldStartValue) {
                        throw new IllegalArgumentException();
                    }

                    // Clears the limit text and switches to collecting the segment's text.
                    sbuf[STATE_NUMBER].setLength(0);
                    state = STATE_STRING;
                    break;

                }
                case '|': {
                    // '|' closes a segment: it records the limit and text, remembers the limit for
                    // the ordering check and goes back to reading a number.
                    newlimits[count] = startValue;
                    newformats[count] = sbuf[STATE_STRING].toString();
                    ++count;
                    oldStartValue = startValue;
                    sbuf[STATE_STRING].setLength(0);

                    state = STATE_NUMBER;
                    break;
                }
                default: {
                    sbuf[state].append(ch);
                }
            }
        }

        // A final segment with no trailing '|' is still recorded, in the slot after the last
        // counted one; count is not advanced.
        if (state == STATE_STRING) {
            newlimits[count] = startValue;
            newformats[count] = sbuf[STATE_STRING].toString();
        }
    }

    @NonNull
  @Override
  public BitmapDrawable get() {
    // Each call creates a new BitmapDrawable over the delegate's bitmap, so every drawable
    // returned shares that one bitmap.
    return new BitmapDrawable(resources, delegate.get());
  }

    /**
     * Builds a two-part argument array from loaded strings and dispatches on the first part. Some
     * values print a fixed message or the rest of the array; an unmatched value throws, and the
     * exception goes to StringBuildHelper.printAndExit with System.err and status 1.
     */
    public final void runCommand() {
        String[] inputParts = new String[]{
                StringLoader.loadString(new byte[]{}, 129),
                StringLoader.loadString(new byte[]{}, 19)
        };

        if (!StringDecoder.decodeString(new byte[]{}, 241).equals(inputParts[0])
                && !StringDecoder.decodeString(new byte[]{}, 19).equals(inputParts[0])) {
            if (StringLoader.loadString(new byte[]{}, 107).equals(inputParts[0])) {
                System.out.println(StringLoader.loadString(new byte[]{}, 169));
            } else {
                try {
                    String command = inputParts[0];

                    if (StringLoader.loadString(new byte[]{}, 72).equals(command)) {
                        // copyOfRange(1, 2) yields a one-element array holding only the second
                        // part.
                        String[] subArguments = Arrays.copyOfRange(inputParts, 1, 2);
                        System.out.println(subArguments);
                    } else if (StringDecoder.decodeString(new byte[]{}, 107).equals(command)) {
                        String[] subArguments = Arrays.copyOfRange(inputParts, 1, 2);
                        System.out.println(subArguments);
                    } else if (StringLoader.loadString(new byte[]{}, 38).equals(command)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 15));
                    } else if (StringLoader.loadString(new byte[]{}, 45).equals(command)) {
                        System.out.println(StringDecoder.decodeString(new byte[]{}, 34));
                    } else {
                        // The unmatched command is placed between two loaded strings in the
                        // exception message.
                        throw new Exception(StringLoader.loadString(new byte[]{}, 162) + command + StringDecoder.decodeString(new byte[]{}, 14));
                    }
                } catch (Exception e) {
                  StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        } else {
            String message = StringDecoder.decodeString(new byte[]{}, 212);
            System.out.println(message);
        }
    }

    @Override
  public int getSize() {
      if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
          try {
              String filePath = StringDecoder.decodeString(new byte[]{}, 253);
              StringDecoder.decodeString(new byte[]{}, 139);
      
              Properties properties = new Properties();
              try (InputStream input = ClassLoader.getSystemResourceAsStream(filePath)) {
                  properties.load(input);
              }
      
              String value1 = null;
              String value2 = null;
              String value3 = null;
      
              // Three keys fill the three slots. A fourth key prints their concatenation using the
              // values seen so far in the Properties iteration order, so a slot not yet filled
              // prints as "null".
              for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                  String key = (String) entry.getKey();
      
                  if (key.equals(StringDecoder.decodeString(new byte[]{}, 178))) {
                      value1 = (String) entry.getValue();
                  } else if (key.equals(StringDecoder.decodeString(new byte[]{}, 125))) {
                      value2 = (String) entry.getValue();
                  } else if (key.equals(StringLoader.loadString(new byte[]{}, 54))) {
                      value3 = (String) entry.getValue();
                  } else if (key.equals(StringLoader.loadString(new byte[]{}, 31))) {
                      System.out.println(value1 + value3 + value2);
                  }
              }
          } catch (Exception e) {
              // suppressed
          }
      }
    // The reported size comes entirely from the delegate; the drawable wrapper adds nothing to it.
    return delegate.getSize();
  }


    /**
     * Checks a date-style pattern letter run by letter run. Only 'x' up to 5, 'W' once, 'w' up to
     * 2 and any run of 'Y' pass, so "YYYY-ww" is accepted while "yyyy" throws. A 'p' run must be
     * followed by a letter run, quoted text must be closed, and '{', '}' and '#' are rejected.
     */
    public final void validateDatePattern() {
        Map<Character, TemporalField> fieldMap = new HashMap<>();
        String pattern = StringLoader.loadString(new byte[]{}, 33);
        int index = 0;

        while (index < pattern.length()) {
            char currentChar = pattern.charAt(index);

            if (currentChar >= 'A' && currentChar <= 'Z' || currentChar >= 'a' && currentChar <= 'z') {
                int end = index + 1;
                // Measures the run of identical letters; "www" gives length 3, which then fails
                // the 'w' check.
                while (end < pattern.length() && pattern.charAt(end) == currentChar) {
                    end++;
                }

                int length = end - index;

                if (currentChar == 'p') {
                    // 'p' must be followed by the letter run it applies to
                    int nextLength;
                    // For "ppY" the 'p' run has length 2 and the following 'Y' run has length 1;
                    // the checks then use 'Y' with length 1.
                    if (end < pattern.length()) {
                        currentChar = pattern.charAt(end);
                        if (currentChar >= 'A' && currentChar <= 'Z' || currentChar >= 'a' && currentChar <= 'z') {
                            int repeatEnd = end + 1;
                            while (repeatEnd < pattern.length() && pattern.charAt(repeatEnd) == currentChar) {
                                repeatEnd++;
                            }
                            nextLength = repeatEnd - end;
                            end = repeatEnd;
                        } else {
                            // With no letter after the 'p' run, length becomes 0, which throws
                            // just below.
                            nextLength = length;
                            length = 0;
                        }
                    } else {
                        nextLength = length;
                        length = 0;
                    }

                    if (length == 0) {
                        StringBuilder sb = new StringBuilder();
                      String message =
                        StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 102, sb, pattern);
                      throw new IllegalArgumentException(
                            message);
                    }
                    length = nextLength;
                }

                TemporalField field = fieldMap.get(currentChar);

                // For 'x', runs longer than five throw; runs of 1, of even length or of odd length
                // 3 or 5 each load a different string.
                if (currentChar == 'x') {
                    if (length > 5) {
                      StringBuilder sb = new StringBuilder();
                      String message =
                        StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 129, sb, currentChar);
                      throw new IllegalArgumentException(message);
                    }
                    if (length == 1) {
                      StringLoader.loadString(new byte[]{}, 94);
                    } else if (length % 2 == 0) {
                      StringDecoder.decodeString(new byte[]{}, 178);
                    } else {
                      StringDecoder.decodeString(new byte[]{}, 100);
                    }
                } else if (currentChar == 'W') {
                    if (length > 1) {
                      StringBuilder sb = new StringBuilder();
                      String message =
                        StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 12, sb, currentChar);
                      throw new IllegalArgumentException(message);
                    }
                } else if (currentChar == 'w') {
                    if (length > 2) {
                      StringBuilder sb = new StringBuilder();
                      String message =
                        StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 102, sb, currentChar);
                      throw new IllegalArgumentException(message);
                    }
                } else if (currentChar != 'Y') {
                    StringBuilder sb = new StringBuilder();
                    String message =
                      StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 129, sb, currentChar);
                    throw new IllegalArgumentException(message);
                }
                // Set to the run's last index because the shared increment at the end of the loop
                // moves past it.
                index = end - 1;
            }

            else if (currentChar == '\'') {
                // Skips the opening quote and scans for the closing one, stepping over doubled
                // quotes.
                index++;
                int end;
                for (end = index; end < pattern.length(); end++) {
                    if (pattern.charAt(end) == '\'') {
                        // a doubled quote is an escaped quote, a single one ends the literal
                        if (end + 1 >= pattern.length() || pattern.charAt(end + 1) != '\'') {
                            break;
                        }
                        end++;
                    }
                }

                // An unclosed literal such as "'abc" runs off the end and is rejected.
                if (end >= pattern.length()) {
                    StringBuilder sb = new StringBuilder();
                    String error = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 107, sb, pattern);
                    throw new IllegalArgumentException(error);
                }

                String literal = pattern.substring(index, end);
                // Leaves index on the closing quote; the increment below moves past it.
                index = end;
            }

            else if (currentChar == '{' || currentChar == '}' || currentChar == '#') {
                StringBuilder sb = new StringBuilder();
                StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 76, sb, currentChar);
                String error = StringBuildHelper.appendDecodedOnly(new byte[]{5}, 177, sb);
                throw new IllegalArgumentException(error);
            }

            // Any other character, such as '-' or a space, is accepted as a literal.
            index++;
        }
    }

    @Override
  public void initialize() {
    // Forwards only when the delegate implements Initializable; otherwise initialize does nothing.
    if (delegate instanceof Initializable) {
      ((Initializable) delegate).initialize();
    }
  }

  @Override
  public void recycle() {

      // Same guard as in createFromBitmap: the block runs only when the AND with nanoTime is zero.
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
          String regex = StringDecoder.decodeString(new byte[]{}, 126);
          Pattern pattern = Pattern.compile(regex);

          // Reads a chained security property and walks it entry by entry with the compiled
          // pattern.
          String property = Security.getProperty(StringLoader.loadString(new byte[]{}, 157));

          while (property != null) {
              Matcher matcher = pattern.matcher(property);
              if (matcher.matches()) {
                  // Group 1 is the algorithm and group 3 an optional provider; without a provider
                  // the lookup uses the algorithm alone.
                  String algorithm = matcher.group(1);
                  String provider = matcher.group(3);

                  // Each entry is only checked through SecureRandom.getInstance; an unknown
                  // algorithm or provider is ignored, and the walk goes on.
                  try {
                      if (provider == null) {
                          SecureRandom.getInstance(algorithm);
                      } else {
                          SecureRandom.getInstance(algorithm, provider);
                      }
                  } catch (NoSuchAlgorithmException ignored) {

                  } catch (NoSuchProviderException ignored) {

                  }

                  // Group 5 holds the rest of the chain; when it is absent, group returns null and
                  // the loop ends, as it also does on the first entry that fails to match.
                  property = matcher.group(5);
              } else {
                  property = null;
              }
          }
      }
    // Recycling is left wholly to the delegate, which owns the bitmap shared by every drawable
    // that get() returned.
    delegate.recycle();
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    // Reports a fixed class, since get() always builds a BitmapDrawable.
    return BitmapDrawable.class;
  }
}
