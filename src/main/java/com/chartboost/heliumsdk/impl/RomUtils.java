/*
 * Identifies the device's system build family and its version. getRomInfo lowercases Build.BRAND
 * and Build.MANUFACTURER and tests them against ordered keyword lists with matchesAny. It stores
 * the first matching list's lead entry as the name, and for some lists it then looks up a version
 * through getSystemProperty. getSystemProperty tries a cached reflective getter, then a shell
 * command, then a properties file, then a second reflective lookup on older SDKs, and finally
 * Build.DISPLAY. Both the getter and the RomInfo result are kept in static fields, so later calls
 * reuse them.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

public final class RomUtils {
    /**
     * Resolved once under the class lock in getSystemProperty and reused afterwards; it stays null
     * if the lookup failed, so the lookup is tried again on the next call.
     */
    public static Method systemPropertyGetter;
    /**
     * Each list holds keywords matched as substrings, and its first entry doubles as the name
     * stored in RomInfo; lists are tested in the order getRomInfo checks them, not the order
     * declared here.
     */
    public static final String[] harmonyBrands = new String[]{};
    public static final String[] miuiBrands = new String[]{
            StringLoader.loadString(new byte[]{}, 155)
    };
    public static final String[] emuiBrands = new String[]{};
    public static final String[] colorosBrands = new String[]{};
    public static final String[] funtouchBrands = new String[]{};
    public static final String[] smartisanBrands = new String[]{};
    public static final String[] meizuBrands = new String[]{};
    public static final String[] lenovoBrands = new String[]{};
    public static final String[] samsungBrands = new String[]{};
    public static final String[] sonyBrands = new String[]{};
    public static final String[] htcBrands = new String[]{};
    public static final String[] motorolaBrands = new String[]{};
    public static final String[] asusBrands = new String[]{};
    public static final String[] lgBrands = new String[]{};
    public static final String[] zteBrands = new String[]{};
    public static final String[] tclBrands = new String[]{};
    public static final String[] onePlusBrands = new String[]{
            StringLoader.loadString(new byte[]{}, 134)
    };
    public static final String[] coolpadBrands = new String[]{
            StringLoader.loadString(new byte[]{}, 223)
    };
    public static final String[] gioneeBrands = new String[]{};
    public static final String[] letvBrands = new String[]{};

    /**
     * Filled by the first getRomInfo call and returned unchanged afterwards; setting it back to
     * null forces a fresh detection.
     */
    public static RomInfo cachedRomInfo = null;

    static {
        // Results are discarded.
        StringLoader.loadString(new byte[]{}, 137);
        StringDecoder.decode(new byte[]{}, 11);
        StringLoader.loadString(new byte[]{}, 70);
        StringLoader.loadString(new byte[]{}, 101);
        StringLoader.loadString(new byte[]{}, 235);
        StringLoader.loadString(new byte[]{}, 196);
        StringDecoder.decode(new byte[]{}, 89);
        StringDecoder.decode(new byte[]{}, 232);
        StringLoader.loadString(new byte[]{}, 191);
        StringDecoder.decode(new byte[]{}, 128);
    }

    /**
     * An empty or null key returns "" at once without consulting any source; otherwise each later
     * source is tried only while the result so far is empty, and a fixed decoded value closes the
     * chain.
     */
    public static String getSystemProperty(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        String line = "";

        // The lock guards only the one-time lookup; the invocation below runs outside it, through
        // a local copy of the field.
        synchronized (RomUtils.class) {
            if (systemPropertyGetter == null) {
                Method getter = null;
                try {
                    // Looked up as a declared method so that a non-public one is found too;
                    // setAccessible below is what allows it to be called.
                    getter = Build.class.getDeclaredMethod(StringLoader.loadString(new byte[]{}, 178), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                if (getter != null) {
                    getter.setAccessible(true);
                    systemPropertyGetter = getter;
                }
            }
        }

        Method getter = systemPropertyGetter;
        if (getter != null) {
            try {
                // The target is null because the method is static; any exception or an empty
                // result falls through to the next source.
                String value = (String) getter.invoke(null, new Object[]{key});
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (Exception ignored) {
            }
        }

        if (!TextUtils.isEmpty(key)) {
            BufferedReader reader = null;
            try {
                // Runs an external command built from a fixed prefix plus the key and keeps only
                // the first line of its output; no output makes readLine return null, which is
                // turned into "".
                Process process = Runtime.getRuntime().exec(StringLoader.loadString(new byte[]{}, 11) + key);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                line = reader.readLine();

                if (line == null) line = "";
            } catch (IOException e) {
                line = "";
            } finally {
                // Closed in finally so the stream is released even when readLine throws.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            if (TextUtils.isEmpty(line)) {
                try {
                    Properties props = new Properties();
                    // Reads a properties file under the system root directory; a missing key
                    // yields the default "", and any failure leaves line empty.
                    props.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, 229))));
                    line = props.getProperty(key, "");
                } catch (Exception ignored) {
                }
            }

            // This reflective lookup runs only on SDK levels below P; it passes "" as the default,
            // so a missing property leaves line empty.
            if (TextUtils.isEmpty(line) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                try {
                    Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, 153));
                    Method get = clazz.getMethod(StringDecoder.decode(new byte[]{}, 5), String.class, String.class);
                    String result = (String) get.invoke(clazz, key, "");
                    if (result != null) {
                        line = result;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // An empty result, or one equal to a fixed sentinel, is replaced by the lowercased
        // Build.DISPLAY; a Throwable here is swallowed and the earlier value stays.
        if (TextUtils.isEmpty(line) || line.equals(StringLoader.loadString(new byte[]{}, 186))) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    line = display.toLowerCase();
                }
            } catch (Throwable ignored) {}
        }

        if (TextUtils.isEmpty(line)) return StringDecoder.decode(new byte[]{}, 216);
        return line;
    }

    /**
     * Triggers full detection on first use, then compares the stored name with the first harmony
     * entry.
     */
    public static boolean isHarmonyOs() {
        String name = getRomInfo().name;
        return harmonyBrands[0].equals(name);
    }

    /**
     * True when either string contains any keyword as a substring, stopping at the first hit. An
     * empty keyword list gives false, so an empty brand list never matches, while an empty-string
     * keyword matches everything. Both strings must be non-null, which getRomInfo ensures with its
     * defaults.
     */
    public static boolean matchesAny(String a, String b, String... keywords) {
        for (String keyword : keywords) {
            if (a.contains(keyword) || b.contains(keyword)) return true;
        }
        return false;
    }

    public static RomInfo getRomInfo() {
        if (cachedRomInfo != null) return cachedRomInfo;

        // The object is stored before its fields are set, so every branch below fills the same
        // cached instance.
        cachedRomInfo = new RomInfo();

        String brand = null;
        try {
            String b = Build.BRAND;
            // Lowercased before matching; contains is case-sensitive, so keywords match only
            // lowercase text.
            if (!TextUtils.isEmpty(b)) brand = b.toLowerCase();
        } catch (Throwable ignored) {}
        // A missing or empty brand falls back to a fixed decoded value so matchesAny never
        // receives null.
        if (brand == null) brand = StringDecoder.decode(new byte[]{}, 25);

        String manufacturer = null;
        try {
            String m = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(m)) manufacturer = m.toLowerCase();
        } catch (Throwable ignored) {}
        if (manufacturer == null) manufacturer = StringLoader.loadString(new byte[]{}, 81);

        // The order of these checks sets priority: a device whose brand matches keywords from two
        // lists gets the name of the earlier list.
        if (matchesAny(brand, manufacturer, harmonyBrands)) {
            cachedRomInfo.name = harmonyBrands[0];
            String versionStr = getSystemProperty(StringDecoder.decode(new byte[]{}, 228));
            // split takes a regular expression. With parts ["a","b","c"], version becomes "b"; a
            // string without the delimiter gives one part, so the whole string is kept.
            String[] parts = versionStr.split(StringDecoder.decode(new byte[]{}, 13));
            if (parts.length > 1) {
                cachedRomInfo.version = parts[1];
            } else {
                cachedRomInfo.version = versionStr;
            }
            return cachedRomInfo;
        }
        // The next eight lists follow the same pattern: name from the list's first entry, version
        // from one list-specific property, then return.
        if (matchesAny(brand, manufacturer, miuiBrands)) {
            cachedRomInfo.name = miuiBrands[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 33));
            return cachedRomInfo;
        }
        if (matchesAny(brand, manufacturer, emuiBrands)) {
            cachedRomInfo.name = emuiBrands[0];
            cachedRomInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 183));
            return cachedRomInfo;
        }
        if (matchesAny(brand, manufacturer, colorosBrands)) {
            cachedRomInfo.name = colorosBrands[0];
            cachedRomInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 121));
            return cachedRomInfo;
        }
        if (matchesAny(brand, manufacturer, funtouchBrands)) {
            cachedRomInfo.name = funtouchBrands[0];
            cachedRomInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 11));
            return cachedRomInfo;
        }
        if (matchesAny(brand, manufacturer, smartisanBrands)) {
            cachedRomInfo.name = smartisanBrands[0];
            cachedRomInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 14));
            return cachedRomInfo;
        }
        if (matchesAny(brand, manufacturer, meizuBrands)) {
            cachedRomInfo.name = meizuBrands[0];
            cachedRomInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 62));
            return cachedRomInfo;
        }
        if (matchesAny(brand, manufacturer, lenovoBrands)) {
            cachedRomInfo.name = lenovoBrands[0];
            cachedRomInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 118));
            return cachedRomInfo;
        }
        if (matchesAny(brand, manufacturer, samsungBrands)) {
            cachedRomInfo.name = samsungBrands[0];
            cachedRomInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 65));
            return cachedRomInfo;
        }
        // These lists set only the name; the version comes from the shared call after the chain.
        if (matchesAny(brand, manufacturer, sonyBrands)) {
            cachedRomInfo.name = sonyBrands[0];
        } else if (matchesAny(brand, manufacturer, htcBrands)) {
            cachedRomInfo.name = htcBrands[0];
        } else if (matchesAny(brand, manufacturer, motorolaBrands)) {
            cachedRomInfo.name = motorolaBrands[0];
        } else if (matchesAny(brand, manufacturer, asusBrands)) {
            cachedRomInfo.name = asusBrands[0];
        } else if (matchesAny(brand, manufacturer, lgBrands)) {
            cachedRomInfo.name = lgBrands[0];
        } else if (matchesAny(brand, manufacturer, zteBrands)) {
            cachedRomInfo.name = zteBrands[0];
        } else if (matchesAny(brand, manufacturer, tclBrands)) {
            cachedRomInfo.name = tclBrands[0];
        } else if (matchesAny(brand, manufacturer, onePlusBrands)) {
            cachedRomInfo.name = onePlusBrands[0];
        } else if (matchesAny(brand, manufacturer, coolpadBrands)) {
            cachedRomInfo.name = coolpadBrands[0];
        } else if (matchesAny(brand, manufacturer, gioneeBrands)) {
            cachedRomInfo.name = gioneeBrands[0];
        } else if (matchesAny(brand, manufacturer, letvBrands)) {
            cachedRomInfo.name = letvBrands[0];
        } else {
            // When no list matched, the lowercased manufacturer, or its fallback value, becomes
            // the name.
            cachedRomInfo.name = manufacturer;
        }

        // An empty key makes getSystemProperty return "" at its first check, so version ends up ""
        // for every branch of the chain above.
        cachedRomInfo.version = getSystemProperty("");
        return cachedRomInfo;
    }

    /**
     * Plain holder filled by getRomInfo; both fields start null and are public on a shared
     * instance, so any caller's change is seen by all later callers.
     */
    public static class RomInfo {
        public String version;
        public String name;

        @Override
        public String toString() {
            // StringBuilder.append writes a null name or version as the text "null".
            StringBuilder buffer = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 208))
                    .append(name)
                    .append(StringDecoder.decode(new byte[]{}, 24))
                    .append(version);
            return StringBuildHelper.appendDecodedOnly(new byte[]{91}, 43, buffer);
        }
    }
}
