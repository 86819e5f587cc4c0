/*
 * An immutable bundle of nine constructor arguments kept in public final fields. extras and
 * callback are typed Object, so their shape is set by whoever reads them. FragmentFactory passes
 * on only the two strings, the boolean and the three ints.
 */
package com.chartboost.heliumsdk.impl;

/** What a fragment for one request is made with: the request, its kind, the notice, mode and limits. */
public final class FragmentParams {
    public final AdRequest3 request;
    public final String type;
    public final String notify;
    public final Object extras;
    public final boolean singleMode;
    public final int offset;
    public final int limit;
    public final int pageSize;
    public final Object callback;

    public FragmentParams(AdRequest3 request, String type, String notify, Object extras, boolean singleMode,
                          int offset, int limit, int pageSize, Object callback) {
        this.request = request;
        this.type = type;
        this.notify = notify;
        this.extras = extras;
        this.singleMode = singleMode;
        this.offset = offset;
        this.limit = limit;
        this.pageSize = pageSize;
        this.callback = callback;
    }
}
