/*
 * Immutable value holding a session and a list of items, plus a mutable label that Java
 * serialization skips because it is transient. The constructor and copy pass both arguments
 * through Preconditions.checkNotNull. equals and hashCode use only session and items, so two
 * instances that differ only in label are equal. Every copy builds a fresh instance, and its label
 * starts empty.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;

public final class AdRequestData {
    @EncodedName({-46, -66, -35, -92, -54, -101, -5, 61, 113})
    private final SessionData session;

    @EncodedName({112, 28, 127, 17, 124, 47, 88, -99, -55, 64})
    private final List<AdItem> items;


    /**
     * Left out of equals, hashCode and toString, so changing it never changes equality.
     */
    private transient String label;

    public AdRequestData(
            SessionData session,
            List<AdItem> items
    ) {
        Preconditions.checkNotNull(session, StringDecoder.decode(new byte[]{}, 65));
        Preconditions.checkNotNull(items, StringDecoder.decode(new byte[]{}, 120));
        this.session = session;
        this.items = items;
        // Starts as the empty string, not null, so getLabel returns "" until setLabel is called.
        this.label = "";
    }

    public final SessionData getSession() {
        return session;
    }

    public final List<AdItem> getItems() {
        return items;
    }

    public final void setLabel(String label) {
        Preconditions.checkNotNull(label, StringDecoder.decode(new byte[]{}, 86));
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    // Default-argument form of copy: bit 0 keeps the current session, bit 1 the current items
    public static AdRequestData copy$default(AdRequestData data, SessionData session, List items, int mask, Object unused) {
        // Example: copy$default(d, s, x, 2, null) sets bit 1, so the result has session s and d's
        // own items, and x is ignored.
        return data.copy((mask & 1) != 0 ? data.session : session, (mask & 2) != 0 ? data.items : items);
    }

    /**
     * component1 returns session and component2 returns items, in the order the fields are
     * declared.
     */
    public final List<AdItem> component2() {
        return items;
    }

    public final AdRequestData copy(
            SessionData session,
            List<AdItem> items
    ) {
        Preconditions.checkNotNull(session, StringLoader.decode(new byte[]{}, 143));
        Preconditions.checkNotNull(items, StringLoader.decode(new byte[]{}, 187));
        return new AdRequestData(session, items);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdRequestData)) {
            return false;
        }
        AdRequestData other = (AdRequestData) o;
        if (!Preconditions.areEqual(session, other.session)) {
            return false;
        }
        if (!Preconditions.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.session.hashCode();
        // Uses the usual multiply-by-31 combination over the same two fields that equals compares.
        result = result * 31 + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds a text prefix, the session, a separator and then the items list, and closes the
        // result with ')'.
        return StringBuildHelper.appendListChar(new StringBuilder().append(StringLoader.decode(new byte[]{}, 249))
                .append(session).append(StringDecoder.decode(new byte[]{}, 207)), items, ')');
    }

    public final SessionData component1() {
        return session;
    }
}
