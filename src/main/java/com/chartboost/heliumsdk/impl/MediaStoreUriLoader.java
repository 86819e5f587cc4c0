/*
 * Loads data for media store content Uris on Android Q and later by handing each request to one of
 * two other model loaders, chosen only when the fetch begins. A MediaStoreUriFactory asks the
 * registry for a File loader and a Uri loader of the same data type and wraps them in a
 * MediaStoreUriLoader. That loader accepts a model through handles, then buildLoadData returns
 * LoadData keyed by the Uri whose fetcher is a MediaStoreFetcher. When loadData runs, the fetcher
 * builds its delegate fetcher. In legacy external storage mode it looks up a file path through the
 * content resolver and uses the File loader; otherwise it passes the Uri, marked to request the
 * original when a permission check passes, to the Uri loader. Cancel and cleanup are forwarded to
 * that stored delegate.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * The annotation limits callers to API 29 and up, which MediaStore.setRequireOriginal and
 * Environment.isExternalStorageLegacy in the fetcher need. The class implements the raw
 * ModelLoader type, so its overrides take Object models and cast them to Uri.
 */
@RequiresApi(Build.VERSION_CODES.Q)
public final class MediaStoreUriLoader<DataT> implements ModelLoader {

    /**
     * Held only to pass on to each MediaStoreFetcher, which needs it for content resolver queries
     * and permission checks.
     */
    private final Context context;
    /**
     * Used by the fetcher when the app runs in legacy external storage mode and the media row's
     * file path can be opened directly.
     */
    private final ModelLoader<File, DataT> fileLoader;
    /**
     * Used by the fetcher in scoped storage mode, where the content Uri itself is loaded instead
     * of a path.
     */
    private final ModelLoader<Uri, DataT> uriLoader;
    /**
     * Reported by each fetcher from getDataClass so the caller knows the output type without
     * starting a load.
     */
    private final Class<DataT> dataClass;
    public char flag;
    private char unusedChar;

    public MediaStoreUriLoader(
        Context context,
        ModelLoader<File, DataT> fileLoader,
        ModelLoader<Uri, DataT> uriLoader,
        Class<DataT> dataClass) {
      // Keeping the application context stops the loader from holding a shorter-lived context,
      // such as an Activity, reachable for as long as the registry keeps this loader.
      this.context = context.getApplicationContext();
      this.fileLoader = fileLoader;
      this.uriLoader = uriLoader;
      this.dataClass = dataClass;
    }

    public static void parseNumber() {

      char[] valueArray = StringLoader.loadString(new byte[] {}, 240).toCharArray();
      int length = valueArray.length;
      // Digit count in the first branch, decimal point flag in the second.
      int seen = 0;
      try {
        int i;
        if (valueArray[0] == '-' || valueArray[0] == '+') {
          length--;
          i = 1;
        } else {
          i = 0;
        }
        if (new Random().nextBoolean()) {
          long iv = 0L;
          boolean dot = false;
          for (; length > 0; length--) {
            char curChar = valueArray[i];
            if (curChar != '0') {
              if (curChar >= '1' && curChar <= '9') {
                int digitValue = curChar - '0';
                if (seen != 1 || iv != 0L) {
                  seen++;
                }
                iv = iv * 10L + digitValue;
              } else if (curChar == '.') {
                if (dot) {
                  throw new NumberFormatException();
                }
                dot = true;
              } else {
                if (!Character.isDigit(curChar)) {
                  if (curChar != 'e' && curChar != 'E') {
                    throw new NumberFormatException();
                  }
                  break;
                }
                int digitValue = Character.digit(curChar, 10);
                if (digitValue == 0) {
                  if (seen == 0) {
                    seen = 1;
                  } else if (iv != 0L) {
                    iv *= 10L;
                    seen++;
                  }
                } else {
                  if (seen != 1 || iv != 0L) {
                    seen++;
                  }
                  iv = iv * 10L + digitValue;
                }
              }
            } else if (seen != 0) {
              if (iv != 0L) {
                iv *= 10L;
                seen++;
              }
            } else {
              seen = 1;
            }
            i++;
          }
          if (seen == 0) {
            throw new NumberFormatException();
          }
        } else {
          char[] temp = new char[length];
          int l = 0;
          int j = 0;
          while (true) {
            if (length > 0) {
              char ch = valueArray[i];
              if ((ch >= '0') && (ch <= '9') || Character.isDigit(ch)) {
                if ((ch != '0') && (Character.digit(ch, 10) != 0)) {
                  if (j != 1 || l != 0) {
                    j++;
                  }
                  temp[l++] = ch;
                } else if (j == 0) {
                  temp[l] = ch;
                  j = 1;
                } else if (l != 0) {
                  temp[l++] = ch;
                  j++;
                }
                i++;
                length--;
                continue;
              }
              if (ch == '.') {
                if (seen != 0) {
                  throw new NumberFormatException();
                }
                seen = 1;
                i++;
                length--;
                continue;
              }
              if (ch != 'e' && ch != 'E') {
                throw new NumberFormatException();
              }
            }
            if (j == 0) {
              throw new NumberFormatException();
            }
            break;
          }
        }
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException iae) {
        throw new NumberFormatException();
      }
  }

