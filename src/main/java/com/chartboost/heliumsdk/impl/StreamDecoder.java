/*
 * Keeps an InputStream re-readable from its first byte. The constructor wraps the stream in a
 * BufferedStreamReader that borrows from an ArrayPool and marks it at once. rewind and
 * rewindAndGet reset the reader to that mark and hand back the same object, and cleanup releases
 * it. The nested Factory hands out one StreamDecoder per InputStream, reports InputStream as its
 * data class, and passes one shared ArrayPool to every instance it builds. The other members parse
 * text fetched from StringLoader and StringDecoder, read files line by line, or resolve a socket
 * factory by class name, and none of them touch the wrapped stream.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * A {@link DataRewinder} that keeps an InputStream marked so it can be rewound.
 */
public final class StreamDecoder implements DataRewinder {
  public static double sampleRate;
  private final BufferedStreamReader stream;
  private int position;
  public static short channelCount;
  /**
   * The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream mark contract, a
   * reset is only promised while no more than that many bytes have been read since the mark.
   */
  private static final int markLimit = 5 * 1024 * 1024;
  public byte flags;

  /**
   * Marking happens here, before any caller can read, so the mark sits on the stream's first byte
   * and every later rewind returns there. The stream field is final, so one decoder keeps one
   * reader for its whole life.
   */
  public StreamDecoder(InputStream stream, ArrayPool byteArrayPool) {
    this.stream = new BufferedStreamReader(stream, byteArrayPool);
    this.stream.mark(markLimit);
  }

  /**
   * A factory class that produces {@link com.chartboost.heliumsdk.impl.StreamDecoder}.
   */
  public static final class Factory implements DataRewinder.Factory {
    public static boolean enabled;
    public static double scale;
    /**
     * The pool is only held so it can be passed into each StreamDecoder that createStream builds,
     * which means every decoder from one factory draws on the same pool.
     */
    private final ArrayPool options;

    public Factory(ArrayPool byteArrayPool) {
      this.options = byteArrayPool;
    }

