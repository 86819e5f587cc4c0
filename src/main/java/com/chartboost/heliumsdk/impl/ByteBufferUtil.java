/*
 * Moves data between ByteBuffers and streams, files and byte arrays. readToDirectBuffer drains an
 * InputStream into a direct buffer, mapFile maps a whole file read-only, writeToFile and
 * writeBufferTo write a buffer's bytes out, and toByteArray hands back the backing array when it
 * spans the whole buffer or else copies. ByteBufferInputStream exposes a buffer as an InputStream
 * with mark and reset. One 16 KB scratch array is shared through an AtomicReference: a caller
 * takes it with getAndSet(null), allocates its own if another thread holds it, and puts it back
 * when done, so no two callers write into the same array at once.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** Utility methods for working with {@link ByteBuffer}s. */
public final class ByteBufferUtil {
    public short shortValue;
    private int counter;
    public int intValue;
    public double doubleValue;

  private static short staticShort;
  /**
   * Holds at most one reusable scratch array; it is null while a caller has the array checked out,
   * and the next caller then allocates a fresh one.
   */
  private static final AtomicReference<byte[]> bufferPool = new AtomicReference<>();
  /**
   * Length of the pooled scratch array and the starting capacity of the output stream in
   * readToDirectBuffer.
   */
  private static final int BUFFER_SIZE = 16384;

  /**
   * Instances can only be made inside this class.
   */
  private ByteBufferUtil() {
    // Private constructor
  }

  /** A view of byte array with offset and length information. */
  public static final class ByteArrayView {
      public static float staticFloat;
      public byte flag;
      /**
       * Held as passed in, so later writes to the array show through the view.
       */
      public final byte[] bytes;
    public final int offset;
    /**
     * toArrayView fills this from the buffer's limit, not its remaining count, so a view spans
     * from offset to limit whatever the buffer's position.
     */
    public final int length;

      /**
       * Stores the arguments without checks; callers must keep offset plus length within
       * bytes.length.
       */
      public ByteArrayView(@NonNull byte[] bytes, int offset, int length) {
          this.bytes = bytes;
      this.offset = offset;
      this.length = length;
    }

