/*
 * Provides a Transition that performs no animation: transition starts with matched set to false
 * and no step sets it, so every call returns false. One shared instance, i8IQIO1, is returned by
 * I8i8〇I0QOI〇 and by the nested factory, and IiQ1Q8O returns that factory's shared instance. The
 * remaining methods are self-contained routines that touch none of the fields. They reduce a type
 * descriptor to a simple name, scan text for a pattern, build an SSL socket factory, check a byte
 * order mark, validate a number string, dispatch on a command word and convert float bits to
 * half-precision bits.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class NoTransition<R> implements Transition<R> {
   private int[] 〇0iQ0〇I0QQ0;
   private boolean I8i8〇I0QOI〇;
   public long IiQ1Q8O;
   public static int I〇Oi〇iOQOI;
   private static byte i1IIOQQi81Q;
   /**
    * Single instance handed out for every type argument, by I8i8〇I0QOI〇 and by the nested factory.
    */
   public static final NoTransition<?> i8IQIO1 = new NoTransition<>();
   /**
    * Shared factory returned by IiQ1Q8O. Its create method reads i8IQIO1 at call time, not when
    * this field is built.
    */
   private static final ImageTransitionFactory<?> Q00Q〇〇1O = new NoTransition.u30070iQ0u3007I0QQ0<Object>();
   /**
    * Reduces a type descriptor to a simple class name. Leading '[' characters are stripped, with
    * one loaded suffix appended to builder per dimension, and an 'L...;' form is trimmed. An alias
    * from the map replaces the name if present, and only the part after the last '.' is kept, with
    * '$' turned into '.'.
    */
   private final void i1IIOQQi81Q() {
      String descriptor = StringLoader.loadString(new byte[0], 213);
      HashMap aliases = new HashMap<>();
      StringBuilder builder = IQiu3007u3007.Q00Q〇〇1O(new byte[0], 229, aliases, descriptor);
      byte[] encoded = new byte[1];
      encoded[0] = 73;
      boolean isObjectType = true;

      if (descriptor.startsWith(StringLoader.loadString(encoded, 153))) {
         // Each '[' marks one array dimension, so "[[LFoo;" adds two suffixes and leaves "LFoo;".
         while (descriptor.charAt(0) == '[') {
            descriptor = descriptor.substring(1);
            builder.append(StringLoader.loadString(new byte[0], 2));
         }

         // The descriptor counts as an object type only if it starts with 'L' and the helper
         // reports ';'; only then is it trimmed by OQI01Q00〇Q0O.
         if (descriptor.charAt(0) != 'L' || IQiu3007u3007.〇0iQ0〇I0QQ0(descriptor, 1) != ';') {
            isObjectType = false;
         }

         if (isObjectType) {
            descriptor = IQiu3007u3007.OQI01Q00〇Q0O(descriptor, 1, 1);
         }
      }

      // A name found in aliases is replaced by its mapped value before the dot search.
      if (aliases.containsKey(descriptor)) {
         descriptor = (String)aliases.get(descriptor);
      }

      int start = 0;
      // For "java.util.Map$Entry", lastDot is 9, so the '$' search starts at 10 and finds index
      // 13, and the kept "Map$Entry" becomes "Map.Entry". With no '.', lastDot is -1 and
      // substring(0) keeps the whole name.
      int lastDot = descriptor.lastIndexOf(46);
      if (lastDot != -1) {
         start = lastDot + 1;
      }

      int dollar = descriptor.indexOf(36, start);
      String simpleName = descriptor.substring(lastDot + 1);
      if (dollar != -1) {
         simpleName = simpleName.replace('$', '.');
      }

   }
   @Override
   public boolean transition(Object item, Transition.ViewAdapter context) {
      boolean matched = false;
      String text;
      String pattern;
      // The search below runs only when nanoTime shares no set bit with the masked hash; it never
      // changes matched.
      if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
         text = StringLoader.loadString(new byte[0], 93);
         pattern = StringLoader.loadString(new byte[0], 215);
         int index = IQiu3007u3007.ii8Q〇IQ81Q();
         int textLength = text.length();
         int patternLength = pattern.length();
         char first = pattern.charAt(0);
         int last = textLength - patternLength;

         // Scans start positions up to last = textLength - patternLength, beginning at the index
         // the helper returns. For text "xxab" and pattern "ab", last is 2, and the skip loop
         // moves index to 2, where 'a' matches the first pattern character.
         while (index <= last) {
            if (index < text.length() && text.charAt(index) != first) {
               while (++index <= last && text.charAt(index) != first) {
               }
            }

            if (index <= last) {
               // Compares the following characters in pairs; the bounds checks stop the walk at
               // the end of either string or at the first mismatch.
               int textPos = index + 1;

               for (int patternPos = 1; textPos < text.length() && patternPos < pattern.length() && text.charAt(textPos) == pattern.charAt(patternPos); ++patternPos) {
                  if (textPos == patternPos) {
                     System.out.println();
                  }

                  ++textPos;
               }
            }

            ++index;
         }
      }

      return matched;
   }

   /**
    * Builds an SSLSocketFactory from a loaded class name, first through Class.forName, then
    * through the thread's context class loader or, if that is absent, the system class loader. Any
    * failure, including a null class when no loader exists, falls back to the default SSLContext's
    * socket factory. A missing default algorithm is ignored.
    */
   public final void Qi0I1〇i11() {
      String className = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 188);

      SSLSocketFactory factory;
      try {
         Class type = null;

         try {
            type = Class.forName(className);
         } catch (ClassNotFoundException notFound) {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) {
               loader = ClassLoader.getSystemClassLoader();
            }

            if (loader != null) {
               type = Class.forName(className, true, loader);
            }
         }

         factory = (SSLSocketFactory)type.newInstance();
      } catch (Exception e) {
         try {
            SSLContext context = SSLContext.getDefault();
            if (context != null) {
               factory = context.getSocketFactory();
            }
         } catch (NoSuchAlgorithmException noAlgorithm) {
         }

      }
   }

   /**
    * Returns the shared no-op transition cast to the requested type; the same object comes back
    * for every R.
    */
   public static <R> Transition<R> I8i8〇I0QOI〇() {
      return (Transition<R>)i8IQIO1;
   }

   /**
    * Returns the shared factory. The nanoTime-tested block before it only inspects and prints the
    * generic interfaces of the loaded string's class and does not affect what is returned.
    */
   public static <R> ImageTransitionFactory<R> IiQ1Q8O() {
      if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
         Class<?> type = StringLoader.loadString(new byte[0], 17).getClass();
         Type[] interfaces = type.getGenericInterfaces();
         if (interfaces != null) {
            Type[] candidates = interfaces;
            int count = interfaces.length;

            for(int i = 0; i < count; ++i) {
               Type candidate = candidates[i];
               if (candidate instanceof ParameterizedType) {
                  ParameterizedType parameterized = (ParameterizedType)candidate;
                  if (parameterized.getRawType() == Comparable.class) {
                     Type[] arguments = parameterized.getActualTypeArguments();
                     if (arguments != null && arguments.length == 1 && arguments[0] == type) {
                        System.out.println(type.getName());
                     }
                  }
               }
            }
         }
      }

      return (ImageTransitionFactory<R>)Q00Q〇〇1O;
   }
   // Looks for a byte order mark in the first four bytes.
   public final void i8IQIO1() {
      byte[] header = new byte[10];
      String encoding = null;

      int first = header[0] & 255;
      int second = header[1] & 255;
      int third = header[2] & 255;
      int fourth = header[3] & 255;
      // Each case compares the second to fourth bytes with fixed patterns and loads the matching
      // encoding name. The four-byte patterns are tested before the two-byte ones that share their
      // first bytes, so 254 255 0 0 is not taken for the shorter 254 255 mark.
      switch(first) {
      case 0:
         if (second == 0 && third == 254 && fourth == 255) {
            encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 56);
         } else if (second == 0 && third == 255 && fourth == 254) {
            encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 122);
         }
         break;
      case 239:
         if (second == 187 && third == 191) {
            encoding = StringLoader.loadString(new byte[0], 151);
         }
         break;
      case 254:
         if (second == 255 && third == 0 && fourth == 0) {
            encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 156);
         } else if (second == 255) {
            encoding = StringLoader.loadString(new byte[0], 241);
         }
         break;
      case 255:
         if (second == 254 && third == 0 && fourth == 0) {
            encoding = StringLoader.loadString(new byte[0], 103);
         } else if (second == 254) {
            encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 86);
         }
         break;
      }

      // With no mark found, each of the ten bytes is classed by its high bit, with 160 counted
      // among the low-bit bytes; both classes print an empty line.
      if (encoding == null) {
         for(int i = 0; i < 10; ++i) {
            int value = header[i] & 255;
            if ((value & 128) != 0 && value != 160) {
               System.out.println();
            } else {
               System.out.println();
            }
         }
      }
   }

   /**
    * Checks that a loaded string is a decimal number with an optional sign and at most one '.'. An
    * 'e' or 'E' ends the scan, and any other character throws NumberFormatException. A random
    * choice picks between accumulating the digits into a long and copying them into a char array,
    * and both paths count significant digits the same way.
    */
   public static void I〇Oi〇iOQOI() {
      char[] chars = StringLoader.loadString(new byte[0], 16).toCharArray();
      int remaining = chars.length;

      try {
         int pos;
         // An empty string fails here with ArrayIndexOutOfBoundsException, which the catch turns
         // into NumberFormatException. A lone sign leaves remaining at 0, so no digit is seen and
         // the final check fails.
         if (chars[0] == '-' || chars[0] == '+') {
            --remaining;
            pos = 1;
         } else {
            pos = 0;
         }

         if (new Random().nextBoolean()) {
            long value = 0L;
            int digits = 0;
            int dotSeen = 0;

            // Leading zeros count as one digit until a non-zero digit arrives. For "-0.50", '0'
            // sets digits to 1, '5' keeps digits at 1 and sets value to 5, and the last '0' gives
            // value 50 and digits 2.
            for (; remaining > 0; --remaining) {
               int ch = chars[pos];
               if (ch != 48) {
                  if (ch >= 49 && ch <= 57) {
                     ch -= 48;
                     if (digits != 1 || value != 0L) {
                        ++digits;
                     }

                     value = value * 10L + (long)ch;
                  } else if (ch == 46) {
                     if (dotSeen != 0) {
                        throw new NumberFormatException();
                     }

                     dotSeen = 1;
                  } else {
                     // Non-ASCII digits are accepted through Character.digit and follow the same
                     // rules for zero and non-zero digits.
                     if (!Character.isDigit((char)ch)) {
                        if (ch != 101 && ch != 69) {
                           throw new NumberFormatException();
                        }
                        break;
                     }

                     ch = Character.digit((char)ch, 10);
                     if (ch == 0) {
                        if (digits == 0) {
                           digits = 1;
                        } else if (value != 0L) {
                           value *= 10L;
                           ++digits;
                        }
                     } else {
                        if (digits != 1 || value != 0L) {
                           ++digits;
                        }

                        value = value * 10L + (long)ch;
                     }
                  }
               } else if (digits != 0) {
                  if (value != 0L) {
                     value *= 10L;
                     ++digits;
                  }
               } else {
                  digits = 1;
               }

               ++pos;
            }

            // A string with no digits at all, such as "." or "+e5", is rejected.
            if (digits == 0) {
               throw new NumberFormatException();
            }
         } else {
            // The buffer is sized to the characters after the sign, enough for every digit kept.
            char[] buffer = new char[remaining];
            int written = 0;
            int digits = 0;
            int dotSeen = 0;

            while (remaining > 0) {
               char ch = chars[pos];
               if (ch < '0' || ch > '9') {
                  if (!Character.isDigit(ch)) {
                     if (ch == '.') {
                        if (dotSeen != 0) {
                           throw new NumberFormatException();
                        }

                        dotSeen = 1;
                        ++pos;
                        --remaining;
                        continue;
                     }

                     if (ch != 'e' && ch != 'E') {
                        throw new NumberFormatException();
                     }
                     break;
                  }
               }

               // Non-zero digits are always stored. The first leading zero is written without
               // advancing written, so the next digit overwrites it, and later zeros are stored
               // only once a non-zero digit is in the buffer.
               if (ch != '0' && Character.digit(ch, 10) != 0) {
                  if (digits != 1 || written != 0) {
                     ++digits;
                  }

                  buffer[written++] = ch;
               } else if (digits == 0) {
                  buffer[written] = ch;
                  digits = 1;
               } else if (written != 0) {
                  buffer[written++] = ch;
                  ++digits;
               }

               ++pos;
               --remaining;
            }

            if (digits == 0) {
               throw new NumberFormatException();
            }
         }
      } catch (ArrayIndexOutOfBoundsException outOfBounds) {
         throw new NumberFormatException();
      } catch (NegativeArraySizeException negativeSize) {
         throw new NumberFormatException();
      }
   }

   /**
    * Dispatches on the first word held in args. No word, or either of two loaded words, prints one
    * message; a third word prints another; and the rest are matched against four commands. An
    * unknown command throws an Exception whose message wraps the command, and the catch hands it
    * to a helper with System.err.
    */
   public static void Q00Q〇〇1O() {
      String[] args = new String[0];
      if (args.length != 0 && !StringLoader.loadString(new byte[0], 143).equals(args[0]) && !i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 21).equals(args[0])) {
         if (StringLoader.loadString(new byte[0], 144).equals(args[0])) {
            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 74));
         } else {
            String command = args[0];

            try {
               if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 0).equals(command)) {
                  // copyOfRange(args, 1, 2) yields a one-element array; with only the command
                  // present it holds null, because the range may run past the end.
                  String[] rest = Arrays.copyOfRange(args, 1, 2);
                  System.out.println(rest);
               } else if (StringLoader.loadString(new byte[0], 17).equals(command)) {
                  String[] rest = Arrays.copyOfRange(args, 1, 2);
                  System.out.println(rest);
               } else if (StringLoader.loadString(new byte[0], 76).equals(command)) {
                  System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 218));
               } else {
                  if (!StringLoader.loadString(new byte[0], 29).equals(command)) {
                     throw new Exception(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 250) + command + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 10));
                  }

                  System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 14));
               }
            } catch (Exception e) {
               IQiu3007u3007.〇iOQQ〇O8(e, System.err, 1);
            }
         }
      } else {
         System.out.println(StringLoader.loadString(new byte[0], 40));
      }

   }

   /**
    * Factory that ignores the data source and the flag and returns the shared no-op transition on
    * every call.
    */
   public static class u30070iQ0u3007I0QQ0<R> implements ImageTransitionFactory<R> {
      private short 〇0iQ0〇I0QQ0;
      public float I8i8〇I0QOI〇;

      @Override
      public Transition<R> 〇0iQ0〇I0QQ0(DataSource source, boolean enabled) {
         return (Transition<R>)NoTransition.i8IQIO1;
      }
      /**
       * Reads a loaded file line by line. An array length is never negative, so the split test
       * never stops the loop and reading continues to end of file. The reader is closed in
       * finally, and the null check covers a file that failed to open.
       */
      public final void I〇Oi〇iOQOI() {
         BufferedReader reader = null;

         try {
            reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[0], 215)));

            String line;
            do {
               line = reader.readLine();
            } while (line != null && line.split(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 54)).length < 0);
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
      /**
       * Loads a class by name, finds a public method taking two Strings, and calls it with the
       * class object as receiver, which is ignored if the method is static. The result is compared
       * with three loaded strings, each match printing its own message, and is then printed. Each
       * reflective failure prints its own loaded message instead of propagating.
       */
      public static void Q00Q〇〇1O() {
         StringLoader.loadString(new byte[0], 243);
         i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 100);
         i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 142);
         String key = StringLoader.loadString(new byte[0], 24);

         try {
            Class type = Class.forName(StringLoader.loadString(new byte[0], 132));

            try {
               Method method = type.getMethod(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 74), String.class, String.class);
               if (method == null) {
                  System.out.println(StringLoader.loadString(new byte[0], 63));
               }

               try {
                  String result = (String)method.invoke(type, key, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 41));
                  if (StringLoader.loadString(new byte[0], 103).equals(result)) {
                     System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 112));
                  } else if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 23).equals(result)) {
                     System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 254));
                  } else if (StringLoader.loadString(new byte[0], 243).equals(result)) {
                     System.out.println(StringLoader.loadString(new byte[0], 126));
                  }

                  System.out.println(result);
               } catch (IllegalAccessException e) {
                  System.out.println(StringLoader.loadString(new byte[0], 136));
               } catch (IllegalArgumentException e) {
                  System.out.println(StringLoader.loadString(new byte[0], 237));
               } catch (InvocationTargetException e) {
                  System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 147));
               }
            } catch (NoSuchMethodException e) {
               System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 251));
            }
         } catch (ClassNotFoundException e) {
            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 86));
         }

      }

      /**
       * Applies the same steps as the outer i1IIOQQi81Q to reduce a descriptor to a simple name,
       * with different loaded strings and helper arguments.
       */
      public final void i8IQIO1() {
         boolean isObjectType = true;
         String descriptor = StringLoader.loadString(new byte[0], 199);
         HashMap aliases = new HashMap();
         StringBuilder builder = IQiu3007u3007.Q00Q〇〇1O(new byte[0], 18, aliases, descriptor);
         if (descriptor.startsWith(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 77))) {
            while (descriptor.charAt(0) == '[') {
               descriptor = descriptor.substring(1);
               builder.append(StringLoader.loadString(new byte[0], 82));
            }

            if (descriptor.charAt(0) != 'L' || IQiu3007u3007.〇0iQ0〇I0QQ0(descriptor, 1) != ';') {
               isObjectType = false;
            }

            if (isObjectType) {
               descriptor = IQiu3007u3007.OQI01Q00〇Q0O(descriptor, 1, 1);
            }
         }

         String name = aliases.containsKey(descriptor) ? (String)aliases.get(descriptor) : descriptor;
         int lastDot = name.lastIndexOf('.');
         int start = lastDot != -1 ? lastDot + 1 : 0;
         int dollar = name.indexOf('$', start);
         name = name.substring(lastDot + 1);
         if (dollar != -1) {
            name = name.replace('$', '.');
         }

      }

      /**
       * Lock-and-wait loop over a local queue. It returns once the queue is empty; otherwise it
       * claims the current thread and waits one nanosecond. On interruption it prints the trace
       * and returns, and each outer pass resets the claimed thread before checking the queue
       * again.
       */
      public static void I8i8〇I0QOI〇() {
         final ReentrantLock lock = new ReentrantLock();
         final Condition condition = lock.newCondition();
         final PriorityQueue queue = new PriorityQueue();
         try {
            lock.lockInterruptibly();
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         Thread previous = null;
         Thread current = null;
         try {
            while(true) {
               current = null;
               try {
                  while(true) {
                     if (queue.peek() == null) {
                        return;
                     }

                     if (current == null) {
                        current = Thread.currentThread();
                        break;
                     }

                     condition.await();
                  }

                  try {
                     condition.awaitNanos(1L);
                  } catch (Throwable e) {
                     if (current != current) {
                        previous = current;
                     }

                     current = previous;
                     throw e;
                  }
               } catch (InterruptedException e) {
                  e.printStackTrace();
                  return;
               }
            }
         } finally {
            // Signals another waiter only when no thread is claimed and the queue still has a
            // head, and always releases the lock.
            if (current == null && queue.peek() != null) {
               condition.signal();
            }

            lock.unlock();
         }
      }

      // Float bits to half-precision bits.
      public final void IiQ1Q8O() {
         int bits = IQiu3007u3007.I1OOQiQI();
         // '耀' is 0x8000, so this moves the float sign from bit 31 to bit 15 of the half value.
         int sign = bits >>> 16 & '耀';
         int magnitude = bits & Integer.MAX_VALUE;
         // Adding 4096 (0x1000) rounds at the highest of the 13 mantissa bits that the later shift
         // by 13 drops. Example: 1.0f is 0x3F800000, so rounded is 0x3F801000, and the normal
         // branch computes (0x3F801000 - 0x38000000) >>> 13 = 0x3C00, the half encoding of 1.0.
         int rounded = magnitude + 4096;
         // 1199570944 is 0x47800000 and 2139095040 is 0x7F800000, the float infinity pattern.
         // 31744 (0x7C00) sets every half exponent bit, 0x7bff is the largest finite half, and
         // (bits & 0x7fffff) >>> 13 keeps the top 10 of the 23 float mantissa bits.
         if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
               if (rounded < 2139095040) {
                  IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 31744, System.out);
               }

               IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 31744 | (bits & 0x7fffff) >>> 13, System.out);
            }

            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7bff, System.out);
         }

         // 947912704 is 0x38800000. Subtracting 939524096, which is 112 << 23 and matches the gap
         // between the float bias 127 and the half bias 15, moves the exponent into half range
         // before the shift by 13.
         if (rounded >= 947912704) {
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | rounded - 939524096 >>> 13, System.out);
         }

         // 855638016 is 0x33000000; rounded values below it are passed to the helper with only the
         // sign.
         if (rounded < 855638016) {
            IQiu3007u3007.QO8O1OIO〇〇Qi("", sign, System.out);
         }

         // For the remaining small values, the implicit leading 1 (0x800000) is restored and a
         // rounding bit at 0x800000 >>> (exponent - 102) is added. The sum is then shifted right
         // by 126 - exponent.
         int exponent = magnitude >>> 23;
         int shift = 8388608 >>> exponent - 102;
         int mantissa = (bits & 0x7fffff | 0x800000) + shift;
         IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), mantissa >>> 126 - exponent | sign, System.out);
      }
   }
}
