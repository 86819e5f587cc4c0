/*
 * Tracks whether the device has an active network connection and reports each change to a
 * StateListener. onStart registers a broadcast receiver on the application context, after first
 * seeding isConnected with a fresh check, and onStop unregisters it. The isReceiverRegistered flag
 * lets both calls be repeated without effect. Each broadcast re-runs isNetworkConnected, stores
 * the result, and calls listener.onChanged only when it differs from the stored value. The
 * remaining methods read files, walk a class-name string or print certificate details, and none of
 * them touches the connectivity state.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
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
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * 监听网络连接变化的类。
 * @noinspection unused
 */
final public class NetworkConnectivityMonitor
    implements LifecycleListener
{
    private static final String logTag = StringDecoder.decode(new byte[]{}, 153);

    /**
     * Set only after registerReceiver returns without a SecurityException, so the receiver is
     * added at most once and removed only if it was really added.
     */
    private boolean isReceiverRegistered;
    /**
     * The application context is kept instead of the caller's context, so registration and
     * unregistration always happen on the same long-lived context.
     */
    private final Context appContext;
    /**
     * Last known connectivity. registerConnectivityReceiver seeds it and each broadcast overwrites
     * it; onReceive compares against it to detect a transition.
     */
    public boolean isConnected;
    /**
     * Notified only on transitions, never for the initial seeding done at registration.
     */
    public final LifecycleListener.StateListener listener;
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        public static int lastValue;
        public static char lastChar;

        // Feeds 512-byte chunks of a file into a Cipher through update until one call yields
        // non-empty output or the stream ends. The output is kept only in a local.
        private final void readEncryptedFile()
        {
            Cipher cipher = null;
            InputStream in;
            try {
                in = new FileInputStream(StringLoader.decode(new byte[]{}, 251));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                in = null;
            }
            byte[] output = new byte[0];
            try {
                cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 236));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[512];
            int outputLength = 0;
            // Loops while no output has been produced. Cipher.update can return null or an empty
            // array while a block cipher buffers a partial block, and both cases leave
            // outputLength at 0.
            while (outputLength == 0) {
                int read;
                try {
                    // A null stream counts as end of input, so a missing file makes the method
                    // return on the first pass.
                    read = in != null ? in.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException is treated as zero bytes read, and the loop then tries again.
                    read = 0;
                }
                if (read == -1) {
                    return;
                }
                output = cipher.update(buffer, 0, read);
                if (output != null) {
                    outputLength = output.length;
                }
            }
        }

        // 队列始终为空，因此立即返回
        public static void waitOnEmptyQueue()
        {
            // The lock, condition and queue are all locals, so no other thread can add to this
            // queue or signal this condition.
            ReentrantLock lock = new ReentrantLock();
            Condition available = lock.newCondition();
            PriorityQueue<Object> queue = new PriorityQueue<>();
            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Follows the leader/follower waiting scheme: one leader thread waits with a timeout
            // while any others wait until signalled.
            Thread leader = null;
            try {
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
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // A follower is woken only when no leader remains and an element is still queued.
                if (leader == null && queue.peek() != null) {
                    available.signal();
                }
                lock.unlock();
            }
        }

        @Override
        public void onReceive (@NonNull Context context, Intent intent)
        {
            // The old value is read before it is overwritten so a transition can be detected. For
            // example, false then true calls onChanged(true), while true then true calls nothing.
            boolean wasConnected = NetworkConnectivityMonitor.this.isConnected;
            boolean isConnected = isNetworkConnected(context);
            NetworkConnectivityMonitor.this.isConnected = isConnected;
            if (wasConnected != isConnected) {
                // The debug message is built only when debug logging is enabled for the checked
                // tag.
                if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 9), Log.DEBUG)) {
                    Log.d(StringLoader.decode(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 101) + NetworkConnectivityMonitor.this.isConnected);
                }

                // Runs on the thread that delivers the broadcast. For registerReceiver without a
                // Handler, that is the main thread.
                listener.onChanged(NetworkConnectivityMonitor.this.isConnected);
            }
        }
    };

    /**
     * Only the application context and the listener are stored. No system state is read until
     * onStart.
     */
    public NetworkConnectivityMonitor (@NonNull Context context, @NonNull LifecycleListener.StateListener listener)
    {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Queries the ConnectivityManager for the active network. No active network gives false. A
     * RuntimeException from the query gives true, so an unreadable state is reported as connected
     * rather than disconnected.
     */
    @SuppressLint("MissingPermission")
    public boolean isNetworkConnected (@NonNull Context context)
    {
        ConnectivityManager connectivityManager = Preconditions2.requireNonNull((android.net.ConnectivityManager)context.getSystemService(StringLoader.decode(new byte[]{}, 139)));
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            if (Log.isLoggable(StringLoader.decode(new byte[]{}, 141), Log.WARN)) {
                Log.w(StringLoader.decode(new byte[]{}, 117), StringLoader.decode(new byte[]{}, 234), e);
            }

            return true;
        }

        // getActiveNetworkInfo returns null when there is no default network, which is treated as
        // disconnected.
        return networkInfo == null ? false : networkInfo.isConnected();
    }

    /**
     * Starts monitoring. Repeated calls are ignored through the registration flag.
     */
    @Override
    public void onStart()
    {
        registerConnectivityReceiver();
    }

    /**
     * Stops monitoring. This is harmless if registration never succeeded.
     */
    @Override
    public void onStop()
    {
        unregisterConnectivityReceiver();
    }

    /**
     * Nothing to release beyond what onStop already unregisters.
     */
    @Override
    public void onDestroy()
    {
    }

    private void registerConnectivityReceiver()
    {
        if (isReceiverRegistered) {
            return;
        }

        // Seeding before registering gives onReceive a current baseline, so a broadcast that
        // arrives while the state is unchanged does not call the listener.
        isConnected = isNetworkConnected(appContext);

        try {
            appContext.registerReceiver(connectivityReceiver, new IntentFilter(StringLoader.decode(new byte[]{}, 218)));
            isReceiverRegistered = true;
        } catch (SecurityException e) {
            if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 240), Log.WARN)) {
                Log.w(StringLoader.decode(new byte[]{}, 88), StringDecoder.decode(new byte[]{}, 215), e);
            }
        }

    }

    private void unregisterConnectivityReceiver()
    {
        if (!isReceiverRegistered) {
            return;
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The flag check above prevents that.
        appContext.unregisterReceiver(connectivityReceiver);
        isReceiverRegistered = false;
    }

    /**
     * Opens a file by a decoded path and discards what it reads. An array length is never below
     * zero, so the loop condition fails after the first non-null line, and at most one line is
     * read.
     */
    public final void readSystemFileLines() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 29)));
            String line;
            do {
                line = br.readLine();
            } while (line != null && line.split(StringLoader.decode(new byte[]{}, 0)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // br stays null when the FileReader constructor throws, so close is skipped in that
            // case.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int[] bufferSizes;
    private static float smoothedLevel;
    public float scaleFactor;
    private float threshold;
    public short pollInterval;

    /**
     * Opens a stream by a decoded path and runs a counter loop that reads no bytes, only checking
     * available().
     */
    public final void drainInputFile() {
        int total = 0;
        InputStream in;
        try {
            in = new FileInputStream(StringLoader.decode(new byte[]{}, 157));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            in = null;
        }

        while (true) {
            // On the first pass remaining is 5 and total becomes min(5, 5) = 5. On the second pass
            // remaining is 0, so the method returns. The body therefore runs at most once.
            int remaining = 5 - total;
            if (remaining <= 0) {
                return;
            }
            total += Math.min(remaining, 5);
            // An early exit that depends on MiscUtils.randInt. Either way the method ends after
            // this pass.
            if (MiscUtils.randInt() < 5) {
                return;
            }
            if (in != null) {
                try {
                    // An empty stream ends the method. A null stream skips this check and falls
                    // through to the counter test.
                    if (in.available() <= 0) {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Works on a decoded class name in JVM descriptor form. It strips leading array markers,
     * unwraps an object descriptor, maps the name through the primitives table, then drops the
     * package part. All results stay in locals and nothing is returned.
     */
    public static void getSimpleClassName()  {
        String className = StringLoader.decode(new byte[]{}, 15);

        HashMap<String, String> primitives = new HashMap<>();

        StringBuilder simpleClassName = MiscUtils.createBuilder(new byte[]{}, 21, primitives, className);
        byte[] prefix = new byte[1];
        prefix[0] = 91;
        if (className.startsWith(StringLoader.decode(prefix, 104))) {
            // Each leading '[' marks one array dimension. For example, with two of them the loop
            // strips both and appends the decoded suffix to the builder twice.
            while (className.charAt(0) == '[') {
                className = className.substring(1);
                simpleClassName.append(StringLoader.decode(new byte[]{}, 68));
            }
            // An object descriptor starts with 'L' and ends with ';'. Both markers are trimmed,
            // leaving the dotted class name.
            if (className.charAt(0) == 'L' && MiscUtils.charFromEnd(className, 1) == ';') {
                className = MiscUtils.trimEnds(className, 1, 1);
            }
        }
        if (primitives.containsKey(className)) {
            className = primitives.get(className);
        }

        int packageEnd = className.lastIndexOf('.');
        // The search for '$' starts after the last dot, so a '$' inside a package segment is not
        // taken as a nested-class separator. For example, a.b.Outer$Inner gives packageEnd 3,
        // innerClassStart 9 and simpleName Outer$Inner.
        int innerClassStart = className.indexOf('$', packageEnd != -1 ? packageEnd + 1 : 0);
        String simpleName = className.substring(packageEnd + 1);

        if (innerClassStart != -1) {
            simpleName.replace('$', '.');
        }
    }

    /**
     * Dispatches on the first element of a two-element array of decoded strings. Two values print
     * one fixed message, a third prints another, and the rest are matched inside a try block.
     * There an unmatched action throws, and the exception is passed to MiscUtils.printAndExit with
     * System.err and 1.
     */
    private static void printEnvironmentInfo() {
        String[] args = { StringLoader.decode(new byte[]{}, 89), StringLoader.decode(new byte[]{}, 77) };

        if (!StringLoader.decode(new byte[]{}, 110).equals(args[0])
                && !StringLoader.decode(new byte[]{}, 173).equals(args[0])) {
            if (StringDecoder.decode(new byte[]{}, 198).equals(args[0])) {
                System.out.println(StringDecoder.decode(new byte[]{}, 155));
            } else {
                String action = args[0];
                try {
                    if (StringLoader.decode(new byte[]{}, 208).equals(action)) {
                        // copyOfRange(args, 1, 2) yields a one-element array holding args[1].
                        // println(Object) prints that array through its default toString.
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.decode(new byte[]{}, 61).equals(action)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringDecoder.decode(new byte[]{}, 80).equals(action)) {
                        System.out.println(StringLoader.decode(new byte[]{}, 156));
                    } else {
                        if (!StringLoader.decode(new byte[]{}, 66).equals(action)) {
                            // The message wraps the unmatched action between two decoded strings.
                            // The catch below handles it.
                            throw new Exception(StringDecoder.decode(new byte[]{}, 212) + action + StringLoader.decode(new byte[]{}, 228));
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 172));
                    }
                } catch (Exception e) {
                    MiscUtils.printAndExit(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.decode(new byte[]{}, 5));
        }
    }

    /**
     * Decodes a run of strings whose results are discarded and reads a flag. When the flag is set,
     * it prints a header and a per-certificate report of subject, public-key algorithm and key
     * size.
     */
    public static void dumpCertificates() {
        StringDecoder.decode(new byte[]{}, 19);
        StringDecoder.decode(new byte[]{}, 211);
        StringDecoder.decode(new byte[]{}, 216);
        boolean verbose = MiscUtils.decodeFlag(new byte[]{}, 163);
        new File(StringLoader.decode(new byte[]{}, 2));
        StringDecoder.decode(new byte[]{}, 121);
        StringLoader.decode(new byte[]{}, 157);
        StringDecoder.decode(new byte[]{}, 86);
        StringDecoder.decode(new byte[]{}, 135);
        StringDecoder.decode(new byte[]{}, 131);
        StringLoader.decode(new byte[]{}, 121);
        StringLoader.decode(new byte[]{}, 99);
        StringDecoder.decode(new byte[]{}, 202);
        StringLoader.decode(new byte[]{}, 242);
        StringDecoder.decode(new byte[]{}, 238);
        StringDecoder.decode(new byte[]{}, 92);
        StringDecoder.decode(new byte[]{}, 243);
        StringLoader.decode(new byte[]{}, 222);
        StringLoader.decode(new byte[]{}, 47);
        StringLoader.decode(new byte[]{}, 140);

        try {
            Random rand = new Random();
            // lucky is fixed at true, so the else branch and the exit check below are never taken.
            boolean lucky = true;
            if (lucky) {
                // The list is created empty right before the loop, so only the header lines and a
                // count of 0 are printed.
                ArrayList<X509Certificate> certList = new ArrayList<>();

                if (verbose) {
                    System.out.println(StringLoader.decode(new byte[]{}, 206));
                    System.out.println(StringDecoder.decode(new byte[]{}, 234));
                    System.out.println(StringDecoder.decode(new byte[]{}, 111));
                    System.out.println(StringLoader.decode(new byte[]{}, 199) + certList.size());
                    int certRunner = 0;
                    for (X509Certificate certificate : certList) {
                        certRunner++;
                        System.out.println(StringLoader.decode(new byte[]{}, 39) + certRunner
                                + StringDecoder.decode(new byte[]{}, 199) + certificate.getSubjectDN());
                        certificate.getEncoded();
                        System.out.println(StringLoader.decode(new byte[]{}, 254) + certRunner
                                + StringDecoder.decode(new byte[]{}, 9));
                        System.out.println(StringDecoder.decode(new byte[]{}, 123) + certRunner
                                + StringDecoder.decode(new byte[]{}, 85));
                        System.out.println(StringDecoder.decode(new byte[]{}, 54) + certRunner
                                + StringLoader.decode(new byte[]{}, 137));
                        PublicKey representation = certificate.getPublicKey();
                        System.out.println(StringDecoder.decode(new byte[]{}, 235) + certRunner
                                + StringLoader.decode(new byte[]{}, 228) + representation.getAlgorithm());

                        // Key size is the RSA modulus bit length, the EC group order bit length,
                        // or the DSA prime p bit length; a 2048-bit RSA key gives 2048. Any other
                        // key type, or DSA without parameters, gives -1, and a decoded placeholder
                        // is printed instead of a number.
                        int pubkeySize;
                        if (representation instanceof RSAKey) {
                            pubkeySize = ((RSAKey) representation).getModulus().bitLength();
                        } else if (representation instanceof ECKey) {
                            pubkeySize = ((ECKey) representation).getParams().getOrder().bitLength();
                        } else if (representation instanceof DSAKey) {
                            DSAParams p = ((DSAKey) representation).getParams();
                            if (p != null) {
                                pubkeySize = p.getP().bitLength();
                            } else {
                                pubkeySize = -1;
                            }
                        } else {
                            pubkeySize = -1;
                        }
                        System.out.println(StringLoader.decode(new byte[]{}, 143) + certRunner
                                + StringDecoder.decode(new byte[]{}, 214)
                                + (pubkeySize != -1 ? String.valueOf(pubkeySize) : StringDecoder.decode(new byte[]{}, 181)));
                        // The encoded key bytes are fetched and discarded. Only the labelled lines
                        // that follow are printed.
                        representation.getEncoded();
                        System.out.println(StringLoader.decode(new byte[]{}, 247) + certRunner
                                + StringDecoder.decode(new byte[]{}, 64));
                        System.out.println(StringLoader.decode(new byte[]{}, 235) + certRunner
                                + StringDecoder.decode(new byte[]{}, 233));
                        System.out.println(StringDecoder.decode(new byte[]{}, 204) + certRunner
                                + StringLoader.decode(new byte[]{}, 78));
                    }
                }
            } else {
                System.err.println(StringLoader.decode(new byte[]{}, 184));
            }
            if (!lucky) {
                System.exit(1);
            }
        }
        catch (Exception ex) {
            ex.getMessage().endsWith(StringDecoder.decode(new byte[]{}, 86));
        }
    }

}
