/*
 * A holder that cannot be instantiated. Its nested Options is an immutable set of four strings,
 * built only through of, which passes them through unchanged and in order.
 */
package com.chartboost.heliumsdk.impl;

/** The app's configuration: its options are four strings (DefaultConfig's defaults are all empty). */
public final class Configuration {
    private Configuration() {
    }

    public static final class Options {
        public final String first;
        public final String second;
        public final String third;
        public final String fourth;

        private Options(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * The strings are stored as given, with no null or empty check.
         */
        public static Options of(String first, String second, String third, String fourth) {
            return new Options(first, second, third, fourth);
        }
    }
}
