/*
 * The root tagged logger, a single object under several static names, from which sub-loggers are
 * made by name.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The app's root logger: a {@link TaggedLogger} the code reaches under several names (INSTANCE,
 * ROOT, DEFAULT, LOG, root, Level), and its sub-loggers by name.
 */
public class Log2 extends TaggedLogger {
    /**
     * ROOT, DEFAULT, LOG, root and Level are this same object, and companion is the same object as
     * Companion, so comparing any two of them with == gives true.
     */
    public static final Log2 INSTANCE = new Log2();
    public static final Log2 ROOT = INSTANCE;
    public static final Log2 DEFAULT = INSTANCE;
    public static final Log2 LOG = INSTANCE;
    public static final Log2 root = INSTANCE;
    public static final Log2 Level = INSTANCE;
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /** The sub-logger of the given name. */
    public TaggedLogger tag(String name) {
        return subLogger(name);
    }

    /** The root logger's sub-loggers, by name. */
    public static final class Companion {
        /**
         * getLogger, subLogger and forTag are the same call: each asks INSTANCE for the sub-logger
         * of that name.
         */
        public TaggedLogger getLogger(String name) {
            return INSTANCE.subLogger(name);
        }

        public TaggedLogger subLogger(String name) {
            return INSTANCE.subLogger(name);
        }

        public TaggedLogger forTag(String name) {
            return INSTANCE.subLogger(name);
        }
    }
}
