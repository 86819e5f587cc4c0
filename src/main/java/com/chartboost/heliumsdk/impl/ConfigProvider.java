package com.chartboost.heliumsdk.impl;

/** A service that gives the configuration in force; looked up in the ServiceRegistry. */
public interface ConfigProvider {

    Config getConfig();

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
