/*
 * Provides a disk cache whose folder is chosen at call time by an anonymous
 * CacheDirectoryProvider, which is handed to DiskCacheBuilder together with a size limit. The two
 * shorter constructors fill in a folder name from StringLoader or StringDecoder and chain to the
 * three-argument constructor. The one-argument constructor also supplies a default limit. Each
 * call to getCacheDirectory asks resolveCacheFile for the app's internal cache directory, or a
 * named child of it, and returns that if it exists. Otherwise it switches to the external cache
 * directory if that is writable, and failing that returns the internal candidate, which may be
 * null. The provider also carries pattern-checking, socket-factory and command helpers, and their
 * results do not feed into the folder choice.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.time.temporal.TemporalField;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Disk cache that uses the app's internal cache directory and falls back to
 * the external cache directory when the internal one does not exist.
 */
public final class AppDiskCache extends DiskCacheBuilder {
    public static boolean flag;
    public static long stamp;
    public static byte marker;
    public double primaryValue;
    public double secondaryValue;

    /**
     * Chains to the three-argument constructor with a folder name from StringLoader and a limit of
     * 262144000, which is 250 × 1024 × 1024.
     */
    public AppDiskCache(final Context context) {
        this(context, StringLoader.loadString(new byte[]{}, 178), 262144000L);
    }

