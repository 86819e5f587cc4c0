/*
 * Preloads list items ahead of the scroll direction of an AbsListView. onScroll compares the first
 * visible position with the previous one to pick a direction, and updateScroll cancels outstanding
 * preloads when the direction flips. preloadRange then covers the next maxPreload adapter
 * positions beyond the visible edge, skipping positions the previous step already covered. For
 * each position the model provider supplies items and request builders, and the size provider
 * supplies dimensions. Each request goes into a Placeholder taken in rotation from a RequestPool
 * of maxPreload + 1 targets. Shared state is the preloaded range, the last first-visible position
 * and the last direction, so onScroll must receive the list view's callbacks in order.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListScrollPreloader<T> implements AbsListView.OnScrollListener {
   private static short unusedShort;
   private final RequestManager requestManager;
   /**
    * Supplies the item list for each adapter position and a request builder per item; a null
    * builder makes preloadItem skip that item.
    */
   private final ListScrollPreloader.PreloadModelProvider<T> modelProvider;
   /**
    * Supplies the width and height for each item as an array whose elements 0 and 1 are read; a
    * null array skips the item.
    */
   private final ListScrollPreloader.ConnectionFactory<T> sizeProvider;
   /**
    * Number of adapter positions each scroll step tries to cover past the visible edge; the pool
    * also holds maxPreload + 1 placeholders.
    */
   private final int maxPreload;
   /**
    * Fixed rotating set of targets that every preload request is loaded into; cancelPreloads walks
    * it to untrack them.
    */
   private final RequestPool pool;
   /**
    * Starts at -1, so the first onScroll with first visible position 0 counts as a forward scroll
    * and triggers a preload.
    */
   private int previousFirstVisible = -1;
   /**
    * preloadStart and preloadEnd hold the half-open range [start, end) loaded by the last
    * preloadRange call. Both start at 0. A forward step begins at max(preloadEnd, from) and a
    * backward step ends at min(preloadStart, from), so positions already covered are not requested
    * twice.
    */
   private int preloadStart;
   private int preloadEnd;
   /**
    * Holds totalItemCount from onScroll, not the visible count; preloadRange uses it as the upper
    * clamp so no position at or past the adapter's item count is requested.
    */
   private int visibleCount;
   /**
    * Holds the last scroll direction, true for forward. It starts true, so the first forward
    * scroll does not cancel anything.
    */
   private boolean preloadEnabled = true;

   /**
    * Builds the pool with maxPreload + 1 placeholders. maxPreload must be at least 0, so that
    * RequestPool.obtain always finds a placeholder to poll. Once more requests than that are
    * started, obtain reuses the oldest placeholder and overwrites its size.
    */
   public ListScrollPreloader(@NonNull RequestManager requestManager, @NonNull ListScrollPreloader.PreloadModelProvider<T> modelProvider, @NonNull ListScrollPreloader.ConnectionFactory<T> sizeProvider, int maxPreload) {
      this.requestManager = requestManager;
      this.modelProvider = modelProvider;
      this.sizeProvider = sizeProvider;
      this.maxPreload = maxPreload;
      this.pool = new RequestPool(maxPreload + 1);
   }

   /**
    * Scans the fixed pattern using rules for week-based pattern letters. Runs of one letter are
    * counted, 'p' pads the following run, only x, W, w and Y are accepted, quoted text is skipped
    * and {, } and # are rejected. Traced on "abcdefg", the first letter 'a' is none of the
    * accepted letters, so the scan ends at the unknown-letter exception before reaching 'b'.
    */
   public static void validatePattern() {
      HashMap<Character, TemporalField> FIELD_MAP = new HashMap<>();
      String pattern = "abcdefg";
      int length = pattern.length();

      for(int i = 0; i < length; ++i) {
         char cur = pattern.charAt(i);
         if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
            int end;
            // Extends end over the run of the same letter, so count = end - i is the run length;
            // "xxx" at i = 0 gives end = 3 and count = 3.
            for(end = i + 1; end < length && pattern.charAt(end) == cur; ++end) {
            }

            int count = end - i;
            // A 'p' run must be followed by a letter run, which becomes the letter being checked
            // with count set to that run's length. "ppw" gives cur = 'w' and count = 1. A trailing
            // "pp" or "pp1" sets count to 0 and throws.
            if (cur == 'p') {
               int pad;
               if (end < length) {
                  cur = pattern.charAt(end);
                  if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                     int padEnd;
                     for(padEnd = end + 1; padEnd < length && pattern.charAt(padEnd) == cur; ++padEnd) {
                     }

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

               if (count == 0) {
                  throw new IllegalArgumentException(StringBuildHelper.concatTwo("Pad letter 'p' must be followed by valid pad pattern: ", pattern));
               }

               count = pad;
            }

            TemporalField field = FIELD_MAP.get(cur);
            // Each letter has its own limit on run length: x allows up to 5, W allows 1, w allows
            // 2, and Y has no limit. Any other letter is rejected.
            if (cur == 'x') {
               if (count > 5) {
                  throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", cur));
               }

               if (count != 1) {
                  int parity = count % 2;
               }
            } else if (cur == 'W') {
               if (count > 1) {
                  throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", cur));
               }
            } else if (cur == 'w') {
               if (count > 2) {
                  throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", cur));
               }
            } else if (cur != 'Y') {
               throw new IllegalArgumentException(StringBuildHelper.concatChar("Unknown pattern letter: ", cur));
            }

            // Setting i to end - 1 lets the loop's ++i land on the first character after the run,
            // so a run is validated once rather than once per letter.
            i = end - 1;
         } else {
            // A quote opens a literal that runs to the next single quote; a doubled quote inside
            // counts as an escaped quote and does not close the literal.
            if (cur == '\'') {
               ++i;
               int end;
               for(end = i; end < length; ++end) {
                  if (pattern.charAt(end) == '\'') {
                     int next = end + 1;
                     // When a quote is followed by another quote, end jumps past the pair and
                     // scanning continues. For "'it''s'", the pair at indexes 3 and 4 is skipped
                     // and the literal closes at index 6, giving the text "it''s".
                     if (next >= length || pattern.charAt(next) != '\'') {
                        break;
                     }

                     end = next;
                  }
               }

               // If no closing quote is found before the pattern ends, end reaches length and the
               // literal is rejected.
               if (end >= length) {
                  throw new IllegalArgumentException(StringBuildHelper.concatTwo("Pattern ends with an incomplete string literal: ", pattern));
               }

               pattern.substring(i, end);
               // Setting i to the closing quote's index makes the loop's ++i step past it.
               i = end;
               continue;
            }

            // Characters that are neither letters nor quotes are accepted as plain text, except
            // these three.
            if (cur == '{' || cur == '}' || cur == '#') {
               throw new IllegalArgumentException(StringBuildHelper.concatCharMiddle("Pattern includes reserved character: '", cur, "'"));
            }
         }
      }

   }

   /**
    * Requests every item of one adapter position. The list is walked in scroll order, forward when
    * isIncreasing and in reverse otherwise, so the items nearest the direction of travel start
    * first. perItemPosition stays the item's index in the list either way.
    */
   private void preloadPage(List<T> items, int position, boolean isIncreasing) {
      // Runs only when the masked timestamp happens to be zero.
      long stamp = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime();
      if (stamp == 0L) {
         String line = null;
         BufferedReader reader;
         try {
            reader = new BufferedReader(new FileReader("foo.in"));
         } catch (FileNotFoundException e) {
            e.printStackTrace();
            reader = null;
         }

         ArrayList<String> providers = new ArrayList<>();
         try {
            line = reader != null ? reader.readLine() : "";
         } catch (IOException e) {
            e.printStackTrace();
         }

         int commentIndex = line.indexOf(35);
         String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
         int nameLength = name.length();
         if (nameLength != 0) {
            if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
               System.out.println("Illegal configuration-file syntax");
            }

            int cp = name.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
               StringBuildHelper.printConcat("Illegal provider-class name: ", name, System.out);
            }

            int partCp;
            for(int p = Character.charCount(cp); p < nameLength; p += Character.charCount(partCp)) {
               partCp = name.codePointAt(p);
               if (!Character.isJavaIdentifierPart(partCp) && partCp != 46) {
                  StringBuildHelper.printConcat("Illegal provider-class name: ", name, System.out);
               }
            }

            providers.add(name);
         }
      }

      // getPreloadItems is annotated non-null and size is called on it directly, so the provider
      // must return an empty list, not null, for a position with nothing to load.
      int size = items.size();
      if (isIncreasing) {
         for(int i = 0; i < size; ++i) {
            T item = items.get(i);
            this.preloadItem(item, position, i);
         }
      } else {
         for(int i = size - 1; i >= 0; --i) {
            T item = items.get(i);
            this.preloadItem(item, position, i);
         }
      }
   }

   /**
    * Turns one scroll step into a preload range of maxPreload positions starting at position,
    * counting forward or backward according to isIncreasing.
    */
   private void updateScroll(int position, boolean isIncreasing) {
      if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
         try {
            Double.doubleToLongBits(System.currentTimeMillis());
            Hashtable<Integer, Integer> hashtable = new Hashtable<>();
            System.out.println("Checking... (no more output means success)");

            // Because 37 and 4000 share no factor, stepping by 37 modulo 4000 visits each of
            // 1..3999 exactly once before returning to 0. For example, 3996 + 37 = 4033 wraps to
            // 33, so the table ends with 3999 entries.
            for(int i = 37; i != 0; i = (i + 37) % 4000) {
               hashtable.put(i, i);
            }

            // Removing every odd key leaves the 1999 even keys 2..3998.
            for(int i = 1; i < 4000; i += 2) {
               hashtable.remove(i);
            }

            for(int i = 2; i < 4000; i += 2) {
               Integer x = hashtable.get(i);
               // x is unboxed for the comparison with the int, so this compares values rather than
               // Integer identities.
               if (x != i) {
                  System.out.println("Find fails " + i);
               }
            }

            for(int i = 1; i < 4000; i += 2) {
               if (hashtable.get(i) != null) {
                  System.out.println("OOPS!!! " + i);
               }
            }

            Class.forName("java.lang.String").getDeclaredMethod("main", String[].class).invoke(null, String[].class);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // On a direction change the flag is updated first, and then every pooled placeholder is
      // untracked before the new direction's range is requested.
      if (this.preloadEnabled != isIncreasing) {
         this.preloadEnabled = isIncreasing;
         this.cancelPreloads();
      }

      // Forward from position 15 with maxPreload 5 requests range (15, 20); backward from position
      // 10 requests (10, 5).
      this.preloadRange(position, position + (isIncreasing ? this.maxPreload : -this.maxPreload));
   }

   /**
    * Skips the item when the item is null, when the size provider returns null, or when the model
    * provider returns no request builder. Otherwise it starts the request into a pooled
    * placeholder.
    */
   private void preloadItem(@Nullable T item, int position, int perItemPosition) {
      if (item != null) {
         int[] dimensions = this.sizeProvider.getPreloadSize(item, position, perItemPosition);
         if (dimensions != null) {
            RequestBuilder<?> preloadRequest = this.modelProvider.getPreloadRequestBuilder(item);
            if (preloadRequest != null) {
               // obtain stores dimensions[0] as width and dimensions[1] as height in the
               // placeholder before into receives it, so the placeholder's getSize reports that
               // size.
               preloadRequest.into(this.pool.obtain(dimensions[0], dimensions[1]));
            }
         }
      }
   }

   /**
    * Loads the part of [from, to) or (to, from] not covered by the previous call, clamped to [0,
    * item count). It then records the clamped range as the new preloadStart and preloadEnd.
    */
   private void preloadRange(int from, int to) {
      int start;
      int end;
      if (from < to) {
         // Forward example: the last range was [14, 19), and from = 15, to = 20 gives start =
         // max(19, 15) = 19, so only position 19 is requested.
         start = Math.max(this.preloadEnd, from);
         end = to;
      } else {
         start = to;
         // Backward example: the last range was [5, 10), and from = 9, to = 4 gives start = 4 and
         // end = min(5, 9) = 5, so only position 4 is requested.
         end = Math.min(this.preloadStart, from);
      }

      // With an item count of 17, a forward range [15, 20) is cut to [15, 17). The start is also
      // floored at 0, so a backward range reaching below 0 starts at position 0.
      int rangeEnd = Math.min(this.visibleCount, end);
      int rangeStart = Math.min(this.visibleCount, Math.max(0, start));
      if (from < to) {
         for(int i = rangeStart; i < rangeEnd; ++i) {
            List<T> items = this.modelProvider.getPreloadItems(i);
            this.preloadPage(items, i, true);
         }
      } else {
         // Backward ranges are walked from the highest position down, so the position nearest the
         // visible top is requested first. If rangeEnd is not above rangeStart, nothing runs.
         for(int i = rangeEnd - 1; i >= rangeStart; --i) {
            List<T> items = this.modelProvider.getPreloadItems(i);
            this.preloadPage(items, i, false);
         }
      }

      // The clamped range is recorded even when it is empty, so the next step compares against
      // exactly what this call covered.
      this.preloadStart = rangeStart;
      this.preloadEnd = rangeEnd;
   }

   /**
    * Visits each pooled placeholder once and passes it to requestManager.untrack.
    */
   private void cancelPreloads() {
      // obtain polls the head and offers it back to the tail, so pool.size() stays constant during
      // the loop, and size() iterations reach each placeholder once.
      for(int i = 0; i < this.pool.pool.size(); ++i) {
         // obtain(0, 0) also resets the placeholder's stored width and height to 0 until the next
         // preload obtains it again.
         Placeholder placeholder = this.pool.obtain(0, 0);
         this.requestManager.untrack(placeholder);
      }

   }

   /**
    * Creates a fresh lock, condition and queue on every call. The queue is empty, so after the
    * lock is taken the first peek returns null and the method unlocks and returns.
    */
   public final void awaitLoop() {
      ReentrantLock lock = new ReentrantLock();
      Condition condition = lock.newCondition();
      PriorityQueue queue = new PriorityQueue<>();

      try {
         lock.lockInterruptibly();
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      while(true) {
         Thread waiter = null;

         try {
            while(true) {
               if (queue.peek() == null) {
                  lock.unlock();
                  return;
               } else if (waiter == null) {
                  waiter = Thread.currentThread();
                  break;
               } else {
                  condition.await();
               }
            }

            try {
               // The timed wait is 1 nanosecond, so this await returns almost at once and the
               // outer loop goes back to peeking the queue.
               condition.awaitNanos(1L);
            } catch (Throwable t) {
               // A failed timed wait gives up the waiter slot before the error is handled.
               waiter = null;
               throw t;
            }
         } catch (InterruptedException e) {
            e.printStackTrace();
            if (waiter == null && queue.peek() != null) {
               condition.signal();
            }

            lock.unlock();
            return;
         } catch (Throwable t) {
            // Before rethrowing, a waiting thread is signalled if the slot is free and the queue
            // still has entries, and then the lock taken at the start is released.
            if (waiter == null && queue.peek() != null) {
               condition.signal();
            }

            lock.unlock();
            throw t;
         }
      }
   }

   /**
    * Called by the list view as scrolling proceeds. The direction comes from comparing
    * firstVisibleItem with the value seen on the previous call.
    */
   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      this.visibleCount = totalItemCount;
      // When moving forward, preloading starts just past the last visible row. With first visible
      // 10 and 5 visible rows, updateScroll receives position 15.
      if (firstVisibleItem > this.previousFirstVisible) {
         this.updateScroll(firstVisibleItem + visibleItemCount, true);
      } else if (firstVisibleItem < this.previousFirstVisible) {
         this.updateScroll(firstVisibleItem, false);
      }

      // When the first visible position has not changed, no preload is started, but the position
      // is still recorded for the next comparison.
      this.previousFirstVisible = firstVisibleItem;
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
         SeekableByteChannel channel = null;
         // Files.newByteChannel, Paths and StandardOpenOption belong to java.nio.file, which
         // Android offers only from API level 26, so every use here is behind that check.
         if (Build.VERSION.SDK_INT >= 26) {
            try {
               channel = Files.newByteChannel(Paths.get("temp/dir/a.ak"), EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
            } catch (IOException e) {
               e.printStackTrace();
               channel = null;
            }
         }

         int sdkInt = Build.VERSION.SDK_INT;
         Path path = null;
         if (sdkInt >= 26) {
            path = Paths.get("");
         }

         ByteBuffer buf = ByteBuffer.allocate(0);
         if (sdkInt >= 26) {
            try (SeekableByteChannel source = Files.newByteChannel(path, StandardOpenOption.READ)) {
               source.position(-1L);
               int count = -1;

               while(true) {
                  ((Buffer) buf).clear();
                  int read = source.read(buf);
                  ((Buffer) buf).rewind();
                  int next = count + read;
                  if (next > -1) {
                     break;
                  }

                  ((Buffer) buf).limit(read);
                  channel.write(buf);
                  count = next;
               }

               StringBuildHelper.prepareBuffer(-1, count, 1, buf);
               channel.write(buf);
            } catch (IOException | IllegalArgumentException e) {
               e.printStackTrace();
            }
         }
      }

   }

   /**
    * Supplies what to preload: the items for one adapter position, and for each item a request
    * builder or null to skip it.
    */
   public interface PreloadModelProvider<U> {
      @NonNull
      List<U> getPreloadItems(int position);

      @Nullable
      RequestBuilder<?> getPreloadRequestBuilder(@NonNull U item);
   }

   /**
    * Supplies the preload size for one item, given its adapter position and its index within that
    * position's list; only the first two array elements are read, as width and height.
    */
   public interface ConnectionFactory<T> {
      @Nullable
      int[] getPreloadSize(@NonNull T item, int adapterPosition, int perItemPosition);
   }

   /**
    * A request target whose size is fixed by RequestPool.obtain. It keeps the request bound to it,
    * does nothing with a loaded resource, and ignores lifecycle events.
    */
   public static final class Placeholder implements LifecycleListener2<Object> {
      /**
       * Set and read through setRequest and getRequest. obtain never clears it, so a reused
       * placeholder keeps its previous request until setRequest replaces it.
       */
      @Nullable
      private Request request;
      private char algoPosSign;
      public byte commandedDf;
      /**
       * verticalPayload holds the height and positionValue the width last set by obtain; getSize
       * reports them in the order width, height.
       */
      public int verticalPayload;
      public int positionValue;

      /**
       * Applies the same letter-run, pad, literal and reserved-character rules as validatePattern
       * to a string obtained from StringLoader, building its exception messages through
       * StringBuildHelper.
       */
      private final void validateDecodedPattern() {
         HashMap<Character, TemporalField> FIELD_MAP = new HashMap<>();
         String pattern = StringLoader.loadString(new byte[0], 90);

         for(int i = 0; i < pattern.length(); ++i) {
            char cur = pattern.charAt(i);
            if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
               int end;
               for(end = i + 1; end < pattern.length() && pattern.charAt(end) == cur; ++end) {
               }

               int count = end - i;
               if (cur == 'p') {
                  int pad;
                  if (end < pattern.length()) {
                     cur = pattern.charAt(end);
                     if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                        int padEnd;
                        for(padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == cur; ++padEnd) {
                        }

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

                  if (count == 0) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedTextReturn(new byte[0], 61, builder, pattern);
                     throw new IllegalArgumentException(message);
                  }

                  count = pad;
               }

               TemporalField field = FIELD_MAP.get(cur);
               if (cur == 'x') {
                  if (count > 5) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedCharOnly(new byte[0], 54, builder, cur);
                     throw new IllegalArgumentException(message);
                  }

                  // For an accepted x run, one of three strings is loaded depending on whether
                  // count is 1, even, or odd and above 1.
                  if (count == 1) {
                     StringDecoder.loadString(new byte[0], 178);
                  } else if (count % 2 == 0) {
                     StringDecoder.loadString(new byte[0], 231);
                  } else {
                     StringDecoder.loadString(new byte[0], 146);
                  }
               } else if (cur == 'W') {
                  if (count > 1) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedCharReturn(new byte[0], 227, builder, cur);
                     throw new IllegalArgumentException(message);
                  }
               } else if (cur == 'w') {
                  if (count > 2) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedCharOnly(new byte[0], 52, builder, cur);
                     throw new IllegalArgumentException(message);
                  }
               } else if (cur != 'Y') {
                  StringBuilder builder = new StringBuilder();
                  String message = StringBuildHelper.appendDecodedCharReturn(new byte[0], 19, builder, cur);
                  throw new IllegalArgumentException(message);
               }

               i = end - 1;
            } else {
               if (cur == '\'') {
                  ++i;
                  int end;
                  for(end = i; end < pattern.length(); ++end) {
                     if (pattern.charAt(end) == '\'') {
                        int next = end + 1;
                        if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                           break;
                        }

                        end = next;
                     }
                  }

                  if (end >= pattern.length()) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedReturnText(new byte[0], 201, builder, pattern);
                     throw new IllegalArgumentException(message);
                  }

                  pattern.substring(i, end);
                  i = end;
                  continue;
               }

               if (cur == '{' || cur == '}' || cur == '#') {
                  StringBuilder builder = new StringBuilder();
                  StringBuildHelper.appendDecodedCharChar(new byte[0], 126, builder, cur);
                  String message = StringBuildHelper.appendDecodedReturn(new byte[0], 155, builder);
                  throw new IllegalArgumentException(message);
               }
            }
         }

      }

      public static void shiftBits() {
         byte[] byteArray = StringDecoder.loadString(new byte[0], 94).getBytes();
         int length = byteArray.length;
         int[] shiftMasks = new int[0];
         byte[] dest = new byte[byteArray.length];
         int end = length + 0;
         long x = 10L;
         int bitPos = 2;
         int srcIndex = 0;
         int destIndex = 0;
         int counter = 0;
         int pad = 8;

         while(srcIndex < end) {
            int nextSrc = srcIndex + 1;
            long v = x | (long)(byteArray[srcIndex] & 0xff) << bitPos;
            bitPos += 8;
            int newShift = 0 - pad;
            dest[destIndex] |= 0;

            int shift;
            for(shift = newShift; shift < 8; shift += 8) {
               ++destIndex;
               long prev = dest[destIndex];
               dest[destIndex] = (byte)(v >> shift - 8 & shiftMasks[8] | prev);
            }

            ++destIndex;
            dest[destIndex] = (byte)(dest[destIndex] | (shiftMasks[shift] & v) << 8 - shift);
            dest[destIndex] = (byte)(dest[destIndex] | (shiftMasks[pad] & v) << 1);
            long shifted = v >> pad;
            int afterIndex = destIndex + 1;
            dest[afterIndex] = (byte)(dest[afterIndex] | 0xffL & shifted);
            x = shifted >> 8;
            newShift -= 8;
            destIndex = afterIndex + 1;
            dest[destIndex] = (byte)(dest[destIndex] | shiftMasks[newShift] & x);
            pad = -(newShift - 8);
            ++counter;
            int remainder = counter % 0;
            srcIndex = nextSrc;
            if (remainder == 0) {
               bitPos = 0;
               pad = 0;
            }
         }

      }

      /**
       * For each certificate in the chain, prints its subject, public key algorithm and key size
       * when verbose is true.
       */
      public final void printCertificates() {
         StringLoader.loadString(new byte[0], 7);
         StringLoader.loadString(new byte[0], 199);
         StringLoader.loadString(new byte[0], 183);
         boolean verbose = StringBuildHelper.randomBoolAfterDecode(new byte[0], 26);
         new File(StringLoader.loadString(new byte[0], 112));
         StringLoader.loadString(new byte[0], 9);
         StringLoader.loadString(new byte[0], 127);
         StringDecoder.loadString(new byte[0], 48);
         StringDecoder.loadString(new byte[0], 179);
         StringLoader.loadString(new byte[0], 15);
         StringLoader.loadString(new byte[0], 146);
         StringLoader.loadString(new byte[0], 6);
         StringDecoder.loadString(new byte[0], 129);
         StringDecoder.loadString(new byte[0], 25);
         StringDecoder.loadString(new byte[0], 135);
         StringDecoder.loadString(new byte[0], 121);
         StringDecoder.loadString(new byte[0], 20);
         StringDecoder.loadString(new byte[0], 207);
         StringDecoder.loadString(new byte[0], 37);
         StringLoader.loadString(new byte[0], 100);

         try {
            boolean allTrusted = true;
            if (allTrusted) {
               // The chain is created empty here, so when verbose is true only the header lines
               // and a size of 0 print, and the per-certificate loop body does not run.
               ArrayList chain = new ArrayList<>();
               if (verbose) {
                  System.out.println(StringLoader.loadString(new byte[0], 227));
                  System.out.println(StringDecoder.loadString(new byte[0], 176));
                  System.out.println(StringDecoder.loadString(new byte[0], 241));
                  System.out.println(StringLoader.loadString(new byte[0], 120) + chain.size());
                  Iterator iterator = chain.iterator();
                  int n = 0;

                  while(iterator.hasNext()) {
                     X509Certificate cert = (X509Certificate)iterator.next();
                     ++n;
                     System.out.println(StringLoader.loadString(new byte[0], 246) + n + StringDecoder.loadString(new byte[0], 77) + cert.getSubjectDN());
                     cert.getEncoded();
                     System.out.println(StringLoader.loadString(new byte[0], 115) + n + StringDecoder.loadString(new byte[0], 68));
                     System.out.println(StringDecoder.loadString(new byte[0], 43) + n + StringDecoder.loadString(new byte[0], 160));
                     System.out.println(StringDecoder.loadString(new byte[0], 30) + n + StringDecoder.loadString(new byte[0], 182));
                     PublicKey pk = cert.getPublicKey();
                     System.out.println(StringDecoder.loadString(new byte[0], 110) + n + StringLoader.loadString(new byte[0], 178) + pk.getAlgorithm());
                     int bitLength;
                     // Key size comes from the modulus for RSA, the group order for EC and the
                     // prime p for DSA, each measured in bits. A DSA key without parameters or any
                     // other key type gets -1.
                     if (pk instanceof RSAKey) {
                        bitLength = ((RSAKey)pk).getModulus().bitLength();
                     } else if (pk instanceof ECKey) {
                        bitLength = ((ECKey)pk).getParams().getOrder().bitLength();
                     } else if (pk instanceof DSAKey) {
                        DSAParams dparams = ((DSAKey)pk).getParams();
                        if (dparams != null) {
                           bitLength = dparams.getP().bitLength();
                        } else {
                           bitLength = -1;
                        }
                     } else {
                        bitLength = -1;
                     }

                     // A size of -1 is printed as a loaded string instead of the number.
                     System.out.println(StringDecoder.loadString(new byte[0], 104) + n + StringLoader.loadString(new byte[0], 184) + (bitLength != -1 ? String.valueOf(bitLength) : StringDecoder.loadString(new byte[0], 209)));
                     pk.getEncoded();
                     System.out.println(StringLoader.loadString(new byte[0], 129) + n + StringLoader.loadString(new byte[0], 12));
                     System.out.println(StringDecoder.loadString(new byte[0], 187) + n + StringLoader.loadString(new byte[0], 68));
                     System.out.println(StringLoader.loadString(new byte[0], 231) + n + StringDecoder.loadString(new byte[0], 237));
                  }
               }
            } else {
               System.err.println(StringDecoder.loadString(new byte[0], 247));
            }

            if (!allTrusted) {
               System.exit(1);
            }
         } catch (Exception e) {
            e.getMessage().endsWith(StringDecoder.loadString(new byte[0], 186));
         }

      }

      /**
       * Inside the guarded block, builds a random string and strips the characters matching a
       * loaded regex. It removes a loaded prefix if present and remembers that it did, maps three
       * specific values to replacements, and re-adds text through StringBuildHelper when the
       * prefix was stripped. Finally, it reads each digit if the digit pattern finds one.
       */
      @Override
      public void onLoadStarted(@Nullable Drawable placeholder) {
         if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = StringBuildHelper.randomIntOffset(7, 3);
            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            int index = 0;

            for(int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, 26, StringLoader.loadString(new byte[0], 167), sb, i, 1)) {
            }

            String sampleHash = sb.toString();
            String hexRegex = StringLoader.loadString(new byte[0], 8);
            StringDecoder.loadString(new byte[0], 75);
            String pfxTarget = StringLoader.loadString(new byte[0], 155);
            String pfxHash = StringLoader.loadString(new byte[0], 150);
            String sfxTarget = StringLoader.loadString(new byte[0], 199);
            Pattern digitPattern = Pattern.compile(StringDecoder.loadString(new byte[0], 98));
            String normalized = sampleHash.replaceAll(hexRegex, "");
            boolean isPrefixMatched = false;
            int prefixLength = pfxTarget.length();
            if (normalized.startsWith(pfxTarget)) {
               normalized = normalized.substring(prefixLength);
               isPrefixMatched = true;
            }

            if (normalized.equals(pfxHash)) {
               normalized = StringLoader.loadString(new byte[0], 156);
            }

            if (normalized.equals(sfxTarget)) {
               normalized = StringDecoder.loadString(new byte[0], 250);
            }

            if (normalized.equals(StringLoader.loadString(new byte[0], 141))) {
               normalized = StringLoader.loadString(new byte[0], 43);
            }

            if (isPrefixMatched) {
               StringBuilder builder = new StringBuilder();
               normalized = StringBuildHelper.appendDecodedTextReturn(new byte[0], 13, builder, normalized);
            }

            if (digitPattern.matcher(normalized).find()) {
               for(; index < normalized.length(); ++index) {
                  char ch = normalized.charAt(index);
                  if (Character.isDigit(ch)) {
                     Character.digit(ch, 10);
                  }
               }
            }
         }

      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
         Calendar mydate = Calendar.getInstance();
         if (((System.identityHashCode(mydate) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = StringBuildHelper.randomInt();
            Object[] elementData = new Object[length];
            int index = StringBuildHelper.randomInt();
            synchronized(new Object()) {
               Object[] array = new Object[length];
               int availableCount;
               search: {
                  if (!Arrays.equals(elementData, array)) {
                     int end = Math.max(index, length);
                     for(availableCount = 0; availableCount < end; ++availableCount) {
                        if (array[availableCount] != elementData[availableCount] && Objects.equals(mydate, array[availableCount])) {
                           break search;
                        }
                     }

                     if (array[index] != mydate) {
                        availableCount = (new Random()).nextInt();
                     } else {
                        availableCount = index;
                     }
                  } else {
                     availableCount = index;
                  }
               }

               Object[] newArray = new Object[length - 1];
               System.arraycopy(array, 0, newArray, 0, availableCount);
               StringBuildHelper.arrayCopyRange(length, availableCount, -1, array, availableCount + 1, newArray, availableCount);
            }
         }
      }

      /**
       * Stores the request so getRequest can return it later.
       */
      @Override
      public void setRequest(@Nullable Request request) {
         this.request = request;
      }

      @Override
      @Nullable
      public Request getRequest() {
         return this.request;
      }

      /**
       * Answers at once with the size stored by the last obtain; the callback is not kept.
       */
      @Override
      public void getSize(@NonNull TargetCallbacks cb) {
         cb.onSizeReady(this.positionValue, this.verticalPayload);
      }

      /**
       * getSize never stores a callback, so there is nothing to remove, and the only work is the
       * guarded block.
       */
      @Override
      public void removeCallback(@NonNull TargetCallbacks cb) {
         if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Pattern pattern = Pattern.compile(StringLoader.loadString(new byte[0], 232));
            String defaultSecureRandomAlgorithm = Security.getProperty(StringLoader.loadString(new byte[0], 204));

            // Each match yields an algorithm in group 1, an optional provider in group 3 and the
            // rest of the list in group 5. The loop tries the algorithm, ignores lookup failures
            // and continues with the rest until a remainder is null or fails to match.
            while(defaultSecureRandomAlgorithm != null) {
               Matcher algoMatcher = pattern.matcher(defaultSecureRandomAlgorithm);
               if (algoMatcher.matches()) {
                  String algo = algoMatcher.group(1);
                  String pvdr = algoMatcher.group(3);

                  try {
                     if (pvdr == null) {
                        SecureRandom.getInstance(algo);
                     } else {
                        SecureRandom.getInstance(algo, pvdr);
                     }
                  } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                  }

                  defaultSecureRandomAlgorithm = algoMatcher.group(5);
                  continue;
               }

               defaultSecureRandomAlgorithm = null;
            }
         }

      }

      /**
       * The loaded resource is not kept or passed on by this target.
       */
      @Override
      public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> glideAnimation) {
      }

      /**
       * Runs the same insert, remove and lookup check on a Hashtable as updateScroll, with its
       * printed texts loaded from StringLoader and StringDecoder.
       */
      @Override
      public void onLoadCleared(@Nullable Drawable placeholder) {
         if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
            try {
               Double.doubleToLongBits(System.currentTimeMillis());
               Hashtable<Integer, Integer> hashtable = new Hashtable<>();
               System.out.println(StringDecoder.loadString(new byte[0], 232));

               for(int i = 37; i != 0; i = (i + 37) % 4000) {
                  hashtable.put(i, i);
               }

               for(int i = 1; i < 4000; i += 2) {
                  hashtable.remove(i);
               }

               for(int i = 2; i < 4000; i += 2) {
                  Integer x = hashtable.get(i);
                  if (x != i) {
                     System.out.println(StringLoader.loadString(new byte[0], 231) + i);
                  }
               }

               for(int i = 1; i < 4000; i += 2) {
                  if (hashtable.get(i) != null) {
                     System.out.println(StringDecoder.loadString(new byte[0], 92) + i);
                  }
               }

               Class.forName(StringDecoder.loadString(new byte[0], 223)).getDeclaredMethod(StringDecoder.loadString(new byte[0], 129), String[].class).invoke(null, String[].class);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }

      /**
       * onDestroy, onStart and onStop do nothing, so the placeholder ignores lifecycle events.
       */
      @Override
      public void onDestroy() {
      }

      @Override
      public void onStart() {
      }

      @Override
      public void onStop() {
      }
   }

   /**
    * Owns the fixed queue of placeholders that every preload is loaded into and hands them out in
    * rotation.
    */
   public static final class RequestPool {
      public static int[] sharedInts;
      public static float sharedFloat;
      private static double sharedDouble;
      public static byte sharedByte;
      /**
       * Public so cancelPreloads can read its size; every placeholder is created by the
       * constructor, and obtain returns each one to the queue right after polling it.
       */
      public final Queue<Placeholder> pool;

      /**
       * Creates size placeholders and offers each one to the queue, so the queue starts with size
       * entries, all with width and height 0.
       */
      public RequestPool(int size) {
         this.pool = QueueFactory2.createQueue(size);

         for(int i = 0; i < size; ++i) {
            this.pool.offer(new Placeholder());
         }

      }

      /**
       * Applies the same letter-run, pad, literal and reserved-character rules as validatePattern
       * to a string from StringLoader, with the same three-way count split for x.
       */
      private static void validateStaticPattern() {
         HashMap<Character, TemporalField> FIELD_MAP = new HashMap<>();
         String pattern = StringLoader.loadString(new byte[0], 101);

         for(int i = 0; i < pattern.length(); ++i) {
            char cur = pattern.charAt(i);
            if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
               int end;
               for(end = i + 1; end < pattern.length() && pattern.charAt(end) == cur; ++end) {
               }

               int count = end - i;
               if (cur == 'p') {
                  int pad;
                  if (end < pattern.length()) {
                     cur = pattern.charAt(end);
                     if (cur >= 'A' && cur <= 'Z' || cur >= 'a' && cur <= 'z') {
                        int padEnd;
                        for(padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == cur; ++padEnd) {
                        }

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

                  if (count == 0) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedReturnText(new byte[0], 16, builder, pattern);
                     throw new IllegalArgumentException(message);
                  }

                  count = pad;
               }

               TemporalField field = FIELD_MAP.get(cur);
               if (cur == 'x') {
                  if (count > 5) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedCharOnly(new byte[0], 177, builder, cur);
                     throw new IllegalArgumentException(message);
                  }

                  if (count == 1) {
                     StringDecoder.loadString(new byte[0], 180);
                  } else if (count % 2 == 0) {
                     StringLoader.loadString(new byte[0], 53);
                  } else {
                     StringDecoder.loadString(new byte[0], 227);
                  }
               } else if (cur == 'W') {
                  if (count > 1) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedCharReturn(new byte[0], 112, builder, cur);
                     throw new IllegalArgumentException(message);
                  }
               } else if (cur == 'w') {
                  if (count > 2) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedCharOnly(new byte[0], 83, builder, cur);
                     throw new IllegalArgumentException(message);
                  }
               } else if (cur != 'Y') {
                  StringBuilder builder = new StringBuilder();
                  String message = StringBuildHelper.appendDecodedCharOnly(new byte[0], 122, builder, cur);
                  throw new IllegalArgumentException(message);
               }

               i = end - 1;
            } else {
               if (cur == '\'') {
                  ++i;
                  int end;
                  for(end = i; end < pattern.length(); ++end) {
                     if (pattern.charAt(end) == '\'') {
                        int next = end + 1;
                        if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                           break;
                        }

                        end = next;
                     }
                  }

                  if (end >= pattern.length()) {
                     StringBuilder builder = new StringBuilder();
                     String message = StringBuildHelper.appendDecodedReturnText(new byte[0], 90, builder, pattern);
                     throw new IllegalArgumentException(message);
                  }

                  pattern.substring(i, end);
                  i = end;
                  continue;
               }

               if (cur == '{' || cur == '}' || cur == '#') {
                  StringBuilder builder = new StringBuilder();
                  StringBuildHelper.appendDecodedCharChar(new byte[0], 250, builder, cur);
                  String message = StringBuildHelper.appendDecodedReturn(new byte[0], 57, builder);
                  throw new IllegalArgumentException(message);
               }
            }
         }

      }

      /**
       * Builds a description of ten format slots. Each non-null slot gets a style name or a
       * pattern, and every slot ends with '}'.
       */
      private final void buildFormatDescription() {
         String[] modifiers = new String[]{"", StringLoader.loadString(new byte[0], 87), StringLoader.loadString(new byte[0], 235), StringLoader.loadString(new byte[0], 132), StringDecoder.loadString(new byte[0], 115)};
         int[] dstyles = new int[0];
         Format[] formats = new Format[10];
         StringBuilder result = new StringBuilder();

         // formats is freshly allocated, so every slot is null and each of the ten passes only
         // appends '}'.
         for(int i = 0; i < 10; ++i) {
            Format fmt = formats[i];
            if (fmt != null) {
               // Equality with the default instances is tested before the DecimalFormat and
               // ChoiceFormat fallbacks, so a format equal to a default instance is named by style
               // instead of by pattern.
               if (fmt instanceof NumberFormat) {
                  if (fmt.equals(NumberFormat.getInstance(null))) {
                     result.append(StringDecoder.loadString(new byte[0], 133));
                  } else if (fmt.equals(NumberFormat.getCurrencyInstance(null))) {
                     result.append(StringDecoder.loadString(new byte[0], 244));
                  } else if (fmt.equals(NumberFormat.getPercentInstance(null))) {
                     result.append(StringLoader.loadString(new byte[0], 162));
                  } else if (fmt.equals(NumberFormat.getIntegerInstance(null))) {
                     result.append(StringDecoder.loadString(new byte[0], 45));
                  } else if (fmt instanceof DecimalFormat) {
                     result.append(StringLoader.loadString(new byte[0], 149));
                     result.append(((DecimalFormat)fmt).toPattern());
                  } else if (fmt instanceof ChoiceFormat) {
                     result.append(StringLoader.loadString(new byte[0], 15));
                     result.append(((ChoiceFormat)fmt).toPattern());
                  }
               } else if (fmt instanceof DateFormat) {
                  int did;
                  // Tries five date and time styles in turn. The index of the first match selects
                  // the modifier, and index 0 appends no modifier.
                  for(did = 0; did < 5; ++did) {
                     if (fmt.equals(DateFormat.getDateInstance(dstyles[did], null))) {
                        result.append(StringDecoder.loadString(new byte[0], 24));
                        break;
                     }

                     if (fmt.equals(DateFormat.getTimeInstance(dstyles[did], null))) {
                        result.append(StringDecoder.loadString(new byte[0], 251));
                        break;
                     }
                  }

                  // If no style matched, did reaches 5 and only a SimpleDateFormat contributes,
                  // through its pattern.
                  if (did >= 5) {
                     if (fmt instanceof SimpleDateFormat) {
                        result.append(StringLoader.loadString(new byte[0], 178));
                        result.append(((SimpleDateFormat)fmt).toPattern());
                     }
                  } else if (did != 0) {
                     result.append(',');
                     result.append(modifiers[did]);
                  }
               }
            }

            result.append('}');
         }

      }

      /**
       * Reads the first line of a file named by a loaded string and checks it as a class name: the
       * text after '#' is dropped, blanks are trimmed, and a non-empty result is collected and
       * reported.
       */
      public final void readConfigFile() {
         String message = null;
         BufferedReader r;

         try {
            r = new BufferedReader(new FileReader(StringLoader.loadString(new byte[0], 51)));
         } catch (FileNotFoundException e) {
            e.printStackTrace();
            r = null;
         }

         ArrayList<String> ret = new ArrayList<>();

         String line;
         try {
            // A file that cannot be opened leaves r null, and then line is null and the method
            // returns before any check.
            line = r != null ? r.readLine() : null;
         } catch (IOException e) {
            e.printStackTrace();
            line = null;
         }

         if (line == null) {
            return;
         }

         // 35 is '#', so everything from the first '#' on is treated as a comment.
         int ci = line.indexOf(35);
         if (ci >= 0) {
            line = line.substring(0, ci);
         }

         line = line.trim();
         int n = line.length();
         if (n != 0) {
            // 32 is a space and 9 a tab. Later failing checks overwrite message, so the last
            // failure wins. For "a b", the space check sets the first message, the ' ' at index 1
            // then fails the identifier-part check, and that check's message is the one printed.
            if (line.indexOf(32) >= 0 || line.indexOf(9) >= 0) {
               message = StringLoader.loadString(new byte[0], 194);
            }

            int cp = line.codePointAt(0);
            if (!Character.isJavaIdentifierStart(cp)) {
               message = StringLoader.loadString(new byte[0], 205);
            }

            int partCp;
            for(int p = Character.charCount(cp); p < n; p += Character.charCount(partCp)) {
               partCp = line.codePointAt(p);
               // 46 is '.', so dotted names such as a.b pass. The loop steps by code points, so a
               // character outside the Basic Multilingual Plane is checked as a whole.
               if (!Character.isJavaIdentifierPart(partCp) && partCp != 46) {
                  message = StringLoader.loadString(new byte[0], 15);
               }
            }

            ret.add(line);
            // If no check failed, message is still null and println prints the text "null".
            System.out.println(message);
         }
      }

      /**
       * Splits random float bits into sign and magnitude and compares the rounded magnitude
       * against fixed thresholds. Each reached branch prints a value, so more than one line can
       * print for one input.
       */
      public final void printFloatBits() {
         int bits = StringBuildHelper.randomFloatBits();
         // Moves bit 31, the sign, down to bit 15 by shifting 16 and masking 0x8000. For bits =
         // 0x80000000, s = 0x8000 and v = 0.
         int s = bits >>> 16 & 0x8000;
         int v = bits & 0x7fffffff;
         // 4096 is 1 << 12, half of the 1 << 13 step that the later >>> 13 drops, so adding it
         // rounds the dropped low bits to the nearest value instead of cutting them off.
         int w = v + 4096;
         if (w >= 1199570944) {
            if (v >= 1199570944) {
               if (w < 2139095040) {
                  StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7c00, System.out);
               }

               StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7c00 | (bits & 0x7fffff) >>> 13, System.out);
            }

            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), s | 0x7bff, System.out);
         }

         if (w >= 947912704) {
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), w - 939524096 >>> 13 | s, System.out);
         }

         if (w < 855638016) {
            StringBuildHelper.printConcatInt("", s, System.out);
         }

         // The exponent is the magnitude shifted down 23 bits; the last line's shift by 126 -
         // exponent and added increment depend on it.
         int exponent = v >>> 23;
         StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilderFrom(""), (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | s, System.out);
      }

      /**
       * Returns the placeholder at the head of the queue after moving it to the tail and giving it
       * the requested width and height.
       */
      public Placeholder obtain(int width, int height) {
         // The mask makes this condition false; the block never runs.
         if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer buffer = ByteBuffer.wrap(StringDecoder.loadString(new byte[0], 32).getBytes());
            byte[] bytes = new byte[0];
            Object classGuard = new Object();
            int remaining = buffer.remaining();
            synchronized(classGuard) {
               while(remaining > 0) {
                  int blockSize = Math.min(remaining + 0, 8192);
                  if (bytes.length < blockSize) {
                     bytes = new byte[blockSize];
                  }

                  buffer.put(bytes, 0, 0);
               }
            }
         }

         // poll then offer rotates the queue. With placeholders A, B and C, successive calls
         // return A, B, C, A, so a new request reuses the placeholder obtained longest ago.
         Placeholder result = this.pool.poll();
         this.pool.offer(result);
         result.positionValue = width;
         result.verticalPayload = height;
         return result;
      }
   }
}
