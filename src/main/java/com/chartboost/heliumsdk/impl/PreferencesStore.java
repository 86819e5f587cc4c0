package com.chartboost.heliumsdk.impl;

import android.content.SharedPreferences;

import com.w.d.StringLoader;

import kotlin.Lazy;

/**
 * Gives access to the app's `sharedPreferences` and removes entries from them.
 */
public final class PreferencesStore {

    public static final PreferencesStore INSTANCE = new PreferencesStore();

    /**
     * Lazy-loader for our [SharedPreferences].
     */
    public static final Lazy preferencesLazy = LazyFactory.create(PreferencesStore$1.INSTANCE);

    /**
     * @return The [SharedPreferences], taken from the lazy-loaded property.
     */
    public final SharedPreferences getPreferences() {
        Object value = preferencesLazy.getValue();
        ArgumentChecks.checkNotNullValue(value, StringLoader.loadString(new byte[]{}, 41));
        return (SharedPreferences) value;
    }

    /**
     * Removes the entry stored under the given key and applies the change.
     */
    public final boolean delete(String key) {
        ArgumentChecks.checkNotNull(key, StringLoader.loadString(new byte[]{}, 241));
        SharedPreferences.Editor editor = this.getEditor();
        editor.remove(key);
        editor.apply();
        return true;
    }

    /**
     * @return The [Editor] object with which we can change the contents of the [SharedPreferences] for our app.
     */
    public final SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor editor = this.getPreferences().edit();
        ArgumentChecks.checkNotNullValue(editor, StringDecoder2.decode(new byte[]{}, 54));
        return editor;
    }

}