    @NonNull
    @Override
    public DataRewinder build(Object val) {
      if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0) {
        String dateRaw = String.valueOf(System.currentTimeMillis());
        String iso8601Format = StringLoader.loadString(new byte[] {}, 107);
        String newLine = StringDecoder.loadString(new byte[] {}, 92);
        StringLoader.loadString(new byte[] {}, 59);
        StringDecoder.loadString(new byte[] {}, 109);

        if (dateRaw == null) {
          throw new IllegalArgumentException(StringDecoder.loadString(new byte[] {}, 138));
        }
        String clean = dateRaw.trim();

        int firstSpace = clean.indexOf(' ');
        if (firstSpace <= 0) {
          throw new IllegalArgumentException(iso8601Format);
        }
        String datePart = clean.substring(0, firstSpace);
        String timePart = clean.substring(firstSpace + 1);
        int dateFirstHyphen = datePart.indexOf('-');
        int dateSecondHyphen = datePart.indexOf('-', dateFirstHyphen + 1);
        if (timePart == null) {
          throw new IllegalArgumentException(iso8601Format);
        }

        int firstColon = timePart.indexOf(':');
        int secondColon = timePart.indexOf(':', firstColon + 1);
        int thirdColon = timePart.indexOf('.', secondColon + 1);

        boolean nearlyLegalLengths = false;
        if (dateFirstHyphen > 0 && dateSecondHyphen > 0 && dateSecondHyphen < datePart.length() - 1) {
          String yearStr = datePart.substring(0, dateFirstHyphen);
          String monthStr = datePart.substring(dateFirstHyphen + 1, dateSecondHyphen);
          String dayStr = datePart.substring(dateSecondHyphen + 1);
          if (yearStr.length() == 4
                  && monthStr.length() >= 1 && monthStr.length() <= 2
                  && dayStr.length() >= 1 && dayStr.length() <= 2) {
            Integer.parseInt(yearStr);
            int eval1 = Integer.parseInt(monthStr);
            int eval2 = Integer.parseInt(dayStr);
            nearlyLegalLengths = eval1 >= 1 && eval1 <= 12 && eval2 >= 1 && eval2 <= 31;
          }
        }
        if (!nearlyLegalLengths) {
          throw new IllegalArgumentException(iso8601Format);
        }

        boolean timeValid = firstColon > 0 & secondColon > 0 & secondColon < timePart.length() - 1;
        if (!timeValid) {
          throw new IllegalArgumentException(iso8601Format);
        }
        StringBuildHelper.parseTwoRanges(timePart, 0, firstColon, firstColon + 1, secondColon);

        boolean validNanoSeparation = thirdColon > 0 & thirdColon < timePart.length() - 1;
        if (validNanoSeparation) {
          String nanoStr = StringBuildHelper.parseSubstringInt(timePart, secondColon + 1, thirdColon, thirdColon, 1);
          if (nanoStr.length() > 9) {
            throw new IllegalArgumentException(iso8601Format);
          }
          if (!Character.isDigit(nanoStr.charAt(0))) {
            throw new IllegalArgumentException(iso8601Format);
          }
          StringBuildHelper.putDecodedEntryBuilder(nanoStr, 9, newLine, 0, StringBuildHelper.newBuilderFrom(nanoStr));
        } else {
          if (thirdColon > 0) {
            throw new IllegalArgumentException(iso8601Format);
          }
          Integer.parseInt(timePart.substring(secondColon + 1));
        }
      }
      // The argument is cast to InputStream, so any other type fails here with a
      // ClassCastException. Each call yields a fresh StreamDecoder and with it a fresh mark.
      return createStream((InputStream) val);
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
      if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0) {
        Class stringClass = StringDecoder.loadString(new byte[] {}, 116).getClass();
        Type[] genericInterfaces = stringClass.getGenericInterfaces();
        if (genericInterfaces != null) {
          for (Type type : genericInterfaces) {
            if (type instanceof ParameterizedType) {
              ParameterizedType parameterized = (ParameterizedType) type;
              if (parameterized.getRawType() == Comparable.class) {
                Type[] typeArguments = parameterized.getActualTypeArguments();
                if (typeArguments != null && typeArguments.length == 1
                        && typeArguments[0] == stringClass) {
                  System.out.println(stringClass.getName());
                }
              }
            }
          }
        }
      }
      // Reports InputStream as the accepted data type, which matches the cast that build applies
      // to its argument.
      return InputStream.class;
    }

    @NonNull
    public DataRewinder<InputStream> createStream(InputStream unwrappedObj) {
      // Each call wraps the given stream anew, so calling it twice on one stream gives two readers
      // over the same underlying source.
      return new StreamDecoder(unwrappedObj, options);
    }

    private static boolean verbose;

    /**
     * Only args[0] drives the branching. Two loaded values print one message, a third prints
     * another, and anything else goes through a chain of comparisons inside a try block.
     */
    private static void handleArgs() {
      String[] args = { StringLoader.loadString(new byte[] {}, 24), StringLoader.loadString(new byte[] {}, 221) };
      if (!StringLoader.loadString(new byte[] {}, 235).equals(args[0])
              && !StringLoader.loadString(new byte[] {}, 109).equals(args[0])) {
        if (StringDecoder.loadString(new byte[] {}, 91).equals(args[0])) {
          System.out.println(StringLoader.loadString(new byte[] {}, 47));
        } else {
          String command = args[0];
          try {
            if (StringDecoder.loadString(new byte[] {}, 16).equals(command)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringLoader.loadString(new byte[] {}, 59).equals(command)) {
              System.out.println(Arrays.copyOfRange(args, 1, 2));
            } else if (StringDecoder.loadString(new byte[] {}, 208).equals(command)) {
              System.out.println(StringLoader.loadString(new byte[] {}, 223));
            } else {
              // A command matching none of the compared strings raises an Exception whose message
              // puts the command between two loaded strings. That exception, like any other thrown
              // in the block, goes to StringBuildHelper.printAndExit along with System.err and
              // status 1.
              if (!StringLoader.loadString(new byte[] {}, 156).equals(command)) {
                throw new Exception(StringLoader.loadString(new byte[] {}, 184) + command + StringDecoder.loadString(new byte[] {}, 117));
              }
              System.out.println(StringDecoder.loadString(new byte[] {}, 254));
            }
          } catch (Exception e) {
            StringBuildHelper.printAndExit(e, System.err, 1);
          }
        }
      } else {
        System.out.println(StringLoader.loadString(new byte[] {}, 8));
      }
    }

    public static void readConfigLines() {
      BufferedReader br = null;
      try {
        // The file path comes from StringLoader, and the reader is opened inside the try so that
        // an open failure is handled by the same catch as a read failure.
        br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 46)));
        String line;
        do {
          line = br.readLine();
        } while (line != null && line.split(StringDecoder.loadString(new byte[] {}, 163)).length < 0);
      } catch (Exception e) {
        // Failures print a stack trace instead of propagating to the caller.
        e.printStackTrace();
      } finally {
        // The finally block closes the reader only when it was actually opened. A failure while
        // closing is printed the same way as a read failure.
        try {
          if (br != null) {
            br.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    public static void parseTypeName() {
      String cls = StringLoader.loadString(new byte[] {}, 41);
      HashMap<String, String> whiteList = new HashMap<>();
      // The helper fills whiteList and returns the builder that later collects one loaded suffix
      // per array dimension.
      StringBuilder sb = StringBuildHelper.putDecodedEntryReturnBuilder(
              new byte[] {}, 123, whiteList, cls);
      if (cls.startsWith(StringDecoder.loadString(new byte[] {}, 68))) {
        // Each leading '[' marks one array dimension, so a name starting with "[[" loses two
        // characters and appends the suffix twice.
        while (cls.charAt(0) == '[') {
          cls = cls.substring(1);
          sb.append(StringLoader.loadString(new byte[] {}, 120));
        }

        // A name that now starts with 'L' and, per the helper, ends in ';' has its first and last
        // characters handed to substringTrimmed for removal.
        if (cls.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(cls, 1) == ';') {
          cls = StringBuildHelper.substringTrimmed(cls, 1, 1);
        }
      }
      // A name found as a key in whiteList is swapped for its mapped value before the simple name
      // is taken.
      if (whiteList.containsKey(cls)) {
        cls = whiteList.get(cls);
      }
      // firstDollar holds the index of the last '.', or -1 when there is none. For
      // "java.util.Map$Entry" it is 9, secondDollar is 13, and innermostName goes from "Map$Entry"
      // to "Map.Entry".
      int firstDollar = cls.lastIndexOf('.');
      int secondDollar = cls.indexOf('$', (firstDollar != -1 ? (firstDollar) + 1 : 0));
      String innermostName = cls.substring(firstDollar + 1);
      if (secondDollar != -1) {
        innermostName = innermostName.replace('$', '.');
      }
    }

    public final void parseSpec() {
      // The loaded text is scanned as segments of limit, separator and text, with segments split
      // by '|'. buf[0] collects the limit, buf[1] collects the text, and inMinMax says which
      // buffer is current.
      String minMaxStr = StringLoader.loadString(new byte[] {}, 215);
      StringBuffer[] buf = new StringBuffer[2];
      for (int i = 0; i < buf.length; i++) buf[i] = new StringBuffer();
      double[] min = new double[30];
      String[] formats = new String[30];
      double val = 0.0;
      double prevMax = Double.NaN;
      boolean inMinMax = false;
      int n = 0;
      boolean inLiteral = false;
      for (int i = 0; i < minMaxStr.length(); ++i) {
        char c = minMaxStr.charAt(i);
        // 0x27 is an apostrophe. Two in a row add one literal apostrophe to the current buffer,
        // while a single one toggles literal mode, in which every character, separators included,
        // is copied as plain text.
        if (c == 0x27) {
          if (i + 1 < minMaxStr.length() && minMaxStr.charAt(i + 1) == c) {
            buf[inMinMax ? 1 : 0].append(c);
            i += 1;
          } else {
            inLiteral = !inLiteral;
          }
        } else if (inLiteral) {
          buf[inMinMax ? 1 : 0].append(c);
        } else if (c == 0x3c || c == 0x23 || c == 0x2264) {
          if (buf[0].length() == 0) throw new IllegalArgumentException();
          try {
            String entry = buf[0].toString();
            if (entry.equals(StringDecoder.loadString(new byte[] {}, 196))) val = Double.POSITIVE_INFINITY;
            else if (entry.equals(StringDecoder.loadString(new byte[] {}, 178))) val = Double.NEGATIVE_INFINITY;
            else {
              val = Double.parseDouble(buf[0].toString());
            }
          } catch (Exception e) {
            throw new IllegalArgumentException();
          }
          if (c == 0x3c && val != Double.POSITIVE_INFINITY) {
            int order = val > Double.NEGATIVE_INFINITY ? 1 : val == Double.NEGATIVE_INFINITY ? 0 : -1;
          }

          // Limits must strictly increase from segment to segment. After "0#a|", a following "0#b"
          // fails because 0 <= prevMax 0. prevMax starts as NaN, and any comparison with NaN is
          // false, so the first limit always passes.
          if (val <= prevMax)
            throw new IllegalArgumentException();
          buf[0].setLength(0);
          inMinMax = true;
        } else if (c == 0x7c) {
          min[n] = val;
          formats[n] = buf[1].toString();
          n++;
          buf[1].setLength(0);
          inMinMax = false;
          prevMax = val;
        } else {
          buf[inMinMax ? 1 : 0].append(c);
        }
      }
      // A final segment without a trailing '|' is stored here, so "0#a|1<b" ends with min {0, 1}
      // and formats {"a", "b"}. Both arrays hold 30 slots, so a 31st segment writes past the end
      // and throws ArrayIndexOutOfBoundsException.
      if (inMinMax) {
        min[n] = val;
        formats[n] = buf[1].toString();
      }
    }
  }

  private static void readLinesFromFile() {
    BufferedReader br = null;
    try {
      // This does the same as readConfigLines, but the path comes from StringDecoder and the split
      // separator from StringLoader. It likewise reads until end of file and only prints its
      // failures.
      br = new BufferedReader(new FileReader(StringDecoder.loadString(new byte[] {}, 184)));
      String line;
      do {
        line = br.readLine();
      } while (line != null && line.split(StringLoader.loadString(new byte[] {}, 189)).length < 0);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (br != null) {
          br.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public final void packBits() {
    // getBytes() without an argument encodes with the platform default charset, so the byte count
    // can differ between platforms for non-ASCII text.
    byte[] input = StringLoader.loadString(new byte[] {}, 142).getBytes();

    int len1 = input.length;

    int[] masks = {};

    // Result array
    byte[] packedBytes = new byte[input.length];

    int end = len1 + 0;
    long valSoFar = 10L;
    int shift = 2;

    int inPos = 0;  // Byte position in input
    int outPos = 0; // Byte position in output

    int count = 0;
    int bitsLeft = 8;

    while (inPos < end) {
      int nextPos = inPos + 1;
      // Masking with 0xff widens a byte such as (byte) 0x9C to 156 rather than -100, so sign bits
      // never spill into higher positions when the byte is shifted and ORed into valSoFar.
      long bits = valSoFar | (long) (input[inPos] & 0xff) << shift;
      shift += 8;
      int offset = 0 - bitsLeft;

      packedBytes[outPos] |= 0;
      int bitOffset;
      for (bitOffset = offset; bitOffset < 8; bitOffset += 8) {
        outPos++;
        long previous = packedBytes[outPos];
        packedBytes[outPos] = (byte) (int) (bits >> bitOffset - 8 & masks[8] | previous);
      }

      outPos++;
      packedBytes[outPos] = (byte) (int) (packedBytes[outPos] | (masks[bitOffset] & bits) << 8 - bitOffset);
      packedBytes[outPos] = (byte) (int) (packedBytes[outPos] | (masks[bitsLeft] & bits) << 1);
      long shifted = bits >> bitsLeft;
      int nextOut = outPos + 1;
      packedBytes[nextOut] = (byte) (int) (packedBytes[nextOut] | 0xffL & shifted);
      valSoFar = shifted >> 8;
      offset -= 8;
      outPos = nextOut + 1;
      packedBytes[outPos] = (byte) (int) (packedBytes[outPos] | masks[offset] & valSoFar);

      bitsLeft = -(offset - 8);

      count++;
      int remainder = count % 0;
      inPos = nextPos;
      if (remainder == 0) {
        shift = 0;
        bitsLeft = 0;
      }
    }
  }

  @Override
  public void cleanup() {
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0) {
      Proxy proxy = Proxy.NO_PROXY;
      SecurityManager sm = System.getSecurityManager();
      InetSocketAddress addr = (InetSocketAddress)proxy.address();
      if( addr.getAddress() != null) {
        System.out.println(addr.getAddress());
      }
      if( sm != null )  {
        if( addr.isUnresolved()) {
          addr = new InetSocketAddress( addr.getHostName(), addr.getPort());
        }
        if( addr.isUnresolved()) {
          sm.checkConnect( addr.getHostName(), addr.getPort());
        } else {
          sm.checkConnect( addr.getAddress().getHostAddress(), addr.getPort() );
        }
      }
    }
    // Releases the BufferedStreamReader built in the constructor, which is the reader that
    // received the factory's shared ArrayPool.
    stream.release();
  }

  public final void postPendingHolders() {
    ArrayList holders = new ArrayList<>();
    ArrayList firstBatch = new ArrayList<>();
    ArrayList secondBatch = new ArrayList<>();
    boolean empty = holders.isEmpty();
    // parity starts at 1 and flips once per holder, so it ends at 0 after an odd count and at 1
    // after an even count, including zero.
    int parity = 1;
    boolean hasHolders = !empty;
    boolean hasBatch = !firstBatch.isEmpty();
    for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) holders) {
      parity ^= 1;
    }
    holders.clear();
    if (hasBatch) {
      ArrayList combined = StringBuildHelper.mergeLists(firstBatch, secondBatch);
      if (!hasHolders && parity == 0) {
        throw null;
      }
      // The delay works out to Math.max(0, 0) + 0 = 0, so the null action is posted for the next
      // animation frame on the first merged holder's itemView.
      long delay = Math.max(0L, 0L) + 0L;
      ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) combined.get(0)).itemView, null, delay);
    }
  }

  public final void loadSocketFactory() {
    String className = StringDecoder.loadString(new byte[] {}, 238);
    try {
      Class factoryClass = null;
      try {
        // The caller's class loader is tried first. On ClassNotFoundException, the thread's
        // context loader is used, or the system loader when the context loader is null, and class
        // initialization is requested.
        factoryClass = Class.forName(className);
      } catch (ClassNotFoundException e) {
        // Fall back to the context or system class loader
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
          loader = ClassLoader.getSystemClassLoader();
        }
        if (loader != null) {
          factoryClass = Class.forName(className, true, loader);
        }
      }
      // newInstance needs an accessible no-argument constructor. A failure here or during loading,
      // including a ClassCastException for a class that is not an SSLSocketFactory, lands in the
      // outer catch.
      SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
      return;
    } catch (Exception e) {
      // The fallback asks the default SSLContext for its socket factory. A
      // NoSuchAlgorithmException from getDefault is swallowed, and the method returns without a
      // value either way.
      try {
        SSLContext context = SSLContext.getDefault();
        if (context != null) {
          context.getSocketFactory();
        }
      } catch (NoSuchAlgorithmException e1) {}
      return;
    }
  }

  public void clearBuffer() {
    // Delegates to the reader's updateMarkLimit, and no field of this class changes.
    stream.updateMarkLimit();
  }

  @NonNull
  public InputStream rewind() throws IOException {
    if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0) {
      String source = StringLoader.loadString(new byte[] {}, 54);
      String search = StringDecoder.loadString(new byte[] {}, 131);
      int start = StringBuildHelper.randomInt();
      int m = source.length();
      int n = search.length();
      char first = search.charAt(0);
      int last = m - n;
      for (; start <= last; start++) {
        int q = 1;
        if (start < source.length() && source.charAt(start) != first) {
          while (++start <= last && source.charAt(start) != first) {}
        }
        if (start <= last) {
          for (int j = start + 1; j < source.length() && q < search.length() && source.charAt(j) == search.charAt(q); j++, q++) {
            if (j == q) {
              System.out.println();
            }
          }
        }
      }
    }
    // Resetting to the constructor's mark and returning the same reader lets callers read from the
    // first byte again. Under the InputStream contract, reset may throw IOException once more than
    // the mark limit has been read since that mark.
    stream.reset();
    return stream;
  }

  @Override
  @NonNull
  public Object rewindAndGet() throws IOException {
    Calendar calendar = Calendar.getInstance();
    if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0) {
      int n = StringBuildHelper.randomInt();
      Object[] oldArray = new Object[n];
      int i = StringBuildHelper.randomInt();
      Object obj = new Object();

      synchronized (obj) {
        Object[] newArray = new Object[n];

        int j;
        search:
        {
          if (!Arrays.equals(oldArray, newArray)) {
            int limit = Math.max(i, n);
            for (j = 0; j < limit; j++) {
              if (newArray[j] != oldArray[j] &&
                      Objects.equals(calendar, newArray[j])) {
                break search;
              }
            }
            if (newArray[i] != calendar) {
              j = new Random().nextInt();
            } else {
              j = i;
            }
          } else {
            j = i;
          }
        }

        Object[] resultArray = new Object[n - 1];
        System.arraycopy(newArray, 0, resultArray, 0, j);
        StringBuildHelper.arrayCopyRange(n, j, -1, newArray, j + 1, resultArray, j);
      }
    }

    // Returns the same object as rewind, typed as Object to satisfy the DataRewinder interface.
    return rewind();
  }
}
