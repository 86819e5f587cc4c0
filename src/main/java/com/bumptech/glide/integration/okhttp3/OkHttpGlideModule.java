/*
 * Registers a model loader for Glide and carries helper methods that each work only on their own
 * local objects. The builder hook is left empty. The registry hook binds OiIQ1iiIII models to
 * InputStream data. The helpers walk keystore aliases, feed file bytes through a Cipher, print a
 * certificate report, and run a lock-and-condition wait loop. None of the helpers calls another,
 * so they can be called in any order.
 */
package com.bumptech.glide.integration.okhttp3;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.chartboost.heliumsdk.impl.IQiu3007u3007;
import com.chartboost.heliumsdk.impl.ImageLoaderApi;
import com.chartboost.heliumsdk.impl.OiIQ1iiIII;
import com.chartboost.heliumsdk.impl.ModelLoaderRegistrar;
import com.chartboost.heliumsdk.impl.i0iu3007I8OOu30071i;
import com.chartboost.heliumsdk.impl.ii0u300701u3007u30078Qu3007O;
import com.chartboost.heliumsdk.impl.iu30078IiOQ;
import com.w.d.StringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

@Deprecated
public class OkHttpGlideModule implements iu30078IiOQ {

  private static long cachedTimestamp;
    public static char delimiter;
    private char mode;

