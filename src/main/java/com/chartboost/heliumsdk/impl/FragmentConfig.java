/*
 * Bundles a Fragment with its tag, title, FragmentFactory and AdRequest3, which are fixed at
 * construction. It also carries mutable width, int and flag fields that callers set and read
 * later. The five references are fixed, while the ints and booleans start at 0 and false until a
 * setter or setBits writes them.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import com.w.d.StringLoader;

public final class FragmentConfig {
    private final Fragment fragment;
    private final String tag;
    private final String title;
    private final FragmentFactory listener;
    private final AdRequest3 store;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private int widthValue;
    private int bitsA;
    private int countA;
    private int bitsB;
    private int countB;
    private int bitsC;
    private int countC;

    /**
     * Each argument goes through Preconditions.checkNotNull before any field is assigned, and the
     * messages come from StringLoader.loadString calls.
     */
    public FragmentConfig(String tag, String title, FragmentFactory listener, AdRequest3 store, Fragment fragment) {
        Preconditions.checkNotNull(tag, StringLoader.loadString(new byte[]{}, 135));
        Preconditions.checkNotNull(title, StringLoader.loadString(new byte[]{}, 82));
        Preconditions.checkNotNull(listener, StringLoader.loadString(new byte[]{}, 153));
        Preconditions.checkNotNull(store, StringLoader.loadString(new byte[]{}, 141));
        Preconditions.checkNotNull(fragment, StringLoader.loadString(new byte[]{}, 194));
        this.tag = tag;
        this.title = title;
        this.listener = listener;
        this.store = store;
        this.fragment = fragment;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final AdRequest3 getStore() {
        return this.store;
    }

    public final int getWidthValue() {
        return this.widthValue;
    }

    public final void setWidthValue(int i) {
        this.widthValue = i;
    }

    public final int getBitsA() {
        return this.bitsA;
    }

    public final void setBitsA(int i) {
        this.bitsA = i;
    }

    public final int getCountA() {
        return this.countA;
    }

    public final void setCountA(int i) {
        this.countA = i;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final void setFlagA(boolean z) {
        this.flagA = z;
    }

    public final int getBitsB() {
        return this.bitsB;
    }

    public final void setBitsB(int i) {
        this.bitsB = i;
    }

    public final int getCountB() {
        return this.countB;
    }

    public final void setCountB(int i) {
        this.countB = i;
    }

    public final boolean isFlagB() {
        return this.flagB;
    }

    public final void setFlagB(boolean z) {
        this.flagB = z;
    }

    public final int getBitsC() {
        return this.bitsC;
    }

    public final void setBitsC(int i) {
        this.bitsC = i;
    }

    public final int getCountC() {
        return this.countC;
    }

    public final void setCountC(int i) {
        this.countC = i;
    }

    public final boolean isFlagC() {
        return this.flagC;
    }

    public final void setFlagC(boolean z) {
        this.flagC = z;
    }

    public final boolean isFlagD() {
        return this.flagD;
    }

    public final void setFlagD(boolean z) {
        this.flagD = z;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final FragmentFactory getListener() {
        return this.listener;
    }

    /**
     * Writes the A and B pairs in one call. Each value lands in the count field and each bound
     * lands in the bits field, so setBits(5, 8, 2, 4) gives countA 5, bitsA 8, countB 2 and bitsB
     * 4. The C fields, the width and the flags are left as they were.
     */
    public final void setBits(int aValue, int aBounds, int bValue, int bBounds) {
        this.countA = aValue;
        this.bitsA = aBounds;
        this.countB = bValue;
        this.bitsB = bBounds;
    }
}
