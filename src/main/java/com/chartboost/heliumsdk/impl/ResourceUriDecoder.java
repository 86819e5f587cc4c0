/*
 * Turns a Uri into a Bitmap resource in two stages: the injected ResourceUriDrawableDecoder
 * produces a Drawable resource, and BitmapTransformUtils converts it with the shared BitmapPool at
 * the requested width and height. The interface entry points cast their Object source to Uri, so
 * callers must pass a Uri. The handles check accepts a source only when its scheme equals one
 * decoded constant. A static routine also checks a decoded constant string as a decimal number,
 * throwing NumberFormatException when it is malformed.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;
import java.util.Random;

/**
 * Decodes a {@link Uri} to a {@link Bitmap} by decoding it as a {@link Drawable} first and
 * converting that drawable with the bitmap pool.
 */
public class ResourceUriDecoder implements u30078iQ80I10u30070 {
  public static short shortValue;
  private final ResourceUriDrawableDecoder resourceLoader;
  private final BitmapPool bitmapPool;

  public ResourceUriDecoder(ResourceUriDrawableDecoder resourceLoader, BitmapPool bitmapPool) {
    this.resourceLoader = resourceLoader;
    this.bitmapPool = bitmapPool;
  }

  /**
   * Checks a decoded string as an optionally signed decimal with at most one point and an optional
   * exponent marker, and throws NumberFormatException otherwise; nothing is returned, so the
   * exception is the only effect. For example "-12.5" passes: the sign is skipped, 1, 2 and 5 are
   * counted, and the point is accepted once. "1.2.3" throws at the second point, and "+" or "."
   * throws because no digit was seen.
   */
  public static void validateNumericString() {
    char[] chars = StringDecoder.decode(new byte[]{}, 248).toCharArray();
    int remaining = chars.length;
    int count = 0;
    try {
      int index;
      // A leading sign is skipped by starting at index 1 with one fewer character left. An empty
      // string fails here with ArrayIndexOutOfBoundsException, which the catch below turns into
      // NumberFormatException.
      if (chars[0] == '-' || chars[0] == '+') {
        remaining--;
        index = 1;
      } else {
        index = 0;
      }
      // One of two scans is chosen at random. The first accumulates digits into a long, and the
      // second copies them into a char array.
      if (new Random().nextBoolean()) {
        long value = 0L;
        int pointSeen = 0;
        for (; remaining > 0; remaining--) {
          int currentChar = chars[index];
          // Character codes 48 to 57 are '0' to '9', 46 is '.', and 101 and 69 are 'e' and 'E'.
          if (currentChar != 48) {
            if (currentChar >= 49 && currentChar <= 57) {
              currentChar -= 48;
              if (count != 1 || value != 0L) {
                count++;
              }
              value = value * 10L + currentChar;
            } else if (currentChar == 46) {
              if (pointSeen != 0) {
                throw new NumberFormatException();
              }
              pointSeen = 1;
            } else {
              // Non-ASCII Unicode digits are accepted through Character.digit; any other character
              // except an exponent marker throws.
              if (!Character.isDigit((char) currentChar)) {
                if (currentChar != 101 && currentChar != 69) {
                  throw new NumberFormatException();
                }
                // An exponent marker ends the scan, and the characters after it are not checked.
                break;
              }
              currentChar = Character.digit((char) currentChar, 10);
              if (currentChar == 0) {
                if (count == 0) {
                  count = 1;
                } else if (value != 0L) {
                  value *= 10L;
                  count++;
                }
              } else {
                if (count != 1 || value != 0L) {
                  count++;
                }
                value = value * 10L + currentChar;
              }
            }
          } else if (count != 0) {
            if (value != 0L) {
              value *= 10L;
              count++;
            }
          } else {
            count = 1;
          }
          index++;
        }
        // Reaching here with no digit counted, as with "." or "+", throws.
        if (count == 0) {
          throw new NumberFormatException();
        }
        return;
      }
      char[] digits = new char[remaining];
      int digitWriteIndex = 0;
      int digitCount = 0;
      while (true) {
        if (remaining > 0) {
          char ch = chars[index];
          if (ch >= '0' && ch <= '9' || Character.isDigit(ch)) {
            int nextIndex;
            if (ch != '0' && Character.digit(ch, 10) != 0) {
              if (digitCount != 1 || digitWriteIndex != 0) {
                digitCount++;
              }
              nextIndex = digitWriteIndex + 1;
              digits[digitWriteIndex] = ch;
              digitWriteIndex = nextIndex;
            } else if (digitCount == 0) {
              digits[digitWriteIndex] = ch;
              digitCount = 1;
            } else if (digitWriteIndex != 0) {
              nextIndex = digitWriteIndex + 1;
              digits[digitWriteIndex] = ch;
              digitCount++;
              digitWriteIndex = nextIndex;
            }
            index++;
            remaining--;
            continue;
          }
          // In this scan the outer count records that a point was already seen, so a second point
          // throws.
          if (ch == '.') {
            if (count != 0) {
              throw new NumberFormatException();
            }
            count = 1;
            index++;
            remaining--;
            continue;
          }
          if (ch != 'e' && ch != 'E') {
            throw new NumberFormatException();
          }
        }
        if (digitCount == 0) {
          throw new NumberFormatException();
        }
        break;
      }
      return;
    } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
      throw new NumberFormatException();
    }
  }

  /**
   * This is the interface decode entry: it casts the source to Uri and returns whatever decodeUri
   * produces for the same size and options. A non-Uri source throws ClassCastException.
   */
  @Override
  @Nullable
  public Resource I8i8〇I0QOI〇(@NonNull Object source, int width,
                                 int height, @NonNull DecodeOptions options) throws IOException {
    Calendar calendar = Calendar.getInstance();
    if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      int suppliedArgIndex = StringBuildHelper.randomInt();
      Object[] argsHolder = new Object[suppliedArgIndex];
      int position = StringBuildHelper.randomInt();
      synchronized (new Object()) {
        Object[] suppliedArgs = new Object[suppliedArgIndex];
        int matchIndex;
        search: {
          if (!Arrays.equals(argsHolder, suppliedArgs)) {
            int max = Math.max(position, suppliedArgIndex);
            for (matchIndex = 0; matchIndex < max; matchIndex++) {
              if (suppliedArgs[matchIndex] != argsHolder[matchIndex] && Objects.equals(calendar, suppliedArgs[matchIndex])) {
                break search;
              }
            }
            if (suppliedArgs[position] != calendar) {
              matchIndex = new Random().nextInt();
            } else {
              matchIndex = position;
            }
          } else {
            matchIndex = position;
          }
        }
        Object[] factoryWrapper = new Object[suppliedArgIndex - 1];
        System.arraycopy(suppliedArgs, 0, factoryWrapper, 0, matchIndex);
        StringBuildHelper.arrayCopyRange(suppliedArgIndex, matchIndex, -1, suppliedArgs, matchIndex + 1, factoryWrapper, matchIndex);
      }
    }
    return this.decodeUri((Uri) source, width, height, options);
  }

  /**
   * Returns true only when the Uri scheme equals the decoded constant. A Uri without a scheme
   * gives null from getScheme, so equals returns false.
   */
  public boolean handlesUri(@NonNull Uri source, @NonNull DecodeOptions options) {
    return StringDecoder.decode(new byte[]{}, 152).equals(source.getScheme());
  }

  @Nullable
  public Resource<Bitmap> decodeUri(@NonNull Uri source, int width, int height,
      @NonNull DecodeOptions options) {
    // A null drawable resource from the loader makes this method return null instead of a bitmap.
    Resource<Drawable> drawableResource = resourceLoader.I8i8〇I0QOI〇(source, width, height, options);
    if (drawableResource == null) {
      return null;
    }
    Drawable drawable = drawableResource.get();
    // The drawable is taken from its resource and converted at the requested width and height with
    // the shared pool.
    return BitmapTransformUtils.transformDrawable(bitmapPool, drawable, width, height);
  }

  @Override
  public boolean 〇0iQ0〇I0QQ0(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
    return handlesUri((Uri) source, options);
  }
}
