/*
 * Keeps a size-bounded disk cache in which each string key owns a fixed number of value files, and
 * records every change as a line in an append-only journal so the index can be rebuilt after a
 * restart. open restores or recreates the journal. readJournal and processJournalLine replay it
 * into the access-ordered lruEntries map, and processJournal then totals the sizes and discards
 * edits that never finished. Writes go through an Editor from edit: it writes dirty files, and
 * completeEdit renames them to clean files on commit or deletes them on abort, then updates size
 * and appends a CLEAN or REMOVE line. Reads return a Snapshot of the clean files and log a READ
 * line. When size exceeds maxSize or redundant journal lines pile up, a task on a one-thread
 * executor evicts least recently used entries and rewrites the journal, under the same instance
 * lock that the mutating methods hold.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Implements Closeable so it can sit in try-with-resources; once close has run, journalWriter is
 * null, isClosed reports true and get, edit, remove and flush throw IllegalStateException through
 * checkNotClosed.
 */
public final class DiskLruCache2 implements Closeable {
    public static long sequenceTotal;
    public static float loadFactor;


    /**
     * From API 26 on, the flush runs under a copy of the current StrictMode thread policy that
     * also permits unbuffered I/O, so flushing the journal does not raise that violation; below
     * API 26 the writer is flushed directly.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void flushWriter(Writer writer) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            writer.flush();
            return;
        }

        // The caller's policy is captured first so it can be put back unchanged whatever the flush
        // does.
        final StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy).permitUnbufferedIo().build());
        try {
            writer.flush();
        } finally {
            // Restored in finally so that a failing flush does not leave the thread running with
            // the relaxed policy.
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Closes the writer under the same temporary policy relaxation as flushWriter, and for the
     * same reason; below API 26 it closes directly.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void closeWriter(Writer writer) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            writer.close();
            return;
        }

        final StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy).permitUnbufferedIo().build());
        try {
            writer.close();
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * The live journal; rebuildJournal writes journal.tmp and moves the old journal to journal.bkp
     * while it swaps files, and open uses the backup when the live file is missing.
     */
    public static final String JOURNAL_FILE = "journal";

    public static final String JOURNAL_FILE_TMP = "journal.tmp";

    public static final String JOURNAL_FILE_BACKUP = "journal.bkp";

    /**
     * The first header line; together with VERSION_1, appVersion, valueCount and a blank line it
     * forms the five-line header that readJournal demands exactly, so changing any of these makes
     * existing caches unreadable and open deletes them.
     */
    public static final String MAGIC = "libcore.io.DiskLruCache";

    public static final String VERSION_1 = "1";

    /**
     * Passed to edit to turn off the stale-snapshot check; any other value must equal the entry's
     * sequenceNumber for edit to proceed.
     */
    public static final long ANY_SEQUENCE_NUMBER = -1L;

    /**
     * Journal record "CLEAN key len0 len1 ...": a published entry and the byte length of each of
     * its values.
     */
    private static final String CLEAN = "CLEAN";

    /**
     * Journal record "DIRTY key": an edit has started; unless a later CLEAN or REMOVE follows,
     * processJournal treats the edit as unfinished and deletes its files.
     */
    private static final String DIRTY = "DIRTY";

    /**
     * Journal record "REMOVE key": the entry was deleted or its first edit was aborted.
     */
    private static final String REMOVE = "REMOVE";

    /**
     * Journal record "READ key": only an access; on replay it just moves the key to the most
     * recently used end.
     */
    private static final String READ = "READ";

    private final File directory;

    private final File journalFile;

    private final File journalFileTmp;

    private final File journalFileBackup;

    private final int appVersion;

    /**
     * Upper bound in bytes on size; trimEntries evicts while size is above it, and setMaxSize
     * changes it at run time.
     */
    private long maxSize;

    /**
     * Number of value files per entry, fixed at open; it sizes every Entry's arrays and has to
     * match the journal header.
     */
    private final int valueCount;

    /**
     * Sum of the recorded lengths of all clean values. processJournal sets it from the journal,
     * completeEdit adds the difference between new and old lengths, and remove subtracts.
     */
    private long size = 0;

    /**
     * Null means closed; every public operation except close and isClosed goes through
     * checkNotClosed, which tests this field.
     */
    private Writer journalWriter;

    /**
     * The third constructor argument true makes iteration follow access order: every get or put
     * moves a key to the tail, so the head is always the least recently used entry and trimEntries
     * evicts from there.
     */
    private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<String, Entry>(0, 0.75f, true);

    /**
     * Count of journal lines that no longer describe current state (READs, superseded CLEAN and
     * DIRTY lines, REMOVEs); journalRebuildRequired compares it against a threshold.
     */
    private int redundantOpCount;

    /**
     * Handed out by completeEdit on each successful commit, so a Snapshot can later detect that
     * its entry was rewritten.
     */
    private long nextSequenceNumber = 0;

    public double loadRatio;

