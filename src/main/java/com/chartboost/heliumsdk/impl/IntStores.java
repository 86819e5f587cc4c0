/*
 * Gives access to three shared stores, each holding five int values kept in PrefsHolder.INSTANCE.
 * Each store is built on first use by its factory through a Lazy, and that Lazy keeps returning
 * the same store afterwards. The stores differ only in the prefix passed to NamespacedIntStore,
 * which decides the keys they read and write. getStore returns the same store as getEmptyKeyStore.
 * IntStore declares the get/set pairs, and NamespacedIntStore maps each pair to one stored key.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class IntStores {
    public static final IntStores INSTANCE = new IntStores();

    /**
     * Built by EmptyKeyStoreFactory, whose store uses the base key names unchanged.
     */
    private static final Lazy emptyKeyLazy = LazyFactory.create(EmptyKeyStoreFactory.INSTANCE);

    private static final Lazy defaultLazy = LazyFactory.create(DefaultStoreFactory.INSTANCE);

    private static final Lazy namedLazy = LazyFactory.create(NamedStoreFactory.INSTANCE);

    private IntStores() {
    }

    public final IntStore getEmptyKeyStore() {
        return (IntStore) emptyKeyLazy.getValue();
    }

    public final IntStore getNamedStore() {
        return (IntStore) namedLazy.getValue();
    }

    public final IntStore getDefaultStore() {
        return (IntStore) defaultLazy.getValue();
    }

    public final IntStore getStore() {
        return getEmptyKeyStore();
    }

    /**
     * Supplies the store behind defaultLazy. invoke builds a new NamespacedIntStore on every call,
     * so one shared store per prefix depends on the Lazy calling it only once.
     */
    public static final class DefaultStoreFactory extends LambdaBase<IntStores.NamespacedIntStore> implements Function0<IntStores.NamespacedIntStore> {

        public static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

        @Override // kotlin.jvm.functions.Function0
        public final IntStores.NamespacedIntStore invoke() {
            return new IntStores.NamespacedIntStore(StringDecoder.decode(new byte[]{}, 86));
        }

        public DefaultStoreFactory() {
            super(0);
        }
    }

    /**
     * Supplies the store behind emptyKeyLazy. Its empty prefix leaves every key without a suffix.
     */
    public static final class EmptyKeyStoreFactory extends LambdaBase<IntStores.NamespacedIntStore> implements Function0<IntStores.NamespacedIntStore> {

        public static final EmptyKeyStoreFactory INSTANCE = new EmptyKeyStoreFactory();

        @Override // kotlin.jvm.functions.Function0
        public final IntStores.NamespacedIntStore invoke() {
            return new IntStores.NamespacedIntStore("");
        }

        public EmptyKeyStoreFactory() {
            super(0);
        }
    }

    /**
     * Supplies the store behind namedLazy, in the same way as the other two factories.
     */
    public static final class NamedStoreFactory extends LambdaBase<IntStores.NamespacedIntStore> implements Function0<IntStores.NamespacedIntStore> {

        public static final NamedStoreFactory INSTANCE = new NamedStoreFactory();

        @Override // kotlin.jvm.functions.Function0
        public final IntStores.NamespacedIntStore invoke() {
            return new IntStores.NamespacedIntStore(StringDecoder.decode(new byte[]{}, 54));
        }

        public NamedStoreFactory() {
            super(0);
        }
    }

    /**
     * Stores five ints under five key strings fixed at construction. Every getter reads with a
     * default of 0, so a slot that was never written reads as 0. Every setter writes straight
     * through to PrefsHolder.INSTANCE. Two stores built with the same prefix read and write the
     * same keys.
     */
    public static class NamespacedIntStore extends IntStore {

        private final String prefix;

        private final String primaryKey;

        private final String secondaryKey;

        private final String tertiaryKey;

        private final String quaternaryKey;

        private final String quinaryKey;

        public NamespacedIntStore(String str) {
            super();
            Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 217));
            this.prefix = str;
            // keys[0] is empty and backs no slot. keys[1] to keys[5] back the five slots in order.
            String[] keys = {"", StringLoader.loadString(new byte[]{}, 163), StringLoader.loadString(new byte[]{}, 97), StringLoader.loadString(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 189)};
                // a non-empty prefix namespaces every key
                if (str != null && str.length() != 0) {
                    // Appends ':' and the prefix to all six entries; for example, a base key
                    // "count" with prefix "ads" becomes "count:ads". With an empty prefix the keys
                    // are left as they are.
                    int count = 6;
                    for (int i = 0; i < count; i++) {
                        keys[i] = keys[i] + ':' + this.prefix;
                    }
                }

                this.primaryKey = keys[1];
                this.secondaryKey = keys[2];
                this.tertiaryKey = keys[3];
                this.quaternaryKey = keys[4];
                this.quinaryKey = keys[5];

        }

        @Override
        public int getPrimary() {
            return PrefsHolder.INSTANCE.getInt(this.primaryKey, 0);
        }

        @Override
        public void setPrimary(int value) {
            PrefsHolder.INSTANCE.put(this.primaryKey, value);
        }

        @Override
        public int getSecondary() {
            return PrefsHolder.INSTANCE.getInt(this.secondaryKey, 0);
        }

        @Override
        public void setSecondary(int value) {
            PrefsHolder.INSTANCE.put(this.secondaryKey, value);
        }

        @Override
        public int getTertiary() {
            return PrefsHolder.INSTANCE.getInt(this.tertiaryKey, 0);
        }

        @Override
        public void setTertiary(int value) {
            PrefsHolder.INSTANCE.put(this.tertiaryKey, value);
        }

        @Override
        public int getQuaternary() {
            return PrefsHolder.INSTANCE.getInt(this.quaternaryKey, 0);
        }

        @Override
        public void setQuaternary(int value) {
            PrefsHolder.INSTANCE.put(this.quaternaryKey, value);
        }

        @Override
        public int getQuinary() {
            return PrefsHolder.INSTANCE.getInt(this.quinaryKey, 0);
        }

        @Override
        public void setQuinary(int value) {
            PrefsHolder.INSTANCE.put(this.quinaryKey, value);
        }

        /**
         * Returned exactly as passed to the constructor, not in the suffixed key form.
         */
        public final String getPrefix() {
            return this.prefix;
        }

        public final String getPrimaryKey() {
            return this.primaryKey;
        }

        public final String getSecondaryKey() {
            return this.secondaryKey;
        }

        public final String getTertiaryKey() {
            return this.tertiaryKey;
        }

        public final String getQuaternaryKey() {
            return this.quaternaryKey;
        }

        public final String getQuinaryKey() {
            return this.quinaryKey;
        }

    }

    /**
     * Contract of five independent int slots, each with a getter and a setter. NamespacedIntStore
     * is the implementation shown here.
     */
    public static abstract class IntStore {

        public abstract int getPrimary();

        public abstract void setPrimary(int value);

        public abstract int getSecondary();

        public abstract void setSecondary(int value);

        public abstract int getTertiary();

        public abstract void setTertiary(int value);

        public abstract int getQuaternary();

        public abstract void setQuaternary(int value);

        public abstract int getQuinary();

        public abstract void setQuinary(int value);

    }
}
