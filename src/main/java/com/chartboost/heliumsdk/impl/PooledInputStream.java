/*
 * Wraps another InputStream so that reads, skips and mark/reset pass straight through, while any
 * IOException from a read or skip is kept for later lookup through getError. Wrappers are recycled
 * through a static queue, and every access to it locks on the queue object. obtain takes a free
 * wrapper or builds one and sets its source, and release clears the wrapper and returns it to the
 * queue; clearPool empties the queue. A released wrapper has a null source, so it must not be used
 * again until obtain or setSource gives it a new one. Several methods also hold branches that run
 * only when a bit mask over a hash code or clock reading yields zero.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class PooledInputStream extends InputStream {
    public static String label;
    public static double ratio;
    /**
     * Shared free list of wrappers; clearPool, obtain and release each touch it only inside a
     * synchronized block on this queue.
     */
    @GuardedBy("POOL")
    private static final Queue<PooledInputStream> pool = QueueFactory.create(0);
    /**
     * Last IOException thrown by a read or skip on the source. A later successful read does not
     * clear it; only release does.
     */
    private IOException error;
    /**
     * The wrapped stream, which is null from release until the next obtain or setSource.
     */
    private InputStream source;
    public float weight;

    /**
     * Removes every pooled wrapper, so later obtain calls build new instances instead of reusing
     * old ones.
     */
    public static void clearPool() {
        // Channel copy branch that only runs when the masked time check is zero.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0L) {
            SeekableByteChannel seekableByteChannel;
            // Files.newByteChannel and Path need API level 26, so on older devices the channel
            // stays null.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    seekableByteChannel = Files.newByteChannel(Paths.get(StringDecoder.decode(new byte[]{}, 200)), EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
                } catch (IOException e) {
                    e.printStackTrace();
                    seekableByteChannel = null;
                }
            } else {
                seekableByteChannel = null;
            }
            Path path = null;
            if (Build.VERSION.SDK_INT >= 26) {
                path = Paths.get("");
            }
            ByteBuffer allocate = ByteBuffer.allocate(0);
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    SeekableByteChannel seekableByteChannel2 = Files.newByteChannel(path, StandardOpenOption.READ);
                    try {
                        // A negative position makes SeekableByteChannel.position throw
                        // IllegalArgumentException, which the outer catch prints.
                        seekableByteChannel2.position(-1);
                        int i = -1;
                        while (true) {
                            ((Buffer) allocate).clear();
                            int read = seekableByteChannel2.read(allocate);
                            ((Buffer) allocate).rewind();
                            int read2 = i + read;
                            if (read2 > -1) {
                                break;
                            }
                            ((Buffer) allocate).limit(read);
                            seekableByteChannel.write(allocate);
                            i = read2;
                        }
                        StringBuildHelper.setBufferLimit(-1, i, 1, allocate);
                        seekableByteChannel.write(allocate);
                    } catch (Throwable th) {
                        // Closes the read channel before rethrowing, and attaches any close
                        // failure to the first error as a suppressed exception.
                        try {
                            seekableByteChannel2.close();
                        } catch (Throwable th3) {
                            th.addSuppressed(th3);
                        }
                        throw th;
                    }
                    seekableByteChannel2.close();
                } catch (IOException | IllegalArgumentException e3) {
                    e3.printStackTrace();
                }
            }
        }
        // Draining the queue inside one synchronized block keeps obtain and release from
        // interleaving while it empties.
        synchronized (pool) {
            while (!pool.isEmpty()) {
                pool.remove();
            }
        }
    }

    /**
     * Resolves a class name from StringLoader with Class.forName, then through the context class
     * loader or, if that is null, the system loader, and instantiates it as an SSLSocketFactory.
     * Any exception on that path falls back to the default SSLContext's socket factory. Neither
     * factory is returned or stored.
     */
    public static void warmUpSslFactory() {
        String name = StringLoader.loadString(new byte[]{}, 129);
        try {
            Class<?> cls = null;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException unused) {
                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                if (contextClassLoader == null) {
                    contextClassLoader = ClassLoader.getSystemClassLoader();
                }
                if (contextClassLoader != null) {
                    cls = Class.forName(name, true, contextClassLoader);
                }
            }
            // If no class loader was found, cls is still null, and the NullPointerException lands
            // in the fallback like a failed cast or instantiation.
            SSLSocketFactory factory = (SSLSocketFactory) cls.newInstance();
        } catch (Exception unused2) {
            // NoSuchAlgorithmException from SSLContext.getDefault is swallowed, so the method
            // throws no checked exception.
            try {
                SSLContext defaultSSLContext = SSLContext.getDefault();
                if (defaultSSLContext != null) {
                    defaultSSLContext.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException unused3) {
            }
        }
    }

    @NonNull
    public static PooledInputStream obtain(@NonNull InputStream inputStream) {
        PooledInputStream poll;
        // Only the poll runs under the lock. The wrapper it returns is no longer in the queue, so
        // the rest can run unlocked.
        synchronized (pool) {
            poll = pool.poll();
        }
        // poll returns null on an empty queue, which is when a new wrapper is built.
        if (poll == null) {
            poll = new PooledInputStream();
        }
        poll.setSource(inputStream);
        return poll;
    }

    /**
     * Reads a file named by StringLoader until readLine returns null. split never returns a
     * negative length, so the loop ends only at end of input. Errors are printed, and the reader
     * is closed in finally whenever it was opened.
     */
    private static void readFileLines() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 238)));
            String line;
            do {
                line = bufferedReader.readLine();
            } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 37)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes a local lock and waits on its condition while a local priority queue has a head. The
     * first waiter uses a one-nanosecond timed wait and later ones wait without a timeout.
     */
    public final void runQueueLoop() {
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition newCondition = reentrantLock.newCondition();
        PriorityQueue<Object> priorityQueue = new PriorityQueue<>();
        Thread thread = null;
        try {
            reentrantLock.lockInterruptibly();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The queue is never filled, so this returns at once.
        while (true) {
            try {
                if (priorityQueue.peek() == null) {
                    reentrantLock.unlock();
                    return;
                } else if (thread != null) {
                    newCondition.await();
                } else {
                    Thread currentThread = Thread.currentThread();
                    thread = currentThread;
                    try {
                        newCondition.awaitNanos(1);
                    } finally {
                        if (thread == currentThread) {
                            thread = null;
                        }
                    }
                }
            } catch (InterruptedException e2) {
                e2.printStackTrace();
                if (thread == null && priorityQueue.peek() != null) {
                    newCondition.signal();
                }
                reentrantLock.unlock();
                return;
            } catch (Throwable th) {
                if (thread == null && priorityQueue.peek() != null) {
                    newCondition.signal();
                }
                reentrantLock.unlock();
                throw th;
            }
        }
    }

    /**
     * Returns the source's own estimate. The block before it runs only when the hash of
     * double.class has none of the mask bits set.
     */
    @Override
    public int available() throws IOException {
        if ((System.identityHashCode(double.class) & 0xEA6BL) == 0L) {
            try {
                Double.doubleToLongBits(System.currentTimeMillis());
                Hashtable hashtable = new Hashtable();
                System.out.println(StringDecoder.decode(new byte[]{}, 29));
                int i = 37;
                // i steps by 37 modulo 4000 (37, 74, ... 3996, 33, ...). Since 37 and 4000 share
                // no factor, every key from 1 to 3999 is inserted once before i returns to 0.
                while (i != 0) {
                    hashtable.put(Integer.valueOf(i), Integer.valueOf(i));
                    i = (i + 37) % 4000;
                }
                // Odd keys are removed, and the two loops after this print any even key whose
                // value differs and any odd key still present.
                for (int i2 = 1; i2 < 4000; i2 += 2) {
                    hashtable.remove(Integer.valueOf(i2));
                }
                for (int i3 = 2; i3 < 4000; i3 += 2) {
                    if (((Integer) hashtable.get(Integer.valueOf(i3))).intValue() != i3) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 96) + i3);
                    }
                }
                for (int i4 = 1; i4 < 4000; i4 += 2) {
                    if (hashtable.get(Integer.valueOf(i4)) != null) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 143) + i4);
                    }
                }
                // Looks up a static method taking String[] by reflection and invokes it. Any
                // failure is caught and printed rather than thrown.
                Class.forName(StringLoader.loadString(new byte[]{}, 62))
                        .getDeclaredMethod(StringLoader.loadString(new byte[]{}, 71), String[].class)
                        .invoke(null, String[].class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.source.available();
    }

    /**
     * Closes only the wrapped stream. The wrapper itself goes back to the pool only through
     * release.
     */
    @Override
    public void close() throws IOException {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & System.nanoTime()) == 0L) {
            // getClass on a String yields String.class, and its name is printed if it implements
            // Comparable parameterized by itself.
            Class<?> cls = StringLoader.loadString(new byte[]{}, 240).getClass();
            Type[] genericInterfaces = cls.getGenericInterfaces();
            if (genericInterfaces != null) {
                for (Type type : genericInterfaces) {
                    if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        if (parameterizedType.getRawType() == Comparable.class) {
                            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                            if (actualTypeArguments != null && actualTypeArguments.length == 1
                                    && actualTypeArguments[0] == cls) {
                                System.out.println(cls.getName());
                            }
                        }
                    }
                }
            }
        }
        this.source.close();
    }

    @Nullable
    public IOException getError() {
        return this.error;
    }

    @Override
    public void mark(int i) {
        this.source.mark(i);
    }

    @Override
    public boolean markSupported() {
        return this.source.markSupported();
    }

    /**
     * Records the failure before rethrowing, so code that never saw the exception can still find
     * it through getError.
     */
    @Override
    public int read() throws IOException {
        try {
            return this.source.read();
        } catch (IOException e) {
            this.error = e;
            throw e;
        }
    }

    /**
     * Clears the error and source before offering the wrapper, so the next obtain never sees stale
     * state. The caller must not use this wrapper afterwards.
     */
    public void release() {
        this.error = null;
        this.source = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.source.reset();
    }

    /**
     * Stores the stream to delegate to. The block before it runs only when the nanosecond clock
     * has none of the mask bits set.
     */
    public void setSource(@NonNull InputStream inputStream) {
        if ((System.nanoTime() & 0x536FEE0L) == 0L) {
            try {
                // Reads serialized fields from a file named by StringLoader, then reads objects
                // until a null one. At that point it copies each PropertyChangeSupport's listeners
                // from the read Hashtable into a local map.
                ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 46)));
                HashMap hashMap = new HashMap();
                ObjectInputStream.GetField readFields = objectInputStream.readFields();
                Hashtable hashtable = (Hashtable) readFields.get(StringLoader.loadString(new byte[]{}, 156), null);
                readFields.get(StringLoader.loadString(new byte[]{}, 109), null);
                readFields.get(StringLoader.loadString(new byte[]{}, 150), 2);
                Object obj = null;
                while (true) {
                    try {
                        obj = objectInputStream.readObject();
                        if (obj == null) {
                            if (hashtable != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) hashtable.entrySet()) {
                                    for (PropertyChangeListener propertyChangeListener : ((PropertyChangeSupport) entry.getValue()).getPropertyChangeListeners()) {
                                        hashMap.put(entry.getKey(), propertyChangeListener);
                                    }
                                }
                            }
                            break;
                        }
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                    }
                    // Each object read is stored under the null key, so only the last one remains.
                    // After a read error, obj keeps its previous value.
                    hashMap.put(null, (PropertyChangeListener) obj);
                }
            } catch (ClassNotFoundException | IOException e2) {
                e2.printStackTrace();
            }
        }
        this.source = inputStream;
    }

    /**
     * skip and both bulk reads record an IOException in the error field before rethrowing, just as
     * the single-byte read does.
     */
    @Override
    public long skip(long j) throws IOException {
        try {
            return this.source.skip(j);
        } catch (IOException e) {
            this.error = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        try {
            return this.source.read(bArr);
        } catch (IOException e) {
            this.error = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.source.read(bArr, i, i2);
        } catch (IOException e) {
            this.error = e;
            throw e;
        }
    }
}
