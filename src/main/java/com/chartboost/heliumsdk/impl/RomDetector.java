/*
 * Works out which vendor ROM the device runs, and its version string, from Build.BRAND and
 * Build.MANUFACTURER plus a system property read per vendor. getRomInfo lowercases brand and
 * manufacturer and tests them through containsAny against the brand arrays in a fixed order. On
 * the first hit it stores that array's first entry as the name and asks getSystemProperty for the
 * version. The result is kept in the static romInfo and reused, so the is... predicates share one
 * detection pass. getSystemProperty caches a reflective Method in getPropMethod under the class
 * lock, then falls back through a shell command, a properties file, another reflective lookup and
 * Build.DISPLAY.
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

/**
 * 判断当前系统的类型(自带ROM名称)
 */
public final class RomDetector
{
    /**
     * Plain mutable holder that getRomInfo fills; its fields are public and set directly.
     */
    public static class RomInfo
    {
        /**
         * Set from the first element of the matching brand array, or to the lowercased
         * manufacturer when no array matches.
         */
        public String name;
        /**
         * Property value from getSystemProperty; in the primary branch only the second piece of
         * the split value is kept when there is more than one piece.
         */
        public String version;
        @Override
        public String toString()
        {
            // Built from decoded label pieces around name and version; StringBuilder appends a
            // null name or version as the text "null".
            StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 196)).append(name)
                .append(StringLoader.loadString(new byte[]{}, 233))
                .append(version);
            // The closing piece and the conversion to a String are left to
            // StringBuildHelper.appendDecodedReturn.
            return StringBuildHelper.appendDecodedReturn(new byte[]{}, 143, builder);
        }
    }

    //首部厂商
    public static final String[] primaryBrands = {};
    /**
     * Checked inside the primary branch: if brand or manufacturer contains its first entry, that
     * entry becomes the name instead of primaryBrands[0].
     */
    public static final String[] primaryAltBrands = {};
    /**
     * Index 0 of each versionedBrands array is both the reported name and the value the
     * isVersionedRom predicates compare with.
     */
    public static final String[] versionedBrandsA = {StringLoader.loadString(new byte[]{}, 172)};
    public static final String[] versionedBrandsB = {};
    public static final String[] versionedBrandsC = {};
    public static final String[] versionedBrandsD = {};
    public static final String[] versionedBrandsE = {};
    public static final String[] versionedBrandsF = {};
    public static final String[] versionedBrandsG = {};
    public static final String[] versionedBrandsH = {};
    public static final String[] extraBrandsA = {};
    /**
     * Either entry can match in containsAny, but the reported name is always the first one.
     */
    public static final String[] extraBrandsB = {StringLoader.loadString(new byte[]{}, 28), StringLoader.loadString(new byte[]{}, 93)};

    //其他ROM的首部开头的厂商和品牌
    public static final String[] romBrandsA = {};
    public static final String[] romBrandsB = {};
    public static final String[] romBrandsC = {};
    public static final String[] romBrandsD = {};
    public static final String[] romBrandsE = {};
    public static final String[] romBrandsF = {StringLoader.loadString(new byte[]{}, 127)};
    public static final String[] romBrandsG = {};
    public static final String[] romBrandsH = {};
    public static final String[] romBrandsI = {};
    public static final String[] romBrandsJ;

    static
    {
        StringDecoder.decode(new byte[]{}, 167);
        romBrandsJ = new String[]{};
        StringDecoder.decode(new byte[]{}, 70);
        StringDecoder.decode(new byte[]{}, 89);
        StringDecoder.decode(new byte[]{}, 115);
        StringDecoder.decode(new byte[]{}, 34);
        StringLoader.loadString(new byte[]{}, 78);
        StringLoader.loadString(new byte[]{}, 216);
        StringDecoder.decode(new byte[]{}, 134);
        StringDecoder.decode(new byte[]{}, 30);
        StringLoader.loadString(new byte[]{}, 9);
        StringDecoder.decode(new byte[]{}, 10);
    }

    /**
     * Cached reflective handle, looked up under the class lock and reused by later
     * getSystemProperty calls; it stays null when the lookup fails, so the next call tries again.
     */
    public static Method getPropMethod = null;

    /**
     * 读取系统属性：依次尝试反射、shell 命令和系统目录下的属性文件，最后退回 Build.DISPLAY
     */
    public static String getSystemProperty(String propName)
    {
        // Null or empty names short-circuit here, so getSystemProperty("") returns "" without
        // reaching the Build.DISPLAY fallback.
        if(TextUtils.isEmpty(propName))
        {
            return "";
        }
        String ret="";
        //优先通过反射获取
        synchronized (RomDetector.class) {
            // The lock makes concurrent first calls share a single lookup instead of each storing
            // its own Method.
            if (getPropMethod == null)
            {
                Method method = null;
                try {
                    method = Build.class.getDeclaredMethod(StringLoader.loadString(new byte[]{}, 105), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                if (method != null)
                {
                    // Lets invoke reach a declared method that is not public; without it invoke
                    // can throw IllegalAccessException.
                    method.setAccessible(true);
                    getPropMethod = method;
                }
            }
        }

        if (getPropMethod != null)
        {
            try
            {
                // The target is static, hence the null receiver; an exception or an empty result
                // falls through to the shell step.
                ret = (String) getPropMethod.invoke(null, new Object[]{propName});
                if (!TextUtils.isEmpty(ret))
                {
                    return ret;
                }
            }catch (Exception e){}
        }

        //从shell读取
        if (!TextUtils.isEmpty(propName))
        {
            BufferedReader bufferedReader = null;
            try
            {
                // Only the first output line of the command is used; an IOException leaves ret
                // empty so the file step runs next.
                Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 249) + propName);
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                // readLine returns null at end of stream, and TextUtils.isEmpty treats null as
                // empty, so the file step still runs.
                ret = bufferedReader.readLine();
            } catch (IOException e) {
                ret = "";
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ex) {}
                }
            }

            //从文件读取
            if (TextUtils.isEmpty(ret))
            {
                Properties properties = new Properties();
                FileInputStream fileInputStream = null;
                try {
                    // The file lives under Environment.getRootDirectory(); a missing or unreadable
                    // file is swallowed and leaves properties empty, so getProperty yields "".
                    fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), StringLoader.loadString(new byte[]{}, 103)));
                    properties.load(fileInputStream);
                } catch (Exception e) {}finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {}
                    }
                }
                try {
                    ret = properties.getProperty(propName, "");
                } catch (Exception e) {
                    ret = "";
                }

                if (TextUtils.isEmpty(ret))
                {
                    //低版本(API 28 以下)再通过反射读取
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                    {
                        // Only tried below API 28; the Class object is passed as receiver, which a
                        // static method ignores, and "" is the default value.
                        try {
                            Class clz = Class.forName(StringDecoder.decode(new byte[]{}, 4));
                            Method method = clz.getMethod(StringLoader.loadString(new byte[]{}, 105), String.class, String.class);
                            ret =(String)method.invoke(clz, propName, "");
                        } catch (Exception e) {
                            ret="";
                        }
                    }
                }
            }
        }

        //读取不到时退回 Build.DISPLAY
        if (TextUtils.isEmpty(ret) || ret.equals(StringDecoder.decode(new byte[]{}, 250)))
        {
            // Reached when every source gave nothing or returned the decoded value compared above;
            // Build.DISPLAY is lowercased, so "ABC.123" becomes "abc.123".
            try {
                final String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display))
                {
                    ret = display.toLowerCase();
                }
            } catch (Throwable t) {}
        }

        if (TextUtils.isEmpty(ret))
        {
            // A decoded default replaces a result that is still empty after the Build.DISPLAY
            // step.
            ret = StringDecoder.decode(new byte[]{}, 68);
        }
        return ret;
    }

    /**
     * Substring match: true as soon as any item occurs inside brand or manufacturer; an empty
     * items array gives false.
     */
    public static boolean containsAny(String brand, String manufacturer, String... items)
    {
        for (String item : items)
        {
            if (brand.contains(item) || manufacturer.contains(item))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Triggers detection on first use, then compares the cached name with the first entries of
     * both primary arrays.
     */
    public static boolean isPrimaryRom()
    {
        RomInfo rom = getRomInfo();
        boolean ret = primaryBrands[0].equals(rom.name) || primaryAltBrands[0].equals(rom.name);
        return ret;
    }

    /**
     * Exact equality with the first entry, unlike the substring matching used during detection.
     */
    public static boolean isVersionedRomC()
    {
        RomInfo rom = getRomInfo();
        return versionedBrandsC[0].equals(rom.name);
    }

    public static boolean isVersionedRomA()
    {
        RomInfo rom = getRomInfo();
        return versionedBrandsA[0].equals(rom.name);
    }

    public static boolean isVersionedRomB()
    {
        RomInfo rom = getRomInfo();
        return versionedBrandsB[0].equals(rom.name);
    }

    /**
     * Filled on the first getRomInfo call and returned unchanged afterwards, so the brand checks
     * run once.
     */
    public static RomInfo romInfo = null;
    public static RomInfo getRomInfo()
    {
        if (romInfo != null)
        {
            return romInfo;
        }
        // Assigned before detection, so every branch below only fills fields of this object and
        // returns it.
        romInfo = new RomInfo();

        // Decoded defaults stay in place when Build.BRAND or Build.MANUFACTURER is empty or
        // reading it throws; Build values are lowercased, so the arrays are matched against
        // lowercase text.
        String brand = StringLoader.loadString(new byte[]{}, 137);
        String manufacturer = StringDecoder.decode(new byte[]{}, 139);
        try
        {
            final String brandStr = Build.BRAND;
            if (!TextUtils.isEmpty(brandStr))
            {
                brand = brandStr.toLowerCase();
            }
        }
        catch (Throwable t) {}
        try
        {
            final String manufacturerStr = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturerStr))
            {
                manufacturer = manufacturerStr.toLowerCase();
            }
        }
        catch (Throwable t) {}

        // Order settles overlaps: a device matching several arrays gets the first tested, primary
        // first, then versionedBrandsA to H, then the name-only lists.
        if (containsAny(brand, manufacturer, primaryBrands))
        {
            if ((brand != null && brand.contains(primaryAltBrands[0]))
                || (manufacturer != null && manufacturer.contains(primaryAltBrands[0])))
            {
                romInfo.name = primaryAltBrands[0];
            }
            else
            {
                romInfo.name = primaryBrands[0];
            }
            // Example: a value that splits into "x" and "9.1" gives version "9.1"; a value without
            // the separator is kept whole. split takes a regular expression.
            String versionName = getSystemProperty(StringDecoder.decode(new byte[]{}, 63));
            if (versionName.split(StringLoader.loadString(new byte[]{}, 179)).length > 1)
            {
                romInfo.version = versionName.split(StringLoader.loadString(new byte[]{}, 179))[1];
            }
            else
            {
                romInfo.version = versionName;
            }
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsA))
        {
            romInfo.name = versionedBrandsA[0];
            // Each versioned brand reads its own property; when it cannot be read, the version is
            // whatever the getSystemProperty fallbacks produce.
            romInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 45));
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsB))
        {
            romInfo.name = versionedBrandsB[0];
            romInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 2));
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsC))
        {
            romInfo.name = versionedBrandsC[0];
            romInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 215));
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsD))
        {
            romInfo.name = versionedBrandsD[0];
            romInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 235));
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsE))
        {
            romInfo.name = versionedBrandsE[0];
            romInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 120));
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsF))
        {
            romInfo.name = versionedBrandsF[0];
            romInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 14));
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsG))
        {
            romInfo.name = versionedBrandsG[0];
            romInfo.version = getSystemProperty(StringLoader.loadString(new byte[]{}, 134));
            return romInfo;
        }

        if (containsAny(brand, manufacturer, versionedBrandsH))
        {
            romInfo.name = versionedBrandsH[0];
            romInfo.version = getSystemProperty(StringDecoder.decode(new byte[]{}, 29));
            return romInfo;
        }

        //以下品牌只记录名称，版本取空属性
        if (containsAny(brand, manufacturer, extraBrandsA))
        {
            romInfo.name = extraBrandsA[0];
        }
        else if (containsAny(brand, manufacturer, extraBrandsB))
        {
            romInfo.name = extraBrandsB[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsA))
        {
            romInfo.name = romBrandsA[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsB))
        {
            romInfo.name = romBrandsB[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsC))
        {
            romInfo.name = romBrandsC[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsD))
        {
            romInfo.name = romBrandsD[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsE))
        {
            romInfo.name = romBrandsE[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsF))
        {
            romInfo.name = romBrandsF[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsG))
        {
            romInfo.name = romBrandsG[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsH))
        {
            romInfo.name = romBrandsH[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsI))
        {
            romInfo.name = romBrandsI[0];
        }
        else if (containsAny(brand, manufacturer, romBrandsJ))
        {
            romInfo.name = romBrandsJ[0];
        }
        else
        {
            // No list matched, so the lowercased manufacturer, or its decoded default, is reported
            // as the name.
            romInfo.name = manufacturer;
        }

        // An empty property name returns "" at once, so every name-only branch above ends with an
        // empty version.
        romInfo.version = getSystemProperty("");
        return romInfo;
    }
}
