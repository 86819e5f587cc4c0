/*
 * Holds plain public fields of several primitive kinds that no logic ties together, plus a
 * class-loading helper and a fixed version number.
 */
package com.chartboost.heliumsdk.impl;

public class ConfigValues {
    public char firstChar;
    public char secondChar;
    public char thirdChar;

    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    
    public double value;
    
    public byte byteValue;
    
    public int id;

    /**
     * Wraps any Exception from Class.forName, such as ClassNotFoundException, in a
     * RuntimeException.
     */
    public void loadClass(String key) {
        try {
            Class.forName(key);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getVersion() {
        return 4039;
    }
}