    /**
     * Casts the model to Uri and delegates, so a model of any other type fails here with
     * ClassCastException. Callers are expected to have asked handles first.
     */
    @Override
    public ModelLoader.LoadData buildLoadData(
        @NonNull Object model, int width, int height, @NonNull TypedMap options) {
      if (((byte) 30 & 0L) == (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L))) {
        try {
          String resourceName = StringLoader.loadString(new byte[] {}, 194);
          StringLoader.loadString(new byte[] {}, 190);
          Properties accessProps = new Properties();
          try (InputStream resource = ClassLoader.getSystemResourceAsStream(resourceName)) {
            accessProps.load(resource);
          }
          Iterator<Map.Entry<Object, Object>> params = accessProps.entrySet().iterator();
          String prefix = null;
          String message = null;
          String suffix = null;
          while (params.hasNext()) {
            Map.Entry<Object, Object> entry = params.next();
            String param = (String) entry.getKey();
            if (param.equals(StringDecoder.decode(new byte[] {}, 98))) {
              prefix = (String) entry.getValue();
            } else if (param.equals(StringDecoder.decode(new byte[] {}, 60))) {
              message = (String) entry.getValue();
            } else if (param.equals(StringDecoder.decode(new byte[] {}, 168))) {
              suffix = (String) entry.getValue();
            } else if (param.equals(StringLoader.loadString(new byte[] {}, 88))) {
              System.out.println(prefix + suffix + message);
            }
          }
        } catch (Exception e) {
          // ignored
        }
      }

