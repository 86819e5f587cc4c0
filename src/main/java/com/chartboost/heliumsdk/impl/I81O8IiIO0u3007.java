/*
 * Extends OQ0QOu3007u30071i0 with one boolean query and one string accessor.
 */
package com.chartboost.heliumsdk.impl;

public interface I81O8IiIO0u3007 extends OQ0QOu3007u30071i0 {
    boolean Qi0I1〇i11();
    String Q〇1iQi8〇i();
}
