/*
 * Source-only marker annotation for int modes 1 to 3. It exposes the mode constants and a shared
 * ModeHelper whose describe method turns a mode into text.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler drops the annotation, so it only guides tools and readers.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Mode {

    /**
     * Mode 1
     */
    int MODE_ONE = ModeHelper.MODE_ONE;
    /**
     * Mode 2
     */
    int MODE_TWO = ModeHelper.MODE_TWO;
    /**
     * Mode 3
     */
    int MODE_THREE = ModeHelper.MODE_THREE;

    /**
     * Helper for providing a text version of a given mode.
     */
    ModeHelper helper = ModeHelper.instance;

    final class ModeHelper {

        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;

        public static final ModeHelper instance = new ModeHelper();

        private ModeHelper() {
        }

        /**
         * Each known mode gets its own decoder call, and any other int falls back to a fourth
         * call; the text comes from StringDecoder2 or StringLoader rather than being held here.
         */
        public final String describe(int mode) {
            switch (mode) {
                case MODE_ONE:
                    return StringDecoder2.decode(new byte[]{}, 63);
                case MODE_TWO:
                    return StringLoader.loadString(new byte[]{}, 8);
                case MODE_THREE:
                    return StringLoader.loadString(new byte[]{}, 7);
                default:
                    return StringDecoder2.decode(new byte[]{}, 168);
            }
        }
    }
}
