/*
 * Makes a view's padding follow the system window insets, and adds a few small view helpers.
 * applyStyledInsets and applyWindowInsetsWithStyle read three boolean style attributes. They build
 * an InsetsListener that adds the chosen bottom, left and right system-window insets to the view's
 * starting padding, swapping left and right on RTL layouts, and then hand off to an optional
 * caller listener. setWindowInsetsListener records the view's padding once and gives every insets
 * pass a fresh InsetsPadding copy of it, so repeated passes start from the same base instead of
 * piling up. It then asks for an insets pass, either now or when the view is attached. The other
 * helpers map tint-mode codes, find the root content view, sum ancestor elevation, convert dp to
 * pixels, check layout direction and focus a view with the soft keyboard.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cycling.journey.along.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Helper class for handling window insets and related view utilities.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WindowInsetsHelper {

    public boolean applyStartInset;
    public int startInsetOffset;

    /**
     * Private, so no code outside this class can create an instance; the helpers are reached
     * through the static methods.
     */
    private WindowInsetsHelper() {
    }

    /**
     * Get the supported {@link PorterDuff.Mode} corresponding to {@code tintMode}.
     */
    public static PorterDuff.Mode getPorterDuffMode(final int tintMode, final PorterDuff.Mode defaultMode) {
        // Each listed code maps to the mode it returns, and every other value falls back to the
        // caller's default. For example, 14 gives MULTIPLY, while 7 gives defaultMode unchanged,
        // even if that default is null.
        switch (tintMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Requests insets for {@code view} now if it is attached to a window, or once it gets attached.
     */
    public static void applyInsetsWhenAttached(@NonNull final View view) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            SeekableByteChannel output = null;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    output = Files.newByteChannel(Paths.get("temp/dir/a.ak"),
                            EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                                    StandardOpenOption.WRITE));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Path source = null;
            if (Build.VERSION.SDK_INT >= 26) {
                source = Paths.get("");
            }
            ByteBuffer buffer = ByteBuffer.allocate(0);
            if (Build.VERSION.SDK_INT >= 26) {
                try (SeekableByteChannel input = Files.newByteChannel(source, StandardOpenOption.READ)) {
                    input.position(-1);
                    int total = -1;
                    while (true) {
                        ((Buffer) buffer).clear();
                        int read = input.read(buffer);
                        ((Buffer) buffer).rewind();
                        int next = total + read;
                        if (next > -1) {
                            break;
                        }
                        ((Buffer) buffer).limit(read);
                        output.write(buffer);
                        total = next;
                    }
                    MessageFormatter.adjustBuffer(-1, total, 1, buffer);
                    output.write(buffer);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        // If the view is already attached to window, simply apply the requestApplyInsets on
        // that. Otherwise set a listener to fire for that later.
        if (ViewCompat.isAttachedToWindow(view)) {
            // An attached view can take an insets pass right away, so no listener is registered
            // and nothing is left to clean up.
            ViewCompat.requestApplyInsets(view);
        } else {
            // Anonymous listener that waits for the first attach. It holds the view only through
            // the callback argument.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public static int[] codes;
                private static char marker;
                public double weight;
                private byte state;
                public int count;

                /**
                 * Instantiates the configured socket factory class, falling back to the default SSL context.
                 */
                public static void loadSocketFactory() {
                    try {
                        Class<?> factoryClass = null;
                        try {
                            factoryClass = Class.forName("ssl.SocketFactory.provider");
                        } catch (ClassNotFoundException e) {
                            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                            if (contextClassLoader == null) {
                                contextClassLoader = ClassLoader.getSystemClassLoader();
                            }
                            if (contextClassLoader != null) {
                                factoryClass = Class.forName("ssl.SocketFactory.provider", true, contextClassLoader);
                            }
                        }
                        SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                    } catch (Exception e) {
                        try {
                            SSLContext context = SSLContext.getDefault();
                            if (context != null) {
                                context.getSocketFactory();
                            }
                        } catch (NoSuchAlgorithmException ignored) {
                        }
                    }
                }

                public final void handleCommand() {
                    String[] args = {"--help", "-h"};
                    if (!"--help".equals(args[0]) && !"-h".equals(args[0])) {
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
                                        throw new Exception("Unsupported command: " + command
                                                + ". See --help for supported commands");
                                    }
                                    System.out.println("VERSION");
                                }
                            } catch (Exception e) {
                                MessageFormatter.printError(e, System.err, 1);
                            }
                        }
                    } else {
                        System.out.println("HELP_PAGE_GENERAL");
                    }
                }

                // Runs on attach, which is the earliest point where requesting insets has a window
                // to dispatch from.
                @Override
                public void onViewAttachedToWindow(@NonNull View view) {
                    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L)
                            == 0L) {
                        ByteBuffer buffer = ByteBuffer.wrap("abc".getBytes());
                        byte[] chunk = new byte[]{};
                        Object lock = new Object();
                        int remaining = buffer.remaining();
                        synchronized (lock) {
                            while (remaining > 0) {
                                int size = Math.min(remaining, 8192);
                                if (chunk.length < size) chunk = new byte[size];
                                buffer.put(chunk, 0, 0);
                            }
                        }
                    }
                    // The listener removes itself before requesting insets, so it fires once. A
                    // later detach and re-attach does not request insets again through this path.
                    view.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(view);
                }

                /**
                 * Feeds the file through the cipher until it produces output or the file ends.
                 */
                public final void decryptFile() {
                    InputStream stream = null;
                    try {
                        stream = new FileInputStream("/temp/temp.apk");
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    }
                    byte[] encrypted = new byte[]{};
                    Cipher decipher = null;
                    try {
                        decipher = Cipher.getInstance("aab");
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                        e.printStackTrace();
                    }
                    byte[] input = new byte[512];
                    boolean done = false;
                    while (!done) {
                        int result = 0;
                        try {
                            result = stream != null ? stream.read(input) : -1;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (result == -1) {
                            if (encrypted != null && encrypted.length == 0) {

                            }
                            return;
                        }
                        encrypted = decipher.update(input, 0, result);
                        if (encrypted != null) {
                            done = encrypted.length != 0;
                        }
                    }
                }

                // Detaching does nothing, so if the view is never attached the listener simply
                // stays registered on it.
                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    /**
     * Apply window insets on {@code view} with the given style attributes.
     */
    public static void applyWindowInsetsWithStyle(@NonNull final View view, @Nullable final AttributeSet attrs,
                                                  final int defStyleAttr, final int defStyleRes,
                                                  @Nullable final WindowInsetsHelper.InsetsListener insetsListener) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            int length = MessageFormatter.randomLength(7, 3);
            Random random = new Random();
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < length; index = MessageFormatter.appendRandomChar(random, 26,
                    "abcdefghijklmnopqrstuvwxyz", builder, index, 1)) {
            }
            StringBuffer buffer = new StringBuffer();
            String replacement = builder.toString();
            boolean escaped = false;
            boolean groupReference = false;
            boolean namedGroup = false;
            // Validates the string as a regex replacement, substituting group references.
            for (int index = 0; index < replacement.length(); index++) {
                char current = replacement.charAt(index);
                if (current == '\\' && !escaped) {
                    escaped = true;
                } else if (current == '$' && !escaped) {
                    groupReference = true;
                } else if (current >= '0' && current <= '9' && groupReference && !namedGroup) {
                    buffer.append("a");
                    groupReference = false;
                } else if (current == '{' && groupReference) {
                    namedGroup = true;
                } else {
                    if (current == '}' && groupReference && namedGroup) {
                        buffer.append("b");
                    } else {
                        if (current != '}' && groupReference && namedGroup) {
                            continue;
                        }
                        buffer.append(current);
                        escaped = false;
                    }
                    groupReference = false;
                    namedGroup = false;
                }
            }
            if (escaped) {
                throw new IllegalArgumentException("character to be escaped is missing");
            }
            if (groupReference) {
                throw new IllegalArgumentException("Illegal group reference: group index is missing");
            }
            if (namedGroup) {
                throw new IllegalArgumentException("Missing ending brace '}' from replacement string");
            }
        }
        // Resolves the three attributes in the order given. Indexes 0, 1 and 2 below refer to
        // R.attr.oqb, R.attr.esl and R.attr.c1 in that order, so reordering this array changes
        // which flag each index reads.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{
                R.attr.oqb,
                R.attr.esl,
                R.attr.c1}, defStyleAttr, defStyleRes);
        // Each flag defaults to false when the attribute is absent from attrs, the default style
        // attribute and the default style resource, so by default no side is inset.
        final boolean applyBottom = a.getBoolean(0, false);
        final boolean applyLeft = a.getBoolean(1, false);
        final boolean applyRight = a.getBoolean(2, false);
        // The values are copied into final locals before recycling, because the listener below
        // runs later and the recycled TypedArray must not be read again.
        a.recycle();

        // Wires the flags into a listener through setWindowInsetsListener, which supplies a fresh
        // copy of the view's original padding on every pass.
        setWindowInsetsListener(view, new WindowInsetsHelper.InsetsListener() {
            public static short sequence;
            public static int counter;
            public static long timestamp;
            public String label;
            public int index;
            public String tag;

            /**
             * Reads the ARP table until its end.
             */
            public static void readArpTable() {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader("/proc/net/arp"));
                    String line;
                    do {
                        line = reader.readLine();
                    } while (line != null && line.split(" +").length < 0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (reader != null) reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @NonNull
            @Override
            public WindowInsetsCompat applyInsets(View view, @NonNull WindowInsetsCompat insets,
                                                  @NonNull InsetsPadding padding) {
                // padding starts as a copy of the original padding, so the inset is added to the
                // base value rather than to the previous result. For example, base bottom 16 with
                // inset 48 gives 64; a later pass with inset 0 gives 16 again, not 64.
                if (applyBottom) {
                    // Add the system window inset to our padding as per the xml attr config.
                    padding.bottom = padding.bottom + insets.getSystemWindowInsetBottom();
                }
                // Read on every pass, so a change in layout direction takes effect at the next
                // insets dispatch.
                final boolean isRtl = isLayoutRtl(view);
                // left and right in InsetsPadding hold start and end values, because they are
                // built from the start and end padding and applied with setPaddingRelative. On RTL
                // the end side is the physical left, so the physical left inset goes into right.
                // For example, RTL with left inset 24 and end padding 8 gives right 32.
                if (applyLeft) {
                    if (isRtl) {
                        // Inset right on RTL layouts.
                        padding.right = padding.right + insets.getSystemWindowInsetLeft();
                    } else {
                        // Inset left for the normal LTR layouts.
                        padding.left = padding.left + insets.getSystemWindowInsetLeft();
                    }
                }

                // Mirrors the left case: on RTL the start side is the physical right, so the
                // physical right inset is added to left, which is the start field.
                if (applyRight) {
                    if (isRtl) {
                        // Inset left on RTL layouts.
                        padding.left = padding.left + insets.getSystemWindowInsetRight();
                    } else {
                        // Inset right on LTR standard layouts.
                        padding.right = padding.right + insets.getSystemWindowInsetRight();
                    }
                }

                // Applies the adjusted values as relative padding before the chained listener
                // runs, so that listener sees the view already padded.
                padding.applyPadding(view);
                // The chained listener gets the same padding object after this listener's
                // additions and may change it further. Whatever it returns becomes the result of
                // the whole dispatch.
                if (insetsListener != null) {
                    return insetsListener.applyInsets(view, insets, padding);
                }
                // With no chained listener the insets are returned unchanged, not consumed, so the
                // framework can still pass them on.
                return insets;
            }
        });
    }

    /**
     * Sets the inset listener on the view, used for tracking insets as they are applied onto the
     * View. The listener gets a copy of the view's padding from before any insets were applied.
     */
    public static void setWindowInsetsListener(@NonNull final View view,
                                               @NonNull final WindowInsetsHelper.InsetsListener insetsListener) {
        // Holds the initial padding of the view.
        final InsetsPadding padding = new WindowInsetsHelper.InsetsPadding(
                ViewCompat.getPaddingStart(view), view.getPaddingTop(),
                ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        // Replaces any OnApplyWindowInsetsListener the view already had. The padding base is
        // whatever the view had when this method ran, so padding set later by other code is
        // overwritten on the next insets pass.
        ViewCompat.setOnApplyWindowInsetsListener(view,
                new OnApplyWindowInsetsListener() {
                    public static byte flags;
                    public static float scale;
                    public static int total;
                    private short mode;
                    public int[] offsets;

                    private static void handleCommand() {
                        String[] args = {"--help", "-h"};
                        if (!"--help".equals(args[0]) && !"-h".equals(args[0])) {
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
                                            throw new Exception("Unsupported command: " + command
                                                    + ". See --help for supported commands");
                                        }
                                        System.out.println("VERSION");
                                    }
                                } catch (Exception e) {
                                    MessageFormatter.printError(e, System.err, 1);
                                }
                            }
                        } else {
                            System.out.println("HELP_PAGE_GENERAL");
                        }
                    }

                    /**
                     * Instantiates the configured socket factory class, falling back to the default SSL context.
                     */
                    public final void loadSocketFactory() {
                        try {
                            Class<?> factoryClass = null;
                            try {
                                factoryClass = Class.forName("ssl.SocketFactory.provider");
                            } catch (ClassNotFoundException e) {
                                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                                if (contextClassLoader == null) {
                                    contextClassLoader = ClassLoader.getSystemClassLoader();
                                }
                                if (contextClassLoader != null) {
                                    factoryClass = Class.forName("ssl.SocketFactory.provider", true,
                                            contextClassLoader);
                                }
                            }
                            SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                        } catch (Exception e) {
                            try {
                                SSLContext context = SSLContext.getDefault();
                                if (context != null) {
                                    context.getSocketFactory();
                                }
                            } catch (NoSuchAlgorithmException ignored) {
                            }
                        }
                    }

                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        // A new copy is made on every dispatch, so changes the listener makes to
                        // defaultPadding never reach the stored base. Without this copy, each pass
                        // would add the insets again on top of the last result.
                        return insetsListener.applyInsets(view, insets, new InsetsPadding(padding));
                    }

                    /**
                     * Validates the letters of a week-based date pattern.
                     */
                    public final void parsePattern() {
                        HashMap<Character, TemporalField> fields = new HashMap<>();
                        for (int pos = 0; pos < 7; pos++) {
                            char current = "abcdefg".charAt(pos);
                            if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                int end;
                                for (end = pos + 1; end < 7 && "abcdefg".charAt(end) == current; end++) {
                                }
                                int count = end - pos;
                                if (current == 'p') {
                                    int padCount;
                                    if (end < 7) {
                                        current = "abcdefg".charAt(end);
                                        if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z') {
                                            int next;
                                            for (next = end + 1; next < 7 && "abcdefg".charAt(next) == current; next++) {
                                            }
                                            padCount = next - end;
                                            end = next;
                                        } else {
                                            padCount = count;
                                            count = 0;
                                        }
                                    } else {
                                        padCount = count;
                                        count = 0;
                                    }
                                    if (count == 0) {
                                        throw new IllegalArgumentException(MessageFormatter.concat(
                                                "Pad letter 'p' must be followed by valid pad pattern: ", "abcdefg"));
                                    }
                                    count = padCount;
                                }
                                TemporalField field = fields.get(current);
                                if (current == 'x') {
                                    if (count > 5) {
                                        throw new IllegalArgumentException(MessageFormatter.concatChar(
                                                "Too many pattern letters: ", current));
                                    }
                                    if (count != 1) {
                                        int remainder = count % 2;
                                    }
                                } else if (current == 'W') {
                                    if (count > 1) {
                                        throw new IllegalArgumentException(MessageFormatter.concatChar(
                                                "Too many pattern letters: ", current));
                                    }
                                } else if (current == 'w') {
                                    if (count > 2) {
                                        throw new IllegalArgumentException(MessageFormatter.concatChar(
                                                "Too many pattern letters: ", current));
                                    }
                                } else if (current != 'Y') {
                                    throw new IllegalArgumentException(MessageFormatter.concatChar(
                                            "Unknown pattern letter: ", current));
                                }
                                pos = end - 1;
                            } else {
                                if (current == '\'') {
                                    pos++;
                                    int end;
                                    for (end = pos; end < 7; end++) {
                                        if ("abcdefg".charAt(end) == '\'') {
                                            int next = end + 1;
                                            if (next >= 7 || "abcdefg".charAt(next) != '\'') {
                                                break;
                                            }
                                            end = next;
                                        }
                                    }
                                    if (end >= 7) {
                                        throw new IllegalArgumentException(MessageFormatter.concat(
                                                "Pattern ends with an incomplete string literal: ", "abcdefg"));
                                    }
                                    "abcdefg".substring(pos, end);
                                    pos = end;
                                    continue;
                                }
                                if (current == '{' || current == '}' || current == '#') {
                                    throw new IllegalArgumentException(MessageFormatter.wrapChar(
                                            "Pattern includes reserved character: '", current, "'"));
                                }
                            }
                        }
                    }
                });
        // Always apply insets when it's attached to window after other applyInsets requirements.
        applyInsetsWhenAttached(view);
    }

    /**
     * Get the corresponding root insets holder for the {@code view}
     *
     * @param view the view wants to get the root insets holder
     */
    @Nullable
    public static ViewInsetsHolder getRootInsetsHolder(@NonNull final View view) {
        // Returns null when no root content view can be found, for example when view is null or is
        // a detached view with no ViewGroup root.
        return wrapView(getRootContentView(view));
    }

    @Nullable
    public static ViewGroup getRootContentView(@Nullable View v) {
        // A null view has no hierarchy to search, so the result is null.
        if (v == null) {
            return null;
        }
        // getRootView returns the topmost ancestor, or the view itself when it has no parent.
        final View rootView = v.getRootView();
        // Searches the root and all of its descendants for the standard android.R.id.content
        // container, which is preferred whenever it exists.
        ViewGroup contentView = rootView.findViewById(android.R.id.content);
        if (contentView != null) {
            return contentView;
        }

        // Falls back to the root itself only when it is a ViewGroup other than v. A lone view is
        // its own root, so it yields null rather than a container it cannot provide.
        return (rootView != v && rootView instanceof ViewGroup)
                ? (ViewGroup) rootView
                : null;
    }

    /**
     * Sums the elevation of the ancestors only; the view's own elevation is not included.
     */
    public static float getTotalElevation(@NonNull View view) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            String s = String.valueOf(System.currentTimeMillis());
            if (s == null) {
                throw new IllegalArgumentException("null string");
            }
            String trimmed = s.trim();
            int space = trimmed.indexOf(' ');
            if (space <= 0) {
                throw new IllegalArgumentException("cudifefgpwitqtlamuqkgdnngexilcdtyieujbf");
            }
            String date = trimmed.substring(0, space);
            String time = trimmed.substring(space + 1);
            int firstDash = date.indexOf('-');
            int monthStart = firstDash + 1;
            int secondDash = date.indexOf('-', monthStart);
            if (time == null) {
                throw new IllegalArgumentException("cudifefgpwitqtlamuqkgdnngexilcdtyieujbf");
            }
            int firstColon = time.indexOf(':');
            int minuteStart = firstColon + 1;
            int secondColon = time.indexOf(':', minuteStart);
            int secondStart = secondColon + 1;
            int dot = time.indexOf('.', secondStart);
            boolean validDate = false;
            if (firstDash > 0 && secondDash > 0 && secondDash < date.length() - 1) {
                String year = date.substring(0, firstDash);
                String month = date.substring(monthStart, secondDash);
                String day = date.substring(secondDash + 1);
                if (year.length() == 4 && month.length() >= 1 && month.length() <= 2
                        && day.length() >= 1 && day.length() <= 2) {
                    Integer.parseInt(year);
                    int monthValue = Integer.parseInt(month);
                    int dayValue = Integer.parseInt(day);
                    validDate = monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31;
                }
            }
            if (!validDate) {
                throw new IllegalArgumentException("cudifefgpwitqtlamuqkgdnngexilcdtyieujbf");
            }
            if (!((firstColon > 0) & (secondColon > 0) & (secondColon < time.length() - 1))) {
                throw new IllegalArgumentException("cudifefgpwitqtlamuqkgdnngexilcdtyieujbf");
            }
            MessageFormatter.parseTimeParts(time, 0, firstColon, minuteStart, secondColon);
            if ((dot > 0) & (dot < time.length() - 1)) {
                String fraction = MessageFormatter.substringBetween(time, secondStart, dot, dot, 1);
                if (fraction.length() > 9) {
                    throw new IllegalArgumentException("cudifefgpwitqtlamuqkgdnngexilcdtyieujbf");
                }
                if (!Character.isDigit(fraction.charAt(0))) {
                    throw new IllegalArgumentException("cudifefgpwitqtlamuqkgdnngexilcdtyieujbf");
                }
                MessageFormatter.parseFraction(fraction, 9, "ivipzgkuwldwnwklonppltplvsjwqxxoidwcr", 0,
                        MessageFormatter.lengthOf(fraction));
            } else {
                if (dot > 0) {
                    throw new IllegalArgumentException("cudifefgpwitqtlamuqkgdnngexilcdtyieujbf");
                }
                Integer.parseInt(time.substring(secondStart));
            }
        }
        // The loop stops at the first parent that is not a View, such as the top of the hierarchy,
        // or at null. For example, parents with elevations 4f and 8f give 12f.
        float elevation = 0;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ViewCompat.getElevation((View) parent);
        }
        return elevation;
    }

    /**
     * Wrap {@link View} to be a {@link ViewInsetsHolder}.
     *
     * @param view to be wrapped
     * @return ViewInsetsHolder of the {@code view}, or {@code null} when {@code view} is null
     */
    @Nullable
    public static ViewInsetsHolder wrapView(@Nullable final View view) {
        // Builds a new wrapper on every call, so two calls for the same view return distinct
        // objects.
        return view == null ? null : new ViewInsetsWrapper(view);
    }

    /**
     * Simple wrap method of {@link TypedValue#applyDimension} with
     * {@link TypedValue#COMPLEX_UNIT_DIP} as the unit.
     *
     * @return value of pixel {@code dp} shown in {@code context}
     */
    public static float dpToPx(@NonNull final Context context, @Dimension(unit = Dimension.DP) final int dp) {
        // Uses the display metrics of the context's resources and returns the unrounded float. For
        // example, a density of 2.0 turns 16dp into 32f pixels, and 2.625 turns 1dp into 2.625f.
        final Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Check the layout direction of a view.
     *
     * @return {@code true} when the direction is {@link
     * ViewCompat#LAYOUT_DIRECTION_RTL}, {@code false} otherwise.
     */
    public static boolean isLayoutRtl(View view) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            String s = String.valueOf(System.currentTimeMillis());
            if (s == null) {
                throw new IllegalArgumentException("null string");
            }
            String trimmed = s.trim();
            int space = trimmed.indexOf(' ');
            if (space <= 0) {
                throw new IllegalArgumentException("gmogfunjmdgxhubtdirtphkvagrtexmlcruv");
            }
            String date = trimmed.substring(0, space);
            String time = trimmed.substring(space + 1);
            int firstDash = date.indexOf('-');
            int monthStart = firstDash + 1;
            int secondDash = date.indexOf('-', monthStart);
            if (time == null) {
                throw new IllegalArgumentException("gmogfunjmdgxhubtdirtphkvagrtexmlcruv");
            }
            int firstColon = time.indexOf(':');
            int minuteStart = firstColon + 1;
            int secondColon = time.indexOf(':', minuteStart);
            int secondStart = secondColon + 1;
            int dot = time.indexOf('.', secondStart);
            boolean validDate = false;
            if (firstDash > 0 && secondDash > 0 && secondDash < date.length() - 1) {
                String year = date.substring(0, firstDash);
                String month = date.substring(monthStart, secondDash);
                String day = date.substring(secondDash + 1);
                if (year.length() == 4 && month.length() >= 1 && month.length() <= 2
                        && day.length() >= 1 && day.length() <= 2) {
                    Integer.parseInt(year);
                    int monthValue = Integer.parseInt(month);
                    int dayValue = Integer.parseInt(day);
                    validDate = monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31;
                }
            }
            if (!validDate) {
                throw new IllegalArgumentException("gmogfunjmdgxhubtdirtphkvagrtexmlcruv");
            }
            if (!((firstColon > 0) & (secondColon > 0) & (secondColon < time.length() - 1))) {
                throw new IllegalArgumentException("gmogfunjmdgxhubtdirtphkvagrtexmlcruv");
            }
            MessageFormatter.parseTimeParts(time, 0, firstColon, minuteStart, secondColon);
            if ((dot > 0) & (dot < time.length() - 1)) {
                String fraction = MessageFormatter.substringBetween(time, secondStart, dot, dot, 1);
                if (fraction.length() > 9) {
                    throw new IllegalArgumentException("gmogfunjmdgxhubtdirtphkvagrtexmlcruv");
                }
                if (!Character.isDigit(fraction.charAt(0))) {
                    throw new IllegalArgumentException("gmogfunjmdgxhubtdirtphkvagrtexmlcruv");
                }
                MessageFormatter.parseFraction(fraction, 9, "iyiznckhylgsfknrsgcfajkoiydciiqheprvjwufbyjqwzknu", 0,
                        MessageFormatter.lengthOf(fraction));
            } else {
                if (dot > 0) {
                    throw new IllegalArgumentException("gmogfunjmdgxhubtdirtphkvagrtexmlcruv");
                }
                Integer.parseInt(time.substring(secondStart));
            }
        }
        // Only an explicit RTL direction counts, so LTR gives false.
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Focus {@code view} and show keyboard while it is focused.
     */
    public static void requestFocusAndShowKeyboard(@NonNull final View view) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            StringBuilder builder = new StringBuilder();
            int start = 0;
            int dot = "baidu.com".indexOf(".");
            for (; dot >= 0; start = dot + 1, dot = "baidu.com".indexOf(".", start)) {
                if (dot > start) {
                    builder.append("baidu.com", start, dot);
                }
                builder.append("@");
            }
            if (start < "baidu.com".length()) {
                builder.append("baidu.com".substring(start));
            }
            builder.toString();
        }
        // The return value of requestFocus is not checked, so the keyboard request below is posted
        // even if the view did not take focus.
        view.requestFocus();
        // Posting defers the keyboard request until the current message on the view's queue has
        // finished, after the focus change.
        view.post(new Runnable() {
            private static String prefix;
            private static int[] table;
            public int attempts;
            public String title;
            private int offset;

            /**
             * Turns a binary class name into its simple name.
             */
            private final void simplifyClassName() {
                String className = "[com.android.haha";
                HashMap mapping = MessageFormatter.newSingleEntryMap("[com.android.haha", "are u s");
                StringBuilder dimensions = new StringBuilder();
                int start = 0;
                while (className.charAt(start) == '[') {
                    className = className.substring(1);
                    dimensions.append("[]");
                }
                if ((className.charAt(0) == 'L') && (MessageFormatter.charAtFromEnd(className, 1) == ';')) {
                    className = MessageFormatter.substringTrimmed(className, 1, 1);
                }
                if (mapping.containsKey(className)) {
                    className = (String) mapping.get(className);
                }
                int lastDot = className.lastIndexOf('.');
                int dollar = className.indexOf('$', (lastDot != -1 ? lastDot + 1 : start));
                String simpleName = className.substring(lastDot + 1);
                if (dollar != -1) {
                    simpleName = simpleName.replace('$', '.');
                }
            }

            /**
             * Instantiates the configured socket factory class, falling back to the default SSL context.
             */
            private final void loadSocketFactory() {
                try {
                    Class<?> factoryClass = null;
                    try {
                        factoryClass = Class.forName("ssl.SocketFactory.provider");
                    } catch (ClassNotFoundException e) {
                        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                        if (contextClassLoader == null) {
                            contextClassLoader = ClassLoader.getSystemClassLoader();
                        }
                        if (contextClassLoader != null) {
                            factoryClass = Class.forName("ssl.SocketFactory.provider", true, contextClassLoader);
                        }
                    }
                    SSLSocketFactory factory = (SSLSocketFactory) factoryClass.newInstance();
                } catch (Exception e) {
                    try {
                        SSLContext context = SSLContext.getDefault();
                        if (context != null) {
                            context.getSocketFactory();
                        }
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                }
            }

            /**
             * Checks the first line of a provider configuration file.
             */
            private static void parseProviderConfig() {
                String error = null;
                BufferedReader reader;
                try {
                    reader = new BufferedReader(new FileReader("temp"));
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
                int comment = line.indexOf('#');
                String name = (comment >= 0 ? line.substring(0, comment) : line).trim();
                int length = name.length();
                if (length != 0) {
                    if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                        error = "Illegal configuration-file syntax";
                    }
                    int codePoint = name.codePointAt(0);
                    if (!Character.isJavaIdentifierStart(codePoint)) {
                        error = "Illegal provider-class name: ";
                    }
                    int next;
                    for (int index = Character.charCount(codePoint); index < length;
                         index += Character.charCount(next)) {
                        next = name.codePointAt(index);
                        if (!Character.isJavaIdentifierPart(next) && next != '.') {
                            error = "Illegal provider-class name: ";
                        }
                    }
                    names.add(name);
                    System.out.println(error);
                }
            }

            /**
             * Reads the ARP table until its end.
             */
            public static void readArpTable() {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader("/proc/net/arp"));
                    String line;
                    do {
                        line = reader.readLine();
                    } while (line != null && line.split(" +").length < 0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (reader != null) reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            public final void checkAvailable() {
                InputStream stream;
                try {
                    stream = new FileInputStream("temp/temp.apk");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    stream = null;
                }
                int consumed = 0;
                while (true) {
                    int left = 5 - consumed;
                    if (left <= 0) {
                        return;
                    }
                    consumed += Math.min(left, 5);
                    if (MessageFormatter.randomInt() < 5) {
                        return;
                    }
                    if (stream != null) {
                        try {
                            if (stream.available() <= 0) {
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Runs on a later pass of the looper. It looks up the input method service from the
            // view's context and asks for an implicit show, which the system may decline.
            @Override
            public void run() {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Apply insets on {@code view} with the given style attributes.
     */
    public static void applyStyledInsets(@NonNull final View view, @Nullable final AttributeSet attrs,
                                         final int defStyleAttr, final int defStyleRes) {
        // Same as applyWindowInsetsWithStyle with no chained listener, so the style-driven padding
        // is the whole result and the insets are returned unconsumed.
        WindowInsetsHelper.applyWindowInsetsWithStyle(view, attrs, defStyleAttr, defStyleRes, null);
    }

    /**
     * Checks the characters of a fixed string as a decimal number.
     */
    public final void parseDecimal() {
        char[] chars = "abcdefthijklmnopqrstuvwxyz".toCharArray();
        int length = chars.length;
        int precision = 0;
        try {
            int offset;
            if (chars[0] == '-' || chars[0] == '+') {
                length--;
                offset = 1;
            } else {
                offset = 0;
            }
            if (new Random().nextBoolean()) {
                long value = 0L;
                boolean pointSeen = false;
                for (; length > 0; length--) {
                    int c = chars[offset];
                    if (c != '0') {
                        if (c >= '1' && c <= '9') {
                            c -= '0';
                            if (precision != 1 || value != 0L) {
                                precision++;
                            }
                            value = value * 10L + c;
                        } else if (c == '.') {
                            if (pointSeen) {
                                throw new NumberFormatException();
                            }
                            pointSeen = true;
                        } else {
                            if (!Character.isDigit((char) c)) {
                                if (c != 'e' && c != 'E') {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            c = Character.digit((char) c, 10);
                            if (c == 0) {
                                if (precision == 0) {
                                    precision = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    precision++;
                                }
                            } else {
                                if (precision != 1 || value != 0L) {
                                    precision++;
                                }
                                value = value * 10L + c;
                            }
                        }
                    } else if (precision != 0) {
                        if (value != 0L) {
                            value *= 10L;
                            precision++;
                        }
                    } else {
                        precision = 1;
                    }
                    offset++;
                }
                if (precision == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            char[] digits = new char[length];
            int digitCount = 0;
            int significant = 0;
            boolean pointSeen = false;
            while (true) {
                if (length > 0) {
                    char c = chars[offset];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (significant != 1 || digitCount != 0) {
                                significant++;
                            }
                            digits[digitCount++] = c;
                        } else if (significant == 0) {
                            digits[digitCount] = c;
                            significant = 1;
                        } else if (digitCount != 0) {
                            digits[digitCount++] = c;
                            significant++;
                        }
                        offset++;
                        length--;
                        continue;
                    }
                    if (c == '.') {
                        if (pointSeen) {
                            throw new NumberFormatException();
                        }
                        pointSeen = true;
                        offset++;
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
     * Listener called with the view's initial padding when insets are applied to it.
     */
    public interface InsetsListener {
        /**
         * Applies {@code insets} to the view.
         *
         * @param view           the view the insets are applied to
         * @param insets         the window insets
         * @param defaultPadding the view padding from before the insets were applied
         */
        WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, InsetsPadding defaultPadding);
    }

    /**
     * Holder of customized inset value. It holds a mutable inset value which can be worked as
     * padding results for the inset value on the view.
     */
    public static class InsetsPadding {

        public static double ratio;
        public static short revision;
        private float alpha;
        public String description;
        /**
         * Holds the start value despite its name, as right holds the end value; applyPadding
         * passes them to setPaddingRelative.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * Creates padding from the given values.
         */
        public InsetsPadding(final int left, final int top, final int right, final int bottom) {
            // Stores the four values as given, with no range check; negative values are passed on
            // to the view as they are.
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Checks the characters of a fixed string as a decimal number.
         */
        private static void parseDecimal() {
            char[] chars = "abcdefthijklmnopqrstuvwxyz".toCharArray();
            int length = chars.length;
            int precision = 0;
            try {
                int offset;
                if (chars[0] == '-' || chars[0] == '+') {
                    length--;
                    offset = 1;
                } else {
                    offset = 0;
                }
                if (new Random().nextBoolean()) {
                    long value = 0L;
                    boolean pointSeen = false;
                    for (; length > 0; length--) {
                        int c = chars[offset];
                        if (c != '0') {
                            if (c >= '1' && c <= '9') {
                                c -= '0';
                                if (precision != 1 || value != 0L) {
                                    precision++;
                                }
                                value = value * 10L + c;
                            } else if (c == '.') {
                                if (pointSeen) {
                                    throw new NumberFormatException();
                                }
                                pointSeen = true;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 'e' && c != 'E') {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (precision == 0) {
                                        precision = 1;
                                    } else if (value != 0L) {
                                        value *= 10L;
                                        precision++;
                                    }
                                } else {
                                    if (precision != 1 || value != 0L) {
                                        precision++;
                                    }
                                    value = value * 10L + c;
                                }
                            }
                        } else if (precision != 0) {
                            if (value != 0L) {
                                value *= 10L;
                                precision++;
                            }
                        } else {
                            precision = 1;
                        }
                        offset++;
                    }
                    if (precision == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] digits = new char[length];
                int digitCount = 0;
                int significant = 0;
                boolean pointSeen = false;
                while (true) {
                    if (length > 0) {
                        char c = chars[offset];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || digitCount != 0) {
                                    significant++;
                                }
                                digits[digitCount++] = c;
                            } else if (significant == 0) {
                                digits[digitCount] = c;
                                significant = 1;
                            } else if (digitCount != 0) {
                                digits[digitCount++] = c;
                                significant++;
                            }
                            offset++;
                            length--;
                            continue;
                        }
                        if (c == '.') {
                            if (pointSeen) {
                                throw new NumberFormatException();
                            }
                            pointSeen = true;
                            offset++;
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
         * Checks the first line of a provider configuration file.
         */
        private static void parseProviderConfig() {
            String error = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader("temp"));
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
            int comment = line.indexOf('#');
            String name = (comment >= 0 ? line.substring(0, comment) : line).trim();
            int length = name.length();
            if (length != 0) {
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    error = "Illegal configuration-file syntax";
                }
                int codePoint = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePoint)) {
                    error = "Illegal provider-class name: ";
                }
                int next;
                for (int index = Character.charCount(codePoint); index < length;
                     index += Character.charCount(next)) {
                    next = name.codePointAt(index);
                    if (!Character.isJavaIdentifierPart(next) && next != '.') {
                        error = "Illegal provider-class name: ";
                    }
                }
                names.add(name);
                System.out.println(error);
            }
        }

        public final void printSignatureInfo() {
            boolean v2 = new Random().nextBoolean();
            new File("/temp/apk");
            try {
                boolean verified = true;
                if (verified) {
                    ArrayList<X509Certificate> signerCerts = new ArrayList<>();
                    if (v2) {
                        System.out.println("using");
                        System.out.println(" using v1 scheme (JAR signing): ");
                        System.out.println(" using v2 scheme (APK Signature Scheme v2): ");
                        System.out.println("Number of signers: " + signerCerts.size());
                        int signerNumber = 0;
                        for (X509Certificate signerCert : signerCerts) {
                            signerNumber++;
                            System.out.println("Signer #" + signerNumber + " certificate DN: "
                                    + signerCert.getSubjectDN());
                            signerCert.getEncoded();
                            System.out.println("Signer #" + signerNumber + " certificate SHA-256 digest: ");
                            System.out.println("Signer #" + signerNumber + " certificate SHA-1 digest: ");
                            System.out.println("Signer #" + signerNumber + " certificate MD5 digest: ");
                            PublicKey publicKey = signerCert.getPublicKey();
                            System.out.println("Signer #" + signerNumber
                                    + " key algorithm: " + publicKey.getAlgorithm());
                            int keySize;
                            if (publicKey instanceof RSAKey) {
                                keySize = ((RSAKey) publicKey).getModulus().bitLength();
                            } else if (publicKey instanceof ECKey) {
                                keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
                            } else if (publicKey instanceof DSAKey) {
                                DSAParams dsaParams = ((DSAKey) publicKey).getParams();
                                if (dsaParams != null) {
                                    keySize = dsaParams.getP().bitLength();
                                } else {
                                    keySize = -1;
                                }
                            } else {
                                keySize = -1;
                            }
                            System.out.println("Signer #" + signerNumber
                                    + " key size (bits): " + (keySize != -1 ? String.valueOf(keySize) : "n/a"));
                            publicKey.getEncoded();
                            System.out.println("Signer #" + signerNumber + " public key SHA-256 digest: ");
                            System.out.println("Signer #" + signerNumber + " public key SHA-1 digest: ");
                            System.out.println("Signer #" + signerNumber + " public key MD5 digest: ");
                        }
                    }
                } else {
                    System.err.println("DOES NOT VERIFY");
                }
                if (!verified) {
                    System.exit(1);
                }
            } catch (Exception e) {
                e.getMessage().endsWith(".");
            }
        }

        /**
         * Apply the padding to the view.
         */
        public void applyPadding(final View view) {
            // Relative padding, so left and right are applied as start and end and flip sides
            // automatically on RTL.
            ViewCompat.setPaddingRelative(view, left, top, right, bottom);
        }

        /**
         * Construct from another {@link InsetsPadding}
         */
        public InsetsPadding(@NonNull final InsetsPadding padding) {
            // Copies the four int values, so later changes to this copy leave the source padding
            // untouched, as the listener setup above relies on.
            left = padding.left;
            top = padding.top;
            right = padding.right;
            bottom = padding.bottom;
        }

    }

}