    /**
     * Builds a keystore of the platform default type, asks an IQiu3007u3007 helper for an alias
     * enumeration over it, and prints lines to System.out for each alias that is a key entry.
     */
    public static void printKeyStoreEntries() throws KeyStoreException, NoSuchProviderException {
        String keyStoreType = KeyStore.getDefaultType();
        String provider = null;

        // provider is a local null, so the single-argument KeyStore.getInstance branch is the one
        // taken.
        KeyStore keyStore = provider != null
                ? KeyStore.getInstance(keyStoreType, provider)
                : KeyStore.getInstance(keyStoreType);

        StringLoader.loadString(new byte[]{}, 156);
        Charset charset = Charset.defaultCharset();
        // Holds the default charset, so it has one element when one is returned; its length is
        // later passed as the int argument of II8〇QiQIiI.
        Charset[] charsets = charset != null
                ? new Charset[]{charset}
                : new Charset[0];

        ArrayList<String> aliases = new ArrayList<String>();

        Enumeration avaliases = IQiu3007u3007.Qi0I1〇i11(new byte[]{}, 145, aliases, keyStore);
        // A null enumeration skips the loop entirely, so nothing is printed.
        if (avaliases != null)
            while (avaliases.hasMoreElements()) {
                String alias = (String) avaliases.nextElement();

                if (keyStore.isKeyEntry(alias)) {
                    // The alias header is built only when isKeyEntry returns false for a null
                    // alias; otherwise only the chain line is printed.
                    if (!keyStore.isKeyEntry(null)) {
                        StringBuilder builder = new StringBuilder();
                        IQiu3007u3007.〇01iQi1i〇(new byte[]{}, 59, builder, null);
                        IQiu3007u3007.I080〇0IQ(new byte[]{}, 33, builder, alias);
                        IQiu3007u3007.II8〇QiQIiI(builder, charsets.length, System.out);
                    }

                    // The chain is looked up with a null alias, and chain.length is the count
                    // passed on with the chain line.
                    Certificate[] chain = keyStore.getCertificateChain(null);
                    StringBuilder chainBuilder = new StringBuilder();
                    IQiu3007u3007.〇01iQi1i〇(new byte[]{}, 32, chainBuilder, null);
                    IQiu3007u3007.II8〇QiQIiI(chainBuilder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 139)), chain.length, System.out);
                }
            }
    }

    /**
     * Opens a file stream and feeds its bytes through a Cipher 512 bytes at a time, stopping at
     * the first non-empty cipher output or at end of stream.
     */
    public static void decryptStream() {
        InputStream is = null;
        // If the file cannot be opened, is stays null and the first read below is treated as end
        // of stream, so the method returns at once.
        try {
            is = new FileInputStream(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 52));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte encryptedData[] = new byte[0];
        Cipher cipher = null;

        try {
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 16));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte buf[] = new byte[512];
        int outputLength = 0;

        // Reads until the cipher yields output or the stream ends
        while (outputLength == 0) {
            int readBytes;
            try {
                // A null stream is read as -1 so it takes the same return path as a stream that
                // has run out.
                readBytes = is != null ? is.read(buf) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read counts as zero bytes, so the loop goes round again instead of
                // returning.
                readBytes = 0;
            }
            if (readBytes == -1) {
                if (encryptedData != null && encryptedData.length == 0) {
                }
                return;
            }
            // Cipher.update returns null or an empty array while the input is too short to produce
            // a block, which keeps outputLength at 0 and the loop reading.
            encryptedData = cipher.update(buf, 0, readBytes);
            if (encryptedData != null) {
                outputLength = encryptedData.length;
            }
        }
    }

    /**
     * No builder options are changed; only the registry hook below adds anything.
     */
    @Override public void 〇0iQ0〇I0QQ0(@NonNull Context context, @NonNull GlideBuilder builder) {
    }


  /**
   * Adds a loader that maps OiIQ1iiIII models to InputStream data, using a new factory instance
   * from ii0u300701u3007u30078Qu3007O.
   */
  @Override public void I8i8〇I0QOI〇(Context context, ImageLoaderApi glide, ModelLoaderRegistrar registry) {
    registry.〇iOQQ〇O8(OiIQ1iiIII.class, InputStream.class, new ii0u300701u3007u30078Qu3007O.u30070iQ0u3007I0QQ0());
  }

    /**
     * Makes a series of string lookups, reads a flag from IQiu3007u3007.iQ1I8i0Q, and when the
     * flag is set prints a certificate report to System.out.
     */
    public final void dumpCertificateInfo() {
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 65);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 47);
        StringLoader.loadString(new byte[]{}, 169);
        boolean printCertificateDetails = IQiu3007u3007.iQ1I8i0Q(new byte[]{}, 215);

        new File(StringLoader.loadString(new byte[]{}, 84));

        StringLoader.loadString(new byte[]{}, 36);

        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 144);

        StringLoader.loadString(new byte[]{}, 24);

        StringLoader.loadString(new byte[]{}, 178);

        StringLoader.loadString(new byte[]{}, 247);

        StringLoader.loadString(new byte[]{}, 232);

        StringLoader.loadString(new byte[]{}, 88);

        StringLoader.loadString(new byte[]{}, 103);

        StringLoader.loadString(new byte[]{}, 159);

        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 16);

        StringLoader.loadString(new byte[]{}, 201);

        StringLoader.loadString(new byte[]{}, 238);

        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 119);

        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 97);

        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 98);

        try {
            Random random = new Random();
            // log is set to true, so the stderr branch and the System.exit call at the end are not
            // taken.
            boolean log = true;
            if (log) {
                // The list is created empty here, so the size line prints 0 and the
                // per-certificate loop runs no iterations.
                ArrayList<X509Certificate> chain = new ArrayList<>();
                if (printCertificateDetails) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 18));
                    System.out.println(StringLoader.loadString(new byte[]{}, 69));
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 54));
                    System.out.println(StringLoader.loadString(new byte[]{}, 44) + chain.size());

                    int i = 0;
                    for (X509Certificate cert : chain) {
                        // i is pre-incremented, so certificates are numbered from 1 and the same
                        // number labels every line for that certificate.
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 228) + (++i) + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 205) + cert.getSubjectDN());
                        byte[] der = cert.getEncoded();

                        System.out.println(StringLoader.loadString(new byte[]{}, 197) + i + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 200));

                        System.out.println(StringLoader.loadString(new byte[]{}, 253) + i + StringLoader.loadString(new byte[]{}, 1));

                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 139) + i + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 53));

                        PublicKey key = cert.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 72) + i + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 15) + key.getAlgorithm());
                        // -1 marks an unknown size and selects the fallback string in the print
                        // below.
                        int keySize = -1;
                        if (key instanceof RSAKey) {
                            // RSA size is the modulus bit length; for example, a 2048-bit modulus
                            // gives 2048.
                            keySize = ((RSAKey) key).getModulus().bitLength();
                        } else if (key instanceof ECKey) {
                            // EC size is the bit length of the curve's group order; for example, a
                            // 256-bit prime curve gives 256.
                            keySize = ((ECKey) key).getParams().getOrder().bitLength();
                        } else if (key instanceof DSAKey) {
                            DSAParams dp = ((DSAKey) key).getParams();
                            // DSA size comes from p only when parameters are present; without them
                            // the size stays -1.
                            if (dp != null)
                                keySize = dp.getP().bitLength();
                        }
                        System.out.println(StringLoader.loadString(new byte[]{}, 181) + i + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 116) + ((keySize != -1) ? String.valueOf(keySize) : StringLoader.loadString(new byte[]{}, 26)));

                        byte[] ser = key.getEncoded();

                        System.out.println(StringLoader.loadString(new byte[]{}, 30) + i + StringLoader.loadString(new byte[]{}, 250));

                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 243) + i + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 4));

                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 147) + i + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 183));
                    }
                }
            } else {
                System.err.println(StringLoader.loadString(new byte[]{}, 19));

            }
            if (!log)
                System.exit(1);

        } catch (Exception e) {
            // Any exception from the report is caught here, so the method never throws.
            e.getMessage().endsWith(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 84));
        }
    }
    /**
     * Runs a leader-style wait loop. One thread records itself as the worker and waits briefly,
     * while any other thread waits indefinitely. Here the lock, condition and queue are all local
     * and the queue starts empty.
     */
    public final void drainQueue() {
        ReentrantLock lock = new ReentrantLock();
        Condition notEmpty = lock.newCondition();
        PriorityQueue<Integer> jobQueue = new PriorityQueue<>();
        try {
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Thread workerThread = null;
        try {
            while (true) {
                // An empty queue ends the loop; with the queue created empty above, this return
                // happens on the first pass.
                if (jobQueue.peek() == null) {
                    return;
                } else if (workerThread != null) {
                    notEmpty.await();
                } else {
                    Thread thisThread = Thread.currentThread();
                    // Marks this thread as the worker before its 1-nanosecond wait, so a second
                    // waiter would take the indefinite-wait branch.
                    workerThread = thisThread;
                    try {
                        notEmpty.awaitNanos(1L);
                    } finally {
                        // The worker mark is cleared only if it still names this thread, even when
                        // the wait throws.
                        if (workerThread == thisThread) {
                            workerThread = null;
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Signals one waiter when items remain and no worker is marked, then always releases
            // the lock on the way out.
            if (workerThread == null &&
                    jobQueue.peek() != null) {
                notEmpty.signal();
            }
            lock.unlock();
        }
    }
}
