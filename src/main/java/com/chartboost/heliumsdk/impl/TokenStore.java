/*
 * Singleton TaggedLogger whose tag lives in a static field, so setTag changes the value getTag
 * returns for every caller in the process.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class TokenStore extends TaggedLogger {
    public static final TokenStore INSTANCE = new TokenStore();
    private static String value = StringDecoder2.decode(new byte[]{}, 76);

    private TokenStore() {
    }

    @Override
    public String getTag() {
        return value;
    }

    @Override
    public void setTag(String str) {
        NullChecks.checkNotNull(str, StringLoader.loadString(new byte[]{}, 245));
        value = str;
    }
}
