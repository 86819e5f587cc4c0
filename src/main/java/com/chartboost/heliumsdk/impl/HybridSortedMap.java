package com.chartboost.heliumsdk.impl;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class HybridSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int ZERO = 0;

    public final int maxArraySize;

    /**
     * The array part; sorted by key in increasing order.
     */
    public List<Entry> smallEntries;

    /**
     * Map used to overflow when {@link #smallEntries} is full.
     */
    public Map<K, V> overflowMap;

    /**
     * Cache of the {@link #entrySet()} view.
     */
    public volatile EntrySet entrySetView;

    public boolean readOnly;

    /**
     * Creates a new map that keeps the {@code maxArraySizeArg} entries with the
     * smallest keys in an array, all others in an overflow map.
     *
     * @param maxArraySizeArg  the number of entries to keep before overflowing to the map
     * @param marker           unused
     */
    public HybridSortedMap(int maxArraySizeArg, final AccessMarker marker) {
        maxArraySize  = maxArraySizeArg;
        smallEntries  = Collections.< Entry >emptyList();
        overflowMap   = Collections.< K, V >emptyMap();

    }

    /** @throws UnsupportedOperationException if this map is read-only */
    public final void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the entry of the array part at the given index.
     *
     * @param index  the index of the entry to return
     * @return {@code smallEntries.get(index)}
     * @throws IndexOutOfBoundsException if {@code index} is out of range
     */
    public Map.Entry<K, V> getEntry(int index) {
        return smallEntries.get(index);
    }

    /** @return a mutable {@link SortedMap} view of the overflow entries */
    @SuppressWarnings("unchecked")
    public final SortedMap<K, V> getOverflowMap() {
        ensureMutable();

        // Replace the empty overflow map with a real TreeMap the first time.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap<K, V>();
        }
        return (SortedMap<K, V>) overflowMap;
    }

    /**
     * @return A lazy iterable over the overflow entries, if there are any, or
     *         the empty iterable, if not.
     */
    @SuppressWarnings("unchecked")
    public Iterable<Map.Entry<K, V>> getEntries() {
        return overflowMap.isEmpty()
                ? (Iterable<Map.Entry<K, V>>) (Iterable<?>)
                EmptyIterables.EMPTY_ITERABLE
                : overflowMap.entrySet();
    }

    /**
     * @param index  the {@code 0}-based index of the entry in sorted order
     * @return  the entry's value
     */
    public final V removeEntryAt(int index) {
        ensureMutable();

        final V removed = smallEntries.remove(index).value;

        // We should shift an overflow entry to the end of the list.
        if (!overflowMap.isEmpty()) {
            final Iterator<Map.Entry<K, V>> iterator =
                    getOverflowMap().entrySet().iterator();
            smallEntries.add(new Entry(iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    /** @inheritDoc */
    @Override
    public void clear() {
        ensureMutable();

        if (!smallEntries.isEmpty()) {
            smallEntries.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    /**
     * @inheritDoc
     * @throws ClassCastException   if {@code key} cannot be compared to the
     *                              keys in the map
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(Object key) {
        final K k = (K) key;
        return indexOf(k) >= ZERO || overflowMap.containsKey(key);
    }

    /** @return a lazily computed entry set view. */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (null == entrySetView) {
            entrySetView = new EntrySet(null);
        }

        return entrySetView;
    }

    /**
     * @inheritDoc
     * @throws ClassCastException   if {@code key} cannot be compared to the
     *                              keys in the map
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        final K k = (K) key;
        final int index = indexOf(k);
        if (index >= ZERO) {
            return smallEntries.get(index).value;
        }
        return overflowMap.get(key);
    }

    /**
     * @inheritDoc
     * @throws ClassCastException   if {@code key} cannot be compared to the
     *                              keys in the map
     * @throws UnsupportedOperationException if this map is read-only
     */
    @Override
    public V put(K key, V value) {
        ensureMutable();
        final int index = indexOf(key);
        if (index >= ZERO) {
            return smallEntries.get(index).setValue(value);
        }

        // Not present: insert into the array or the overflow map.
        ensureMutable();
        if (smallEntries.isEmpty() &&
                !(smallEntries instanceof ArrayList)) {
            smallEntries = new ArrayList<Entry>(maxArraySize);
        }

        int realIndex = -(index + 1);
        if (realIndex >= maxArraySize) {
            return getOverflowMap().put(key, value);
        }

        // The array is full: move its last entry to the overflow map.
        if (smallEntries.size() == maxArraySize) {
            final Entry last =
                    smallEntries.remove(maxArraySize - 1);
            getOverflowMap().put(last.getKey(), last.getValue());
        }

        smallEntries.add(realIndex, new Entry(key, value));
        return null;
    }


    /**
     * @return The number of entries in the array part.
     */
    public int getSmallSize() {
        return smallEntries.size();
    }

    /** @inheritDoc */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        ensureMutable();
        final K k = (K) key;

        final int index = indexOf(k);
        return index >= ZERO
                ? removeEntryAt(index) : overflowMap.isEmpty()
                ? null : overflowMap.remove(key);
    }

    /** @inheritDoc */
    @Override
    public int size() {
        return smallEntries.size() + overflowMap.size();
    }

    /**
     * Binary search for a key in the array part.
     *
     * @param key  the key to search for
     * @return the index of the key if found, otherwise {@code -(insertionPoint + 1)}
     */
    public final int indexOf(final K key) {
        int left = ZERO;
        int right = smallEntries.size() - 1;

        if (right >= ZERO) {
            // Check the last entry first, which is quick for keys added in ascending order.
            final int cmp = key.compareTo(smallEntries.get(right).getKey());
            if (cmp > ZERO) {
                return - (right + 2);
            } else if (cmp == ZERO) {
                return (right);
            }
        }
        while (left <= right) {
            final int mid = (left + right) / 2;
            final int cmp = key.compareTo(smallEntries.get(mid).getKey());

            if (cmp < ZERO) {
                right = mid - 1;
            } else if (cmp > ZERO) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    /**
     * An entry kept in the array part, ordered by its key.
     */
    public class Entry implements Comparable<Entry>, Map.Entry<K, V> {
        public final K key;
        public V value;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        public Entry(Map.Entry<K, V> copy) {
            this(copy.getKey(), copy.getValue());
        }

        /** @inheritDoc */
        @Override
        public K getKey() {
            return key;
        }

        /** @inheritDoc */
        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int compareTo(Entry other) {
            return getKey().compareTo(other.getKey());
        }

        /** @inheritDoc */
        @Override
        public V setValue(V newValue) {
            ensureMutable();
            final V oldValue = value;
            value = newValue;
            return oldValue;
        }

        /** {@inheritDoc} */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof Map.Entry)) {
                return false;
            }
            final Map.Entry<Object, Object> other = (Map.Entry<Object, Object>) object;
            return (null == getKey()
                    ? other.getKey() == null
                    : getKey().equals(other.getKey())) && (null == getValue()
                    ? other.getValue() == null
                    : getValue().equals(other.getValue()));
        }

        /** @inheritDoc */
        @Override
        public int hashCode() {
            return (null == getKey() ? ZERO : getKey().hashCode())
                    ^ (null == getValue() ? ZERO : getValue().hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public static class EmptyIterables {
        public static final Iterator<Object> EMPTY_ITERATOR =
                new Iterator<Object>() {

                    /** @inheritDoc */
                    @Override
                    public boolean hasNext() {
                        return false;
                    }

                    /** @inheritDoc */
                    @Override
                    public Object next() {
                        throw new NoSuchElementException();
                    }

                    /** @inheritDoc */
                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException();
                    }
                };

                public static final Iterable<Object> EMPTY_ITERABLE =
                        new Iterable<Object>() {
            /** @inheritDoc */
            @Override
            public Iterator<Object> iterator() {
                return EmptyIterables.EMPTY_ITERATOR;
            }
        };
    }

    public class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        public EntrySet(AccessMarker marker) {}

        /** @inheritDoc */
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator(null);
        }

        /** @inheritDoc */
        @Override
        public int size() {
            return HybridSortedMap.this.size();
        }

        /** @inheritDoc */
        @Override
        public boolean contains(Object object) {
            final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            final V existing = HybridSortedMap.this.get(entry.getKey());
            final Object value = entry.getValue();
            return existing == value || null != existing && existing.equals(value);
        }

        /** @inheritDoc */
        @Override
        public boolean add(Map.Entry<K, V> entry) {
            if (!contains(entry)) {
                put(entry.getKey(), entry.getValue());
                return true;
            }
            return false;
        }

        /** @inheritDoc */
        @Override
        public boolean remove(Object object) {
            final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            if (contains(entry)) {
                HybridSortedMap.this.remove(entry.getKey());
                return true;
            }
            return false;
        }

        /**
         * {@inheritDoc}
         *
         * @throws UnsupportedOperationException if the map is read-only
         */
        @Override
        public void clear() {
            HybridSortedMap.this.clear();
        }
    }

    public class EntryIterator implements Iterator<Map.Entry<K, V>> {
        public int position = -1;
        public boolean removeAllowed;
        public Iterator<Map.Entry<K, V>> overflowIterator;

        public EntryIterator(AccessMarker marker) {}

        @Override
        public boolean hasNext() {
            return position + 1 < HybridSortedMap.this.smallEntries.size()
                    || getOverflowIterator().hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            removeAllowed = true;
            return ++position < HybridSortedMap.this.smallEntries.size()
                    ? HybridSortedMap.this.smallEntries.get(position)
                    : getOverflowIterator().next();
        }

        @Override
        public void remove() {
            if (!removeAllowed) {
                throw new IllegalStateException("remove() was called before next()");
            }
            removeAllowed = false;

            ensureMutable();

            if (position < HybridSortedMap.this.smallEntries.size()) {
                HybridSortedMap.this.removeEntryAt(position--);
            } else {
                getOverflowIterator().remove();
            }
        }

        /**
         * Returns the iterator to use once the small array is exhausted, creating
         * it on first use.
         *
         * @return The overflow iterator.
         */
        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (null == overflowIterator) {
                overflowIterator = HybridSortedMap.this.overflowMap.entrySet().iterator();
            }
            return overflowIterator;
        }
    }
}
