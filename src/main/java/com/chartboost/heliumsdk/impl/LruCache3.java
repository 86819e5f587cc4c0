/*
 * Keeps values grouped by key in a HashMap whose nodes also sit on a circular doubly linked ring
 * anchored by a sentinel node. put adds a value to its key's node and places any new node just
 * before the sentinel. get moves the key's node to just after the sentinel and pops one of its
 * values. removeOldest walks backward from just before the sentinel, returns the first value it
 * finds, and drops each emptied node from both the ring and the map. Each node keeps its values as
 * a stack, and every reposition runs unlink before it sets the new neighbours and calls link.
 * Standalone routines also validate a numeric string, convert float bits to half-precision bits
 * and check an identifier read from a file.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * K must be Poolable because the map hands surplus or discarded keys to offer(). V is
 * unconstrained, and one key may hold many values.
 */
public class LruCache3<K extends Poolable, V> {
    private static String sourceName;
    private static byte flagByte;

    /**
     * Anchors both ends of the ring: sentinel.next is the node most recently moved by get, and
     * sentinel.prev is the node removeOldest tries first. It has a null key and is never indexed,
     * so every walk stops when it comes back to it.
     */
    private final Node<K, V> sentinel = new Node<>();
    /**
     * Gives constant-time lookup of a key's node. Every node on the ring has an entry here, and
     * get adds its entry just before moveToFront links the node.
     */
    private final Map<K, Node<K, V>> index = new HashMap<>();

    public static long  lastTickNanos = 0;
    public String label;
    public double ratio;
    public int    count;

