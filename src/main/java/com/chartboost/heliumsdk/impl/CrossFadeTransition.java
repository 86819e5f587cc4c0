/*
 * Wraps a newly loaded drawable in a TransitionDrawable that fades from whatever the context
 * currently shows, using the duration and cross-fade flag fixed at construction. Only transition
 * reads those two fields; the other methods work on local data alone. They read a file through a
 * Cipher in 512-byte chunks, parse a quoted table of rising thresholds and tier names, check a
 * file's first line as a dotted Java identifier, and match leading bytes against byte-order-mark
 * patterns.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CrossFadeTransition implements AnimationLoader<Drawable> {
  /**
   * Length of the fade in milliseconds, handed straight to startTransition.
   */
  private final int durationMs;
  /**
   * When true the old layer fades out while the new one fades in; when false the new layer fades
   * in over an old layer that stays opaque.
   */
  private final boolean crossFade;

  public CrossFadeTransition(int durationMs, boolean crossFade) {
    this.durationMs = durationMs;
    this.crossFade = crossFade;
  }

  private static float scaleFactor = 0;
  private static double rangeLimit = 0;
  public float opacity = 0;
  public long startTime = 0;
  public static float defaultAlpha = 0;
  public static long lastTimestamp = 0;

  /**
   * A failure to open the file or to get the cipher is printed and the method carries on, and a
   * null stream is treated as end of input.
   */
  private static void decryptFile() {
    InputStream inputStream = null;
    try {
      inputStream = new FileInputStream(StringDecoder2.decode(new byte[]{}, 197));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    byte[] result = new byte[0];
    Cipher cipher = null;
    try {
      cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, 72));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      e.printStackTrace();
    }
    int bytesRead = 0;
    byte[] inputBuffer = new byte[512];
    // bytesRead stays 0 while update returns null or an empty array, as a block cipher does until
    // it holds a full block, so reading goes on until the first output or end of stream.
    while (bytesRead == 0) {
      int count = 0;
      try {
        count = inputStream != null ? inputStream.read(inputBuffer) : -1;
      } catch (IOException e) {
        e.printStackTrace();
      }
      // At end of stream (-1) the method returns without calling doFinal.
      if (count == -1) {
        if (result != null && result.length == 0) {
        }
        return;
      }
      result = cipher.update(inputBuffer, 0, count);
      if (result != null) {
        bytesRead = result.length;
      }
    }
  }

  public final void scheduleDelayedAnimation() {
    ArrayList<RecyclerView.ViewHolder> interruptedAnimations = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> removedItems = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> queuedItems = new ArrayList<>();

    boolean isDeleting = !interruptedAnimations.isEmpty();
    boolean hasRemoveOperation = !removedItems.isEmpty();

    boolean shouldAnimateMoving = true;

    // Each entry flips the flag, so it ends true for an even count and false for an odd one.
    for (RecyclerView.ViewHolder holder : interruptedAnimations) {
      shouldAnimateMoving = !shouldAnimateMoving;
    }
    interruptedAnimations.clear();
    // The three lists are created empty, so with no removed items the method returns before any
    // copy or posting.
    if (!hasRemoveOperation) {
      return;
    }
    final ArrayList<RecyclerView.ViewHolder> movedItems =
        StringBuildHelper.moveListCopy(removedItems, queuedItems);
    if (!isDeleting && !shouldAnimateMoving) {
      throw null;
    }
    long addDuration = 0;
    long moveDuration = 0;
    // The delay is the larger of the add and move durations.
    long delay = (long) 0 + Math.max(addDuration, moveDuration);
    View target = movedItems.get(0).itemView;
    ViewCompat.postOnAnimationDelayed(target, null, delay);
  }

  /**
   * Characters go into poly[0] (threshold text) until '<', '#' or '≤', then into poly[1] (tier
   * name) until '|'. For example "1#a|2<b" gives thresholds 1.0 and 2.0 with names "a" and "b".
   */
  public final void parseThresholdTable() {
    String tableString = StringLoader.loadString(new byte[]{}, 150);
    StringBuffer[] poly = new StringBuffer[2];
    for (int i = 0; i < 2; i++) {
      poly[i] = new StringBuffer();
    }
    double[] thresholds = new double[30];
    String[] tierNames = new String[30];
    int polyIndex = 0;
    double currentThreshold = 0.0D;
    // NaN makes the first ordering check pass, because any comparison with NaN is false.
    double prevThreshold = Double.NaN;
    int tierIndex = 0;
    boolean quoteMode = false;
    for (int i = 0; i < tableString.length(); i++) {
      char c = tableString.charAt(i);
      // Two single quotes in a row add one literal quote; a lone quote toggles quote mode, in
      // which separators are kept as plain text.
      if (c == '\'') {
        // Check for escaped quote
        if (i + 1 < tableString.length() && tableString.charAt(i + 1) == c) {
          poly[polyIndex].append(c);
          i++;
        } else {
          quoteMode = !quoteMode;
        }
      } else if (quoteMode) {
        poly[polyIndex].append(c);
      } else if (c == '<' || c == '#' || c == '≤') {
        // A separator with no threshold text before it is rejected.
        if (poly[0].length() == 0) {
          throw new IllegalArgumentException();
        }
        try {
          String token = poly[0].toString();
          // Two special tokens map to positive and negative infinity; any other text goes through
          // parseDouble, and every parse failure is rethrown as IllegalArgumentException.
          if (token.equals(StringLoader.loadString(new byte[]{}, 123))) {
            currentThreshold = Double.POSITIVE_INFINITY;
          } else if (token.equals(StringDecoder2.decode(new byte[]{}, 17))) {
            currentThreshold = -Double.POSITIVE_INFINITY;
          } else {
            currentThreshold = Double.parseDouble(poly[0].toString());
          }
        } catch (Exception e) {
          throw new IllegalArgumentException();
        }
        if (c == '<' && currentThreshold != Double.POSITIVE_INFINITY) {
          int comparison =
              currentThreshold > Double.NEGATIVE_INFINITY
                  ? 1
                  : currentThreshold == Double.NEGATIVE_INFINITY ? 0 : -1;
        }
        // Thresholds must strictly rise, so a repeated value also throws.
        if (currentThreshold <= prevThreshold) {
          throw new IllegalArgumentException();
        }
        poly[0].setLength(0);
        polyIndex = 1;
      } else if (c == '|') {
        // The arrays hold 30 tiers; a 31st '|' would throw ArrayIndexOutOfBoundsException.
        thresholds[tierIndex] = currentThreshold;
        tierNames[tierIndex++] = poly[1].toString();
        poly[1].setLength(0);
        polyIndex = 0;
        prevThreshold = currentThreshold;
      } else {
        poly[polyIndex].append(c);
      }
    }
    // A final tier with no closing '|' is still stored.
    if (polyIndex == 1) {
      thresholds[tierIndex] = currentThreshold;
      tierNames[tierIndex] = poly[1].toString();
    }
  }

  /**
   * Only the first line is read. Text after '#' is dropped and the rest is trimmed, so a blank or
   * comment-only line returns early.
   */
  public final void validateHeaderLine() {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 152)));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    ArrayList<String> headerTokens = new ArrayList<>();
    String line = null;
    try {
      line = reader != null ? reader.readLine() : null;
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (line == null) {
      return;
    }
    String trimmed;
    int commentIndex = line.indexOf('#');
    if (commentIndex >= 0) {
      trimmed = line.substring(0, commentIndex);
    } else {
      trimmed = line;
    }
    trimmed = trimmed.trim();
    int size = trimmed.length();
    int position = 0;
    if (size == 0) {
      return;
    }
    String errorMessage = null;
    // Each failing check overwrites errorMessage, so the last failure wins; a name such as
    // "com.example.Foo" leaves it null.
    if (trimmed.indexOf(' ') >= 0 || trimmed.indexOf('\t') >= 0) {
      errorMessage = StringLoader.loadString(new byte[]{}, 148);
    }
    int firstCodePoint = trimmed.codePointAt(position);
    if (!Character.isJavaIdentifierStart(firstCodePoint)) {
      errorMessage = StringDecoder2.decode(new byte[]{}, 110);
    }
    // Steps by code points, so a surrogate pair counts as one character.
    position += Character.charCount(firstCodePoint);
    while (position < size) {
      int codePoint = trimmed.codePointAt(position);
      if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
        errorMessage = StringDecoder2.decode(new byte[]{}, 147);
      }
      position += Character.charCount(codePoint);
    }
    headerTokens.add(trimmed);
    System.out.println(errorMessage);
  }

  @Override
  public boolean transition(Drawable drawable, AnimationLoader.TransitionContext transitionContext) {
    // The guarded block is a substring search: it skips ahead to the next match of val's first
    // character, then compares the following characters.
    if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L)) == 0) {
      String opcode = StringLoader.loadString(new byte[]{}, 248);
      String val = StringLoader.loadString(new byte[]{}, 52);
      int i = StringBuildHelper.randomInt();
      int n = opcode.length();
      int m = val.length();
      char firstChar = val.charAt(0);
      int maxIdx = n - m;
      for (; i <= maxIdx; i++) {
        if (i < opcode.length() && opcode.charAt(i) != firstChar) {
          while (++i <= maxIdx && opcode.charAt(i) != firstChar) {}
        }
        if (i <= maxIdx) {
          int k = 1;
          for (int j = i + 1;
              j < opcode.length() && k < val.length() && opcode.charAt(j) == val.charAt(k);
              j++, k++) {
            if (j == k) {
              System.out.println();
            }
          }
        }
      }
    }
    Drawable oldDrawable = transitionContext.getCurrentDrawable();
    // A transparent layer stands in when nothing is shown yet, so the TransitionDrawable always
    // has two layers and the new drawable fades in from empty.
    if (oldDrawable == null) {
      oldDrawable = new ColorDrawable(Color.TRANSPARENT);
    }

    // Layer order matters: startTransition fades from layer 0, the old drawable, to layer 1, the
    // new one.
    TransitionDrawable transitionDrawable =
        new TransitionDrawable(new Drawable[] {oldDrawable, drawable});
    transitionDrawable.setCrossFadeEnabled(crossFade);
    transitionDrawable.startTransition(durationMs);

    transitionContext.setDrawable(transitionDrawable);
    // Returns true once the context holds the transition drawable.
    return true;
  }

  public final void detectBom() {
    int i, bom, x, y;
    String result = null;
    byte[] data = new byte[10];
    bom = (data[0] & 0xFF);
    x = (data[1] & 0xFF);
    y = (data[2] & 0xFF);
    i = (data[3] & 0xFF);
    // The four-byte patterns are tested before the two-byte ones that share their prefix, so FF FE
    // 00 00 is not taken for FF FE.
    switch (bom) {
      case 0x00:
        if (x == 0x00 && y == 0xFE && i == 0xFF) {
          result = StringLoader.loadString(new byte[]{}, 25);
        } else if (x == 0x00 && y == 0xFF && i == 0xFE) {
          result = StringDecoder2.decode(new byte[]{}, 137);
        }
        break;
      case 0xEF:
        if (x == 0xBB && y == 0xBF) {
          result = StringLoader.loadString(new byte[]{}, 106);
        }
        break;
      case 0xFE:
        if (x == 0xFF && y == 0x00 && i == 0x00) {
          result = StringDecoder2.decode(new byte[]{}, 238);
        } else if (x == 0xFF) {
          result = StringDecoder2.decode(new byte[]{}, 245);
        }
        break;
      case 0xFF:
        if (x == 0xFE && y == 0x00 && i == 0x00) {
          result = StringDecoder2.decode(new byte[]{}, 255);
        } else if (x == 0xFE) {
          result = StringLoader.loadString(new byte[]{}, 135);
        }
    }

    if (result != null) {
      return;
    }

    for (i = 0; i < data.length; i++) {
      x = data[i] & 0xFF;
      // Bytes with the high bit set, apart from 0xA0, take the first branch.
      if ((x & 0x80) != 0 && x != 0xA0) {
        System.out.println();
      } else {
        System.out.println();
      }
    }
  }
}
