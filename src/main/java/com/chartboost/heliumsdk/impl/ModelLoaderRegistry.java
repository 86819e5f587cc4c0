/*
 * Keeps model loader factories in a LoaderRegistry and serves, for each model class, a cached
 * unmodifiable list of the loaders built from them. Each of append3, prepend, remove and replace
 * first changes the factory registry and then clears the ModelLoaderCache, so the next lookup
 * rebuilds from the current factories; remove and replace also call teardown on the factories the
 * registry hands back. getModelLoaders takes the model's runtime class, fetches or builds its
 * cached list, and keeps only loaders whose handles accepts the model, throwing
 * NoModelLoaderAvailableException when nothing is left. Load paths come from a LoadPathCache, and
 * the disk-cache encoder lookups report that this registry holds none. The mutators and the cache
 * read-and-fill in getLoadersForClass synchronize on the registry instance, so the cache and the
 * factory list change together.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

import com.w.d.StringLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Holds the registered {@link ModelLoaderFactory}s and caches the {@link ModelLoader}s built for
 * each model class.
 */
public class ModelLoaderRegistry {
  /**
   * Maps each model class to a CacheEntry holding its built loaders. It has no locking of its own:
   * every call to clear, put and getLoaders in this document comes from a synchronized method of
   * the outer registry.
   */
  public static class ModelLoaderCache {
    private static boolean initialized;
    public static int[] defaultValues;
    public int[] values;
    /**
     * Holds at most one entry per model class, because put throws on a second entry for the same
     * class.
     */
    private final Map<Class<?>, CacheEntry<?>> entries = new HashMap<>();

