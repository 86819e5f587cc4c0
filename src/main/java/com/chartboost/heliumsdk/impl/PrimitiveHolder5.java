/*
 * Plain holder of public primitive fields, with no method reading or writing them. Both methods
 * ignore the fields, and every call to either one throws a RuntimeException whose cause is a new
 * Exception with an empty message.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveHolder5 {
    public boolean switchToCatalog;
    public double tickcenterStyle;
    public int tipModeAttachmentStyle;
    public char trayDimensionCount;
    public byte wrapper;
    public char wrapperModeAttachmentStyleIndex;
    public byte xindex;
    public char xuserIndex;
    public char modeColorType;
    public char tickGotReallyLongUserData;

    public void optionBubble() {
        try {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause.
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void distribution() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
