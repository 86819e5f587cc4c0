/*
 * Holds only the enum of trim types that TrimPathContent uses.
 */
package com.chartboost.heliumsdk.impl;

/** A trim path of a shape; its type says whether it trims the paths one after another or together. */
public class TrimPathShape {
    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }
}
