/*
 * Immutable value holding two strings, with each field exposed by two getters that return the same
 * value. copyWith builds a new pair from the given strings, and copyWithDefaults uses a bit mask
 * to pick which fields come from an existing pair instead. equals compares both fields through
 * NullChecks.areEqual, and hashCode combines the two field hashes. toString places the fields
 * between text from StringDecoder and StringLoader and ends with a closing parenthesis.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class StringPair {
    private final String first;
    private final String second;

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    /**
     * Each argument goes through NullChecks.checkNotNullParameter before it is stored, and
     * hashCode later calls hashCode on both fields directly.
     */
    public StringPair(String first, String second) {
        NullChecks.checkNotNullParameter(first, StringDecoder.decode(new byte[0], 104));
        NullChecks.checkNotNullParameter(second, StringLoader.loadString(new byte[0], 32));
        this.first = first;
        this.second = second;
    }

    public final String getFirstText() {
        return this.first;
    }

    public final String getSecondText() {
        return this.second;
    }

    /**
     * This returns a new instance even when both arguments equal the current fields.
     */
    public final StringPair copyWith(String first, String second) {
        NullChecks.checkNotNullParameter(first, StringDecoder.decode(new byte[0], 139));
        NullChecks.checkNotNullParameter(second, StringDecoder.decode(new byte[0], 30));
        return new StringPair(first, second);
    }

    /**
     * Mask bit 1 replaces first with pair.first and bit 2 replaces second with pair.second, and
     * otherwise the passed values are kept. For example, mask 2 with first "a" gives "a" and
     * pair.second, while mask 3 copies pair outright.
     */
    public static StringPair copyWithDefaults(StringPair pair, String first, String second, int mask, Object unused) {
        if ((mask & 1) != 0) {
            first = pair.first;
        }

        if ((mask & 2) != 0) {
            second = pair.second;
        }

        // Delegating sends the result through the same null checks as a direct copyWith call.
        return pair.copyWith(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringPair)) {
            return false;
        } else {
            StringPair otherPair = (StringPair) other;
            if (!NullChecks.areEqual(this.first, otherPair.first)) {
                return false;
            } else {
                return NullChecks.areEqual(this.second, otherPair.second);
            }
        }
    }

    @Override
    public int hashCode() {
        // Equal pairs give equal hashes, as equals requires, and the factor 31 makes swapped pairs
        // usually differ. For example, ("a", "b") gives 97 * 31 + 98 = 3105.
        int firstHash = this.first.hashCode();
        return firstHash * 31 + this.second.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decode(new byte[0], 106);
        return builder.append(prefix).append(this.first).append(StringLoader.loadString(new byte[0], 227)).append(this.second).append(')').toString();
    }
}