    /**
     * Opens a file named by StringDecoder and feeds it in 512-byte pieces to a Cipher from
     * Cipher.getInstance, through update, keeping only the latest update result. If opening the
     * file fails, the exception is printed and inputStream stays null, which the loop treats as
     * end of stream, so the method returns on its first pass.
     */
    public final void processCipherFile() {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(StringDecoder.decode(new byte[]{}, 139));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        int len1 = 0;
        byte[] unpack = new byte[]{};
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 155));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] bytes = new byte[512];
        boolean finished = false;
        // Reads until the cipher produces output or the stream ends.
        while (!finished) {

            try {
                // A null stream counts as -1, so the method exits at once rather than
                // dereferencing it.
                len1 = inputStream != null ? inputStream.read(bytes) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // On a read error the length becomes 0, so this pass hands zero bytes to update
                // and the loop goes on to read again.
                len1 = 0;
            }
            if (len1 == -1) {
                if (unpack != null && unpack.length == 0) {
                }
                return;
            } else {
                unpack = cipher.update(bytes, 0, len1);
                if (unpack != null) {
                    // A null update result leaves finished unchanged, and only a non-empty block
                    // ends the loop. A read that the cipher buffers without producing output
                    // therefore just leads to the next read.
                    finished = unpack.length != 0;
                }
            }
        }
    }

    /**
     * Works like the three-argument form, taking the folder name from StringDecoder and the limit
     * from the caller.
     */
    public AppDiskCache(final Context context, final long sizeLimit) {
        this(context, StringDecoder.decode(new byte[]{}, 68), sizeLimit);
    }

    /**
     * The anonymous provider captures context and string, so the folder is worked out each time
     * getCacheDirectory is called rather than once here. A null string means the cache directory
     * itself is used, with no child folder.
     */
    public AppDiskCache(final Context context, final String string, final long sizeLimit) {
        super(new DiskCacheBuilder.CacheDirectoryProvider() {
            public static boolean enabled;
            public static int counter;
            public static long lastTime;
            public static short mode;

            private @Nullable java.io.File resolveCacheFile() {
                String thirdParty;
                // Always false: the mask bits are set by the OR before the AND.
                if ((((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L)) {
                    thirdParty = String.valueOf(System.currentTimeMillis());
                    String pattern = StringLoader.loadString(new byte[]{}, 215);
                    String timePart = StringLoader.loadString(new byte[]{}, 92);
                    StringDecoder.decode(new byte[]{}, 213);
                    StringDecoder.decode(new byte[]{}, 119);
                    if (thirdParty == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 221));
                    }
                    String s = thirdParty.trim();
                    int spaceIndex = s.indexOf(' ');
                    if (spaceIndex <= 0) {
                        throw new IllegalArgumentException(pattern);
                    }
                    String datePart = s.substring(0, spaceIndex);
                    String timeText = s.substring(spaceIndex + 1);

                    int firstDash = datePart.indexOf('-');
                    int secondDash = datePart.indexOf('-', firstDash + 1);
                    if (timeText == null) {
                        throw new IllegalArgumentException(pattern);
                    }
                    int firstColon = timeText.indexOf(':');
                    int secondColon = timeText.indexOf(':', firstColon + 1);
                    int dot = timeText.indexOf('.', secondColon + 1);

                    boolean valid = firstDash > 0
                            && secondDash > 0
                            && secondDash < datePart.length() - 1;
                    if (valid) {
                        String yearStr = datePart.substring(0, firstDash);
                        String monthStr = datePart.substring(firstDash + 1, secondDash);
                        String dayStr = datePart.substring(secondDash + 1);
                        if (yearStr.length() != 4) {
                            valid = false;
                        } else if (monthStr.length() < 1 || monthStr.length() > 2) {
                            valid = false;
                        } else if (dayStr.length() < 1 || dayStr.length() > 2) {
                            valid = false;
                        } else {
                            int year = Integer.parseInt(yearStr);
                            int month = Integer.parseInt(monthStr);
                            int day = Integer.parseInt(dayStr);
                            if (month < 1 || month > 12) {
                                valid = false;
                            } else if (day < 1 || day > 31) {
                                valid = false;
                            } else {
                                valid = true;
                            }
                        }
                    }
                    if (!valid) {
                        throw new IllegalArgumentException(pattern);
                    }
                    boolean timeValid = firstColon > 0
                            && secondColon > 0
                            && secondColon < timeText.length() - 1;
                    if (!timeValid) {
                        throw new IllegalArgumentException(pattern);
                    }
                    Utils.parseHourMinute(timeText, 0, firstColon, firstColon + 1, secondColon);
                    if (dot > 0 && dot < timeText.length() - 1) {
                        String fractionStr = Utils.extractFraction(timeText, secondColon + 1, dot, dot, 1);
                        if (fractionStr.length() > 9) {
                            throw new IllegalArgumentException(pattern);
                        }
                        if (!Character.isDigit(fractionStr.charAt(0))) {
                            throw new IllegalArgumentException(pattern);
                        }
                        Utils.padFraction(fractionStr, 9, timePart, 0, Utils.lengthOf(fractionStr));
                    } else if (dot > 0) {
                        throw new IllegalArgumentException(pattern);
                    } else {
                        String secondsStr = timeText.substring(secondColon + 1);
                        Integer.parseInt(secondsStr);
                    }
                }
                // getCacheDir can return null. In that case there is no internal candidate and
                // getCacheDirectory goes straight to the external fallback.
                java.io.File cacheDirectory = context.getCacheDir();
                if (cacheDirectory == null) {
                    return null;
                }
                else if (string != null) {
                    // Only builds the path to a child named string and does not create the folder,
                    // so getCacheDirectory's exists() check decides whether this path is used.
                    return new java.io.File(cacheDirectory, string);
                }
                else {
                    return cacheDirectory;
                }
            }

            // Walks the StringDecoder pattern one character at a time, grouping repeated letters
            // into runs, checking each run's length, skipping quoted text and rejecting braces and
            // '#'. Any broken rule throws IllegalArgumentException with a message built by Utils.
            // Only the letters Y, W, w and x pass; W allows a run of 1, w up to 2 and x up to 5,
            // so "ww" passes while "www" throws.
            private final void validatePattern() {
                HashMap weekDef = new HashMap<>();
                String patternChars = StringDecoder.decode(new byte[]{}, 234);
                for (int i = 0; i < patternChars.length(); i++) {
                    char patternChar = patternChars.charAt(i);
                    if (((patternChar >= 'A') && (patternChar <= 'Z'))
                            || ((patternChar >= 'a') && (patternChar <= 'z'))) {
                        int j;
                        // Advances j past every copy of the same letter. For "xxx" starting at
                        // i=0, j stops at 3, so patternCount is 3.
                        for (j = i + 1; (j < patternChars.length())
                                && (patternChars.charAt(j) == patternChar); j++) {
                        }
                        int patternCount = j - i;
                        if (patternChar == 'p') {
                            // A run of 'p' pads the letter run that follows it.
                            int currentRun;
                            // The letter run after a 'p' run becomes the count that gets checked.
                            // In "ppY", patternCount starts at 2, the Y run gives currentRun 1 and
                            // j moves past Y, so Y is then checked with a count of 1.
                            if (j < patternChars.length()) {
                                patternChar = patternChars.charAt(j);
                                if (((patternChar >= 'A') && (patternChar <= 'Z'))
                                        || ((patternChar >= 'a') && (patternChar <= 'z'))) {
                                    int k;
                                    for (k = j + 1; (k < patternChars.length())
                                            && (patternChars.charAt(k) == patternChar); k++) {
                                    }
                                    currentRun = k - j;
                                    j = k;
                                } else {
                                    // A 'p' run followed by a non-letter such as ':' zeroes
                                    // patternCount, so the check below throws.
                                    currentRun = patternCount;
                                    patternCount = 0;
                                }
                            } else {
                                // A 'p' run at the very end of the pattern, as in "pp", likewise
                                // zeroes patternCount and throws below.
                                currentRun = patternCount;
                                patternCount = 0;
                            }
                            // A 'p' run is always at least 1 long, so this throws only after one
                            // of the two zeroing branches above.
                            if (patternCount == 0) {
                                StringBuilder message = new StringBuilder();
                                String error = Utils.buildPatternError(new byte[]{}, 190, message, patternChars);
                                throw new IllegalArgumentException(error);
                            }
                            patternCount = currentRun;
                        }
                        TemporalField field = (TemporalField) weekDef.get(patternChar);
                        if (patternChar == 'x') {
                            if (patternCount > 5) {
                                StringBuilder message = new StringBuilder();
                                String error = Utils.buildCountError(new byte[]{}, 154, message, patternChar);
                                throw new IllegalArgumentException(error);
                            }
                            // Picks one of three StringDecoder strings by run length: 1, even (2
                            // or 4), or odd (3 or 5).
                            if (patternCount == 1) {
                                StringDecoder.decode(new byte[]{}, 151);
                            } else if (patternCount % 2 == 0) {
                                StringDecoder.decode(new byte[]{}, 238);
                            } else {
                                StringDecoder.decode(new byte[]{}, 86);
                            }
                        } else if (patternChar == 'W') {
                            if (patternCount > 1) {
                                StringBuilder message = new StringBuilder();
                                String error = Utils.buildLetterError(new byte[]{}, 30, message, patternChar);
                                throw new IllegalArgumentException(error);
                            }
                        } else if (patternChar == 'w') {
                            if (patternCount > 2) {
                                StringBuilder message = new StringBuilder();
                                String error = Utils.buildLetterError(new byte[]{}, 188, message, patternChar);
                                throw new IllegalArgumentException(error);
                            }
                        } else if (patternChar != 'Y') {
                            StringBuilder message = new StringBuilder();
                            String error = Utils.buildLetterError(new byte[]{}, 197, message, patternChar);
                            throw new IllegalArgumentException(error);
                        }
                        // Setting i to the run's last character lets the loop's i++ land on the
                        // first character after the run, skipping it whole, together with any
                        // letter run a 'p' took in.
                        i = j - 1;
                    } else {
                        if (patternChar == '\'') {
                            // Skips a quoted literal; two quotes in a row stand for one quote.
                            i++;
                            int j;
                            for (j = i; j < patternChars.length(); j++) {
                                if (patternChars.charAt(j) == '\'') {
                                    int next = j + 1;
                                    if (next >= patternChars.length() || patternChars.charAt(next) != '\'') {
                                        break;
                                    }
                                    j = next;
                                }
                            }
                            // Reaching the end of the string means no closing quote was found, as
                            // in "'abc", which throws.
                            if (j >= patternChars.length()) {
                                StringBuilder message = new StringBuilder();
                                String error = Utils.buildQuoteError(new byte[]{}, 71, message, patternChars);
                                throw new IllegalArgumentException(error);
                            }
                            patternChars.substring(i, j);
                            // i lands on the closing quote, and continue lets the loop's i++ step
                            // past it.
                            i = j;
                            continue;
                        }
                        // Outside quotes these three characters always throw, while other
                        // non-letters such as '-' or ':' are accepted silently.
                        if (patternChar == '{' || patternChar == '}' || patternChar == '#') {
                            StringBuilder message = new StringBuilder();
                            Utils.appendDecoded(new byte[]{}, 219, message, patternChar);
                            String error = Utils.finishMessage(new byte[]{-79}, 147, message);
                            throw new IllegalArgumentException(error);
                        }
                    }
                }
            }

            // Tries to create an SSLSocketFactory from a class named by StringDecoder, first with
            // Class.forName and then through the thread's context class loader, or the system
            // class loader if that is null. Any failure lands in the outer catch: a missing class,
            // a class that is not an SSLSocketFactory, or a failed no-argument construction. That
            // catch asks the default SSLContext for its socket factory instead.
            public final void preloadSocketFactory() {
                String className = StringDecoder.decode(new byte[]{}, 200);
                try {
                    Class factoryClass = null;
                    try {
                        factoryClass = Class.forName(className);
                    } catch (ClassNotFoundException e) {
                        ClassLoader cl = Thread.currentThread().getContextClassLoader();
                        if (cl == null) {
                            cl = ClassLoader.getSystemClassLoader();
                        }
                        // If both loaders are null, factoryClass stays null and newInstance throws
                        // a NullPointerException, which the outer catch turns into the
                        // default-context path.
                        if (cl != null) {
                            factoryClass = Class.forName(className, true, cl);
                        }
                    }
                    SSLSocketFactory socketFactory = (SSLSocketFactory) factoryClass.newInstance();
                    return;
                } catch (Exception exception) {
                    try {
                        SSLContext sslContext = SSLContext.getDefault();
                        if (sslContext != null) {
                            sslContext.getSocketFactory();
                        }
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                    return;
                }
            }

            // Resolution order is the internal candidate if it exists, then the external cache
            // directory (or its child named string) if it is non-null and writable. Otherwise it
            // returns the internal candidate even though it does not exist, or null when
            // getCacheDir returned null.
            @Override
            public File getCacheDirectory() {
                String thirdParty;
                // Always false: the mask bits are set by the OR before the AND.
                if ((((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L)) {
                    thirdParty = String.valueOf(System.currentTimeMillis());
                    String pattern = StringLoader.loadString(new byte[]{}, 175);
                    String timePart = StringLoader.loadString(new byte[]{}, 255);
                    StringDecoder.decode(new byte[]{}, 19);
                    StringDecoder.decode(new byte[]{}, 5);
                    if (thirdParty == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 81));
                    }
                    String s = thirdParty.trim();
                    int spaceIndex = s.indexOf(' ');
                    if (spaceIndex <= 0) {
                        throw new IllegalArgumentException(pattern);
                    }
                    String datePart = s.substring(0, spaceIndex);
                    String timeText = s.substring(spaceIndex + 1);

                    int firstDash = datePart.indexOf('-');
                    int secondDash = datePart.indexOf('-', firstDash + 1);
                    if (timeText == null) {
                        throw new IllegalArgumentException(pattern);
                    }
                    int firstColon = timeText.indexOf(':');
                    int secondColon = timeText.indexOf(':', firstColon + 1);
                    int dot = timeText.indexOf('.', secondColon + 1);

                    boolean valid = firstDash > 0
                            && secondDash > 0
                            && secondDash < datePart.length() - 1;
                    if (valid) {
                        String yearStr = datePart.substring(0, firstDash);
                        String monthStr = datePart.substring(firstDash + 1, secondDash);
                        String dayStr = datePart.substring(secondDash + 1);
                        if (yearStr.length() != 4) {
                            valid = false;
                        } else if (monthStr.length() < 1 || monthStr.length() > 2) {
                            valid = false;
                        } else if (dayStr.length() < 1 || dayStr.length() > 2) {
                            valid = false;
                        } else {
                            int year = Integer.parseInt(yearStr);
                            int month = Integer.parseInt(monthStr);
                            int day = Integer.parseInt(dayStr);
                            if (month < 1 || month > 12) {
                                valid = false;
                            } else if (day < 1 || day > 31) {
                                valid = false;
                            } else {
                                valid = true;
                            }
                        }
                    }
                    if (!valid) {
                        throw new IllegalArgumentException(pattern);
                    }
                    boolean timeValid = firstColon > 0
                            && secondColon > 0
                            && secondColon < timeText.length() - 1;
                    if (!timeValid) {
                        throw new IllegalArgumentException(pattern);
                    }
                    Utils.parseHourMinute(timeText, 0, firstColon, firstColon + 1, secondColon);
                    if (dot > 0 && dot < timeText.length() - 1) {
                        String fractionStr = Utils.extractFraction(timeText, secondColon + 1, dot, dot, 1);
                        if (fractionStr.length() > 9) {
                            throw new IllegalArgumentException(pattern);
                        }
                        if (!Character.isDigit(fractionStr.charAt(0))) {
                            throw new IllegalArgumentException(pattern);
                        }
                        Utils.padFraction(fractionStr, 9, timePart, 0, Utils.lengthOf(fractionStr));
                    } else if (dot > 0) {
                        throw new IllegalArgumentException(pattern);
                    } else {
                        String secondsStr = timeText.substring(secondColon + 1);
                        Integer.parseInt(secondsStr);
                    }
                }
                java.io.File file = resolveCacheFile();
                if (file != null) {
                    // Existence, not writability, decides the internal choice. A missing child
                    // folder sends the lookup to external storage even when the internal cache
                    // directory itself exists.
                    if (file.exists()) {
                        return file;
                    }
                }
                java.io.File cacheDirectory = context.getExternalCacheDir();
                // getExternalCacheDir returns null when shared storage is unavailable, and
                // canWrite also rejects a directory the app cannot write to.
                if (cacheDirectory != null && cacheDirectory.canWrite()) {
                    if (string != null) {
                        // Unlike the internal branch, the external child is returned without any
                        // check that it exists.
                        return new java.io.File(cacheDirectory, string);
                    }
                    return cacheDirectory;
                }
                // As a last resort this returns the internal candidate, which here is either null
                // or a path that does not exist, so callers must handle both cases.
                return file;
            }

            // Dispatches on the first element of command, comparing it with strings from
            // StringLoader and StringDecoder and printing a matching message. An unrecognised word
            // becomes an Exception whose message wraps that word, and the catch passes it to
            // Utils.printAndExit with System.err and status 1.
            public final void runCommand() {
                String[] command = new String[]{};
                // The length test comes first so that an empty array takes this branch without
                // reading command[0], which would throw ArrayIndexOutOfBoundsException.
                if (command.length == 0 || StringLoader.loadString(new byte[]{}, 134).equals(command[0])
                        || StringDecoder.decode(new byte[]{}, 193).equals(command[0])) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 155));
                } else if (StringLoader.loadString(new byte[]{}, 93).equals(command[0])) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 18));
                } else {
                    String args = command[0];
                    try {
                        if (StringLoader.loadString(new byte[]{}, 65).equals(args)) {
                            // copyOfRange(command, 1, 2) gives a one-element array holding
                            // command[1], padded with null when command has only one element.
                            String[] range = Arrays.copyOfRange(command, 1, 1 + 1);
                            System.out.println(range);
                        } else if (StringDecoder.decode(new byte[]{}, 66).equals(args)) {
                            String[] range = Arrays.copyOfRange(command, 1, 1 + 1);
                            System.out.println(range);
                        } else if (StringDecoder.decode(new byte[]{}, 32).equals(args)) {
                            System.out.println(StringLoader.loadString(new byte[]{}, 142));
                        } else if (StringLoader.loadString(new byte[]{}, 3).equals(args)) {
                            System.out.println(StringLoader.loadString(new byte[]{}, 203));
                        } else {
                            throw new Exception(StringDecoder.decode(new byte[]{}, 40) + args + StringLoader.loadString(new byte[]{}, 255));
                        }
                    } catch (Exception e) {
                        Utils.printAndExit(e, System.err, 1);
                    }
                }
            }
        }, sizeLimit);
    }
}
