/*
 * Creates the Drawable transition for each loaded resource: results served from the memory cache
 * get ReflectiveHelper.getInstance(), and every other source gets one CrossFadeTransition built
 * from the duration and cross-fade flag and kept for reuse. Builder collects those two values,
 * with a default duration, and build() hands them to the constructor. The remaining methods stream
 * a file through a Cipher, print details of X509 certificates, pair ViewHolder lists and pack
 * bytes into an array. Their results are not passed to build or to the transition.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * duration and isCrossFade are set once in the constructor and are the only inputs to the
 * CrossFadeTransition this factory creates.
 */
public class TransitionOptions implements TranscoderFactory<Drawable> {
    private final boolean isCrossFade;
    private final int duration;

    /**
     * Stays null until the first non-memory-cache build, then holds the single instance every
     * later call returns.
     */
    private CrossFadeTransition crossFadeTransition;
    private int state;
    private char separator;
    public char symbol;
    private byte mode;
    public double ratio;

    public TransitionOptions(int duration, boolean isCrossFade) {
        this.duration = duration;
        this.isCrossFade = isCrossFade;
    }

    /**
     * Creates the transition on first use and returns the same object afterwards, so all
     * non-cached loads through these options share one transition.
     */
    private AnimationLoader<Drawable> getCrossFadeTransition() {
        if (crossFadeTransition == null) {
            crossFadeTransition = new CrossFadeTransition(duration, isCrossFade);
        }
        return crossFadeTransition;
    }

    /**
     * Reads the file named by StringDecoder2.decodeString in 512-byte chunks and feeds each chunk
     * to cipher.update, stopping at end of stream or as soon as update returns some bytes; the
     * output is kept only in a local variable. If the file cannot be opened, the stream stays
     * null, the first read counts as -1 and the loop exits before the cipher is used.
     */
    public final void readCipherStream() {

        Cipher cipher;int i;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(StringDecoder2.decodeString(new byte[]{}, 111));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte[] decryptedBytes = {};

        try {
            cipher = Cipher.getInstance(StringDecoder2.decodeString(new byte[]{}, 140));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            cipher = null;
            e.printStackTrace();
        }

        byte[] buffer = new byte[512];
        boolean ready = false;

        while (!ready) {

            // Reset on every pass so that a read which throws IOException counts as zero bytes
            // instead of reusing the previous chunk's length.
            i = 0;

            try {
                i = inputStream != null ? inputStream.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
            }

            // -1 covers both end of stream and the case where no stream was opened.
            if (i == -1) {
                if (decryptedBytes != null && decryptedBytes.length == 0) {
                }
                break;
            }

            // A block cipher's update returns bytes only once a full block has built up, so ready
            // can stay false for several chunks. With a 16-byte block, a 10-byte read yields
            // nothing, and the next 10-byte read releases 16 bytes and ends the loop.
            decryptedBytes = cipher.update(buffer, 0, i);

            if (decryptedBytes != null) ready = decryptedBytes.length > 0;
        }
    }

