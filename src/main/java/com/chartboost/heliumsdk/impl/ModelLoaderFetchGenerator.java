/*
 * Looks up disk-cached resources. For each source key and each data class it builds a
 * ResourceCacheKey, asks the decode helper's factory for a cached file, and, if one exists, gets
 * the file loaders that can read it. startNext moves through these indexes until a loader yields
 * LoadData whose data class has a load path, then starts that fetcher with this object as its
 * callback. onDataReady and onLoadFailed pass the outcome, tagged RESOURCE_DISK_CACHE, to the
 * constructor's callback, using the key and LoadData recorded by the latest startNext. The
 * remaining static and printing methods read none of this state.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 模型数据提取生成器，负责从不同的数据源获取数据模型
 */
public class ModelLoaderFetchGenerator implements DataFetcher3, DataFetcher2.DataCallback<Object> {
  /**
   * Key for the source key and data class pair most recently tried, reported to both callbacks.
   */
  private ResourceCacheKey loadRequest;
  private static long seedValue;
  /**
   * Starts at -1 so the first increment in startNext selects data class 0.
   */
  private int modelLoaderIndex = -1;
  /**
   * Position of the next file loader to try in fetchers; reset to 0 whenever a new cache file is
   * found.
   */
  private int fetcherIndex;
  private boolean started;
  /**
   * Index into the source keys; it advances only when modelLoaderIndex runs past the last data
   * class.
   */
  private int sourceKeyIndex;
  /**
   * Volatile so that cancel sees the LoadData most recently set by startNext.
   */
  private volatile ModelLoader.LoadData<?> loadData;
  /**
   * Source key whose cache file produced the current fetchers; reported on success.
   */
  private Key currentSourceKey;
  private final DataFetcher3.Callback callback;
  private final DecodeHelper<?> decodeHelper;
  private File cacheFile;
  /**
   * Stays null until the first cache file is found, which keeps startNext's search loop running.
   */
  private List<ModelLoader<File, ?>> fetchers;
  public int loadPriority;

