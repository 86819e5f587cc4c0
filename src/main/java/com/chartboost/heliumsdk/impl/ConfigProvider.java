/*
 * An interface for reading the configuration either once, through getConfig, or as a Flow whose
 * refresh flag goes to the implementation. Its nested Config wraps one string value, and Keys
 * holds a single shared Entry created once.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.Flow;

/** A service that gives the configuration in force; looked up in the ServiceRegistry. */
public interface ConfigProvider {

    Config getConfig();

    /** The configuration as a flow of its values. */
    Flow<?> configFlow(boolean refresh);

    /** A configuration, known by its value. */
    final class Config {
        public final String value;

        public Config(String value) {
            this.value = value;
        }
    }

    /** The keys configuration entries are read under. */
    final class Keys {
        public static final Entry longEntry = new Entry();

        private Keys() {
        }

        /** One configuration entry's key. */
        public static final class Entry {
        }
    }
}