    /**
     * Relinks a node directly after the sentinel. It works both for a node already on the ring and
     * for a fresh node whose prev and next still point to itself, because unlink on such a node
     * rewrites only its own pointers.
     */
    private void moveToFront(Node<K, V> node) {
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7FFFFFFF) == 0) {
            URL url = null;
            try {
                url = new URL(StringLoader.loadString(new byte[]{}, 138));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            String string1 = StringLoader.loadString(new byte[]{}, 100).substring(4);
            String string2 = StringDecoder.decode(new byte[]{}, 8).substring(12);
            StringBuilder sb = new StringBuilder();
            sb.append(url.toString());
            sb.append(StringLoader.loadString(new byte[]{}, 95));
            sb.append(StringDecoder.decode(new byte[]{}, 4));
            sb.append(StringDecoder.decode(new byte[]{}, 148));
            StringBuildHelper.appendDecodedByteText(new byte[]{}, 63, sb, string1);
            StringBuildHelper.appendDecodedByteText(new byte[]{}, 82, sb, string2);
        }
        // The node is detached first so its old neighbours get joined; without this it would stay
        // reachable from its old place once link runs.
        unlink(node);
        // Only the node's own pointers are set here, and link then patches the neighbours to point
        // back at it.
        node.prev = sentinel;
        node.next = sentinel.next;
        link(node);
    }

    /**
     * Dispatches on the first element of a local argument array and prints a fixed message for
     * each recognised word. An unrecognised word is thrown as an exception and routed to
     * printAndExit with status 1.
     */
    private static void handleArgs() {
        String[] strs = { };

        // An empty array ends here, before strs[0] is read, so the later reads of the first
        // element stay in bounds.
        if (strs.length == 0 || StringDecoder.decode(new byte[]{}, 23).equals(strs[0]) || StringDecoder.decode(new byte[]{}, 111).equals(strs[0])) {
            System.out.println(StringDecoder.decode(new byte[]{}, 183));
            return;
        }

        if (StringLoader.loadString(new byte[]{}, 231).equals(strs[0])) {
            System.out.println(StringLoader.loadString(new byte[]{}, 232));
            return;
        }

        String arg = strs[0];
        try {
            if (StringDecoder.decode(new byte[]{}, 133).equals(arg)) {
                // copyOfRange(strs, 1, 2) always yields a one-element array, padded with null when
                // strs has only one entry.
                System.out.println(Arrays.copyOfRange(strs, 1 , 2));
            } else if (StringLoader.loadString(new byte[]{}, 44).equals(arg)) {
                System.out.println(Arrays.copyOfRange(strs, 1 , 2));
            } else if (StringLoader.loadString(new byte[]{}, 114).equals(arg)) {
                System.out.println(StringLoader.loadString(new byte[]{}, 64));
            } else {
                if (!StringLoader.loadString(new byte[]{}, 230).equals(arg)) {
                    // The exception is caught just below, so this path ends in printAndExit and
                    // does not propagate.
                    throw new Exception(StringLoader.loadString(new byte[]{}, 105) + arg + StringLoader.loadString(new byte[]{}, 44));
                }
                System.out.println(StringDecoder.decode(new byte[]{}, 154));
            }
        } catch (Exception e) {
            StringBuildHelper.printAndExit(e, System.err, 1);
        }
    }

    /**
     * Joins the node's neighbours to each other and leaves the node's own prev and next as they
     * were. removeOldest relies on this to keep walking backward after it removes a node.
     */
    private static <K, V> void unlink(Node<K, V> node) {
        Node <K, V> prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
    }

    /**
     * Relinks a node directly before the sentinel, the end removeOldest scans first. put uses this
     * for every key it creates.
     */
    private void insertNode(Node<K, V> node) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & 0x7528AD000L) == 0) {
            try {
                String propertyFilePath = StringLoader.loadString(new byte[]{}, 231);
                StringDecoder.decode(new byte[]{}, 219);

                Properties propertiesFile = new Properties();
                try (InputStream resourceAsStream = ClassLoader.getSystemResourceAsStream(propertyFilePath)) {
                    propertiesFile.load(resourceAsStream);
                }

                String strFirst = null;
                String strMiddle = null;
                String strLast = null;

                // Values are captured as their keys come up in iteration order. The printout at
                // the fourth key therefore shows only values already passed, and any not yet seen
                // concatenate as null.
                for (Map.Entry<Object, Object> entry : propertiesFile.entrySet()) {
                    String key = (String)entry.getKey();
                    // keys are matched by hash code first, then by value
                    int hash = key.hashCode();
                    if (hash == 3355 && key.equals(StringDecoder.decode(new byte[]{}, 100))) {
                        strFirst = (String) entry.getValue();
                    } else if (hash == 3575610 && key.equals(StringLoader.loadString(new byte[]{}, 28))) {
                        strMiddle = (String) entry.getValue();
                    } else if (hash == 351608024 && key.equals(StringDecoder.decode(new byte[]{}, 129))) {
                        strLast = (String) entry.getValue();
                    } else if (hash == 104581 && key.equals(StringLoader.loadString(new byte[]{}, 192))) {
                        System.out.println(strFirst + strLast + strMiddle);
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }


        // Same unlink-then-link order as moveToFront, but the node lands between the current last
        // node and the sentinel.
        unlink(node);
        node.prev = sentinel.prev;
        node.next = sentinel;
        link(node);
    }

    /**
     * Expects prev and next to be set on the node already; writing the neighbours' pointers
     * completes the insertion. For example, in ring S-A, linking N with prev=A and next=S sets
     * S.prev and A.next to N, giving S-A-N.
     */
    private static <K, V> void link(Node<K, V> node) {
        node.next.prev = node;
        node.prev.next = node;
    }

    /**
     * Checks the decoded text as a signed decimal number without producing a value. It accepts an
     * optional sign, digits (any Unicode digit), at most one '.', and stops at 'e' or 'E' without
     * checking what follows. Failure is signalled only by NumberFormatException.
     */
    public final void checkNumericString() {
        char[] chars = StringDecoder.decode(new byte[]{}, 131).toCharArray();
        // decimalCount acts as a flag for a '.' already seen. integerCount counts significant
        // digits, and a lone leading zero counts once so that "0" on its own passes.
        int decimalCount = 0;
        int length = chars.length;
        int integerCount = 0;
        int currentIndex = 0;

        try {
            char currentChar;

            // For empty text chars[0] throws ArrayIndexOutOfBoundsException, which the catch at
            // the end turns into NumberFormatException.
            if (chars[0] == '-' || chars[0] == '+') {
                length--;
                currentIndex = 1;
            }

            Random random = new Random();

            // A random boolean picks one of two scans. Both accept the same character classes and
            // end with the same no-digit check.
            if (!random.nextBoolean()) {
                // Sized to the characters left after the sign, so every index written stays in
                // range.
                char[] stringDigits = new char[length];
                int stringDigitIndex = 0;
                while (length > 0) {
                    currentChar = chars[currentIndex];
                    if ((currentChar >= '0' && currentChar <= '9') || Character.isDigit(currentChar)) {
                        // The first zero counts as one digit and is stored without advancing the
                        // index. Later zeros are stored only after a nonzero digit has advanced
                        // the index, so extra leading zeros are skipped.
                        if (currentChar == '0' || Character.digit(currentChar, 10) == 0) {
                            if (integerCount == 0) {
                                stringDigits[stringDigitIndex] = currentChar;
                                integerCount = 1;
                            } else {
                                if (stringDigitIndex != 0) {
                                    stringDigits[stringDigitIndex++] = currentChar;
                                    integerCount++;
                                }

                            }
                        } else {
                            // A nonzero digit right after a lone leading zero is not counted
                            // again. For example, "05" ends with integerCount 1 and the 5 stored
                            // in slot 0.
                            if (integerCount != 1 || stringDigitIndex != 0) {
                                integerCount++;
                            }
                            stringDigits[stringDigitIndex++] = currentChar;
                        }
                    } else if (currentChar == '.') {
                        if (decimalCount != 0) {
                            throw new NumberFormatException();
                        }
                        decimalCount = 1;
                    } else if (currentChar == 'e' || currentChar == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }

                    currentIndex++;
                    length--;
                }

                // Rejects text with no digit at all, such as "." or a bare "-", where the loop
                // counts nothing.
                if (integerCount == 0) {
                    throw new NumberFormatException();
                }

            } else {
                // Accumulates digits in result so leading zeros can be told apart from later ones.
                // For "-0.50": the sign is skipped, '0' sets integerCount to 1 through the isDigit
                // branch, '.' sets the flag, '5' gives result 5 with no count change, and the last
                // '0' makes result 50 and integerCount 2, so the text passes.
                long result = 0;
                while (length > 0) {
                    currentChar = chars[currentIndex];
                    // A zero after a counted digit scales result only once result is nonzero. A
                    // zero seen before anything has been counted falls through to the isDigit
                    // branch instead.
                    if (currentChar == '0' && integerCount != 0) {
                        if (result != 0) {
                            result *= 10;
                            integerCount++;
                        }
                    } else if (currentChar >= '1' && currentChar <= '9') {
                        if (integerCount != 1 || result != 0) {
                            integerCount++;
                        }
                        result = result * 10 + (currentChar - '0');
                    } else if (currentChar == '.') {
                        if (decimalCount != 0) {
                            throw new NumberFormatException();
                        }
                        decimalCount = 1;
                    } else if (Character.isDigit(currentChar)) {
                        int digit = Character.digit(currentChar, 10);
                        if (digit == 0) {
                            if (integerCount == 0) {
                                integerCount = 1;
                            } else if (result != 0) {
                                result *= 10;
                                integerCount++;
                            }
                        } else {
                            if (integerCount != 1 || result != 0) {
                                integerCount++;
                            }
                            result = result * 10 + digit;
                        }
                    } else if (currentChar == 'e' || currentChar == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }

                    currentIndex++;
                    length--;
                }

                if (integerCount == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            // Index errors, such as an empty string failing at chars[0], reach the caller in the
            // same form as every other rejection.
            throw new NumberFormatException();
        }

    }

    /**
     * Converts a random 32-bit float bit pattern to IEEE 754 half-precision bits and prints them.
     * Adding 0x1000, half of the 13 low mantissa bits that get dropped, rounds half up before the
     * range checks.
     */
    public final void printFloatBits() {
        int fbitsIntValue = StringBuildHelper.randomFloatBits();
        int signBit = (fbitsIntValue >>> 16) & 0x8000;          // sign only
        int mantissaBits = fbitsIntValue & 0x7fffffff;          // |value|
        int roundedBits = mantissaBits + 0x1000;                // rounded

        // overflow, infinity or NaN
        if (roundedBits >= 0x47800000) {
            // Inputs already at or above the half-precision limit become infinity, or keep their
            // top mantissa bits when they are infinity or NaN. Inputs that cross the limit only
            // through rounding clamp to 0x7bff.
            if (mantissaBits >= 0x47800000) {
                if (roundedBits < 0x7f800000) {
                    StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), signBit | 0x7c00, System.out);
                    return;
                }
                StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), signBit | 0x7c00 | (fbitsIntValue & 0x7fffff) >>> 13, System.out);
                return;
            }
            StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), signBit | 0x7bff, System.out);
            return;
        }
        // normal range
        if (roundedBits >= 0x38800000) {
            // Subtracting 0x38000000 moves the exponent bias from 127 to 15. For 1.0f, 0x3F800000
            // rounds to 0x3F801000; subtracting gives 0x07801000, and shifting right 13 gives
            // 0x3C00, the half-precision 1.0.
            StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), roundedBits - 0x38000000 >>> 13 | signBit, System.out);
            return;
        }
        // too small, signed zero
        if (roundedBits < 0x33000000) {
            StringBuildHelper.printWithPrefix("", signBit, System.out);
            return;
        }
        // denormalized value
        int exponent = mantissaBits >>> 23;
        // Restores the hidden bit 0x800000, adds a rounding bit placed by the exponent, and shifts
        // by 126 minus the exponent into the subnormal field. Since + binds tighter than >>> and
        // >>> tighter than |, the sign is ORed in last.
        StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""),
                (fbitsIntValue & 0x7fffff | 0x800000) + (0x800000 >>> exponent - 102) >>> 126 - exponent | signBit, System.out);
    }



    /**
     * Adds a value under its key. A new key gets a node just before the sentinel plus an index
     * entry. For a known key, the node already stores an equal key, so the incoming key goes to
     * offer() instead.
     */
    public void put(K key, V value) {
        Node<K, V> node = index.get(key);
        if (node == null) {
            node = new Node<>(key);
            insertNode(node);
            index.put(key, node);
        } else {
            key.offer();
        }
        node.add(value);
    }

    /**
     * Walks from sentinel.prev toward the head and pops the first value it finds. Each empty node
     * passed is unlinked, removed from the index and has its key offered, so null comes back only
     * once the ring is empty. Nodes created by put and never moved by get always sit after every
     * moved node, newest nearest the tail, so they are tried first.
     */
    @Nullable
    public V removeOldest() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0) {
            BufferedReader reader = null;
            try {
                String propertiesFilePath = StringLoader.loadString(new byte[]{}, 187);
                reader = new BufferedReader(new FileReader(propertiesFilePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            List<String> unknownFileIdentifiers = new ArrayList<>();
            String line = null;
            try {
                // With no reader the line becomes empty text, so the identifier checks below are
                // skipped.
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            int idx = line.indexOf('#');
            if (idx >= 0) {
                line = line.substring(0, idx);
            }

            line = line.trim();
            int lineLength = line.length();
            if (lineLength != 0) {
                // The same dotted-identifier rules as checkIdentifierFile apply here, but each
                // failure prints at once instead of being recorded.
                if ((line.indexOf(' ') >= 0) || (line.indexOf('\t') >= 0)) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 206));
                }

                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    StringBuildHelper.appendDecodedTextAndPrint(new byte[]{}, 38, new StringBuilder(), line, System.out);
                }

                int k = Character.charCount(cp);
                while(k < lineLength) {
                    int cpNext = line.codePointAt(k);
                    if (!Character.isJavaIdentifierPart(cpNext) && cpNext != '.') {
                        StringBuildHelper.appendDecodedPrefixAndPrint(new byte[]{}, 183, new StringBuilder(), line, System.out);
                    }
                    k += Character.charCount(cpNext);
                }

                unknownFileIdentifiers.add(line);
            }
        }

        Node<K, V> node = sentinel.prev;
        while (!node.equals(sentinel)) {
            V value = node.pollValue();
            if (value != null) {
                return value;
            }
            // Reading node.prev after unlink still steps to the right node, because unlink leaves
            // the removed node's own pointers intact.
            unlink(node);
            index.remove(node.key);
            node.key.offer();
            node = node.prev;
        }

        return null;
    }

    @Override
    public String toString() {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & 0x7528AD000L) == 0) {
            ByteBuffer buffer;

            buffer = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 93).getBytes());
            byte[] array = new byte[0];
            Object lock = new Object();
            final int remaining = buffer.remaining();

            synchronized (lock) {
                int remainLimit = remaining;
                int j = 0;
                while (remainLimit > 0) {
                    int k = remainLimit + j;
                    int length = Math.min(k, 8192);
                    if (array.length < length) {
                        array = new byte[length];
                    }
                    buffer.put(array, j, 0);
                }
            }
        }

        // Lists nodes from head to tail as {key:size} entries, each followed by decoded text. size
        // counts the values still held, so an empty node left by get shows 0.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 109));
        Node<K, V> node = sentinel.next;
        boolean comma = false;

        while (!node.equals(sentinel)) {
            comma = true;
            sb.append('{').append(node.key).append(':').append(node.size()).append(StringDecoder.decode(new byte[]{}, 64));
            node = node.next;
        }

        // Removes the last two characters after the final entry. With no entries nothing is cut.
        if (comma) {
            sb.delete(sb.length() - 2, sb.length());
        }

        return StringBuildHelper.appendDecodedOnly(new byte[]{}, 74, sb);
    }

    /**
     * Returns one value for the key and moves its node to the head. A missing key still gets an
     * empty node, indexed and linked at the head, and null is returned; that node stays until
     * removeOldest passes it.
     */
    @Nullable
    public V get(K key) {
        Node<K, V> node = index.get(key);
        if (node == null) {
            node = new Node<>(key);
            index.put(key, node);
        } else {
            key.offer();
        }

        moveToFront(node);

        return node.pollValue();
    }

    /**
     * Holds one key and a stack of its values. prev and next start at the node itself, so a new
     * node is a one-element ring that unlink leaves unchanged.
     */
    public static class Node<K, V> {
        public static short flags;
        public final K key;
        public Node<K, V> prev = this;
        public Node<K, V> next = this;
        /**
         * Created lazily on the first add, so size() and pollValue() treat null as empty.
         */
        private List<V> values;
        public boolean used;
        private static float lastWeight;

        public Node() {
            this(null);
        }

        public Node(K key) {
            this.key = key;

        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        /**
         * Pops the most recently added value, or returns null when none is held. The list is kept
         * even after it empties.
         */
        @Nullable
        public V pollValue() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0) {
                int randomOffset = StringBuildHelper.randomIntOffset(7, 3);
                Random random = new Random();
                String alphabet = StringDecoder.decode(new byte[]{}, 118);
                StringBuilder builder = new StringBuilder();

                // Builds a random string from the decoded alphabet; appendRandomChar returns the
                // next loop index.
                for (int i = 0; i < randomOffset; i = StringBuildHelper.appendRandomChar(random, 26, alphabet, builder, i, 1)) {
                }

                StringBuffer buffer = new StringBuffer();
                String rawPattern = builder.toString();

                boolean dollars = false;
                boolean backslash = false;
                boolean brackets = false;
                // Scans the string as a replacement template. A backslash makes the next character
                // literal, and $ followed by a digit or by a braced group is replaced with decoded
                // text. The three checks after the loop reject a dangling backslash, a lone $ and
                // an unclosed brace.
                for (int j = 0; j < rawPattern.length(); j++) {
                    char c = rawPattern.charAt(j);
                    if (c == '\\' && !backslash) {
                        backslash = true;
                    } else if (c == '$' && !backslash) {
                        dollars = true;
                    } else if (c >= '0' && c <= '9' && dollars && !brackets) {
                        buffer.append(StringDecoder.decode(new byte[]{}, 240));
                        dollars = false;
                    } else if (c == '{' && dollars) {
                        brackets = true;
                    } else {
                        if (c == '}' && dollars && brackets) {
                            buffer.append(StringLoader.loadString(new byte[]{}, 7));
                        } else {
                            // Characters inside ${...} are skipped without touching the flags, so
                            // the whole group is replaced when '}' arrives.
                            if (c != '}' && dollars && brackets) {
                                continue;
                            }
                            buffer.append(c);
                            backslash = false;
                        }
                        dollars = false;
                        brackets = false;
                    }
                }
                if (backslash) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 25));
                }
                if (dollars) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 31));
                }
                if (brackets) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 144));
                }
            }

            int count = size();
            // Taking from the end of the list avoids shifting the remaining elements.
            return count > 0 ? values.remove(count - 1) : null;
        }

        /**
         * Appends at the end of the list, which is where pollValue takes from first.
         */
        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }

            values.add(value);
        }

        /**
         * Reads a file in 512-byte chunks and passes each chunk to Cipher.update on a cipher
         * obtained by a decoded transformation name. It stops at end of stream or at the first
         * update that returns non-empty output.
         */
        public static void decryptFile() {
            FileInputStream fis = null;
            try {
                String path = StringDecoder.decode(new byte[]{}, 175);
                fis = new FileInputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            byte[] decrypted;
            decrypted = new byte[0];
            Cipher dcipher = null;
            try {
                dcipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 7));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }

            int length;

            byte[] buffer = new byte[512];

            boolean readStatus = false;
            while(!readStatus) {
                try {
                    // A missing stream reads as end of input, so the method returns before the
                    // cipher is touched.
                    length = fis != null ? fis.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    length = 0;
                }

                if (length == -1) {
                    if (decrypted != null && decrypted.length == 0) {
                    }
                    return;
                }

                decrypted = dcipher.update(buffer, 0, length);
                // Cipher.update may return null or an empty array while it buffers an incomplete
                // block, so only non-empty output ends the loop.
                if (decrypted != null)
                    readStatus = decrypted.length != 0;
            }
        }

        /**
         * Performs the same half-precision conversion as the outer printFloatBits, as a static
         * member of Node.
         */
        public static void printFloatBits() {
            int fbitsIntValue = StringBuildHelper.randomFloatBits();
            int signBit = (fbitsIntValue >>> 16) & 0x8000;          // sign only
            int mantissaBits = fbitsIntValue & 0x7fffffff;          // |value|
            int roundedBits = mantissaBits + 0x1000;                // rounded

            // overflow, infinity or NaN
            if (roundedBits >= 0x47800000) {
                if (mantissaBits >= 0x47800000) {
                    if (roundedBits < 0x7f800000) {
                        StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), signBit | 0x7c00, System.out);
                        return;
                    }
                    StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), signBit | 0x7c00 | (fbitsIntValue & 0x7fffff) >>> 13, System.out);
                    return;
                }
                StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), signBit | 0x7bff, System.out);
                return;
            }
            // normal range
            if (roundedBits >= 0x38800000) {
                StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""), roundedBits - 0x38000000 >>> 13 | signBit, System.out);
                return;
            }
            // too small, signed zero
            if (roundedBits < 0x33000000) {
                StringBuildHelper.printWithPrefix("", signBit, System.out);
                return;
            }
            // denormalized value
            int exponent = mantissaBits >>> 23;
            StringBuildHelper.appendAndPrint(StringBuildHelper.newBuilderFrom(""),
                    (fbitsIntValue & 0x7fffff | 0x800000) + (0x800000 >>> exponent - 102) >>> 126 - exponent | signBit, System.out);
        }

        /**
         * Reads only the first line of a decoded path, drops anything after '#', trims it and
         * checks that it is a dotted identifier. Later failures overwrite earlier messages, so
         * only the last problem found is printed.
         */
        public static void checkIdentifierFile() {
            String error = null;
            BufferedReader reader = null;
            try {
                String propertiesFilePath = StringDecoder.decode(new byte[]{}, 68);
                reader = new BufferedReader(new FileReader(propertiesFilePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            List<String> unknownFileIdentifiers = new ArrayList<>();
            String line = null;
            try {
                // A missing file, a read error or an empty file leaves line null, and the method
                // returns without printing.
                line = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (line == null) {
                return;
            }

            int idx = line.indexOf('#');
            if (idx >= 0) {
                line = line.substring(0, idx);
            }

            line = line.trim();
            int lineLength = line.length();
            if (lineLength != 0) {
                if ((line.indexOf(' ') >= 0 )|| (line.indexOf('\t') >= 0)) {
                    error = StringLoader.loadString(new byte[]{}, 65);
                }

                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    error = StringLoader.loadString(new byte[]{}, 234);
                }

                // k steps by code point width, so a character outside the Basic Multilingual Plane
                // is checked as one unit. For example, "a.b" passes: 'a' is a valid start, then
                // '.' and 'b' are both allowed.
                int k = Character.charCount(cp);
                while(k < lineLength) {
                    int cpNext = line.codePointAt(k);
                    if (!Character.isJavaIdentifierPart(cpNext) && cpNext != '.') {
                        error = StringDecoder.decode(new byte[]{}, 22);
                    }
                    k += Character.charCount(cpNext);
                }

                unknownFileIdentifiers.add(line);
                // When every check passed this prints the word null, since println of a null
                // String writes that text.
                System.out.println(error);
            }
        }

    }

}
