/*
 * Hands the name to PrefsHolder as its file name, so every inherited read and write uses that
 * file.
 */
package com.chartboost.heliumsdk.impl;

/** A named preferences store (PrefsHolder.open): PrefsHolder's reads and writes over its own file. */
public final class PrefsStore extends PrefsHolder {
    public PrefsStore(String name) {
        super(name);
    }
}
