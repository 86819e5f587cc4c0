/*
 * Buffers bytes bound for a target stream in a byte array borrowed from a Glide ArrayPool, and
 * hands the array back to the pool on close. Writes fill the array, and it is written to the
 * target whenever it becomes full, on flush and on close; a large write that arrives while the
 * array is empty goes straight to the target. The state shared by the write paths is the array
 * plus bufferCount, the number of pending bytes at its front. Once close has run, the array is
 * back in the pool and the stream must not be written or flushed again. Several methods first run
 * a block that executes only when a bitwise AND of clock or hash values is zero, and the class
 * also holds standalone helpers for file polling, animation posting, lock waiting, cipher reads
 * and certificate printing.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class PooledBufferOutputStream extends OutputStream {
    /**
     * Stream that receives the buffered bytes; flush and close pass through to it after the
     * pending bytes are written.
     */
    @NonNull
    private final OutputStream target;
    /**
     * Pool that supplies the array in the constructor and takes it back in release.
     */
    private ArrayPool bufferPool;
    /**
     * Pending bytes live in positions 0 to bufferCount-1; set to null by release, after which any
     * write or flush would fail on it.
     */
    private byte[] buffer;
    /**
     * Count of pending bytes, kept below buffer.length whenever a public write returns, because
     * every fill is followed by flushIfFull.
     */
    private int bufferCount;

    public static float weight;
    public static long timestamp;
    public static double scaleFactor;
    public static double sampleRate;
    public short flags;
    public short sizeHint;

    /**
     * Opens a stream on a decoded path, with a null stream left in place if the file is missing,
     * then runs a loop that returns early on a small random value or when nothing is available.
     * With total and the step both 5, peek is 5 and processed becomes 5 on the first pass, so the
     * body runs at most once.
     */
    public static void pollStreamAvailability() {
        InputStream is = null;
        try {
            is = new FileInputStream(StringDecoder.decode(new byte[]{}, 226));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        int total = 5;
        int processed = 0;
        while (total - processed > 0) {
            int peek = Math.min(total - processed, 5);
            processed += peek;
            int rand = MessageFormatter.randomInt();
            if (rand < 5) return;
            if (is != null) {
                try {
                    if (is.available() <= 0) {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both lists are created empty, so removalsPending and additionsPending are false and the
     * addition pass that posts to ViewCompat does not run.
     */
    public static void postAnimationDelayed() {
        ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
        ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
        ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsList = new ArrayList<>();

        // Pass 1: removals
        final boolean removalsPending = !pendingRemovals.isEmpty();
        final boolean additionsPending = !pendingAdditions.isEmpty();
        long t = 0;
        boolean deletionFound = true;
        // Flips deletionFound once per removal, so it ends true for an even count, zero included,
        // and false for an odd count.
        for (RecyclerView.ViewHolder holder: pendingRemovals) {
            deletionFound = !deletionFound;
        }
        pendingRemovals.clear();

        // Pass 2: additions
        if (additionsPending) {
            final ArrayList additions = MessageFormatter.takePending(pendingAdditions, additionsList);
            if (!removalsPending && !deletionFound) {
                throw null;
            }
            long removeDuration = 0;
            // The delay is clamped to be non-negative before t is added, so the value posted is at
            // least t.
            long additionDelay = Math.max(0, removeDuration);
            long totalDelay = additionDelay + t;
            ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) additions.get(0)).itemView, null, totalDelay);
        }
    }

    // Returns if the queue is empty; else waits until interrupted, taking turns as the leader thread.
    public static void awaitQueueHead() {
        // Lock, condition and queue are all local and new, so no other thread can share them and
        // the empty queue makes the first peek return null.
        ReentrantLock lock = new ReentrantLock();
        Condition available = lock.newCondition();
        PriorityQueue<Object> queue = new PriorityQueue<>();
        try {
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread leader = null;
        try {
            while (true) {
                if (queue.peek() == null) {
                    return;
                } else if (leader == null) {
                    Thread thisThread = Thread.currentThread();
                    leader = thisThread;
                    try {
                        available.awaitNanos(1L);
                    } finally {
                        if (leader == thisThread) {
                            leader = null;
                        }
                    }
                } else {
                    // Non-leader threads wait without a timeout until signalled or interrupted.
                    available.await();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // When leaving with no leader and items still queued, one waiter is woken so that it
            // can take over as leader.
            if (leader == null && queue.peek() != null) {
                available.signal();
            }
            lock.unlock();
        }
    }

    /**
     * Returns the array to the pool and clears the reference, so a second call does nothing rather
     * than putting the same array into the pool twice.
     */
    private void release() {
        if (buffer != null) {
            bufferPool.put(buffer);
            buffer = null;
        }
    }

    /**
     * Uses a 64 * 1024 = 65536 byte buffer.
     */
    public PooledBufferOutputStream(@NonNull OutputStream out, @NonNull ArrayPool pool) {
        this(out, pool, 64 * 1024);
    }

    @VisibleForTesting
    public PooledBufferOutputStream(@NonNull OutputStream out, ArrayPool pool, int bufferSize) {
        this.target = out;
        this.bufferPool = pool;
        // All later capacity checks use buffer.length rather than bufferSize, so they track the
        // array the pool actually returned.
        buffer = pool.get(bufferSize, byte[].class);
    }

    @Override
    public void flush() throws IOException {
        // The block runs only when the AND of the elapsed realtime, nanoTime and 0x7FFFFFFF is
        // zero; it builds a string from a URL and decoded text that is not used afterwards.
        if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7FFFFFFF) == 0) {
            URL u = null;
            try {
                u = new URL(com.w.d.StringLoader.loadString(new byte[]{}, 187));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            String str1 = com.w.d.StringLoader.loadString(new byte[]{}, 167).substring(4);
            String str2 = com.w.d.StringLoader.loadString(new byte[]{}, 191).substring(12);
            StringBuilder sb = new StringBuilder();
            sb.append(u.toString());
            sb.append(com.w.d.StringLoader.loadString(new byte[]{}, 168));
            sb.append(com.w.d.StringLoader.loadString(new byte[]{}, 48));
            sb.append(StringDecoder.decode(new byte[]{}, 129));
            MessageFormatter.appendDecodedByteText(new byte[]{}, 176, sb, str1);
            MessageFormatter.appendDecodedByteText(new byte[]{}, 217, sb, str2);
        }
        // Pending bytes go out before the target is flushed, so the target's flush covers them.
        flushBuffer();
        target.flush();
    }

    @Override
    public void close() throws IOException {
        String generatedLetters;
        // OR-ing in the constant sets fixed bits, so this block runs only when nanoTime has zeros
        // in all of them and in the hash bits as well.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {

            // Builds a random letter string whose length comes from randomIntOffset(7, 3), then
            // scans it for placeholder syntax.
            int seed = MessageFormatter.randomIntOffset(7, 3);
            Random random = new Random();
            String alphabet = StringDecoder.decode(new byte[] {}, 25);
            StringBuilder keyBuilder = new StringBuilder();
            int i = 0;
            while (i < seed) {
                i = MessageFormatter.appendRandomChar(random, 26, alphabet, keyBuilder, i, 1);
            }
            StringBuffer buffer = new StringBuffer();
            generatedLetters = keyBuilder.toString();
            int x = 0;
            boolean dollar = false;
            boolean bracket = false;
            int pos = 0;
            // A scan of the letters: a backslash sets x, a dollar sets dollar, a digit after a
            // dollar with no brace adds decoded text, a brace after a dollar sets bracket, and a
            // closing brace ends the placeholder. For "a$1b" it appends 'a', marks the dollar,
            // appends decoded text for '1' and then appends 'b'.
            while (pos < generatedLetters.length()) {
                char ch = generatedLetters.charAt(pos);
                if (ch == '\\' && x == 0) {
                    x = 1;
                } else if (ch == '$' && x == 0) {
                    dollar = true;
                } else if (ch >= '0' && ch <= '9' && dollar && !bracket) {
                    buffer.append(StringDecoder.decode(new byte[] {}, 80));
                    dollar = false;
                } else if (ch == '{' && dollar) {
                    bracket = true;
                } else if ((ch == '}') && (dollar) && (bracket)) {
                    buffer.append(StringDecoder.decode(new byte[] {}, 158));
                    dollar = false;
                    bracket = false;
                } else if ((ch == '}') || (!dollar) || (!bracket)) {
                    buffer.append(ch);
                    dollar = false;
                    bracket = false;
                    x = 0;
                }
                pos++;
            }
            // A trailing backslash, a dollar with nothing after it, or an unclosed brace each
            // raise IllegalArgumentException.
            if (x != 0) {
                throw new IllegalArgumentException(com.w.d.StringLoader.loadString(new byte[]{}, 17));
            }
            if (dollar) {
                throw new IllegalArgumentException(com.w.d.StringLoader.loadString(new byte[]{}, 79));
            }
            if (bracket) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 118));
            }
        }
        // The target is closed in finally even if flush throws, but release is reached only after
        // both have completed normally.
        try {
            flush();
        } finally {
            target.close();
        }
        release();
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Uses the same zero test on the hash and nanoTime as close.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {

            int maxLocales = MessageFormatter.randomInt();
            ReentrantLock locker = new ReentrantLock(true);
            Condition condition = locker.newCondition();
            locker.lock();
            try {
                if (maxLocales > 0) {
                    Object[] locales = new Object[maxLocales];
                    // For maxLocales 6, index is 4 and stopIndex is 1, so the do-while clears
                    // slots 1, 2 and 3 in a circle and stops on reaching 4.
                    int index = Math.abs(maxLocales - 2);
                    int stopIndex = Math.abs(maxLocales - 5);
                    do {
                        locales[stopIndex] = null;
                        stopIndex = (stopIndex + 1);
                        if (stopIndex == maxLocales)
                            stopIndex = 0;
                    } while (stopIndex != index);
                    // Signals at most maxLocales waiters, but the lock was created just above, so
                    // the method's own code gives it none.
                    while (maxLocales > 0 && locker.hasWaiters(condition)) {
                        condition.signal();
                        --maxLocales;
                    }
                    System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 234) + index + "0");
                }
            } finally {
                locker.unlock();
            }

        }
        // Safe to store without a check because the array is never left full between calls;
        // flushIfFull writes it out as soon as this byte fills the last slot.
        buffer[bufferCount++] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] buffer) throws IOException {
        // The block reads one line from a decoded path, removes any '#' comment, trims it, and
        // prints decoded messages when the line has spaces or tabs or characters that are not Java
        // identifier characters or dots.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 179)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> lines = new ArrayList<>();
            String thisLine = null;
            try {
                // A missing file yields an empty line, which the length check below then skips.
                thisLine = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            String line = thisLine;
            int iCommentChar = line.indexOf('#');
            if (iCommentChar >= 0) {
                line = line.substring(0, iCommentChar);
            }
            line = line.trim();
            int length = line.length();

            // Skip empty lines
            if (length != 0) {

                // Check space
                if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 186));
                }

                // Check identifier characters
                int cp = line.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    MessageFormatter.printDecodedLine(new byte[]{}, 12, sb, line, printStream);
                }
                // Advances by the code-point width, so surrogate pairs are checked as single
                // characters.
                for (int i = Character.charCount(cp); i < length; i += Character.charCount(cp)) {
                    cp = line.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        PrintStream printStream = System.out;
                        StringBuilder sb = new StringBuilder();
                        MessageFormatter.printDecodedLine(new byte[]{}, 229, sb, line, printStream);
                    }
                }
                lines.add(line);
            }
        }
        // Delegates to the ranged write over the whole array.
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(@NonNull byte[] data, int offset, int length) throws IOException {
        // Copies as much as fits, writes the array to the target when it fills, and repeats until
        // all length bytes are taken. For an 8-byte buffer holding 5 bytes, a 6-byte write copies
        // 3, writes the full 8, then copies the last 3 into the now empty array.
        int written = 0;
        do {
            int toWrite = length - written;
            int writeOffset = offset + written;
            // With nothing pending and at least a full array of data left, the data is written
            // directly, so no copy is made and byte order is kept because no older bytes remain.
            if (bufferCount == 0 && toWrite >= buffer.length) {
                target.write(data, writeOffset, toWrite);
                return;
            }
            // Copies no more than the free space, so the array can't overflow; a zero length still
            // runs the body once and copies nothing.
            toWrite = Math.min(toWrite, buffer.length - bufferCount);
            System.arraycopy(data, writeOffset, buffer, bufferCount, toWrite);
            bufferCount += toWrite;
            written += toWrite;
            flushIfFull();
        } while (written < length);
    }

    private void flushBuffer() throws IOException {
        // Same zero test and letter scan as in close, with different decoded texts.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {

            int seed = MessageFormatter.randomIntOffset(7, 3);
            Random random = new Random();
            String alphabet = StringDecoder.decode(new byte[] {}, 135);
            StringBuilder keyBuilder = new StringBuilder();
            int i = 0;
            while (i < seed) {
                i = MessageFormatter.appendRandomChar(random, 26, alphabet, keyBuilder, i, 1);
            }
            StringBuffer buffer = new StringBuffer();
            String generatedLetters = keyBuilder.toString();
            int x = 0;
            boolean dollar = false;
            boolean bracket = false;
            int pos = 0;
            while (pos < generatedLetters.length()) {
                char ch = generatedLetters.charAt(pos);
                if (ch == '\\' && x == 0) {
                    x = 1;
                } else if (ch == '$' && x == 0) {
                    dollar = true;
                } else if (ch >= '0' && ch <= '9' && dollar && !bracket) {
                    buffer.append(com.w.d.StringLoader.loadString(new byte[] {}, 83));
                    dollar = false;
                } else if (ch == '{' && dollar) {
                    bracket = true;
                } else if ((ch == '}') && (dollar) && (bracket)) {
                    buffer.append(StringDecoder.decode(new byte[] {}, 208));
                    dollar = false;
                    bracket = false;
                } else if ((ch == '}') || (!dollar) || (!bracket)) {
                    buffer.append(ch);
                    dollar = false;
                    bracket = false;
                    x = 0;
                }
                pos++;
            }
            if (x != 0) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 162));
            }
            if (dollar) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 182));
            }
            if (bracket) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 38));
            }
        }
        // Writes only when bytes are pending, so an empty flush makes no call to the target, and
        // the count is reset so the array refills from position 0.
        if (bufferCount > 0) {
            target.write(buffer, 0, bufferCount);
            bufferCount = 0;
        }
    }

    /**
     * Called after each fill so that a full array is written at once, which keeps the room that
     * write(int) relies on.
     */
    private void flushIfFull() throws IOException {
        if (bufferCount == buffer.length) {
            flushBuffer();
        }
    }

    /**
     * Opens a stream on a decoded path and gets a Cipher for a decoded transformation, then feeds
     * 512-byte chunks to update until it returns a non-empty result or the stream ends.
     */
    public final void decryptStream() {
        InputStream in = null;

        try {
            in = new FileInputStream(com.w.d.StringLoader.loadString(new byte[]{}, 193));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Cipher cipher = null;
        byte[] output = new byte[0];

        try {
            cipher = Cipher.getInstance(com.w.d.StringLoader.loadString(new byte[]{}, 219));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        byte[] src = new byte[512];
        int outputLength = 0;

        while (outputLength == 0) {
            int length;
            try {
                // A missing file leaves in as null, which is treated like end of stream and
                // returns at once.
                length = in != null ? in.read(src) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A read error is handled as a zero-byte read, so update gets no input and the
                // loop tries again.
                length = 0;
            }
            if (length == -1) {
                // End of stream
                if (output != null && output.length == 0) {
                }
                return;
            }
            output = cipher.update(src, 0, length);
            if (output != null) {
                outputLength = output.length;
            }
        }

    }

    /**
     * Computes a series of decoded strings whose results are discarded; only verifyDates, from
     * randomBoolDecoded, affects what follows.
     */
    public final void dumpCertificates() {
        com.w.d.StringLoader.loadString(new byte[]{}, 194);
        com.w.d.StringLoader.loadString(new byte[]{}, 4);
        StringDecoder.decode(new byte[]{}, 112);
        boolean verifyDates = MessageFormatter.randomBoolDecoded(new byte[]{}, 57);
        new File(StringDecoder.decode(new byte[]{}, 243));
        StringDecoder.decode(new byte[]{}, 19);
        com.w.d.StringLoader.loadString(new byte[]{}, 98);
        StringDecoder.decode(new byte[]{}, 231);
        com.w.d.StringLoader.loadString(new byte[]{}, 243);
        com.w.d.StringLoader.loadString(new byte[]{}, 46);
        com.w.d.StringLoader.loadString(new byte[]{}, 190);
        com.w.d.StringLoader.loadString(new byte[]{}, 137);
        com.w.d.StringLoader.loadString(new byte[]{}, 199);
        StringDecoder.decode(new byte[]{}, 55);
        com.w.d.StringLoader.loadString(new byte[]{}, 85);
        com.w.d.StringLoader.loadString(new byte[]{}, 1);
        StringDecoder.decode(new byte[]{}, 158);
        com.w.d.StringLoader.loadString(new byte[]{}, 60);
        StringDecoder.decode(new byte[]{}, 29);
        StringDecoder.decode(new byte[]{}, 11);

        try {
           Random random = new Random();
           boolean initialNonce = true;
           if (initialNonce) {
               // The list is created empty and nothing adds to it, so the size printed is 0 and
               // the per-certificate loop body does not run.
               ArrayList<X509Certificate> certList = new ArrayList<>();

               if (verifyDates) {
                   System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 89));
                   System.out.println(StringDecoder.decode(new byte[]{}, 237));
                   System.out.println(StringDecoder.decode(new byte[]{}, 77));
                   System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 8) + certList.size());

                   // Output all loaded certificates
                   int cIdx = 0;
                   for (X509Certificate cert : certList) {
                       ++cIdx;
                       System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 160) + cIdx + com.w.d.StringLoader.loadString(new byte[]{}, 92) + cert.getSubjectDN());
                       byte[] encoded = cert.getEncoded();
                       System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 129) + cIdx + com.w.d.StringLoader.loadString(new byte[]{}, 22));
                       System.out.println(StringDecoder.decode(new byte[]{}, 187) + cIdx + com.w.d.StringLoader.loadString(new byte[]{}, 59));
                       System.out.println(StringDecoder.decode(new byte[]{}, 126) + cIdx + StringDecoder.decode(new byte[]{}, 198));
                       PublicKey publicKey = cert.getPublicKey();
                       System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 13) + cIdx + com.w.d.StringLoader.loadString(new byte[]{}, 239) + publicKey.getAlgorithm());

                       // Key size is taken as the RSA modulus bits, the EC group order bits or the
                       // DSA prime p bits; any other key type, or DSA without parameters, stays -1
                       // and a decoded text is printed in its place.
                       int keySize = -1;
                       if (publicKey instanceof RSAKey) {
                           keySize = ((RSAKey) publicKey).getModulus().bitLength();
                       } else if (publicKey instanceof ECKey) {
                           ECParameterSpec ecParams = ((ECKey) publicKey).getParams();
                           keySize = ecParams.getOrder().bitLength();
                       }  else if (publicKey instanceof DSAKey) {
                           DSAParams dsaParams = ((DSAKey) publicKey).getParams();
                           keySize = dsaParams != null ? dsaParams.getP().bitLength() : -1;
                       }
                       System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 193) + cIdx + StringDecoder.decode(new byte[]{}, 13) +
                               ((keySize != -1) ? keySize : com.w.d.StringLoader.loadString(new byte[]{}, 182)));
                       byte[] publicKeyBytes = publicKey.getEncoded();
                       System.out.println(StringDecoder.decode(new byte[]{}, 89) + cIdx + StringDecoder.decode(new byte[]{}, 196));
                       System.out.println(StringDecoder.decode(new byte[]{}, 194) + cIdx + com.w.d.StringLoader.loadString(new byte[]{}, 100));
                       System.out.println(com.w.d.StringLoader.loadString(new byte[]{}, 54) + cIdx + com.w.d.StringLoader.loadString(new byte[]{}, 147));
                   }
               }
           }else {
               System.err.println(StringDecoder.decode(new byte[]{}, 94));
           }
           // initialNonce is set to true above, so neither the error print nor the exit runs.
           if (!initialNonce) System.exit(1);
        } catch (Exception e) {
            // Any exception is caught here; its message is only tested with endsWith and the
            // result is not used.
            e.getMessage().endsWith(com.w.d.StringLoader.loadString(new byte[]{}, 98));
        }
    }

}