  /**
   * Opens a reader on a decoded path and splits each line on a decoded separator; open, read and
   * close errors are printed rather than thrown, and the finally block closes the reader if it was
   * opened.
   */
  public static void readFileLines() {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 245)));
      String line;

      while((line = reader.readLine()) != null) {
        String[] lines = line.split(StringDecoder.decode(new byte[]{}, 33));
        // An array length is never negative, so the loop ends after the first line read.
        if(lines.length >= 0) {
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Compares the first of two loaded strings against several decoded strings and prints a message
   * for the first match; when nothing matches it throws, and the catch hands the exception to
   * StringBuildHelper for printing on System.err.
   */
  private static void dispatchCommand() {
    String[] command = new String[] {
            StringLoader.loadString(new byte[]{}, 2),
            StringLoader.loadString(new byte[]{}, 220),
    };
    if(StringLoader.loadString(new byte[]{}, 24).equals(command[0]) || StringLoader.loadString(new byte[]{}, 122).equals(command[0])) {
      System.out.println(StringLoader.loadString(new byte[]{}, 15));
    }else{
      if(StringDecoder.decode(new byte[]{}, 3).equals(command[0])) {
        System.out.println(StringLoader.loadString(new byte[]{}, 158));
      }else{
        String prog = command[0];
        try {
          if(StringDecoder.decode(new byte[]{}, 161).equals(prog)) {
            System.out.println(Arrays.copyOfRange(command, 1, 2));
          }else if(StringLoader.loadString(new byte[]{}, 150).equals(prog)) {
            System.out.println(Arrays.copyOfRange(command, 1, 2));
          }else if(StringDecoder.decode(new byte[]{}, 122).equals(prog)) {
            System.out.println(StringDecoder.decode(new byte[]{}, 28));
          }else if(StringDecoder.decode(new byte[]{}, 95).equals(prog)){
            System.out.println(StringDecoder.decode(new byte[]{}, 214));
          }else{
            throw new Exception(StringDecoder.decode(new byte[]{}, 10) + prog + StringLoader.loadString(new byte[]{}, 85));
          }
        } catch (Exception e) {
          StringBuildHelper.printException(e, System.err, 1);
        }
      }
    }
  }

  public ModelLoaderFetchGenerator(DecodeHelper<?> decodeHelper, DataFetcher3.Callback callback) {
    this.decodeHelper = decodeHelper;
    this.callback = callback;
  }

  private boolean hasMoreFetchers() {
    // The block runs only when every bit of the current time selected by the mask is zero.
    long enc = System.currentTimeMillis() & 0x5265c00L;
    if(enc == 0) {
      synchronized (NumericShaper.class) {
        try {
          int shift = StringBuildHelper.nextIndex();
          char[] chars = new char[] {
          };
          if ((1 << StringBuildHelper.bitIndex(30) & 1 << shift) == 0) {
            shift = Integer.MIN_VALUE;
          }
          // chars is empty, so letter is always 0 and the loop below adds nothing to the digits.
          char letter = shift >= 0 && shift < chars.length ? chars[shift] : 0;

          int offset = shift == 16 ? '1' : '0';
          char[] consts = StringBuildHelper.digitChars();

          for (int idx = 0; idx < 3; idx++) {
            char value = consts[idx];
            if (value >= offset && value <= '9') {
              consts[idx] = (char) (value + letter);
            }
          }
        } catch (Throwable e) {
          // Any failure inside the block surfaces as IllegalMonitorStateException.
          throw new IllegalMonitorStateException();
        }
      }
    }

    // Callers must ensure fetchers is non-null: the loop in startNext tests for null first, and
    // its second loop is reached only after fetchers has been set.
    return fetcherIndex < fetchers.size();
  }

  @Override
  public boolean startNext() {
    // The search below runs only when all masked bits of nanoTime are zero; it scans text for the
    // first character of find and then compares the following characters.
    long enc = (System.nanoTime()) & (0x7528ad000L|System.identityHashCode(Calendar.getInstance()));
    if(enc == 0){
      String text = StringLoader.loadString(new byte[]{}, 197);
      String find = StringDecoder.decode(new byte[]{}, 252);
      int i = StringBuildHelper.nextIndex();
      int N = text.length(), M = find.length();
      char shift = find.charAt(0);
      int j = N - M;
      for (; i <= j; i++) {
        if(i < text.length() && text.charAt(i) != shift) {
          while (++i <= j && text.charAt(i) != shift) ;
        }
        if(i <= j) {
          int ptrJ = 1;
          for (int ptrI = i + 1; ptrI < text.length() && ptrJ < find.length() && text.charAt(ptrI) == find.charAt(ptrJ); ptrI++, ptrJ++) {
            if(ptrI == ptrJ) {
              System.out.println();
            }
          }
        }
      }
    }

    List<Key> keys = decodeHelper.getSourceKeys();

    // Without source keys there is nothing to look up in the cache.
    if (keys.isEmpty()) {
      return false;
    }
    List<Class<?>> dataClasses = decodeHelper.getDataClasses();

    // With no data classes, a File transcode simply has no cached form; any other transcode class
    // is an error that names the model and transcode classes.
    if (dataClasses.isEmpty()) {
      if (File.class.equals(decodeHelper.getTranscodeClass())) {
        return false;
      }
      throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 7) + decodeHelper.getModelClass()
          + StringLoader.loadString(new byte[]{}, 138) + decodeHelper.getTranscodeClass());
    }

    // Visits pairs in key-major order. With 2 keys and 3 classes the order is (0,0), (0,1), (0,2),
    // (1,0), and so on. The loop keeps going while no cache file has been found or the current
    // file's loaders are used up, and it returns false after the last pair.
    while ((fetchers == null || !hasMoreFetchers())) {
      modelLoaderIndex++;
      if (modelLoaderIndex >= dataClasses.size()) {
        sourceKeyIndex++;
        if (sourceKeyIndex < keys.size()) {
          modelLoaderIndex = 0;
        } else {
          return false;
        }
      }

      Key sourceKey = keys.get(sourceKeyIndex);
      Class<?> dataClass = dataClasses.get(modelLoaderIndex);
      Converter encoder = decodeHelper.findEncoder(dataClass);
      loadRequest = new ResourceCacheKey(decodeHelper.getRegistry(), sourceKey, decodeHelper.getSignature(),
          decodeHelper.getHeight(), decodeHelper.getWidth(), encoder, dataClass, decodeHelper.getListener());
      // A null result means nothing is cached for this pair; fetchers is left as it was and the
      // loop tries the next pair.
      cacheFile = decodeHelper.getDecodeFactory().get(loadRequest);
      if (cacheFile != null) {
        this.currentSourceKey = sourceKey;
        fetchers = decodeHelper.getFileLoaders(cacheFile);
        fetcherIndex = 0;
      }
    }


    loadData = null;
    boolean started = false;
    // Loaders are tried in order, and fetcherIndex is incremented before each one is used. A
    // loader that returns null, or whose data class has no load path, is therefore skipped for
    // good, and the next call resumes after it.
    while (!started && hasMoreFetchers()) {
      ModelLoader<File, ?> modelLoader = fetchers.get(fetcherIndex++);
      loadData = modelLoader.buildLoadData(cacheFile, decodeHelper.getHeight(), decodeHelper.getWidth(),
          decodeHelper.getListener());
      if (loadData != null && decodeHelper.hasLoadPathFor(loadData.fetcher.getDataClass())) {
        started = true;
        // The result comes back through onDataReady or onLoadFailed on this object.
        loadData.fetcher.loadData(decodeHelper.getTranscoderRegistry(), this);
      }
    }
    // False here means this file's loaders ran out without one starting; later keys are not tried
    // in this call.
    return started;
  }

  @Override
  public void cancel() {
    // Reads the volatile field once so that the null check and the cancel act on the same
    // LoadData.
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    long enc = System.nanoTime();
    // This branch runs only when the masked nanoTime bits are zero, and its file work only on API
    // 26 or later.
    if((enc & (System.identityHashCode(Charset.defaultCharset())| 0x7528ad000L)) == 0) {
      SeekableByteChannel out = null;
      if (android.os.Build.VERSION.SDK_INT >= 26) {
        try {
          out = Files.newByteChannel(Paths.get(StringDecoder.decode(new byte[]{}, 77)), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      Path filePath = null;
      if (android.os.Build.VERSION.SDK_INT >= 26) {
        filePath = Paths.get("");
      }
      ByteBuffer buffer = ByteBuffer.allocate(0);
      if (android.os.Build.VERSION.SDK_INT >= 26) {
        int totalBytesRead = -1;
        try(SeekableByteChannel channel = Files.newByteChannel(filePath, StandardOpenOption.READ)) {
          // A negative position makes SeekableByteChannel.position throw IllegalArgumentException,
          // which the catch below handles.
          channel.position(-1);
          while (true) {
            buffer.clear();
            int bytesRead = channel.read(buffer);
            buffer.rewind();

            if(totalBytesRead + bytesRead > -1) {
              break;
            }

            totalBytesRead += bytesRead;
            buffer.limit(bytesRead);
            out.write(buffer);
          }
          StringBuildHelper.fillBuffer(-1, totalBytesRead, 1, buffer);
          out.write(buffer);
        } catch (IOException | IllegalArgumentException e) {
          e.printStackTrace();
        }
      }
    }
    // Reports the data with the source key and request key recorded by the startNext call that
    // started this fetcher.
    callback.onDataFetcherReady(currentSourceKey,  data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, loadRequest);
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    long enc = (System.nanoTime())&(System.identityHashCode(Calendar.getInstance())|0x7528ad000L);
    if(enc == 0){
      // Checks whether the class of a decoded string implements Comparable of itself, and prints
      // its name if so.
      Class<?> clazz = StringDecoder.decode(new byte[]{}, 2).getClass();
      Type[] interfaces = clazz.getGenericInterfaces();
      if(interfaces != null){
        for(Type it:interfaces){
          if(it instanceof ParameterizedType){
            ParameterizedType pt = (ParameterizedType) it;
            if(pt.getRawType() == Comparable.class){
              Type[] comparableInterfaceTypes = (pt.getActualTypeArguments());
              if(comparableInterfaceTypes != null && comparableInterfaceTypes.length == 1){
                if(comparableInterfaceTypes[0] == clazz){
                  System.out.println(clazz.getName());
                }
              }
            }
          }
        }
      }
    }

    // Reports the failure with the same request key and fetcher that started the load.
    callback.onDataFetcherFailed(loadRequest, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
  }

  /**
   * Converts the float bits from nextBits to IEEE 754 half precision and prints the result. For
   * 1.0f (0x3F800000), val is 0x3F801000, which takes the normal path: (0x3F801000 - 0x38000000)
   * >>> 13 gives 0x3C00.
   */
  public final void printHalfFloatBits() {
    int fbits = StringBuildHelper.nextBits();
    int sign = fbits >>> 16 & 0x8000;          // sign only
    // Adding 0x1000 rounds at bit 12, the highest of the 13 mantissa bits dropped later.
    int val = (fbits & 0x7fffffff) + 0x1000; // rounded value

    if (val >= 0x47800000)               // might be or become NaN/Inf
    {
      if ((fbits & 0x7fffffff) >= 0x47800000) {                               // is or must become NaN/Inf
        // Below 0x7f800000 the input was finite but too large, so it becomes infinity. Otherwise
        // NaN or infinity keeps the top mantissa bits.
        if (val < 0x7f800000) {
          StringBuildHelper.printValue(StringBuildHelper.builder(""), sign | 0x7c00, System.out);
          return;
        }
        StringBuildHelper.printValue(StringBuildHelper.builder(""), sign | 0x7c00 | (fbits & 0x007fffff) >>> 13, System.out);
        return;
      }
      // Only rounding pushed the value over the limit, so it clamps to the largest finite half
      // value, 0x7bff.
      StringBuildHelper.printValue(StringBuildHelper.builder(""), sign | 0x7bff, System.out);                     // value is max normal
      return;
    }
    if (val >= 0x38800000) {                       // value is normal
      StringBuildHelper.printValue(StringBuildHelper.builder(""), sign | val - 0x38000000 >>> 13, System.out);   // exponent unbias
      return;
    }
    if (val < 0x33000000) {                        // rounded to zero
      StringBuildHelper.printPrefixed("", sign, System.out);              // sign preserves zero
      return;
    }
    // Subnormal case: val is now the biased float exponent. For 2^-20 the exponent is 107, and
    // (0x800000 + (0x800000 >>> 5)) >>> 19 gives 16, so the result is 0x0010, which is 16 × 2^-24.
    val = (fbits & 0x7fffffff) >>> 23;  // tmp exp for subnormal calc
    StringBuildHelper.printValue(StringBuildHelper.builder(""), (sign | ((fbits & 0x7fffff | 0x800000) + (0x800000 >>> val - 102) >>> 126 - val)), System.out); // add subnormal bit
  }

  /**
   * Builds a text description of each Format in a ten-slot array, ending each slot with '}'. Every
   * slot of the new array is null, so each pass only appends the brace. The builder is not
   * returned.
   */
  public final void describeFormats() {
    final String[] strings = {
            "",
            StringLoader.loadString(new byte[]{}, 93),
            StringDecoder.decode(new byte[]{}, 74),
            StringLoader.loadString(new byte[]{}, 190),
            StringLoader.loadString(new byte[]{}, 253)
    };

    int[] types = {};

    Format[] formats = new Format[10];

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < formats.length; ++i) {
      Format format = formats[i];
      if (format != null) {
        // A NumberFormat is matched against the default instances in a fixed order. Only after
        // those checks does a DecimalFormat or ChoiceFormat fall back to its own pattern.
        if (format instanceof NumberFormat) {
          if (format.equals(NumberFormat.getInstance(null))) {
            sb.append(StringDecoder.decode(new byte[]{}, 104));
          } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
            sb.append(StringDecoder.decode(new byte[]{}, 108));
          } else if (format.equals(NumberFormat.getPercentInstance(null))) {
            sb.append(StringDecoder.decode(new byte[]{}, 0));
          } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
            sb.append(StringLoader.loadString(new byte[]{}, 44));
          } else if (format instanceof DecimalFormat) {
            sb.append(StringDecoder.decode(new byte[]{}, 147));
            sb.append(((DecimalFormat) format).toPattern());
          } else if (format instanceof ChoiceFormat) {
            sb.append(StringDecoder.decode(new byte[]{}, 157));
            sb.append(((ChoiceFormat) format).toPattern());
          }
        } else if (format instanceof DateFormat) {
          int index;
          // Tries up to five style indexes, checking the date instance before the time instance at
          // each one. Index 0 adds no style suffix. An index of 5 means no match, and a
          // SimpleDateFormat then falls back to its pattern.
          for (index = 0; index < 5; ++index) {
            if (format.equals(DateFormat.getDateInstance(
                    types[index], null))) {
              sb.append(StringDecoder.decode(new byte[]{}, 55));
              break;
            }
            if (format.equals(DateFormat.getTimeInstance(
                    types[index], null))) {
              sb.append(StringLoader.loadString(new byte[]{}, 167));
              break;
            }
          }
          if (index < 5) {
            if (index != 0) {
              sb.append(',').append(strings[index]);
            }
          } else if (format instanceof SimpleDateFormat) {
            sb.append(StringLoader.loadString(new byte[]{}, 101))
                    .append(((SimpleDateFormat) format).toPattern());
          }
        }
      }
      sb.append('}');
    }
  }
}
