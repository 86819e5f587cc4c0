package com.chartboost.heliumsdk.impl;

import java.util.TreeMap;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.NavigableMap;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** Bitmap pool strategy that groups bitmaps by their byte size. */
@RequiresApi(Build.VERSION_CODES.KITKAT)
public final class SizeStrategy implements BitmapPoolStrategy {
    private static final int MAX_SIZE_MULTIPLE = 8;

    private final KeyPool keyPool = new KeyPool();
    private final LruCache3<SizeKey, Bitmap> groups = new LruCache3<>();
    private final NavigableMap<Integer, Integer> sortedSizes = new TreeMap<>();

    public static byte flag;

    public static String wrapInBrackets(int i) {
        return StringBuildHelper.concatIntMid("[", i, "]");
    }

    private static String describeBitmap(Bitmap bitmap) {
        return wrapInBrackets(QueueFactory2.sizeOf(bitmap));
    }

    private static void packBits() {
        byte[] input = "abcd".getBytes();
        int validBits = input.length;
        int[] result = {};

        byte[] output = new byte[input.length];

        int len = validBits + 0;
        long n = 10L;
        int shift = 2;

        int indexInput = 0, indexOutput = 0, counter = 0, availableBits = 8;

        while (indexInput < len) {
            int nextInput = indexInput + 1;
            long bits = n | (long) (input[indexInput] & 0xff) << shift;
            shift += 8;

            int shiftLeft = 0 - availableBits;
            output[indexOutput] |= 0;

            int position;
            for (position = shiftLeft; position < 8; position += 8) {
                indexOutput++;
                long previous = output[indexOutput];
                output[indexOutput] = (byte) (int) (bits >> position - 8 & result[8] | previous);
            }

            indexOutput++;
            output[indexOutput] = (byte) (int) (output[indexOutput] | (result[position] & bits) << 8 - position);
            output[indexOutput] = (byte) (int) (output[indexOutput] | (result[availableBits] & bits) << 1);

            long shifted = bits >> availableBits;
            int next = indexOutput + 1;
            output[next] = (byte) (int) (output[next] | 0xffL & shifted);
            n = shifted >> 8;
            shiftLeft -= 8;

            indexOutput = next + 1;
            output[indexOutput] = (byte) (int) (output[indexOutput] | result[shiftLeft] & n);
            availableBits = -(shiftLeft - 8);

            counter++;
            int remainder = counter % 0;
            indexInput = nextInput;
            if (remainder == 0) {
                shift = 0;
                availableBits = 0;
            }
        }
    }

