/*
 * Runs a set of independent checks on the runtime environment. They scan a pattern string for
 * letter runs and quoted literals, resolve an SSL socket factory by class name with a fallback to
 * the default context, and check the first line of a file as a dotted Java identifier. They also
 * count directory entries matching a regex under a relaxed StrictMode policy, walk key store
 * aliases, and poll an input stream. The methods keep no shared state between calls and need no
 * particular call order; most load their own strings through StringLoader or StringDecoder.
 */
package com.chartboost.heliumsdk.impl;

import android.os.StrictMode;
import android.util.Log;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The private constructor means instances can be created only from inside this class, so the two
 * instance methods need an instance made here.
 */
public final class EnvironmentProbe {

    public static boolean probed;
    /**
     * These three fields are set once when the class is loaded, so their loader calls run before
     * any method here executes.
     */
    private static final String cachedText = StringLoader.loadString(new byte[]{}, 105);
    private static final String savedText = StringDecoder.decode(new byte[]{}, 139);
    private static final String spareText = StringLoader.loadString(new byte[]{}, 187);
    private byte mode;
    public boolean enabled;

    private EnvironmentProbe() {
    }

    /**
     * Walks the pattern one character at a time. A run of identical letters is one field whose
     * width is the run length, and a quoted section is a literal. Letters other than x, W, w and
     * Y, widths over their limits, unterminated quotes and the characters '{', '}' and '#' each
     * throw IllegalArgumentException.
     */
    private void validateDatePattern() {
        HashMap hashMap = new HashMap();
        String string = StringDecoder.decode(new byte[]{}, 194);
        for (int i10 = 0; i10 < string.length(); i10++) {
            char charAt = string.charAt(i10);
            if ((charAt >= 65 && charAt <= 90) || (charAt >= 97 && charAt <= 122)) {
                int i11 = i10 + 1;
                while (i11 < string.length() && string.charAt(i11) == charAt) {
                    i11++;
                }
                int i13 = i11 - i10;
                // A 'p' run is a padding prefix and must be followed by another letter run. For
                // "ppY" the width becomes 1 and the letter becomes 'Y'. A 'p' followed by a
                // non-letter or by the end of the string leaves i13 at 0 and throws.
                if (charAt == 112) {
                    int i14;
                    if (i11 < string.length() && ((charAt = string.charAt(i11)) >= 65 && charAt <= 90 || (charAt >= 97 && charAt <= 122))) {
                        int i15 = i11 + 1;
                        while (i15 < string.length() && string.charAt(i15) == charAt) {
                            i15++;
                        }
                        i14 = i15 - i11;
                        i11 = i15;
                    } else {
                        i14 = i13;
                        i13 = 0;
                    }
                    if (i13 == 0) {
                        StringBuilder q2 = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 103, q2, string));
                    }
                    i13 = i14;
                }
                TemporalField field = (TemporalField) hashMap.get(charAt);
                // 'x' allows widths 1 to 5. Width 1 takes the first branch, even widths such as
                // "xx" or "xxxx" the second, and 3 or 5 the third.
                if (charAt == 120) {
                    if (i13 > 5) {
                        StringBuilder q3 = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.buildCharMessage(new byte[]{}, 147, q3, charAt));
                    }
                    if (i13 == 1) {
                        StringDecoder.decode(new byte[]{}, 191);
                    } else if (i13 % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 142);
                    } else {
                        StringDecoder.decode(new byte[]{}, 8);
                    }
                } else if (charAt == 87) {
                    if (i13 > 1) {
                        StringBuilder q4 = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.formatCharMessage(new byte[]{}, 88, q4, charAt));
                    }
                } else if (charAt == 119) {
                    if (i13 > 2) {
                        StringBuilder q5 = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.formatCharMessage(new byte[]{}, 64, q5, charAt));
                    }
                } else if (charAt != 89) {
                    StringBuilder q6 = new StringBuilder();
                    throw new IllegalArgumentException(MessageFormatter.formatCharMessage(new byte[]{}, 19, q6, charAt));
                }
                // Points at the last character of the run so the loop increment lands on the first
                // character after it; for "YYYx" at index 0 this sets 2 and the loop resumes at
                // 'x'.
                i10 = i11 - 1;
            } else {
                if (charAt == 39) {
                    // Skips the opening quote so the scan for the closing one starts inside the
                    // literal.
                    i10++;
                    int i16;
                    for (i16 = i10; i16 < string.length(); i16++) {
                        if (string.charAt(i16) == '\'') {
                            int i17 = i16 + 1;
                            // A quote followed by another quote is an escaped quote and both are
                            // skipped. In 'it''s' the inner pair does not end the literal, and the
                            // literal closes at the last quote.
                            if (i17 >= string.length() || string.charAt(i17) != '\'') {
                                break;
                            }
                            i16 = i17;
                        }
                    }
                    // Reaching the end of the string without a closing quote means the literal is
                    // unterminated.
                    if (i16 >= string.length()) {
                        StringBuilder q7 = new StringBuilder();
                        throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 87, q7, string));
                    }
                    string.substring(i10, i16);
                    i10 = i16;
                } else if (charAt == 123 || charAt == 125 || charAt == 35) {
                    StringBuilder sb2 = new StringBuilder();
                    MessageFormatter.appendCharMessage(new byte[]{}, 121, sb2, charAt);
                    throw new IllegalArgumentException(MessageFormatter.finishMessage(new byte[]{}, 206, sb2));
                }
            }
        }
    }

    /**
     * Loads a class by name and instantiates it through its no-argument constructor as an
     * SSLSocketFactory. If the first lookup fails, it retries with the thread's context loader,
     * falling back to the system loader. Any exception, including a failed cast, falls through to
     * the platform's default SSLContext factory. No factory is kept or returned.
     */
    public static void loadSslFactory() {
        String string = StringLoader.loadString(new byte[]{}, 219);
        try {
            Class<?> cls = null;
            try {
                cls = Class.forName(string);
            } catch (ClassNotFoundException unused) {
                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                if (contextClassLoader == null) {
                    contextClassLoader = ClassLoader.getSystemClassLoader();
                }
                if (contextClassLoader != null) {
                    cls = Class.forName(string, true, contextClassLoader);
                }
            }
            SSLSocketFactory sSLSocketFactory = (SSLSocketFactory) cls.newInstance();
        } catch (Exception e) {
            try {
                SSLContext sSLContext = SSLContext.getDefault();
                if (sSLContext != null) {
                    sSLContext.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException unused2) {
            }
        }
    }

    /**
     * Reads only the first line of a file. It strips everything from '#' onward, trims the rest,
     * and checks the result as a dotted Java identifier.
     */
    private static void checkIdentifierLine() {
        String str = null;
        BufferedReader bufferedReader;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 188)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bufferedReader = null;
        }
        ArrayList arrayList = new ArrayList();
        String readLine;
        try {
            readLine = bufferedReader != null ? bufferedReader.readLine() : null;
        } catch (IOException e2) {
            e2.printStackTrace();
            readLine = null;
        }
        // A missing file, a read error and an empty file all end here with nothing printed.
        if (readLine == null) {
            return;
        }
        int indexOf = readLine.indexOf(35);
        String trim = (indexOf >= 0 ? readLine.substring(0, indexOf) : readLine).trim();
        int length = trim.length();
        // Each failed check overwrites str, so the printed message is the one from the last
        // failing check. If every check passes, str stays null and println prints "null". For "1a
        // b" the space check and then the start check fail, and the start check's message is
        // printed.
        if (length != 0) {
            if (trim.indexOf(32) >= 0 || trim.indexOf(9) >= 0) {
                str = StringDecoder.decode(new byte[]{}, 116);
            }
            int codePointAt = trim.codePointAt(0);
            if (!Character.isJavaIdentifierStart(codePointAt)) {
                str = StringDecoder.decode(new byte[]{}, 251);
            }
            int codePointAt2;
            // Steps by code point rather than char, so a supplementary character advances two
            // chars; '.' is accepted here but not as the first character.
            for (int charCount = Character.charCount(codePointAt); charCount < length; charCount += Character.charCount(codePointAt2)) {
                codePointAt2 = trim.codePointAt(charCount);
                if (!Character.isJavaIdentifierPart(codePointAt2) && codePointAt2 != 46) {
                    str = StringDecoder.decode(new byte[]{}, 144);
                }
            }
            arrayList.add(trim);
            System.out.println(str);
        }
    }

    /**
     * Counts the entries of a directory whose names fully match a regex, and returns at least 1.
     * No matches or a null listing give 1, and four matches give 4. Any Throwable while listing is
     * logged at ERROR level when that tag allows it, and 1 is returned.
     */
    private static int countMatchingFiles() {
        File[] fileArr;
        // The mask keeps bits set below bit 31, so this value is never zero.
        long identityHashCode = (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL;
        if (identityHashCode == 0L) {
            try {
                Reader fileReader = new FileReader(StringDecoder.decode(new byte[]{}, 190));
                char[] cArr = new char[1024];
                int read = fileReader.read(cArr, 0, 1024);
                int i10 = read - 1;
                // Drops one trailing line ending: a lone '\r', a lone '\n', or a "\r\n" pair,
                // which removes two characters.
                if (cArr[i10] == '\r' || cArr[i10] == '\n' && --read > 0 && cArr[read - 1] == '\r') {
                    read--;
                }
                char[] cArr2 = new char[read];
                if (read > 0) {
                    System.arraycopy(cArr, 0, cArr2, 0, read);
                    // Blanks the copied characters in the read buffer with spaces so the text
                    // stays only in the trimmed copy.
                    Arrays.fill(cArr, 0, read, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // allowThreadDiskReads returns the policy that was in force, and that policy is restored
        // on both the normal and the failure path.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            File file = new File(StringDecoder.decode(new byte[]{}, 94));
            final Pattern compile = Pattern.compile(StringDecoder.decode(new byte[]{}, 126));
            fileArr = file.listFiles(new FilenameFilter() {

                public static long seed;
                public static double ratio;
                private static String label;
                public static long stamp;
                public static short shortValue;
                public static String name;

                // Feeds the file to the cipher in 512-byte chunks. It stops at end of stream, or
                // as soon as an update call yields a non-empty output, whose length becomes the
                // loop's exit value. A read error is treated as a zero-length chunk and the loop
                // goes on.
                public static void readAll() {
                    Cipher cipher = null;
                    InputStream inputStream;
                    try {
                        inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 77));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        inputStream = null;
                    }
                    byte[] bArr = new byte[0];
                    try {
                        cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 68));
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException e2) {
                        e2.printStackTrace();
                    }
                    byte[] bArr2 = new byte[512];
                    int i = 0;
                    while (i == 0) {
                        int read;
                        try {
                            read = inputStream != null ? inputStream.read(bArr2) : -1;
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            read = 0;
                        }
                        if (read == -1) {
                            if (bArr != null && bArr.length == 0) {
                            }
                            return;
                        }
                        bArr = cipher.update(bArr2, 0, read);
                        if (bArr != null) {
                            i = bArr.length;
                        }
                    }
                }

                @Override
                public boolean accept(File file, String str) {
                    // The combined value is zero only when the masked hash bits and the current
                    // nanoTime share no set bit. In that case it checks whether the string's class
                    // implements Comparable of itself and prints the class name.
                    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                        Class<?> cls = StringLoader.loadString(new byte[]{}, 228).getClass();
                        Type[] genericInterfaces = cls.getGenericInterfaces();
                        if (genericInterfaces != null) {
                            for (Type type : genericInterfaces) {
                                if (type instanceof ParameterizedType) {
                                    ParameterizedType parameterizedType = (ParameterizedType) type;
                                    if (parameterizedType.getRawType() == Comparable.class) {
                                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                                        if (actualTypeArguments != null && actualTypeArguments.length == 1 && actualTypeArguments[0] == cls) {
                                            System.out.println(cls.getName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // matches requires the whole file name to fit the regex, not just a part of
                    // it.
                    return compile.matcher(str).matches();
                }
            });
        } catch (Throwable unused) {
            try {
                if (Log.isLoggable(StringLoader.loadString(new byte[]{}, 104), Log.ERROR)) {
                    Log.e(StringDecoder.decode(new byte[]{}, 138), StringLoader.loadString(new byte[]{}, 243), unused);
                }
                // Returning inside the try still runs the finally, so the thread policy is
                // restored before the caller receives 1.
                return 1;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
        StrictMode.setThreadPolicy(allowThreadDiskReads);
        // Clamped to a minimum of 1, so callers can divide by or size arrays from the result.
        return Math.max(1, fileArr != null ? fileArr.length : 0);
    }

    /**
     * Asks the JVM for the processor count, which Runtime guarantees is at least 1.
     */
    public static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }


    /**
     * Uses a key store of the platform default type. With the provider left null, the no-provider
     * overload is chosen. For each alias that is a key entry, it prints labelled lines with counts
     * through MessageFormatter.
     */
    public final void printKeyStoreEntries() throws KeyStoreException,
            NoSuchProviderException {
        String defKeyStoreType = KeyStore.getDefaultType();
        String defKeyStoreProvider = null;
        KeyStore ks = defKeyStoreProvider != null ? KeyStore.getInstance(defKeyStoreType, defKeyStoreProvider)
                : KeyStore.getInstance(defKeyStoreType);
        StringDecoder.decode(new byte[]{}, 118);
        Charset defCharset = Charset.defaultCharset();
        // Holds one element when a default charset exists and none otherwise, so the count printed
        // for each key entry is 1 or 0.
        Charset[] charsets = defCharset != null ? new Charset[]{defCharset} : new Charset[0];
        ArrayList exportedKeysList = new ArrayList();
        Enumeration aliases = MessageFormatter.listAliases(new byte[]{}, 187, exportedKeysList, ks);
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                if (ks.isKeyEntry(alias)) {
                    Certificate[] certs;
                    if (!ks.isKeyEntry(null)) {
                        PrintStream printStream = System.out;
                        StringBuilder q = new StringBuilder();
                        MessageFormatter.appendLabel(new byte[]{}, 93, q, null);
                        MessageFormatter.appendLabel(new byte[]{}, 9, q, alias);
                        MessageFormatter.printWithCount(q, charsets.length, printStream);
                    }
                    certs = ks.getCertificateChain(null);
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    MessageFormatter.appendPrefix(new byte[]{}, 236, sb, null);
                    MessageFormatter.printWithCount(sb.append(StringLoader.loadString(new byte[]{}, 140)),
                            certs.length, printStream);
                }
            }
        }
    }


    /**
     * Polls a file stream in steps of up to five slots. The first pass adds min(5, 5) = 5 to i, so
     * the next check of 5 - i is 0 and the loop ends after at most one pass. It returns early when
     * fewer than five slots are available or the stream reports no bytes available.
     */
    public final void readStreamChunks() {
        int i = 0;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 112));
        } catch (FileNotFoundException unused) {
            unused.printStackTrace();
            inputStream = null;
        }
        while (true) {
            if (5 - i <= 0) {
                return;
            }
            i += Math.min(5 - i, 5);
            if (MessageFormatter.availableSlots() < 5) {
                return;
            }
            if (inputStream != null) {
                try {
                    if (inputStream.available() <= 0) {
                        return;
                    }
                } catch (IOException unused2) {
                    unused2.printStackTrace();
                }
            }
        }

    }
}
