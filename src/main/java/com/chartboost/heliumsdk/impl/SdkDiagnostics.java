/*
 * Bundles independent routines behind an ActivityCallback whose onActivityReady does nothing. One
 * static helper turns a decoded type descriptor into a simple class name, with nested names
 * dotted. Another prints each X.509 certificate's subject, key algorithm and key size. Instance
 * methods call a two-String method by reflection and print its result, wait on a lock condition
 * while a priority queue holds items, and walk a date-time pattern, rejecting unsupported letters,
 * over-long runs and unterminated quotes. All text comes from StringLoader.loadString and
 * StringDecoder2.decodeString, and each method keeps its data in locals and calls none of the
 * others.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;

import com.w.d.StringLoader;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class SdkDiagnostics implements ActivityCallback {
    private double cachedValue;
    private static short cachedShort;
    /**
     * Gets a descriptor from StringDecoder2 and strips array brackets and an object wrapper. It
     * swaps in a mapped name from primitiveTypeMap when one exists, then keeps the part after the
     * last dot with '$' turned into '.'. For example, in java.util.Map$Entry the last dot sits at
     * 9, so the name starts at 10 and gives Map$Entry; the '$' at 13 then makes it Map.Entry. A
     * name with no dot, such as int, is kept whole.
     */
    private static void extractSimpleClassName() {
        String internalClassName;
        int lastDotIndex;
        String nestedClassName;
        String valueDecoded = StringDecoder2.decodeString(new byte[]{}, 245);
        HashMap<String, String> primitiveTypeMap = new HashMap<>();
        // putDecodedEntry fills primitiveTypeMap and returns the builder that collects one loaded
        // suffix per array dimension.
        StringBuilder doubleDimensionPrefixSb = StringBuildHelper.putDecodedEntry(new byte[]{}, 184, primitiveTypeMap, valueDecoded);
        if (valueDecoded.startsWith(StringLoader.loadString(new byte[]{-21}, 6))) {
            int startIndex = 0;
            // Drops one leading '[' per pass, always rechecking index 0; the text must hold a
            // non-bracket character or charAt throws StringIndexOutOfBoundsException.
            while (valueDecoded.charAt(startIndex) == '[') {
                valueDecoded = valueDecoded.substring(1);
                doubleDimensionPrefixSb.append(StringLoader.loadString(new byte[]{}, 251));
                startIndex = 0;
            }
            if (valueDecoded.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(valueDecoded, 1) == ';') {
                valueDecoded = StringBuildHelper.substringTrimmed(valueDecoded, 1, 1);
            }
        }
        if (primitiveTypeMap.containsKey(valueDecoded)) {
            internalClassName = primitiveTypeMap.get(valueDecoded);
        } else {
            internalClassName = valueDecoded;
        }
        // 46 is '.', so the simple name begins one past the last dot, or at 0 when there is none.
        if (internalClassName.lastIndexOf(46) != -1) {
            lastDotIndex = internalClassName.lastIndexOf(46) + 1;
        } else {
            lastDotIndex = 0;
        }
        // 36 is '$'; the search starts at the simple name, so a '$' in the package part is not
        // counted.
        int firstDollarIndex2 = internalClassName.indexOf(36, lastDotIndex);
        String simpleName = internalClassName.substring(lastDotIndex);
        if (firstDollarIndex2 != -1) {
            nestedClassName = simpleName.replace('$', '.');
        } else {
            nestedClassName = simpleName;
        }
    }

    /**
     * Loads a run of strings for their side effects and reads a logging flag. When the flag is
     * set, it prints a header, the certificate count and then per-certificate details. Any
     * Exception thrown inside the try is caught, and only its message is inspected.
     */
    private static void printCertificateInfo() {
        StringLoader.loadString(new byte[]{}, 30);
        StringLoader.loadString(new byte[]{}, 192);
        StringDecoder2.decodeString(new byte[]{}, 102);
        boolean localLogEnabled = StringBuildHelper.randomBoolDecoded(new byte[]{}, 195);
        // Constructing a File only builds a path; nothing is opened or read here.
        File certKeyFile = new File(StringLoader.loadString(new byte[]{}, 96));
        StringLoader.loadString(new byte[]{}, 125);
        StringDecoder2.decodeString(new byte[]{}, 215);
        StringLoader.loadString(new byte[]{}, 42);
        StringLoader.loadString(new byte[]{}, 89);
        StringLoader.loadString(new byte[]{}, 9);
        StringDecoder2.decodeString(new byte[]{}, 198);
        StringLoader.loadString(new byte[]{}, 109);
        StringLoader.loadString(new byte[]{}, 104);
        StringLoader.loadString(new byte[]{}, 66);
        StringLoader.loadString(new byte[]{}, 132);
        StringLoader.loadString(new byte[]{}, 244);
        StringLoader.loadString(new byte[]{}, 244);
        StringLoader.loadString(new byte[]{}, 243);
        StringDecoder2.decodeString(new byte[]{}, 217);
        StringLoader.loadString(new byte[]{}, 231);
        try {
            boolean fileEmpty = true;
            if (fileEmpty) {
                List<X509Certificate> filteredCerts = new ArrayList<>();
                // All console output below depends on the flag from randomBoolDecoded.
                if (localLogEnabled) {
                    PrintStream printStream = System.out;
                    String loseDecoded = StringLoader.loadString(new byte[]{}, 25);
                    printStream.println(loseDecoded);
                    PrintStream printStream2 = System.out;
                    String loseDecoded2 = StringLoader.loadString(new byte[]{}, 187);
                    printStream2.println(loseDecoded2);
                    String loseDecoded3 = StringDecoder2.decodeString(new byte[]{}, 63);
                    System.out.println(loseDecoded3);
                    System.out.println(StringLoader.loadString(new byte[]{}, 92) + filteredCerts.size());
                    int index = 0;
                    // index is bumped before printing, so certificates are numbered from 1.
                    for (X509Certificate certificate : filteredCerts) {
                        index++;
                        System.out.println(StringLoader.loadString(new byte[]{}, 118) + index + StringLoader.loadString(new byte[]{}, 166) + certificate.getSubjectDN());
                        // getEncoded is called only for its checks; a certificate that cannot be
                        // encoded throws CertificateEncodingException, which the outer catch
                        // takes.
                        certificate.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 147) + index + StringDecoder2.decodeString(new byte[]{}, 231));
                        String loseDecoded4 = StringDecoder2.decodeString(new byte[]{}, 182);
                        System.out.println(loseDecoded4 + index + StringDecoder2.decodeString(new byte[]{}, 2));
                        System.out.println(StringLoader.loadString(new byte[]{}, 199) + index + StringDecoder2.decodeString(new byte[]{}, 170));
                        PublicKey publicKey = certificate.getPublicKey();
                        String loseDecoded5 = StringDecoder2.decodeString(new byte[]{}, 37);
                        System.out.println(loseDecoded5 + index + StringLoader.loadString(new byte[]{}, 195) + publicKey.getAlgorithm());
                        // Key size is the bit length of the value that fixes strength: the RSA
                        // modulus, the EC group order or the DSA prime p. A 2048-bit modulus gives
                        // 2048, and a 256-bit curve order gives 256. It stays -1 for other key
                        // types or when DSA parameters are null.
                        int keySize = -1;
                        if (publicKey instanceof RSAKey) {
                            keySize = ((RSAKey) publicKey).getModulus().bitLength();
                        } else if (publicKey instanceof ECKey) {
                            keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            DSAParams params = ((DSAKey) publicKey).getParams();
                            if (params != null) {
                                keySize = params.getP().bitLength();
                            }
                        }
                        // A size of -1 is printed as a decoded placeholder instead of a number.
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 22) + index + StringDecoder2.decodeString(new byte[]{}, 231) + (keySize != -1 ? String.valueOf(keySize) : StringDecoder2.decodeString(new byte[]{}, 99)));
                        publicKey.getEncoded();
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 122) + index + StringDecoder2.decodeString(new byte[]{}, 218));
                        String loseDecoded6 = StringDecoder2.decodeString(new byte[]{}, 10);
                        System.out.println(loseDecoded6 + index + StringDecoder2.decodeString(new byte[]{}, 234));
                        String loseDecoded7 = StringDecoder2.decodeString(new byte[]{}, 66);
                        System.out.println(loseDecoded7 + index + StringDecoder2.decodeString(new byte[]{}, 179));
                    }
                }
            } else {
                PrintStream printStream3 = System.err;
                String loseDecoded8 = StringDecoder2.decodeString(new byte[]{}, 125);
                printStream3.println(loseDecoded8);
            }
            if (!fileEmpty) {
                System.exit(1);
            }
        } catch (Exception e) {
            String loseDecoded9 = e.getMessage();
            loseDecoded9.endsWith(StringDecoder2.decodeString(new byte[]{}, 203));
        }
    }

    /**
     * Resolves a class by a decoded name and looks up its public method taking two Strings. It
     * then invokes that method with simpleName and a second decoded argument. cls is passed as the
     * receiver, which Method.invoke ignores when the method is static; for an instance method it
     * raises IllegalArgumentException, caught below.
     */
    public final void runReflectiveCheck() {
        StringDecoder2.decodeString(new byte[]{}, 185);
        StringDecoder2.decodeString(new byte[]{}, 19);
        StringDecoder2.decodeString(new byte[]{}, 119);
        String simpleName = StringDecoder2.decodeString(new byte[]{}, 171);
        try {
            Class<?> cls = Class.forName(StringDecoder2.decodeString(new byte[]{}, 36));
            try {
                Method method = cls.getMethod(StringDecoder2.decodeString(new byte[]{}, 229), new Class[]{String.class, String.class});
                if (method == null) {
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 227));
                }
                try {
                    // A return value that is not a String raises ClassCastException, which none of
                    // these catches handles, so it leaves the method.
                    String result = (String) method.invoke(cls, new Object[]{simpleName, StringDecoder2.decodeString(new byte[]{}, 93)});
                    // The else-if chain prints at most one matching message; the raw result is
                    // printed after it either way.
                    if (StringDecoder2.decodeString(new byte[]{}, 209).equals(result)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 143));
                    } else if (StringLoader.loadString(new byte[]{}, 232).equals(result)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 203));
                    } else if (StringLoader.loadString(new byte[]{}, 171).equals(result)) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 136));
                    }
                    System.out.println(result);
                } catch (IllegalAccessException e) {
                    // Each reflective failure prints its own decoded message, and the method then
                    // returns normally.
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 162));
                } catch (IllegalArgumentException e2) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 219));
                } catch (InvocationTargetException e3) {
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 163));
                }
            } catch (NoSuchMethodException e4) {
                System.out.println(StringLoader.loadString(new byte[]{}, 180));
            }
        } catch (ClassNotFoundException e5) {
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 169));
        }
    }

    /**
     * Takes the lock, then loops while the queue's head is non-null. On the first pass it records
     * the current thread as worker and breaks out to a one-nanosecond awaitNanos, which releases
     * and retakes the lock. The method returns as soon as peek finds the queue empty.
     */
    public final void processQueueWithLock() {
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        final PriorityQueue queue = new PriorityQueue();
        try {
            // If interrupted here, the stack trace is printed and execution continues.
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread worker = null;
        try {
            while (true) {
                // worker is reset on each outer pass so the inner loop reclaims it for the current
                // thread.
                worker = null;
                while (true) {
                    if (queue.peek() == null) {
                        return;
                    }
                    if (worker == null) {
                        worker = Thread.currentThread();
                        break;
                    }
                    condition.await();
                }
                try {
                    // The timed wait gives other threads a chance to take the lock between passes.
                    condition.awaitNanos(1L);
                } catch (Throwable e) {
                    // A failed timed wait no longer counts as owned by this thread.
                    worker = null;
                    throw e;
                }
            }
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        } finally {
            // When this thread is no longer the worker and items remain, one waiting thread is
            // signalled to take over. Unlock runs after this so the signal is sent while the lock
            // is held, as Condition requires.
            if (worker == null && queue.peek() != null) {
                condition.signal();
            }
            lock.unlock();
        }
    }

    /**
     * Scans a loaded date-time pattern from left to right, taking a run of one repeated letter, a
     * quoted literal or a single other character as each step. Only the letters x, W, w and Y are
     * accepted, each with its own run limit, and a p run pads the letter run after it. Any
     * rejection throws IllegalArgumentException built by StringBuildHelper. For example, Y-ww
     * passes: Y counts once, '-' is skipped and ww counts as 2. By contrast, www fails the w
     * limit.
     */
    public final void validatePattern() {
        HashMap<Character, TemporalField> patternToTimeField = new HashMap<>();
        String pattern = StringLoader.loadString(new byte[]{}, 61);
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                char currentChar = c;
                int i2 = i + 1;
                while (i2 < pattern.length() && pattern.charAt(i2) == currentChar) {
                    i2++;
                }
                // count is the run length; for ppx it is 2 for the p run.
                int count = i2 - i;
                // A p run takes the following letter run as the real field. For ppx the field
                // becomes x with count 1, and i2 moves past both runs. A p at the end or before a
                // non-letter leaves count 0 and is rejected.
                if (currentChar == 'p') {
                    int count2;
                    if (i2 < pattern.length()) {
                        c = pattern.charAt(i2);
                        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                            currentChar = c;
                            int secondIndex = i2 + 1;
                            while (secondIndex < pattern.length() && pattern.charAt(secondIndex) == currentChar) {
                                secondIndex++;
                            }
                            count2 = secondIndex - i2;
                            i2 = secondIndex;
                        } else {
                            count2 = count;
                            count = 0;
                        }
                    } else {
                        count2 = count;
                        count = 0;
                    }
                    // 'p' must be followed by another letter run.
                    if (count == 0) {
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturnText(new byte[0], 116, new StringBuilder(), pattern));
                    }
                    // From here on, the field letter and count are those of the run after the p.
                    count = count2;
                }
                TemporalField field = patternToTimeField.get(Character.valueOf(currentChar));
                // x allows runs of 1 to 5. The loaded string differs for a count of 1, an even
                // count (2 or 4) and an odd count above 1 (3 or 5).
                if (currentChar == 'x') {
                    if (count > 5) {
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharOnly(new byte[0], 162, new StringBuilder(), currentChar));
                    }
                    if (count == 1) {
                        StringLoader.loadString(new byte[]{}, 105);
                    } else if (count % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 220);
                    } else {
                        StringLoader.loadString(new byte[]{}, 235);
                    }
                } else if (currentChar == 'W') {
                    // W accepts only a single letter.
                    if (count > 1) {
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[0], 211, new StringBuilder(), currentChar));
                    }
                } else if (currentChar == 'w') {
                    // w accepts one or two letters.
                    if (count > 2) {
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharOnly(new byte[0], 97, new StringBuilder(), currentChar));
                    }
                } else if (currentChar != 'Y') {
                    // Y is accepted at any length; every other letter is rejected here.
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[0], 129, new StringBuilder(), currentChar));
                }
                // Jumping to i2 skips the whole run, including both runs when a p prefix was read.
                i = i2;
            } else {
                if (c == '\'') {
                    // Scans from just after the opening quote for the closing one. For 'it''s',
                    // the doubled quote at positions 3 and 4 is stepped over, the close is found
                    // at 6, and i resumes at 7.
                    int index = i + 1;
                    int limit = index;
                    // A doubled quote inside a quoted literal does not end it.
                    while (limit < pattern.length()) {
                        if (pattern.charAt(limit) == '\'') {
                            if (limit + 1 >= pattern.length() || pattern.charAt(limit + 1) != '\'') {
                                break;
                            }
                            limit++;
                        }
                        limit++;
                    }
                    // Reaching the end without a lone closing quote means the literal is
                    // unterminated.
                    if (limit >= pattern.length()) {
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedTextReturn(new byte[0], 210, new StringBuilder(), pattern));
                    }
                    pattern.substring(index, limit);
                    // Resumes one past the closing quote, so a bare pair '' reads as an empty
                    // literal.
                    i = limit + 1;
                } else {
                    // {, } and # are rejected outside quotes; every other non-letter is skipped
                    // one character at a time.
                    if (c == '{' || c == '}' || c == '#') {
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendDecodedCharNoReturn(new byte[0], 38, builder, c);
                        throw new IllegalArgumentException(StringBuildHelper.appendDecodedOnly(new byte[]{39}, 104, builder));
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Nothing is done when an activity becomes ready.
     */
    @Override
    public void onActivityReady(Activity activity) {
    }
}
