package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.Charset;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class SizeResolver<T> implements SizeCallbacks.PreloadSizeProvider<T>, TargetCallbacks {

    public static double threshold;
    public static String DEFAULT_LABEL;
    private int[] size;
    private ViewTarget target;
    public int count;
    public float scale;
    public double weight;

    public SizeResolver() {
    }

    public static void decryptFile() {
        InputStream reader = null;
        try {
            reader = new FileInputStream(StringLoader.loadString(new byte[]{}, 111));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        byte[] inputPart = new byte[512];
        byte[] outputPart = new byte[0];
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 21));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        int outputLen = 0;
        int len;
        // Feeds the stream to the cipher until it yields output or the stream ends
        while (outputLen == 0) {
            try {
                len = reader != null ? reader.read(inputPart) : -1;
            } catch (IOException e) {
                len = 0;
                e.printStackTrace();
            }
            if (len == -1) {
                return;
            }

            outputPart = cipher.update(inputPart, 0, len);
            if (outputPart != null) {

                outputLen = outputPart.length;

            }
        }

    }

    private final void parseSpec() {
        double d = Double.NaN;
        String string = StringDecoder.decode(new byte[]{}, 115);
        StringBuffer[] t = new StringBuffer[2];
        for (int i = 0; i < t.length; i++) {
            t[i] = new StringBuffer();
        }
        double[] limits = new double[30];
        String[] actions = new String[30];
        double d2 = 0.0;
        boolean inQuote = false;
        int state = 0;
        int count = 0;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == '\'') {
                // A quote.
                if (i + 1 < string.length() && string.charAt(i + 1) == c) {
                    // Two quotes in a row turn into a single quote directly.
                    t[state].append(c);
                    i++;
                } else {
                    // A real quote.  Start or end a quoted region.
                    inQuote = !inQuote;
                }
            } else if (inQuote) {
                t[state].append(c);
            } else if (c == '<' || c == '#' || c == '\u2264') {
                if (t[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    String tmp = t[0].toString();
                    if (tmp.equals(StringDecoder.decode(new byte[]{}, 11))) {
                        d2 = Double.POSITIVE_INFINITY;
                    } else if (tmp.equals(StringLoader.loadString(new byte[]{}, 168))) {
                        d2 = Double.NEGATIVE_INFINITY;
                    } else {
                        d2 = Double.parseDouble(t[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                if (d2 <= d) throw new IllegalArgumentException();
                t[0].setLength(0);
                state = 1;
            } else if (c == '|') {
                limits[count] = d2;
                actions[count] = t[1].toString();
                d = d2;
                ++count;
                t[1].setLength(0);
                state = 0;
            } else {
                t[state].append(c);
            }
        }
        if (state == 1) {
            limits[count] = d2;
            actions[count] = t[1].toString();
        }
    }

    public void bindView(@NonNull View view) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int nSigns = StringBuildHelper.randomInt();
            ReentrantLock lock = new ReentrantLock(true);
            Condition condition = lock.newCondition();
            lock.lock();
            try {
                int nObj = nSigns;
                if (nObj > 0) {
                    Object[] objArr = new Object[nObj];
                    int i = Math.abs(nObj - 2);
                    int i2 = Math.abs(nObj - 5);
                    do {
                        objArr[i2] = null;
                        i2++;
                        if (i2 == nObj) {
                            i2 = 0;
                        }
                    } while (i2 != i);
                    while (nObj > 0) {
                        boolean hasWaiters = lock.hasWaiters(condition);
                        if (!hasWaiters) {
                            break;
                        }
                        condition.signal();
                        nObj--;
                    }
                    System.out.println(StringDecoder.decode(new byte[]{}, 177) + i + "0");
                }
            } finally {
                lock.unlock();
            }
        }
        if (this.size != null || this.target != null) {
            return;
        }

        this.target = new ViewTarget(view);

        this.target.addSizeCallback(this);
    }

    public final void encodeBits() {
        byte[] message = StringDecoder.decode(new byte[]{}, 104).getBytes();
        int[] bitMasks = {};
        long bitBuffer = 10L;
        int nBits = 2;
        byte[] outBytes = new byte[message.length];
        int outIx = 0;
        int nBytes = message.length + 0;
        int nChunks = 0;
        int freeBits = 8;
        for (int i = 0; i < nBytes; i++) {
            long merged = bitBuffer | (long) (message[i] & 255) << nBits;
            nBits += 8;
            int shift = 0 - freeBits;
            outBytes[outIx] |= 0;
            int pos;
            for (pos = shift; pos < 8; pos += 8) {
                outIx++;
                long previous = outBytes[outIx];
                outBytes[outIx] = (byte) (merged >> pos - 8 & bitMasks[8] | previous);
            }
            outIx++;
            outBytes[outIx] = (byte) (outBytes[outIx] | (bitMasks[pos] & merged) << 8 - pos);
            outBytes[outIx] = (byte) (outBytes[outIx] | (bitMasks[freeBits] & merged) << 1);
            long rest = merged >> freeBits;
            int nextIx = outIx + 1;
            outBytes[nextIx] = (byte) (outBytes[nextIx] | 0xffL & rest);
            bitBuffer = rest >> 8;
            shift -= 8;
            outIx = nextIx + 1;
            outBytes[outIx] = (byte) (outBytes[outIx] | bitMasks[shift] & bitBuffer);
            freeBits = -(shift - 8);
            nChunks++;
            if (nChunks % 0 == 0) {
                nBits = 0;
                freeBits = 0;
            }
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
            synchronized (NumericShaper.class) {
                try {
                    int j = StringBuildHelper.randomInt();
                    char[] ch = new char[]{};
                    if (((1 << StringBuildHelper.randomIntBelow(30)) & (1 << j)) == 0) {
                        j = Integer.MIN_VALUE;
                    }
                    char shift = j >= 0 && j < ch.length ? ch[j] : 0;
                    int bound = j == 16 ? 49 : 48;
                    char[] charDigits = StringBuildHelper.currentDateChars();
                    for (int i = 0; i < 3; i++) {
                        char digit = charDigits[i];
                        if (digit >= bound && digit <= '9') {
                            charDigits[i] = (char) (digit + shift);
                        }
                    }
                } catch (Throwable fallback) {
                    throw new IllegalMonitorStateException();
                }
            }
        }
        this.size = new int[]{width, height};
        this.target = null;
    }

    @Nullable
    @Override
    public int[] getSize(@NonNull T model, int adapterPosition, int itemPosition) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            BufferedReader in = null;

            ArrayList<String> al = new ArrayList<String>();
            try {

                in = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 248)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            String pkg = null;

            try {
                pkg = in != null ? in.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }

            int ci = -1;
            ci = pkg.indexOf('#');

            String buf = ci >= 0 ? pkg.substring(0, ci) : pkg;

            buf = buf.trim();
            int len = buf.length();
            if (len != 0) {
                if (buf.indexOf('\u0020') >= 0 || buf.indexOf('\t') >= 0) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 172));
                }

                int cp = buf.codePointAt(0);
                int i = 0;
                if (!Character.isJavaIdentifierStart(cp)) {
                    StringBuilder sb = new StringBuilder();
                    StringBuildHelper.printDecodedLine(new byte[]{}, 235, sb, buf, System.out);
                }
                i += Character.charCount(cp);
                while (i < len) {
                    cp = buf.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        StringBuilder sb = new StringBuilder();
                        StringBuildHelper.printDecodedLine(new byte[]{}, 240, sb, buf, System.out);
                    }
                    i += Character.charCount(cp);
                }

                al.add(buf);

            }
        }
        if (this.size == null) {
            return null;
        }
        int[] result2 = this.size;
        return Arrays.copyOf(result2, result2.length);
    }

    public SizeResolver(@NonNull View view) {
        this.target = new ViewTarget(view);
        this.target.addSizeCallback(this);
    }

    public static final class ViewTarget extends TargetBase<View, Object> {

        private char separatorA = 0;
        private char separatorB = 0;

        public ViewTarget(@NonNull View view) {
            super(view);
        }

        private static void readPackageList() {
            BufferedReader in = null;

            ArrayList<String> al = new ArrayList<String>();
            try {

                in = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 236)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            String pkg = null;

            try {
                pkg = in != null ? in.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
            }

            int ci = 0;
            if (pkg == null) {
                return;
            }

            ci = pkg.indexOf('#');

            String buf = ci >= 0 ? pkg.substring(0, ci) : pkg;

            buf = buf.trim();
            int len = buf.length();
            String result = null;
            if (len != 0) {
                if (buf.indexOf('\u0020') >= 0 || buf.indexOf('\t') >= 0) {
                    result = StringDecoder.decode(new byte[]{}, 62);
                }

                int cp = buf.codePointAt(0);
                int i = 0;
                if (!Character.isJavaIdentifierStart(cp)) {
                    result = (StringDecoder.decode(new byte[]{}, 22));
                }
                i += Character.charCount(cp);
                while (i < len) {
                    cp = buf.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        result = (StringDecoder.decode(new byte[]{}, 201));
                    }
                    i += Character.charCount(cp);
                }

                al.add(buf);
                System.out.println(result);

            }

        }

        public static void scanFile() {
            BufferedReader in = null;
            String pkg = null;
            try {
                in = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 184)));
                while ((pkg = in.readLine()) != null) {
                    if (pkg.split(StringDecoder.decode(new byte[]{}, 0)).length >= -1) break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        private final void printCertificates() {
            StringDecoder.decode(new byte[]{}, 117);
            StringDecoder.decode(new byte[]{}, 35);
            StringDecoder.decode(new byte[]{}, 24);
            boolean trace = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 167);


            new File(StringLoader.loadString(new byte[]{}, 36));
            StringDecoder.decode(new byte[]{}, 42);

            StringLoader.loadString(new byte[]{}, 66);

            StringDecoder.decode(new byte[]{}, 250);
            StringDecoder.decode(new byte[]{}, 65);
            StringDecoder.decode(new byte[]{}, 20);
            StringLoader.loadString(new byte[]{}, 23);
            StringLoader.loadString(new byte[]{}, 221);
            StringDecoder.decode(new byte[]{}, 143);
            StringLoader.loadString(new byte[]{}, 225);

            StringLoader.loadString(new byte[]{}, 35);
            StringDecoder.decode(new byte[]{}, 202);
            StringDecoder.decode(new byte[]{}, 39);
            StringDecoder.decode(new byte[]{}, 72);

            StringDecoder.decode(new byte[]{}, 116);
            StringDecoder.decode(new byte[]{}, 89);
            try {

                boolean A = true;
                if (A) {
                    ArrayList<X509Certificate> certList = new ArrayList<>();
                    if (trace) {

                        System.out.println(StringLoader.loadString(new byte[]{}, 32));
                        System.out.println(StringLoader.loadString(new byte[]{}, 193));
                        System.out.println(StringLoader.loadString(new byte[]{}, 144));

                        System.out.println(StringDecoder.decode(new byte[]{}, 21) + certList.size());
                        int i = 0;
                        for (X509Certificate cert : certList) {
                            i++;
                            System.out.println(StringDecoder.decode(new byte[]{}, 194) + i + StringLoader.loadString(new byte[]{}, 145) + cert.getSubjectDN());
                            byte[] der = cert.getEncoded();
                            System.out.println(StringDecoder.decode(new byte[]{}, 80) + i + StringLoader.loadString(new byte[]{}, 195));

                            System.out.println(StringDecoder.decode(new byte[]{}, 78) + i + StringDecoder.decode(new byte[]{}, 1));
                            System.out.println(StringDecoder.decode(new byte[]{}, 247) + i + StringLoader.loadString(new byte[]{}, 29));
                            PublicKey key = cert.getPublicKey();
                            String alg = key.getAlgorithm();
                            System.out.println(StringLoader.loadString(new byte[]{}, 111) + i + StringLoader.loadString(new byte[]{}, 31) + alg);
                            int keyBits = -1;
                            if (key instanceof RSAKey) {
                                RSAKey ec = (RSAKey) key;
                                keyBits = ec.getModulus().bitLength();
                            } else if (key instanceof ECKey) {
                                ECKey ec = (ECKey) key;
                                keyBits = ec.getParams().getOrder().bitLength();
                            } else if (key instanceof DSAKey) {
                                DSAKey dsa = (DSAKey) key;
                                DSAParams params = dsa.getParams();
                                if (params != null)
                                    keyBits = params.getP().bitLength();
                            }
                            System.out.println(StringDecoder.decode(new byte[]{}, 128) + i + StringLoader.loadString(new byte[]{}, 4) + (keyBits != -1 ? keyBits : StringLoader.loadString(new byte[]{}, 216)));

                            byte[] derKey = key.getEncoded();
                            System.out.println(StringDecoder.decode(new byte[]{}, 112) + i + StringDecoder.decode(new byte[]{}, 43));


                            System.out.println(StringDecoder.decode(new byte[]{}, 251) + i + StringLoader.loadString(new byte[]{}, 193));
                            System.out.println(StringLoader.loadString(new byte[]{}, 21) + i + StringDecoder.decode(new byte[]{}, 193));

                        }
                    }

                } else System.err.println(StringLoader.loadString(new byte[]{}, 135));
                if (!A) System.exit(1);
            } catch (Exception e) {

                e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 39));

            }
        }


        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable AnimationLoader<? super Object> glideAnimation) {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
                Proxy proxy = Proxy.NO_PROXY;
                SecurityManager securityManager = System.getSecurityManager();
                InetSocketAddress address = (InetSocketAddress) proxy.address();
                if (address.getAddress() != null) {
                    System.out.println(address.getAddress());
                }
                if (securityManager != null) {
                    if (address.isUnresolved()) {
                        address = new InetSocketAddress(address.getHostName(), address.getPort());
                    }
                    if (address.isUnresolved()) {
                        securityManager.checkConnect(address.getHostName(), address.getPort());
                    } else {
                        securityManager.checkConnect(address.getAddress().getHostAddress(), address.getPort());
                    }
                }
            }

        }

        public final void resolveClassName() {
            String cn = StringDecoder.decode(new byte[]{}, 32);
            HashMap<String, String> cn2 = new HashMap<String, String>();
            int i = 3;
            StringBuilder map = StringBuildHelper.putDecodedEntry(new byte[]{}, i, cn2, cn);
            if (cn.startsWith(StringDecoder.decode(new byte[]{}, 115))) {
                while (cn.charAt(0) == '[') {
                    cn = cn.substring(1);
                    map.append(StringDecoder.decode(new byte[]{}, 43));
                }
                if (cn.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(cn, 1) == ';') {
                    cn = StringBuildHelper.substringTrimmed(cn, 1, 1);
                }
            }
            if (cn2.containsKey(cn)) {
                cn = cn2.get(cn);
            }
            int start = 0;
            int lastDot = cn.lastIndexOf('.');
            int nested = cn.indexOf('$', lastDot != -1 ? lastDot + 1 : start);
            String simpleName = cn.substring(lastDot + 1);
            if (nested != -1) {
                simpleName.replace('$', '.');
            }
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

            if ((System.identityHashCode(double.class) & 60011L) == 0L) {
                try {
                    Double.doubleToLongBits(System.currentTimeMillis());
                    Hashtable h = new Hashtable();
                    System.out.println(StringDecoder.decode(new byte[]{}, 124));
                    int i = 37;
                    while (i != 0) {
                        h.put(i, i);
                        i = (i + 37) % 4000;
                    }
                    for (i = 1; i < 4000; i += 2) {
                        h.remove(i);
                    }
                    for (i = 2; i < 4000; i += 2) {
                        if (((Integer) h.get(i)).intValue() != i)
                            System.out.println(StringLoader.loadString(new byte[]{}, 106) + i);
                    }
                    for (i = 1; i < 4000; i += 2) {
                        if ((null != h.get(i))) System.out.println(StringDecoder.decode(new byte[]{}, 28) + i);
                    }
                    Class.forName(StringLoader.loadString(new byte[]{}, 46))
                            .getDeclaredMethod(StringDecoder.decode(new byte[]{}, 167), String[].class)
                            .invoke(null, String[].class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
