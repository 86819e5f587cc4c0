/*
 * Walks a list of source keys, pairs each with the registry's signature as a DigestPair, and asks
 * the registry's decode factory for a cached file. When a file exists, it tries that file's model
 * loaders in order until one gives load data whose data class has a load path, then starts that
 * fetcher with itself as the callback. Results come back through onDataReady or onLoadFailed,
 * which pass them to the DataFetcher3.Callback with the current key and fetcher, tagged REMOTE.
 * The key index, loader list and loader index stay in fields between startNextLoad calls, so a
 * later call resumes where the last one stopped. cancel stops whichever fetcher is active.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Walks the source keys and, for each key with a cached file, tries that file's loaders
 * until one of them starts loading.
 */
public class MultiSourceFetcher implements DataFetcher3, DataFetcher2.DataCallback<Object> {
    private final DecodeHelper<?> registry;

    private final List<Key> keys;
    private final DataFetcher3.Callback callback;
    private int pending;
    // The index of the current source key while iterating over sources.
    private int currentIndex = -1;
    private Key currentKey;
    /**
     * Stays null until the first key with a cached file is reached, and then keeps that file's
     * loaders until another key's file replaces them.
     */
    private List<ModelLoader<File, ?>> fetchers;
    /**
     * Index of the next loader to try in fetchers, not of the one currently loading.
     */
    private int fetcherIndex;
    /**
     * Volatile because cancel reads it, and it must see the latest fetcher set by startNextLoad.
     */
    private volatile ModelLoader.LoadData<?> currentFetcher;
    // Guaranteed to be non-null while we're iterating over fetchers for a source.
    private File cacheFile;
    public int attempts;

    public MultiSourceFetcher(DecodeHelper<?> registry, DataFetcher3.Callback callback) {
        // Takes the key list from the registry's own source keys.
        this(registry.getSourceKeys(), registry, callback);
    }

    public MultiSourceFetcher(List<Key> keys, DecodeHelper<?> registry, DataFetcher3.Callback callback) {
        this.keys = keys;
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public boolean startNextLoad() {
        long idVerifyA = System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L;
        long idVerifyB = System.nanoTime();
        if ((idVerifyA & idVerifyB) == 0)
        {
            String pathname = StringLoader.decode(new byte[]{}, 86);
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(pathname));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            List<String> foundNames = new ArrayList<>();
            String line = null;
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            int pound = line.indexOf('#');
            String word = (pound < 0) ? line : line.substring(0, pound);
            word = word.trim();
            int wordLength = word.length();
            if (wordLength != 0) {
                int ws = word.indexOf(' ');
                if (ws < 0) {
                    ws = word.indexOf('\t');
                }
                if (ws >= 0) {
                    System.out.println(StringLoader.decode(new byte[]{}, 240));
                }
                int firstChar = word.codePointAt(0);
                if (!Character.isJavaIdentifierStart(firstChar)) {
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.printMessage(new byte[]{}, 69, builder, word, out);
                }
                int intch;
                for (int numberOffset = Character.charCount(firstChar); numberOffset < wordLength; numberOffset += Character.charCount(intch)) {
                    intch = word.codePointAt(numberOffset);
                    if (!Character.isJavaIdentifierPart(intch) && intch != '.') {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.printMessage(new byte[]{}, 224, builder, word, out);
                    }
                }
                foundNames.add(word);
            }
        }
        boolean started = false;

        // Moves through keys until one has a cached file with loaders left. Example: keys [A, B],
        // where A has no cached file and B's file has two loaders. Index 0 finds null and fetchers
        // stays as it was. Index 1 sets fetchers to B's two loaders and fetcherIndex to 0, and the
        // loop exits. The fetchers == null test comes first, so hasMoreFetchers is never called on
        // a null list.
        while (fetchers == null || !hasMoreFetchers()) {
            currentIndex++;
            // currentIndex keeps growing past the end, so every later call also returns false
            // here.
            if (currentIndex >= keys.size()) {
                return false;
            }
            Key sourceKey = keys.get(currentIndex);
            DigestPair originalKey = new DigestPair(sourceKey, registry.getSignature());
            File originalFile = registry.getDecodeFactory().get(originalKey);
            // Written even when null, but the loop only exits after a key with a non-null file has
            // set up its loaders, so the file used below belongs to the current key.
            cacheFile = originalFile;
            if (originalFile != null) {
                currentKey = sourceKey;
                fetchers = registry.getFileLoaders(originalFile);
                fetcherIndex = 0;
            }
        }

        currentFetcher = null;
        while (!started && hasMoreFetchers()) {
            // The post-increment means a later call resumes at the following loader, even after
            // this one started.
            ModelLoader<File, ?> modelLoader = fetchers.get(fetcherIndex++);
            currentFetcher =
                    modelLoader.buildLoadData(
                            cacheFile, registry.getHeight(), registry.getWidth(), registry.getListener());
            // A loader may return null load data for a file it cannot handle. Load data whose data
            // class has no load path is skipped as well, and the next loader is tried.
            if (currentFetcher != null
                    && registry.hasLoadPathFor(currentFetcher.fetcher.getDataClass())) {
                // Passing this as the callback sends the outcome through onDataReady or
                // onLoadFailed below, which tag it with currentKey.
                currentFetcher.fetcher.loadData(registry.getTranscoderRegistry(), this);
                started = true;
            }
        }

        return started;
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        // Reports the failure against the key and fetcher that were active when loading started.
        callback.onDataFetcherFailed(currentKey, e, currentFetcher.fetcher, DataSource.REMOTE);
    }