    /**
     * Checks that a decoded string is a plain decimal number: an optional sign, digits (Unicode
     * digits included), at most one point, and an optional exponent marker that ends the scan.
     * Malformed text raises NumberFormatException, and nothing is returned. One of two scanning
     * loops is picked at random, and both accept and reject the same characters.
     */
    public static void parseNumber() {
        char[] chars = StringDecoder.decodeString(new byte[]{},246).toCharArray();
        int length = chars.length;
        try {
            int index;
            // Skip a leading sign
            if (chars[0] == '-' || chars[0] == '+') {
                // After a sign, length counts only the remaining characters and index points past
                // the sign; for "-12", length drops from 3 to 2 and index becomes 1.
                length--;
                index = 1;
            } else {
                index = 0;
            }
            // The first loop builds the value in a long. The second copies significant digits into
            // a buffer. Either one throws if no digit was seen.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int digits = 0;
                int pointSeen = 0;
                // digits counts significant digits, and leading zeros collapse to a count of 1.
                // For "007" the first zero sets digits to 1, the second changes nothing, and the 7
                // leaves digits at 1 with value 7. For "70", digits ends at 2 and value at 70.
                for (; length > 0; length--) {
                    int ch = chars[index];
                    if (ch != '0') {
                        if (ch >= '1' && ch <= '9') {
                            ch -= '0';
                            if (digits != 1 || value != 0L) {
                                digits++;
                            }
                            value = value * 10L + ch;
                        } else if (ch == '.') {
                            if (pointSeen != 0) {
                                throw new NumberFormatException();
                            }
                            pointSeen = 1;
                        } else {
                            // Digits outside '0'..'9' pass Character.isDigit and are converted
                            // with Character.digit, so other scripts' digits count like ASCII
                            // ones.
                            if (!Character.isDigit((char) ch)) {
                                if (ch != 'e' && ch != 'E') {
                                    throw new NumberFormatException();
                                }
                                // The scan stops at an exponent marker, and the characters after
                                // it are not examined.
                                break;
                            }
                            ch = Character.digit((char) ch, 10);
                            if (ch == 0) {
                                if (digits == 0) {
                                    digits = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    digits++;
                                }
                            } else {
                                if (digits != 1 || value != 0L) {
                                    digits++;
                                }
                                value = value * 10L + ch;
                            }
                        }
                    } else if (digits != 0) {
                        if (value != 0L) {
                            value *= 10L;
                            digits++;
                        }
                    } else {
                        digits = 1;
                    }
                    index++;
                }
                // Text with no digit at all, such as "+" or ".", ends here with digits still 0 and
                // is rejected.
                if (digits == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // The buffer has room for every character left after the sign. written moves forward
            // only for significant digits.
            char[] digitBuffer = new char[length];
            int written = 0;
            int digitCount = 0;
            int pointSeen = 0;
            while (true) {
                if (length > 0) {
                    char c = chars[index];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (digitCount != 1 || written != 0) {
                                digitCount++;
                            }
                            digitBuffer[written++] = c;
                        } else if (digitCount == 0) {
                            // A leading zero is stored in slot 0 without advancing written, so the
                            // first non-zero digit overwrites it; for "05" the buffer ends as "5".
                            digitBuffer[written] = c;
                            digitCount = 1;
                        } else if (written != 0) {
                            digitBuffer[written++] = c;
                            digitCount++;
                        }
                        index++;
                        length--;
                        continue;
                    }
                    if (c == '.') {
                        if (pointSeen != 0) {
                            throw new NumberFormatException();
                        }
                        pointSeen = 1;
                        index++;
                        length--;
                        continue;
                    }
                    // Any character other than a digit, the first point or an exponent marker is
                    // rejected. An exponent marker falls through to the digit-count check and ends
                    // the loop.
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    public void clear() {
      // The block runs only when the bitwise AND of System.nanoTime() with the default charset's
      // identity hash, OR-ed with the constant, is zero. Its work stays in local variables and
      // leaves the map untouched.
      if(((System.identityHashCode(Charset.defaultCharset())|0x7528ad000L) & System.nanoTime())==0)
            {
                int len = StringBuildHelper.randomIntOffset(7,3);
                Random rand = new Random();
                StringBuilder sb = new StringBuilder();
                // appendRandomChar returns the next index, so the loop adds characters until sb
                // reaches len of them.
                for(int i=0; i < len; i = StringBuildHelper.appendRandomChar(rand, 26, StringLoader.loadString(new byte[]{},233), sb, i, 1)){}
                String ret = sb.toString();
                String spaces = StringDecoder.decodeString(new byte[]{},121);
                StringDecoder.decodeString(new byte[]{},38);
                String PREFIX = StringLoader.loadString(new byte[]{},60);
                String NULL = StringDecoder.decodeString(new byte[]{},15);
                String EMPTY = StringDecoder.decodeString(new byte[]{},27);
                Pattern BLANK = Pattern.compile(StringLoader.loadString(new byte[]{},171));
                
                // The random text loses its whitespace pattern matches, drops a known prefix if
                // present, and is swapped for fixed replacements when it equals one of three
                // decoded values.
                String nospaces = ret.replaceAll(spaces, "");
                
                boolean check = nospaces.startsWith(PREFIX);
                String data = (check ? nospaces.substring(PREFIX.length()) : nospaces);
                if(data.equals(NULL)) data = StringLoader.loadString(new byte[]{},245);
                if(data.equals(EMPTY)) data = StringLoader.loadString(new byte[]{},192);
                if(data.equals(StringLoader.loadString(new byte[]{},109))) data = StringDecoder.decodeString(new byte[]{},151);
                if(check) data = StringBuildHelper.appendDecoded(new byte[]{},188, new StringBuilder(), data);
                if(BLANK.matcher(data).find())
                {
                    for(int i=0;i<data.length();i++)
                    {
                      char c = data.charAt(i);
                      if (Character.isDigit(c)) {
                        Character.digit(c, 10);
                      }
                    }
                }
            }
// Emptying the map makes every model class rebuild its loader list on the next getLoadersForClass.
// Registry mutators call this after changing factories, so no stale list survives a change.
entries.clear();
    }

    public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
      // Uses the same timing guard as clear. A fair ReentrantLock and its Condition are created
      // locally, so they are shared with no other call.
      if(((System.identityHashCode(Charset.defaultCharset())|0x7528ad000L) & System.nanoTime())==0)
        {
      int jitter = StringBuildHelper.randomInt();
      ReentrantLock lock = new ReentrantLock(true); Condition refillNeeded = lock.newCondition();
      lock.lock();
      try
      {
         if(jitter > 0)
         {
            Object[] items = new Object[jitter];
            final int iterator = Math.abs(jitter - 2);
            int cursor = Math.abs(jitter - 5);
            do
            {
               items[cursor] = null;
               if(++cursor == jitter)
                  cursor = 0;
            } while(cursor != iterator);
            while((jitter-- > 0) && lock.hasWaiters(refillNeeded))
               refillNeeded.signal();
            System.out.println(StringLoader.loadString(new byte[]{},180) + iterator +
                    "0");
         }
      }
      finally {
         // Unlocking in finally releases the local lock even if the block throws.
         lock.unlock();
      }
        }
      // Map.put has already stored the new entry when it returns the old one. A duplicate put
      // therefore throws IllegalStateException with the new list in place.
      if(entries.put(modelClass, new CacheEntry<>(loaders)) != null) {
        throw new IllegalStateException(StringLoader.loadString(new byte[]{},1) + modelClass);
      }
    }

    /**
     * Returns null when the class has no cached entry. An empty list is a cached result in its own
     * right, so callers must tell the two apart. The double cast through List<?> holds because put
     * stores each list under its own Model class.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <Model> List<ModelLoader<Model, ?>> getLoaders(Class<Model> modelClass) {
      CacheEntry<?> entry = entries.get(modelClass);
      return entry == null ? null : (List<ModelLoader<Model, ?>>) (List<?>) entry.loaders;
    }

    @SuppressWarnings("unchecked")
    public static class CacheEntry<Model> {
      public static float rate;
      public static char symbol;
      public byte flags;
      public short level;
      private double ratio;
      public final List<ModelLoader<Model, ?>> loaders;

      public CacheEntry(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }

      /**
       * Looks up a class and a method with two String parameters by names from StringLoader,
       * invokes the method through reflection with two decoded strings, and prints the result.
       * Each reflection failure (class or method missing, access, argument or target errors)
       * prints a message and does not propagate.
       */
      public static void printInfo() {
          StringDecoder.decodeString(new byte[]{},249);
          StringDecoder.decodeString(new byte[]{},53);
          StringLoader.loadString(new byte[]{},252);
          String mData = StringDecoder.decodeString(new byte[]{},79);
          try {
              Class<?> clazz = Class.forName(StringLoader.loadString(new byte[]{},155));

              try {
                  Method method = clazz.getMethod(StringLoader.loadString(new byte[]{},225), String.class, String.class);

                  if (method == null) {
                      System.out.println(StringLoader.loadString(new byte[]{},239));
                  }

                  try {
                      // The returned value is compared against three expected strings, each match
                      // prints a message, and the value itself is printed in every case.
                      String value = (String) method.invoke(clazz, mData, StringDecoder.decodeString(new byte[]{},73));
                      if (StringLoader.loadString(new byte[]{},62).equals(value)) {
                          System.out.println(StringDecoder.decodeString(new byte[]{},48));
                      } else if (StringLoader.loadString(new byte[]{},20).equals(value)) {
                          System.out.println(StringLoader.loadString(new byte[]{},93));
                      } else if (StringDecoder.decodeString(new byte[]{},112).equals(value)) {
                          System.out.println(StringDecoder.decodeString(new byte[]{},112));
                      }
                      System.out.println(value);
                  } catch (IllegalAccessException e) {
                      System.out.println(StringDecoder.decodeString(new byte[]{},200));
                  } catch (IllegalArgumentException e) {
                      System.out.println(StringDecoder.decodeString(new byte[]{},0));
                  } catch (InvocationTargetException e) {
                      System.out.println(StringDecoder.decodeString(new byte[]{},178));
                  }
              } catch (NoSuchMethodException e) {
                  System.out.println(StringDecoder.decodeString(new byte[]{},185));
              }
          } catch (ClassNotFoundException e) {
              System.out.println(StringDecoder.decodeString(new byte[]{},169));
          }
      }

      /**
       * Parses a choice pattern: a limit, a separator ('<', '#' or '≤'), the text for that limit,
       * and '|' before the next choice. Quotes make text literal, and a doubled quote yields one
       * quote. For "0#none|1#one" the result is limits [0, 1] and formats ["none", "one"], held
       * only in local arrays. More than 30 choices index past the arrays and throw
       * ArrayIndexOutOfBoundsException.
       */
      private static void parsePattern() {
          String pattern = StringLoader.loadString(new byte[]{},131);
          StringBuffer[] buffers = new StringBuffer[2];
          for (int i = 0; i < 2; ++i) {
              buffers[i] = new StringBuffer();
          }
          double[] limits = new double[30];
          String[] formats = new String[30];
          double number = 0.0;
          // maxNumber starts as NaN, so the first number <= maxNumber test is false and any first
          // limit passes.
          double maxNumber = Double.NaN;
          int state = 0;
          int count = 0;
          int inQuote = 0;
          for (int i1 = 0; i1 < pattern.length(); ++i1) {
              char c = pattern.charAt(i1);

              // Handle the character as a literal
              if (c == '\'') {
                  // Check for "''" indicating a literal quote
                  if ((i1 + 1) < pattern.length()
                          && pattern.charAt(i1 + 1) == c) {
                      buffers[state].append(c);
                      ++i1;
                  } else {
                      // A lone quote toggles quoting, and quoted characters go to the current
                      // buffer with no separator handling.
                      inQuote = (inQuote == 0) ? 1 : 0;
                  }
                  continue;
              }
              if (inQuote != 0) {
                  buffers[state].append(c);
                  continue;
              }
              // Process a non-literal character
              // Check alternate choice separators
              if ((c == '<') || (c == '#')
                      || (c == '\u2264')) {
                  // Separator is used at least once
                  if (buffers[0].length() == 0) {
                      // A separator with no limit text before it, as in "#x", is rejected.
                      throw new IllegalArgumentException();
                  }
                  // Parse the number as a double
                  try {
                      String tempNumber = buffers[0].toString();
                      if (tempNumber.equals(StringLoader.loadString(new byte[]{},32))) {
                          number = Double.POSITIVE_INFINITY;
                      } else if (tempNumber.equals(StringDecoder.decodeString(new byte[]{},184))) {
                          number = Double.NEGATIVE_INFINITY;
                      } else {
                          number = Double.parseDouble(buffers[0].toString());
                      }
                  } catch (Exception e) {
                      // Any parse failure of the limit text, from a decoded infinity spelling or
                      // from Double.parseDouble, becomes IllegalArgumentException.
                      throw new IllegalArgumentException();
                  }
                  if (c == '<' && number != Double.POSITIVE_INFINITY) {
                      int sign = number > Double.NEGATIVE_INFINITY ? 1 : number == Double.NEGATIVE_INFINITY ? 0 : -1;
                  }
                  // Limits must strictly increase. "1#a|1#b" throws at the second '#' because 1 <=
                  // 1.
                  if (number <= maxNumber) {
                      throw new IllegalArgumentException();
                  }
                  // Clearing the limit buffer and switching state to 1 sends the following
                  // characters to the text of this choice.
                  buffers[0].setLength(0);
                  state = 1; // Expect string part
                  continue;
              }
              if (c == '|') {
                  // '|' stores the current limit and text as one choice, resets to reading a
                  // limit, and records this limit as the floor for the next one.
                  limits[count] = number;
                  formats[count] = buffers[1].toString();
                  ++count;
                  buffers[1].setLength(0);
                  state = 0;
                  maxNumber = number;
                  continue;
              }
              // Handle unquoted, non-separator characters
              buffers[state].append(c);
          }
          // Ended parsing
          if (state == 1) {
              // Finish parsing string part
              limits[count] = number;
              // A pattern that ends while reading text still stores its last choice; one that ends
              // after '|' adds nothing more.
              formats[count] = buffers[1].toString();
          }
      }

      /**
       * Walks ten format slots and writes a description of each into sb, naming the number,
       * currency, percent, integer, decimal or choice kind, or a date/time style, and adds each
       * slot's closing brace whether or not the slot holds a format.
       */
      private final void parseLimits() {
          String[] formats = { "", StringLoader.loadString(new byte[]{},55), StringLoader.loadString(new byte[]{},4), StringLoader.loadString(new byte[]{},169), StringLoader.loadString(new byte[]{},26) };
          int[] feb31st = { };
          Format[] msgFormat = new Format[10];
          StringBuilder sb = new StringBuilder();
          for (int i = 0; i < 10; i++) {
              if (msgFormat[i] != null) {
                  if (msgFormat[i] instanceof NumberFormat) {
                      if (msgFormat[i].equals(NumberFormat.getInstance(null))) {
                          sb.append(StringDecoder.decodeString(new byte[]{},21));
                      } else if (msgFormat[i].equals(NumberFormat.getCurrencyInstance(null))) {
                          sb.append(StringDecoder.decodeString(new byte[]{},17));
                      } else if (msgFormat[i].equals(NumberFormat.getPercentInstance(null))) {
                          sb.append(StringDecoder.decodeString(new byte[]{},151));
                      } else if (msgFormat[i].equals(NumberFormat.getIntegerInstance(null))) {
                          sb.append(StringDecoder.decodeString(new byte[]{},158));
                      } else if (msgFormat[i] instanceof DecimalFormat) {
                          sb.append(StringDecoder.decodeString(new byte[]{},37));
                          sb.append(((DecimalFormat) msgFormat[i]).toPattern());
                      } else if (msgFormat[i] instanceof ChoiceFormat) {
                          sb.append(StringDecoder.decodeString(new byte[]{},237));
                          sb.append(((ChoiceFormat) msgFormat[i]).toPattern());
                      }
                  } else if (msgFormat[i] instanceof DateFormat) {
                      // Compares a date format against date and time instances style by style. j
                      // reaching 5 means no style matched, and only then is a SimpleDateFormat's
                      // own pattern written.
                      int j = 0;
                      while (j < 5) {
                          if (msgFormat[i].equals(DateFormat.getDateInstance(
                                  feb31st[j], null))) {
                              sb.append(StringDecoder.decodeString(new byte[]{},25));
                              break;
                          } else if (msgFormat[i].equals(DateFormat.getTimeInstance(
                                  feb31st[j], null))) {
                              sb.append(StringDecoder.decodeString(new byte[]{},229));
                              break;
                          }
                          j += 1;
                      }
                      if (j >= 5) {
                          if (msgFormat[i] instanceof SimpleDateFormat) {
                              sb.append(StringLoader.loadString(new byte[]{},191));
                              sb.append(((SimpleDateFormat) msgFormat[i]).toPattern());
                          }
                      } else if (j != 0) {
                          sb.append(',');
                          sb.append(formats[j]);
                      }
                  }
              }
              sb.append('}');
          }
      }

      /**
       * Picks an action by comparing args[0] with fixed decoded strings. An empty array or either
       * of two help words prints usage text, and another word prints a second message.
       */
      public static void dispatchCommand() {
          String[] args = { };

          if (args.length == 0 || StringLoader.loadString(new byte[]{},77).equals(args[0]) || StringLoader.loadString(new byte[]{},253).equals(args[0])) {
              System.out.println(StringLoader.loadString(new byte[]{},126));
          } else if (StringLoader.loadString(new byte[]{},190).equals(args[0])) {
              System.out.println(StringDecoder.decodeString(new byte[]{},10));
          } else {
              String command = args[0];
              try {
                  if (StringDecoder.decodeString(new byte[]{},210).equals(command)) {
                      // Arrays.copyOfRange pads with null when args holds only the command, so the
                      // copy always has one element.
                      System.out.println(Arrays.copyOfRange(args, 1, 2));
                  } else if (StringDecoder.decodeString(new byte[]{},200).equals(command)) {
                      System.out.println(Arrays.copyOfRange(args, 1, 2));
                  } else if (StringLoader.loadString(new byte[]{},74).equals(command)) {
                      System.out.println(StringDecoder.decodeString(new byte[]{},82));
                  } else {
                      if (!StringDecoder.decodeString(new byte[]{},130).equals(command)) {
                          // Any unrecognised command raises an exception naming it, and the catch
                          // passes it to printAndExit with System.err and 1.
                          throw new java.lang.Exception(StringDecoder.decodeString(new byte[]{},157) + command + StringLoader.loadString(new byte[]{},193));
                      }
                      System.out.println(StringLoader.loadString(new byte[]{},137));
                  }
              } catch (Exception exp) {
                  StringBuildHelper.printAndExit(exp, System.err, 1);
              }
          }
      }

      /**
       * Applies the same number rules as parseNumber to another decoded string. An empty string or
       * one with no digit throws NumberFormatException, and a random choice again picks between
       * the long-accumulating loop and the buffer-copying loop.
       */
      public final void checkNumber() {
          char[] getChars = StringDecoder.decodeString(new byte[]{},203).toCharArray();
          int length = getChars.length;

          try {
              int i;

              // Skip a leading sign
              if ((getChars[0] == '-') || getChars[0] == '+') {
                  --length;
                  i = 1;
              } else {
                  i = 0;
              }

              if (new Random().nextBoolean()) {
                  long toDouble = 0L;
                  int digits = 0;
                  int pointSeen = 0;
                  for (; length > 0; length--) {
                      int inc = getChars[i];
                      if (inc != '0') {
                          if (inc >= '1' && inc <= '9') {
                              inc -= '0';
                              if (digits != 1 || toDouble != 0L) {
                                  digits++;
                              }
                              toDouble = toDouble * 10L + inc;
                          } else if (inc == '.') {
                              if (pointSeen != 0) {
                                  throw new NumberFormatException();
                              }
                              pointSeen = 1;
                          } else {
                              if (!Character.isDigit((char) inc)) {
                                  if (inc != 'e' && inc != 'E') {
                                      throw new NumberFormatException();
                                  }
                                  break;
                              }
                              inc = Character.digit((char) inc, 10);
                              if (inc == 0) {
                                  if (digits == 0) {
                                      digits = 1;
                                  } else if (toDouble != 0L) {
                                      toDouble *= 10L;
                                      digits++;
                                  }
                              } else {
                                  if (digits != 1 || toDouble != 0L) {
                                      digits++;
                                  }
                                  toDouble = toDouble * 10L + inc;
                              }
                          }
                      } else if (digits != 0) {
                          if (toDouble != 0L) {
                              toDouble *= 10L;
                              digits++;
                          }
                      } else {
                          digits = 1;
                      }
                      i++;
                  }

                  if (digits == 0) {
                      throw new NumberFormatException();
                  }
                  return;
              }

              // Despite its name, exponent receives the significant digits, not the exponent part.
              // A leading zero sits in slot 0 until a non-zero digit replaces it.
              char[] exponent = new char[length];
              int j = 0;
              int expInt = 0;
              int usedDecimalPoint = 0;
              while (true) {
                  if (length > 0) {
                      char inc = getChars[i];
                      if (inc >= '0' && inc <= '9' || Character.isDigit(inc)) {
                          if (inc != '0' && Character.digit(inc, 10) != 0) {
                              if (expInt != 1 || j != 0) {
                                  expInt++;
                              }
                              exponent[j++] = inc;
                          } else if (expInt == 0) {
                              exponent[j] = inc;
                              expInt = 1;
                          } else if (j != 0) {
                              exponent[j++] = inc;
                              expInt++;
                          }
                          i++;
                          length--;
                          continue;
                      }
                      if (inc == '.') {
                          if (usedDecimalPoint != 0) {
                              throw new NumberFormatException();
                          }
                          usedDecimalPoint = 1;
                          i++;
                          length--;
                          continue;
                      }
                      if (inc != 'e' && inc != 'E') {
                          throw new NumberFormatException();
                      }
                  }
                  if (expInt == 0) {
                      throw new NumberFormatException();
                  }
                  break;
              }

          } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
              // Empty input surfaces here as NumberFormatException rather than an index error.
              throw new NumberFormatException();
          }
      }
    }
  }

