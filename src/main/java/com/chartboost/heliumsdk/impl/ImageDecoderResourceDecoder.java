/*
 * Decodes an ImageDecoder source into a resource. decode reads the allocation, downsample,
 * hardware and color-space options once, then passes them, captured in a header listener, to the
 * subclass's decodeResource. When the image header arrives, that listener picks the hardware or
 * software allocator, applies the low-RAM memory policy when asked, sizes the output through the
 * downsample strategy and sets a target color space. These settings take effect only if the
 * subclass hands the listener to ImageDecoder. The listener also carries helper methods that parse
 * pattern strings, read files and inspect the default key store, and onHeaderDecoded calls none of
 * them.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.engine.Resource;
import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base class for {@link android.graphics.ImageDecoder} backed {@link ResourceDecoder}s
 *
 * @param <T> The type of resource returned by this decoder.
 */
@RequiresApi(Build.VERSION_CODES.P)
public abstract class ImageDecoderResourceDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
  /**
   * Resolved once, when the class is initialized, through StringLoader with an empty byte array
   * and index 252.
   */
  private static final String unusedLabel = StringLoader.loadString(new byte[] {}, 252);
  private boolean pendingFlag;
  /**
   * Default instance consulted inside the header listener to decide whether ImageDecoder may use
   * the hardware allocator for this request.
   */
  public final HardwareConfigState hardwareConfigState = HardwareConfigState.getDefault();

  /**
   * Returns whatever the subclass's decodeResource returns, which may be null. The four option
   * values are read here, before decoding starts, and the anonymous listener captures them as
   * final locals, so every header callback for this call sees the same settings.
   */
  @Nullable
  @Override
  public final Resource<T> decode(
      @NonNull ImageDecoder.Source source, int requestWidth, int requestHeight, @NonNull final TypedMap options)
      throws IOException {
    // May be null when the option is absent; the listener compares it with == against
    // PREFER_LOW_MEMORY, so null simply leaves the decoder's default memory policy in place.
    final AllocationPolicy allocationPolicy = options.get(BitmapDownsampler.ALLOCATION_POLICY);
    // Precondition: this option must be present, because the listener calls getScaleFactor on it
    // without a null check.
    final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.DOWNSAMPLE_STRATEGY);
    // The null check runs before the boolean is unboxed, so an absent ALLOW_HARDWARE option counts
    // as false instead of throwing during unboxing.
    final boolean hardwareAllowed =
        options.get(BitmapDownsampler.ALLOW_HARDWARE) != null
            && options.get(BitmapDownsampler.ALLOW_HARDWARE);
    // Null or any value other than DISPLAY_P3 leads the listener to choose sRGB.
    final PreferredColorSpace preferredColorSpace = options.get(BitmapDownsampler.COLOR_SPACE);
    // The subclass performs the actual decode; the listener below is the only place the requested
    // size and options reach ImageDecoder.
    return decodeResource(
        source,
        requestWidth,
        requestHeight,
        new ImageDecoder.OnHeaderDecodedListener() {

          public static String cachedText;
          private static byte cachedByte;
          public int cachedCount;
          public char cachedChar;

          // Walks ten format slots and appends a token for each non-null entry: a fixed token for
          // a standard number instance, or a token plus the pattern for a DecimalFormat,
          // ChoiceFormat or SimpleDateFormat.
          private static void buildFormatPattern() {
            String[] shortArr = new String[]{"", StringDecoder.decodeString(new byte[] {}, 117), StringDecoder.decodeString(new byte[] {}, 147), StringLoader.loadString(new byte[] {}, 19), StringLoader.loadString(new byte[] {}, 39)};
            int[] intArr = new int[] {};
            Format[] formatArr = new Format[10];
            StringBuilder builder = new StringBuilder();
            // A closing brace is appended after every slot, whether or not a format was found
            // there, so a finished run adds exactly ten '}' characters.
            for (int index = 0; index < 10; index++) {
              Format format = formatArr[index];
              if (format != null) {
                // The standard number instances are tested in a fixed order and the first equal
                // one decides the token. A DecimalFormat or ChoiceFormat that equals none of them
                // falls through to writing its own pattern.
                if (format instanceof NumberFormat) {
                  if (format.equals(NumberFormat.getInstance(null))) {
                    builder.append(StringLoader.loadString(new byte[] {}, 151));
                  } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                    builder.append(StringLoader.loadString(new byte[] {}, 96));
                  } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                    builder.append(StringLoader.loadString(new byte[] {}, 242));
                  } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                    builder.append(StringLoader.loadString(new byte[] {}, 93));
                  } else if (format instanceof DecimalFormat) {
                    builder.append(StringDecoder.decodeString(new byte[] {}, 103));
                    builder.append(((DecimalFormat) format).toPattern());
                  } else if (format instanceof ChoiceFormat) {
                    builder.append(StringLoader.loadString(new byte[] {}, 244));
                    builder.append(((ChoiceFormat) format).toPattern());
                  }
                  // It's a DateFormat, so we handle SimpleDateFormat
                } else if (format instanceof DateFormat) {
                  // i is declared outside the loop so that, once the loop ends, it tells which of
                  // the five styles matched; i equal to 5 means none did.
                  int i;
                  for (i = 0; i < 5; i++) {
                    if (format.equals(DateFormat.getDateInstance(intArr[i], null))) {
                      builder.append(StringDecoder.decodeString(new byte[] {}, 145));
                      break;
                    } else if (format.equals(DateFormat.getTimeInstance(intArr[i], null))) {
                      builder.append(StringDecoder.decodeString(new byte[] {}, 22));
                      break;
                    }
                  }
                  // With no style matched, only a SimpleDateFormat adds its pattern. A match at
                  // index 0 adds nothing more, while any other index adds a comma and the name
                  // from shortArr at that index, whose first entry is empty for this reason.
                  if (i >= 5) {
                    if (format instanceof SimpleDateFormat) {
                      builder.append(StringLoader.loadString(new byte[] {}, 83));
                      builder.append(((SimpleDateFormat) format).toPattern());
                    }
                  } else if (i != 0) {
                    builder.append(',');
                    builder.append(shortArr[i]);
                  }
                }
              }
              builder.append('}');
            }
          }

          // Checks each class in classArr in turn. It must resolve by name to the very same Class
          // object without initialization, it must be an interface, and it must not repeat. Any
          // failed check throws IllegalArgumentException. A second pass then records modifier bits
          // and the package prefix of the first non-public class.
          public static void verifyInterfaces() {
            Class<?>[] classArr = new Class[] {String.class, String.class, String.class, String.class, String.class};
            // An IdentityHashMap compares Class objects by reference, which is the right equality
            // for classes, and it is sized to the array length.
            IdentityHashMap<Class<?>, Boolean> map =
                    new IdentityHashMap<Class<?>, Boolean>(classArr.length);
            Object next = null;
            for (Class<?> context : classArr) {
              Class<?> k = null;
              try {
                // A ClassNotFoundException leaves k null, and the identity check below then
                // rejects the class.
                k =
                    Class.forName(
                        context.getName(), false, null);
              } catch (ClassNotFoundException unused) {
              }
              if (k != context) {
                StringBuilder stringBuilder =
                    StringBuildHelper.newBuilderClass(context);
                String name = StringBuildHelper.appendDecodedOnly(new byte[] {}, 9, stringBuilder);
                throw new IllegalArgumentException(name);
              }
              if (!k.isInterface()) {
                StringBuilder stringBuilder =
                    new StringBuilder().append(k.getName());
                String name=StringBuildHelper.appendDecodedReturn(new byte[] {}, 77, stringBuilder);
                throw new IllegalArgumentException(name);
              }

              // put returns the earlier value when the class was already recorded, so a non-null
              // result marks a duplicate.
              if (map.put(k, Boolean.TRUE) != null) {
                String name=StringDecoder.decodeString(new byte[] {}, 221) + k.getName();
                throw new IllegalArgumentException(name);
              }
            }
            // 17 is Modifier.PUBLIC (1) plus Modifier.FINAL (16); any non-public class drops the
            // PUBLIC bit and leaves 16.
            int modifiers = 17;
            for (Class<?> cls : classArr) {
              if (!Modifier.isPublic(cls.getModifiers())) {
                modifiers = 16;
                String name = cls.getName();
                // 46 is the character code of '.', so the substring up to and including the last
                // dot is the package prefix; for example "java.lang.String" gives "java.lang.",
                // and a name with no dot gives an empty prefix.
                int i = name.lastIndexOf(46);
                String dot = "";
                if (i != -1) {
                  dot = name.substring(0, i + 1);
                }
                if (next == null) {
                  next = dot;
                }
              }
            }
            // Prints the modifier value only when no non-public class set a prefix.
            if (next == null) {
              StringBuildHelper.printIntConcat(modifiers, "", System.out);
            }
          }

          // Reads just the first line of a file, strips everything from the first '#', trims it
          // and checks that the rest is one dotted Java identifier. The error text it prints stays
          // null when the identifier is valid.
          public static void readFirstIdentifier() {
            String error = null;
            BufferedReader readBuf = null;
            try {
              readBuf = new BufferedReader(new FileReader(StringDecoder.decodeString(new byte[] {}, 87)));
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            }
            ArrayList<String> identifiers = new ArrayList<String>();
            String line = null;
            try {
              // A failed open leaves readBuf null, which is treated here as end of input, so the
              // method returns without printing.
              line = readBuf != null ? readBuf.readLine() : null;
            } catch (IOException e) {
              e.printStackTrace();
            }
            if (line == null) {
              return;
            }
            int commentIndex = line.indexOf('#');
            int offset = 0;
            String content;
            // For example, "a.b.C # note" keeps "a.b.C ", and trimming then yields "a.b.C".
            if (commentIndex >= 0) {
              content = line.substring(0, commentIndex);
            } else {
              content = line;
            }

            String identifier = content.trim();
            int length = identifier.length();
            // An empty or comment-only line prints nothing. Every later failing check overwrites
            // error, so only the last failure found is printed.
            if (length != 0) {
              if (identifier.indexOf(' ') >= 0 || identifier.indexOf('\t') >= 0) {
                error = StringDecoder.decodeString(new byte[] {}, 254);
              }
              int codePoint = identifier.codePointAt(0);
              if (!Character.isJavaIdentifierStart(codePoint)) {
                error = StringDecoder.decodeString(new byte[] {}, 94);
              }

              // The loop advances by Character.charCount so that a supplementary character stored
              // as a surrogate pair is checked as one code point.
              for (offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(codePoint)) {
                codePoint = identifier.codePointAt(offset);
                // Code point 46 ('.') is allowed between identifier parts, so a dotted name such
                // as "a.b" passes.
                if (!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) {
                  error = StringLoader.loadString(new byte[] {}, 70);
                }
              }

              identifiers.add(identifier);
              System.out.println(error);
            }
          }

          /**
           * Validates a date pattern, throwing an IllegalArgumentException if
           * it is invalid.
           */
          public final void validateDatePattern() {
            // Scans the pattern one run at a time. Letters form field runs whose lengths are
            // checked, quoted text is skipped as a literal, and any other non-letter passes
            // through except '{', '}' and '#'.
            HashMap<Character, TemporalField> symbols = new HashMap<Character, TemporalField>();

            String pattern = StringDecoder.decodeString(new byte[] {}, 190);

            for (int i = 0; i < pattern.length(); i++) {
              char c = pattern.charAt(i);

              // If it is not a letter, it is a literal string, so continue.
              if (!((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z'))) {
                // If it is a single quote (literal string - includes unmatched quotes)
                if (c == '\'') {
                  // Starting at i+1, skip until matching quote.
                  i++;
                  // i has already moved past the opening quote, so j searches for the closing
                  // quote; a doubled '' inside the literal is an escaped quote and is stepped
                  // over.
                  int j = i;
                  for (; j < pattern.length(); j++) {
                    if (pattern.charAt(j) == '\'') {
                      if (j + 1 < pattern.length() && pattern.charAt(j + 1) == '\'') {
                        j++;
                        continue;
                      }
                      else {
                        break;
                      }
                    }
                  }
                  // Reaching the end without a closing quote means the literal is unterminated,
                  // which is rejected with the pattern in the message.
                  if (j >= pattern.length()) {
                    StringBuilder error = new StringBuilder();
                    String name = StringBuildHelper.appendDecodedTextReturn(new byte[] {}, 76, error, pattern);
                    throw new IllegalArgumentException(name);
                  }

                  // The literal excludes both delimiting quotes but keeps escaped quotes doubled;
                  // for example, 'it''s' yields it''s.
                  String literal = pattern.substring(i, j);

                  // Continue after the literal string.
                  i = j;
                  continue;
                }
                else if (c == '{' || c == '}' || c == '#') {
                  StringBuilder error = new StringBuilder();
                  StringBuildHelper.appendDecodedCharNoReturn(new byte[] {}, 109, error, c);
                  String message = StringBuildHelper.appendDecodedReturn(new byte[] {}, 29, error);
                  throw new IllegalArgumentException(message);
                }
                continue;
              }

              // Determine how many times the character is repeated.
              int count = 1;
              // Counts the run of identical letters starting at i; for example, "wwx" gives count
              // 2 for 'w'.
              while (i + count < pattern.length() && pattern.charAt(i + count) == c) {
                count++;
              }
              int end = i + count;

              // 'p' must be followed by the field it pads; that field's run is used instead.
              if (c == 'p') {
                // A run of 'p' borrows the letter run that follows it, so the following field's
                // letter and length replace 'p' and its count; "ppw" checks 'w' with count 1. A
                // 'p' at the end or before a non-letter has no field and throws.
                int fieldCount = 0;
                if (end < pattern.length()) {
                  c = pattern.charAt(end);
                  if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                    int fieldEnd = end + 1;
                    while (fieldEnd < pattern.length() && pattern.charAt(fieldEnd) == c) {
                      fieldEnd++;
                    }
                    fieldCount = fieldEnd - end;
                    end = fieldEnd;
                  }
                }
                if (fieldCount == 0) {
                  StringBuilder error = new StringBuilder();
                  String name = StringBuildHelper.appendDecodedPatternMessage(new byte[] {}, 15, error, pattern);
                  throw new IllegalArgumentException(name);
                }
                count = fieldCount;
              }

              // Find the corresponding date field
              TemporalField field = symbols.get(c);

              // Special handling of certain fields
              if (c == 'x') {
                // 'x' supports up to 5 characters: xxxxx
                if (count > 5) {
                  StringBuilder error = new StringBuilder();
                  String name = StringBuildHelper.appendDecodedCharOnly(new byte[] {}, 213, error, c);
                  throw new IllegalArgumentException(name);
                }

                // For 'x', a count of 1, an even count or an odd count above 1 each selects a
                // different text; counts above 5 have already been rejected.
                if (count == 1) {
                  StringDecoder.decodeString(new byte[] {}, 58);
                }
                else if (count % 2 == 0) {
                  StringLoader.loadString(new byte[] {}, 61);
                }
                else {
                  StringLoader.loadString(new byte[] {}, 246);
                }
              }
              else if (c == 'W') {
                // W supports a single character only
                if (count > 1) {
                  StringBuilder error = new StringBuilder();
                  String name = StringBuildHelper.appendDecodedCharOnly(new byte[] {}, 47, error, c);
                  throw new IllegalArgumentException(name);
                }
              }
              else if (c == 'w') {
                // w supports up to 2 characters: ww
                if (count > 2) {
                  StringBuilder error = new StringBuilder();
                  String name = StringBuildHelper.appendDecodedCharReturn(new byte[] {}, 189, error, c);
                  throw new IllegalArgumentException(name);
                }
              }
              else if (c == 'Y') {
                // Y is accepted at any length
              }
              else {
                StringBuilder error = new StringBuilder();
                String message = StringBuildHelper.appendDecodedCharReturn(new byte[] {}, 185, error, c);
                throw new IllegalArgumentException(message);
              }

              // Setting i to end - 1 lets the loop increment land on the first character after the
              // run, including any field that a 'p' padded.
              i = end - 1;
            }
          }

          /** Parses and validates a set of threshold strings */
          public final void parseThresholds() {
            // Splits the pattern into limit/text pairs of the form limit#text|limit<text.
            // segments[0] collects the limit, segments[1] the text, and part says which one is
            // being filled.
            String patternString = StringLoader.loadString(new byte[] {}, 209);

            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < segments.length; i++) {
              segments[i] = new StringBuffer();
            }

            boolean inQuote = false;
            int segIndex = 0;
            int part = 0;
            double startValue = 0;
            double oldStartValue = Double.NaN;

            // Fixed capacity of 30 entries: a thirty-first '|' would index past the end of these
            // arrays and throw ArrayIndexOutOfBoundsException.
            double[] tempLimits = new double[30];
            String[] tempSubjects = new String[30];

            for (int i = 0; i < patternString.length(); ++i) {
              char ch = patternString.charAt(i);
              if (ch == '\'') {
                // Two quotes in a row stand for one literal quote and do not toggle inQuote; a
                // single quote starts or ends quoted text, whose characters are copied as they
                // are.
                if (i + 1 < patternString.length() && patternString.charAt(i + 1) == ch) {
                  segments[part].append(ch);
                  ++i; // Skip over the escaped char (the second ''').
                }
                else {
                  inQuote = !inQuote;
                }
              }
              else if (inQuote) {
                segments[part].append(ch);
              }
              else if (ch == '<' || ch == '#' || ch == '\u2264') {
                // A separator with no limit text before it is rejected.
                if (segments[0].length() == 0) {
                  throw new IllegalArgumentException();
                }

                String tempBuffer = segments[0].toString();

                try {
                  // Two decoded tokens map to positive and negative infinity; any other text must
                  // parse as a double, and a parse failure is rethrown as
                  // IllegalArgumentException.
                  if (tempBuffer.equals(StringDecoder.decodeString(new byte[] {}, 141))) {
                    startValue = Double.POSITIVE_INFINITY;
                  }
                  else if (tempBuffer.equals(StringDecoder.decodeString(new byte[] {}, 132))) {
                    startValue = Double.NEGATIVE_INFINITY;
                  }
                  else {
                    startValue = Double.parseDouble(segments[0].toString());
                  }
                }
                catch (Exception e) {
                  throw new IllegalArgumentException();
                }

                if (ch == '<' && startValue != Double.POSITIVE_INFINITY) {
                  int direction = startValue > Double.NEGATIVE_INFINITY ? 1
                      : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
                }

                // Limits must be strictly increasing.
                if (startValue <= oldStartValue) {
                  throw new IllegalArgumentException();
                }

                segments[0].setLength(0);

                part = 1;
              }
              else if (ch == '|') {
                // '|' closes a pair: it stores the current limit and text, clears the text buffer,
                // switches back to collecting a limit, and remembers the limit for the ordering
                // check.
                tempLimits[segIndex] = startValue;
                tempSubjects[segIndex] = segments[1].toString();
                ++segIndex;
                segments[1].setLength(0);
                part = 0;
                oldStartValue = startValue;
              }
              else {
                segments[part].append(ch);
              }

            }
            // A pattern that ends while collecting text stores that final pair, because no '|'
            // follows it to do so.
            if (part == 1) {
              tempLimits[segIndex] = startValue;
              tempSubjects[segIndex] = segments[1].toString();
            }
          }

          @SuppressLint("Override")
          @Override
          public void onHeaderDecoded(
              @NonNull ImageDecoder decoder,
              @NonNull ImageDecoder.ImageInfo info,
              @NonNull ImageDecoder.Source source) {
            // The hardware allocator is chosen only when the shared config state allows it for the
            // requested size, the ALLOW_HARDWARE option and no EXIF orientation; otherwise
            // decoding uses software memory.
            if (hardwareConfigState.isHardwareAllowed(
                requestWidth,
                requestHeight,
                hardwareAllowed,
                /* isExifOrientationRequired= */ false)) {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
            } else {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            }
            // The low-RAM policy is applied only for PREFER_LOW_MEMORY; any other policy, or null,
            // keeps ImageDecoder's default.
            if (allocationPolicy == AllocationPolicy.PREFER_LOW_MEMORY) {
              decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }
            // The partial-image listener below decides what happens when the image data turns out
            // to be incomplete.
            decoder.setOnPartialImageListener(
                new ImageDecoder.OnPartialImageListener() {
                  private int[] cachedIndexes;

                  /** Parses and validates a set of range strings */
                  public static void parseRanges() {
                    String patternString = StringLoader.loadString(new byte[] {}, 22);

                    StringBuffer[] segments = new StringBuffer[2];
                    for (int i = 0; i < segments.length; i++) {
                      segments[i] = new StringBuffer();
                    }

                    boolean inQuote = false;
                    int part = 0;

                    // Holds at most 30 pairs; one more '|' than that would index past the end.
                    double[] tempUpperLimits = new double[30];
                    String[] tempSubjects = new String[30];

                    int previousUpperLimitIndex = 0;
                    double previousUpperLimit = Double.NaN;

                    double currentUpperLimit = 0;
                    for (int i = 0; i < patternString.length(); ++i) {
                      char ch = patternString.charAt(i);
                      if (ch == '\'') {
                        if (i + 1 < patternString.length() && patternString.charAt(i + 1) == ch) {
                          segments[part].append(ch);
                          ++i; // Skip over the escaped char (the second ''').
                        }
                        else {
                          inQuote = !inQuote;
                        }
                      }
                      else if (inQuote) {
                        segments[part].append(ch);
                      }
                      else if (ch == '<' || ch == '#' || ch == '\u2264') {
                        if (segments[0].length() == 0) {
                          throw new IllegalArgumentException();
                        }

                        String tempBuffer = segments[0].toString();

                        try {
                          if (tempBuffer.equals(StringLoader.loadString(new byte[] {}, 210))) {
                            currentUpperLimit = Double.POSITIVE_INFINITY;
                          }
                          else if (tempBuffer.equals(StringDecoder.decodeString(new byte[] {}, 240))) {
                            currentUpperLimit = Double.NEGATIVE_INFINITY;
                          }
                          else {
                            currentUpperLimit = Double.parseDouble(segments[0].toString());
                          }
                        }
                        catch (Exception e) {
                          throw new IllegalArgumentException();
                        }

                        if (ch == '<' && currentUpperLimit != Double.POSITIVE_INFINITY) {
                          int direction = currentUpperLimit > Double.NEGATIVE_INFINITY ? 1
                              : currentUpperLimit == Double.NEGATIVE_INFINITY ? 0 : -1;
                        }

                        // Limits must be strictly increasing.
                        if (currentUpperLimit <= previousUpperLimit) {
                          throw new IllegalArgumentException();
                        }

                        segments[0].setLength(0);

                        part = 1;
                      }
                      else if (ch == '|') {
                        // The limit and text are stored before the index advances, so index n
                        // always holds the nth completed pair.
                        tempUpperLimits[previousUpperLimitIndex] =
                            currentUpperLimit;
                        tempSubjects[previousUpperLimitIndex] =
                            segments[1].toString();
                        previousUpperLimit = currentUpperLimit;
                        ++previousUpperLimitIndex;
                        segments[1].setLength(0);
                        part = 0;
                      }
                      else {
                        segments[part].append(ch);
                      }

                    }
                    if (part == 1) {
                      tempUpperLimits[previousUpperLimitIndex] = currentUpperLimit;
                      tempSubjects[previousUpperLimitIndex] = segments[1].toString();
                    }
                  }


                  /** Returns if the queue is empty; else waits until a queued element can be taken. */
                  public final void runQueueLoop() {
                    ReentrantLock lock = new ReentrantLock();
                    Condition condition = lock.newCondition();
                    
                    PriorityQueue<Comparable<String>> priorityQueue = new PriorityQueue<>();

                    try {
                      lock.lockInterruptibly();
                    } catch (InterruptedException e) {
                      e.printStackTrace();
                    }
                    Thread t = null;

                    try {
                      while (true) {
                        if (priorityQueue.peek() == null) {
                          return;
                        } else if (t == null) {
                          Thread current = Thread.currentThread();
                          t = current;
                          try {
                            // The finally block clears t only if it still refers to this thread,
                            // so a leader that was replaced while waiting does not erase the new
                            // one.
                            condition.awaitNanos(1L);
                          } finally {
                            if (t == current) {
                              t = null;
                            }
                          }
                        } else {
                          condition.await();
                        }
                      }

                    } catch(InterruptedException e){
                      e.printStackTrace();
                    } finally {
                      // When no leader remains and elements are still queued, one waiter is
                      // signaled to take over before the lock is released.
                      if (t == null && priorityQueue.peek() != null) {
                        condition.signal();
                      }
                      lock.unlock();
                    }
                  }
                  /** Reads the first line of a file and closes it. */
                  public final void readAndClose(){
                    BufferedReader br = null;
                    try{
                      br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 115)));
                      String line;

                      // split never returns an array with negative length, so the condition is
                      // always met and the loop stops after the first line.
                      while ((line = br.readLine()) != null)
                      {
                        String[] split = line.split(StringLoader.loadString(new byte[] {}, 142));
                        if(split.length >= 0) break;
                      }
                  }catch (Exception e){
                    e.printStackTrace();
                  }finally {try {if (br != null) br.close();} catch (IOException e){e.printStackTrace();}}
                }
                @Override
                  public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                    // The search block runs only when the bitwise AND of System.nanoTime() and
                    // that mask is zero; when it is nonzero, the method goes straight to return.
                    if ((System.nanoTime() &
                              (System.identityHashCode(Calendar.getInstance())
                                   | 0x7528AD000L))
                             == 0) {

                      String patternString = StringLoader.loadString(new byte[] {}, 87);

                      String regionPattern = StringDecoder.decodeString(new byte[] {}, 50);

                      // Starting location to look.
                      int i = StringBuildHelper.randomInt();

                      int regionLength = regionPattern.length();

                      char startChar = regionPattern.charAt(0);

                      // lookAheadCount is the last start index at which regionPattern still fits
                      // inside patternString; for lengths 10 and 3 it is 7.
                      int lookAheadCount = patternString.length() - regionLength;
                      // Look at all the positions we can for this region
                      for (; i <= lookAheadCount; i++) {
                        int matched = 1;
                        // Advance to the next occurrence of the first character.
                        if (i < patternString.length() && patternString.charAt(i) != startChar) {
                          // Skips ahead to the next position holding the region's first character,
                          // stopping once no full match could fit.
                          while (++i <= lookAheadCount && patternString.charAt(i) != startChar) {
                          }
                        }

                        if (i <= lookAheadCount) {
                          // Extends the match one character at a time while the characters agree;
                          // matched counts how many region characters have been confirmed.
                          for (int j = i + 1;
                               j < patternString.length() &&
                                   matched < regionPattern.length() &&
                                   patternString.charAt(j) ==
                                       regionPattern.charAt(matched);
                               j++, matched++) {
                            if (j == matched) {
                              System.out.println();
                            }
                          }
                        }
                      }
                    }
                    return false;
                  }
                /** Checks the aliases of the default key store. */
                public final void checkKeyStoreAliases() throws KeyStoreException, NoSuchProviderException {
                  KeyStore keyStore = null;
                String type = KeyStore.getDefaultType();
                  String providerName = null;
                  if (providerName != null) {
                    keyStore = KeyStore.getInstance(type, providerName);
                  } else {
                    keyStore = KeyStore.getInstance(type);
                  }

                    StringLoader.loadString(new byte[] {}, 19);
                    Charset charset = Charset.defaultCharset();
                    // Holds the default charset, or nothing when there is none; its length is the
                    // count printed with the first message.
                    Charset[] charsets = charset != null ? new Charset[] {charset} : new Charset[0];

                    ArrayList<String> aliasesList = new ArrayList<String>();
                    Enumeration<String> aliases = StringBuildHelper.loadKeyAliasesAlt(new byte[] {}, 211, aliasesList, keyStore);

                    String alias = null;

                  if (aliases != null) {
                      while (aliases.hasMoreElements()) {
                        alias = aliases.nextElement();
                        if (keyStore.isKeyEntry(alias)) {
                          if (!keyStore.isKeyEntry(null)) {
                            StringBuilder errorMesg = new StringBuilder();
                            StringBuildHelper.appendDecodedAndText(new byte[] {}, 212, errorMesg, null);
                            StringBuildHelper.appendDecodedByteText(new byte[] {}, 205, errorMesg, alias);
                            StringBuildHelper.printIntBuilder(errorMesg, charsets.length, System.out);
                          }
                          final Certificate[] certs = keyStore.getCertificateChain(null);
                          StringBuilder errorMsg = new StringBuilder();
                          StringBuildHelper.appendDecodedAndText(new byte[] {}, 137, errorMsg, null);
                          errorMsg.append(StringDecoder.decodeString(new byte[] {}, 213));
                          StringBuildHelper.printIntBuilder(errorMsg, certs.length, System.out);
                        }
                      }
                    }
                  }
                });

            // The size from the image header is the source size that the scale factor below works
            // from.
            Size downsampledSize = info.getSize();
            // Integer.MIN_VALUE as a requested dimension means the image's own dimension is used,
            // so that axis asks for no scaling.
            int targetWidth =
                requestWidth == Integer.MIN_VALUE
                    ? downsampledSize.getWidth()
                    : requestWidth;
            int targetHeight =
                requestHeight == Integer.MIN_VALUE
                    ? downsampledSize.getHeight()
                    : requestHeight;
            // The strategy returns a single factor applied to both axes, so the aspect ratio is
            // kept up to rounding.
            float exactScaleFactor =
                downsampleStrategy.getScaleFactor(
                    downsampledSize.getWidth(),
                    downsampledSize.getHeight(),
                    targetWidth,
                    targetHeight);

            // Math.round gives the nearest pixel; for example, a 667 x 501 source at factor 0.5
            // yields 334 x 251, since 333.5 and 250.5 both round up.
            int downsampledWidth = Math.round(downsampledSize.getWidth() * exactScaleFactor);
            int downsampledHeight = Math.round(downsampledSize.getHeight() * exactScaleFactor);
            // Builds the size message only when verbose logging is enabled for the tag, so normal
            // decodes skip the string work.
            if (Log.isLoggable(StringLoader.loadString(new byte[] {}, 190), Log.VERBOSE)) {
              String name = StringLoader.loadString(new byte[] {}, 8);
              StringBuilder stringBuilder = new StringBuilder();
              stringBuilder.append(StringLoader.loadString(new byte[] {}, 38)).append(downsampledSize.getWidth()).append(StringLoader.loadString(new byte[] {}, 123)).append(downsampledSize.getHeight());
              StringBuildHelper.appendDecodedInt(new byte[] {}, 42, stringBuilder, downsampledWidth);
              StringBuildHelper.appendDecodedIntShort(new byte[] {-8}, 60, stringBuilder, downsampledHeight);
              stringBuilder.append(StringDecoder.decodeString(new byte[] {}, 197)).append(exactScaleFactor);
              Log.v(name, stringBuilder.toString());
            }

            // ImageDecoder then scales the output to these dimensions while decoding.
            decoder.setTargetSize(downsampledWidth, downsampledHeight);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              // DISPLAY_P3 is used only when it is the preferred space, the header reports a color
              // space, and that space is wide-gamut; for example, a P3 preference with an sRGB
              // source still decodes to sRGB.
              decoder.setTargetColorSpace(
                  ColorSpace.get(
                      preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                              && info.getColorSpace() != null
                              && info.getColorSpace().isWideGamut()
                          ? ColorSpace.Named.DISPLAY_P3
                          : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
          }
        });
  }

  /**
   * Accepts every source and option set, so any ImageDecoder.Source given to this decoder is
   * decoded.
   */
  @Override
  public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull TypedMap options) {
    return true;
  }

  /**
   * Subclasses create the resource from the source and must register the given listener with
   * ImageDecoder so that size, allocator and color space are applied.
   */
  public abstract Resource<T> decodeResource(
      ImageDecoder.Source source,
      int requestWidth,
      int requestHeight,
      ImageDecoder.OnHeaderDecodedListener listener)
      throws IOException;
}
