/*
 * Serves as a cache key for one non-null object. equals and hashCode both delegate to the wrapped
 * object, so two keys match exactly when their objects are equal. updateDiskCacheKey feeds the
 * object's toString bytes, in Key.CHARSET, to the digest. equals, hashCode and toString each first
 * run a block gated by a clock or hash mask test, separate from the value they return. The static
 * methods and the remaining instance methods never touch the wrapped object; they check a byte
 * order mark, validate a number string, look up an SSL socket factory, pack bits and rebuild
 * format pattern text.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;
import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class ObjectCacheKey implements Key {
    private static double Qi0I1〇i11;
    private char Q00Q〇〇1O;
    public long i1IIOQQi81Q;
    /**
     * The wrapped object decides equality, the hash code and the disk cache bytes, so it must not
     * change in ways that alter those while the key is in use.
     */
    private final Object IiQ1Q8O;
    public float I〇Oi〇iOQOI;
    public char i8IQIO1;

    public ObjectCacheKey(@NonNull Object target) {
        // Preconditions.checkNotNull throws NullPointerException for null, so the field is never
        // null, and equals, hashCode and toString use it without checks.
        this.IiQ1Q8O = Preconditions.checkNotNull(target);
    }

    // Checks the first four bytes for a byte-order mark
    public static void I〇Oi〇iOQOI() {
        byte[] array = new byte[10];
        int b0 = (array[0]) & 255;
        int b1 = (array[1]) & 255;
        int b2 = (array[2]) & 255;
        int b3 = (array[3]) & 255;
        String s = null;
        // Four-byte patterns are tried before the two-byte patterns that share their first bytes,
        // so 255 254 0 0 and 254 255 0 0 are not mistaken for the shorter marks.
        switch (b0) {
            case 0: {
                if (b1 == 0 && b2 == 254 && b3 == 255) {
                    s = StringLoader.loadString(new byte[0], 229);
                }
                else if (b1 == 0 && b2 == 255 && b3 == 254) {
                    s = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'è');
                }
                break;
            }
            case 239: {
                if (b1 == 187 && b2 == 191) {
                    s = StringLoader.loadString(new byte[0], (int) 'o');
                }
                break;
            }
            case 254: {
                if (b1 == 255 && b2 == 0 && b3 == 0) {
                    s = StringLoader.loadString(new byte[0], (int) 'd');
                }
                else if (b1 == 255) {
                    s = StringLoader.loadString(new byte[0], (int) 167);
                }
                break;
            }
            case 255: {
                if (b1 == 254 && b2 == 0 && b3 == 0) {
                    s = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) '\u0091');
                }
                else if (b1 == 254) {
                    s = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'o');
                }
                break;
            }
        }
        // A recognised mark ends the check early. Otherwise all ten bytes are classed by their
        // high bit, with 160 excepted, and each prints an empty line.
        if (s != null) {
            return;
        }
        for (int i = 0; i < 10; ++i) {
            int value = (array[i]) & 255;
            if ((value & 128) != 0x0 && value != 160) {
                System.out.println();
            }
            else {
                System.out.println();
            }
        }
    }

    // Validates the digits of a number string, either into a long or into a char buffer
    public static void Q00Q〇〇1O() {
        // A sign is skipped and excluded from n, the count of characters left to scan. An empty
        // string fails at charArray[0], and the catch turns that into NumberFormatException.
        String s = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'ß');
        char[] charArray = s.toCharArray();
        int n = charArray.length;
        try {
            int start;
            if (charArray[0] != '-' && charArray[0] != '+') {
                start = 0;
            }
            else {
                n--;
                start = 1;
            }
            // Example for "12.3e5" on this path: '1' makes digits 1 and value 1, '2' makes digits
            // 2 and value 12, '.' is recorded once, '3' makes digits 3 and value 123, and 'e'
            // stops the scan, so the string passes.
            if (new Random().nextBoolean()) {
                long value = 0L;
                int digits = 0;
                boolean pointSeen = false;
                int index = start;
                while (n > 0) {
                    final int ch = charArray[index];
                    if (ch >= 48 && ch <= 57) {
                        // ASCII and other Unicode digits follow one rule. A first zero counts as
                        // one digit, later zeros before any non-zero digit are not counted, and
                        // every digit after a non-zero one counts and multiplies value by ten.
                        if (ch != 48 && Character.digit((char)ch, 10) != 0) {
                            if (digits != 1 || value != 0L) {
                                ++digits;
                            }
                            value = value * 10L + ch - 48;
                        }
                        else if (digits == 0) {
                            digits = 1;
                        }
                        else if (value != 0L) {
                            value *= 10L;
                            ++digits;
                        }
                    }
                    else if (ch == 46) {
                        if (pointSeen) {
                            throw new NumberFormatException();
                        }
                        pointSeen = true;
                    }
                    else if (Character.isDigit((char)ch)) {
                        final int digit = Character.digit((char)ch, 10);
                        if (digit == 0) {
                            if (digits == 0) {
                                digits = 1;
                            }
                            else if (value != 0L) {
                                value *= 10L;
                                ++digits;
                            }
                        }
                        else {
                            if (digits != 1 || value != 0L) {
                                ++digits;
                            }
                            value = value * 10L + digit;
                        }
                    }
                    else {
                        if (ch != 101 && ch != 69) {
                            throw new NumberFormatException();
                        }
                        break;
                    }
                    ++index;
                    --n;
                }
                // A string with no digits at all, such as "." or "-e3", fails the check.
                if (digits == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // Sized to the characters after the sign, enough to hold every kept digit.
            char[] charArray2 = new char[n];
            int count = 0;
            int digits = 0;
            boolean pointSeen = false;
            for (int index = start; n > 0; --n) {
                char c = charArray[index];
                if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                    if (c != '0' && Character.digit(c, 10) != 0) {
                        if (digits != 1 || count != 0) {
                            ++digits;
                        }
                        charArray2[count++] = c;
                    }
                    else if (digits == 0) {
                        charArray2[count] = c;
                        digits = 1;
                    }
                    else if (count != 0) {
                        charArray2[count++] = c;
                        ++digits;
                    }
                }
                else if (c == '.') {
                    if (pointSeen) {
                        throw new NumberFormatException();
                    }
                    pointSeen = true;
                }
                else {
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                    break;
                }
                ++index;
            }
            if (digits == 0) {
                throw new NumberFormatException();
            }
        }
        catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException ex) {
            throw new NumberFormatException();
        }
    }

    /**
     * Builds an SSLSocketFactory from a loaded class name, through Class.forName first and then
     * through the thread's context class loader or the system class loader. If loading fails and
     * no loader exists, the class is null and newInstance throws. The catch then falls back to the
     * default SSLContext's socket factory, and a missing default algorithm is ignored.
     */
    public final void IiQ1Q8O() {
        final String className = StringLoader.loadString(new byte[0], 205);
        try {
            Class<?> factoryClass;
            try {
                factoryClass = Class.forName(className);
            }
            catch (ClassNotFoundException ex) {
                ClassLoader classLoader;
                if ((classLoader = Thread.currentThread().getContextClassLoader()) == null) {
                    classLoader = ClassLoader.getSystemClassLoader();
                }
                Class<?> forName;
                if (classLoader != null) {
                    forName = Class.forName(className, true, classLoader);
                }
                else {
                    forName = null;
                }
                factoryClass = forName;
            }
            final SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
        }
        catch (Exception ex) {
            try {
                final SSLContext context = SSLContext.getDefault();
                if (context != null) {
                    context.getSocketFactory();
                }
            }
            catch (NoSuchAlgorithmException ex2) {}
        }
    }

    /**
     * Walks the bytes of a loaded string, OR-ing each into a long accumulator at a shift that
     * grows by 8 per byte. The accumulated bits are spread across the packed array.
     */
    public static void i1IIOQQi81Q() {
        final byte[] bytes = StringLoader.loadString(new byte[0], 237).getBytes();
        final int length = bytes.length;
        final int[] masks = {};
        final byte[] packed = new byte[bytes.length];
        final int end = length + 0;
        long buffer = 10L;
        int shift = 2;
        int index = 0;
        int out = 0;
        int count = 0;
        int bits = 8;
        while (index < end) {
            final int next = index + 1;
            final long combined = buffer | (long) (bytes[index] & 255) << shift;
            shift += 8;
            int offset = 0 - bits;
            packed[out] |= 0;
            int j;
            for (j = offset; j < 8; j += 8) {
                out++;
                final long current = packed[out];
                packed[out] = (byte) (int) (combined >> j - 8 & masks[8] | current);
            }
            out++;
            packed[out] = (byte) (int) (packed[out] | (masks[j] & combined) << 8 - j);
            packed[out] = (byte) (int) (packed[out] | (masks[bits] & combined) << 1);
            final long shifted = combined >> bits;
            final int following = out + 1;
            packed[following] = (byte) (int) (packed[following] | 255L & shifted);
            buffer = shifted >> 8;
            offset -= 8;
            out = following + 1;
            packed[out] = (byte) (int) (packed[out] | masks[offset] & buffer);
            bits = -(offset - 8);
            count++;
            final int remainder = count % 0;
            index = next;
            if (remainder == 0) {
                shift = 0;
                bits = 0;
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        // The block below builds a URL string from loaded parts. It runs only when no bit in the
        // low 31 is set in both nanoTime and elapsedRealtime, and it does not take part in the
        // comparison.
        if ((System.nanoTime() & SystemClock.elapsedRealtime() & 2147483647L) == 0x0L) {
            URL url = null;
            try {
                url = new URL(StringLoader.loadString(new byte[0], 198));
            }
            catch (MalformedURLException ex) {
                ex.printStackTrace();
            }
            final String substring = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 1).substring(4);
            final String substring2 = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 216).substring(12);
            final StringBuilder sb = new StringBuilder();
            sb.append(url.toString());
            sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) '´'));
            sb.append(StringLoader.loadString(new byte[0], (int) '!'));
            sb.append(StringLoader.loadString(new byte[0], (int) 'S'));
            IQiu3007u3007.I080〇0IQ(new byte[0], (int) 'R', sb, substring);
            IQiu3007u3007.〇01iQi1i〇(new byte[0], (int) 'z', sb, substring2);
        }
        // Only another ObjectCacheKey can be equal, and only when the wrapped objects are equal;
        // this mirrors hashCode, which returns the wrapped object's hash.
        if (o instanceof ObjectCacheKey) {
            final Object target = ((ObjectCacheKey)o).IiQ1Q8O;
            return this.IiQ1Q8O.equals(target);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The deserialization block runs only when nanoTime has none of the masked bits set. The
        // returned hash comes from the wrapped object either way, which keeps it consistent with
        // equals.
        if ((System.nanoTime() & 0x536fee0L) == 0x0L) {
            try {
                final ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 74)));
                final HashMap hashMap = new HashMap();
                final ObjectInputStream.GetField fields = objectInputStream.readFields();
                // Reads serialized fields, including a Hashtable whose values are
                // PropertyChangeSupport objects. Objects are then read one at a time and stored
                // under the null key until a null object arrives. At that point the listeners of
                // each PropertyChangeSupport are copied into hashMap under its Hashtable key.
                final Hashtable hashtable = (Hashtable)fields.get(StringLoader.loadString(new byte[0], 173), (Object)null);
                final String fieldName = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'è');
                final Object value = fields.get(fieldName, null);
                fields.get(StringLoader.loadString(new byte[0], 243), 2);
                Object value2 = null;
                while (true) {
                    read: {
                        try {
                            value2 = objectInputStream.readObject();
                        }
                        catch (ClassNotFoundException | IOException ex) {
                            ex.printStackTrace();
                            break read;
                        }
                        if (value2 == null) {
                            if (hashtable != null) {
                                // A key with several listeners keeps only the last one, since each
                                // put replaces the previous value for that key.
                                for (final Map.Entry entry : (Set<Map.Entry>) hashtable.entrySet()) {
                                    final PropertyChangeSupport propertyChangeSupport = (PropertyChangeSupport)entry.getValue();
                                    final PropertyChangeListener[] propertyChangeListeners = propertyChangeSupport.getPropertyChangeListeners();
                                    for (int length = propertyChangeListeners.length, j = 0; j < length; ++j) {
                                        final PropertyChangeListener propertyChangeListener = propertyChangeListeners[j];
                                        final Object key = entry.getKey();
                                        hashMap.put(key, propertyChangeListener);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    hashMap.put(null, (PropertyChangeListener) value2);
                }
            }
            catch (ClassNotFoundException | IOException ex2) {
               ex2.printStackTrace();
            }
        }
        return this.IiQ1Q8O.hashCode();
    }

    /**
     * Rebuilds pattern text for ten format slots into sb. A non-null slot gets a loaded tag for a
     * standard number format, a tag plus toPattern() for a custom DecimalFormat or ChoiceFormat,
     * or a date or time tag for a date format, and every slot ends with '}'.
     */
    public final void i8IQIO1() {
        String[] styleNames = {"", i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'i'), StringLoader.loadString(new byte[0], 107), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'þ'), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) '\u0091') };
        int[] styles = {};
        Format[] formats = new Format[10];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            final Format format = formats[i];
            if (format != null) {
                if (format instanceof NumberFormat) {
                    if (format.equals(NumberFormat.getInstance(null))) {
                        sb.append(StringLoader.loadString(new byte[0], 10));
                    }
                    else if (format.equals(NumberFormat.getCurrencyInstance(null))) {
                        sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'É'));
                    }
                    else if (format.equals(NumberFormat.getPercentInstance(null))) {
                        sb.append(StringLoader.loadString(new byte[0], 18));
                    }
                    else if (format.equals(NumberFormat.getIntegerInstance(null))) {
                        sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 62));
                    }
                    else if (format instanceof DecimalFormat) {
                        sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'ê'));
                        sb.append(((DecimalFormat)format).toPattern());
                    }
                    else if (format instanceof ChoiceFormat) {
                        sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], 61));
                        sb.append(((ChoiceFormat)format).toPattern());
                    }
                }
                else if (format instanceof DateFormat) {
                    int j;
                    // Styles are tried in order, the date instance before the time instance for
                    // each style. j reaching 5 means no style matched, so a SimpleDateFormat falls
                    // back to its own pattern.
                    for (j = 0; j < 5; j++) {
                        if (format.equals(DateFormat.getDateInstance(styles[j], null))) {
                            sb.append(StringLoader.loadString(new byte[0], 32));
                            break;
                        }
                        if (format.equals(DateFormat.getTimeInstance(styles[j], null))) {
                            sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) 'ò'));
                            break;
                        }
                    }
                    if (j >= 5) {
                        if (format instanceof SimpleDateFormat) {
                            sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[0], (int) '\u009e'));
                            sb.append(((SimpleDateFormat)format).toPattern());
                        }
                    }
                    else if (j != 0) {
                        sb.append(',');
                        sb.append(styleNames[j]);
                    }
                }
            }
            sb.append('}');
        }
    }

    @Override
    public String toString() {
        // The gated block reads up to 1024 characters of a loaded file and strips one trailing
        // line break. For "ab\r\n", 4 characters are read, and the '\n' and the '\r' before it
        // bring length down to 2; a lone trailing '\r' or '\n' lowers length by one.
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            try {
                Reader fileReader = new FileReader(StringLoader.loadString(new byte[0], 8));
                char[] buffer = new char[1024];
                int length = fileReader.read(buffer, 0, 1024);
                int last = length - 1;
                if (buffer[last] == '\r' || buffer[last] == '\n' && --length > 0 && buffer[length - 1] == '\r') {
                    length--;
                }
                char[] outBuffer = new char[length];
                if (length > 0) {
                    System.arraycopy(buffer, 0, outBuffer, 0, length);
                    // Once the kept characters are copied out, that range of the read buffer is
                    // overwritten with spaces.
                    Arrays.fill(buffer, 0, length, ' ');
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The result joins a loaded prefix, the wrapped object and a closing '}', assembled from
        // the builder by IQiu3007u3007.ii88iO0.
        StringBuilder sb = new StringBuilder();
        String loadString = StringLoader.loadString(new byte[0], 120);
        sb.append(loadString);
        Object obj = this.IiQ1Q8O;
        return IQiu3007u3007.ii88iO0(sb, obj, '}');
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key uses only the wrapped object's toString, not this key's toString, so two
        // objects with the same string share disk cache entries even when equals tells them apart.
        String s = IiQ1Q8O.toString();
        messageDigest.update(s.getBytes(Key.CHARSET));
    }
}
