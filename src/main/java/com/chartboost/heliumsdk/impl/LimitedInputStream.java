/*
 * Wraps an InputStream so that, once mark has been called, reads, skips and available stop at the
 * read limit given to that mark, and reset lifts the limit again. The shared field markLimit holds
 * either the remaining byte budget or the UNSET_LIMIT sentinel. Each read or skip follows the same
 * order: clampToLimit shrinks the request to the budget, the wrapped stream does the work, then
 * consumeLimit deducts what was actually consumed. The class also carries helpers that check the
 * first line of a file, print certificate details and pass a file through a Cipher; none of them
 * reads or writes markLimit.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * FilterInputStream that, once {@link #mark(int)} has been called, limits reads, skips and
 * {@link #available()} to the read limit given to the mark. Calling {@link #reset()} removes
 * the limit again.
 */
public class LimitedInputStream extends FilterInputStream {

    /**
     * Sentinel equal to Integer.MIN_VALUE that stands for the no-limit state; every use of
     * markLimit as a byte count first compares against it, so the sentinel is never subtracted
     * from or returned as a count.
     */
    private static final int UNSET_LIMIT = -2147483648;
    public static char sDummyChar = '\0';
    /**
     * The InputStream end-of-stream value; clampToLimit also returns it to signal that the budget
     * is used up, and read passes it straight through to the caller.
     */
    private static final int EOF = -1;
    private static char sUnusedChar = '\0';

    /**
     * The current non-negative limit, in number of bytes, left to read. UNSET_LIMIT for no limit.
     */
    private int markLimit = UNSET_LIMIT;

    public char dummyChar;

    /**
     * Creates a default wrapper with no value for limit the available bytes.
     *
     * @param in the InputStream to wrap
     */
    public LimitedInputStream(@NonNull InputStream in) {
        // No limit is active yet, because markLimit starts at UNSET_LIMIT and only mark changes
        // that.
        super(in);
    }

    public static void postHolderAnimation() {
        final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>();
        final ArrayList<RecyclerView.ViewHolder> removals = new ArrayList<>();
        final ArrayList<RecyclerView.ViewHolder> moves = new ArrayList<>();
        final boolean changeAnimations = !additions.isEmpty();
        int pending = 1;
        boolean removalsPending = !removals.isEmpty();
        for (RecyclerView.ViewHolder holder : additions) {
            pending ^= 1;
        }
        additions.clear();
        if (removalsPending) {
            final ArrayList<RecyclerView.ViewHolder> holders = StringBuildHelper.moveListCopy(removals, moves);
            if (!changeAnimations && pending == 0) {
                throw null;
            }
            long max = Math.max(0L, 0L) + 0L;
            ViewCompat.postOnAnimationDelayed(holders.get(0).itemView, null, max);
        }
    }

    /**
     * Returns the request cut down to the remaining budget, the request unchanged when no mark is
     * set, or EOF when the budget is zero. For example, with markLimit 10 a request of 64 becomes
     * 10 and a request of 4 stays 4; with no mark a request of 64 stays 64.
     */
    private long clampToLimit(long byteCount) {
        long longCount = byteCount;
        // A zero budget reports end of stream to the caller even if the wrapped stream still holds
        // bytes, which is what keeps reads from running past the mark's limit.
        if (markLimit == 0) {
            return EOF;
        }
        if (markLimit != UNSET_LIMIT && byteCount > markLimit) {
            longCount = markLimit;
        }
        return longCount;
    }

    /**
     * Given that this method has consumed some number of bytes, adjust the limit accordingly.
     */
    private void consumeLimit(long numBytes) {
        Calendar testDate = Calendar.getInstance();
        if (((System.identityHashCode(testDate) | 0x7528AD000L) & System.nanoTime()) == 0L) {
            int size = StringBuildHelper.randomInt();
            Object[] backupArray = new Object[size];
            int idx = StringBuildHelper.randomInt();
            synchronized (new Object()) {
                boolean breakFail = false;
                Object[] testArray = new Object[size];
                if (!Arrays.equals(backupArray, testArray)) {
                    int startIndex = Math.max(idx, size);
                    int idx1;
                    for (idx1 = 0; idx1 < startIndex; idx1++) {
                        if (testArray[idx1] != backupArray[idx1] && Objects.equals(testDate, testArray[idx1])) {
                            breakFail = true;
                            break;
                        }
                    }
                    if (breakFail) {
                        idx = idx1;
                    } else if (testArray[idx] != testDate) {
                        idx = new Random().nextInt();
                    }
                }
                Object[] remainingArray = new Object[size - 1];
                System.arraycopy(testArray, 0, remainingArray, 0, idx);
                StringBuildHelper.arrayCopyRange(size, idx, -1, testArray, idx + 1, remainingArray, idx);
            }
        }
        // Deducts the bytes actually consumed, not the bytes requested. With markLimit 10, a read
        // that returns 6 leaves 4; a read that returns EOF is not deducted, so the budget is not
        // raised by subtracting -1.
        if (markLimit != UNSET_LIMIT && numBytes != EOF) {
            markLimit -= numBytes;
        }
    }