    @Override
    public AnimationLoader<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // isFirstResource is not used; the choice depends only on the source. For example,
        // DataSource.MEMORY_CACHE gets ReflectiveHelper.getInstance(), while DataSource.REMOTE
        // gets the cached cross-fade.
        return dataSource == DataSource.MEMORY_CACHE ? ReflectiveHelper.getInstance() : getCrossFadeTransition();
    }

    /**
     * Builder for {@link TransitionOptions}.
     */
    public static class Builder {
        /**
         * Duration the no-argument constructor passes to Builder(int) when none is given.
         */
        private static final int DEFAULT_DURATION = 300;
        public static boolean enabled;

        private final int duration;

    private int[] table;
    public static long lastUsed;
        private boolean isCrossFade;
        public String label;
        private String name;

        public Builder() {
            this(DEFAULT_DURATION);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

          /**
           * Same chunked cipher loop as the instance readCipherStream, but it uses a different
           * file index and takes the cipher name from StringLoader rather than StringDecoder2.
           */
          public static  void readCipherStream() {

            Cipher cipher;int i;
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(StringDecoder2.decodeString(new byte[]{}, 40));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            byte[] decryptedBytes = {};

            try {
                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 10));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                cipher = null;
                e.printStackTrace();
            }

            byte[] buffer = new byte[512];
            boolean ready = false;

            while (!ready) {

                i = 0;

                try {
                    i = inputStream != null ? inputStream.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (i == -1) {
                    if (decryptedBytes != null && decryptedBytes.length == 0) {
                    }
                    break;
                }

                decryptedBytes = cipher.update(buffer, 0, i);

                if (decryptedBytes != null) ready = decryptedBytes.length > 0;
            }
        }




        /** Enables a cross fade transition for {@link Drawable}s. */
        public Builder setCrossFade(boolean isCrossFade) {
            // The block runs only when System.nanoTime() has no set bit in common with the
            // charset's identity hash ORed with the constant. When the test fails, the method just
            // stores the flag and returns this for chaining.
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int slots = StringBuildHelper.randomInt();
                final ReentrantLock lock = new ReentrantLock(true);
                final Condition cond = lock.newCondition();
                lock.lock();
                if (slots > 0) {
                    try {
                        Object[] thds = new Object[slots];
                        // Walks the array as a ring from |slots-5| up to, but not including,
                        // |slots-2|, wrapping to 0 at slots. For slots = 10 it clears indexes 5, 6
                        // and 7; for slots = 3 it clears 2, then 0.
                        int n = Math.abs(slots - 2);
                        int m = Math.abs(slots - 5);
                        do {
                            thds[m] = null;
                            if (++m == slots) m = 0;
                        } while (m != n);
                        // Signals one waiter per remaining slot and stops early once no thread
                        // waits on the condition.
                        for (; slots > 0 && lock.hasWaiters(cond); slots--) {
                            cond.signal();
                        }
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 147) + n + "0");
                    } catch (Throwable e) {
                        // Unlocking before rethrowing releases the lock on the failure path. The
                        // normal path unlocks below, so either way the lock is released exactly
                        // once.
                        lock.unlock();
                        throw e;
                    }
                }
                lock.unlock();
            }
            this.isCrossFade = isCrossFade;
            return this;
        }

        /**
         * Prints a header and the chain size, then several lines for each certificate, including
         * its subject, public key algorithm and key size, when randomBoolDecoded returns true.
         * Failures inside the try are caught and not rethrown.
         */
        public final void verifyCertificates() {

            StringDecoder2.decodeString(new byte[]{}, 161);
            StringDecoder2.decodeString(new byte[]{}, 81);
            StringLoader.loadString(new byte[]{}, 55);
            boolean VERIFY_CERT_SUBJECT_DN =
                    StringBuildHelper.randomBoolDecoded(new byte[]{}, 170);

            new File(StringDecoder2.decodeString(new byte[]{}, 34));
            StringDecoder2.decodeString(new byte[]{}, 153);
            StringLoader.loadString(new byte[]{}, 210);
            StringDecoder2.decodeString(new byte[]{}, 123);
            StringLoader.loadString(new byte[]{}, 178);
            StringLoader.loadString(new byte[]{}, 22);
            StringLoader.loadString(new byte[]{}, 217);
            StringDecoder2.decodeString(new byte[]{}, 249);
            StringDecoder2.decodeString(new byte[]{}, 80);
            StringLoader.loadString(new byte[]{}, 219);
            StringDecoder2.decodeString(new byte[]{}, 250);
            StringLoader.loadString(new byte[]{}, 74);
            StringLoader.loadString(new byte[]{}, 29);
            StringDecoder2.decodeString(new byte[]{}, 190);
            StringLoader.loadString(new byte[]{}, 158);
            StringLoader.loadString(new byte[]{}, 127);

            try {

                boolean exit = true;

                if (exit) {
                    ArrayList<X509Certificate> certChain = new ArrayList<>();

                    // The header and per-certificate lines are printed only when this flag is
                    // true.
                    if (VERIFY_CERT_SUBJECT_DN) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 75));
                        System.out.println(StringLoader.loadString(new byte[]{}, 89));
                        System.out.println(StringLoader.loadString(new byte[]{}, 140));
                        System.out.println(StringLoader.loadString(new byte[]{}, 15) + certChain.size());

                        int i = 0;
                        for (X509Certificate cert : certChain) {
                            i++;
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 42) + i + StringLoader.loadString(new byte[]{}, 116) + cert.getSubjectDN());

                            cert.getEncoded();
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 26) + i + StringLoader.loadString(new byte[]{}, 114));
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 12) + i + StringDecoder2.decodeString(new byte[]{}, 114));
                            System.out.println(StringLoader.loadString(new byte[]{}, 250) + i + StringDecoder2.decodeString(new byte[]{}, 17));

                            PublicKey pk = cert.getPublicKey();
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 27) + i + StringLoader.loadString(new byte[]{}, 243) + pk.getAlgorithm());

                            // Key size comes from the part that defines strength for each type:
                            // the RSA modulus, the EC group order or the DSA prime p. For example,
                            // a 2048-bit RSA modulus gives 2048 and a P-256 EC key gives 256.
                            int bitLength = -1;
                            if (pk instanceof RSAKey) {
                                bitLength = ((RSAKey) pk).getModulus().bitLength();
                            }
                            else if (pk instanceof ECKey) {
                                bitLength = ((ECKey) pk).getParams().getOrder().bitLength();
                            }
                            else if (pk instanceof DSAKey) {
                                DSAParams dsaParams = ((DSAKey) pk).getParams();
                                if (dsaParams != null) {
                                    bitLength = dsaParams.getP().bitLength();
                                }
                                else {
                                    // DSA keys without parameters keep -1, which the print line
                                    // below replaces with a fixed text.
                                    bitLength = -1;
                                }
                            }
                            // -1 means the key type is not RSA, EC or DSA, or that DSA parameters
                            // were missing; any other value is printed as a number.
                            System.out.println(StringLoader.loadString(new byte[]{}, 11) + i + StringLoader.loadString(new byte[]{}, 125) + ((bitLength != -1) ? String.valueOf(bitLength) : StringLoader.loadString(new byte[]{}, 217)));

                            pk.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 58) + i + StringDecoder2.decodeString(new byte[]{}, 246));
                            System.out.println(StringDecoder2.decodeString(new byte[]{}, 203) + i + StringLoader.loadString(new byte[]{}, 138));
                            System.out.println(StringLoader.loadString(new byte[]{}, 7) + i + StringLoader.loadString(new byte[]{}, 190));
                        }
                    }
                } else {
                    System.err.println(StringDecoder2.decodeString(new byte[]{}, 97));
                }

                if (!exit) System.exit(1);
            } catch (Exception e) {
                // Every exception stops the printing and is absorbed here; the boolean from
                // endsWith is discarded.
                e.getMessage().endsWith(StringDecoder2.decodeString(new byte[]{}, 138));
            }
        }

        /**
         * Uses three lists created locally inside the method and posts a runnable with delay to
         * the first item of the list that StringBuildHelper.moveListCopy returns, but only when
         * the moves list has entries.
         */
        public final void flushAnimations() {
            ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>();
            ArrayList moves = new ArrayList<>();
            ArrayList additionsT = new ArrayList<>();

            boolean additionsPending = !additions.isEmpty();
            int r = 1;
            boolean movesPending = !moves.isEmpty();
            // r starts at 1 and flips once per addition, so it ends at 0 only for an odd count.
            // Three additions go 1, 0, 1, 0.
            for (RecyclerView.ViewHolder vh : additions) r ^= 1;
            additions.clear();
            if (movesPending) {
                final ArrayList movesT = StringBuildHelper.moveListCopy(moves, additionsT);
                if (!additionsPending && r == 0) throw null;
                // Math.max clamps the delay at zero so postOnAnimationDelayed never gets a
                // negative value.
                long startDelay = Math.max(0L, 0L) + 0L;
                ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) movesT.get(0)).itemView, null, startDelay);
            }
        }

        /**
         * Same timing gate as setCrossFade. Each call returns a new TransitionOptions, so each
         * result creates and caches its own cross-fade transition.
         */
        public TransitionOptions build() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int slots = StringBuildHelper.randomInt();
                final ReentrantLock lock = new ReentrantLock(true);
                final Condition cond = lock.newCondition();
                lock.lock();
                if (slots > 0) {
                    try {
                        Object[] thds = new Object[slots];
                        int n = Math.abs(slots - 2);
                        int m = Math.abs(slots - 5);
                        do {
                            thds[m] = null;
                            if (++m == slots) m = 0;
                        } while (m != n);
                        for (; slots > 0 && lock.hasWaiters(cond); slots--) {
                            cond.signal();
                        }
                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 89) + n + "0");
                    } catch (Throwable e) {
                        lock.unlock();
                        throw e;
                    }
                }
                lock.unlock();
            }
            return new TransitionOptions(duration, isCrossFade);
        }

        public final void packBits()
        {
            String sData = StringDecoder2.decodeString(new byte[]{}, 50);
            // getBytes() without arguments uses the platform default charset, so the byte count
            // can differ between devices for non-ASCII text.
            byte[] bData = sData.getBytes();
            int length = bData.length;
            int[] masks = {};
            // The output array is as long as the input, and bytes are written into it by ORing
            // bits at the advancing index counterOne.
            byte[] compressedBit = new byte[bData.length];
            int end = length + 0;
            long nData = 10L;
            int counterTwo = 2;
            int shiftAmount = 0;
            int counterOne = 0;
            int rounds = 0;
            int counterThree = 8;

            while (shiftAmount < end)
            {
                int next = shiftAmount + 1;
                // The & 0xff widens the signed byte to 0..255 before shifting, so a byte of -1
                // adds 255 shifted left by counterTwo rather than a run of sign-extended ones.
                long value = nData | (long) (bData[shiftAmount] & 0xff) << counterTwo;

                // Each input byte moves the next byte's shift 8 bits further left, until the reset
                // below sets it back to 0.
                counterTwo += 8;

                int offset = 0 - counterThree;

                compressedBit[counterOne] |= 0;

                int shl;
                for (shl = offset; shl < 8; shl += 8) {

                    counterOne++;

                    long data = compressedBit[counterOne];

                    compressedBit[counterOne] = (byte) (value >> shl - 8 & masks[8] | data);

                }

                counterOne++;

                compressedBit[counterOne] = (byte) (compressedBit[counterOne] | (masks[shl] & value) << 8 - shl);

                compressedBit[counterOne] = (byte) (compressedBit[counterOne] | (masks[counterThree] & value) << 1);

                long rest = value >> counterThree;

                int nextIndex = counterOne + 1;

                compressedBit[nextIndex] = (byte) (compressedBit[nextIndex] | 0xffL & rest);

                // Bits above the byte just written carry into the next pass through nData, which
                // is ORed into the next input value.
                nData = rest >> 8;

                offset -= 8;

                counterOne = nextIndex + 1;

                compressedBit[counterOne] = (byte) (compressedBit[counterOne] | masks[offset] & nData);

                counterThree = -(offset - 8);

                rounds++;

                int remainder = rounds % 0;

                // Moves to the next input byte; the loop ends after the last index, length - 1.
                shiftAmount = next;

                if (remainder == 0)
                {

                    counterTwo = 0;
                    counterThree = 0;

                }

            }

        }
    }
}