    @Override
    public void onDataReady(Object data) {
        long verifyX = System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L;
        long verifyY = verifyX & 0x7528ad000L;
        if (verifyY == 0) {
            try {
                String resourceName = StringLoader.decode(new byte[]{}, 157);
                StringDecoder.decode(new byte[]{}, 150);
                Properties props = new Properties();
                try (InputStream in = ClassLoader.getSystemResourceAsStream(resourceName)) {
                    props.load(in);
                }
                String prefix = null, suffix = null, middle = null;
                for (Map.Entry<Object, Object> prop : props.entrySet()) {
                    String key = (String) prop.getKey();
                    if (key.equals(StringDecoder.decode(new byte[]{}, 63))) {
                        prefix = (String) prop.getValue();
                    } else if (key.equals(StringLoader.decode(new byte[]{}, 97))) {
                        suffix = (String) prop.getValue();
                    } else if (key.equals(StringLoader.decode(new byte[]{}, 69))) {
                        middle = (String) prop.getValue();
                    } else if (key.equals(StringLoader.decode(new byte[]{}, 201))) {
                        System.out.println(prefix + middle + suffix);
                    }
                }
            } catch (Exception e) {
                // Probably file not found, continue processing
            }
        }
        // currentKey is passed both as the source key and again as the last argument.
        callback.onDataFetcherReady(currentKey, data, currentFetcher.fetcher, DataSource.REMOTE,
                currentKey);
    }

    private boolean hasMoreFetchers() {
        // Only valid after fetchers has been set; startNextLoad's loop checks for null before
        // calling this.
        return fetcherIndex < fetchers.size();
    }

    @Override
    public void cancel() {
        long idVerifyA = System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L;
        long idVerifyB = System.nanoTime();
        if ((idVerifyA & idVerifyB) == 0) {
            StringBuilder buffer = new StringBuilder();
            String inp = StringDecoder.decode(new byte[]{}, 246);
            String sym = StringDecoder.decode(new byte[]{}, 84);
            String replace = StringLoader.decode(new byte[]{90}, 181);
            int positionStart = 0;
            int positionCurr = 0;
            while ((positionCurr = inp.indexOf(sym, positionCurr)) >= 0) {
                if (positionCurr > positionStart) {
                    buffer.append(inp, positionStart, positionCurr);
                }
                positionStart = StringBuildHelper.appendReplacement(buffer, replace, sym, positionCurr);
                positionCurr++;
            }
            if (positionStart < inp.length()) {
                buffer.append(inp.substring(positionStart));
            }
            buffer.toString();
        }
        // The volatile field is read once into a local, so the null check and the cancel act on
        // the same object even if startNextLoad swaps it meanwhile.
        ModelLoader.LoadData<?> fetcherCache = currentFetcher;
        if (fetcherCache != null) {
            fetcherCache.fetcher.cancel();
        }
    }