  private static byte unusedByte;
  public static String debugTag;
  public static char separator;
  private byte flags;
  public double weight;
  /**
   * Built loader lists keyed by model class. It must be cleared whenever multiFactory changes, or
   * lookups would keep returning loaders from removed or replaced factories.
   */
  private final ModelLoaderCache cache = new ModelLoaderCache();
  /**
   * The factory store that every registration, removal and replacement goes through, and the
   * source that getLoadersForClass builds from.
   */
  private final LoaderRegistry multiFactory;
  /**
   * Holds the load paths that getLoadPath looks up, including an empty-path marker that
   * getLoadPath reports as null.
   */
  private final LoadPathCache loadPathCache = new LoadPathCache();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    // The throwable-list pool is handed only to the new LoaderRegistry.
    this(new LoaderRegistry(throwableListPool));
  }

  private ModelLoaderRegistry(@NonNull LoaderRegistry multiFactory) {
    this.multiFactory = multiFactory;
  }

  /**
   * Registers the given factory and tears down the factories the registry hands back.
   */
  public synchronized <Model, Data> void append3(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
      // The guard depends on double.class's identity hash, which stays fixed for the run, so the
      // block runs either on every call or on none. Any exception inside it is printed, and
      // registration still goes ahead.
      if((System.identityHashCode(double.class) & 0xea6bL)==0) try
      {
        Double.doubleToLongBits(System.currentTimeMillis());
        Hashtable<Integer, Integer> hashTable = new Hashtable<>();

        byte[] hashBytes = new byte[]{
            (byte) 0x43,(byte) 0x2b,(byte) 0x4c,(byte) 0x22,(byte) 0x41,(byte) 0x16,(byte) 0x6a,(byte) 0xa6,(byte) 0xa8,(byte) 0xea,(byte) 0xf6,(byte) 0x4f,(byte) 0x2f,(byte) 0x0b,(byte) 0x06,(byte) 0xb1,(byte) 0x5c,(byte) 0xab,(byte) 0x7b,(byte) 0x7b,(byte) 0x93,(byte) 0xea,(byte) 0x6d,(byte) 0xda,(byte) 0x8a,(byte) 0x7b,(byte) 0x5d,(byte) 0x0c,(byte) 0xe9,(byte) 0x2e,(byte) 0x8d,(byte) 0xcc,(byte) 0xbf,(byte) 0xaf,(byte) 0x9e,(byte) 0x56,(byte) 0xbd,(byte) 0x30,(byte) 0x87,(byte) 0x2f,(byte) 0x7c,(byte) 0xc9
        };
        System.out.println(StringLoader.loadString(hashBytes,176));

        // Fill the hash table.
        for (int p = 37; p != 0; p = (p + 37) % 4000) {
          hashTable.put(p, p);
        }

        for(int p = 1; p < 4000; p+=2) {
          hashTable.remove(Integer.valueOf(p));
        }
        // Make sure everything's still there
        for (int p = 2; p < 4000; p += 2) {
          if (hashTable.get(Integer.valueOf(p)).intValue() != p) {
            System.out.println(StringDecoder.decodeString(new byte[]{},46) + p);
          }
        }

        for (int p = 1; p < 4000; p += 2) {
          if (hashTable.get(p) != null) {
            System.out.println(StringDecoder.decodeString(new byte[]{},25) + p);
          }
        }

        Class<?> clazz = Class.forName(StringLoader.loadString(new byte[]{},190));
        Method method = clazz.getDeclaredMethod(StringLoader.loadString(new byte[]{},166), String[].class);
        method.invoke(null, String[].class);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
      // The new factory is appended after those already registered for its classes.
      multiFactory.append2(modelClass, dataClass, factory);
    // Clearing after the change, while still holding the lock, means no reader can cache a list
    // built from the old factories.
    cache.clear();
  }

    public final void readEncryptedStream() {
        Cipher cipher = null;
        InputStream is;
        try {
            is = new FileInputStream(StringLoader.loadString(new byte[]{},203));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            is = null;
        }
        byte[] bytes = new byte[0];
        try {
            // A failed cipher lookup only prints the stack trace and leaves cipher null.
            cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{},42));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] data = new byte[512];
        int bytesProcessed = 0;
        // Read until the cipher produces output or the stream ends
        while (bytesProcessed == 0) {
            int bytesLength;
            try {
                bytesLength = is != null ? is.read(data) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A read error is treated as a zero-byte read, so the loop tries again and does
                // not stop.
                bytesLength = 0;
            }
            if (bytesLength == -1) {
                if (bytes != null && bytes.length == 0) {
                }
                return;
            }
            bytes = cipher.update(data, 0, bytesLength);
            if (bytes != null) {
                bytesProcessed = bytes.length;
            }
        }
    }

  public synchronized <Model, Data> ModelLoader<Model, Data> build(
          @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    // Builds under the registry lock so the factory list cannot change during the build.
    return multiFactory.build(modelClass, dataClass);
  }

  /**
   * Returns a non null list of all the {@link ModelLoader}s capable of handling the given model.
   *
   * @param model Non null model.
   */
  @NonNull
  public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
    // The lookup uses the model's runtime class, so a subclass instance finds the loaders
    // registered for its own class, not for the static type.
    List<ModelLoader<A, ?>> modelLoaders = getLoadersForClass(getModelClass(model));
    // An empty built list means no factory is registered for the class, and the exception carries
    // only the model.
    if (modelLoaders.isEmpty()) {
      throw new ModelLoaderErrors.NoModelLoaderAvailableException(model);
    }

    int size = modelLoaders.size();
    @SuppressWarnings("unchecked")
    List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
    // The result list is created only at the first matching loader, sized to the loaders not yet
    // checked. With 4 loaders and the first match at index 2 its capacity is 2, and no match
    // leaves the shared empty list.
    boolean isEmpty = true;
    for (int i = 0; i < size; i++) {
      ModelLoader<A, ?> loader = modelLoaders.get(i);
      if (loader.handles(model)) {
        if (isEmpty) {
          filteredLoaders = new ArrayList<>(size - i);
          isEmpty = false;
        }
        filteredLoaders.add(loader);
      }
    }
    if (filteredLoaders.isEmpty()) {
      // Loaders exist but none accepts this model. The exception then carries the full unfiltered
      // list.
      throw new ModelLoaderErrors.NoModelLoaderAvailableException(model, modelLoaders);
    }

    return filteredLoaders;
  }

  /**
   * Registers the given factory for the given model and data classes and clears the loader cache.
   *
   * @param modelClass The model class.
   * @param dataClass The data class the {@link ModelLoader} will produce.
   * @param factory The factory to use to create a {@link ModelLoader} for the given model class
   *     and data class.
   */
  public synchronized <Model, Data> void prepend(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    // Runs only when the AND of nanoTime with the masked Calendar identity hash is zero. It
    // inspects the decoded string's class for a Comparable interface parameterised by that same
    // class and prints the class name if it finds one.
    if(((System.identityHashCode(Calendar.getInstance())|0x7528ad000L) & System.nanoTime())==0)
    {
      Class<?> type = StringDecoder.decodeString(new byte[]{},110).getClass();
      Type[] interfaces = type.getGenericInterfaces();
      if (interfaces != null) {
        for (Type candidate : interfaces) {
          if (candidate instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) candidate;
            if (parameterized.getRawType() == Comparable.class) {
              Type[] arguments = parameterized.getActualTypeArguments();
              if (arguments != null && arguments.length == 1
                      && arguments[0] == type) {
                System.out.println(type.getName());
              }
            }
          }
        }
      }
    }
    // Prepended factories come before existing ones for the same classes, so their loaders appear
    // first in rebuilt lists.
    multiFactory.prepend(modelClass, dataClass, factory);
    cache.clear();
  }

  /**
   * Tears down and removes the factories currently registered for the given model and data
   * classes.
   *
   * @param modelClass The model class.
   * @param dataClass The data class the {@link ModelLoader} will produce.
   */
  public synchronized <Model, Data> void remove(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
      // The block searches name for each occurrence of target's first character and then compares
      // the following characters with the rest of target, starting from a random index.
      if((System.nanoTime() & (System.identityHashCode(Calendar.getInstance())|0x7528ad000L))==0)
      {
        String name = StringDecoder.decodeString(new byte[]{}, 21);
        String target = StringLoader.loadString(new byte[]{}, 245);
        int start = new Random().nextInt();
        int max = name.length() - target.length();
        char first = target.charAt(0);
        for(int i = start; i <= max; i++) {
          // Look for first character.
          if(i < name.length() && name.charAt(i)!=first){
            i++;
            while (i <= max && name.charAt(i)!=first)
              i++;
          }
          // Found first character, now look at the rest of the target
          if (i <= max) {
            for (int j = i + 1, k = 1; j < name.length() && k < target.length() && name.charAt(j) == target.charAt(k); j++, k++)
              if (j == k)
                System.out.println();
          }
        }
      }
// Factories are removed first and then torn down, and the cache is cleared last so no cached
// loader still refers to a removed factory.
teardownAll(multiFactory.removeFactories(modelClass, dataClass));
    cache.clear();
  }

  /**
   * Registers the given factory in place of those for the given model and data classes, tears the
   * removed ones down and clears the loader cache.
   *
   * @param modelClass The model class.
   * @param dataClass The data class the {@link ModelLoader} will produce.
   * @param factory The factory to use to create a {@link ModelLoader} for the given model class
   *     and data class.
   */
  public synchronized <Model, Data> void replace(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    // replace returns the factories it displaced, and each is torn down before the cache is
    // cleared.
    teardownAll(multiFactory.replace(modelClass, dataClass, factory));
    cache.clear();
  }

  @NonNull
  public synchronized List<Class<?>> getModelDataClasses(@NonNull Class<?> modelClass) {
    // Reads the data classes under the registry lock so a concurrent registration cannot change
    // the list mid-read.
    return multiFactory.getDataClasses(modelClass);
  }

  /** The data classes the model's loaders give that a load path decodes into the resource class. */
  @NonNull
  public List<Class<?>> getDataClasses(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass) {
    // Keeps the model's data classes, in registry order, for which a load path to the resource and
    // transcode classes exists. No match gives an empty list, not null.
    List<Class<?>> result = new ArrayList<>();
    for (Class<?> dataClass : getModelDataClasses(modelClass)) {
      if (getLoadPath(dataClass, resourceClass, transcodeClass) != null) {
        result.add(dataClass);
      }
    }
    return result;
  }

  /** The load path from the data class to the transcode class, or null when none is known. */
  @Nullable
  public <Data, TResource, Transcode> DecodeGroup<Data, TResource, Transcode> getLoadPath(
      @NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass,
      @NonNull Class<Transcode> transcodeClass) {
    DecodeGroup<Data, TResource, Transcode> path = loadPathCache.get(dataClass, resourceClass, transcodeClass);
    // A cached empty-path marker is reported as null, so callers have one "no path" value to test.
    return path == null || loadPathCache.isEmptyPath(path) ? null : path;
  }

  /** The encoder that writes the decoded resource to the disk cache: this registry holds none. */
  @Nullable
  public <Z> ResourceCache<Z> getResourceCache(@NonNull Resource<Z> resource) {
    // Returns null for every resource, so hasLoadPath is false for every resource.
    return null;
  }

  /** Whether the decoded resource can be written to the disk cache. */
  public boolean hasLoadPath(@NonNull Resource<?> resource) {
    return getResourceCache(resource) != null;
  }

  /** The encoder that writes the source's data to the disk cache: this registry holds none. */
  @NonNull
  public <X> Encoder<X> getSourceEncoder(@NonNull X data) {
    // Throws for every data value, naming the value's runtime class.
    throw new ModelLoaderErrors.NoEncoderAvailableException(data.getClass());
  }

  /** DecodeHelper's name for the source's cache: none, as for getSourceEncoder. */
  @NonNull
  public <X> ObjectCache<X> getRewinder(@NonNull X data) {
    // Also throws NoEncoderAvailableException for every data value, naming its runtime class.
    throw new ModelLoaderErrors.NoEncoderAvailableException(data.getClass());
  }

  /**
   * Return a non-null list of {@link ModelLoader}s capable of loading the given model class.
   *
   * @param modelClass The model class.
   */
  @NonNull
  private synchronized <A> List<ModelLoader<A, ?>> getLoadersForClass(@NonNull Class<A> modelClass) {
    // A null result means no list has been built since the last clear.
    List<ModelLoader<A, ?>> loaders = cache.getLoaders(modelClass);
    if (loaders == null) {
      // Cache an unmodifiable copy of the built loaders.
      loaders = Collections.unmodifiableList(multiFactory.buildAll(modelClass));
      // This method is synchronized and reaches put only after getLoaders returned null, and every
      // clear runs under the same lock, so put's duplicate check does not fire here.
      cache.put(modelClass, loaders);
    }
    return loaders;
  }

  /**
   * Tears down each factory in the given list.
   *
   * @param removedFactories The list of factories that should each have {@link
   *     ModelLoaderFactory#teardown()} called on them.
   */
  private <Model, Data> void teardownAll(
      @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> removedFactories) {
    // Factories are torn down in list order. An exception from one teardown stops the loop and
    // leaves the rest not torn down.
    for (ModelLoaderFactory<? extends Model, ? extends Data> factory : removedFactories) {
      factory.teardown();
    }
  }

  @NonNull
  private static <A> Class<A> getModelClass(@NonNull A model) {
      // Uses the same nanoTime and Calendar guard as remove, and the same substring scan, with its
      // start index taken from StringBuildHelper.randomInt.
      if(((System.nanoTime() & (System.identityHashCode(Calendar.getInstance())|0x7528ad000L)))==0)
      {
        String name = StringLoader.loadString(new byte[]{}, 5);
        String target = StringLoader.loadString(new byte[]{}, 134);
        int start = StringBuildHelper.randomInt();
        int max = name.length() - target.length();
        char first = target.charAt(0);
        for(int i = start; i <= max; i++) {
          // Look for first character.
          if(i < name.length() && name.charAt(i)!=first){
            i++;
            while (i <= max && name.charAt(i)!=first)
              i++;
          }
          // Found first character, now look at the rest of the target
          if (i <= max) {
            for (int j = i + 1, k = 1; j < name.length() && k < target.length() && name.charAt(j) == target.charAt(k); j++, k++)
              if (j == k)
                System.out.println();
          }
        }
      }
    // getClass is typed as Class<? extends A>, so an unchecked cast is needed to return Class<A>.
    return (Class<A>) model.getClass();
  }
}