    /**
     * Core size 0, maximum 1 and an unbounded queue: cleanup tasks wait in the queue and run one
     * at a time on a single worker, and that worker ends after 60 idle seconds.
     */
    public final ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, 1,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new CacheThreadFactory());

    /**
     * The shared cleanup task that get, remove, completeEdit and setMaxSize submit to
     * executorService; several submissions may queue up, and each one re-checks the state under
     * the lock.
     */
    private final Callable<Void> cleanupCallable = new Callable<Void>() {
        private static int[] lookupTable;

        private static void printCertificates() {
            StringLoader.loadString(new byte[]{}, 139);
            StringLoader.loadString(new byte[]{}, 203);
            StringLoader.loadString(new byte[]{}, 89);
            boolean verbose = IQiu3007u3007.O〇〇10〇QQIi〇〇(new byte[]{}, 88);
            new File(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 61));
            StringLoader.loadString(new byte[]{}, 229);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 205);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 136);
            StringLoader.loadString(new byte[]{}, 175);
            StringLoader.loadString(new byte[]{}, 63);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 232);
            StringLoader.loadString(new byte[]{}, 146);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 208);
            StringLoader.loadString(new byte[]{}, 53);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 151);
            StringLoader.loadString(new byte[]{}, 1);
            StringLoader.loadString(new byte[]{}, 182);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 31);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 253);
            StringLoader.loadString(new byte[]{}, 154);
            try {
                boolean nextBoolean = true;
                if (nextBoolean) {
                    ArrayList<X509Certificate> certificates = new ArrayList<>();
                    if (verbose) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 239));
                        System.out.println(StringLoader.loadString(new byte[]{}, 172));
                        System.out.println(StringLoader.loadString(new byte[]{}, 246));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 208) + certificates.size());
                        int i = 0;
                        for (X509Certificate certificate : certificates) {
                            i++;
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 30) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 3)
                                    + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 33) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 191));
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 221) + i
                                    + StringLoader.loadString(new byte[]{}, 17));
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 215) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 134));
                            PublicKey publicKey = certificate.getPublicKey();
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 246) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 228)
                                    + publicKey.getAlgorithm());
                            int keySize;
                            if (publicKey instanceof RSAKey) {
                                keySize = ((RSAKey) publicKey).getModulus().bitLength();
                            } else if (publicKey instanceof ECKey) {
                                keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
                            } else if (publicKey instanceof DSAKey) {
                                DSAParams params = ((DSAKey) publicKey).getParams();
                                if (params != null) {
                                    keySize = params.getP().bitLength();
                                } else {
                                    keySize = -1;
                                }
                            } else {
                                keySize = -1;
                            }
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 201) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 233)
                                    + (keySize != -1 ? String.valueOf(keySize)
                                    : i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 89)));
                            publicKey.getEncoded();
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 255) + i
                                    + StringLoader.loadString(new byte[]{}, 127));
                            System.out.println(StringLoader.loadString(new byte[]{}, 104) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 238));
                            System.out.println(StringLoader.loadString(new byte[]{}, 181) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 49));
                        }
                    }
                } else {
                    System.err.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 192));
                }
                if (!nextBoolean) {
                    System.exit(1);
                }
            } catch (Exception e) {
                e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 20));
            }
        }

        private final void runCliCommand() {
            String[] args = {};
            if (args.length != 0 && !i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 174).equals(args[0])
                    && !i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 160).equals(args[0])) {
                if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 60).equals(args[0])) {
                    System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 29));
                } else {
                    String command = args[0];
                    try {
                        if (i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 145).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.loadString(new byte[]{}, 70).equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.loadString(new byte[]{}, 149).equals(command)) {
                            System.out.println(StringLoader.loadString(new byte[]{}, 177));
                        } else {
                            if (!i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 73).equals(command)) {
                                throw new Exception(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 167) + command
                                        + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 35));
                            }
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 72));
                        }
                    } catch (Exception e) {
                        IQiu3007u3007.〇iOQQ〇O8(e, System.err, 1);
                    }
                }
            } else {
                System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 145));
            }
        }

        /** Trims the cache and rebuilds the journal once enough redundant operations piled up. */
        public Void runCleanup() throws Exception {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Class<?> clazz = StringLoader.loadString(new byte[]{}, 151).getClass();
                Type[] interfaceTypes = clazz.getGenericInterfaces();
                if (interfaceTypes != null) {
                    for (Type interfaceType : interfaceTypes) {
                        if (interfaceType instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) interfaceType;
                            if (parameterizedType.getRawType() == Comparable.class) {
                                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                                if (actualTypeArguments != null && actualTypeArguments.length == 1
                                        && actualTypeArguments[0] == clazz) {
                                    System.out.println(clazz.getName());
                                }
                            }
                        }
                    }
                }
            }
            // Takes the cache's own monitor, the same lock the synchronized methods use, so
            // eviction and journal rewriting cannot interleave with an edit, read or remove.
            synchronized (DiskLruCache2.this) {
                // The cache may have been closed between submission and execution; in that case
                // there is no journal to write and nothing is done.
                if (journalWriter == null) {
                    return null;
                }
                // Eviction comes first so the rebuilt journal no longer lists the entries it just
                // removed.
                trimEntries();
                if (journalRebuildRequired()) {
                    rebuildJournal();
                    // After a rebuild the journal holds one line per live entry, so no line is
                    // redundant and the counter starts again from zero.
                    redundantOpCount = 0;
                }
                return null;
            }
        }

        public final void readFileChunks() {
            Cipher cipher = null;
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 251));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                inputStream = null;
            }

            byte[] decryptedBinary = new byte[0];
            try {
                cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 221));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }

            byte[] binaryFileChunk = new byte[512];

            int totalBytesRead = 0;
            while (totalBytesRead == 0) {
                int chunksRead;
                try {
                    chunksRead = inputStream != null ? inputStream.read(binaryFileChunk) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    chunksRead = 0;
                }
                if (chunksRead == -1) {
                    if (decryptedBinary != null && decryptedBinary.length == 0) {}
                    return;
                }
                decryptedBinary = cipher.update(binaryFileChunk, 0, chunksRead);
                if (decryptedBinary != null) {
                    totalBytesRead = decryptedBinary.length;
                }
            }
        }

        @Override
        public Void call() throws Exception {
            if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                    ObjectInputStream in = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 16)));
                    Map<String, PropertyChangeListener> MyMapInstance = new HashMap<String, PropertyChangeListener>();
                    ObjectInputStream.GetField fields = in.readFields();
                    Hashtable<String, PropertyChangeSupport> lst =
                            (Hashtable<String, PropertyChangeSupport>) fields.get(StringLoader.loadString(new byte[]{}, 81), null);
                    fields.get(StringLoader.loadString(new byte[]{}, 186), null);
                    fields.get(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 131), 2);
                    Object MyMapObjectInstance = null;
                    while (true) {
                        boolean readDone = true;
                        try {
                            MyMapObjectInstance = in.readObject();
                        } catch (ClassNotFoundException | IOException e) {
                            e.printStackTrace();
                            readDone = false;
                        }
                        if (readDone && MyMapObjectInstance == null) {
                            if (lst != null) {
                                for (Map.Entry<String, PropertyChangeSupport> entry : lst.entrySet()) {
                                    for (PropertyChangeListener listener : entry.getValue().getPropertyChangeListeners()) {
                                        MyMapInstance.put(entry.getKey(), listener);
                                    }
                                }
                            }
                            break;
                        }
                        MyMapInstance.put(null, (PropertyChangeListener) MyMapObjectInstance);
                    }
                } catch (ClassNotFoundException | IOException e) {
                    e.printStackTrace();
                }
            }
            // The executor's Future result is never read; the cleanup path always yields null.
            return runCleanup();
        }
    };

    /**
     * Validates the arguments, settles any journal backup, then tries to resume from an existing
     * journal; if replay fails with an IOException the whole cache is deleted and a fresh, empty
     * one is created in its place.
     */
    public static DiskLruCache2 open(File directory, int appVersion, int valueCount, long maxSize)
            throws IOException {
        // A zero or negative bound or value count is rejected up front, before any file is
        // touched.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }

        // restore the backup journal unless the journal itself is present
        File backupFile = new File(directory, JOURNAL_FILE_BACKUP);
        if (backupFile.exists()) {
            File journalFile = new File(directory, JOURNAL_FILE);
            // if journal file also exists just delete backup file
            if (journalFile.exists()) {
                // rebuildJournal deletes the backup only after journal.tmp has become the live
                // journal, so a backup next to a live journal is leftover from a swap that already
                // finished.
                backupFile.delete();
            } else {
                // A backup with no live journal means the process stopped between the two renames
                // in rebuildJournal; the backup is then the latest complete journal and becomes
                // the live one.
                renameFile(backupFile, journalFile, false);
            }
        }

        // prefer to pick up where we left off
        DiskLruCache2 cache = new DiskLruCache2(directory, appVersion, valueCount, maxSize);
        // readJournal has to run before processJournal, because processJournal walks the entries
        // that readJournal builds and totals their sizes.
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal();
                cache.processJournal();
                return cache;
            } catch (IOException journalIsCorrupt) {
                System.out.println("DiskLruCache " + directory + " is corrupt: "
                        + journalIsCorrupt.getMessage() + ", removing");
                // delete closes this instance and then passes the directory to
                // DiskLruCacheUtil.I8i8〇I0QOI〇; control then falls through to building a fresh
                // cache.
                cache.delete();
            }
        }

        // create new cache
        directory.mkdirs();
        // A new instance is made because the failed one is closed and its lruEntries may hold
        // partial data from the bad journal.
        cache = new DiskLruCache2(directory, appVersion, valueCount, maxSize);
        // Writing an empty journal also opens journalWriter, without which the new cache would
        // count as closed.
        cache.rebuildJournal();
        return cache;
    }

    /**
     * Deletes the file if present; an absent file counts as success, and only an existing file
     * that cannot be deleted raises an IOException, which has no message.
     */
    private static void deleteFile(File file) throws IOException {
        if ((System.identityHashCode(double.class) & 0xea6bL) == 0L) {
            try {
                Double.doubleToLongBits(System.currentTimeMillis());
                Hashtable<Integer, Integer> hashtable = new Hashtable<>();
                System.out.println("Checking... (no more output means success)");
                for (int i = 37; i != 0; i += 37, i %= 4000) {
                    hashtable.put(i, i);
                }

                //remove all odd
                for (int j = 1; j < 4000; j += 2) {
                    hashtable.remove(Integer.valueOf(j));
                }

                // Check that we can still find all the even values
                for (int j = 2; j < 4000; j += 2) {
                    if (hashtable.get(Integer.valueOf(j)).intValue() != j) {
                        System.out.println("Find fails " + j);
                    }
                }

                // Check that we can't find any of the odd values
                for (int j = 1; j < 4000; j += 2) {
                    if (hashtable.get(j) != null) {
                        System.out.println("OOPS!!! " + j);
                    }
                }

                Class.forName("java.lang.String").getDeclaredMethod("main", String[].class).invoke(null, String[].class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    /**
     * Moves one file onto another name and throws a message-less IOException when File.renameTo
     * reports failure; with deleteDestination set, the target is deleted first, since renameTo may
     * refuse to overwrite an existing file on some platforms.
     */
    private static void renameFile(File from, File to, boolean deleteDestination) throws IOException {
        if (deleteDestination) {
            deleteFile(to);
        }
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }

    /**
     * Only works out the three journal paths under directory; nothing is read or created here, and
     * open does that work after construction.
     */
    private DiskLruCache2(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE_TMP);
        this.journalFileBackup = new File(directory, JOURNAL_FILE_BACKUP);
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Checks the five header lines, then replays each following line through processJournalLine
     * until an EOFException marks the end of the file. Each call to I088IQi0O on the reader is
     * used as the next journal line.
     */
    private void readJournal() throws IOException {
        JournalLineReader reader = new JournalLineReader(new FileInputStream(journalFile), DiskLruCacheUtil.i8IQIO1);
        try {
            String magic = reader.I088IQi0O();
            String version = reader.I088IQi0O();
            String appVersionString = reader.I088IQi0O();
            String valueCountString = reader.I088IQi0O();
            String blank = reader.I088IQi0O();
            // Any mismatch, including a different appVersion or valueCount, throws; open catches
            // the IOException and deletes the cache rather than reading values with the wrong
            // layout.
            if (!MAGIC.equals(magic)
                    || !VERSION_1.equals(version)
                    || !Integer.toString(appVersion).equals(appVersionString)
                    || !Integer.toString(valueCount).equals(valueCountString)
                    || !"".equals(blank)) {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", "
                        + valueCountString + ", " + blank + "]");
            }

            // Counts only the lines after the header, since those are the ones that can become
            // redundant.
            int lineCount = 0;
            while (true) {
                try {
                    String line = reader.I088IQi0O();
                    processJournalLine(line);
                    lineCount++;
                } catch (EOFException endOfJournal) {
                    break;
                }
            }
            // Lines minus live entries gives the lines no longer needed; for example 10 lines that
            // leave 3 entries give a redundantOpCount of 7.
            redundantOpCount = lineCount - lruEntries.size();

            // When Q00Q〇〇1O on the reader returns true, the journal is rewritten from the replayed
            // entries instead of being appended to as it stands.
            if (reader.Q00Q〇〇1O()) {
                rebuildJournal();
            } else {
                // The second FileOutputStream argument true opens in append mode, so new records
                // follow the replayed ones rather than overwriting them.
                journalWriter =
                        new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true),
                                DiskLruCacheUtil.i8IQIO1));
            }
        } finally {
            DiskLruCacheUtil.〇0iQ0〇I0QQ0(reader);
        }
    }

    private final void readArpCache() {
        BufferedReader buffReader = null;
        try {
            buffReader = new BufferedReader(new FileReader("/proc/net/arp"));
            String line;
            do {
                line = buffReader.readLine();
            } while (line != null && line.split(" +").length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (buffReader != null) buffReader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    private final void runHelpCommand() {
        String[] args = {"--help", ""};
        if (!"--help".equals(args[0]) && !"".equals(args[0])) {
            if ("--version".equals(args[0])) {
                System.out.println("VERSION");
            } else {
                String command = args[0];
                try {
                    if ("sign".equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if ("verify".equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if ("help".equals(command)) {
                        System.out.println("HELP_PAGE_GENERAL");
                    } else {
                        if (!"version".equals(command)) {
                            throw new Exception("Unsupported command: " + command + ". See --help for supported commands");
                        }
                        System.out.println("VERSION");
                    }
                } catch (Exception e) {
                    IQiu3007u3007.〇iOQQ〇O8(e, System.err, 1);
                }
            }
        } else {
            System.out.println("HELP_PAGE_GENERAL");
        }
    }

    private final void buildFormatPattern() {
        String[] DateTimeFormats = {"", "short", "medium", "long", "full"};
        int TimeStyle[] = {};

        Format[] formats = new Format[10];

        StringBuilder result = new StringBuilder();
        int length = 10;

        for (int i = 0; i < length; ++i) {
            Format fmt = formats[i];
            if (fmt != null) {
                if (fmt instanceof NumberFormat) {
                    if (fmt.equals(NumberFormat.getInstance(null))) {
                        result.append(",number");
                    } else if (fmt.equals(NumberFormat.getCurrencyInstance(null))) {
                        result.append(",number,currency");
                    } else if (fmt.equals(NumberFormat.getPercentInstance(null))) {
                        result.append(",number,percent");
                    } else if (fmt.equals(NumberFormat.getIntegerInstance(null))) {
                        result.append(",number,integer");
                    } else if (fmt instanceof DecimalFormat) {
                        result.append(",number,");
                        result.append(((DecimalFormat) fmt).toPattern());
                    } else if (fmt instanceof ChoiceFormat) {
                        result.append(",choice,");
                        result.append(((ChoiceFormat) fmt).toPattern());
                    }
                } else if (fmt instanceof DateFormat) {
                    int index;
                    for (index = 0; index < 5; ++index) {
                        if (fmt.equals(DateFormat.getDateInstance(TimeStyle[index], null))) {
                            result.append(",date");
                            break;
                        }
                        if (fmt.equals(DateFormat.getTimeInstance(TimeStyle[index], null))) {
                            result.append(",time");
                            break;
                        }
                    }
                    if (index >= 5) {
                        if (fmt instanceof SimpleDateFormat) {
                            result.append(",date,");
                            result.append(((SimpleDateFormat) fmt).toPattern());
                        }
                    } else if (index != 0) {
                        result.append(',');
                        result.append(DateTimeFormats[index]);
                    }
                }
            }
            result.append('}');
        }
    }

    /** Converts random float bits to half-precision form and prints the result. */
    private final void convertToHalf() {
        int bits = IQiu3007u3007.I1OOQiQI();
        int sign = bits >>> 16 & 0x8000;
        int magnitude = 0x7fffffff & bits;
        int rounded = magnitude + 4096;
        if (rounded >= 1199570944) {
            if (magnitude >= 1199570944) {
                if (rounded < 2139095040) {
                    IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00, System.out);
                }
                IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7c00 | (bits & 0x7fffff) >>> 13, System.out);
            }
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), sign | 0x7bff, System.out);
        }
        if (rounded >= 947912704) {
            IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""), rounded - 939524096 >>> 13 | sign, System.out);
        }
        if (rounded < 855638016) {
            IQiu3007u3007.QO8O1OIO〇〇Qi("", sign, System.out);
        }
        int exponent = magnitude >>> 23;
        IQiu3007u3007.II8〇QiQIiI(IQiu3007u3007.IIO〇0811(""),
                (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, System.out);
    }

    /**
     * Runs once after replay: deletes any leftover journal.tmp, adds the lengths of each idle
     * entry to size, and removes every entry still marked as being edited along with its clean and
     * dirty files.
     */
    private void processJournal() throws IOException {
        // A journal.tmp can only be a rebuild that never got renamed into place; the live journal
        // already replayed is authoritative, so the temporary file is discarded.
        deleteFile(journalFileTmp);
        for (Iterator<Entry> i = lruEntries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            // Entries with no editor ended with a CLEAN line, so their lengths are final and count
            // toward size.
            if (entry.currentEditor == null) {
                for (int t = 0; t < valueCount; t++) {
                    size += entry.lengths[t];
                }
            } else {
                // A DIRTY line with no matching CLEAN or REMOVE means the edit was cut off; its
                // placeholder editor is dropped and all its files are deleted, since none of them
                // can be trusted.
                Entry.setCurrentEditor(entry, null);
                for (int t = 0; t < valueCount; t++) {
                    deleteFile(entry.getCleanFile(t));
                    deleteFile(entry.getDirtyFile(t));
                }
                // Removing through the iterator is what allows dropping entries while walking the
                // map's own value view.
                i.remove();
            }
        }
    }

    private void processJournalLine(String line) throws IOException {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            BufferedReader br;
            try {
                br = new BufferedReader(new FileReader("foo.in"));
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                br = null;
            }
            ArrayList<String> names = new ArrayList<>();
            String rawLine;
            try {
                rawLine = br != null ? br.readLine() : "";
            } catch (IOException ex) {
                ex.printStackTrace();
                rawLine = null;
            }
            int commentIndex = rawLine.indexOf('#');
            String name = (commentIndex >= 0 ? rawLine.substring(0, commentIndex) : rawLine).trim();
            int nameLength = name.length();
            if (nameLength != 0) {
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    System.out.println("Illegal configuration-file syntax");
                }
                int codePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    IQiu3007u3007.〇OQ11("Illegal provider-class name: ", name, System.out);
                }
                int nextCodePoint;
                for (int index = Character.charCount(codePoint); index < nameLength; index += Character.charCount(nextCodePoint)) {
                    nextCodePoint = name.codePointAt(index);
                    if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != '.') {
                        IQiu3007u3007.〇OQ11("Illegal provider-class name: ", name, System.out);
                    }
                }
                names.add(name);
            }
        }

        // Splits one record as "OP key [lengths...]". For "CLEAN abc 12 34", firstSpace is 5, the
        // key is "abc" and secondSpace is 9; for "REMOVE abc", there is no second space and the
        // key is the rest of the line.
        int firstSpace = line.indexOf(' ');
        // A line without any space cannot carry a key and is treated as corruption, which open
        // answers by deleting the cache.
        if (firstSpace == -1) throw new IOException(IQiu3007u3007.I1〇108Q8i8I("unexpected journal line: ", line));

        int keyBegin = firstSpace + 1;
        int secondSpace = line.indexOf(' ', keyBegin);
        final String key;
        if (secondSpace == -1) {
            key = line.substring(keyBegin);
            // Comparing firstSpace with the word's length as well as the prefix makes the
            // operation token match exactly, so a token such as "REMOVED" is not taken for REMOVE.
            if (firstSpace == REMOVE.length() && line.startsWith(REMOVE)) {
                lruEntries.remove(key);
                return;
            }
        } else {
            key = line.substring(keyBegin, secondSpace);
        }

        // Every non-REMOVE line creates the entry if missing; the get also moves an existing key
        // to the most recently used end, which is why READ lines need no further work.
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            lruEntries.put(key, entry);
        }

        // A CLEAN line has to carry lengths; it publishes the entry, clears any pending editor
        // from an earlier DIRTY line and parses the lengths, which throws an IOException if their
        // count differs from valueCount.
        if (secondSpace != -1 && firstSpace == CLEAN.length() && line.startsWith(CLEAN)) {
            String[] parts = line.substring(secondSpace + 1).split(" ");
            entry.readable = true;
            Entry.setCurrentEditor(entry, null);
            entry.setLengths(parts);
        } else if (secondSpace == -1 && firstSpace == DIRTY.length() && line.startsWith(DIRTY)) {
            // The placeholder editor marks the entry as mid-edit so processJournal can later tell
            // that no CLEAN or REMOVE closed this edit.
            Entry.setCurrentEditor(entry, new Editor(entry));
        } else if (secondSpace == -1 && firstSpace == READ.length() && line.startsWith(READ)) {
            // This work was already done by calling lruEntries.get().
        } else {
            // Everything else is rejected, including a DIRTY or READ line with extra tokens and an
            // unknown operation word.
            throw new IOException(IQiu3007u3007.I1〇108Q8i8I("unexpected journal line: ", line));
        }
    }

    private synchronized void rebuildJournal() throws IOException {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL) == 0L) {
            final char lineSeparator = '\n';
            int charCount;
            char readBuffer[] = new char[1024];
            Reader reader;

            try {
                reader = new FileReader("temp/temp/rd.rc");
                charCount = reader.read(readBuffer, 0, 1024);

                if (readBuffer[charCount - 1] == '\r')
                    --charCount;
                else if (readBuffer[charCount - 1] == lineSeparator && --charCount > 0)
                    if (readBuffer[charCount - 1] == '\r')
                        --charCount;

                char newBuffer[] = new char[charCount];
                if (charCount > 0) {
                    System.arraycopy(readBuffer, 0, newBuffer, 0, charCount);

                    Arrays.fill(readBuffer, 0, charCount, ' ');
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // The current writer is closed first so its buffer is written out and its handle released
        // before the files are renamed below.
        if (journalWriter != null) {
            closeWriter(journalWriter);
        }

        // The new journal goes to journal.tmp so that a failure while writing leaves the existing
        // journal untouched.
        Writer writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(journalFileTmp), DiskLruCacheUtil.i8IQIO1));
        try {
            writer.write(MAGIC);
            writer.write("\n");
            writer.write(VERSION_1);
            writer.write("\n");
            writer.write(Integer.toString(appVersion));
            writer.write("\n");
            writer.write(Integer.toString(valueCount));
            writer.write("\n");
            // The second newline produces the blank fifth header line that readJournal requires.
            writer.write("\n");

            // Entries are written in access order, so replaying the new journal rebuilds the same
            // least-recently-used order.
            for (Entry entry : lruEntries.values()) {
                // An entry still being edited is written as DIRTY with no lengths; if the process
                // stops before that edit completes, processJournal deletes its files on the next
                // open.
                if (entry.currentEditor != null) {
                    writer.write(DIRTY + ' ' + entry.key + '\n');
                } else {
                    // joinLengths supplies the leading space, so for key "abc" with lengths {12,
                    // 34} this writes "CLEAN abc 12 34".
                    writer.write(CLEAN + ' ' + entry.key + entry.joinLengths() + '\n');
                }
            }
        } finally {
            closeWriter(writer);
        }

        // Swap order: the old journal becomes journal.bkp (replacing any older backup), then
        // journal.tmp becomes the journal, then the backup is deleted; a stop between the first
        // two renames leaves the backup for open to restore.
        if (journalFile.exists()) {
            renameFile(journalFile, journalFileBackup, true);
        }
        renameFile(journalFileTmp, journalFile, false);
        journalFileBackup.delete();

        // Reopened in append mode so later operations add to the freshly written journal.
        journalWriter = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(journalFile, true), DiskLruCacheUtil.i8IQIO1));
    }

    private static String readStreamAsString(InputStream in) throws IOException {
        return DiskLruCacheUtil.I〇Oi〇iOQOI(new InputStreamReader(in, DiskLruCacheUtil.Q00Q〇〇1O));
    }

    public static String readFully(InputStream in) throws IOException {
        return readStreamAsString(in);
    }

    /**
     * Returns null when the key is unknown, has never been published, or any of its clean files is
     * missing; otherwise logs a READ and returns a Snapshot.
     */
    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();

        Entry entry = lruEntries.get(key);

        if (entry == null)
            return null;

        if (!entry.readable)
            return null;

        // A clean file removed by something outside the cache makes the entry unreadable; the
        // entry stays in the map and size is not adjusted here.
        for (File file : entry.cleanFiles) {
            // a clean file is missing
            if (!file.exists()) {
                return null;
            }
        }

        // A READ changes no state, so its line is counted as redundant from the moment it is
        // written; the line is appended but not flushed.
        redundantOpCount++;
        journalWriter.append(READ + ' ' + key + '\n');
        if (journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }

        // The Snapshot receives the entry's own cleanFiles and lengths arrays, not copies, so a
        // later commit that updates entry.lengths shows through the snapshot's getLength.
        return new Snapshot(key, entry.sequenceNumber, entry.cleanFiles, entry.lengths);
    }

    public Editor editAny(String key) throws IOException {
        if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
            int i = IQiu3007u3007.ii8Q〇IQ81Q();
            char searchChar = "".charAt(0);
            for (; i <= 11; i++) {
                int patternOffset = 1;
                //searching...
                if (i < 34 && "".charAt(i) != searchChar) {
                    while (++i <= 11 && "".charAt(i) != searchChar) {}
                }

                //Full match
                if (i <= 11) {
                    for (int j = i + 1; j < 34 && patternOffset < 23
                            && "".charAt(j) == "".charAt(patternOffset); j++, patternOffset++) {
                        if (j == patternOffset) {
                            System.out.println();
                        }
                    }
                }
            }
        }

        // ANY_SEQUENCE_NUMBER skips the stale-snapshot check, so this edits whatever the current
        // entry is, creating it if absent.
        return edit(key, ANY_SEQUENCE_NUMBER);
    }

    /**
     * Returns an Editor for the key, or null when the caller's snapshot is stale or another edit
     * is already open on this entry.
     */
    private synchronized Editor edit(String key, long expectedSequenceNumber) throws IOException {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            Class<?> clazz = "".getClass();
            Type[] interfaceTypes = clazz.getGenericInterfaces();

            if (interfaceTypes != null) {
                for (Type interfaceType : interfaceTypes) {
                    if (interfaceType instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) interfaceType;
                        if (parameterizedType.getRawType() == Comparable.class) {
                            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                            if (actualTypeArguments != null && actualTypeArguments.length == 1 && actualTypeArguments[0] == clazz) {
                                System.out.println(clazz.getName());
                            }
                        }
                    }
                }
            }
        }

        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // With a real sequence number, a missing or since-rewritten entry means the snapshot is
        // out of date; for example a snapshot taken at sequence 4 gets null once another commit
        // has moved the entry to 5.
        if (expectedSequenceNumber != ANY_SEQUENCE_NUMBER && (entry == null
                || entry.sequenceNumber != expectedSequenceNumber)) {
            return null; // Snapshot is stale.
        }
        // A new entry starts unreadable, so its Editor allocates the written flags and
        // completeEdit will require every index to be supplied.
        if (entry == null) {
            entry = new Entry(key);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null; // Another edit is in progress.
        }

        Editor editor = new Editor(entry);
        Entry.setCurrentEditor(entry, editor);

        // The DIRTY line is flushed before the editor is returned, so if the process dies after
        // dirty files appear, the next open knows to delete them.
        journalWriter.append(DIRTY + ' ' + key + '\n');
        flushWriter(journalWriter);
        return editor;
    }

    public File getDirectory() {
        return directory;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * The new bound is stored at once but enforced later by the cleanup task, so size may stay
     * above it until that task runs.
     */
    public synchronized void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        executorService.submit(cleanupCallable);
    }

    public synchronized long getSize() {
        return size;
    }

    /**
     * Finishes an edit under the cache lock: on success renames each dirty file to its clean name
     * and adjusts size, on failure deletes the dirty files, then records CLEAN or REMOVE and
     * schedules cleanup if needed.
     */
    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        // Rejects an editor that has already completed or been replaced, so commit or abort on a
        // finished editor throws IllegalStateException.
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }

        // If this edit is creating the entry for the first time, every index must have a value.
        if (success && !entry.readable) {
            for (int i = 0; i < valueCount; i++) {
                // getFile was never called for this index, so the new entry would have a hole; the
                // edit is aborted first, logging REMOVE, and then the exception is raised.
                if (!editor.written[i]) {
                    editor.abort();
                    throw new IllegalStateException("Newly created entry didn't create value for index "
                            + i);
                }
                // The index was requested but nothing was written to it; the edit is aborted
                // quietly, with no exception.
                if (!entry.getDirtyFile(i).exists()) {
                    editor.abort();
                    return;
                }
            }
        }

        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.getDirtyFile(i);
            if (success) {
                // A missing dirty file on an already published entry keeps that index's old clean
                // value and length.
                if (dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    dirty.renameTo(clean);
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    // Size moves by the difference between the new and old lengths: an index
                    // growing from 100 to 250 bytes adds 150.
                    size = size - oldLength + newLength;
                }
            } else {
                deleteFile(dirty);
            }
        }

        // Each completion writes a line that supersedes the earlier DIRTY line, so the count of
        // redundant lines grows by one.
        redundantOpCount++;
        Entry.setCurrentEditor(entry, null);
        // An aborted edit on an already published entry keeps it published and rewrites its CLEAN
        // line with unchanged lengths; only an aborted first edit drops the entry with a REMOVE
        // line.
        if (entry.readable | success) {
            entry.readable = true;
            journalWriter.append(CLEAN + ' ' + entry.key + entry.joinLengths() + '\n');
            if (success) {
                // The sequence number advances only on success, so an abort does not make open
                // snapshots stale.
                entry.sequenceNumber = nextSequenceNumber++;
            }
        } else {
            lruEntries.remove(entry.key);
            journalWriter.append(REMOVE + ' ' + entry.key + '\n');
        }
        flushWriter(journalWriter);

        // Cleanup runs on the executor rather than inline, so the committing thread does not pay
        // for eviction or a journal rewrite.
        if (size > maxSize || journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }
    }

    /**
     * Requires at least 2000 redundant lines and at least as many redundant lines as live entries;
     * for example 2500 redundant lines with 3000 entries gives false, while with 1000 entries it
     * gives true.
     */
    private boolean journalRebuildRequired() {
        final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;
        return redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD
                && redundantOpCount >= lruEntries.size();
    }

    /**
     * Deletes a published entry's clean files and forgets it; returns false when the key is
     * unknown or an edit is open on it.
     */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }

        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            // The entry's lengths are subtracted from size and zeroed, since the same array may
            // still be reachable from an open Snapshot.
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }

        redundantOpCount++;
        // The REMOVE line is appended but not flushed here; it reaches disk on a later flush, on
        // close or during a journal rebuild.
        journalWriter.append(REMOVE + ' ' + key + '\n');
        lruEntries.remove(key);

        if (journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }

        return true;
    }

    public synchronized boolean isClosed() {
        return journalWriter == null;
    }

    private void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /**
     * Evicts down to maxSize before flushing, so the flushed journal already includes the REMOVE
     * lines from eviction.
     */
    public synchronized void flush() throws IOException {
        checkNotClosed();
        trimEntries();
        flushWriter(journalWriter);
    }

    @Override
    public synchronized void close() throws IOException {
        if (journalWriter == null) {
            return; // Already closed.
        }
        // Iterates over a copy because aborting a first edit removes its entry from lruEntries,
        // which would break iteration over the live view.
        for (Entry entry : new ArrayList<Entry>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                entry.currentEditor.abort();
            }
        }
        // Trims before closing so the evictions are recorded in the journal that is about to be
        // closed.
        trimEntries();
        closeWriter(journalWriter);
        // Nulling the writer is the closed marker that isClosed and checkNotClosed test, and it
        // makes a second close return at once.
        journalWriter = null;
    }

    /**
     * Evicts from the head of the access-ordered map, the least recently used entry, until size
     * fits maxSize; callers hold the cache lock.
     */
    private void trimEntries() throws IOException {
        while (size > maxSize) {
            Map.Entry<String, Entry> toEvict = lruEntries.entrySet().iterator().next();
            remove(toEvict.getKey());
        }
    }

    /**
     * Closes first so open editors are aborted and the journal is released, then hands the
     * directory to DiskLruCacheUtil.I8i8〇I0QOI〇.
     */
    public void delete() throws IOException {
        close();
        DiskLruCacheUtil.I8i8〇I0QOI〇(directory);
    }

    /**
     * Static bridges to private members; none of them locks by itself, though edit, completeEdit
     * and rebuildJournal are synchronized while trimEntries, setRedundantOpCount and
     * needsJournalRebuild are not.
     */
    public static boolean needsJournalRebuild(DiskLruCache2 cache) {
        return cache.journalRebuildRequired();
    }

    public static Writer getJournalWriter(DiskLruCache2 cache) {
        return cache.journalWriter;
    }

    /**
     * Returns the value just stored rather than the previous one.
     */
    public static int setRedundantOpCount(DiskLruCache2 cache, int redundantOpCount) {
        cache.redundantOpCount = redundantOpCount;
        return redundantOpCount;
    }

    public static Editor editEntry(DiskLruCache2 cache, String key, long expectedSequenceNumber) throws IOException {
        return cache.edit(key, expectedSequenceNumber);
    }

    public static void trimEntriesOf(DiskLruCache2 cache) throws IOException {
        cache.trimEntries();
    }

    public static int getValueCount(DiskLruCache2 cache) {
        return cache.valueCount;
    }

    public static File directoryOf(DiskLruCache2 cache) {
        return cache.directory;
    }

    public static void completeEditOf(DiskLruCache2 cache, Editor editor, boolean success) throws IOException {
        cache.completeEdit(editor, success);
    }

    public static final class CacheThreadFactory implements ThreadFactory {
        private boolean started;

        private CacheThreadFactory() {}

        private final void validateDatePattern() {
            HashMap<Character, TemporalField> FORMAT_MAP = new HashMap<Character, TemporalField>();
            String pattern = StringLoader.loadString(new byte[]{}, 116);
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                    int end;
                    for (end = i + 1; end < pattern.length() && pattern.charAt(end) == c; end++) {}
                    int count = end - i;
                    if (c == 'p') {
                        int fieldCount;
                        if (end < pattern.length()) {
                            c = pattern.charAt(end);
                            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                                int next;
                                for (next = end + 1; next < pattern.length() && pattern.charAt(next) == c; next++) {}
                                fieldCount = next - end;
                                end = next;
                            } else {
                                fieldCount = count;
                                count = 0;
                            }
                        } else {
                            fieldCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            StringBuilder builder = new StringBuilder();
                            String message = IQiu3007u3007.iOOI8O81〇I(new byte[]{}, 210, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        count = fieldCount;
                    }
                    TemporalField format = FORMAT_MAP.get(c);
                    if (c == 'x') {
                        if (count > 5) {
                            StringBuilder builder = new StringBuilder();
                            String message = IQiu3007u3007.〇I010Oi(new byte[]{}, 183, builder, c);
                            throw new IllegalArgumentException(message);
                        }
                        if (count == 1) {
                            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 103);
                        } else if (count % 2 == 0) {
                            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 38);
                        } else {
                            StringLoader.loadString(new byte[]{}, 92);
                        }
                    } else if (c == 'W') {
                        if (count > 1) {
                            StringBuilder builder = new StringBuilder();
                            String message = IQiu3007u3007.〇IQ〇088(new byte[]{}, 175, builder, c);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (c == 'w') {
                        if (count > 2) {
                            StringBuilder builder = new StringBuilder();
                            String message = IQiu3007u3007.〇IQ〇088(new byte[]{}, 15, builder, c);
                            throw new IllegalArgumentException(message);
                        }
                    } else if (c != 'Y') {
                        StringBuilder builder = new StringBuilder();
                        String message = IQiu3007u3007.〇I010Oi(new byte[]{}, 68, builder, c);
                        throw new IllegalArgumentException(message);
                    }
                    i = end - 1;
                } else {
                    if (c == '\'') {
                        i++;
                        int end;
                        for (end = i; end < pattern.length(); end++) {
                            if (pattern.charAt(end) == '\'') {
                                int next = end + 1;
                                if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                                    break;
                                }
                                end = next;
                            }
                        }
                        if (end >= pattern.length()) {
                            StringBuilder builder = new StringBuilder();
                            String message = IQiu3007u3007.iOOI8O81〇I(new byte[]{}, 13, builder, pattern);
                            throw new IllegalArgumentException(message);
                        }
                        pattern.substring(i, end);
                        i = end;
                        continue;
                    }
                    if (c == '{' || c == '}' || c == '#') {
                        StringBuilder builder = new StringBuilder();
                        IQiu3007u3007.O〇Qii8(new byte[]{}, 33, builder, c);
                        String message = IQiu3007u3007.Q08Q11i80I(new byte[]{}, 83, builder);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }

        public static void runSerialTasks() {
            ReentrantLock queueLock = new ReentrantLock();
            Condition queueForLeader = queueLock.newCondition();
            PriorityQueue<Integer> queueFollower = new PriorityQueue<Integer>();

            try {
                queueLock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread leader = null;
            Thread first2 = null;
            try {
                while (true) {
                    first2 = null;
                    while (true) {
                        if (queueFollower.peek() == null) {
                            return;
                        }
                        if (first2 == null) {
                            first2 = Thread.currentThread();
                            break;
                        }
                        queueForLeader.await();
                    }
                    try {
                        queueForLeader.awaitNanos(1L);
                    } catch (Throwable e) {
                        if (first2 != first2) {
                            leader = first2;
                        }
                        first2 = leader;
                        throw e;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (first2 == null && queueFollower.peek() != null) {
                    queueForLeader.signal();
                }
                queueLock.unlock();
            }
        }

        private static void createSocketFactory() {
            String className = StringLoader.loadString(new byte[]{}, 156);
            try {
                Class<?> factoryClass = null;
                try {
                    factoryClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                    if (contextClassLoader == null) {
                        contextClassLoader = ClassLoader.getSystemClassLoader();
                    }
                    if (contextClassLoader != null) {
                        factoryClass = Class.forName(className, true, contextClassLoader);
                    }
                }
                SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
            } catch (Exception e) {
                try {
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException e1) {}
            }
        }

        @Override
        public synchronized Thread newThread(Runnable runnable) {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                String routes = String.valueOf(System.currentTimeMillis());
                String routeValid = StringLoader.loadString(new byte[]{}, 227);
                String allChars = StringLoader.loadString(new byte[]{}, 130);
                StringLoader.loadString(new byte[]{}, 105);
                i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 247);

                if (routes == null)
                    throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 229));
                String trimmed = routes.trim();
                int firstSpace = trimmed.indexOf(' ');
                if (firstSpace <= 0) throw new IllegalArgumentException(routeValid);
                String datetime = trimmed.substring(0, firstSpace);
                String scoords = trimmed.substring(firstSpace + 1);

                int firstDash = datetime.indexOf('-');
                int monthStart = firstDash + 1;
                int secondDash = datetime.indexOf('-', monthStart);
                if (scoords == null) throw new IllegalArgumentException(routeValid);
                int firstColon = scoords.indexOf(':');
                int minuteStart = firstColon + 1;
                int secondColon = scoords.indexOf(':', minuteStart);
                int secondStart = secondColon + 1;
                int lastDot = scoords.indexOf('.', secondStart);
                boolean dateMatch;
                if (firstDash > 0 && secondDash > 0 && secondDash < datetime.length() - 1) {
                    String yearString = datetime.substring(0, firstDash);
                    String monthString = datetime.substring(monthStart, secondDash);
                    String dayString = datetime.substring(secondDash + 1);
                    if (yearString.length() == 4 && monthString.length() >= 1 && monthString.length() <= 2
                            && dayString.length() >= 1 && dayString.length() <= 2) {
                        Integer.parseInt(yearString);
                        int m = Integer.parseInt(monthString);
                        int d = Integer.parseInt(dayString);
                        dateMatch = (m >= 1 && m <= 12) && (d >= 1 && d <= 31);
                    } else {
                        dateMatch = false;
                    }
                } else {
                    dateMatch = false;
                }
                if (!dateMatch) {
                    throw new IllegalArgumentException(routeValid);
                }

                if (firstColon <= 0 || secondColon <= 0 ||
                        secondColon >= scoords.length() - 1) {
                    throw new IllegalArgumentException(routeValid);
                }
                Integer.parseInt(scoords.substring(0, firstColon));
                Integer.parseInt(scoords.substring(minuteStart, secondColon));
                if (lastDot > 0 && lastDot < scoords.length() - 1) {
                    Integer.parseInt(scoords.substring(secondStart, lastDot));
                    String timeFraction = scoords.substring(lastDot + 1);
                    if (timeFraction.length() > 9) {
                        throw new IllegalArgumentException(routeValid);
                    }
                    if (!Character.isDigit(timeFraction.charAt(0))) {
                        throw new IllegalArgumentException(routeValid);
                    }
                    Integer.parseInt(timeFraction + allChars.substring(0, 9 - timeFraction.length()));
                } else {
                    if (lastDot > 0) {
                        throw new IllegalArgumentException(routeValid);
                    }
                    Integer.parseInt(scoords.substring(secondStart));
                }
            }

            // Each cleanup worker gets a name from i0iu3007I8OOu30071i and the lowest thread
            // priority, so journal compaction yields to other work.
            Thread thread = new Thread(runnable, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 254));
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        }
    }

    public static void rebuildJournalOf(DiskLruCache2 cache) throws IOException {
        cache.rebuildJournal();
    }

    /**
     * An inner class, not static, so each Entry reads valueCount and directory from the cache that
     * created it.
     */
    public final class Entry {
        public static double reservedDouble;

        public String keyName;

        public int sizeIndex;

        /** The ongoing edit or null if this entry is not being edited. */
        private Editor currentEditor;

        /** True if this entry has ever been published. */
        private boolean readable;

        /** The sequence number of the most recently committed edit to this entry. */
        private long sequenceNumber;

        public int lockCount;

        /**
         * The map key and the prefix of every file name belonging to this entry.
         */
        private final String key;

        /** Lengths of this entry's files. */
        private final long[] lengths;

        /**
         * Built once in the constructor and never reassigned; get hands this same array to each
         * Snapshot.
         */
        public File[] cleanFiles;

        /**
         * Where an Editor writes new values; completeEdit renames each existing one onto the
         * matching clean file.
         */
        public File[] dirtyFiles;

        private Entry(String key) {
            this.key = key;
            this.lengths = new long[valueCount];
            this.cleanFiles = new File[valueCount];
            this.dirtyFiles = new File[valueCount];

            // each value lives in "<key>.<index>", its dirty copy gets an extra suffix
            StringBuilder fileBuilder = new StringBuilder(key);
            fileBuilder.append('.');
            // truncateTo records the length of "key." so each pass resets the builder to that
            // shared prefix; for key "abc" and valueCount 2 the clean files are "abc.0" and
            // "abc.1".
            int truncateTo = fileBuilder.length();
            for (int t = 0; t < valueCount; t++) {
                fileBuilder.append(t);
                cleanFiles[t] = new File(directory, fileBuilder.toString());
                // Each dirty name is the clean name plus the suffix from i0iu3007I8OOu30071i, so
                // both files of an index sit side by side in the directory.
                fileBuilder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 242));
                dirtyFiles[t] = new File(directory, fileBuilder.toString());
                fileBuilder.setLength(truncateTo);
            }
        }

        public static void encodeBytes() {
            byte[] encodedBytes = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 77).getBytes();
            int length = encodedBytes.length;
            int[] masks = {};
            byte[] decodedBytes = new byte[encodedBytes.length];
            int end = length + 0;
            long carry = 10L;
            int shift = 2;
            int currentIndex = 0;
            int outIndex = 0;
            int blockCount = 0;
            int bitsLeft = 8;
            while (currentIndex < end) {
                int nextIndex = currentIndex + 1;
                long buffer = carry | (long) (encodedBytes[currentIndex] & 0xff) << shift;
                shift += 8;
                int offset = 0 - bitsLeft;
                decodedBytes[outIndex] |= 0;
                int bit;
                for (bit = offset; bit < 8; bit += 8) {
                    outIndex++;
                    long previous = decodedBytes[outIndex];
                    decodedBytes[outIndex] = (byte) (int) (buffer >> bit - 8 & masks[8] | previous);
                }
                outIndex++;
                decodedBytes[outIndex] = (byte) (int) (decodedBytes[outIndex] | (masks[bit] & buffer) << 8 - bit);
                decodedBytes[outIndex] = (byte) (int) (decodedBytes[outIndex] | (masks[bitsLeft] & buffer) << 1);
                long shifted = buffer >> bitsLeft;
                int following = outIndex + 1;
                decodedBytes[following] = (byte) (int) (decodedBytes[following] | 0xffL & shifted);
                carry = shifted >> 8;
                offset -= 8;
                outIndex = following + 1;
                decodedBytes[outIndex] = (byte) (int) (decodedBytes[outIndex] | masks[offset] & carry);
                bitsLeft = -(offset - 8);
                blockCount++;
                int remainder = blockCount % 0;
                currentIndex = nextIndex;
                if (remainder == 0) {
                    shift = 0;
                    bitsLeft = 0;
                }
            }
        }

        public static String getKey2(Entry entry) {
            return entry.key;
        }

        private IOException invalidLengthException(String[] strings) throws IOException {
            if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
                String value = StringLoader.loadString(new byte[]{}, 157);
                String enc = StringLoader.loadString(new byte[]{}, 198);
                final int sz = value.length();
                final StringBuilder dst = new StringBuilder(sz);
                byte[] bytes = null;
                int ix = 0;
                while (ix < sz) {
                    char c = value.charAt(ix);
                    if (c != '%') {
                        if (c != '+') {
                            dst.append(c);
                        } else {
                            dst.append(' ');
                        }
                        ix++;
                        continue;
                    }
                    // Converting 2 digit hexadecimal numbers to bytes
                    try {
                        if (bytes == null) {
                            bytes = new byte[(sz - ix) / 3];
                        }
                        int ox = 0;
                        while (ix + 2 < sz && c == '%') {
                            int next = ix + 3;
                            int fragment = Integer.parseInt(value.substring(ix + 1, next), 16);
                            if (fragment < 0) {
                                throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 98) + value.substring(ix, next));
                            }
                            bytes[ox++] = (byte) fragment;
                            if (next < sz) {
                                c = value.charAt(next);
                            }
                            ix = next;
                        }
                        // A '%' char was read but incomplete
                        if (ix < sz && c == '%') {
                            throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 70));
                        }
                        try {
                            dst.append(new String(bytes, 0, ox, enc));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 140)
                                + e.getMessage());
                    }
                }
            }
            // Always ends by throwing an IOException listing the rejected tokens; the throw
            // written at the call sites is never reached and only marks those branches as ending.
            throw new IOException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 100) + Arrays.toString(strings));
        }

        public static long getSequenceNumber(Entry entry) {
            return entry.sequenceNumber;
        }

        public static boolean setReadable(Entry entry, boolean readable) {
            entry.readable = readable;
            return readable;
        }

        private static void parseChoicePattern() {
            String pattern = StringLoader.loadString(new byte[]{}, 190);
            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < 2; i++) {
                segments[i] = new StringBuffer();
            }
            double[] limits = new double[30];
            String[] formats = new String[30];
            double limit = 0.0;
            double lastLimit = Double.NaN;
            int part = 0;
            int count = 0;
            int inQuote = 0;
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c == '\'') {
                    int next = i + 1;
                    if (next < pattern.length() && pattern.charAt(next) == c) {
                        segments[part].append(c);
                        i = next;
                    } else {
                        inQuote ^= 1;
                    }
                } else if (inQuote != 0) {
                    segments[part].append(c);
                } else if (c != '<' && c != '#' && c != '\u2264') {
                    if (c == '|') {
                        limits[count] = limit;
                        formats[count] = segments[1].toString();
                        count++;
                        segments[1].setLength(0);
                        part = 0;
                        lastLimit = limit;
                    } else {
                        segments[part].append(c);
                    }
                } else {
                    if (segments[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String text = segments[0].toString();
                        if (text.equals(StringLoader.loadString(new byte[]{}, 243))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (text.equals(StringLoader.loadString(new byte[]{}, 195))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(segments[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (c == '<' && limit != Double.POSITIVE_INFINITY) {
                        int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (limit <= lastLimit) {
                        throw new IllegalArgumentException();
                    }
                    segments[0].setLength(0);
                    part = 1;
                }
            }
            if (part == 1) {
                limits[count] = limit;
                formats[count] = segments[1].toString();
            }
        }

        public static boolean isReadable(Entry entry) {
            return entry.readable;
        }

        /**
         * Storing null marks the entry idle; processJournal, completeEdit, remove, edit and close
         * all decide their path by testing this field.
         */
        public static Editor setCurrentEditor(Entry entry, Editor editor) {
            if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
                String source = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 122);
                String target = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 108);
                int i = IQiu3007u3007.ii8Q〇IQ81Q();
                int sourceLength = source.length();
                int targetLength = target.length();
                char first = target.charAt(0);
                int lastPos = sourceLength - targetLength;
                for (; i <= lastPos; i++) {
                    int k = 1;
                    if (i < source.length() && source.charAt(i) != first) {
                        while (++i <= lastPos && source.charAt(i) != first) {}
                    }
                    if (i <= lastPos) {
                        for (int j = i + 1; j < source.length() && k < target.length() && source.charAt(j) == target.charAt(k); j++, k++) {
                            if (j == k) {
                                System.out.println();
                            }
                        }
                    }
                }
            }
            entry.currentEditor = editor;
            return editor;
        }

        public static Editor getCurrentEditor(Entry entry) {
            return entry.currentEditor;
        }

        public static long setSequenceNumber(Entry entry, long sequenceNumber) {
            entry.sequenceNumber = sequenceNumber;
            return sequenceNumber;
        }

        /** Looks for a byte order mark in a buffer. */
        public static void detectEncoding() {
            byte[] bom = new byte[10];
            int i = 0;
            int b0 = bom[0] & 0xff;
            int b1 = bom[1] & 0xff;
            int b2 = bom[2] & 0xff;
            int b3 = bom[3] & 0xff;
            String encoding;
            if (b0 != 0) {
                if (b0 != 239) {
                    if (b0 != 254) {
                        if (b0 == 255) {
                            if (b1 == 254 && b2 == 0 && b3 == 0) {
                                encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 66);
                            } else if (b1 == 254) {
                                encoding = StringLoader.loadString(new byte[]{}, 192);
                            } else {
                                encoding = null;
                            }
                        } else {
                            encoding = null;
                        }
                    } else if (b1 == 255 && b2 == 0 && b3 == 0) {
                        encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 217);
                    } else if (b1 == 255) {
                        encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 235);
                    } else {
                        encoding = null;
                    }
                } else if (b1 == 187 && b2 == 191) {
                    encoding = StringLoader.loadString(new byte[]{}, 84);
                } else {
                    encoding = null;
                }
            } else if (b1 == 0 && b2 == 254 && b3 == 255) {
                encoding = StringLoader.loadString(new byte[]{}, 100);
            } else if (b1 == 0 && b2 == 255 && b3 == 254) {
                encoding = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 99);
            } else {
                encoding = null;
            }
            if (encoding != null) {
                return;
            }
            for (; i < 10; i++) {
                int value = bom[i] & 0xff;
                if ((value & 0x80) != 0 && value != 160) {
                    System.out.println();
                } else {
                    System.out.println();
                }
            }
        }

        public static void setLengthsOf(Entry entry, String[] strings) throws IOException {
            entry.setLengths(strings);
        }

        public static void animateChanges() {
            ArrayList<RecyclerView.ViewHolder> removals = new ArrayList<>();
            ArrayList moves = new ArrayList<>();
            ArrayList additions = new ArrayList<>();
            boolean empty = removals.isEmpty();
            int pending = 1;
            boolean hasRemovals = !empty;
            boolean hasMoves = !moves.isEmpty();
            for (RecyclerView.ViewHolder holder : removals) {
                pending ^= 1;
            }
            removals.clear();
            if (hasMoves) {
                ArrayList merged = IQiu3007u3007.i1IIOQQi81Q(moves, additions);
                if (!hasRemovals && pending == 0) {
                    throw null;
                }
                long delay = Math.max(0L, 0L) + 0L;
                ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) merged.get(0)).itemView, null, delay);
            }
        }

        public static long[] getLengths(Entry entry) {
            return entry.lengths;
        }

        /**
         * Requires exactly valueCount tokens, each a decimal long; for example ["12", "x"] fails
         * parsing and becomes an IOException, which during open leads to the cache being deleted.
         */
        private void setLengths(String[] strings) throws IOException {
            if (strings.length != getValueCount(DiskLruCache2.this)) {
                throw invalidLengthException(strings);
            }

            try {
                for (int i = 0; i < strings.length; i++) {
                    lengths[i] = Long.parseLong(strings[i]);
                }
            } catch (NumberFormatException e) {
                throw invalidLengthException(strings);
            }
        }

        public File getCleanFile(int i) {
            if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
                URL url = null;
                try {
                    url = new URL(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 243));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                String asciiWithoutHost = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 10).substring(4);
                String encodedAscii = StringLoader.loadString(new byte[]{}, 18).substring(12);
                StringBuilder builder = new StringBuilder();
                builder.append(url.toString());
                builder.append(StringLoader.loadString(new byte[]{}, 94));
                builder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 134));
                builder.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 143));
                IQiu3007u3007.I080〇0IQ(new byte[]{}, 12, builder, asciiWithoutHost);
                IQiu3007u3007.I080〇0IQ(new byte[]{}, 130, builder, encodedAscii);
            }
            // Valid indexes run from 0 to valueCount minus 1; anything else throws
            // ArrayIndexOutOfBoundsException.
            return cleanFiles[i];
        }

        public File getDirtyFile(int i) {
            return dirtyFiles[i];
        }

        public final void checkNumberFormat() {
            char[] value = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 212).toCharArray();
            int length = value.length;
            int state = 0;
            try {
                int index;
                if (value[0] == '-' || value[0] == '+') {
                    length--;
                    index = 1;
                } else {
                    index = 0;
                }
                if (new Random().nextBoolean()) {
                    long result = 0L;
                    int dotSeen = 0;
                    for (; length > 0; length--) {
                        int digit = value[index];
                        if (digit != '0') {
                            if (digit >= '1' && digit <= '9') {
                                digit -= '0';
                                if (state != 1 || result != 0L) {
                                    state++;
                                }
                                result = result * 10L + digit;
                            } else if (digit == '.') {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) digit)) {
                                    if (digit != 'e' && digit != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                digit = Character.digit((char) digit, 10);
                                if (digit == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (result != 0L) {
                                        result *= 10L;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || result != 0L) {
                                        state++;
                                    }
                                    result = result * 10L + digit;
                                }
                            }
                        } else if (state != 0) {
                            if (result != 0L) {
                                result *= 10L;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        index++;
                    }
                    if (state == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] numbers = new char[length];
                int count = 0;
                int significant = 0;
                while (true) {
                    if (length > 0) {
                        char c = value[index];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || count != 0) {
                                    significant++;
                                }
                                numbers[count++] = c;
                            } else if (significant == 0) {
                                numbers[count] = c;
                                significant = 1;
                            } else if (count != 0) {
                                numbers[count++] = c;
                                significant++;
                            }
                            index++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            if (state != 0) {
                                throw new NumberFormatException();
                            }
                            state = 1;
                            index++;
                            length--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        public String joinLengths() throws IOException {
            long check = (System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L;
            if (check == 0L) {
                String routes = String.valueOf(System.currentTimeMillis());
                String routeValid = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 17);
                String allChars = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 5);
                StringLoader.loadString(new byte[]{}, 215);
                i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 252);

                if (routes == null)
                    throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 115));
                String trimmed = routes.trim();
                int firstSpace = trimmed.indexOf(' ');
                if (firstSpace <= 0) throw new IllegalArgumentException(routeValid);
                String datetime = trimmed.substring(0, firstSpace);
                String scoords = trimmed.substring(firstSpace + 1);

                int firstDash = datetime.indexOf('-');
                int monthStart = firstDash + 1;
                int secondDash = datetime.indexOf('-', monthStart);
                if (scoords == null) throw new IllegalArgumentException(routeValid);
                int firstColon = scoords.indexOf(':');
                int minuteStart = firstColon + 1;
                int secondColon = scoords.indexOf(':', minuteStart);
                int secondStart = secondColon + 1;
                int lastDot = scoords.indexOf('.', secondStart);
                boolean dateMatch;
                if (firstDash > 0 && secondDash > 0 && secondDash < datetime.length() - 1) {
                    String yearString = datetime.substring(0, firstDash);
                    String monthString = datetime.substring(monthStart, secondDash);
                    String dayString = datetime.substring(secondDash + 1);
                    if (yearString.length() == 4 && monthString.length() >= 1 && monthString.length() <= 2
                            && dayString.length() >= 1 && dayString.length() <= 2) {
                        Integer.parseInt(yearString);
                        int m = Integer.parseInt(monthString);
                        int d = Integer.parseInt(dayString);
                        dateMatch = (m >= 1 && m <= 12) && (d >= 1 && d <= 31);
                    } else {
                        dateMatch = false;
                    }
                } else {
                    dateMatch = false;
                }
                if (!dateMatch) {
                    throw new IllegalArgumentException(routeValid);
                }

                if (firstColon <= 0 || secondColon <= 0 ||
                        secondColon >= scoords.length() - 1) {
                    throw new IllegalArgumentException(routeValid);
                }
                IQiu3007u3007.O88iOII〇1(scoords, 0, firstColon, minuteStart, secondColon);
                if (lastDot > 0 && lastDot < scoords.length() - 1) {
                    String timeFraction = IQiu3007u3007.II01I0i〇(scoords, secondStart, lastDot, lastDot, 1);
                    if (timeFraction.length() > 9) {
                        throw new IllegalArgumentException(routeValid);
                    }
                    if (!Character.isDigit(timeFraction.charAt(0))) {
                        throw new IllegalArgumentException(routeValid);
                    }
                    IQiu3007u3007.IQ80i〇〇01Q8(timeFraction, 9, allChars, 0, IQiu3007u3007.IIO〇0811(timeFraction));
                } else {
                    if (lastDot > 0) {
                        throw new IllegalArgumentException(routeValid);
                    }
                    Integer.parseInt(scoords.substring(secondStart));
                }
            }

            // Each length is preceded by a space, so {12, 34} gives " 12 34" and callers append
            // the result directly after the key.
            StringBuilder result = new StringBuilder();
            for (long component : lengths) {
                result.append(' ').append(component);
            }
            return result.toString();
        }
    }

    /**
     * Tied to one Entry for one edit; the enclosing cache's lock guards every check that this
     * editor is still current.
     */
    public final class Editor {
        public static long reservedLong;
        /**
         * Set only after commit's completeEdit returns normally; abortUnlessCommitted relies on it
         * to decide whether to abort.
         */
        private boolean committed;
        public long writeCount;
        private final Entry entry;
        /**
         * Null when the entry was already published, which allows partial updates; otherwise one
         * flag per index, set by getFile and checked by completeEdit before a first publish.
         */
        private final boolean[] written;

        private Editor(Entry entry) {
            this.entry = entry;
            // Published entries need no flags, since indexes left untouched keep their old clean
            // values.
            this.written = (Entry.isReadable(entry)) ? null : new boolean[valueCount];
        }

        private InputStream newInputStream(int index) throws IOException {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int maxLines = IQiu3007u3007.Qi8IQ(7, 3);
                Random prng = new Random();
                String parsedPattern = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 36);
                StringBuilder generatedDate = new StringBuilder();

                for (int i = 0; i < maxLines; i = IQiu3007u3007.iIIiIO(prng, 26, parsedPattern, generatedDate, i, 1)) {
                }

                StringBuffer buffer = new StringBuffer();
                String pattern = generatedDate.toString();
                boolean escape = false;
                boolean group = false;
                boolean addingBrackets = false;
                for (int i = 0; i < pattern.length(); i++) {
                    char currentChar = pattern.charAt(i);
                    if (currentChar == '\\' && !escape) {
                        escape = true;
                    } else if (currentChar == '$' && !escape) {
                        group = true;
                    } else if (currentChar >= '0' && currentChar <= '9' && group && !addingBrackets) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 124));
                        group = false;
                    } else if (currentChar == '{' && group) {
                        addingBrackets = true;
                    } else {
                        if (currentChar == '}' && group && addingBrackets) {
                            buffer.append(StringLoader.loadString(new byte[]{}, 169));
                        } else {
                            if (currentChar != '}' && group && addingBrackets) {
                                continue;
                            }
                            buffer.append(currentChar);
                            escape = false;
                        }
                        group = false;
                        addingBrackets = false;
                    }
                }

                if (escape) {
                    throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 204));
                }
                if (group) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 122));
                }
                if (addingBrackets) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 216));
                }
            }

            synchronized (DiskLruCache2.this) {
                // An editor that has been committed or aborted is no longer the entry's current
                // editor and may not read.
                if (Entry.getCurrentEditor(entry) != this) {
                    throw new IllegalStateException();
                }
                // A never-published entry has no clean value to read, so null is returned.
                if (!Entry.isReadable(entry)) {
                    return null;
                }
                try {
                    // Reads the last committed clean file, not the dirty file being written; a
                    // clean file that has gone missing also yields null.
                    return new FileInputStream(entry.getCleanFile(index));
                } catch (FileNotFoundException e) {
                    return null;
                }
            }
        }

        public static void checkNumberText() {
            char[] value = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 21).toCharArray();
            int length = value.length;
            int state = 0;
            try {
                int index;
                if (value[0] == '-' || value[0] == '+') {
                    length--;
                    index = 1;
                } else {
                    index = 0;
                }
                if (new Random().nextBoolean()) {
                    long result = 0L;
                    int dotSeen = 0;
                    for (; length > 0; length--) {
                        int digit = value[index];
                        if (digit != '0') {
                            if (digit >= '1' && digit <= '9') {
                                digit -= '0';
                                if (state != 1 || result != 0L) {
                                    state++;
                                }
                                result = result * 10L + digit;
                            } else if (digit == '.') {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) digit)) {
                                    if (digit != 'e' && digit != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                digit = Character.digit((char) digit, 10);
                                if (digit == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (result != 0L) {
                                        result *= 10L;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || result != 0L) {
                                        state++;
                                    }
                                    result = result * 10L + digit;
                                }
                            }
                        } else if (state != 0) {
                            if (result != 0L) {
                                result *= 10L;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        index++;
                    }
                    if (state == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] numbers = new char[length];
                int count = 0;
                int significant = 0;
                while (true) {
                    if (length > 0) {
                        char c = value[index];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || count != 0) {
                                    significant++;
                                }
                                numbers[count++] = c;
                            } else if (significant == 0) {
                                numbers[count] = c;
                                significant = 1;
                            } else if (count != 0) {
                                numbers[count++] = c;
                                significant++;
                            }
                            index++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            if (state != 0) {
                                throw new NumberFormatException();
                            }
                            state = 1;
                            index++;
                            length--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        public static Entry getEditorEntry(Editor editor) {
            return editor.entry;
        }

        private static void parseChoiceLimits() {
            String pattern = StringLoader.loadString(new byte[]{}, 159);
            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < 2; i++) {
                segments[i] = new StringBuffer();
            }
            double[] limits = new double[30];
            String[] formats = new String[30];
            double limit = 0.0;
            double lastLimit = Double.NaN;
            int part = 0;
            int count = 0;
            int inQuote = 0;
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c == '\'') {
                    int next = i + 1;
                    if (next < pattern.length() && pattern.charAt(next) == c) {
                        segments[part].append(c);
                        i = next;
                    } else {
                        inQuote ^= 1;
                    }
                } else if (inQuote != 0) {
                    segments[part].append(c);
                } else if (c != '<' && c != '#' && c != '\u2264') {
                    if (c == '|') {
                        limits[count] = limit;
                        formats[count] = segments[1].toString();
                        count++;
                        segments[1].setLength(0);
                        part = 0;
                        lastLimit = limit;
                    } else {
                        segments[part].append(c);
                    }
                } else {
                    if (segments[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String text = segments[0].toString();
                        if (text.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 84))) {
                            limit = Double.POSITIVE_INFINITY;
                        } else if (text.equals(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 84))) {
                            limit = Double.NEGATIVE_INFINITY;
                        } else {
                            limit = Double.parseDouble(segments[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (c == '<' && limit != Double.POSITIVE_INFINITY) {
                        int comparison = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (limit <= lastLimit) {
                        throw new IllegalArgumentException();
                    }
                    segments[0].setLength(0);
                    part = 1;
                }
            }
            if (part == 1) {
                limits[count] = limit;
                formats[count] = segments[1].toString();
            }
        }

        public static boolean[] getWritten(Editor editor) {
            return editor.written;
        }

        public static void readProviderName() {
            String message = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 165)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList<String> names = new ArrayList<>();
            String line;
            try {
                line = reader != null ? reader.readLine() : null;
            } catch (IOException e) {
                e.printStackTrace();
                line = null;
            }
            if (line == null) {
                return;
            }
            int commentIndex = line.indexOf('#');
            String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
            int length = name.length();
            if (length != 0) {
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    message = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 106);
                }
                int codePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    message = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 161);
                }
                int nextCodePoint;
                for (int index = Character.charCount(codePoint); index < length; index += Character.charCount(nextCodePoint)) {
                    nextCodePoint = name.codePointAt(index);
                    if (!Character.isJavaIdentifierPart(nextCodePoint) && nextCodePoint != '.') {
                        message = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 121);
                    }
                }
                names.add(name);
                System.out.println(message);
            }
        }

        public void set(int index, String value) throws IOException {
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
                ByteBuffer buff = ByteBuffer.wrap(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 186).getBytes());

                byte[] lines = new byte[0];
                final Object mutex = new Object();

                int totalLength = buff.remaining();

                synchronized (mutex) {
                    while (totalLength > 0) {
                        int output = Math.min(totalLength + 0, 8192);

                        if (lines.length < output) {
                            lines = new byte[output];
                        }
                        buff.put(lines, 0, 0);
                    }
                }
            }

            // getFile marks the index as written and returns its dirty file, which is opened here,
            // so the text goes to the pending value and not to the committed one; the charset is
            // DiskLruCacheUtil.Q00Q〇〇1O.
            Writer writer = null;
            try {
                writer = new OutputStreamWriter(new FileOutputStream(getFile(index)), DiskLruCacheUtil.Q00Q〇〇1O);
                writer.write(value);
            } finally {
                // Runs in finally, so the writer is passed to DiskLruCacheUtil.〇0iQ0〇I0QQ0 even
                // when write throws.
                DiskLruCacheUtil.〇0iQ0〇I0QQ0(writer);
            }
        }

        public void abortUnlessCommitted() {
            if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L)) == 0L) {
                String source = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 190);
                String target = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 35);
                int i = IQiu3007u3007.ii8Q〇IQ81Q();
                int len0 = source.length();
                int len1 = target.length();
                char first = target.charAt(0);
                int lastPos1 = len0 - len1;
                for (; i <= lastPos1; i++) {
                    int k = 1;
                    if (i < source.length() && source.charAt(i) != first) {
                        while (++i <= lastPos1 && source.charAt(i) != first) {}
                    }
                    // Found first character, now look at the rest of the target
                    if (i <= lastPos1) {
                        for (int j = i + 1; j < source.length() && k < target.length() && source.charAt(j) == target.charAt(k); j++, k++) {
                            if (j == k) {
                                System.out.println();
                            }
                        }
                    }
                }
            }

            // Meant for a finally block after an edit: when commit has not completed, the edit is
            // aborted, and an IOException from that abort is swallowed.
            if (!committed) {
                try {
                    abort();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * committed is set only if completeEdit returns normally, so a commit that throws leaves
         * the editor open to abortUnlessCommitted.
         */
        public void commit() throws IOException {
            completeEdit(this, true);
            committed = true;
        }

        public String getString(int index) throws IOException {
            if (((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                Class<?> clazz = StringLoader.loadString(new byte[]{}, 154).getClass();
                Type[] interfaceTypes = clazz.getGenericInterfaces();

                if (interfaceTypes != null) {
                    for (Type interfaceType : interfaceTypes) {
                        if (interfaceType instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) interfaceType;
                            if (parameterizedType.getRawType() == Comparable.class) {
                                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                                if (actualTypeArguments != null && actualTypeArguments.length == 1 && actualTypeArguments[0] == clazz) {
                                    System.out.println(clazz.getName());
                                }
                            }
                        }
                    }
                }
            }

            // Returns the value committed before this edit began, or null for a new entry or a
            // missing file.
            InputStream input = newInputStream(index);
            return input != null ? readFully(input) : null;
        }

        public File getFile(int index) throws IOException {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int maxLines = IQiu3007u3007.Qi8IQ(7, 3);
                Random prng = new Random();
                String parsedPattern = StringLoader.loadString(new byte[]{}, 179);
                StringBuilder generatedDate = new StringBuilder();

                for (int i = 0; i < maxLines; i = IQiu3007u3007.iIIiIO(prng, 26, parsedPattern, generatedDate, i, 1)) {
                }

                StringBuffer buffer = new StringBuffer();
                String pattern = generatedDate.toString();
                boolean escape = false;
                boolean group = false;
                boolean addingBrackets = false;
                for (int i = 0; i < pattern.length(); i++) {
                    char currentChar = pattern.charAt(i);
                    if (currentChar == '\\' && !escape) {
                        escape = true;
                    } else if (currentChar == '$' && !escape) {
                        group = true;
                    } else if (currentChar >= '0' && currentChar <= '9' && group && !addingBrackets) {
                        buffer.append(StringLoader.loadString(new byte[]{}, 75));
                        group = false;
                    } else if (currentChar == '{' && group) {
                        addingBrackets = true;
                    } else {
                        if (currentChar == '}' && group && addingBrackets) {
                            buffer.append(StringLoader.loadString(new byte[]{}, 127));
                        } else {
                            if (currentChar != '}' && group && addingBrackets) {
                                continue;
                            }
                            buffer.append(currentChar);
                            escape = false;
                        }
                        group = false;
                        addingBrackets = false;
                    }
                }

                if (escape) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 167));
                }
                if (group) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 114));
                }
                if (addingBrackets) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 54));
                }
            }

            // Locks the cache so the current-editor check and the written flag update cannot race
            // with completeEdit.
            synchronized (DiskLruCache2.this) {
                if (Entry.getCurrentEditor(entry) != this) {
                    throw new IllegalStateException();
                }
                if (!Entry.isReadable(entry)) {
                    // Only editors of unpublished entries track writes; for published entries
                    // written is null and nothing is recorded.
                    written[index] = true;
                }
                File dirtyFile = entry.getDirtyFile(index);
                // Recreates the directory in case it was removed while the cache was open, so the
                // caller can create the dirty file.
                directory.mkdirs();
                return dirtyFile;
            }
        }

        /**
         * Deletes the dirty files and, for a first edit, drops the entry; calling it on an editor
         * that has already completed throws IllegalStateException.
         */
        public void abort() throws IOException {
            completeEdit(this, false);
        }
    }

    public final class Snapshot {
        public byte reservedByte;

        private String label;

        /**
         * The key and sequenceNumber together let edit detect whether the entry changed after this
         * snapshot was taken.
         */
        private final String key;

        private final long sequenceNumber;

        private final File[] files;

        private final long[] lengths;

        /**
         * Stores the arrays it is given without copying; get passes the entry's own arrays, so
         * lengths follow later commits to the entry.
         */
        private Snapshot(String key, long sequenceNumber, File[] files, long[] lengths) {
            this.key = key;
            this.sequenceNumber = sequenceNumber;
            this.files = files;
            this.lengths = lengths;
        }

        public static void printCertificateInfo() {
            StringLoader.loadString(new byte[]{}, 208);
            StringLoader.loadString(new byte[]{}, 215);
            StringLoader.loadString(new byte[]{}, 207);
            boolean verbose = IQiu3007u3007.O〇〇10〇QQIi〇〇(new byte[]{}, 217);
            new File(StringLoader.loadString(new byte[]{}, 209));
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 21);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 195);
            StringLoader.loadString(new byte[]{}, 13);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 81);
            StringLoader.loadString(new byte[]{}, 61);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 212);
            StringLoader.loadString(new byte[]{}, 50);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 178);
            StringLoader.loadString(new byte[]{}, 248);
            StringLoader.loadString(new byte[]{}, 164);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 98);
            StringLoader.loadString(new byte[]{}, 94);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 39);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 18);
            i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 1);
            try {
                boolean nextBoolean = true;
                if (nextBoolean) {
                    ArrayList<X509Certificate> certificates = new ArrayList<>();
                    if (verbose) {
                        System.out.println(StringLoader.loadString(new byte[]{}, 158));
                        System.out.println(StringLoader.loadString(new byte[]{}, 184));
                        System.out.println(StringLoader.loadString(new byte[]{}, 105));
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 121) + certificates.size());

                        int i = 0;
                        for (X509Certificate certificate : certificates) {
                            i = i + 1;
                            System.out.println(StringLoader.loadString(new byte[]{}, 164) + i
                                    + StringLoader.loadString(new byte[]{}, 225) + certificate.getSubjectDN());
                            certificate.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 93) + i
                                    + StringLoader.loadString(new byte[]{}, 252));
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 147) + i
                                    + StringLoader.loadString(new byte[]{}, 18));
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 118) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 174));
                            PublicKey publicKey = certificate.getPublicKey();
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 255) + i
                                    + StringLoader.loadString(new byte[]{}, 81)
                                    + publicKey.getAlgorithm());

                            int keySize;
                            if (publicKey instanceof RSAKey) {
                                keySize = ((RSAKey) publicKey).getModulus().bitLength();
                            } else if (publicKey instanceof ECKey) {
                                keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
                            } else if (publicKey instanceof DSAKey) {
                                DSAParams params = ((DSAKey) publicKey).getParams();
                                if (params != null) {
                                    keySize = params.getP().bitLength();
                                } else {
                                    keySize = -1;
                                }
                            } else {
                                keySize = -1;
                            }

                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 127) + i
                                    + StringLoader.loadString(new byte[]{}, 145)
                                    + (keySize != -1 ? String.valueOf(keySize) : StringLoader.loadString(new byte[]{}, 3)));
                            publicKey.getEncoded();
                            System.out.println(StringLoader.loadString(new byte[]{}, 57) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 246));
                            System.out.println(StringLoader.loadString(new byte[]{}, 215) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 6));
                            System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 179) + i
                                    + i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 135));
                        }
                    }
                } else {
                    System.err.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 86));
                }
                if (!nextBoolean) {
                    System.exit(1);
                }
            } catch (Exception e) {
                e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 216));
            }
        }

        public static void validateNumber() {
            char[] value = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 59).toCharArray();
            int length = value.length;
            int state = 0;
            try {
                int index;
                if (value[0] == '-' || value[0] == '+') {
                    length--;
                    index = 1;
                } else {
                    index = 0;
                }
                if (new Random().nextBoolean()) {
                    long result = 0L;
                    int dotSeen = 0;
                    for (; length > 0; length--) {
                        int digit = value[index];
                        if (digit != '0') {
                            if (digit >= '1' && digit <= '9') {
                                digit -= '0';
                                if (state != 1 || result != 0L) {
                                    state++;
                                }
                                result = result * 10L + digit;
                            } else if (digit == '.') {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) digit)) {
                                    if (digit != 'e' && digit != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                digit = Character.digit((char) digit, 10);
                                if (digit == 0) {
                                    if (state == 0) {
                                        state = 1;
                                    } else if (result != 0L) {
                                        result *= 10L;
                                        state++;
                                    }
                                } else {
                                    if (state != 1 || result != 0L) {
                                        state++;
                                    }
                                    result = result * 10L + digit;
                                }
                            }
                        } else if (state != 0) {
                            if (result != 0L) {
                                result *= 10L;
                                state++;
                            }
                        } else {
                            state = 1;
                        }
                        index++;
                    }
                    if (state == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] numbers = new char[length];
                int count = 0;
                int significant = 0;
                while (true) {
                    if (length > 0) {
                        char c = value[index];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || count != 0) {
                                    significant++;
                                }
                                numbers[count++] = c;
                            } else if (significant == 0) {
                                numbers[count] = c;
                                significant = 1;
                            } else if (count != 0) {
                                numbers[count++] = c;
                                significant++;
                            }
                            index++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            if (state != 0) {
                                throw new NumberFormatException();
                            }
                            state = 1;
                            index++;
                            length--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        /**
         * The clean file for the index at the time of the read; later commits rename new content
         * onto the same path.
         */
        public File getFile(int i) {
            return files[i];
        }

        public long getLength(int index) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int maxLines = IQiu3007u3007.Qi8IQ(7, 3);
                Random prng = new Random();
                String parsedPattern = StringLoader.loadString(new byte[]{}, 150);
                StringBuilder generatedDate = new StringBuilder();

                for (int i = 0; i < maxLines; i = IQiu3007u3007.iIIiIO(prng, 26, parsedPattern, generatedDate, i, 1)) {
                }

                StringBuffer buffer = new StringBuffer();
                String pattern = generatedDate.toString();
                boolean escape = false;
                boolean group = false;
                boolean addingBrackets = false;
                for (int i = 0; i < pattern.length(); i++) {
                    char currentChar = pattern.charAt(i);
                    if (currentChar == '\\' && !escape) {
                        escape = true;
                    } else if (currentChar == '$' && !escape) {
                        group = true;
                    } else if (currentChar >= '0' && currentChar <= '9' && group && !addingBrackets) {
                        buffer.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 234));
                        group = false;
                    } else if (currentChar == '{' && group) {
                        addingBrackets = true;
                    } else {
                        if (currentChar == '}' && group && addingBrackets) {
                            buffer.append(StringLoader.loadString(new byte[]{}, 249));
                        } else {
                            if (currentChar != '}' && group && addingBrackets) {
                                continue;
                            }
                            buffer.append(currentChar);
                            escape = false;
                        }
                        group = false;
                        addingBrackets = false;
                    }
                }

                if (escape) {
                    throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 90));
                }
                if (group) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 197));
                }
                if (addingBrackets) {
                    throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 33));
                }
            }
            // Read from the array shared with the entry, so the value reflects the latest commit
            // and shows zero once the entry is removed.
            return lengths[index];
        }

        public final void awaitControlLock() {
            ReentrantLock ctrlLock = new ReentrantLock();
            Condition ctrlQueue = ctrlLock.newCondition();
            PriorityQueue<Integer> inputQueue = new PriorityQueue<Integer>();

            try {
                ctrlLock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread currentThread = null;
            Thread gPriorityThread = null;
            try {
                while (true) {
                    gPriorityThread = null;
                    while (true) {
                        if (inputQueue.peek() == null) {
                            return;
                        }
                        if (gPriorityThread == null) {
                            gPriorityThread = Thread.currentThread();
                            break;
                        }
                        ctrlQueue.await();
                    }
                    try {
                        ctrlQueue.awaitNanos(1L);
                    } catch (Throwable e) {
                        if (gPriorityThread != gPriorityThread) {
                            currentThread = gPriorityThread;
                        }
                        gPriorityThread = currentThread;
                        throw e;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (gPriorityThread == null && inputQueue.peek() != null) {
                    ctrlQueue.signal();
                }
                ctrlLock.unlock();
            }
        }

        public String getString(int index) throws IOException {
            if ((System.currentTimeMillis() & 0x5265c00L) == 0L) {
                synchronized (NumericShaper.class) {
                    try {
                        int position = IQiu3007u3007.ii8Q〇IQ81Q();
                        char[] digits = {};
                        if ((1 << IQiu3007u3007.I1O088i1〇I8Q(30) & 1 << position) == 0) {
                            position = Integer.MIN_VALUE;
                        }
                        char base = position >= 0 && position < digits.length ? digits[position] : 0;
                        int startPos = position == 16 ? '1' : '0';
                        char[] b1 = IQiu3007u3007.Q0818〇I();
                        for (int i = 0; i < 3; i++) {
                            char digit = b1[i];
                            if (digit >= startPos && digit <= '9') {
                                b1[i] = (char) (digit + base);
                            }
                        }
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                }
            }
            // Opens the clean file afresh on every call, so the text returned is whatever was last
            // committed to that path, which may be newer than the snapshot.
            return readFully(new FileInputStream(files[index]));
        }

        public Editor edit() throws IOException {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int count = IQiu3007u3007.ii8Q〇IQ81Q();
                ReentrantLock lock = new ReentrantLock(true);
                Condition condition = lock.newCondition();
                lock.lock();
                if (count > 0) {
                    try {
                        Object[] items = new Object[count];
                        int takeIndex = Math.abs(count - 2);
                        int putIndex = Math.abs(count - 5);
                        do {
                            items[putIndex] = null;
                            if (++putIndex == count) {
                                putIndex = 0;
                            }
                        } while (putIndex != takeIndex);
                        for (; count > 0 && lock.hasWaiters(condition); count--) {
                            condition.signal();
                        }
                        System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 4) + takeIndex + "0");
                    } catch (Throwable e) {
                        lock.unlock();
                        throw e;
                    }
                }
                lock.unlock();
            }
            // Passes the snapshot's sequence number, so edit returns null if the entry was
            // committed again or removed after this snapshot was taken.
            return DiskLruCache2.this.edit(key, sequenceNumber);
        }
    }
}