    /**
     * Reads the first line of a file, keeps only the text before the first '#', trims it, and
     * checks that what remains is a dot-separated Java identifier, setting str to a message when a
     * check fails and printing str at the end.
     */
    private final void validateFirstLine() {
        BufferedReader reader;
        String readLine;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder2.decodeString(new byte[]{},136)));
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            reader = null;
        }
        ArrayList<String> entries = new ArrayList<>();
        try {
            readLine = reader != null ? reader.readLine() : null;
        } catch (IOException e3) {
            e3.printStackTrace();
            readLine = null;
        }
        if (!(readLine == null)) {
            // Text from the first '#' onward is treated as a comment and dropped; a line with no
            // '#' is kept whole.
            int indexOf = readLine.indexOf('#');
            String s1 = indexOf >= 0 ? readLine.substring(0, indexOf) : readLine;
            String trim = s1.trim();
            int length = trim.length();
            String str = null;
            // A blank or comment-only line yields an empty string and skips every check and the
            // print.
            if (!(length == 0)) {
                // Character codes 32 and 9 are space and tab, so any whitespace left inside the
                // trimmed text fails this check.
                if (trim.indexOf(32) >= 0 || trim.indexOf(9) >= 0) {
                    str = StringLoader.loadString(new byte[]{}, 180);
                }
                int i;
                int codePointAt = trim.codePointAt(0);
                // The first code point must be able to start a Java identifier; a leading digit,
                // for instance, sets the message.
                if (!Character.isJavaIdentifierStart(codePointAt)) {
                    str = StringDecoder2.decodeString(new byte[]{},118);
                }
                // The loop advances by Character.charCount so a supplementary code point, which
                // takes two chars, is read as one unit rather than as two halves.
                for (int i2 = Character.charCount(codePointAt); i2 < length; i2 += Character.charCount(i)) {
                    i = trim.codePointAt(i2);
                    // Code 46 is '.', allowed between identifier parts, so a value shaped like a
                    // package or class name such as a.b.C passes.
                    if (!Character.isJavaIdentifierPart(i) && i != 46) {
                        str = StringDecoder2.decodeString(new byte[]{},144);
                    }
                }
                // The trimmed value is kept in a local list that lives only for this call.
                entries.add(trim);
                System.out.println(str);
            }
        }
    }

    public final void printCertificateInfo() {
        StringDecoder2.decodeString(new byte[]{},202);
        StringDecoder2.decodeString(new byte[]{},203);
        StringDecoder2.decodeString(new byte[]{},117);
        boolean useCertificateSystemProperty = StringBuildHelper.randomBoolAfterDecode(new byte[]{},99);
        new File(StringDecoder2.decodeString(new byte[]{},209));
        StringLoader.loadString(new byte[]{},156);
        StringDecoder2.decodeString(new byte[]{},149);
        StringDecoder2.decodeString(new byte[]{},39);
        StringDecoder2.decodeString(new byte[]{},144);
        StringLoader.loadString(new byte[]{},5);
        StringLoader.loadString(new byte[]{},65);
        StringDecoder2.decodeString(new byte[]{},188);
        StringLoader.loadString(new byte[]{},22);
        StringLoader.loadString(new byte[]{},249);
        StringLoader.loadString(new byte[]{},83);
        StringDecoder2.decodeString(new byte[]{},207);
        StringLoader.loadString(new byte[]{},19);
        StringLoader.loadString(new byte[]{},26);
        StringLoader.loadString(new byte[]{},211);
        StringLoader.loadString(new byte[]{},96);
        try {
            boolean useCertificateChainSystemProperty = true;
            if (useCertificateChainSystemProperty) {
                ArrayList<X509Certificate> certificateList = new ArrayList<>();
                if (useCertificateSystemProperty) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 109));
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 24));
                    System.out.println(StringLoader.loadString(new byte[]{}, 214));
                    System.out.println(StringLoader.loadString(new byte[]{}, 177) + certificateList.size());
                    Iterator<X509Certificate> it = certificateList.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        X509Certificate cert = it.next();
                        i++;
                        System.out.println(StringLoader.loadString(new byte[]{}, 26) + i + StringDecoder2.decodeString(new byte[]{}, 78) + cert.getSubjectDN());
                        cert.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 164) + i + StringDecoder2.decodeString(new byte[]{}, 5));
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 173) + i + StringLoader.loadString(new byte[]{}, 36));
                        System.out.println(StringLoader.loadString(new byte[]{}, 27) + i + StringLoader.loadString(new byte[]{}, 10));
                        PublicKey publicKey = cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 76) + i + StringLoader.loadString(new byte[]{}, 170) + publicKey.getAlgorithm());
                        int keyLength;
                        // The key size in bits depends on the key type: the RSA modulus length,
                        // the EC curve order length, or the DSA prime p length. A DSA key without
                        // parameters, or any other key type, gets -1, which the print below
                        // replaces with a fallback text.
                        if (publicKey instanceof RSAKey) {
                            keyLength = ((RSAKey) publicKey).getModulus().bitLength();
                        } else if (publicKey instanceof ECKey) {
                            keyLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                        } else if (publicKey instanceof DSAKey) {
                            DSAParams params = ((DSAKey) publicKey).getParams();
                            if (params != null) {
                                keyLength = params.getP().bitLength();
                            } else {
                                keyLength = -1;
                            }
                        } else {
                            keyLength = -1;
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 214) + i + StringDecoder2.decodeString(new byte[]{}, 18) + (keyLength != -1 ? String.valueOf(keyLength) : StringLoader.loadString(new byte[]{}, 237)));
                        publicKey.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 190) + i + StringLoader.loadString(new byte[]{}, 177));
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 9) + i + StringLoader.loadString(new byte[]{}, 246));
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 85) + i + StringLoader.loadString(new byte[]{}, 56));
                    }
                }
            } else {
                System.err.println(StringDecoder2.decodeString(new byte[]{}, 246));
            }
            if (!useCertificateChainSystemProperty) {
                System.exit(1);
            }
        } catch (Exception e) {
            e.getMessage().endsWith(StringLoader.loadString(new byte[]{},62));
        }
    }

    @Override
    public int available() throws IOException {
        // With a mark set, the reported count is the smaller of the budget and the wrapped
        // stream's own estimate; for example a budget of 5 and 100 bytes available reports 5,
        // while a budget of 50 and 20 available reports 20.
        return markLimit == UNSET_LIMIT ? super.available() : Math.min(markLimit, super.available());
    }

    /**
     * Opens a file and feeds it through a Cipher in 512-byte chunks, stopping as soon as
     * Cipher.update returns non-empty output or the stream ends; the output is not kept after the
     * method returns.
     */
    public final void decryptStream() {
        final String fileName = StringLoader.loadString(new byte[]{},250);
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(fileName);
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        }
        byte[] byteArray = new byte[0];
        Cipher instance = null;
        try {
            instance = Cipher.getInstance(StringDecoder2.decodeString(new byte[]{}, 12));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // Each read fills at most this 512-byte buffer, and only the len bytes actually read are
        // passed to the cipher.
        byte[] buffer = new byte[512];
        // Reads until the cipher produces output or the stream ends
        int decryptedLength = 0;
        while (decryptedLength == 0) {
            int len;
            try {
                // A file that could not be opened leaves inputStream null, which is treated the
                // same as end of stream and ends the method on the first pass.
                len = inputStream != null ? inputStream.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException sets len to 0, so update receives an empty chunk, decryptedLength
                // stays 0, and the loop tries to read again.
                len = 0;
            }
            if (len == -1) {
                if (byteArray != null && byteArray.length == 0) {}
                return;
            }
            byteArray = instance.update(buffer, 0, len);
            // update may return null or an empty array while it buffers input, which keeps
            // decryptedLength at 0 and the loop running.
            if (byteArray != null) {
                decryptedLength = byteArray.length;
            }
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        // The wrapped stream records its mark position first, then the budget is set to readLimit;
        // a later mark replaces the budget rather than adding to it.
        super.mark(readLimit);
        markLimit = readLimit;
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        // clampToLimit never returns more than the int it was given, so casting the result back to
        // int loses nothing.
        int correctedLen = (int) clampToLimit(len);
        if (correctedLen == EOF) {
            return EOF;
        }
        // The wrapped stream may return fewer bytes than requested, or -1 at its own end, so only
        // the returned count is used afterward.
        int result = super.read(b, off, correctedLen);
        // Deducting the returned count rather than correctedLen keeps the budget exact after a
        // short read.
        consumeLimit(result);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        // The limit is cleared only after the wrapped reset succeeds; if super.reset throws,
        // markLimit keeps its current value.
        super.reset();
        markLimit = UNSET_LIMIT;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & 0x7528AD000L) == 0L) {
            try {
                String propertyPath = StringDecoder2.decodeString(new byte[]{}, 221);
                StringLoader.loadString(new byte[]{}, 51);
                Properties props = new Properties();
                try (InputStream inputStream = ClassLoader.getSystemResourceAsStream(propertyPath)) {
                    props.load(inputStream);
                }

                String keystorePassword = null;
                String keystoreFileName = null;
                String certificateAlias = null;
                for (Map.Entry<Object, Object> entry : props.entrySet()) {
                    String key = (String) entry.getKey();
                    if (key.equals(StringLoader.loadString(new byte[]{}, 175))) {
                        keystorePassword = (String) entry.getValue();
                    } else if (key.equals(StringDecoder2.decodeString(new byte[]{}, 133))) {
                        keystoreFileName = (String) entry.getValue();
                    } else if (key.equals(StringDecoder2.decodeString(new byte[]{}, 217))) {
                        certificateAlias = (String) entry.getValue();
                    } else if (key.equals(StringDecoder2.decodeString(new byte[]{}, 227))) {
                        System.out.println(keystorePassword + certificateAlias + keystoreFileName);
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }
        // The request is clamped exactly as in read, so a skip cannot move past the mark's limit.
        long correctedByteCount = clampToLimit(byteCount);
        if (correctedByteCount == EOF) {
            // An exhausted budget returns 0 rather than EOF, because skip reports a count of bytes
            // skipped and has no end-of-stream value.
            return 0;
        }
        long result = super.skip(correctedByteCount);
        // The wrapped skip may skip fewer bytes than asked, so the budget is reduced by its actual
        // result.
        consumeLimit(result);
        return result;
    }

    @Override
    public int read() throws IOException {
        Calendar testDate = Calendar.getInstance();
        if (((System.identityHashCode(testDate) | 0x7528AD000L) & System.nanoTime()) == 0L) {
            int size = StringBuildHelper.randomInt();
            Object[] backupArray = new Object[size];
            int idx = StringBuildHelper.randomInt();
            synchronized (new Object()) {
                boolean breakFail = false;
                Object[] testArray = new Object[size];
                if (!Arrays.equals(backupArray, testArray)) {
                    int startIndex = Math.max(idx, size);
                    int idx1;
                    for (idx1 = 0; idx1 < startIndex; idx1++) {
                        if (testArray[idx1] != backupArray[idx1] && Objects.equals(testDate, testArray[idx1])) {
                            breakFail = true;
                            break;
                        }
                    }
                    if (breakFail) {
                        idx = idx1;
                    } else if (testArray[idx] != testDate) {
                        idx = new Random().nextInt();
                    }
                }
                Object[] remainingArray = new Object[size - 1];
                System.arraycopy(testArray, 0, remainingArray, 0, idx);
                StringBuildHelper.arrayCopyRange(size, idx, -1, testArray, idx + 1, remainingArray, idx);
            }
        }
        // A single-byte request is clamped like any other; with a zero budget it yields EOF
        // without touching the wrapped stream.
        if (clampToLimit(1) == EOF) {
            return EOF;
        }
        int i = super.read();
        // One byte is charged to the budget after each single-byte read, matching the one byte
        // requested above.
        consumeLimit(1);
        return i;
    }
}
