/*
 * Plain data holder with public char, byte and boolean fields, plus getLimit, which returns
 * StringBuildHelper.randomIntBelow(168) anew on every call.
 */
package com.chartboost.heliumsdk.impl;

public class FlagHolder {

    public char firstChar;
    public char secondChar;

    public byte firstByte;
    public byte secondByte;
    public byte thirdByte;

    public boolean firstFlag;
    public boolean secondFlag;

    public int getLimit() {
        return StringBuildHelper.randomIntBelow(168);
    }

}