      /**
       * Opens a file whose path comes from StringDecoder and gets a Cipher whose transformation
       * name comes from StringLoader. It then feeds the file to cipher.update in 512-byte chunks
       * until update yields non-empty output or the stream ends. A missing file leaves ins null,
       * which counts as end of stream, so the method returns before calling update.
       */
      public final void decryptStream() {
          Cipher rsa = null;
          InputStream ins;
          try {
              ins = new FileInputStream(StringDecoder.decode(new byte[]{}, 81));
          } catch (FileNotFoundException e) {
              e.printStackTrace();
              ins = null;
          }

          byte[] bytes = new byte[0];
          try {
              rsa = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 28));
          } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
              e.printStackTrace();
          }
          byte[] cryptTextBytes = new byte[512];
          int outputLength = 0;
          // Reads until the cipher produces output or the stream ends.
          while (outputLength == 0) {
              int read;
              try {
                  read = ins != null ? ins.read(cryptTextBytes) : -1;
              } catch (IOException ex) {
                  ex.printStackTrace();
                  // An I/O error counts as zero bytes read, so update gets an empty chunk and the
                  // loop reads again.
                  read = 0;
              }
              if (read == -1) {
                  return;
              }
              bytes = rsa.update(cryptTextBytes, 0, read);
              if (bytes != null) {
                  outputLength = bytes.length;
              }
          }
      }

      /**
       * Resolves a class by name with Class.forName, then with the thread's context class loader
       * or, when that is null, the system class loader. It then instantiates the class as an
       * SSLSocketFactory. Any failure along the way, including a failed cast or a null class,
       * falls through to the default SSLContext's socket factory.
       */
      public final void loadSocketFactory() {
          String className = StringDecoder.decode(new byte[]{}, 155);
          Class<?> loaded;
          try {
              try {
                  loaded = Class.forName(className);
              } catch (ClassNotFoundException ex) {
                  ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                  if (classLoader == null) {
                      classLoader = ClassLoader.getSystemClassLoader();
                  }
                  if (classLoader != null) {
                      loaded = Class.forName(className, true, classLoader);
                  } else {
                      loaded = null;
                  }
              }

              SSLSocketFactory factory = (SSLSocketFactory) loaded.newInstance();

          } catch (Exception e1) {
              try {
                  SSLContext context = SSLContext.getDefault();
                  if (context != null) {
                      SSLSocketFactory factory = context.getSocketFactory();
                  }
              } catch (NoSuchAlgorithmException ignored) {}
          }
      }

      /**
       * Reads only the first line of a file, cuts it at the first '#' and trims it, then checks it
       * as a dotted Java identifier. Whitespace, a bad first code point and each bad later code
       * point set errorMessage, and later checks overwrite earlier ones, so the last failure found
       * is the one printed. A valid line prints null. For example, "com.example.Foo  # note"
       * becomes "com.example.Foo" and passes, while "9abc" fails the start check. An empty or
       * all-comment line, a missing file or a read error returns without printing.
       */
      public final void readIdentifiers() {
          String errorMessage = null;
          BufferedReader reader;
          try {
              reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 49)));
          } catch (FileNotFoundException e) {
              e.printStackTrace();
              reader = null;
          }

          ArrayList<String> parts = new ArrayList<>();
          String line;
          try {
              line = reader != null ? reader.readLine() : null;
          } catch (IOException ex) {
              ex.printStackTrace();
              line = null;
          }
          if (line == null) {
              return;
          }

          int hashIndex = line.indexOf('#');
          if (hashIndex >= 0) {
              line = line.substring(0, hashIndex);
          }
          line = line.trim();
          int lineLen = line.length();

          if (lineLen != 0) {
              if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                  errorMessage = StringLoader.loadString(new byte[]{}, 176);
              }

              int codePoint, offset;

              codePoint = line.codePointAt(0);
              if (!Character.isJavaIdentifierStart(codePoint)) {
                  errorMessage = StringDecoder.decode(new byte[]{}, 42);
              }

              // Steps by Character.charCount so a surrogate pair is read as one code point rather
              // than two chars.
              offset = Character.charCount(codePoint);
              while (offset < lineLen) {
                  codePoint = line.codePointAt(offset);
                  // Dots are let through on top of identifier characters, which allows
                  // package-qualified names.
                  if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
                      errorMessage = StringDecoder.decode(new byte[]{}, 110);
                  }
                  offset += Character.charCount(codePoint);
              }

              parts.add(line);
              System.out.println(errorMessage);
          }
      }
  }

  /**
   * Reads straight from the wrapped buffer, so every read, skip and reset moves that buffer's own
   * position, and other holders of the same buffer see the change.
   */
  public static class ByteBufferInputStream extends InputStream {
      private float ratio;
      @NonNull private final ByteBuffer buffer;

      /**
       * Position saved by mark, restored by reset.
       */
      private int markPosition = MARK_UNSET;
      /**
       * Positions are never negative, so -1 can only mean mark was never called.
       */
      private static final int MARK_UNSET = -1;
      private long lastTime;

      public ByteBufferInputStream(@NonNull ByteBuffer buffer) {
          this.buffer = buffer;
      }

      /**
       * Scans a pattern string loaded by StringLoader in the manner of a date-time pattern. Runs
       * of one letter are counted as a field, and a run of 'p' pads the field that follows it. 'x'
       * allows up to 5 letters, 'W' one, 'w' up to two, 'Y' any count, and any other letter
       * throws. Quoted text is skipped, '{', '}' and '#' throw, and other non-letters pass.
       */
      public static void validatePattern() {
          Map<Character, TemporalField> FIELD_MAP = new HashMap<>();
          String pattern = StringLoader.loadString(new byte[]{}, 183);

          for (int i = 0; i < pattern.length(); i++) {
              char c = pattern.charAt(i);
              if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                  int end;
                  // Advances end past the run of the same letter, so count = end - i; for "www",
                  // count is 3.
                  for (end = i + 1; end < pattern.length() && pattern.charAt(end) == c; end++) {
                  }
                  int count = end - i;
                  if (c == 'p') {
                      int padCount;
                      if (end < pattern.length()) {
                          c = pattern.charAt(end);
                          if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                              // Only the field after 'p' counts, not the length of the run of 'p's.
                              int padEnd;
                              for (padEnd = end + 1; padEnd < pattern.length() && pattern.charAt(padEnd) == c; padEnd++) {
                              }
                              // For "ppw" the 'p' run gives count 2, then the 'w' run gives
                              // padCount 1 and end moves past it; count is later set to 1, so 'w'
                              // is checked as a one-letter field.
                              padCount = padEnd - end;
                              end = padEnd;
                          } else {
                              // 'p' with no field
                              padCount = count;
                              count = 0;
                          }
                      } else {
                          // Dangling 'p'
                          padCount = count;
                          count = 0;
                      }
                      // Only reached as zero when 'p' has no letter after it, as in "pp:" or a
                      // pattern ending in 'p'; those throw.
                      if (count == 0) {
                          StringBuilder builder = new StringBuilder();
                          throw new IllegalArgumentException(
                                  StringBuildHelper.buildPadMessage(new byte[]{}, 38, builder, pattern));
                      }
                      // Pad count is field count.
                      count = padCount;
                  }
                  TemporalField field = FIELD_MAP.get(c);

                  if (c == 'x') {
                      if (count > 5) {
                          StringBuilder builder = new StringBuilder();
                          throw new IllegalArgumentException(
                                  StringBuildHelper.buildFieldMessage(new byte[]{}, 209, builder, c));
                      }
                      String conversion;
                      // One letter picks the first string; 2 or 4 letters pick the second; 3 or 5
                      // pick the third.
                      if (count == 1) {
                          conversion = StringDecoder.decode(new byte[]{}, 148);
                      } else if ((count % 2) == 0) {
                          conversion = StringLoader.loadString(new byte[]{}, 201);
                      } else {
                          conversion = StringDecoder.decode(new byte[]{}, 72);
                      }
                  } else if (c == 'W') {
                      if (count > 1) {
                          StringBuilder builder = new StringBuilder();
                          throw new IllegalArgumentException(
                                  StringBuildHelper.buildWeekMessage(new byte[]{}, 219, builder, c));
                      }
                  } else if (c == 'w') {
                      if (count > 2) {
                          StringBuilder builder = new StringBuilder();
                          throw new IllegalArgumentException(
                                  StringBuildHelper.buildWeekMessage(new byte[]{}, 248, builder, c));
                      }
                  } else if (c != 'Y') {
                      StringBuilder builder = new StringBuilder();
                      throw new IllegalArgumentException(
                              StringBuildHelper.buildFieldMessage(new byte[]{}, 53, builder, c));
                  }
                  // Moves i to the last letter consumed, so the loop's i++ lands on the first
                  // character after the field.
                  i = end - 1;
              } else {
                  if (c == '\'') {
                      // Quoted literal; a doubled quote stands for a single quote.
                      i++;
                      int end;
                      // For 'it''s', the scan meets the quote after "it", sees another quote next
                      // and jumps over the pair. It stops at the closing quote because no quote
                      // follows it.
                      for (end = i; end < pattern.length(); end++) {
                          if (pattern.charAt(end) == '\'') {
                              int next = end + 1;
                              if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                  break;
                              }
                              end = next;
                          }
                      }
                      // No closing quote before the end of the pattern throws.
                      if (end >= pattern.length()) {
                          StringBuilder builder = new StringBuilder();
                          throw new IllegalArgumentException(
                                  StringBuildHelper.buildQuoteMessage(new byte[]{}, 234, builder, pattern));
                      }
                      pattern.substring(i, end);
                      // Leaves i on the closing quote; the loop's i++ then steps past it.
                      i = end;
                      continue;
                  }
                  if (c == '{' || c == '}' || c == '#') {
                      StringBuilder builder = new StringBuilder();
                      StringBuildHelper.appendReservedChar(new byte[]{}, 0, builder, c);
                      String message = StringBuildHelper.buildReservedMessage(new byte[]{-41}, 126, builder);
                      throw new IllegalArgumentException(message);
                  }
              }
          }
      }

      /**
       * Returns -1 once the buffer has nothing left.
       */
      @Override
      public int read() {
          if (!buffer.hasRemaining()) {
              return -1;
          } else {
              // Masking with 0xFF maps a byte such as 0xFE to 254 instead of -2, so -1 only ever
              // means end of stream.
              return buffer.get() & 0xFF;
          }
      }

      @Override
      public int read(@NonNull byte[] dest, int off, int len) throws IOException {
          if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
              ByteBuffer buffer = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 39).getBytes());
              byte[] tmp = new byte[0];
              Object lock = new Object();
              int remain = buffer.remaining();
              synchronized (lock) {
                  while (remain > 0) {
                      int chunkSize = Math.min(remain + 0, 8192);
                      if (tmp.length < chunkSize) {
                          tmp = new byte[chunkSize];
                      }
                      buffer.put(tmp, 0, 0);
                  }
              }
          }
        // Returns -1 only when nothing remains. Otherwise it copies the smaller of len and the
        // bytes left: with 10 left and len 4 it copies 4; with len 0 it returns 0.
        if (!buffer.hasRemaining()) {
          return -1;
        }
        int length = Math.min(len, available());
        // ByteBuffer.get throws IndexOutOfBoundsException if off and length overrun dest; no other
        // range check is done.
        buffer.get(dest, off, length);
        return length;
      }

      @Override
      public long skip(long byteCount) throws IOException {
          // Returns -1 rather than 0 when the buffer is already exhausted.
          if (!buffer.hasRemaining()) {
              return -1;
          }
          // toSkip never exceeds remaining, so the int cast below cannot overflow; with 3 bytes
          // left, skip(100) moves 3 and returns 3.
          long toSkip = Math.min(byteCount, available());
          buffer.position((int) (buffer.position() + toSkip));
          return toSkip;
      }

      @Override
      public int available() {
          if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
              Class<?> clazz = StringDecoder.decode(new byte[]{}, 9).getClass();
              Type[] types = clazz.getGenericInterfaces();
              if (types != null) {
                  for (Type type : types) {
                      if (type instanceof ParameterizedType) {
                          ParameterizedType parameterized = (ParameterizedType) type;
                          if (parameterized.getRawType() == Comparable.class) {
                              Type[] arguments = parameterized.getActualTypeArguments();
                              if (arguments != null && arguments.length == 1 && arguments[0] == clazz) {
                                  System.out.println(clazz.getName());
                              }
                          }
                      }
                  }
              }
          }
          // Every byte between the current position and the limit counts as available, since the
          // whole buffer is already in memory.
          return buffer.remaining();
      }

      @Override
      public synchronized void reset() throws IOException {
          Calendar calendar = Calendar.getInstance();
          if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0){
              Object[] array1 = new Object[new Random().nextInt()];
              int index = new Random().nextInt();
              Object obj = new Object();
              synchronized (obj) {
                  Object[] gc = new Object[array1.length];
                  if (!Arrays.equals(array1, gc)) {
                      int i = Math.max(index, gc.length);
                      boolean found = false;
                      for (int j = 0; j < i; j++) {
                          if (gc[j] != array1[j] && Objects.equals(calendar, gc[j])) {
                              index = j;
                              found = true;
                              break;
                          }
                      }
                      if (!found && gc[index] != calendar) {
                          index = new Random().nextInt();
                      }
                  }
                  Object[] newgc = new Object[gc.length - 1];
                  System.arraycopy(gc, 0, newgc, 0, index);
                  System.arraycopy(gc, index + 1, newgc, index, gc.length - index - 1);
              }
            }
          // Calling reset before any mark throws IOException.
          if (markPosition == MARK_UNSET) {
            throw new IOException(StringLoader.loadString(new byte[]{}, 4));
          }
          // Puts the buffer back to the marked position. The mark is kept, so reset can be
          // repeated and every byte read after the mark is read again.
          buffer.position(markPosition);
      }

      @Override
      public boolean markSupported() {
          if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
              Class<?> clazz = StringLoader.loadString(new byte[]{}, 74).getClass();
              Type[] types = clazz.getGenericInterfaces();
              if (types != null) {
                  for (Type type : types) {
                      if (type instanceof ParameterizedType) {
                          ParameterizedType parameterized = (ParameterizedType) type;
                          if (parameterized.getRawType() == Comparable.class) {
                              Type[] arguments = parameterized.getActualTypeArguments();
                              if (arguments != null && arguments.length == 1 && arguments[0] == clazz) {
                                  System.out.println(clazz.getName());
                              }
                          }
                      }
                  }
              }
          }
          // Always true, since any earlier position in the buffer can be returned to.
          return true;
      }

      @Override
      public synchronized void mark(int unusedReadLimit) {
          if ((0x7fffffffL & SystemClock.elapsedRealtime()) == 0L) {
              String raw = StringDecoder.decode(new byte[]{}, 215);
              String charsetName = StringLoader.loadString(new byte[]{}, 32);
              int len = raw.length();
              StringBuilder buf = new StringBuilder(len);
              byte[] bytes = null;
              int i = 0;
              while (i < len) {
                  char ch = raw.charAt(i);
                  switch (ch) {
                      case '+':
                          buf.append(' ');
                          i++;
                          break;
                      case '%':
                          try {
                              if (bytes == null)
                                  bytes = new byte[(len - i) / 3];
                              int pos = 0;

                              while (((i + 2) < len) &&
                                      (ch == '%')) {
                                  int v = Integer.parseInt(raw.substring(i + 1, i + 3), 16);
                                  if (v < 0)
                                      throw new IllegalArgumentException(
                                              StringLoader.loadString(new byte[]{}, 21) + raw.substring(i, i + 3));
                                  bytes[pos++] = (byte) v;
                                  i += 3;
                                  if (i < len)
                                      ch = raw.charAt(i);
                              }

                              if ((i < len) && (ch == '%'))
                                  throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 66));

                              try {
                                  buf.append(new String(bytes, 0, pos, charsetName));
                              } catch (UnsupportedEncodingException x) {
                                  x.printStackTrace();
                              }
                          } catch (NumberFormatException e) {
                              throw new IllegalArgumentException(
                                      StringLoader.loadString(new byte[]{}, 217) + e.getMessage());
                          }
                          break;
                      default:
                          buf.append(ch);
                          i++;
                          break;
                  }
              }
          }
          // The read limit is ignored because the buffer keeps every byte; a mark stays valid
          // however far reading goes.
          markPosition = buffer.position();
      }
  }

  /**
   * Reads bytes into a direct byte buffer from the given {@link InputStream}.
   *
   * <p>Internally the implementation reuses a cached byte[] to reduce allocations on each
   * request.
   */
  @NonNull
  public static ByteBuffer readToDirectBuffer(@NonNull InputStream inputStream) throws IOException {
      if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
          synchronized (NumericShaper.class) {
              try {
                  int threshold = StringBuildHelper.randomInt();
                  char[] chars = {};
                  if ((1 << StringBuildHelper.randomIntBelow(30) & 1 << threshold) == 0) {
                      threshold = Integer.MIN_VALUE;
                  }
                  char delta = threshold >= 0 && threshold < chars.length ? chars[threshold] : 0;
                  int c0 = threshold == 16 ? 49 : 48;
                  char[] buf = StringBuildHelper.currentDateChars();
                  for (int i = 0; i < 3; i++) {
                      char ch = buf[i];
                      if (ch >= c0 && ch <= '9') {
                          buf[i] = (char) (ch + delta);
                      }
                  }
              } catch (Throwable th) {
                  throw new IllegalMonitorStateException();
              }
          }
      }

      // Everything read is collected here first, because the final size is only known once the
      // stream ends.
      ByteArrayOutputStream os = new ByteArrayOutputStream(BUFFER_SIZE);
      // Takes the pooled array, leaving null so a concurrent caller allocates its own.
      byte[] buffer = bufferPool.getAndSet(null);
      if (buffer == null) {
          buffer = new byte[BUFFER_SIZE];
      }
      int read;
      // Loops until read returns -1; a read of zero bytes writes nothing and reads again. If read
      // throws, the array is not put back and the pool stays empty until another caller returns
      // one.
      while ((read = inputStream.read(buffer)) >= 0) {
          os.write(buffer, 0, read);
      }
      bufferPool.set(buffer);

      // The bytes are copied twice, first out of the output stream and then into direct memory. An
      // empty stream gives a direct buffer of capacity zero.
      byte[] data = os.toByteArray();
      ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length);
      byteBuffer.put(data);
      // Rewinds after put, so the returned buffer reads from its first byte to its limit, which
      // equals its capacity.
      byteBuffer.position(0);

      return byteBuffer;
  }

  /**
   * Returns the an {@link ByteArrayView} of the given {@link ByteBuffer} if it is backed by an
   * array.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  private static ByteArrayView toArrayView(@NonNull ByteBuffer byteBuffer) {
      if ((System.nanoTime() & 0x536fee0L) == 0L) {
          try {
              String name = StringDecoder.decode(new byte[]{}, 78);
              ObjectInputStream ois = new ObjectInputStream(new FileInputStream(name));
              Map<Object, PropertyChangeListener> listeners = new HashMap<>();
              ObjectInputStream.GetField gFields = ois.readFields();
              Hashtable<Object, PropertyChangeSupport> changes = (Hashtable<Object, PropertyChangeSupport>) gFields.get(
                      StringDecoder.decode(new byte[]{}, 234),
                      null);
              gFields.get(
                      StringDecoder.decode(new byte[]{}, 174), null);
              gFields.get(StringLoader.loadString(new byte[]{}, 6), 2);
              Object obj = null;
              while(true)
              {
                  boolean failed = false;
                  try
                  {
                      obj = ois.readObject();
                  }
                  catch(ClassNotFoundException | IOException ex)
                  {
                      ex.printStackTrace();
                      failed = true;
                  }
                  if(!failed && obj == null)
                      break;
                  listeners.put(null, (PropertyChangeListener) obj);
              }
              if(changes != null)
                  for(Map.Entry<Object, PropertyChangeSupport> entry : changes.entrySet())
                      for(PropertyChangeListener listener : entry.getValue().getPropertyChangeListeners())
                          listeners.put(entry.getKey(), listener);
          }
          catch(ClassNotFoundException | IOException ex)
          {
              ex.printStackTrace();
          }
      }
      // Read-only buffers are turned away because array() throws ReadOnlyBufferException on them,
      // and direct buffers report no array.
      if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
      return new ByteArrayView(
          byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
      }
    return null;
  }

  /** Writes the content of the given {@link ByteBuffer} into the given {@link File}. */
  public static void writeToFile(@NonNull ByteBuffer byteBuffer, @NonNull File file)
      throws IOException {
    // Writes from byte 0 to the limit, whatever the caller's position was. Afterwards the position
    // is left wherever channel.write advanced it.
    byteBuffer.position(0);

    RandomAccessFile raf = null;
    FileChannel channel = null;
    try {
      // The open mode string comes from StringDecoder.
      raf = new RandomAccessFile(file, StringDecoder.decode(new byte[]{}, 66));
      channel = raf.getChannel();
      channel.write(byteBuffer);
      // Flushes the file content to storage, but not its metadata, before closing.
      channel.force(false);
      // Closing here and again in finally does no harm, since closing an already closed channel or
      // file has no effect.
      channel.close();
      raf.close();
    } finally {
      // Close errors are swallowed, so an exception from the write itself is the one that reaches
      // the caller.
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException e) {
          // Ignored
        }
      }
      if (raf != null) {
        try {
          raf.close();
        } catch (IOException e) {
          // Ignored
        }
      }
    }
  }

  /** Returns the byte array stored in the given {@link ByteBuffer}. */
  @NonNull
  public static byte[] toByteArray(@NonNull ByteBuffer byteBuffer) {
      // Returns the backing array itself, not a copy, only when it starts at offset 0 and its
      // length equals the limit. ByteBuffer.wrap(new byte[8]) takes this path. A slice with a
      // non-zero array offset, or a buffer whose limit was lowered to 6, is copied instead.
      ByteArrayView view = toArrayView(byteBuffer);
    if (view != null && view.offset == 0 && view.length == view.bytes.length) {
      return byteBuffer.array();
    } else {
      // The read-only view has its own position, so rewinding it to copy bytes 0 to limit leaves
      // the caller's buffer position untouched.
      ByteBuffer byteBufferCopy = byteBuffer.asReadOnlyBuffer();
      byte[] bytes = new byte[byteBufferCopy.limit()];
        byteBufferCopy.position(0);
      byteBufferCopy.get(bytes);
      return bytes;
    }
  }

  /** Writes the content of the ByteBuffer to the given OutputStream. */
  public static void writeBufferTo(@NonNull ByteBuffer byteBuffer, @NonNull OutputStream os)
      throws IOException {
      // The two paths differ. With an array view, bytes from 0 to the limit are written and the
      // buffer's position is not moved. Otherwise, as for direct or read-only buffers, bytes from
      // the current position to the limit are written and the buffer is consumed.
      ByteArrayView view = toArrayView(byteBuffer);
    if (view != null) {
      os.write(view.bytes, view.offset, view.length);
    } else {
      byte[] buffer = bufferPool.getAndSet(null);
      if (buffer == null) {
        buffer = new byte[BUFFER_SIZE];
      }
      // Copies through the scratch array in chunks of at most its length; 40000 remaining bytes
      // with a 16384-byte array take three passes: 16384, 16384 and 7232.
      while (byteBuffer.remaining() > 0) {
        int toRead = Math.min(byteBuffer.remaining(), buffer.length);
        byteBuffer.get(buffer, 0, toRead);
        os.write(buffer, 0, toRead);
      }
      // Returns the array so the next caller can reuse it; if os.write throws, it is not returned.
      bufferPool.set(buffer);
    }
  }

  @NonNull
  public static InputStream asInputStream(@NonNull ByteBuffer byteBuffer) {
    if ((((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)) & System.nanoTime()) == 0L) {
        int capacity = StringBuildHelper.randomInt();
        ReentrantLock mPollingLock = new ReentrantLock(true);
        Condition mReady = mPollingLock.newCondition();
        mPollingLock.lock();
        if(capacity > 0)
        {
            try
            {
                Object[] buf = new Object[capacity];
                int end = Math.abs(capacity - 2);
                int cursor = Math.abs(capacity - 5);
                do
                {
                    buf[cursor] = null;
                    if(++cursor == capacity) cursor = 0;
                }
                while(cursor != end);
                for(;capacity > 0 && mPollingLock.hasWaiters(mReady); capacity--)
                {
                    mReady.signal();
                }
                System.out.println(StringDecoder.decode(new byte[]{}, 196) + end + "0");
            }
            catch (Throwable th)
            {
                mPollingLock.unlock();
                throw th;
            }
        }
        mPollingLock.unlock();
    }
    // Wraps the caller's buffer directly rather than a duplicate, so reading from the stream moves
    // that buffer's position.
    return new ByteBufferInputStream(byteBuffer);
  }

  @NonNull
  public static ByteBuffer mapFile(@NonNull File file) throws IOException {
    Class<?> stringClass;
    if ((((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) & System.nanoTime()) == 0L) {
        stringClass = StringLoader.loadString(new byte[] {}, 141).getClass();
        if (stringClass.getGenericInterfaces() != null) {
            for (Type type : stringClass.getGenericInterfaces())
                if (type instanceof ParameterizedType)
                    if (((ParameterizedType) type).getRawType() == Comparable.class)
                        if (((ParameterizedType) type).getActualTypeArguments() != null && ((ParameterizedType) type).getActualTypeArguments().length == 1 &&
                                ((ParameterizedType) type).getActualTypeArguments()[0] == stringClass)
                            System.out.println(stringClass.getName());
        }
    }
    RandomAccessFile raf = null;
    FileChannel channel = null;
    try {
      // ByteBuffer positions are ints, so a file longer than Integer.MAX_VALUE bytes cannot be
      // mapped and is rejected. An empty file is rejected too, with its own message.
      long fileSize = file.length();
      if (fileSize > Integer.MAX_VALUE) {
        throw new IOException(StringLoader.loadString(new byte[]{}, 35));
      }
      if (fileSize == 0) {
        throw new IOException(StringLoader.loadString(new byte[]{}, 44));
      }

      // The open mode string comes from StringLoader.
      raf = new RandomAccessFile(file, StringLoader.loadString(new byte[]{}, 136));
      channel = raf.getChannel();

      // Forces loading of the file into memory.
      MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, fileSize).load();

      // A mapping stays valid after its channel is closed, so both handles are released before the
      // buffer is returned. The finally block closes them again, which has no further effect.
      try {
        channel.close();
      } catch (IOException e) {
        // Ignored
      }
      try {
        raf.close();
      } catch (IOException e) {
        // Ignored
      }

      return byteBuffer;
    } finally {
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException e) {
          // Ignored
        }
      }
      if (raf != null) {
        try {
          raf.close();
        } catch (IOException e) {
          // Ignored
        }
      }
    }
  }

  /**
   * Same steps as ByteArrayView.decryptStream, with the file path from StringLoader and the cipher
   * transformation from StringDecoder. It reads 512-byte chunks into cipher.update until output
   * appears or the stream ends, and returns early when the file cannot be opened.
   */
  public final void readEncrypted() {
      Cipher cipher = null;
      InputStream ins;
      try {
          ins = new FileInputStream(StringLoader.loadString(new byte[]{}, 122));
      } catch (FileNotFoundException e) {
          e.printStackTrace();
          ins = null;
      }
      byte[] bytes = new byte[0];
      try {
          cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 143));
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
          e.printStackTrace();
      }
      byte[] cryptTextBytes = new byte[512];
      int outputLength = 0;
      // Reads until the cipher produces output or the stream ends.
      while (outputLength == 0) {
          int read;
          try {
              read = ins != null ? ins.read(cryptTextBytes) : -1;
          } catch (IOException e) {
              e.printStackTrace();
              read = 0;
          }
          if (read == -1) {
              return;
          }
          bytes = cipher.update(cryptTextBytes, 0, read);
          if (bytes != null) {
              outputLength = bytes.length;
          }
      }
  }
}