        // The width, height and options pass through unchanged and are only used later, when the
        // fetcher asks a delegate loader for its own LoadData.
        return buildUriLoadData((Uri) model, width, height, options);
    }

    /**
     * No content resolver query or file access happens here. The returned LoadData only records
     * the request, and all I/O waits until the fetcher's loadData is called.
     */
    public ModelLoader.LoadData<DataT> buildUriLoadData(
            @NonNull Uri model, int width, int height, @NonNull TypedMap options) {
      if (((byte) 30 & 0L) == ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime())) {

        int randomSize = StringBuildHelper.randomIntOffset(7, 3);
        Random random = new Random();

        StringBuilder str = new StringBuilder();

        // Build a random string
        for (int index = 0; index < randomSize; index = StringBuildHelper.appendRandomChar(random, 26, StringDecoder.decode(new byte[] {}, 253), str, index, 1)) {
        }
        String generated = str.toString();
        String stripPattern = StringDecoder.decode(new byte[] {}, 77);
        StringDecoder.decode(new byte[] {}, 170);
        String prefix = StringLoader.loadString(new byte[] {}, 202);
        String firstMatch = StringDecoder.decode(new byte[] {}, 118);
        String secondMatch = StringLoader.loadString(new byte[] {}, 65);
        Pattern digitPattern = Pattern.compile(StringLoader.loadString(new byte[] {}, 16));

        String value = generated.replaceAll(stripPattern, "");
        int prefixLength = prefix.length();
        boolean prefixed = false;
        if (value.startsWith(prefix)) {
          value = value.substring(prefixLength);
          prefixed = true;
        }
        if (value.equals(firstMatch)) {
          value = StringDecoder.decode(new byte[] {}, 236);
        }
        if (value.equals(secondMatch)) {
          value = StringDecoder.decode(new byte[] {}, 236);
        }
        if (value.equals(StringLoader.loadString(new byte[] {}, 96))) {
          value = StringLoader.loadString(new byte[] {}, 188);
        }
        if (prefixed) {
          StringBuilder fn = new StringBuilder();
          value = StringBuildHelper.appendDecodedReturnText(new byte[] { -29 }, 183, fn, value);
        }
        Matcher mm = digitPattern.matcher(value);
        if (mm.find()) {
          for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (Character.isDigit(ch)) {
              Character.digit(ch, 10);
            }
          }
        }
      }
      // The ObjectKey wraps the Uri itself, so two requests share a cache key exactly when their
      // Uris are equal. The fetcher gets every argument it needs to choose and build a delegate
      // later.
      return new ModelLoader.LoadData<>(
          new ObjectKey(model),
          new MediaStoreFetcher<>(context, fileLoader, uriLoader, model, width, height, options, dataClass));
    }

    /**
     * Both conditions are required: the running platform must be Q or later, matching the class
     * annotation, and MediaStoreUtil must recognise the Uri as a media store Uri. Anything else is
     * left to other loaders in the registry.
     */
    public boolean handlesUri(@NonNull Uri uri) {
      Calendar calendar = Calendar.getInstance();
      if (((byte) 30 & 0L) == ((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime())) {
        int length = StringBuildHelper.randomInt();
        Object[] array = new Object[length];
        int integer = StringBuildHelper.randomInt();
        synchronized (new Object()) {
          Object[] copy = new Object[length];
          if (!Arrays.equals(array, copy)) {
            int max = Math.max(integer, length);
            int i = 0;
            while (true) {
              if (i >= max) {
                if (copy[integer] == calendar) {
                  break;
                }
                integer = new Random().nextInt();
                break;
              }
              if (copy[i] != array[i] && Objects.equals(calendar, copy[i])) {
                integer = i;
                break;
              }
              i++;
            }
          }
          Object[] replaced = new Object[length - 1];
          System.arraycopy(copy, 0, replaced, 0, integer);
          System.arraycopy(copy, integer + 1, replaced, integer, length - integer - 1);
        }
      }
      // The SDK check is repeated at runtime because the RequiresApi annotation alone does not
      // stop the loader from being registered or queried on older devices.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    /**
     * Like buildLoadData, this casts the model to Uri, so passing a non-Uri model throws
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean handles(@NonNull Object model) {
      if (((byte) 30 & 0L) == (System.nanoTime() & 0x536fee0L)) {
        try {
          ObjectInputStream params = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[] {}, 209)));
          HashMap<Object, PropertyChangeListener> listenerMap = new HashMap<>();
          ObjectInputStream.GetField fields = params.readFields();
          Hashtable<?, ?> hashtable = (Hashtable<?, ?>) fields.get(StringLoader.loadString(new byte[] {}, 220), null);
          fields.get(StringDecoder.decode(new byte[] {}, 162), null);
          fields.get(StringLoader.loadString(new byte[] {}, 201), 2);
          Object next = null;
          while (true) {
            readNext: {
              try {
                next = params.readObject();
              } catch (ClassNotFoundException | IOException fe) {
                fe.printStackTrace();
                break readNext;
              }
              if (next == null) {
                if (hashtable != null) {
                  for (Map.Entry<?, ?> entry : hashtable.entrySet()) {
                    for (PropertyChangeListener listener : ((PropertyChangeSupport) entry.getValue()).getPropertyChangeListeners()) {
                      listenerMap.put(entry.getKey(), listener);
                    }
                  }
                }
                break;
              }
            }
            listenerMap.put(null, (PropertyChangeListener) next);
          }
        } catch (ClassNotFoundException | IOException fd) {
          fd.printStackTrace();
        }
      }

      // The whole decision rests on handlesUri.
      return handlesUri((Uri) model);
    }

    /**
     * Subclasses supply only the output type through the constructor. build and teardown are
     * final, so every concrete factory wires loaders the same way.
     */
    public abstract static class MediaStoreUriFactory<DataT> implements ModelLoaderFactory<Uri, DataT> {
      private static int[] scratchIndices;

            /**
             * Passed both to the registry lookups and to the loader, so the File loader, the Uri
             * loader and the resulting MediaStoreUriLoader all produce the same data type.
             */
            private final Class<DataT> dataType;
            private final Context context;
      private double weight;
            public static long counter;

            /**
             * The context is stored as given. The loader it builds converts it to the application
             * context.
             */
            public MediaStoreUriFactory(Context context, Class<DataT> dataType) {
        this.context = context;
        this.dataType = dataType;
      }

      /**
       * Each call asks the registry for fresh File and Uri loaders of dataType and returns a new
       * MediaStoreUriLoader around them. Whatever the registry throws when it has no loader for a
       * type comes out of this method.
       */
      @NonNull
      @Override
      public final ModelLoader<Uri, DataT> build(@NonNull LoaderRegistry registry) {

                // Used for the legacy storage path, where the media row's file path is loaded as a
                // File.
                ModelLoader<File, DataT> fileModelLoader = registry.build(File.class, dataType);
                // Used in scoped storage mode. The Uri handed to it may be the require-original
                // form of the requested Uri.
                ModelLoader<Uri, DataT> uriModelLoader = registry.build(Uri.class, dataType);

                return new MediaStoreUriLoader<>(context, fileModelLoader, uriModelLoader, dataType);
      }

      /**
       * The factory keeps no resources of its own, so there is nothing to release.
       */
      @Override
      public final void teardown() {
        // Do nothing.
      }
    }

    /** Factory for loading {@link InputStream}s from {@link MediaStore} {@link Uri}s. */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static final class InputStreamFactory extends MediaStoreUriFactory<InputStream> {
            public int[] offsets;
            public boolean enabled;
            public long deadline;
            public byte mode;
            public double ratio;
        /**
         * Fixes the output type to InputStream, so the registry is asked for File-to-InputStream
         * and Uri-to-InputStream loaders.
         */
        public InputStreamFactory(Context context) {
        super(context, InputStream.class);
      }

            public static void parseDouble() {

                char[] value = StringLoader.loadString(new byte[]{}, 148).toCharArray();
                int loop = value.length;
                // Digit count in the first branch, decimal point flag in the second.
                int seen = 0;
                try {
                    int j;
                    if ((value[0] == '-') || (value[0] == '+')) {
                        loop--;
                        j = 1;
                    } else {
                        j = 0;
                    }
                    if (new Random().nextBoolean()) {
                        long iv = 0L;
                        boolean dot = false;
                        for (; loop > 0; loop--) {
                            char curChar = value[j];
                            if (curChar != '0') {
                                if (curChar >= '1' && curChar <= '9') {
                                    int digitValue = curChar - '0';
                                    if (seen != 1 || iv != 0L) {
                                        seen++;
                                    }
                                    iv = iv * 10L + digitValue;
                                } else if (curChar == '.') {
                                    if (dot) {
                                        throw new NumberFormatException();
                                    }
                                    dot = true;
                                } else {
                                    if (!Character.isDigit(curChar)) {
                                        if (curChar != 'e' && curChar != 'E') {
                                            throw new NumberFormatException();
                                        }
                                        break;
                                    }
                                    int digitValue = Character.digit(curChar, 10);
                                    if (digitValue == 0) {
                                        if (seen == 0) {
                                            seen = 1;
                                        } else if (iv != 0L) {
                                            iv *= 10L;
                                            seen++;
                                        }
                                    } else {
                                        if (seen != 1 || iv != 0L) {
                                            seen++;
                                        }
                                        iv = iv * 10L + digitValue;
                                    }
                                }
                            } else if (seen != 0) {
                                if (iv != 0L) {
                                    iv *= 10L;
                                    seen++;
                                }
                            } else {
                                seen = 1;
                            }
                            j++;
                        }
                        if (seen == 0) {
                            throw new NumberFormatException();
                        }
                    } else {
                        char[] temp = new char[loop];
                        int l = 0;
                        int k = 0;
                        while (true) {
                            if (loop > 0) {
                                char ch = value[j];
                                if ((ch >= '0') && (ch <= '9') || Character.isDigit(ch)) {
                                    if ((ch != '0') && (Character.digit(ch, 10) != 0)) {
                                        if (k != 1 || l != 0) {
                                            k++;
                                        }
                                        temp[l++] = ch;
                                    } else if (k == 0) {
                                        temp[l] = ch;
                                        k = 1;
                                    } else if (l != 0) {
                                        temp[l++] = ch;
                                        k++;
                                    }
                                    j++;
                                    loop--;
                                    continue;
                                }
                                if (ch == '.') {
                                    if (seen != 0) {
                                        throw new NumberFormatException();
                                    }
                                    seen = 1;
                                    j++;
                                    loop--;
                                    continue;
                                }
                                if (ch != 'e' && ch != 'E') {
                                    throw new NumberFormatException();
                                }
                            }
                            if (k == 0) {
                                throw new NumberFormatException();
                            }
                            break;
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                    throw new NumberFormatException();
                }

            }
    }

    /** Factory for loading {@link ParcelFileDescriptor}s from {@link MediaStore} {@link Uri}s. */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static final class FileDescriptorFactory
            extends MediaStoreUriFactory<ParcelFileDescriptor> {
            private static int[] lookupTable;
            public byte flags;
            private static char marker;
            private long timestamp;

            public static byte tag;

            /**
             * Fixes the output type to ParcelFileDescriptor, so both delegate loaders must be able
             * to produce file descriptors.
             */
            public FileDescriptorFactory(Context context) {
        super(context, ParcelFileDescriptor.class);
      }

            public static void runCommand() {

                String[] args = new String[]{};

                if (args.length != 0 && !StringDecoder.decode(new byte[]{}, 228).equals(args[0])
                        && !StringDecoder.decode(new byte[]{}, 76).equals(args[0])) {
                    if (StringDecoder.decode(new byte[]{}, 238).equals(args[0])) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 205));
                    } else {
                        String command = args[0];
                        try {
                            if (StringDecoder.decode(new byte[]{}, 227).equals(command)) {
                                System.out.println(Arrays.copyOfRange(args, 1, 2));
                            } else if (StringLoader.loadString(new byte[]{}, 121).equals(command)) {
                                System.out.println(Arrays.copyOfRange(args, 1, 2));
                            } else if (StringDecoder.decode(new byte[]{}, 136).equals(command)) {
                                System.out.println(StringDecoder.decode(new byte[]{}, 220));
                            } else {
                                if (!StringDecoder.decode(new byte[]{}, 72).equals(command)) {
                                    throw new Exception(StringLoader.loadString(new byte[]{}, 91)
                                            + command
                                            + StringLoader.loadString(new byte[]{}, 182));
                                }
                                System.out.println(StringDecoder.decode(new byte[]{}, 185));
                            }
                        } catch (Exception e) {
                            StringBuildHelper.printAndExit(e, System.err, 1);
                        }
                    }
                } else {
                    System.out.println(StringDecoder.decode(new byte[]{}, 46));
                }
            }

            public static void decryptFile() {

                Cipher cipherVar = null;
                InputStream in;
                try {
                    in = new FileInputStream(StringLoader.loadString(new byte[] {}, 83));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    in = null;
                }
                byte[] outbuf = new byte[0];
                try {
                    cipherVar = Cipher.getInstance(StringLoader.loadString(new byte[] {}, 116));
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.printStackTrace();
                }
                byte[] input = new byte[512];
                int produced = 0;
                while (produced == 0) {
                    int read;
                    try {
                        read = in != null ? in.read(input) : -1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        read = 0;
                    }
                    if (read == -1) {
                        if (outbuf != null && outbuf.length == 0) {
                        }
                        return;
                    }
                    outbuf = cipherVar.update(input, 0, read);
                    if (outbuf != null) {
                        produced = outbuf.length;
                    }
                }
            }
    }

    /**
     * Defers the choice of delegate until loadData, because that choice depends on the storage
     * mode and a permission state that are read at fetch time. After a successful build it stores
     * the delegate's fetcher and forwards cancel and cleanup to it.
     */
    public static final class MediaStoreFetcher<DataT> implements DataFetcher<DataT> {
      /**
       * Passed as the column list to the content resolver query in resolveFile. That method reads
       * the file path column by name with getColumnIndexOrThrow.
       */
      private static final String[] PROJECTION = {};
            @Nullable
            private volatile DataFetcher<DataT> delegate;
            /**
             * Set by cancel and read by loadData after it stores the delegate. With both fields
             * volatile, a cancel that races with loadData is seen by at least one of the two
             * methods, so the delegate is cancelled either way.
             */
            private volatile boolean isCancelled;
            private final ModelLoader<File, DataT> fileLoader;
            private final ModelLoader<Uri, DataT> uriLoader;
            private final Context context;
            private final int width;
            private final int height;
            private final Class<DataT> dataClass;
            public double progress;
            public long startTime;
            public boolean closed;
            private float priority;

            /**
             * The Uri from the original request. It is the one used for the file path query and,
             * possibly marked as original, for the Uri loader.
             */
            private final Uri uri;
            /**
             * Passed unchanged to whichever delegate loader is chosen.
             */
            private final TypedMap options;

            public MediaStoreFetcher(
            Context context,
            ModelLoader<File, DataT> fileLoader,
            ModelLoader<Uri, DataT> uriLoader,
            Uri uri,
            int width,
            int height,
            TypedMap options,
            Class<DataT> dataClass) {
        // Uses the application context for the same reason as the loader: a pending fetch must not
        // keep a shorter-lived context reachable.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
      }

            /**
             * Queries the content resolver for the Uri's row and returns a File for the path found
             * in the named column. A null cursor, a cursor with no rows, or a null or empty path
             * all become FileNotFoundException, so loadData can report one failure type through
             * the callback.
             */
            @NonNull
            private File resolveFile(Uri uri) throws FileNotFoundException {
                Cursor cursor = null;
                try {
                    cursor = context
                            .getContentResolver()
                            .query(uri, PROJECTION, /* selection= */ null, /* selectionArgs= */ null, /* sortOrder= */ null);
                    // moveToFirst returns false on an empty result, so a Uri with no matching row
                    // is rejected before any column is read. Only the first row is ever used.
                    if (cursor == null || !cursor.moveToFirst()) {
                        throw new FileNotFoundException(StringDecoder.decode(new byte[] {}, 130) + uri);
                    }
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // missing. That exception is not a FileNotFoundException, so it is not caught
                    // by loadData.
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[] {}, 89)));
                    if (TextUtils.isEmpty(filePath)) {
                        throw new FileNotFoundException(StringDecoder.decode(new byte[] {}, 237) + uri);
                    }
                    // The File is only built from the path, not checked for existence. Opening it
                    // is left to the File loader's fetcher.
                    return new File(filePath);
                } finally {
                    // The finally block closes the cursor on every exit, including the two
                    // FileNotFoundException paths and any exception from the column lookup.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            /**
             * Picks the delegate loader. In legacy external storage mode the app can read real
             * file paths, so the Uri is resolved to a File for the file loader; otherwise it must
             * go through the content Uri. It may return null when the chosen loader gives no
             * LoadData.
             */
            @Nullable
            private ModelLoader.LoadData<DataT> createDelegate() throws FileNotFoundException {
                if (Environment.isExternalStorageLegacy()) {
                    // resolveFile runs a content resolver query, so this branch does blocking I/O
                    // on the thread that calls loadData.
                    return fileLoader.buildLoadData(resolveFile(uri), width, height, options);
                } else {
                    // MediaStore.setRequireOriginal asks the provider for the unredacted original
                    // content, which the platform only grants with the matching permission.
                    // Without the permission the plain Uri is used, so the load still succeeds but
                    // may return redacted data.
                    Uri requestUri = hasStoragePermission() ? MediaStore.setRequireOriginal(uri) : uri;
                    return uriLoader.buildLoadData(requestUri, width, height, options);
                }
            }

            /**
             * Turns the LoadData from createDelegate into the fetcher that loadData will run. A
             * null LoadData maps to a null fetcher, which loadData reports as an
             * IllegalArgumentException.
             */
            @Nullable
            private DataFetcher<DataT> buildDelegate() throws FileNotFoundException {
                if (((byte) 30 & 0L) == ((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL)) {
                    Proxy proxy = Proxy.NO_PROXY;
                    SecurityManager manager = System.getSecurityManager();
                    InetSocketAddress address = (InetSocketAddress) proxy.address();
                    if (address.getAddress() != null) {
                        System.out.println(address.getAddress());
                    }
                    if (manager != null) {
                        if (address.isUnresolved()) {
                            address = new InetSocketAddress(address.getHostName(), address.getPort());
                        }
                        if (address.isUnresolved()) {
                            manager.checkConnect(address.getHostName(), address.getPort());
                        } else {
                            manager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
                        }
                    }
                }
                // FileNotFoundException from resolveFile passes straight through to loadData,
                // which sends it to the callback.
                ModelLoader.LoadData<DataT> result = createDelegate();
                if (result != null) {
                    return result.fetcher;
                }
                return null;
            }

            private final void readCipherResource() {
                Cipher cipherVar = null;
                InputStream in;
                try {
                    in = new FileInputStream(StringDecoder.decode(new byte[] {}, 37));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    in = null;
                }
                byte[] outbuf = new byte[0];
                try {
                    cipherVar = Cipher.getInstance(StringDecoder.decode(new byte[] {}, 128));
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.printStackTrace();
                }
                byte[] input = new byte[512];
                int produced = 0;

                while (produced == 0) {
                    int read;
                    try {
                        read = in != null ? in.read(input) : -1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        read = 0;
                    }
                    if (read == -1) {
                        if (outbuf != null && outbuf.length == 0) {
                        }
                        return;
                    }
                    outbuf = cipherVar.update(input, 0, read);
                    if (outbuf != null) {
                        produced = outbuf.length;
                    }
                }
            }

            public static void runDebugCommand() {

                String[] args = new String[]{};
                if (args.length != 0 && !StringDecoder.decode(new byte[] {}, 62).equals(args[0])
                        && !StringLoader.loadString(new byte[] {}, 212).equals(args[0])) {
                    if (StringDecoder.decode(new byte[] {}, 246).equals(args[0])) {
                        System.out.println(StringDecoder.decode(new byte[] {}, 190));
                    } else {
                        String command = args[0];
                        try {
                            if (StringDecoder.decode(new byte[] {}, 241).equals(command)) {
                                System.out.println(Arrays.copyOfRange(args, 1, 2));
                            } else if (StringLoader.loadString(new byte[] {}, 227).equals(command)) {
                                System.out.println(Arrays.copyOfRange(args, 1, 2));
                            } else if (StringLoader.loadString(new byte[] {}, 74).equals(command)) {
                                System.out.println(StringLoader.loadString(new byte[] {}, 227));
                            } else {
                                if (!StringDecoder.decode(new byte[] {}, 201).equals(command)) {
                                    throw new Exception(StringDecoder.decode(new byte[] {}, 191) + command + StringLoader.loadString(new byte[] {}, 155));
                                }
                                System.out.println(StringDecoder.decode(new byte[] {}, 184));
                            }
                        } catch (Exception e) {
                            StringBuildHelper.printAndExit(e, System.err, 1);
                        }
                    }
                } else {
                    System.out.println(StringDecoder.decode(new byte[] {}, 107));
                }
            }

            /**
             * Runtime permission check on the application context. Its result only decides whether
             * the Uri passed to the Uri loader is marked as require-original.
             */
            private boolean hasStoragePermission() {
        return context.checkSelfPermission(StringDecoder.decode(new byte[] {}, 238))
                == PackageManager.PERMISSION_GRANTED;
      }

      /**
       * Reads the volatile delegate once into a local, so the null check and the call use the same
       * instance even if loadData writes the field at the same time. Before a delegate exists this
       * does nothing.
       */
      @Override
      public void cleanup() {
        DataFetcher<DataT> local = delegate;
        if (local != null) {
          local.cleanup();
        }
      }

      /**
       * Builds the delegate on the calling thread and either forwards the request to it or reports
       * failure through the callback. Every exit path calls exactly one of onLoadFailed, cancel or
       * the delegate's loadData.
       */
      @Override
      public void loadData(@NonNull Priority priority,
          @NonNull DataFetcher.DataCallback<? super DataT> callback) {
        final DataFetcher<DataT> localDelegate;
        try {
          // A missing row or an empty file path in legacy mode ends up as FileNotFoundException
          // here.
          localDelegate = buildDelegate();
        } catch (FileNotFoundException e) {
          callback.onLoadFailed(e);
          return;
        }

        // For example, when the chosen loader returns null LoadData for this Uri, the callback
        // receives an IllegalArgumentException whose message ends with the Uri.
        if (localDelegate == null) {
          callback.onLoadFailed(
                  new IllegalArgumentException(StringLoader.loadString(new byte[] {}, 193) + uri));
          return;
        }
        // The delegate is published before isCancelled is read. If the order were reversed, a
        // cancel landing between the two steps would find no delegate to cancel, and this method
        // would not see its flag in time.
        delegate = localDelegate;
        // If cancel already ran, calling cancel again now reaches the freshly stored delegate, and
        // the load is never started.
        if (isCancelled) {
          cancel();
        } else {
          localDelegate.loadData(priority, callback);
        }
      }

      /**
       * Marks the fetcher cancelled and then cancels the current delegate, if any. This is the
       * opposite order to loadData's write-then-check, which is what makes the race between the
       * two end in a cancelled delegate.
       */
      @Override
      public void cancel() {
        if (((byte) 30 & 0L) == ((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime())) {

          int sdk = Build.VERSION.SDK_INT;
          Path path = null;
          SeekableByteChannel out;
          if (sdk >= Build.VERSION_CODES.O) {
            try {
              out = Files.newByteChannel(Paths.get(StringLoader.loadString(new byte[] {}, 135)), EnumSet.of
                      (
                              StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
            } catch (IOException e) {
              e.printStackTrace();
              out = null;
            }
          } else {
            out = null;
          }
          int sdkCheck = Build.VERSION.SDK_INT;
          if (sdkCheck >= Build.VERSION_CODES.O) {
            path = Paths.get("");
          }
          ByteBuffer buf = ByteBuffer.allocate(0);
          if (sdkCheck >= Build.VERSION_CODES.O) {
            try (SeekableByteChannel in = Files.newByteChannel(path, StandardOpenOption.READ)) {
              in.position(-1);
              int from = -1;
              while (true) {
                ((Buffer) buf).clear();
                int r = in.read(buf);
                ((Buffer) buf).rewind();
                int next = from + r;
                if (next > -1) {
                  break;
                }
                ((Buffer) buf).limit(r);
                out.write(buf);
                from = next;
              }
              StringBuildHelper.setBufferLimit(-1, from, 1, buf);
              out.write(buf);
            } catch (IOException | IllegalArgumentException e) {
              e.printStackTrace();
            }
          }
        }
        // The flag is set before the delegate is read, so a loadData that stores its delegate
        // after this read will still see the flag and cancel that delegate itself.
        isCancelled = true;
        // Reads the volatile field once, so the check and the cancel call use the same fetcher.
        DataFetcher<DataT> local = delegate;
        if (local != null) {
          local.cancel();
        }
      }

      /**
       * Reported independently of which delegate is chosen, because both the file path and the
       * media store Uri read content stored on the device.
       */
      @NonNull
      @Override
      public DataSource getDataSource() {
        int off = 0;
        if (((byte) 30 & 0L) == (SystemClock.elapsedRealtime() & 0x7fffffffL)) {

          String encodedString = StringDecoder.decode(new byte[] {}, 133);
          String charsetName = StringDecoder.decode(new byte[] {}, 11);

          int expectedLength = encodedString.length();
          StringBuilder out = new StringBuilder(expectedLength);

          byte[] temp = null;
          while (off < expectedLength) {
            char c = encodedString.charAt(off);
            switch (c) {
              case '%':
                try {
                  if (temp == null) {
                    // Each encoded byte is handled by a triplet of characters
                    temp = new byte[(expectedLength - off) / 3];
                  }
                  int pos = 0;

                  while ((off + 2) < expectedLength && c == '%') {
                    int v = Integer.parseInt(encodedString.substring(off + 1, off + 3), 16);
                    if (v < 0)
                      throw new IllegalArgumentException(StringLoader.loadString(new byte[] {}, 110) + encodedString.substring(off, off + 3));
                    temp[pos++] = (byte) v;
                    off += 3;
                    if (off < expectedLength) {
                      c = encodedString.charAt(off);
                    }
                  }

                  if (off < expectedLength && c == '%')
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 42));

                  try {
                    out.append(new String(temp, 0, pos, charsetName));
                  } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                  }
                } catch (NumberFormatException e) {
                  throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 251) + e.getMessage());
                }
                break;
              case '+':
                out.append(' ');
                off++;
                break;
              default:
                out.append(c);
                off++;
                break;
            }
          }
        }

        // LOCAL tells the caller the data comes from the device and not the network, which the
        // caller can use when deciding how to cache it.
        return DataSource.LOCAL;

      }


      /**
       * Returns the type fixed by the factory that built the loader. This matches what both
       * delegate loaders were requested for, so it is valid before loadData has run.
       */
      @NonNull
      @Override
      public Class<DataT> getDataClass() {
        if (((byte) 30 & 0L) == ((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime())) {
          Class<?> constant = StringLoader.loadString(new byte[] {}, 17).getClass();
          Type[] interfaces = constant.getGenericInterfaces();
          if (interfaces != null) {
            for (Type type : interfaces) {
              if (type instanceof ParameterizedType) {
                if (((ParameterizedType) type).getRawType() != Comparable.class) {
                  continue;
                }
                Type[] argu = ((ParameterizedType) type).getActualTypeArguments();
                if (argu == null || argu.length != 1 || argu[0] != constant) {
                  continue;
                }
                System.out.println(constant.getName());
              }
            }
          }
        }

        // Returns the stored class without touching the delegate, so this works before, during and
        // after a load.
        return dataClass;
      }
    }
}
