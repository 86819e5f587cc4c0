/*
 * Holds public flags and numeric and character fields with no logic of their own. It also has
 * helpers that join strings through StringBuildHelper, scan an array for its maximum and load a
 * class by name.
 */
package com.chartboost.heliumsdk.impl;

public class SettingsHolder2 {
    public boolean enabled;
    public boolean visible;
    public double ratio;
    public boolean loaded;
    public byte mode;
    public double scale;
    public char separator;
    public int count;
    public char symbol;

    public String convert(String str, String str2) {
        return StringBuildHelper.concatTwo(str, str2);
    }

    /**
     * The maximum is computed but discarded. An empty array throws at iArr[0].
     */
    public void findMax(int[] iArr) {
        int i = iArr[0];
        for (int i2 = 1; i2 < iArr.length; i2++) {
            if (iArr[i2] > i) {
                i = iArr[i2];
            }
        }
    }

    /**
     * Any loading failure is wrapped in a RuntimeException with the cause attached.
     */
    public void loadClass(String str) {
        try {
            Class.forName(str);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
