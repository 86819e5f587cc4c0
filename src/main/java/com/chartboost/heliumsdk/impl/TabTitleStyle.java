/*
 * Mutable static defaults: 14 sp titles and colour 0, which means no colour override.
 */
package com.chartboost.heliumsdk.impl;

/** Style of the main screen's tab titles: text size (sp) and colour resource. */
public final class TabTitleStyle {
    public static float 〇0iQ0〇I0QQ0 = 14f;
    public static int I8i8〇I0QOI〇;

    private TabTitleStyle() {
    }
}
