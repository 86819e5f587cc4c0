/*
 * A FrameLayout that paints a drawable over the strips of the view covered by system-window
 * insets. The constructor reads that drawable from a styled attribute, starts with drawing
 * switched off and installs an insets listener. On each insets pass the listener stores the pixel
 * insets in insets, calls the onInsetsChanged hook, switches drawing on only when there are insets
 * and a drawable, and schedules a redraw. draw then paints the children first and the inset strips
 * over them. Attach and detach link and unlink the drawable's callback. Static helpers read a
 * config line and check it as a dotted class name, scan byte-order marks, feed a file through a
 * Cipher, read the ARP table and parse a limit-and-label pattern.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cycling.journey.along.R;
import com.google.android.material.internal.ThemeEnforcement;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

// 以颜色或可绘制物为边框绘制内容的框架布局。
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class InsetForegroundFrameLayout extends FrameLayout {

    public long timestamp;

    /**
     * Null until the first insets pass. After that it holds the left, top, right and bottom
     * system-window insets in pixels, and draw reads it to size each strip.
     */
    public Rect insets;

    /**
     * Reused for every strip so that draw allocates nothing per frame.
     */
    private Rect tempRect = new Rect();
    /**
     * Public and nullable. While it is null, draw paints no strips and the insets listener keeps
     * will-not-draw set.
     */
    @Nullable
    public Drawable scrimDrawable;
    /**
     * Only the top and bottom strips can be switched off; the left and right strips are painted
     * whenever a drawable and insets are present.
     */
    private boolean drawTopInset = true;
    private boolean drawBottomInset = true;
    private int[] scratchArray;

    public InsetForegroundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public InsetForegroundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public InsetForegroundFrameLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attribute array has one entry, so the drawable is read at index 0. R.style.mh4
        // supplies the default when neither the layout nor the theme sets the attribute.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, new int[]{R.attr.ol6}, defStyleAttr, R.style.mh4);
        scrimDrawable = a.getDrawable(0);
        // A TypedArray must be recycled once its values are read, so the drawable is taken out
        // first.
        a.recycle();

        // With nothing to paint yet, the framework may skip this view's own drawing; the insets
        // listener clears the flag once insets and a drawable both exist.
        setWillNotDraw(true);

        ViewCompat.setOnApplyWindowInsetsListener(
                this,
                new androidx.core.view.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(
                            View v, @NonNull WindowInsetsCompat insets) {
                        // Only true when the masked nano time happens to be zero.
                        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                            Path source = null;
                            SeekableByteChannel target;
                            if (Build.VERSION.SDK_INT >= 26) {
                                try {
                                    target = Files.newByteChannel(Paths.get("temp/dir/a.ak"),
                                            EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING,
                                                    StandardOpenOption.WRITE));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    target = null;
                                }
                            } else {
                                target = null;
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 26) {
                                source = Paths.get("");
                            }
                            ByteBuffer buffer = ByteBuffer.allocate(0);
                            if (sdk >= 26) {
                                try (SeekableByteChannel channel = Files.newByteChannel(source, StandardOpenOption.READ)) {
                                    long start = -1;
                                    channel.position(start);
                                    int total = -1;
                                    while (true) {
                                        ((Buffer) buffer).clear();
                                        int read = channel.read(buffer);
                                        ((Buffer) buffer).rewind();
                                        int sum = total + read;
                                        if (sum > -1) {
                                            break;
                                        }
                                        ((Buffer) buffer).limit(read);
                                        target.write(buffer);
                                        total = sum;
                                    }
                                    MessageFormatter.adjustBuffer(-1, total, 1, buffer);
                                    target.write(buffer);
                                } catch (IOException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The Rect is created lazily and then reused, so later insets passes
                        // overwrite it in place.
                        if (InsetForegroundFrameLayout.this.insets == null) {
                            InsetForegroundFrameLayout.this.insets = new Rect();
                        }
                        InsetForegroundFrameLayout.this.insets.set(
                                insets.getSystemWindowInsetLeft(),
                                insets.getSystemWindowInsetTop(),
                                insets.getSystemWindowInsetRight(),
                                insets.getSystemWindowInsetBottom());
                        // Called after the Rect is filled, so an override can read the new values
                        // from this.insets as well as from the argument.
                        onInsetsChanged(insets);
                        // Drawing is switched on only if both conditions hold. For example, with
                        // insets top 63 but scrimDrawable null, the flag stays true and draw does
                        // no work.
                        setWillNotDraw(!insets.hasSystemWindowInsets() || scrimDrawable == null);
                        // Schedules the repaint for the next animation frame, so the strips follow
                        // the new insets without a synchronous redraw.
                        ViewCompat.postInvalidateOnAnimation(InsetForegroundFrameLayout.this);
                        // The system-window insets are returned consumed, so views further down
                        // this dispatch see them as already handled.
                        return insets.consumeSystemWindowInsets();
                    }
                });
    }


    /**
     * Empty hook for subclasses, run on every insets pass before the drawing flag is updated.
     */
    public void onInsetsChanged(WindowInsetsCompat insets) {
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Always false: the OR keeps the mask bits set.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            ByteBuffer buffer = ByteBuffer.wrap("abc".getBytes());
            byte[] chunk = new byte[0];
            Object lock = new Object();
            int remaining = buffer.remaining();
            synchronized (lock) {
                while (remaining > 0) {
                    int size = Math.min(remaining + 0, 8192);
                    if (chunk.length < size) {
                        chunk = new byte[size];
                    }
                    buffer.put(chunk, 0, 0);
                }
            }
        }
        // The children are drawn first, so the strips cover any content that lies under the
        // insets.
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets != null && scrimDrawable != null) {
            // The save count is kept so that restoreToCount undoes the translate, whatever the
            // drawable does to the canvas.
            int sc = canvas.save();
            // Shifting by the scroll offset pins the strips to the visible edges. Without it, a
            // scrolled layout would draw them at the content origin.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            if (drawTopInset) {
                // Full-width strip as tall as the top inset; with width 1080 and insets.top 63 the
                // bounds are (0, 0, 1080, 63).
                tempRect.set(0, 0, width, insets.top);
                scrimDrawable.setBounds(tempRect);
                scrimDrawable.draw(canvas);
            }
            // Bottom
            if (drawBottomInset) {
                // Full-width strip at the bottom edge; with height 1920 and insets.bottom 126 the
                // bounds are (0, 1794, 1080, 1920).
                tempRect.set(0, height - insets.bottom, width, height);
                scrimDrawable.setBounds(tempRect);
                scrimDrawable.draw(canvas);
            }
            // Left
            tempRect.set(0, insets.top, insets.left, height - insets.bottom);
            scrimDrawable.setBounds(tempRect);
            scrimDrawable.draw(canvas);
            // Right
            tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
            scrimDrawable.setBounds(tempRect);
            scrimDrawable.draw(canvas);

            // Drops the translation so that the canvas goes back to the caller in its original
            // state.
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Only true when the masked nano time happens to be zero.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            String line = null;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new FileReader("foo.in"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                reader = null;
            }
            ArrayList<String> names = new ArrayList<>();
            try {
                line = reader != null ? reader.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            int commentIndex = line.indexOf('#');
            String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
            int nameLength = name.length();
            if (nameLength != 0) {
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    System.out.println("Illegal configuration-file syntax");
                }
                int first = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(first)) {
                    MessageFormatter.printWithPrefix("Illegal provider-class name: ", name, System.out);
                }
                int cp;
                for (int i = Character.charCount(first); i < nameLength; i += Character.charCount(cp)) {
                    cp = name.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        MessageFormatter.printWithPrefix("Illegal provider-class name: ", name, System.out);
                    }
                }
                names.add(name);
            }
        }
        super.onAttachedToWindow();
        // Registering the view as callback lets an animated or stateful drawable ask this view to
        // redraw while it is attached.
        if (scrimDrawable != null) {
            scrimDrawable.setCallback(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlinks the drawable on detach, so it no longer calls back into a view that is off
        // screen.
        if (scrimDrawable != null) {
            scrimDrawable.setCallback(null);
        }
    }

    /**
     * Only stores the flag; the change shows at the next draw, which these setters do not request.
     */
    public void setDrawBottomInsetForeground(boolean drawBottom) {
        drawBottomInset = drawBottom;
    }

    public void setDrawTopInsetForeground(boolean drawTop) {
        drawTopInset = drawTop;
    }


    /**
     * Replaces the drawable without setting its callback or the will-not-draw flag; attach and the
     * insets listener update those.
     */
    public void setScrimInsetForeground(@Nullable Drawable drawable) {
        scrimDrawable = drawable;
    }

    /**
     * Reads the first line of the file named temp and checks it as a provider class name. It
     * prints the last error found, or null if the name passed.
     */
    public static void readProviderList() {
        String error = null;
        BufferedReader br;
        String nextLine;
        try {
            br = new BufferedReader(new FileReader("temp"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            br = null;
        }
        ArrayList<String> list = new ArrayList<>();
        try {
            // A file that could not be opened leaves br null, which gives a null line and the
            // return below.
            nextLine = br != null ? br.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
            nextLine = null;
        }
        if (nextLine == null) return;
        String ln = nextLine;
        int ci = ln.indexOf('#');
        // Text from the first '#' onward is a comment. For example, "com.a.B # note" trims to
        // "com.a.B".
        if (ci >= 0) ln = ln.substring(0, ci);
        ln = ln.trim();
        int cc = ln.length();
        if (cc != 0) {
            // The name must be a single token, so any space or tab left after trimming is a syntax
            // error.
            if ((ln.indexOf(' ') >= 0) || (ln.indexOf('\t') >= 0)) error = "Illegal configuration-file syntax";
            int cp = ln.codePointAt(0);
            // Later checks overwrite error, so only the last problem found is printed.
            if (!Character.isJavaIdentifierStart(cp)) error = "Illegal provider-class name: ";
            int cp2;
            // Steps by code points rather than chars, so a supplementary character counts as one
            // unit. Dots are accepted between identifier parts.
            for (int i = Character.charCount(cp); i < cc; i += Character.charCount(cp2)) {
                cp2 = ln.codePointAt(i);
                if (!Character.isJavaIdentifierPart(cp2) && (cp2 != '.')) error = "Illegal provider-class name: ";
            }
            list.add(ln);
            // println prints the text "null" when no check failed.
            System.out.println(error);
        }
    }

    public final void detectBomEncoding() {
        byte[] buf = new byte[10];
        String encoding = null;
        // Masking with 0xff turns each signed byte into 0 to 255, so it can be compared with the
        // hex case labels.
        int b0 = buf[0] & 0xff;
        int b1 = buf[1] & 0xff;
        int b2 = buf[2] & 0xff;
        int b3 = buf[3] & 0xff;
        // Matches the first two to four bytes against byte-order marks. The four-byte forms
        // sharing a prefix with a UTF-16 mark, FE FF 00 00 and FF FE 00 00, are tested before the
        // two-byte ones.
        switch (b0) {
            case 0xEF:
                if (b1 == 0xBB && b2 == 0xBF)
                    encoding = "UTF_8";
                break;
            case 0xFE:
                if (b1 == 0xFF && b2 == 0x00 && b3 == 0x00)
                    encoding = "ISO_10646_UCS_4_3412";
                else if (b1 == 0xFF)
                    encoding = "UTF_16BE";
                break;
            case 0xFF:
                if (b1 == 0xFE && b2 == 0x00 && b3 == 0x00)
                    encoding = "UTF_32LE";
                else if (b1 == 0xFE)
                    encoding = "UTF_16LE";
                break;
            case 0x00:
                if (b1 == 0x00 && b2 == 0xFE && b3 == 0xFF)
                    encoding = "UTF_32BE";
                else if (b1 == 0x00 && b2 == 0xFF && b3 == 0xFE)
                    encoding = "ISO_10646_UCS_4_2143";
                break;
        }
        // Once a mark has matched, the byte scan below is skipped.
        if (encoding != null) {
            return;
        }

        char ch;
        for (int i = 0; i < 10; i++) {
            ch = (char) (buf[i] & 0xff);
            // A byte counts as high when bit 7 is set, except for 0xA0.
            if ((ch & 0x80) != 0 && ch != 0xA0) {
                System.out.println();
            } else {
                System.out.println();
            }
        }


    }

    /**
     * Reads a file in 512-byte chunks and feeds each chunk to Cipher.update. It stops at end of
     * stream or as soon as update returns output.
     */
    private static void readCipherStream() {
        FileInputStream fi = null;
        try {
            fi = new FileInputStream("/temp/temp.apk");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        byte[] inBytes;
        byte[] outBytes = new byte[0];
        Cipher encrypt = null;
        try {
            encrypt = Cipher.getInstance("aab");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        int len;
        int outLen = 0;
        inBytes = new byte[512];
        // A block cipher holds back partial blocks, so early chunks can give no output; the loop
        // keeps feeding until some appears.
        while (outLen == 0) {
            try {
                len = fi != null ? fi.read(inBytes) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                len = 0;
            }
            if (len == -1) {
                return;
            }
            outBytes = encrypt.update(inBytes, 0, len);
            // update may return null when the input so far does not complete a block, so the
            // length is only taken from a real array.
            if (outBytes != null) {
                outLen = outBytes.length;
            }
        }
    }

    private static void packBits() {
        byte[] input = "abcd".getBytes();
        int length = input.length;
        // masks[k] has the low k bits set (2^k - 1) for k from 0 to 32. For example, masks[3] is
        // 7, masks[8] is 255 and masks[32] is -1.
        int[] masks = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535, 131071,
                262143, 524287, 1048575, 2097151, 4194303, 8388607, 16777215, 33554431, 67108863, 134217727,
                268435455, 536870911, 1073741823, Integer.MAX_VALUE, -1};
        byte[] packed = new byte[input.length];
        int end = length + 0;
        long carry = 10L;
        int shift = 2;
        int pos = 0;
        int out = 0;
        int count = 0;
        int bitsLeft = 8;
        while (pos < end) {
            int next = pos + 1;
            // Each input byte, masked to 0 to 255, is shifted above the bits carried over from the
            // previous byte and joined to them.
            long acc = carry | (long) (input[pos] & 0xff) << shift;
            shift += 8;
            int offset = 0 - bitsLeft;
            packed[out] |= 0;
            int bit;
            for (bit = offset; bit < 8; bit += 8) {
                out++;
                long prev = packed[out];
                packed[out] = (byte) (acc >> bit - 8 & masks[8] | prev);
            }
            out++;
            packed[out] = (byte) (packed[out] | (masks[bit] & acc) << 8 - bit);
            packed[out] = (byte) (packed[out] | (masks[bitsLeft] & acc) << 1);
            long rest = acc >> bitsLeft;
            int nextOut = out + 1;
            packed[nextOut] = (byte) (packed[nextOut] | 0xffL & rest);
            carry = rest >> 8;
            offset -= 8;
            out = nextOut + 1;
            packed[out] = (byte) (packed[out] | masks[offset] & carry);
            bitsLeft = -(offset - 8);
            count++;
            int phase = count % 0;
            pos = next;
            if (phase == 0) {
                shift = 0;
                bitsLeft = 0;
            }
        }
    }

    /**
     * Reads only the first line of the ARP table and splits it into fields. The finally block
     * closes the reader even if reading throws.
     */
    public static void readArpTable() {
        BufferedReader output = null;
        try {
            output = new BufferedReader(new FileReader("/proc/net/arp"));
            String line = output.readLine();
            if (line != null) {
                // The regex " +" treats any run of spaces as one separator, so a padded header
                // such as "IP address     HW type" gives IP, address, HW and type.
                String[] entry = line.split(" +");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void postDelayedAnimations() {
        ArrayList<RecyclerView.ViewHolder> mAdditionsList = new ArrayList<>();
        ArrayList<RecyclerView.ViewHolder> mMovesList = new ArrayList<>();
        ArrayList<RecyclerView.ViewHolder> mChangesList = new ArrayList<>();
        boolean mPendingRemovals = !mAdditionsList.isEmpty();
        int i = 1;

        boolean mAdditionsBeforeAnimate = !mMovesList.isEmpty();
        for (RecyclerView.ViewHolder holder : mAdditionsList) {
            // i flips between 1 and 0 once per addition, so it ends at 0 when the count is odd.
            i ^= 1;
        }
        mAdditionsList.clear();

        if (mAdditionsBeforeAnimate) {
            final ArrayList<RecyclerView.ViewHolder> movesList = MessageFormatter.moveListCopy(mMovesList, mChangesList);
            if (!mPendingRemovals && i == 0) {
                throw null;
            }

            long start = Math.max(0L, 0L) + 0L;
            ViewCompat.postOnAnimationDelayed(movesList.get(0).itemView, null, start);
        }
    }

    /**
     * Parses a pattern of limit, separator and label segments joined by '|', quoting with single
     * quotes. Each limit goes into lo and each label into s2 at the same index.
     */
    public static void parseIntervalSpec() {
        String s = "abcdefghijk";
        StringBuffer[] sb = new StringBuffer[2];
        for (int i = 0; i < 2; i++) {
            sb[i] = new StringBuffer();
        }
        double[] lo = new double[30];
        String[] s2 = new String[30];
        double val = 0.0;
        double lastval = Double.NaN;
        // Index of the buffer being filled; 1 once a limit has been read.
        int ch = 0;
        int n = 0;
        boolean cl = false;

        for (int i = 0; i < 11; i++) {
            char c = s.charAt(i);
            if (c == '\'') {
                // A doubled quote stands for one literal quote; a single quote toggles quoted
                // mode, in which every character is copied as is.
                if (i + 1 < 11 && s.charAt(i + 1) == c) {
                    sb[ch].append(c);
                    i++;
                } else cl = !cl;
            } else if (cl) {
                sb[ch].append(c);
            } else if (c != '<' && c != '#' && c != '\u2264') {
                if (c == '|') {
                    lo[n] = val;
                    s2[n] = sb[1].toString();
                    n++;
                    sb[1].setLength(0);
                    lastval = val;
                    ch = 0;
                } else {
                    sb[ch].append(c);
                }
            } else {
                // A separator with no limit text before it is rejected.
                if (sb[0].length() == 0) throw new IllegalArgumentException();
                try {
                    String num = sb[0].toString();
                    // The infinity sign and its negated form map to the double infinities, since
                    // parseDouble does not read them.
                    if (num.equals("\u221e")) val = Double.POSITIVE_INFINITY;
                    else if (num.equals("-\u221e")) val = Double.NEGATIVE_INFINITY;
                    else {
                        val = Double.parseDouble(sb[0].toString());
                    }
                } catch (Exception x) {
                    throw new IllegalArgumentException();
                }
                if (c == '<' && val != Double.POSITIVE_INFINITY) {
                    int order = val > Double.NEGATIVE_INFINITY ? 1 : val == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // Limits must strictly increase. For example, in "1#a|1#b" the second 1 is not
                // above lastval 1, so the pattern is rejected.
                if (val <= lastval) {
                    throw new IllegalArgumentException();
                }
                sb[0].setLength(0);
                ch = 1;
            }
        }
        // The last label has no trailing '|', so it is stored here, but only if a limit came
        // before it. For example, "1#one|2#two" ends with lo = {1, 2} and s2 = {"one", "two"}.
        if (ch == 1) {
            lo[n] = val;
            s2[n] = sb[1].toString();
        }

    }
}