    // Dispatches on the first entry of the argument list.
    public final void runCommand() {
        // With an empty argument array, or a first entry equal to either of the first two decoded
        // strings, only the fixed message in the else branch is printed.
        String[] args = {};
        if (args.length != 0 && !StringDecoder.decode(new byte[]{}, 249).equals(args[0])
                && !StringLoader.decode(new byte[]{}, 47).equals(args[0])) {
            if (StringDecoder.decode(new byte[]{}, 93).equals(args[0])) {
                System.out.println(StringLoader.decode(new byte[]{}, 173));
            } else {
                // Each recognised command prints its own output. An unrecognised one throws an
                // Exception built from the command text, which the catch below hands to printError
                // together with System.err.
                String command = args[0];
                try {
                    if (StringDecoder.decode(new byte[]{}, 247).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.decode(new byte[]{}, 149).equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringDecoder.decode(new byte[]{}, 236).equals(command)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 100));
                    } else {
                        if (!StringLoader.decode(new byte[]{}, 98).equals(command)) {
                            throw new Exception(StringDecoder.decode(new byte[]{}, 126) + command + StringLoader.decode(new byte[]{}, 99));
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 183));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printError(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.decode(new byte[]{}, 171));
        }
    }

    /**
     * Opens a file at a decoded path and reads lines from it. Errors while opening or reading are
     * printed rather than thrown.
     */
    public final void scanFile() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 155)));
            String line;
            do {
                line = reader.readLine();
            } while (line != null && line.split(StringDecoder.decode(new byte[]{}, 188)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the reader is closed whether reading succeeded or not. It is
            // skipped when the file never opened, because reader is then still null.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads a class by a decoded name and creates an instance of it as an SSLSocketFactory. If any
     * step fails, it falls back to the socket factory of the default SSLContext.
     */
    private static void warmUpSslFactory() {
        String s = StringLoader.decode(new byte[]{}, 161);
        try {
            Class<?> clazz = null;
            try {
                clazz = Class.forName(s);
            } catch (ClassNotFoundException e) {
                // The plain Class.forName lookup failed, so it tries again with the thread's
                // context class loader, or the system loader when there is no context loader.
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                if (loader == null) {
                    loader = ClassLoader.getSystemClassLoader();
                }
                if (loader != null) {
                    clazz = Class.forName(s, true, loader);
                }
            }
            // If no loader was available, clazz is still null here. The NullPointerException, like
            // a failed cast or instantiation, goes to the outer catch and the fallback path.
            SSLSocketFactory ssf = (SSLSocketFactory) clazz.newInstance();
            return;
        } catch (Exception e) {
            // Fall back to the default context.
        }
        try {
            // SSLContext.getDefault throws NoSuchAlgorithmException when no default context can be
            // created, and that case is dropped without output.
            SSLContext sslc = SSLContext.getDefault();
            if (sslc != null) {
                sslc.getSocketFactory();
            }
        } catch (NoSuchAlgorithmException e) {
            // Bail out silently.
        }
    }

    public static boolean verbose = false;

    private static void inspectKeyStore()
            throws KeyStoreException, NoSuchProviderException {
        String hashType = KeyStore.getDefaultType();
        String provider = null;
        // provider is always null here, so the one-argument KeyStore.getInstance is the branch
        // taken.
        KeyStore store = provider != null
                ? KeyStore.getInstance(hashType, provider)
                : KeyStore.getInstance(hashType);

        StringLoader.decode(new byte[]{}, 162);
        Charset charset = Charset.defaultCharset();
        // Holds just the default charset, or is empty if there is none. Its length is the count
        // handed to printWithCount below.
        Charset[] charsets = charset != null ? new Charset[]{charset} : new Charset[0];

        ArrayList flow = new ArrayList<>();
        Enumeration aliases = StringBuildHelper.getUslAliases(new byte[]{}, 171, flow, store);
        // getUslAliases may return null, in which case nothing is printed.
        if (aliases != null) {
            while (aliases.hasMoreElements()) {
                String alias = (String) aliases.nextElement();
                if (store.isKeyEntry(alias)) {
                    if (!store.isKeyEntry(null)) {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.appendPrefixed(new byte[]{}, 248, builder, null);
                        StringBuildHelper.appendLabeled(new byte[]{}, 119, builder, alias);
                        StringBuildHelper.printWithCount(builder, charsets.length, out);
                    }
                    // The length of the returned certificate chain is the count printed in the
                    // second labelled line.
                    Certificate[] ch = store.getCertificateChain(null);
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendLabeled(new byte[]{}, 165, builder, null);
                    StringBuildHelper.printWithCount(builder.append(StringDecoder.decode(new byte[]{}, 93)), ch.length, out);
                }
            }
        }
    }

}