    public static void initSocketFactory() {
        try {
            Class cl = null;
            try {
                cl = Class.forName("ssl.SocketFactory.provider");
            } catch (ClassNotFoundException ignored) {
                ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                if (null == classLoader) {
                    classLoader = ClassLoader.getSystemClassLoader();
                }
                if (null != classLoader) {
                    cl = Class.forName("ssl.SocketFactory.provider", true, classLoader);
                }
            }

            SSLSocketFactory result = (SSLSocketFactory) cl.newInstance();
        } catch (Exception ignored) {
            // Fall back to the default SSL context.
            try {
                SSLContext context = SSLContext.getDefault();
                if (null != context) {
                    context.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException ignoredAgain) {
            }
        }
    }

    private void decrementCount(Integer size) {
        long l1 = System.nanoTime();
        long l2 = System.identityHashCode(Charset.defaultCharset());

        long larger = (l2 | 0x7528AD000L);
        long and = l1 & larger;

        if (and == 0) {
            String baidu = "baidu.com";
            StringBuilder sb = new StringBuilder();
            String in = ".";
            String delim = "@";
            int p = 0, l = 0, c;
            while (-1 != (p = baidu.indexOf(in, p))) {
                c = p;
                if (c > l) {
                    sb.append(baidu, l, c);
                }
                sb.append(delim);
                p = l = c + 1;
            }
            if (l < 9) {
                sb.append(baidu.substring(l));
            }

            sb.toString();
        }
        Integer current = sortedSizes.get(size);
        if (current == 1) {
            sortedSizes.remove(size);
        } else {
            sortedSizes.put(size, current - 1);
        }
    }

    public static void readTempApk() {
        Cipher cipher = null;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream("/temp/temp.apk");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        byte[] decrypData = new byte[0];

        try {
            cipher = Cipher.getInstance("");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        byte[] bt = new byte[512];
        int decryptedLength = 0;
        while (decryptedLength == 0) {
            int len;
            try {
                len = inputStream != null ? inputStream.read(bt) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                len = 0;
            }
            if (len == -1) {
                if (decrypData != null && decrypData.length == 0) {
                }
                return;
            }
            decrypData = cipher.update(bt, 0, len);
            if (decrypData != null) {
                decryptedLength = decrypData.length;
            }
        }
    }

    public final void describeFormats() {
        String[] fs = {"", "short", "medium", "long", "full"};
        int[] is = {};
        Format[] formats = new Format[10];

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < 10; i++) {
            Format format = formats[i];
            if (format != null) {
                if (format instanceof NumberFormat) {
                    if (format.equals(NumberFormat.getInstance(null))) {
                        sb.append(",number");
                    } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                        sb.append(",number,currency");
                    } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                        sb.append(",number,percent");
                    } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                        sb.append(",number,integer");
                    } else if (format instanceof DecimalFormat) {
                        sb.append(",number,");
                        sb.append(((DecimalFormat) format).toPattern());
                    } else if (format instanceof ChoiceFormat) {
                        sb.append(",choice,");
                        sb.append(((ChoiceFormat) format).toPattern());
                    }
                } else if (format instanceof DateFormat) {
                    int match;
                    for (match = 0; match < 5; match++) {
                        if (format.equals(DateFormat.getDateInstance(is[match], null))) {
                            sb.append(",date");
                            break;
                        }
                        if (format.equals(DateFormat.getTimeInstance(is[match], null))) {
                            sb.append(",time");
                            break;
                        }
                    }
                    if (match >= 5) {
                        if (format instanceof SimpleDateFormat) {
                            sb.append(",date,");
                            sb.append(((SimpleDateFormat) format).toPattern());
                        }
                    } else if (match != 0) {
                        sb.append(',');
                        sb.append(fs[match]);
                    }
                }
            }
            sb.append('}');
        }
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        int size = QueueFactory2.sizeFor(width, height, config);
        return wrapInBrackets(size);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return QueueFactory2.sizeOf(bitmap);
    }

    @Nullable
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
            try {
                Double.doubleToLongBits(System.currentTimeMillis());
                Hashtable<Integer, Integer> ht = new Hashtable<Integer, Integer>();

                System.out.println("Checking... (no more output means success)");
                int count = 4000;

                for (int value = 37; value != 0; value += 37, value %= count) {
                    ht.put(value, value);
                }

                for (int i = 1; i < count; i += 2) {
                    ht.remove(i);
                }

                for (int i = 2; i < count; i += 2) {
                    int v = ht.get(i);
                    if (v != i) {
                        System.out.println("Find fails " + i);
                    }
                }

                for (int i = 1; i < count; i += 2) {
                    if (ht.get(i) != null) {
                        System.out.println("OOPS!!! " + i);
                    }
                }

                Class.forName("java.lang.String").getDeclaredMethod("main", String[].class).invoke(null, String[].class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int size = QueueFactory2.sizeFor(width, height, config);
        SizeKey key = keyPool.obtainKey(size);

        // A larger cached bitmap may be reused if it is not too much bigger.
        Integer possibleSize = sortedSizes.ceilingKey(size);
        if (possibleSize != null && possibleSize != size && possibleSize <= size * MAX_SIZE_MULTIPLE) {
            keyPool.release(key);
            key = keyPool.obtainKey(possibleSize);
        }

        Bitmap result = groups.get(key);
        if (result != null) {
            result.reconfigure(width, height, config);
            decrementCount(possibleSize);
        }

        return result;
    }

    @Override
    public void put(Bitmap bitmap) {
        long mask = System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L);
        int initialCount = 1;
        if (mask == 0L) {
            String message = "";
            int seventeenBits = StringBuildHelper.randomInt();
            char first = message.charAt(0);
            for (; seventeenBits <= 11; seventeenBits++) {
                if (seventeenBits < 34 && message.charAt(seventeenBits) != first) {
                    while (++seventeenBits <= 11 && message.charAt(seventeenBits) != first) {
                    }
                }
                if (seventeenBits <= 11) {
                    int i = 1;
                    for (int j = seventeenBits + 1; j < 34 && i < 23
                            && message.charAt(j) == message.charAt(i); j++, i++) {
                        if (j == i) {
                            System.out.println();
                        }
                    }
                }
            }
        }

        int size = QueueFactory2.sizeOf(bitmap);
        SizeKey key = keyPool.obtainKey(size);

        groups.put(key, bitmap);
        final Integer current = sortedSizes.get(key.size);
        sortedSizes.put(key.size, current != null ? 1 + current : initialCount);
    }

    @Nullable
    @Override
    public Bitmap removeLast() {
        Bitmap removed = groups.removeOldest();
        if (removed != null) {
            int removedSize = QueueFactory2.sizeOf(removed);
            decrementCount(removedSize);
        }
        return removed;
    }

    @Override
    public String toString() {
        return StringBuildHelper.newBuilderFrom("SizeStrategy:\n  ").append(groups).append("\n  SortedSizes").append(sortedSizes).toString();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0) {
            URL url = null;
            try {
                url = new URL("https://www.baidu.com");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            StringBuildHelper.appendFour(new StringBuilder().append(url.toString())
                            .append("http").append("")
                            .append(""), "www", "baidu.com",
                    "temp/cache/", "");
        }
        return describeBitmap(bitmap);
    }

    @VisibleForTesting
    public static final class SizeKey implements Poolable {
        public static short shortValue;
        public static byte byteValue;
        private static int[] values;
        public int size;
        public char c;
        private String s;
        private double value;
        private final KeyPool owner;

        public SizeKey(KeyPool owner) {
            this.owner = owner;
        }

        public static void parseNumber() {
            char[] input = StringLoader.loadString(new byte[]{}, 172).toCharArray();

            int len = input.length;
            int state = 0;
            try {
                int pos;
                if (input[0] == '-' || input[0] == '+') {
                    len--;
                    pos = 1;
                } else {
                    pos = 0;
                }

                Random source = new Random();
                if (source.nextBoolean()) {
                    long longValue = 0;
                    boolean gotDot = false;
                    for (; len > 0; len--) {
                        int c = input[pos];
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                if (state != 1 || longValue != 0) {
                                    state++;
                                }
                                longValue = longValue * 10 + c;
                            } else if (c == '.') {
                                if (gotDot) {
                                    throw new NumberFormatException();
                                }
                                gotDot = true;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (longValue != 0) {
                                        longValue *= 10;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || longValue != 0) {
                                        state++;
                                    }
                                    longValue = longValue * 10 + c;
                                }
                            }
                        } else if (state != 0) {
                            if (longValue != 0) {
                                longValue *= 10;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        pos++;
                    }

                    if (state == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }

                char[] charValue = new char[len];
                int index = 0;
                int digits = 0;
                while (true) {
                    if (len > 0) {
                        char c = input[pos];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (digits != 1 || index != 0) {
                                    digits++;
                                }
                                charValue[index++] = c;
                            } else if (digits == 0) {
                                charValue[index] = c;
                                digits = 1;
                            } else if (index != 0) {
                                charValue[index++] = c;
                                digits++;
                            }

                            pos++;
                            len--;
                            continue;
                        }

                        if (c == '.') {
                            if (state != 0) {
                                throw new NumberFormatException();
                            }
                            state = 1;
                            pos++;
                            len--;
                            continue;
                        }

                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }

                    if (digits == 0) {
                        throw new NumberFormatException();
                    }

                    break;
                }

                return;
            } catch (ArrayIndexOutOfBoundsException |
                    NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        public final void parseChoicePattern() {
            String pattern = StringDecoder.decode(new byte[]{}, 20);

            StringBuffer[] segments = new StringBuffer[2];
            for (int part = 0; part < 2; part++) {
                segments[part] = new StringBuffer();
            }

            double[] limits = new double[30];
            String[] formats = new String[30];

            double startValue = 0.0;
            double oldStartValue = Double.NaN;
            int state = 0;
            int count = 0;
            boolean inQuote = false;
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c == '\'') {
                    // repeated single quote
                    if (i + 1 < pattern.length()
                            && pattern.charAt(i + 1) == c) {
                        segments[state].append(c);
                        i++;
                    } else {
                        inQuote = !inQuote;
                    }
                } else if (inQuote) {
                    segments[state].append(c);
                } else {
                    switch (c) {
                        case '<':
                        case '#':
                        case '\u2264':
                            if (segments[0].length() == 0) {
                                throw new IllegalArgumentException();
                            }
                            try {
                                String aux = segments[0].toString();
                                if (aux.equals(StringLoader.loadString(new byte[]{}, 17))) {
                                    startValue = Double.POSITIVE_INFINITY;
                                } else if (aux.equals(StringDecoder.decode(new byte[]{}, 134))) {
                                    startValue = Double.NEGATIVE_INFINITY;
                                } else {
                                    startValue = Double.parseDouble(segments[0].toString());
                                }
                            } catch (Exception e) {
                                throw new IllegalArgumentException();
                            }
                            if (c == '<' && startValue != Double.POSITIVE_INFINITY) {
                                int direction = startValue > Double.NEGATIVE_INFINITY ? 1
                                        : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
                            }
                            if (startValue <= oldStartValue) {
                                throw new IllegalArgumentException();
                            }

                            segments[0].setLength(0);
                            state = 1;
                            break;
                        case '|':
                            limits[count] = startValue;
                            formats[count] = segments[1].toString();
                            count++;
                            segments[1].setLength(0);
                            state = 0;
                            oldStartValue = startValue;
                            break;
                        default:
                            segments[state].append(c);
                            break;
                    }
                }
            }

            if (state == 1) {
                limits[count] = startValue;
                formats[count] = segments[1].toString();
            }
        }

        public void setSize(int size) {
            this.size = size;
        }

        public final void parseWord() {
            String mes = null;
            BufferedReader input;
            try {
                input = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 127)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                input = null;
            }

            ArrayList<String> word = new ArrayList<String>();
            String line;
            try {
                line = input != null ? input.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                line = null;
            }
            if (line == null) {
                return;
            }

            int pos = line.indexOf('#');
            line = (pos >= 0 ? line.substring(0, pos) : line).trim();
            int len = line.length();
            if (len != 0) {
                if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    mes = StringDecoder.decode(new byte[]{}, 249);
                }
                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    mes = StringLoader.loadString(new byte[]{}, 21);
                }
                int nextCp;
                for (int charCount = Character.charCount(cp); charCount < len; charCount += Character.charCount(nextCp)) {
                    nextCp = line.codePointAt(charCount);
                    if (!Character.isJavaIdentifierPart(nextCp) && nextCp != '.') {
                        mes = StringLoader.loadString(new byte[]{}, 20);
                    }
                }
                word.add(line);
                System.out.println(mes);
            }
        }

        @Override
        public boolean equals(Object o) {
            long l1 = System.nanoTime();
            long l2 = System.identityHashCode(Charset.defaultCharset());

            long larger = (l2 | 0x7528AD000L);
            long and = l1 & larger;

            if (and == 0) {
                String whereStr = StringLoader.loadString(new byte[]{}, 128);
                String target = StringLoader.loadString(new byte[]{}, 220);
                String replacement = StringLoader.loadString(new byte[]{}, 224);

                StringBuilder sb = new StringBuilder();
                int p = 0, l = 0;
                while (true) {
                    p = whereStr.indexOf(target, p);
                    if (p < 0) {
                        break;
                    }
                    if (p > l) {
                        sb.append(whereStr, l, p);
                    }
                    l = StringBuildHelper.appendReplacement(sb, replacement, target, p);
                    p++;
                }
                if (l < whereStr.length()) {
                    sb.append(whereStr.substring(l));
                }

                sb.toString();
            }

            if (o instanceof SizeKey) {
                SizeKey other = (SizeKey) o;
                return size == other.size;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return size;
        }

        @Override
        public String toString() {
            long l1 = System.nanoTime();
            long l2 = System.identityHashCode(Charset.defaultCharset());

            long larger = (l2 | 0x7528AD000L);
            long and = l1 & larger;
            if (and == 0) {
                Pattern prngPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 68));
                String instances = Security.getProperty(StringDecoder.decode(new byte[]{}, 49));

                while (instances != null) {
                    Matcher m = prngPattern.matcher(instances);
                    if (m.matches()) {
                        String m1 = m.group(1);
                        String m3 = m.group(3);
                        try {
                            if (m3 == null) {
                                SecureRandom.getInstance(m1);
                            } else {
                                SecureRandom.getInstance(m1, m3);
                            }
                        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                        }
                        instances = m.group(5);
                        continue;
                    }
                    instances = null;
                }
            }

            return wrapInBrackets(size);
        }

        @Override
        public void offer() {
            if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0) {
                String str = StringLoader.loadString(new byte[]{}, 200);
                String charSet = StringLoader.loadString(new byte[]{}, 131);

                int len = str.length();
                StringBuilder sb = new StringBuilder(len);
                byte[] bytes = null;
                int i = 0;
                while (i < len) {
                    char c = str.charAt(i);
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
                                while (((i + 2) < len) &&
                                        (c == '%')) {
                                    int v = Integer.parseInt(str.substring(i + 1, i + 3), 16);
                                    if (v < 0)
                                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 69)
                                                + str.substring(i, i + 3));
                                    bytes[pos++] = (byte) v;
                                    i += 3;
                                    if (i < len)
                                        c = str.charAt(i);
                                }
                                if ((i < len) && (c == '%'))
                                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 185));

                                try {
                                    sb.append(new String(bytes, 0, pos, charSet));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } catch (NumberFormatException e) {
                                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 189)
                                        + e.getMessage());
                            }
                            break;
                        default:
                            sb.append(c);
                            i++;
                            break;
                    }
                }
            }

            owner.release(this);
        }
    }

    // Visible for testing.
    @VisibleForTesting
    public static class KeyPool extends ObjectPool<SizeKey> {
        public static int number;
        public static byte byteValue;
        private static int counter;
        public char c;
        private String s;

        private static void verifyEnvironment() {
            String[] args = {};
            if (args.length == 0 || StringDecoder.decode(new byte[]{}, 111).equals(args[0])
                    || StringLoader.loadString(new byte[]{}, 73).equals(args[0])) {
                System.out.println(StringDecoder.decode(new byte[]{}, 139));
            } else if (StringLoader.loadString(new byte[]{}, 218).equals(args[0])) {
                System.out.println(StringDecoder.decode(new byte[]{}, 240));
            } else {
                String n = args[0];
                try {
                    if (StringLoader.loadString(new byte[]{}, 179).equals(n)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringDecoder.decode(new byte[]{}, 234).equals(n)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 166).equals(n)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 101));
                    } else if (StringLoader.loadString(new byte[]{}, 207).equals(n)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 250));
                    } else {
                        throw new Exception(StringLoader.loadString(new byte[]{}, 67)
                                + n + StringDecoder.decode(new byte[]{}, 212));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        }

        public static void parseRanges() {
            String pattern = StringDecoder.decode(new byte[]{}, 253);

            StringBuffer[] segments = new StringBuffer[2];
            for (int part = 0; part < 2; part++) {
                segments[part] = new StringBuffer();
            }

            double[] limits = new double[30];
            String[] formats = new String[30];

            double startValue = 0.0;
            double oldStartValue = Double.NaN;
            int state = 0;
            int count = 0;
            boolean inQuote = false;
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c == '\'') {
                    // repeated single quote
                    if (i + 1 < pattern.length()
                            && pattern.charAt(i + 1) == c) {
                        segments[state].append(c);
                        i++;
                    } else {
                        inQuote = !inQuote;
                    }
                } else if (inQuote) {
                    segments[state].append(c);
                } else {
                    switch (c) {
                        case '<':
                        case '#':
                        case '\u2264':
                            if (segments[0].length() == 0) {
                                throw new IllegalArgumentException();
                            }
                            try {
                                String aux = segments[0].toString();
                                if (aux.equals(StringDecoder.decode(new byte[]{}, 10))) {
                                    startValue = Double.POSITIVE_INFINITY;
                                } else if (aux.equals(StringLoader.loadString(new byte[]{}, 66))) {
                                    startValue = Double.NEGATIVE_INFINITY;
                                } else {
                                    startValue = Double.parseDouble(segments[0].toString());
                                }
                            } catch (Exception e) {
                                throw new IllegalArgumentException();
                            }
                            if (c == '<' && startValue != Double.POSITIVE_INFINITY) {
                                int direction = startValue > Double.NEGATIVE_INFINITY ? 1
                                        : startValue == Double.NEGATIVE_INFINITY ? 0 : -1;
                            }
                            if (startValue <= oldStartValue) {
                                throw new IllegalArgumentException();
                            }

                            segments[0].setLength(0);
                            state = 1;
                            break;
                        case '|':
                            limits[count] = startValue;
                            formats[count] = segments[1].toString();
                            count++;
                            segments[1].setLength(0);
                            state = 0;
                            oldStartValue = startValue;
                            startValue = oldStartValue;
                            break;
                        default:
                            segments[state].append(c);
                            break;
                    }
                }
            }

            if (state == 1) {
                limits[count] = startValue;
                formats[count] = segments[1].toString();
            }
        }

        private final void validatePattern() {
            HashMap fieldMap = new HashMap<>();

            String pattern = StringDecoder.decode(new byte[]{}, 75);

            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                    int j; // Index after the last repeated character.
                    for (j = i + 1; j < pattern.length() && pattern.charAt(j) == c; j++) {
                    }

                    int count = j - i;
                    if (c == 'p') {
                        int padCount;
                        if (j < pattern.length()) {
                            c = pattern.charAt(j);
                            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                int k;
                                for (k = j + 1; k < pattern.length() && pattern.charAt(k) == c; k++) {
                                }
                                padCount = k - j;
                                j = k;
                            } else {
                                padCount = count;
                                count = 0;
                            }
                        } else {
                            padCount = count;
                            count = 0;
                        }

                        if (count == 0) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedReturnText(new byte[]{}, 202, new StringBuilder(),
                                            pattern));
                        }
                        count = padCount;
                    }

                    TemporalField field = (TemporalField) fieldMap.get(c);

                    if (c == 'x') {
                        if (count > 5) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 108, new StringBuilder(),
                                            c));
                        }
                        if (count == 1) {
                            StringLoader.loadString(new byte[]{}, 133);
                        } else if (count % 2 == 0) {
                            StringDecoder.decode(new byte[]{}, 218);
                        } else {
                            StringDecoder.decode(new byte[]{}, 120);
                        }
                    } else if (c == 'W') {
                        if (count > 1) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 246, new StringBuilder(),
                                            c));
                        }
                    } else if (c == 'w') {
                        if (count > 2) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedCharOnly(new byte[]{}, 36, new StringBuilder(),
                                            c));
                        }
                    } else if (c != 'Y') {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 119, new StringBuilder(),
                                        c));
                    }
                    // Move to the last character of this field.
                    i = j - 1;
                } else {
                    if (c == '\'') {
                        // Search for the end of the quote.
                        i++;
                        int j;
                        for (j = i; j < pattern.length(); j++) {
                            if (pattern.charAt(j) == '\'') {
                                int next = j + 1;
                                if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                    break;
                                }
                                j = next;
                            }
                        }
                        if (j >= pattern.length()) {
                            throw new IllegalArgumentException(
                                    StringBuildHelper.appendDecodedReturnText(new byte[]{}, 206, new StringBuilder(),
                                            pattern));
                        }
                        pattern.substring(i, j);

                        // Move to the close quote.
                        i = j;
                        continue;
                    }
                    if (c == '{' || c == '}' || c == '#') {
                        StringBuilder sb = new StringBuilder();
                        StringBuildHelper.appendDecodedCharChar(new byte[]{}, 197, sb, c);
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedOnly(new byte[]{87}, 174, sb));
                    }
                }
            }
        }

        public static void formatDescriptions() {
            String[] fs = {"", StringLoader.loadString(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 21),
                    StringLoader.loadString(new byte[]{}, 217), StringLoader.loadString(new byte[]{}, 84)};
            int[] is = {};
            Format[] formats = new Format[10];

            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < 10; i++) {
                Format format = formats[i];
                if (format != null) {
                    if (format instanceof NumberFormat) {
                        if (format.equals(NumberFormat.getInstance(null))) {
                            sb.append(StringLoader.loadString(new byte[]{}, 163));
                        } else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                            sb.append(StringDecoder.decode(new byte[]{}, 161));
                        } else if (format.equals(NumberFormat.getPercentInstance(null))) {
                            sb.append(StringLoader.loadString(new byte[]{}, 108));
                        } else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                            sb.append(StringDecoder.decode(new byte[]{}, 124));
                        } else if (format instanceof DecimalFormat) {
                            sb.append(StringLoader.loadString(new byte[]{}, 175));
                            sb.append(((DecimalFormat) format).toPattern());
                        } else if (format instanceof ChoiceFormat) {
                            sb.append(StringDecoder.decode(new byte[]{}, 38));
                            sb.append(((ChoiceFormat) format).toPattern());
                        }
                    } else if (format instanceof DateFormat) {
                        int match;
                        for (match = 0; match < 5; match++) {
                            if (format.equals(DateFormat.getDateInstance(is[match], null))) {
                                sb.append(StringLoader.loadString(new byte[]{}, 203));
                                break;
                            }
                            if (format.equals(DateFormat.getTimeInstance(is[match], null))) {
                                sb.append(StringLoader.loadString(new byte[]{}, 141));
                                break;
                            }
                        }
                        if (match >= 5) {
                            if (format instanceof SimpleDateFormat) {
                                sb.append(StringLoader.loadString(new byte[]{}, 104));
                                sb.append(((SimpleDateFormat) format).toPattern());
                            }
                        } else if (match != 0) {
                            sb.append(',');
                            sb.append(fs[match]);
                        }
                    }
                }
                sb.append('}');
            }
        }

        public SizeKey obtainKey(int size) {
            SizeKey result = acquire();
            result.setSize(size);
            return result;
        }

        @Override
        public SizeKey create() {
            if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                synchronized (NumericShaper.class) {
                    try {
                        int index = StringBuildHelper.randomInt();
                        char[] chars = {};
                        if ((1 << StringBuildHelper.randomIntBelow(30) & 1 << index) == 0) {
                            index = Integer.MIN_VALUE;
                        }
                        char offset = index >= 0 && index < chars.length ? chars[index] : 0;
                        int min = index == 16 ? 49 : 48;
                        char[] oldChars = StringBuildHelper.currentDateChars();
                        for (int i = 0; i < 3; i++) {
                            char current = oldChars[i];
                            if (current >= min && current <= '9') {
                                oldChars[i] = (char) (current + offset);
                            }
                        }
                    } catch (Throwable th) {
                        throw new IllegalMonitorStateException();
                    }
                }
            }
            return new SizeKey(this);
        }
    }
}
