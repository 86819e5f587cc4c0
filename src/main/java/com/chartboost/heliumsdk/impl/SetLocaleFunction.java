/*
 * Function that sets a stored Locale on the SupportSQLiteDatabase passed to apply and returns
 * null; any other argument type fails the cast with ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class SetLocaleFunction implements Function {
    public final Locale locale;

    public SetLocaleFunction(Locale locale) {
        this.locale = locale;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Locale locale = this.locale;
        ((SupportSQLiteDatabase) obj).setLocale(locale);
        return null;
    }
}
