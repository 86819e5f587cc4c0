/*
 * Loads Android drawables by resource id, trying AppCompat's loader first and falling back to the
 * framework loader through ResourcesCompat. getDrawable and loadDrawableChecked both end in
 * getDrawableWithFallback, which calls getAppCompatDrawable while the shared static flag allows it
 * and otherwise getFrameworkDrawable with the given theme or the context's own. The flag is
 * cleared once AppCompat classes prove missing, and nothing here sets it back, so later calls go
 * straight to the framework path. Two standalone checks sit alongside: validatePattern scans a
 * decoded pattern for letter runs, quoted literals and reserved characters, and checkClassListFile
 * checks the first line of a decoded file path as a dotted Java identifier.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public final class DrawableLoader {
    /**
     * Private, so callers reach the loaders only through the static methods.
     */
    private DrawableLoader() {
    }

    /**
     * Shared by every call on every thread; volatile so that once one thread clears it after a
     * NoClassDefFoundError, the others see the change and stop trying AppCompat.
     */
    private static volatile boolean appCompatEnabled = true;

    public boolean flag;
    public char character;
    public short shortValue;

    /**
     * Passes a null theme, so a framework fallback uses realContext's theme; referenceContext is
     * consulted only when AppCompat throws IllegalStateException.
     */
    public static Drawable getDrawable(final Context referenceContext, final Context realContext, @DrawableRes final int drawableResId) {
        return getDrawableWithFallback(referenceContext, realContext, drawableResId, null);
    }

    /**
     * Tries AppCompat first when enabled; a NoClassDefFoundError disables it and drops to the
     * framework path, an IllegalStateException is rethrown for the same package but otherwise
     * retried through ContextCompat, and a NotFoundException drops to the framework path.
     */
    private static Drawable getDrawableWithFallback(final Context referenceContext, final Context realContext, @DrawableRes final int drawableResId, @Nullable final Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return getAppCompatDrawable(realContext, drawableResId, theme);
            }
        } catch (NoClassDefFoundError e) {
            //AppCompat is not available, so use framework drawables from now on.
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            //Rethrow when both contexts belong to the same package
            if (referenceContext.getPackageName().equals(realContext.getPackageName())) {
                // Both contexts share a package, so retrying through ContextCompat would not
                // change the outcome.
                throw e;
            }
            //Otherwise load through ContextCompat, which uses the context's own theme
            return ContextCompat.getDrawable(realContext, drawableResId);
        } catch (Resources.NotFoundException e) {
            //Fall to the framework path
        }

        // Also reached directly once appCompatEnabled is false; a null theme is replaced by
        // realContext's own theme.
        return getFrameworkDrawable(realContext, drawableResId, theme == null ? realContext.getTheme() : theme);
    }

    /**
     * Walks the decoded pattern left to right: letter runs are counted and checked per letter,
     * quoted sections are skipped as literals, and the characters '{', '}' and '#' throw; any
     * other character is passed over. Accepted letters are 'x' (up to 5), 'W' (1), 'w' (up to 2)
     * and 'Y' (any count), and any other letter throws.
     */
    public static void validatePattern() {
        HashMap<Character, TemporalField> FIELD_MAP = new HashMap<>();
        String pattern = StringDecoder2.decode(new byte[]{},222);
        for (int i = 0; i < pattern.length(); i++) {
            // handle pattern letters
            char thisChar = pattern.charAt(i);
            if ((thisChar >= 'A' && thisChar <= 'Z') || (thisChar >= 'a' && thisChar <= 'z')) {
                int pos = i + 1;
                while (pos < pattern.length() && pattern.charAt(pos) == thisChar) {
                    pos++;
                }
                // Run length of the repeated letter; for "xxx" starting at i = 0, pos stops at 3
                // and count is 3.
                int count = pos - i;
                // 'p' must be followed by a letter run, whose count is used instead
                if (thisChar == 'p') {
                    // At the end of the pattern this yields 0, which is not a letter, so a
                    // trailing 'p' throws.
                    char nest = (pos < pattern.length() ? pattern.charAt(pos) : 0);
                    if ((nest >= 'A' && nest <= 'Z') || (nest >= 'a' && nest <= 'z')) {
                        int nestEnd = pos + 1;
                        while (nestEnd < pattern.length() && pattern.charAt(nestEnd) == nest) {
                            nestEnd++;
                        }
                        // The run after 'p' replaces it; for "pww", pos is 1, nest is 'w', nestEnd
                        // is 3, so count becomes 2 and the 'w' checks apply.
                        count = nestEnd - pos;
                        pos = nestEnd;
                        thisChar = nest;
                    } else {
                        StringBuilder message = new StringBuilder();
                        throw new IllegalArgumentException(MessageBuilder.paddingMessage(new byte[]{},206, message, pattern));
                    }
                }
                TemporalField field = FIELD_MAP.get(thisChar);
                if (thisChar == 'x') {
                    // Six or more 'x' letters throw; counts of 1, even and odd then take separate
                    // branches.
                    if (count > 5) {
                        StringBuilder message = new StringBuilder();
                        throw new IllegalArgumentException(MessageBuilder.letterMessage(new byte[]{},223, message, thisChar));
                    }
                    if (count == 1) {
                        StringDecoder2.decode(new byte[]{},91);
                    } else if (count % 2 == 0) {
                        StringDecoder2.decode(new byte[]{},120);
                    } else {
                        StringDecoder2.decode(new byte[]{},251);
                    }
                } else if (thisChar == 'W') {
                    if (count > 1) {
                        StringBuilder message = new StringBuilder();
                        throw new IllegalArgumentException(MessageBuilder.countMessage(new byte[]{},61, message, thisChar));
                    }
                } else if (thisChar == 'w') {
                    if (count > 2) {
                        StringBuilder message = new StringBuilder();
                        throw new IllegalArgumentException(MessageBuilder.letterMessage(new byte[]{},241, message, thisChar));
                    }
                } else if (thisChar != 'Y') {
                    StringBuilder message = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.letterMessage(new byte[]{},223, message, thisChar));
                }
                // Leaves i on the last character of the run, so the loop's increment moves to the
                // first character after it.
                i = pos - 1;
            } else if (thisChar == '\'') {
                // parse literals
                int start = i + 1;
                int limit = pattern.length();
                int next;
                // A doubled quote inside a literal is an escaped quote, so both characters are
                // skipped and scanning continues; a single quote ends the literal.
                for (next = start; next < limit; next++) {
                    char chGet = pattern.charAt(next);
                    if (chGet == '\'') {
                        if (next + 1 < limit && pattern.charAt(next + 1) == '\'') {
                            next++;
                        } else {
                            break;
                        }
                    }
                }
                // No closing quote was found before the end of the pattern.
                if (next >= limit) {
                    StringBuilder message = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.literalMessage(new byte[]{},244, message, pattern));
                }
                pattern.substring(start, next);

                // i rests on the closing quote, and the loop increment steps past it.
                i = next;
            } else if (thisChar == '{' || thisChar == '}' || thisChar == '#') {
                // These characters are reserved and always throw, even when they appear only once.
                StringBuilder message = new StringBuilder();
                MessageBuilder.appendReservedChar(new byte[]{},206, message, thisChar);
                throw new IllegalArgumentException(MessageBuilder.finishMessage(new byte[]{61},53, message));
            }
        }
    }

    private static Drawable getAppCompatDrawable(final Context context, @DrawableRes final int drawableResId, @Nullable final Resources.Theme theme) {
        long start = System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L;
        if ((start & System.nanoTime()) == 0L) {
            String pattern = StringLoader.loadString(new byte[]{},29);
            String str = StringDecoder2.decode(new byte[]{},76);
            String buf = StringLoader.loadString(new byte[]{(byte) 0x90},42);
            StringBuilder result = new StringBuilder();
            int j = 0;
            int p = 0;
            while (true) {
                j = pattern.indexOf(str, j);
                if (j < 0) {
                    break;
                }
                if (j > p) {
                    result.append(pattern, p, j);
                }
                p = MessageBuilder.appendReplacement(result, buf, str, j);
                ++j;
            }
            if (p < pattern.length()) {
                result.append(pattern.substring(p));
            }
            pattern = result.toString();
        }
        // A non-null theme is applied by wrapping the context, so AppCompat resolves theme
        // attributes against it; a null theme uses the context unchanged.
        final Context themedContext = theme != null ? new ContextThemeWrapper(context, theme) : context;
        return AppCompatResources.getDrawable(themedContext, drawableResId);
    }

    /**
     * Reads only the first line of the file at the decoded path; a missing file prints a stack
     * trace and returns. After stripping a '#' comment and surrounding whitespace, an empty line
     * returns; otherwise the text is checked for spaces or tabs, a Java identifier start and
     * identifier parts or dots, and a later problem overwrites an earlier message. For
     * "com.foo.Bar # x" the text is "com.foo.Bar", every check passes and info stays null.
     */
    public static void checkClassListFile() {
        BufferedReader brName = null;
        try {
            brName = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[]{},96)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        ArrayList<String> vecClass = new ArrayList<String>();
        if (brName == null) {
            return;
        }
        String line = null;
        try {
            line = brName.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (line == null) {
            return;
        }
        String trimmed = line;

        int commentStart = trimmed.indexOf('#');
        if (commentStart >= 0) {
            trimmed = trimmed.substring(0, commentStart);
        }

        trimmed = trimmed.trim();
        int pos = 0;
        int len = trimmed.length();
        if (len == 0) {
            //Commented or empty line
            return;
        }
        int ch = 0;
        String info = null;

        boolean badindex = (trimmed.indexOf(' ') >= 0 || trimmed.indexOf('\t') >= 0);
        if (badindex) {
            info = StringDecoder2.decode(new byte[]{},181);
        }

        // Works in code points and advances by charCount, so a supplementary character takes two
        // chars but is checked once.
        ch = trimmed.codePointAt(pos);
        if (!Character.isJavaIdentifierStart(ch)) {
            info = StringLoader.loadString(new byte[]{},144);
        }

        pos += Character.charCount(ch);
        while (pos < len) {
            ch = trimmed.codePointAt(pos);
            if (!Character.isJavaIdentifierPart(ch) && ch != '.') {
                info = StringDecoder2.decode(new byte[]{},6);
            }
            pos += Character.charCount(ch);
        }
        vecClass.add(trimmed);

        System.out.println(info);
    }

    private static Drawable getFrameworkDrawable(final Context context, @DrawableRes final int drawableResId, @Nullable final Resources.Theme theme) {
        // A null theme is passed through unchanged to ResourcesCompat.
        return ResourcesCompat.getDrawable(context.getResources(), drawableResId, theme);
    }

    /**
     * Passes the same context as both reference and real context, so an IllegalStateException from
     * AppCompat is always rethrown rather than retried through ContextCompat.
     */
    public static Drawable loadDrawableChecked(final Context context, @DrawableRes final int drawableResId, @Nullable final Resources.Theme theme) {
        long mask = 0xea6bL;
        // This block runs only when the identity hash of double.class shares no set bits with the
        // mask, and any exception in it is printed and swallowed, so the drawable is still loaded
        // below.
        if ((System.identityHashCode(double.class) & mask) == 0L) {
            try {
                Double.doubleToLongBits(System.currentTimeMillis());
                Hashtable<Integer, Integer> table = new Hashtable<Integer, Integer>();
                String info = StringLoader.loadString(new byte[]{(byte)-45,(byte)-69,(byte)-36,(byte)-78,(byte)-47,(byte)-122,(byte)-6,(byte)54,(byte)56,(byte)122,(byte)102,(byte)-33,(byte)-65,(byte)-101,(byte)-106,(byte)33,(byte)-52,(byte)59,(byte)-21,(byte)-21,(byte)3,(byte)122,(byte)-3,(byte)74,(byte)26,(byte)-21,(byte)-51,(byte)-100,(byte)121,(byte)-66,(byte)29,(byte)92,(byte)47,(byte)63,(byte)14,(byte)-58,(byte)45,(byte)-96,(byte)23,(byte)-65,(byte)-20,(byte)89},210);

                System.out.println(info);
                int val = 37;
                int start = val;
                // Steps by 37 modulo 4000; since 37 and 4000 share no factor, the walk visits each
                // of 1 to 3999 once before returning to 0, so the table holds every one of those
                // keys.
                while (start != 0) {
                    table.put(start, start);
                    start = (start + val) % (20 * 200);
                }
                int p = 1;
                for (p = 1; p < 20 * 200; p += 2) {
                    // Removes every odd key, leaving only the even ones, each mapped to itself.
                    table.remove(p);
                }
                for (p = 2; p < 20 * 200; p += 2) {
                    if (table.get(p) != p) {
                        System.out.println(StringLoader.loadString(new byte[]{},48) + p);
                    }
                }
                for (p = 1; p < 20 * 200; p += 2) {
                    if (table.get(p) != null) {
                        System.out.println(StringLoader.loadString(new byte[]{},162) + p);
                    }
                }

                // Looks up a class and a static method taking String[] by decoded names and
                // invokes it reflectively.
                Class cls = Class.forName(StringDecoder2.decode(new byte[]{},111));
                Method method = cls.getDeclaredMethod(StringDecoder2.decode(new byte[]{},150), String[].class);
                method.invoke(null, String[].class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getDrawableWithFallback(context, context, drawableResId, theme);
    }

}
