/*
 * A StreamLoader of InputStream built over a UrlKey model loader, with private helpers that share
 * no state. validatePattern walks a pattern letter by letter and throws IllegalArgumentException
 * on letters and symbols it rejects. readFirstIdentifierLine and Options.checkLinesFile each read
 * one line from a file and print a message when that line is not a dotted Java identifier.
 * loadSocketFactory loads an SSLSocketFactory class by name and falls back to the default
 * SSLContext, and Options.decryptStream feeds a file through a Cipher in 512-byte reads.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

@Deprecated
public class PatternValidator2 extends StreamLoader<InputStream> {
    private short mask;

    /**
     * Passes the model loader on to StreamLoader.
     */
    public PatternValidator2(ModelLoader<UrlKey, InputStream> loader) {
        super(loader);
    }

    private static void validatePattern() {
        HashMap<Character, TemporalField> fieldMap = new HashMap<>();
        String string = StringDecoder.decode(new byte[]{}, 221);
        // Runs of letters are checked as fields and quotes open literal text. The symbols {, } and
        // # throw, and any other character passes.
        for (int index = 0; index < string.length(); index++) {
            char current = string.charAt(index);
            int start;
            if ((current >= 'A' && current <= 'Z') || (current >= 'a' && current <= 'z')) {
                // length of the run of the same letter
                for (start = index + 1; start < string.length() && string.charAt(start) == current; ++start) {
                }
                // For example, "YYYY" at index 0 stops start at 4, giving fieldLen 4.
                int fieldLen = start - index;
                // A run of p must be followed by a run of letters; that run becomes the checked
                // field and its length replaces fieldLen, so "ppYY" checks Y with length 2.
                if (current == 'p') {
                    int pLen = 0;
                    if (start < string.length()) {
                        current = string.charAt(start);
                        if ((current >= 'A' && current <= 'Z') || (current >= 'a' && current <= 'z')) {
                            for (pLen = start + 1; pLen < string.length() && string.charAt(pLen) == current; ++pLen) {
                            }
                            pLen -= start;
                            start += pLen;
                        } else {
                            pLen = fieldLen;
                            fieldLen = 0;
                        }
                    } else {
                        pLen = fieldLen;
                        fieldLen = 0;
                    }
                    // Zero only when no letter follows the p run, as in "pp" at the end or "pp:".
                    if (fieldLen == 0) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringConcat.appendDecodedText(new byte[]{}, 248, builder, string);
                        throw new IllegalArgumentException(message);
                    }
                    fieldLen = pLen;
                }
                TemporalField field = fieldMap.get(current);
                // Letter rules: x allows up to 5, W only 1, w up to 2, Y any length, and every
                // other letter throws. So "www" and "xxxxxx" throw, while "YYYYY" passes.
                if (current == 'x') {
                    if (fieldLen > 5) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringConcat.appendDecodedChar(new byte[]{}, 83, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                    // Decodes a string chosen by run length (one, even, or other odd); none of
                    // these branches throws.
                    if (fieldLen == 1) {
                        StringDecoder.decode(new byte[]{}, 135);
                    } else if (fieldLen % 2 == 0) {
                        StringLoader.decode(new byte[]{}, 170);
                    } else {
                        StringDecoder.decode(new byte[]{}, 201);
                    }
                } else if (current == 'W') {
                    if (fieldLen > 1) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringConcat.appendDecodedChar(new byte[]{}, 150, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                } else if (current == 'w') {
                    if (fieldLen > 2) {
                        StringBuilder builder = new StringBuilder();
                        String message = StringConcat.appendDecodedLetter(new byte[]{}, 251, builder, current);
                        throw new IllegalArgumentException(message);
                    }
                } else if (current != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String message = StringConcat.appendDecodedLetter(new byte[]{}, 116, builder, current);
                    throw new IllegalArgumentException(message);
                }
                // The loop's increment then lands on start, the first character after the run.
                index = start - 1;
            } else if (current == '\'') {
                // quoted literal, a doubled quote stands for a single one
                index++;
                // In 'it''s' the doubled quote is stepped over and the scan stops at the last
                // quote; with no closing quote, start reaches the end and the method throws.
                for (start = index; start < string.length(); start++) {
                    if (string.charAt(start) == '\'') {
                        int next = start + 1;
                        if (next >= string.length() || string.charAt(next) != '\'') {
                            break;
                        }
                        start = next;
                    }
                }
                if (start >= string.length()) {
                    StringBuilder builder = new StringBuilder();
                    String message = StringConcat.appendDecodedPattern(new byte[]{}, 171, builder, string);
                    throw new IllegalArgumentException(message);
                }
                string.substring(index, start);
                // index rests on the closing quote, and the loop's increment moves past it.
                index = start;
            } else if (current == '{' || current == '}' || current == '#') {
                StringBuilder builder = new StringBuilder();
                StringConcat.appendDecodedSymbol(new byte[]{}, 238, builder, current);
                String message = StringConcat.appendDecoded(new byte[]{}, 36, builder);
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * Reads only the first line of a file named by a decoded string and prints str. str is still
     * null, and prints as "null", when the line is a valid dotted identifier. A missing file, an
     * empty file or a blank line returns without printing.
     */
    private final void readFirstIdentifierLine() {
        String str = null;
        PrintStream printStream = System.out;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 58)));
        } catch (FileNotFoundException notFound) {
            notFound.printStackTrace();
        }
        ArrayList arrayList = new ArrayList();
        String line = null;
        // 尝试读取首行
        try {
            // A missing file leaves the reader null, so line stays null and the method returns.
            line = bufferedReader != null ? bufferedReader.readLine() : null;
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        if (line == null) {
            return;
        } else {
            // Everything from the first '#' on is dropped, so "com.a.B # x" becomes "com.a.B".
            int end = line.indexOf('#');
            if (end >= 0) {
                line = line.substring(0, end);
            }

            String trimmed = line.toString().trim();
            end = trimmed.length();
            if (end == 0) {
                return;
            } else {
                // Later checks overwrite str, so the last failing check picks the message. A line
                // with a space and a bad first character prints the first-character message.
                if (trimmed.indexOf(' ') >= 0 || trimmed.indexOf('\t') >= 0) {
                    str = StringLoader.decode(new byte[]{}, 37);
                }

                int codePoint = trimmed.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    str = StringLoader.decode(new byte[]{}, 195);
                }

                // Steps by code point, so a surrogate pair counts as one character. Dots are
                // allowed, so "a.b1" passes and "a-b" fails.
                for (int offset = Character.charCount(codePoint); offset < end; offset += Character.charCount(codePoint)) {
                    codePoint = trimmed.codePointAt(offset);
                    if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
                        str = StringDecoder.decode(new byte[]{}, 102);
                    }
                }

                arrayList.add(trimmed);
                printStream.println(str);
                return;
            }
        }
    }


    /**
     * Resolves a class named by a decoded string and instantiates it as an SSLSocketFactory. It
     * tries Class.forName first, then the context or system class loader. Any failure falls back
     * to asking the default SSLContext for its socket factory, and neither factory is returned.
     */
    public final void loadSocketFactory() {
        String className = StringDecoder.decode(new byte[]{}, 8);
        Class<?> aClass;

        try {
            try {
                aClass = Class.forName(className);
            } catch (ClassNotFoundException notFound) {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                // A thread with no context class loader falls back to the system class loader.
                if (loader == null) {
                    loader = ClassLoader.getSystemClassLoader();
                }

                if (loader != null) {
                    aClass = Class.forName(className, true, loader);
                } else {
                    aClass = null;
                }
            }

            // A null aClass throws NullPointerException here and is caught below, like a second
            // ClassNotFoundException, a ClassCastException or an instantiation failure.
            SSLSocketFactory factory = (SSLSocketFactory) aClass.newInstance();
        } catch (Exception exception) {
            try {
                // A NoSuchAlgorithmException from getDefault is swallowed, so this path returns
                // normally.
                SSLContext context = SSLContext.getDefault();
                if (context != null) {
                    context.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException noAlgorithm) {
            }
        }

    }

    /**
     * Options on top of StreamLoader.BaseOptions, with public scale, separator and flag fields and
     * its own file helpers.
     */
    @Deprecated
    public static class Options extends StreamLoader.BaseOptions {
        private static float scaleFactor;
        public static float defaultScale;
        public float minScale;
        public char separator;
        public boolean enabled;
        public float ratio;

        /**
         * Opens a file named by a decoded string and feeds it through a Cipher, got from a decoded
         * transformation name, in 512-byte reads. Only the last output block is kept in block.
         */
        private static void decryptStream() {
            InputStream stream;
            try {
                stream = new FileInputStream(StringDecoder.decode(new byte[]{}, 210));
            } catch (FileNotFoundException exception) {
                exception.printStackTrace();
                stream = null;
            }
            byte[] block = new byte[0];
            Cipher cipher = null;
            try {
                cipher = Cipher.getInstance(StringLoader.decode(new byte[]{}, 52));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
                exception.printStackTrace();
            }
            int bytesRead = 0;
            byte[] buffer = new byte[512];
            int read = bytesRead;
            // Keeps reading while the previous update gave no output. It stops at the end of the
            // stream or once an update returns bytes, so an update that yields 16 bytes ends the
            // loop after one read.
            while (bytesRead == 0) {
                try {
                    // With no stream every read is -1, which ends the loop at once.
                    read = stream != null ? stream.read(buffer) : -1;
                } catch (IOException exception) {
                    exception.printStackTrace();
                    read = bytesRead;
                }
                if (read == -1) {
                    if (block != null && block.length == 0) {
                    }
                    break;
                }

                byte[] outputBytes = cipher.update(buffer, 0, read);
                // A null result from update counts as zero bytes, so the loop reads again.
                bytesRead = outputBytes != null ? outputBytes.length : 0;
                block = outputBytes;
            }
        }


        /**
         * The same first-line check as readFirstIdentifierLine, on a file with another decoded
         * name; here a missing file returns at once.
         */
        public final void checkLinesFile() {
            String message = null;
            PrintStream out = System.out;
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 163)));
            } catch (FileNotFoundException notFound) {
                notFound.printStackTrace();
                return;
            }

            ArrayList lines = new ArrayList();


            String line = null;
            try {
                line = reader.readLine();
            } catch (IOException exception) {
                exception.printStackTrace();
            }

            // Returns when the file is empty or its read failed.
            if (line == null) {
                return;
            } else {
                int end = line.indexOf('#');
                if (end >= 0) {
                    line = line.substring(0, end);
                }

                CharSequence text = line;
                line = text.toString().trim();
                end = line.length();
                if (end == 0) {
                    return;
                } else {
                    // As above, the last failing check decides the message.
                    if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                        message = StringLoader.decode(new byte[]{}, 35);
                    }

                    int codePoint = line.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(codePoint)) {
                        message = StringDecoder.decode(new byte[]{}, 255);
                    }

                    for (int offset = Character.charCount(codePoint); offset < end; offset += Character.charCount(codePoint)) {
                        codePoint = line.codePointAt(offset);
                        if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
                            message = StringLoader.decode(new byte[]{}, 213);
                        }
                    }

                    lines.add(line);
                    // Prints null when the line is a valid dotted identifier.
                    out.println(message);
                    return;
                }
            }
        }
    }
}
