/*
 * Provides an image button that can be checked like a checkbox. setChecked updates a checked flag,
 * then refreshDrawableState makes onCreateDrawableState append state_checked, and an accessibility
 * event reports the change. An accessibility delegate installed by the constructor copies
 * isCheckable and isChecked into each event and node info, so services read the live flags rather
 * than a stored copy. Checked state is saved by wrapping the parent's saved state in SavedState,
 * whose parcel holds the parent's data followed by one int. Other methods validate or convert
 * fixed local strings and arrays, such as date patterns, numbers, choice patterns and float bit
 * patterns, and several view callbacks contain blocks that run only when a time-based bit test
 * yields zero.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.view.AbsSavedState;

import com.chartboost.heliumsdk.impl.IQiu3007u3007;
import com.cycling.journey.along.R;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Restricted to the library group. Three instance flags drive behaviour: checkable gates
 * setChecked, checked feeds the drawable and accessibility state, and pressable gates setPressed.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CheckableImageButton extends AppCompatImageButton implements Checkable {

  /**
   * Passed to mergeDrawableStates when checked. Its length is the extra room requested from the
   * parent, so the merge has a free slot to write into.
   */
  private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

  private static short flag;

  public static int counter;

  public String label;

  /**
   * Starts true, so a new button accepts setChecked. While it is false, setChecked, toggle and
   * restore leave the checked flag unchanged.
   */
  private boolean checkable = true;
  /**
   * Read by onCreateDrawableState, the accessibility delegate and onSaveInstanceState. It is
   * assigned only inside setChecked, so toggle and restore also go through the checkable gate.
   */
  private boolean checked;
  /**
   * Starts true. While it is false, setPressed drops every call, so the parent sees no press
   * changes.
   */
  private boolean pressable = true;

  public CheckableImageButton(Context context) {
    // Passes null attributes, so only the default style attribute used below supplies styling.
    this(context, null);
  }

  public CheckableImageButton(Context context, AttributeSet attributeSet) {
    // Uses R.attr.i20 as the default style attribute for the three-argument constructor.
    this(context, attributeSet, R.attr.i20);
  }

  /**
   * The delegate is anonymous and queries isChecked and isCheckable on this button each time it
   * fills an event or node, so it needs no copy of the flags.
   */
  public CheckableImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
      // Works on a lock, a condition and a priority queue that are all created here, so no other
      // thread can reach them. Because the queue starts empty, the first peek returns null and the
      // method returns, and the finally block unlocks without signalling.
      public final void drainQueue() {
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition c = reentrantLock.newCondition();
        PriorityQueue<Object> queue = new PriorityQueue<>();
        try {
          reentrantLock.lockInterruptibly();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        Thread leader = null;
        try {
          // Each pass clears leader so that the inner loop can claim the role again for the
          // current thread.
          for (; ; ) {
            leader = null;
            // Return if the queue is empty; otherwise this thread becomes the leader.
            while (true) {
              if (queue.peek() == null) {
                return;
              }
              // The first thread to find leader unset takes the role and leaves the loop to wait.
              // A thread arriving after that blocks on the condition instead.
              if (leader == null) {
                leader = Thread.currentThread();
                break;
              }
              c.await();
            }
            try {
              // A one-nanosecond timed wait releases the lock briefly and re-acquires it before
              // the next pass.
              c.awaitNanos(1L);
            } catch (Throwable t) {
              // Clearing leader before rethrowing lets the finally block signal another waiter
              // when items remain.
              leader = null;
              throw t;
            }
          }
        } catch (InterruptedException e) {
          e.printStackTrace();
        } finally {
          // Signals one waiter only when no leader is set and the queue still holds items, then
          // releases the lock.
          if (leader == null && queue.peek() != null) {
            c.signal();
          }
          reentrantLock.unlock();
        }
      }

      // Walks a pattern of letter runs, quoted literals and reserved characters, and throws
      // IllegalArgumentException at the first broken rule. With the fixed text "abcdefg", the
      // one-letter run 'a' is not an allowed letter, so the first iteration throws "Unknown
      // pattern letter".
      public final void validatePattern() {
        String pattern = "abcdefg";

        int length = pattern.length();
        HashMap<Character, TemporalField> fieldMap = new HashMap<>();
        for (int i = 0; i < length; i++) {
          char cur = pattern.charAt(i);
          if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
            int start = i;
            // Extends i over the run of identical letters. For example, "xxxY" gives a run of
            // three 'x' with i left on the last 'x'.
            while (i + 1 < length && pattern.charAt(i + 1) == cur) {
              i++;
            }
            int count = i + 1 - start;
            // 'p' pads the run of letters that follows it.
            if (cur == 'p') {
              int pad = 0;
              if (i + 1 < length) {
                cur = pattern.charAt(i + 1);
                if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
                  // pad keeps the length of the 'p' run, and count becomes the length of the run
                  // being padded. For example, "ppY" yields pad 2, count 1 and cur 'Y'.
                  pad = count;
                  start = i + 1;
                  while (i + 1 < length && pattern.charAt(i + 1) == cur) {
                    i++;
                  }
                  count = i + 1 - start;
                }
              }
              // pad stays zero when 'p' ends the pattern or is followed by a non-letter.
              if (pad == 0) {
                throw new IllegalArgumentException(IQiu3007u3007.I1〇108Q8i8I(
                    "Pad letter 'p' must be followed by valid pad pattern: ", pattern));
              }
            }
            TemporalField field = fieldMap.get(cur);
            // Allowed letters and their run limits are: 'x' up to 5, 'W' at most 1, 'w' at most 2,
            // and 'Y' any length. Any other letter is rejected.
            if (cur == 'x') {
              if (count > 5) {
                throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
              }
              if (count != 1) {
                int parity = count % 2;
              }
            } else if (cur == 'W') {
              if (count > 1) {
                throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
              }
            } else if (cur == 'w') {
              if (count > 2) {
                throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
              }
            } else if (cur != 'Y') {
              throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Unknown pattern letter: ", cur));
            }
          } else if (cur == '\'') {
            // Scans from just after the opening quote until a closing quote, skipping doubled
            // quotes inside the literal.
            int start = i + 1;
            for (i = start; i < length; i++) {
              if (pattern.charAt(i) == '\'') {
                // A doubled quote is an escaped quote inside the literal.
                if (i + 1 < length && pattern.charAt(i + 1) == '\'') {
                  i++;
                } else {
                  break;
                }
              }
            }
            // i reaches length only when no closing quote was found.
            if (i >= length) {
              throw new IllegalArgumentException(IQiu3007u3007.I1〇108Q8i8I(
                  "Pattern ends with an incomplete string literal: ", pattern));
            }
            pattern.substring(start, i);
          } else if (cur == '{' || cur == '}' || cur == '#') {
            throw new IllegalArgumentException(
                IQiu3007u3007.〇OQI1i0Q8〇O("Pattern includes reserved character: '", cur, "'"));
          }
        }
      }

      // Runs a guarded array-removal block, then lets the parent fill the event and sets its
      // checked flag from isChecked, so services see the current state.
      @Override
      public void onInitializeAccessibilityEvent(View host, @NonNull AccessibilityEvent event) {
        Calendar calendar = Calendar.getInstance();
        // Entered only when nanoTime has every bit clear that is set in the mask. The mask
        // includes all bits of 0x7528ad000 because they are ORed into the identity hash.
        if (((System.identityHashCode(calendar) | 0x7528ad000L)
          & System.nanoTime()) == 0) {
          int length = IQiu3007u3007.ii8Q〇IQ81Q();
          Object[] old = new Object[length];
          int getId = IQiu3007u3007.ii8Q〇IQ81Q();
          Object lock = new Object();
          synchronized (lock) {
            Object[] objects = new Object[length];
            int firstNotEqual;
            search:
            {
              // Both arrays are freshly allocated with the same length and all-null entries, so
              // Arrays.equals returns true and the else branch picks getId as the index.
              if (!Arrays.equals(old, objects)) {
                int max = Math.max(getId, length);
                for (firstNotEqual = 0; firstNotEqual < max; firstNotEqual++) {
                  if (objects[firstNotEqual] != old[firstNotEqual]
                      && Objects.equals(calendar, objects[firstNotEqual])) {
                    break search;
                  }
                }

                if (objects[getId] != calendar) {
                  Random random = new Random();
                  firstNotEqual = random.nextInt();
                } else {
                  firstNotEqual = getId;
                }
              } else {
                firstNotEqual = getId;
              }
            }

            // Builds a copy one slot shorter that leaves out the element at firstNotEqual. Items
            // before it are copied here, and the helper receives the rest, starting one past it.
            Object[] res = new Object[length - 1];
            // Copy items before the matched item
            System.arraycopy(objects, 0, res, 0, firstNotEqual);
            IQiu3007u3007.〇Q1IQ〇Q8(length, firstNotEqual, -1, objects, firstNotEqual + 1, res, firstNotEqual);
          }
        }
        super.onInitializeAccessibilityEvent(host, event);
        event.setChecked(isChecked());
      }

      // Runs a guarded digit-shifting block, then lets the parent fill the node info and marks it
      // checkable and checked from the live flags.
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        // Entered only when the current time in milliseconds has every bit of the mask 0x5265c00
        // clear.
        if ((System.currentTimeMillis() & 0x5265c00L) == 0) {
          synchronized (NumericShaper.class) {
            try {
              int index = IQiu3007u3007.ii8Q〇IQ81Q();
              char[] zeroDigits = {'\u0630', '\u06c0', '\u0936', '\u09b6', '\u0a36', '\u0ab6', '\u0b36', '\u0bb6',
                  '\u0c36', '\u0cb6', '\u0d36', '\u0e20', '\u0ea0', '\u0ef0', '\u1010', '\u1338',
                  '\u17b0', '\u17e0'};
              // The expression (1 << a) & (1 << index) is nonzero only when both shift counts
              // match modulo 32, so any other index becomes Integer.MIN_VALUE.
              if ((1 << IQiu3007u3007.I1O088i1〇I8Q(30) & 1 << index) == 0) {
                index = Integer.MIN_VALUE;
              }
              // An out-of-range index, including MIN_VALUE, gives a zero offset, which leaves
              // digits unchanged.
              char zero = index >= 0 && index < zeroDigits.length ? zeroDigits[index] : 0;
              // For index 16 the digit '0' is excluded from shifting, because min starts at '1'.
              int min = index == 16 ? '1' : '0';
              char[] arrayOfChar = IQiu3007u3007.Q0818〇I();
              // Shifts each of the first three characters that lies between min and '9' by the
              // zero offset. For example, '7' with offset z becomes '7' + z.
              for (int i = 0; i < 3; i++) {
                char c = arrayOfChar[i];
                if (c >= min && c <= '9') {
                  arrayOfChar[i] = (char) (c + zero);
                }
              }
            } catch (Throwable e) {
              // Any failure in the block, including an index error, surfaces as
              // IllegalMonitorStateException.
              throw new IllegalMonitorStateException();
            }
          }
        }
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(isCheckable());
        info.setChecked(isChecked());
      }
    });
  }

  /**
   * Tries to parse a fixed character array as a decimal number using one of two randomly chosen
   * passes, throwing NumberFormatException on bad input. Here the first character 'a' is neither a
   * digit, a sign, a dot nor an exponent marker, so both passes throw on it.
   */
  public static void validateNumber() {
    char[] chars = "abcdefthijklmnopqrstuvwxyz".toCharArray();
    int length = chars.length;
    int precision = 0;
    try {
      int offset;
      // A leading sign is skipped by starting at offset 1 and shortening length by one.
      if (chars[0] == '-' || chars[0] == '+') {
        length--;
        offset = 1;
      } else {
        offset = 0;
      }
      // The first pass accumulates the digits into a long and counts significant digits. The
      // second pass collects the digit characters into an array.
      if (new Random().nextBoolean()) {
        long value = 0L;
        boolean dotSeen = false;
        for (; length > 0; length--) {
          int c = chars[offset];
          if (c != '0') {
            if (c >= '1' && c <= '9') {
              c -= '0';
              // precision counts significant digits, and leading zeros only set it to 1. For
              // example, "120" gives value 120 and precision 3, while "007" gives value 7 and
              // precision 1.
              if (precision != 1 || value != 0L) {
                precision++;
              }
              value = value * 10L + c;
            } else if (c == '.') {
              if (dotSeen) {
                throw new NumberFormatException();
              }
              dotSeen = true;
            } else {
              // Non-ASCII decimal digits go through Character.digit and are handled like ASCII
              // ones. Other characters fail unless they start an exponent.
              if (!Character.isDigit((char) c)) {
                if (c != 'e' && c != 'E') {
                  throw new NumberFormatException();
                }
                // An 'e' or 'E' ends the scan, and the exponent itself is not read.
                break;
              }
              c = Character.digit((char) c, 10);
              if (c == 0) {
                if (precision == 0) {
                  precision = 1;
                } else if (value != 0L) {
                  value *= 10L;
                  precision++;
                }
              } else {
                if (precision != 1 || value != 0L) {
                  precision++;
                }
                value = value * 10L + c;
              }
            }
          } else if (precision != 0) {
            if (value != 0L) {
              value *= 10L;
              precision++;
            }
          } else {
            precision = 1;
          }
          offset++;
        }
        // Input with no digit at all, such as "." or "-", leaves precision at 0 and is rejected.
        if (precision == 0) {
          throw new NumberFormatException();
        }
        return;
      }
      // digits is sized to the remaining length, which is enough even when every character is a
      // digit.
      char[] digits = new char[length];
      int count = 0;
      int digitPrecision = 0;
      boolean dotSeen = false;
      while (true) {
        if (length > 0) {
          char c = chars[offset];
          if (c >= '0' && c <= '9' || Character.isDigit(c)) {
            if (c != '0' && Character.digit(c, 10) != 0) {
              if (digitPrecision != 1 || count != 0) {
                digitPrecision++;
              }
              digits[count++] = c;
            } else if (digitPrecision == 0) {
              // A leading zero is written without advancing count, so the next nonzero digit
              // overwrites it.
              digits[count] = c;
              digitPrecision = 1;
            } else if (count != 0) {
              digits[count++] = c;
              digitPrecision++;
            }
            offset++;
            length--;
            continue;
          }
          if (c == '.') {
            if (dotSeen) {
              throw new NumberFormatException();
            }
            dotSeen = true;
            offset++;
            length--;
            continue;
          }
          if (c != 'e' && c != 'E') {
            throw new NumberFormatException();
          }
        }
        // As in the first pass, input with no digit is rejected.
        if (digitPrecision == 0) {
          throw new NumberFormatException();
        }
        break;
      }
    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
      throw new NumberFormatException();
    }
  }

  /**
   * Sends an accessibility event only on a real change. Turning checking off leaves the current
   * checked flag as it is.
   */
  public void setCheckable(boolean checkable) {
    if (this.checkable != checkable) {
      this.checkable = checkable;
      sendAccessibilityEvent(0);
    }
  }

  public boolean isCheckable() {
    return checkable;
  }

  public boolean isPressable() {
    return pressable;
  }

  /**
   * Takes effect on the next setPressed call; a press already shown is not cleared here.
   */
  public void setPressable(boolean pressable) {
    this.pressable = pressable;
  }

  /**
   * Runs a guarded URL-decoding block, then applies the change only when checkable is true and the
   * value differs, so repeated calls with the same value send no events.
   */
  @Override
  public void setChecked(boolean checked) {
    // Entered only when the low 31 bits of elapsed realtime are zero.
    long now = SystemClock.elapsedRealtime() & 0x7fffffffL;
    if (now == 0) {
      // Decodes the string as form-encoded text: '+' becomes a space, and runs of %XX escapes are
      // gathered into bytes and decoded as UTF-8. This string contains neither, so each character
      // is copied as is.
      String URL = "https://www.baidu.com";
      int len = URL.length();
      StringBuilder sb = new StringBuilder(len);
      byte[] bytes = null;
      int i = 0;
      while (i < len) {
        char c = URL.charAt(i);
        switch (c) {
          case '+':
            sb.append(' ');
            i++;
            break;
          case '%':
            try {
              if (bytes == null)
                bytes = new byte[(len - i) / 3];
              int pos = 0;

              while (((i + 2) < len) && (c == '%')) {
                int v = Integer.parseInt(URL.substring(i + 1, i + 3), 16);
                if (v < 0)
                  throw new IllegalArgumentException(
                          "URLDecoder: Illegal hex characters in escape (%) pattern - negative value : " + URL.substring(i, (i + 3)));
                bytes[pos++] = (byte) v;
                i += 3;
                if (i < len)
                  c = URL.charAt(i);
              }

              // A '%' followed by fewer than two characters stops the loop and is reported as an
              // incomplete escape.
              if ((i < len) && (c == '%'))
                throw new IllegalArgumentException(
                        "URLDecoder: Incomplete trailing escape (%) pattern");

              try {
                sb.append(new String(bytes, 0, pos, "utf-8"));
              } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
              }
            } catch (NumberFormatException e) {
              // A non-hex pair makes parseInt throw, and that failure is reported here with its
              // message.
              throw new IllegalArgumentException(
                      IQiu3007u3007.IIO〇0811("URLDecoder: Illegal hex characters in escape (%) pattern - ")
                              .append(e.getMessage()).toString());
            }

            break;
          default:
            sb.append(c);
            i++;
            break;
        }
      }

    }
    if (checkable && this.checked != checked) {
      this.checked = checked;
      // refreshDrawableState makes the view call onCreateDrawableState, which adds or drops
      // state_checked.
      refreshDrawableState();
      sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    // Goes through setChecked, so it has no effect while checkable is false.
    setChecked(!checked);
  }

  /**
   * Runs a guarded config-line check, then returns the parent's drawable state, with state_checked
   * merged in when checked.
   */
  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // Entered only when nanoTime has every bit clear that is set in the mask built from the
    // default charset's identity hash and 0x7528ad000.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
      BufferedReader bufferedReader = null;
      try {
        bufferedReader = new BufferedReader(new FileReader("foo.in"));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
      ArrayList<String> configFiles = new ArrayList<String>();
      String line = null;
      try {
        // A missing file leaves the reader null and the line empty, so the length check below
        // skips the syntax checks.
        line = bufferedReader != null ? bufferedReader.readLine() : "";
      } catch (IOException e) {
        e.printStackTrace();
      }
      int ci = line.indexOf('#');
      String errorMsg = "Illegal configuration-file syntax";
      String illegalMsg = "Illegal provider-class name: ";
      // Everything from '#' onward is a comment, and the rest is trimmed. For example, " a.b.C #
      // x" becomes "a.b.C".
      String ln = (ci >= 0 ? line.substring(0, ci) : line).trim();
      int n = ln.length();
      if (n != 0) {
        // Inner spaces or tabs print the syntax message, and the name checks still run afterwards.
        if ((ln.indexOf(' ') >= 0) || (ln.indexOf('\t') >= 0))
          System.out.println(errorMsg);
        // A name must start with a Java identifier start and continue with identifier parts or
        // dots. "a.b.C" passes, while "1a" fails on its first code point.
        int cp = ln.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp))
          IQiu3007u3007.〇OQ11(illegalMsg, ln, System.out);
        // Steps by Character.charCount so that a surrogate pair is read as one code point.
        for (int i = Character.charCount(cp); i < n; i += Character.charCount(cp)) {
          cp = ln.codePointAt(i);
          if (Character.isJavaIdentifierPart(cp) || (cp == '.'))
            continue;
          IQiu3007u3007.〇OQ11(illegalMsg, ln, System.out);
        }
        configFiles.add(ln);
      }
    }
    if (checked) {
      // Asks for CHECKED_STATE_SET.length extra slots so that mergeDrawableStates has room to
      // append state_checked.
      int[] drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length);
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
      return drawableState;
    } else {
      return super.onCreateDrawableState(extraSpace);
    }
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // State not created by this class goes straight to the parent.
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    SavedState ss = (SavedState) state;
    // The parent state is restored first. setChecked then applies the saved flag only if checkable
    // is already true at this point.
    super.onRestoreInstanceState(ss.getSuperState());
    setChecked(ss.checked);
  }

  @NonNull
  @Override
  public Parcelable onSaveInstanceState() {
    // Wraps the parent's state so that onRestoreInstanceState can hand it back through
    // getSuperState.
    Parcelable superState = super.onSaveInstanceState();
    SavedState ss = new SavedState(superState);
    ss.checked = checked;
    return ss;
  }

  /**
   * Runs a guarded URL-building block, then forwards the press only while pressable is true.
   */
  @Override
  public void setPressed(boolean pressed) {
    // Entered only when the bitwise AND of elapsed realtime, nanoTime and 0x7fffffff is zero.
    if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0) {
      URL url = null;
      try {
        url = new URL("https://www.baidu.com");
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
      // Passes the helper a builder holding the URL text with several fixed pieces appended, plus
      // four fixed strings.
      IQiu3007u3007.Ii10O1i〇i(new StringBuilder().append(url.toString()).append("http")
          .append("ab").append("www@baidu.com:8866"), "www", "baidu.com", "temp/cache/", "tc.aar");
    }
    if (pressable) {
      super.setPressed(pressed);
    }
  }

  /**
   * Saved state that carries the checked flag. Its parcel holds the parent's saved data followed
   * by one int: 1 for checked, 0 otherwise.
   */
  public static class SavedState extends AbsSavedState {
    public static char symbol;
    /**
     * Both createFromParcel overloads use the same constructor; the one without a class loader
     * passes null.
     */
    public static final Creator<SavedState> CREATOR =
        new ClassLoaderCreator<SavedState>() {
          @NonNull
          @Override
          public SavedState createFromParcel(@NonNull Parcel source, ClassLoader loader) {
            return new SavedState(source, loader);
          }

          @NonNull
          @Override
          public SavedState createFromParcel(@NonNull Parcel source) {
            return new SavedState(source, null);
          }

          @NonNull
          @Override
          public SavedState[] newArray(int size) {
            // Entered only when nanoTime has every bit clear that is set in the mask built from a
            // calendar's identity hash and 0x7528ad000.
            if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance())
              | 0x7528ad000L)) == 0) {
              // Looks for target inside source the way a substring search does: it finds target's
              // first character at a position up to 11, then compares the following characters.
              // With these strings, 'i' first appears at index 11 and the remaining 22 characters
              // match.
              String source = "abc@defg#h$ijklm,nop^qr%stu!vwx*yz";
              String target = "ijklm,nop^qr%stu!vwx*yz";
              int start = IQiu3007u3007.ii8Q〇IQ81Q();
              char firstChar = target.charAt(0);
              for (; start <= 11; start++) {
                int j = 1;
                if (start < 34 && source.charAt(start) != firstChar) {
                  while (++start <= 11 && source.charAt(start) != firstChar) {
                  }
                }
                if (start <= 11) {
                  for (int i = start + 1; i < 34 && j < 23
                      && source.charAt(i) == target.charAt(j); i++, j++) {
                    if (i == j) {
                      System.out.println();
                    }
                  }
                }
              }
            }
            // Returns an array of the requested size with every entry null.
            return new SavedState[size];
          }

          // Gets a keystore of the platform default type, asks it for its aliases, and passes each
          // key entry to a helper along with fixed message text.
          public final void listKeyAliases()
            throws KeyStoreException, NoSuchProviderException {
            String keyStoreType = KeyStore.getDefaultType();
            String keyStoreProvider = null;
            KeyStore keystore;
            // keyStoreProvider is null here, so getInstance is called with the type alone.
            if (keyStoreProvider != null) {
              keystore = KeyStore.getInstance(keyStoreType, keyStoreProvider);
            } else {
              keystore = KeyStore.getInstance(keyStoreType);
            }
            Charset cs = Charset.defaultCharset();
            // Holds the default charset, or no element when that is null; only the array's length
            // reaches the helper.
            Charset[] charsets = cs != null ? new Charset[]{cs} : new Charset[0];
            new ArrayList<char[]>().add("  for ".toCharArray());

            Enumeration<String> aliases = keystore.aliases();
            if (aliases != null) {
              while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (keystore.isKeyEntry(alias)) {
                  if (!keystore.isKeyEntry(null)) {
                    IQiu3007u3007.II8〇QiQIiI(new StringBuilder().append(" entry \"").append((String) null)
                        .append("\" does not contain a ").append(alias), charsets.length, System.out);
                  }
                  Certificate[] certs = keystore.getCertificateChain(null);
                  IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.〇Q0〇Q01O1I(" entry \"", null, "\" does not contain a "),
                      certs.length, System.out);
                }
              }
            }
          }

          // Performs the same pattern scan as the delegate's validatePattern on the same fixed
          // "abcdefg", so it throws the same "Unknown pattern letter" exception on 'a'.
          private final void validatePattern() {
            String pattern = "abcdefg";

            int length = pattern.length();
            HashMap<Character, TemporalField> fieldMap = new HashMap<>();
            for (int i = 0; i < length; i++) {
              char cur = pattern.charAt(i);
              if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
                int start = i;
                while (i + 1 < length && pattern.charAt(i + 1) == cur) {
                  i++;
                }
                int count = i + 1 - start;
                // 'p' pads the run of letters that follows it.
                if (cur == 'p') {
                  int pad = 0;
                  if (i + 1 < length) {
                    cur = pattern.charAt(i + 1);
                    if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
                      pad = count;
                      start = i + 1;
                      while (i + 1 < length && pattern.charAt(i + 1) == cur) {
                        i++;
                      }
                      count = i + 1 - start;
                    }
                  }
                  if (pad == 0) {
                    throw new IllegalArgumentException(IQiu3007u3007.I1〇108Q8i8I(
                        "Pad letter 'p' must be followed by valid pad pattern: ", pattern));
                  }
                }
                TemporalField field = fieldMap.get(cur);
                if (cur == 'x') {
                  if (count > 5) {
                    throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
                  }
                  if (count != 1) {
                    int parity = count % 2;
                  }
                } else if (cur == 'W') {
                  if (count > 1) {
                    throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
                  }
                } else if (cur == 'w') {
                  if (count > 2) {
                    throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
                  }
                } else if (cur != 'Y') {
                  throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Unknown pattern letter: ", cur));
                }
              } else if (cur == '\'') {
                int start = i + 1;
                for (i = start; i < length; i++) {
                  if (pattern.charAt(i) == '\'') {
                    // A doubled quote is an escaped quote inside the literal.
                    if (i + 1 < length && pattern.charAt(i + 1) == '\'') {
                      i++;
                    } else {
                      break;
                    }
                  }
                }
                if (i >= length) {
                  throw new IllegalArgumentException(IQiu3007u3007.I1〇108Q8i8I(
                      "Pattern ends with an incomplete string literal: ", pattern));
                }
                pattern.substring(start, i);
              } else if (cur == '{' || cur == '}' || cur == '#') {
                throw new IllegalArgumentException(
                    IQiu3007u3007.〇OQI1i0Q8〇O("Pattern includes reserved character: '", cur, "'"));
              }
            }
          }

          // Dispatches on the first argument like a command-line tool. args[0] is "--help" here,
          // so it prints HELP_PAGE_GENERAL.
          private final void runCommand() {
            String[] args = {"--help", "-h"};
            if ("--help".equals(args[0]) || "-h".equals(args[0])) {
              System.out.println("HELP_PAGE_GENERAL");
            } else if ("--version".equals(args[0])) {
              System.out.println("VERSION");
            } else {
              String command = args[0];
              try {
                // These subcommands print a one-element copy of the argument that follows the
                // command.
                if ("sign".equals(command)) {
                  System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if ("verify".equals(command)) {
                  System.out.println(Arrays.copyOfRange(args, 1, 2));
                } else if ("help".equals(command)) {
                  System.out.println("HELP_PAGE_GENERAL");
                } else if ("version".equals(command)) {
                  System.out.println("VERSION");
                } else {
                  // An unknown command becomes an exception, which is caught below and passed to
                  // the helper with System.err and 1.
                  throw new Exception("Unsupported command: " + command
                          + ". See --help for supported commands");
                }
              } catch (Exception e) {
                IQiu3007u3007.〇iOQQ〇O8(e, System.err, 1);
              }
            }
          }
        };
    /**
     * Written by onSaveInstanceState and readChecked, and read back by onRestoreInstanceState.
     */
    public boolean checked;
    private long savedTime;

    public SavedState(Parcelable superState) {
      super(superState);
    }

    /**
     * Converts a 32-bit float bit pattern from the helper into IEEE 754 half-precision bits and
     * hands the result to a helper with System.out. For example, 1.0f (0x3F800000) gives e =
     * 0x3F801000, and ((e - 0x38000000) >>> 13) = 0x3C00, which is half-precision 1.0.
     */
    public static void printHalfFloat() {
      int iRan = IQiu3007u3007.I1OOQiQI();
      // Moves the float sign bit from bit 31 to bit 15.
      int s = (iRan >>> 16) & 0x8000;
      int m = iRan & 0x7fffffff;
      // Adding 1 << 12, half the weight of the 13 mantissa bits dropped later, rounds to the
      // nearest value.
      int e = m + (1 << 12);
      // 0x47800000 is the bit pattern of 65536.0f, so rounded values at or above it cannot be a
      // finite half.
      if (e >= 0x47800000) {
        if (m >= 0x47800000) {
          // Got infinity or NaN.
          if (e < 0x7f800000) {
            // Got infinity.
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), s | 0x7c00, System.out);
            return;
          }
          IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), s | 0x7c00 | ((iRan & 0x7fffff) >>> 13),
              System.out);
          return;
        }
        // Overflowed to infinity.
        IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), s | 0x7bff, System.out);
        return;
      }

      // 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 rebases the exponent
      // from bias 127 to bias 15.
      if (e >= 0x38800000) {
        IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), ((e - 0x38000000) >>> 13) | s, System.out);
        return;
      }
      // Below 0x33000000, which is 2^-25, the value becomes a signed zero.
      if (e < 0x33000000) {
        // Value is underflowed to 0.
        IQiu3007u3007.QO8O1OIO〇〇Qi("", s, System.out);
        return;
      }

      // Value is denormal.
      int exponent = m >>> 23;
      IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""),
          (((iRan & 0x7fffff | 0x800000) + (0x800000 >>> (exponent - 102))) >>> (126 - exponent)) | s,
          System.out);
    }

    /**
     * Reads the parent's data before the checked int, which is the same order writeToParcel writes
     * them in.
     */
    public SavedState(@NonNull Parcel source, ClassLoader loader) {
      super(source, loader);
      readChecked(source);
    }

    /**
     * Performs the same pattern scan again as a static method, with the same fixed text and the
     * same first-letter exception.
     */
    private static void validatePattern() {
      String pattern = "abcdefg";

      int length = pattern.length();
      HashMap<Character, TemporalField> fieldMap = new HashMap<>();
      for (int i = 0; i < length; i++) {
        char cur = pattern.charAt(i);
        if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
          int start = i;
          while (i + 1 < length && pattern.charAt(i + 1) == cur) {
            i++;
          }
          int count = i + 1 - start;
          // 'p' pads the run of letters that follows it.
          if (cur == 'p') {
            int pad = 0;
            if (i + 1 < length) {
              cur = pattern.charAt(i + 1);
              if ((cur >= 'A' && cur <= 'Z') || (cur >= 'a' && cur <= 'z')) {
                pad = count;
                start = i + 1;
                while (i + 1 < length && pattern.charAt(i + 1) == cur) {
                  i++;
                }
                count = i + 1 - start;
              }
            }
            if (pad == 0) {
              throw new IllegalArgumentException(IQiu3007u3007.I1〇108Q8i8I(
                  "Pad letter 'p' must be followed by valid pad pattern: ", pattern));
            }
          }
          TemporalField field = fieldMap.get(cur);
          if (cur == 'x') {
            if (count > 5) {
              throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
            }
            if (count != 1) {
              int parity = count % 2;
            }
          } else if (cur == 'W') {
            if (count > 1) {
              throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
            }
          } else if (cur == 'w') {
            if (count > 2) {
              throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Too many pattern letters: ", cur));
            }
          } else if (cur != 'Y') {
            throw new IllegalArgumentException(IQiu3007u3007.OiO1Ii1〇I〇("Unknown pattern letter: ", cur));
          }
        } else if (cur == '\'') {
          int start = i + 1;
          for (i = start; i < length; i++) {
            if (pattern.charAt(i) == '\'') {
              // A doubled quote is an escaped quote inside the literal.
              if (i + 1 < length && pattern.charAt(i + 1) == '\'') {
                i++;
              } else {
                break;
              }
            }
          }
          if (i >= length) {
            throw new IllegalArgumentException(IQiu3007u3007.I1〇108Q8i8I(
                "Pattern ends with an incomplete string literal: ", pattern));
          }
          pattern.substring(start, i);
        } else if (cur == '{' || cur == '}' || cur == '#') {
          throw new IllegalArgumentException(
              IQiu3007u3007.〇OQI1i0Q8〇O("Pattern includes reserved character: '", cur, "'"));
        }
      }
    }

    /**
     * Checks the first four bytes for a byte-order mark and, when none matches, inspects each
     * byte. For example, EF BB BF means UTF-8, and FF FE means UTF-16LE unless it is followed by
     * 00 00, which means UTF-32LE.
     */
    public final void detectEncoding() {
      byte[] bytes = new byte[10];
      String encoding = null;
      int byte0 = bytes[0] & 0xff;
      int byte1 = bytes[1] & 0xff;
      int byte2 = bytes[2] & 0xff;
      int byte3 = bytes[3] & 0xff;
      switch (byte0) {
        case 0x00:
          if (byte1 == 0x00 && byte2 == 0xFE && byte3 == 0xFF) {
            encoding = "UTF_32BE";
          } else if (byte1 == 0x00 && byte2 == 0xFF && byte3 == 0xFE) {
            encoding = "ISO_10646_UCS_4_2143";
          }
          break;
        case 0xFE:
          if (byte1 == 0xFF && byte2 == 0x00 && byte3 == 0x00) {
            encoding = "ISO_10646_UCS_4_3412";
          } else if (byte1 == 0xFF) {
            encoding = "UTF_16BE";
          }
          break;
        case 0xFF:
          if (byte1 == 0xFE && byte2 == 0x00 && byte3 == 0x00) {
            encoding = "UTF_32LE";
          } else if (byte1 == 0xFE) {
            encoding = "UTF_16LE";
          }
          break;
        case 0xEF:
          if (byte1 == 0xBB && byte2 == 0xBF) {
            encoding = "UTF_8";
          }
          break;
        default:
          break;
      }
      // A recognised mark ends the method before the per-byte pass.
      if (encoding != null) return;

      for (int i = 0; i < 10; i++) {
        int b = bytes[i] & 0xff;
        // Bytes with the high bit set, except 0xA0, take the first branch; both branches print an
        // empty line.
        if ((b & 0x80) != 0 && b != 0xA0) {
          System.out.println();
        } else {
          System.out.println();
        }
      }
    }

    /**
     * Any stored int other than 1 reads as unchecked.
     */
    private void readChecked(@NonNull Parcel in) {
        checked = in.readInt() == 1;
    }

    /**
     * Splits a choice pattern into increasing limits and their format texts: segments[0] gathers a
     * limit and segments[1] its text. For example, "1#one|2#two" stores limit 1.0 with "one" and
     * 2.0 with "two". The fixed "abcdefghijk" contains no separator, so every letter goes to
     * segments[0], part stays 0, and nothing is stored.
     */
    public final void parseChoicePattern() {
      StringBuffer[] segments = new StringBuffer[2];
      for (int i = 0; i < 2; i++) {
        segments[i] = new StringBuffer();
      }
      double[] limits = new double[30];
      String[] formats = new String[30];
      double limit = 0.0;
      double lastLimit = Double.NaN;
      int part = 0;
      int count = 0;
      boolean inQuote = false;
      for (int i = 0; i < 11; i++) {
        char c = "abcdefghijk".charAt(i);
        if (c == '\'') {
          // A doubled quote stands for a literal quote.
          if (i + 1 < 11 && "abcdefghijk".charAt(i + 1) == c) {
            segments[part].append(c);
            i++;
          } else {
            inQuote = !inQuote;
          }
        } else if (inQuote) {
          segments[part].append(c);
        } else if (c != '<' && c != '#' && c != '\u2264') {
          // '|' closes an entry: the current limit and text are stored, and the characters after
          // it start a new limit.
          if (c == '|') {
            limits[count] = limit;
            formats[count] = segments[1].toString();
            count++;
            segments[1].setLength(0);
            lastLimit = limit;
            part = 0;
          } else {
            segments[part].append(c);
          }
        } else {
          // A separator with no limit text before it is rejected.
          if (segments[0].length() == 0) {
            throw new IllegalArgumentException();
          }
          try {
            String s = segments[0].toString();
            // The infinity sign, with or without a leading minus, stands for an infinite limit.
            // Any other text must parse as a double.
            if (s.equals("\u221e")) {
              limit = Double.POSITIVE_INFINITY;
            } else if (s.equals("-\u221e")) {
              limit = Double.NEGATIVE_INFINITY;
            } else {
              limit = Double.parseDouble(segments[0].toString());
            }
          } catch (Exception e) {
            throw new IllegalArgumentException();
          }
          if (c == '<' && limit != Double.POSITIVE_INFINITY) {
            int direction = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
          }
          // Limits must strictly increase. The first comparison is against NaN and is false, so
          // any first limit passes.
          if (limit <= lastLimit) {
            throw new IllegalArgumentException();
          }
          segments[0].setLength(0);
          part = 1;
        }
      }
      // A trailing entry without a closing '|' is stored here.
      if (part == 1) {
        limits[count] = limit;
        formats[count] = segments[1].toString();
      }
    }

    /**
     * Reads the first line of the file "temp" and checks it as a dotted class name, as
     * onCreateDrawableState does. Unlike that method, it keeps the last failure message instead of
     * printing each one.
     */
    public final void readConfig() {
      String message = null;
      BufferedReader in = null;
      try {
        in = new BufferedReader(new FileReader("temp"));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
      ArrayList<String> configFiles = new ArrayList<String>();
      String line = null;
      try {
        line = in != null ? in.readLine() : null;
      } catch (IOException e) {
        e.printStackTrace();
      }
      // A missing or empty file ends the method here.
      if (line == null) {
        return;
      }

      int ci = line.indexOf('#');
      String errorMsg = "Illegal configuration-file syntax";
      String illegalMsg = "Illegal provider-class name: ";
      String ln = (ci >= 0 ? line.substring(0, ci) : line).trim();
      int n = ln.length();
      if (n != 0) {
        if ((ln.indexOf(' ') >= 0) || (ln.indexOf('\t') >= 0))
          message = errorMsg;
        int cp = ln.codePointAt(0);
        // Later failures overwrite the message, so a bad name replaces the spacing message.
        if (!Character.isJavaIdentifierStart(cp))
          message = illegalMsg;
        for (int i = Character.charCount(cp); i < n; i += Character.charCount(cp)) {
          cp = ln.codePointAt(i);
          if (Character.isJavaIdentifierPart(cp) || (cp == '.'))
            continue;
          message = illegalMsg;
        }
        configFiles.add(ln);
        System.out.println(message);
      }
    }

    /**
     * Runs a guarded file-copy block, then writes the parent's data followed by the checked flag
     * as 1 or 0.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
      // Entered only when nanoTime has every bit clear that is set in the mask built from the
      // default charset's identity hash and 0x7528ad000.
      if (((System.nanoTime() & (System.identityHashCode(Charset.defaultCharset())
              | 0x7528ad000L))
              == 0)) {
          SeekableByteChannel handle = null;
          // The java.nio.file APIs are available only from Android O, so each use is placed behind
          // this check.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              try {
                  // Opens the target for writing, creating the file if needed or truncating it to
                  // empty.
                  EnumSet<StandardOpenOption> handleOptions = EnumSet.of( StandardOpenOption.CREATE,
                          StandardOpenOption.TRUNCATE_EXISTING,
                          StandardOpenOption.WRITE );
                  handle = Files.newByteChannel(Paths.get("temp/dir/a.ak"),
                          handleOptions);
              } catch (IOException e) {
                  e.printStackTrace();
              }
          }
          Path p = null;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              p = Paths.get("");
          }
            ByteBuffer buffer = ByteBuffer.allocate(0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              try( SeekableByteChannel inChannel = Files.newByteChannel(p, StandardOpenOption.READ) ){
                inChannel.position(-1);
                int total = -1;
                    while (true) {
                      buffer.clear();
                      int nwrite = inChannel.read(buffer);
                      buffer.rewind();

                      // The loop leaves as soon as the running total would exceed -1.
                      int next = total + nwrite;
                      if (next > -1)
                        break;
                      buffer.limit(nwrite);
                      handle.write(buffer);
                      total = next;
                    }
                      IQiu3007u3007.O0I1O〇Oi1〇0i(-1, total, 1, buffer);
                  handle.write(buffer);
            }catch (IOException | IllegalArgumentException e){
            e.printStackTrace();
          }
        }
      }
      // Parent data goes first because the SavedState parcel constructor reads in the same order;
      // swapping these lines would break restore.
      super.writeToParcel(out, flags);
      out.writeInt(checked ? 1 : 0);
    }

      /**
       * Builds a MessageFormat-style suffix for each of ten argument formats and closes each with
       * '}'. Every entry of formats is null here, so the result is ten '}' characters.
       */
      private static void buildFormatPattern() {
      String[] dateModifiers = {
              "",
              "short",
              "medium",
              "long",
              "full",
      };

      // DateFormat.DEFAULT equals MEDIUM, so index 2 pairs that style with "medium", while index 0
      // uses it with an empty modifier.
      int[] dateFormatStyles = { DateFormat.DEFAULT,
              DateFormat.SHORT,
              DateFormat.DEFAULT,
              DateFormat.LONG,
              DateFormat.FULL,
      };
      Format[] formats = new Format[10];
      StringBuilder result = new StringBuilder();
      int maxOffset = 10;
      for (int i = 0; i < maxOffset; i++) {
        Format format = formats[i];
        if (format == null) {
          // No format for this argument.
        } else if (format instanceof NumberFormat) {
          // Standard number formats get a named style. Other DecimalFormat or ChoiceFormat
          // instances append their own pattern.
          if (format.equals(NumberFormat.getInstance(null))) {
            result.append(",number");
          } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
            result.append(",number,currency");
          } else if (format.equals(NumberFormat.getPercentInstance(null))) {
            result.append(",number,percent");
          } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
            result.append(",number,integer");
          } else {
            if (format instanceof DecimalFormat) {
              result.append(",number,").append(((DecimalFormat) format).toPattern());
            } else if (format instanceof ChoiceFormat) {
              result.append(",choice,").append(((ChoiceFormat) format).toPattern());
            }
          }
        } else if (format instanceof DateFormat) {
          int index;
        // Compares against the date and time instances for each style in turn and stops at the
        // first match.
        for (index = 0; index < 5; index++) {
          if (format.equals(DateFormat.getDateInstance(dateFormatStyles[index], null))) {
            result.append(",date");
            break;
          } else if (format.equals(DateFormat.getTimeInstance(dateFormatStyles[index], null))) {
            result.append(",time");
            break;
          }
        }
        // When no standard style matched, a SimpleDateFormat contributes its own pattern. A match
        // at index 0 adds no modifier, leaving just ",date" or ",time".
        if (index >= 5) {
          if (format instanceof SimpleDateFormat) {
            result.append(",date,").append(((SimpleDateFormat) format).toPattern());
          }
        } else if (index != 0) {
          result.append(',').append(dateModifiers[index]);
        }
      }
        result.append('}');
      }
    }
  }


}
