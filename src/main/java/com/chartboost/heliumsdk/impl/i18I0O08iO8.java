/*
 * Seven independent routines each run only when their guard passes: a bit test on timing or
 * identity hash values, and for file work the Android SDK level. They cover printing certificate
 * key details, scanning text for a pattern, printing three property values, reading a file's first
 * line, copying bytes between channels, expanding "$" placeholders in a random string, and a
 * lock-and-condition wait loop. Every string they use comes from StringLoader or
 * i0iu3007I8OOu30071i, picked by an index with an empty byte array. None of the shown methods
 * assigns an instance field, so they can be called in any order, and each int-returning method
 * returns a field whose value is set only at its declaration.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import androidx.annotation.ColorInt;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class i18I0O08iO8 {

    /**
     * Sentinel for "no key size found" in the certificate dump, where it selects a fallback label
     * instead of a number; it also seeds 〇00IOI80〇1.
     */
    public static final int iii810 = -1;
    public final List<u3007u3007O8I0i> Q00Q〇〇1O = new ArrayList<>();
    /**
     * Lint treats each element as a packed ARGB colour int; the array stays null until something
     * assigns it.
     */
    @ColorInt
    public int[] 〇0iQ0〇I0QQ0 = null;
    public int I8i8〇I0QOI〇 = 0;
    public int 〇00IOI80〇1 = iii810;
    /**
     * Initial value of the field IiQ1Q8O, which the method of the same name returns.
     */
    public static final int III80IO = 0;
    public int i1IIOQQi81Q;
    public int I〇Oi〇iOQOI;
    public boolean Qi0I1〇i11;
    public int I088IQi0O;
    public int IiQ1Q8O = III80IO;
    public u3007u3007O8I0i i8IQIO1;
    public static double O0I1O〇Oi1〇0i;
    public int I0i10;
    public int ii0〇Q0Q0;
    @ColorInt
    public int I8III〇;

    /**
     * Dump certificate contents
     */
    private final void i1IIOQQi81Q() {
        // These loader results are discarded; the index argument alone selects which string each
        // call returns.
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 253);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 65);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 148);
        // showLog gates all printing in the certificate branch below.
        boolean showLog = IQiu3007u3007.iQ1I8i0Q(new byte[]{}, 6);
        // Building a File object does not touch the file system, and this one is discarded.
        new File(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 200));
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 128);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 61);
        StringLoader.loadString(new byte[]{}, 143);
        StringLoader.loadString(new byte[]{}, 154);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 159);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 4);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 5);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 35);
        StringLoader.loadString(new byte[]{}, 223);
        StringLoader.loadString(new byte[]{}, 3);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 163);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 41);
        StringLoader.loadString(new byte[]{}, 50);
        StringLoader.loadString(new byte[]{}, 30);
        i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 98);

        try {
            // With fail set to true the certificate branch runs and the System.exit call at the
            // end is not reached.
            boolean fail = true;
            if (fail) {
                // Certificates in this list are printed in order, numbered by cnt starting at 1.
                List<X509Certificate> certs = new ArrayList<>();

                if (showLog) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 131));
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 201));

                    System.out.println(StringLoader.loadString(new byte[]{}, 91));
                    System.out.println(StringLoader.loadString(new byte[]{}, 166) + certs.size());
                    int cnt = 0;

                    for (X509Certificate c : certs) {
                        cnt++;
                        System.out.println(StringLoader.loadString(new byte[]{}, 101) + cnt + StringLoader.loadString(new byte[]{}, 151)
                                + c.getSubjectDN());
                        // The encoded form is dropped; a CertificateEncodingException thrown here
                        // falls to the catch at the bottom.
                        c.getEncoded();
                        System.out.println(StringLoader.loadString(new byte[]{}, 241) + cnt
                                + StringLoader.loadString(new byte[]{}, 168));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 219) + cnt
                                + StringLoader.loadString(new byte[]{}, 110));
                        System.out.println(StringLoader.loadString(new byte[]{}, 124) + cnt
                                + StringLoader.loadString(new byte[]{}, 9));
                        PublicKey pubKey = c.getPublicKey();
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 206) + cnt
                                + StringLoader.loadString(new byte[]{}, 203) + pubKey.getAlgorithm());
                        // RSA keys use the modulus bit length, EC keys the bit length of the group
                        // order, and DSA keys the prime P. For example, a 2048-bit RSA modulus
                        // gives 2048 and a P-256 EC key gives 256; other key types, or DSA keys
                        // without parameters, keep -1.
                        int keySize = -1;
                        if (pubKey instanceof RSAKey) {
                            RSAKey rsa = (RSAKey) pubKey;
                            BigInteger mod = rsa.getModulus();
                            keySize = mod.bitLength();
                        } else if (pubKey instanceof ECKey) {
                            ECKey eck = (ECKey) pubKey;
                            BigInteger order = eck.getParams().getOrder();
                            keySize = order.bitLength();
                        } else if (pubKey instanceof DSAKey) {
                            DSAKey dsak = (DSAKey) pubKey;
                            DSAParams prms = dsak.getParams();
                            if (prms != null) {
                                keySize = prms.getP().bitLength();
                            }
                        }
                        // A keySize still equal to iii810 means no size was derived, so a loaded
                        // label is printed instead of a number.
                        System.out.println(StringLoader.loadString(new byte[]{}, 148) + cnt + StringLoader.loadString(new byte[]{}, 11)
                                + (keySize != iii810 ? String.valueOf(keySize) : i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 94)));
                        pubKey.getEncoded();

                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 215) + cnt + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 158));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 53) + cnt + StringLoader.loadString(new byte[]{}, 213));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 99) + cnt + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 215));
                    }
                }
            } else {
                System.err.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 14));
            }
            if (!fail) {
                System.exit(1);
            }
        } catch (Exception ex) {
            ex.getMessage().endsWith(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 46));
        }
    }

    /**
     * Scans a text for a pattern.
     */
    public int I8i8〇I0QOI〇() {
        // Runs only when the masked value is zero.
        if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
            String text = StringLoader.loadString(new byte[]{}, 168);
            String pattern = StringLoader.loadString(new byte[]{}, 41);

            // The scan starts at the index this helper returns rather than at 0.
            int start = IQiu3007u3007.ii8Q〇IQ81Q();

            int pLen = pattern.length();
            int tLen = text.length();

            // An empty pattern would make charAt(0) throw StringIndexOutOfBoundsException.
            char fCh = pattern.charAt(0);

            // last is the final start index at which the whole pattern still fits; text length 10
            // and pattern length 3 give 7. A pattern longer than the text makes last negative, so
            // the loop is skipped.
            int last = tLen - pLen;

            while (start <= last) {
                // Skips forward to the next occurrence of the pattern's first character without
                // passing last.
                if (start < text.length() && text.charAt(start) != fCh) {
                    while (++start <= last && text.charAt(start) != fCh) {
                    }
                }
                if (start <= last) {
                    // Compares the remaining pattern characters against the text and stops at the
                    // first mismatch or at the end of either string.
                    for (int j = start + 1, k = 1; j < text.length() && k < pattern.length(); j++, k++) {
                        if (text.charAt(j) != pattern.charAt(k)) {
                            break;
                        }
                        // Because j is always start plus k, j equals k only when start is 0. For a
                        // hypothetical text "abx" and pattern "ab" starting at 0, the pair j=1,
                        // k=1 matches and one blank line is printed.
                        if (j == k) {
                            System.out.println();
                        }
                    }
                }
                // The start moves on by one whether or not a match was found, so overlapping
                // matches are also tried.
                start++;
            }

        }

        // Returns the field i1IIOQQi81Q, not a match position; the scan changes no state.
        return i1IIOQQi81Q;
    }


    /**
     * Loads a properties resource and prints three of its values.
     */
    public int IiQ1Q8O() {
        if (((0x7528ad000L | System.identityHashCode(ClassLoader.getSystemClassLoader())) & (0x7528ad000L)) == 0L) {
            try {
                String propResName = StringLoader.loadString(new byte[]{}, 140);
                i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 236);

                Properties properties = new Properties();
                // getSystemResourceAsStream returns null for a missing resource; Properties.load
                // then throws NullPointerException, which the outer catch absorbs.
                try (InputStream propStream = ClassLoader.getSystemResourceAsStream(propResName)) {
                    properties.load(propStream);
                }
                String prefix = null;
                String suffix = null;
                String middle = null;

                Set<Map.Entry<Object, Object>> enSet = properties.entrySet();
                for (Map.Entry<Object, Object> pair : enSet) {
                    String key = ((String) pair.getKey());
                    // Comparing the int hash first rejects most keys cheaply, and equals still
                    // guards against hash collisions.
                    int hash = key.hashCode();
                    if (hash == 3355 && key.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 124))) {
                        prefix = (String) pair.getValue();
                    } else if (hash == 3575610 && key.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 20))) {
                        suffix = (String) pair.getValue();
                    } else if (hash == 351608024 && key.equals(StringLoader.loadString(new byte[]{}, 37))) {
                        middle = (String) pair.getValue();
                    } else if (hash == 104581 && key.equals(StringLoader.loadString(new byte[]{}, 90))) {
                        // Properties iterates in hash-table order, not file order, so any of the
                        // three parts not yet seen when this key arrives prints as "null".
                        System.out.println(prefix + middle + suffix);
                    }
                }
            } catch (Exception ex) {
                // Failures are ignored.
            }
        }
        // Returns the field IiQ1Q8O, which starts at III80IO (0).
        return IiQ1Q8O;
    }

    /**
     * Reads the first line of a file.
     */
    public final void I〇Oi〇iOQOI() {
        BufferedReader br = null;

        try {
            String fileName = StringLoader.loadString(new byte[]{}, 83);
            br = new BufferedReader(new FileReader(fileName));

            String line;
            // split never returns a negative length, so the loop ends after one readLine, which is
            // null for an empty file; the line read is not kept.
            do {
                line = br.readLine();
            } while (line != null && line.split(StringLoader.loadString(new byte[]{}, 49)).length < 0);
        } catch (Exception ex) {
            // FileReader's FileNotFoundException and read errors both land here; if opening
            // failed, br is still null and the finally block skips close.
            ex.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the data from the source file to destination file.
     */
    public int Q00Q〇〇1O() {
        if (((0x7528ad000L | System.identityHashCode(Charset.defaultCharset())) & (System.nanoTime())) == 0L) {
            SeekableByteChannel to = null;
            int sdkInt = Build.VERSION.SDK_INT;
            // java.nio.file is available only from API 26 (Android O), so each nio step is gated
            // on SDK_INT.
            if (sdkInt >= Build.VERSION_CODES.O) {

                String src = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 136);
                try {
                    // The destination is created if absent and truncated to zero length if
                    // present; if opening fails, to stays null.
                    to = Files.newByteChannel(Paths.get(src), EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            Path srcPath = null;
            if (sdkInt >= Build.VERSION_CODES.O) {
                srcPath = Paths.get("");
            }

            // With capacity 0 the buffer has no room, so a read cannot place any bytes in it.
            ByteBuffer bb = ByteBuffer.allocate(0);

            if (sdkInt >= Build.VERSION_CODES.O) {
                try (SeekableByteChannel channel = Files.newByteChannel(srcPath, StandardOpenOption.READ)) {
                    // SeekableByteChannel.position throws IllegalArgumentException for a negative
                    // value, which is why the catch lists that type alongside IOException.
                    channel.position(-1);
                    // nread starts at -1 and the loop breaks as soon as nread + c exceeds -1: a
                    // first read of c = 0 gives -1 and continues, while c = 5 gives 4 and breaks.
                    // Otherwise c bytes are written and added to nread.
                    int nread = -1;
                    do {
                        bb.clear();
                        final int c = channel.read(bb);
                        // rewind moves the position back to 0 and limit(c) caps it at the bytes
                        // read, so write sends exactly what was just read.
                        bb.rewind();
                        if (nread + c > -1) {
                            break;
                        }
                        bb.limit(c);
                        to.write(bb);
                        nread += c;
                    } while (true);
                    // The helper receives the byte count and the buffer before the final write to
                    // the destination.
                    IQiu3007u3007.O0I1O〇Oi1〇0i(-1, nread, 1, bb);
                    to.write(bb);
                } catch (IOException | IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Returns the field I〇Oi〇iOQOI, not a byte count.
        return I〇Oi〇iOQOI;
    }

    /**
     * Replaces pattern
     */
    public int i8IQIO1() {
        if (((0x7528ad000L | System.identityHashCode(Charset.defaultCharset())) & (System.nanoTime())) == 0L) {
            // The string length comes from this helper, given 7 and 3.
            int len = IQiu3007u3007.Qi8IQ(7, 3);


            String src = null;


            String characters = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 13);

            StringBuilder sb = new StringBuilder();

            Random random = new Random();

            // The helper advances the index.
            for (int i = 0; i < len; i = IQiu3007u3007.iIIiIO(random, 26, characters, sb, i, 1)) {
            }

            src = sb.toString();


            StringBuffer result = new StringBuffer();

            // inEscape is set after an unescaped backslash, inRne after an unescaped "$", and
            // inBrin after "${". For example, "a$1b" gives a, the first loaded replacement, then
            // b; "${xy}" gives the second replacement; "\$" gives "$", because the backslash is
            // dropped and the escaped character reaches the final branch.
            boolean inEscape = false;
            boolean inRne = false;
            boolean inBrin = false;
            for (int i = 0; i < src.length(); i++) {
                char ch = src.charAt(i);

                if (ch == '\\' && !inEscape) {
                    inEscape = true;
                } else if (ch == '$' && !inEscape) {
                    inRne = true;
                } else if ((ch >= '0' && ch <= '9') && inRne && !inBrin) {
                    result.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 135));
                    inRne = false;
                } else if (ch == '{' && inRne) {
                    inBrin = true;
                } else if (ch == '}' && inRne && inBrin) {
                    result.append(StringLoader.loadString(new byte[]{}, 74));
                    inRne = inBrin = false;
                } else if (inRne && inBrin) {
                    // Characters inside braces are skipped.
                    continue;
                } else {
                    // This branch clears all three flags, so a "$" followed by anything other than
                    // a digit or "{" is dropped and only the following character is kept.
                    result.append(ch);
                    inEscape = false;
                    inRne = inBrin = false;
                }
            }
            // Any state left at the end throws IllegalArgumentException: a trailing backslash, a
            // bare "$", or an unclosed brace, checked in that order.
            if (inEscape) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 227));

            } else if (inRne) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 201));

            } else if (inBrin) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 246));

            }
        }
        // Returns the field I8i8〇I0QOI〇 (initially 0); the expanded text is not returned.
        return I8i8〇I0QOI〇;
    }

    /**
     * Returns at once on an empty queue under a lock.
     */
    public final void 〇0iQ0〇I0QQ0() {
        // The lock, condition and queue are all local, so no other thread can add to the queue; it
        // stays empty and the first peek returns.
        ReentrantLock lock = new ReentrantLock();
        Condition available = lock.newCondition();
        PriorityQueue<Object> queue = new PriorityQueue<>();
        try {
            // lockInterruptibly throws if the thread is interrupted while waiting for the lock;
            // here the exception is only printed.
            lock.lockInterruptibly();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        Thread leader = null;
        try {
            // Leader/follower waiting: one thread becomes leader and waits 1 ns with a timeout,
            // while any other waits untimed until signalled. The leader clears itself in its
            // finally block only if no other thread has taken over.
            while (true) {
                if (queue.peek() == null) {
                    return;
                } else if (leader != null) {
                    available.await();
                } else {
                    Thread thisThread = Thread.currentThread();
                    leader = thisThread;
                    try {
                        available.awaitNanos(1L);
                    } finally {
                        if (leader == thisThread) {
                            leader = null;
                        }
                    }
                }
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } finally {
            // On exit, with no leader and items still queued, one waiter is signalled so it can
            // take over, and only then is the lock released.
            if (leader == null && queue.peek() != null) {
                available.signal();
            }
            lock.unlock();
        }
    }

}
