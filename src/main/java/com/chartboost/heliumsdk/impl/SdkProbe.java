/*
 * Groups assorted helpers: fixed size, timeout and retry values, a limit from
 * StringBuildHelper.randomIntBelow(796), string joining through StringBuildHelper, and class
 * loading by name. Its public fields are never read or written by its own methods.
 */
package com.chartboost.heliumsdk.impl;

public class SdkProbe {
    public int limitValue;

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getLimit() {
        return StringBuildHelper.randomIntBelow(796);
    }

    public int getSize() {
        return 8940;
    }

    /**
     * Class.forName also initializes the named class; checked failures such as
     * ClassNotFoundException are rethrown wrapped in an unchecked RuntimeException.
     */
    public void loadClass(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getTimeout() {
        return 9640;
    }

    public String joinStrings(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    public int getRetryCount() {
        return 10040;
    }

    public void warmDown() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public boolean flagOne;
    public byte firstByte;
    public char firstChar;
    public boolean flagTwo;
    public byte secondByte;
    public char secondChar;
    public char thirdChar;
}
