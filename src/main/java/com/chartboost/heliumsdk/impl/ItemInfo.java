/*
 * Holds an item's title, subtitle, label, timestamp, optional icon, duration and category as an
 * immutable value. It provides value-based equals, hashCode and toString, plus a copy that swaps
 * chosen fields. The constructor and copy both reject null for the four strings, while the icon
 * may be null. copyWithDefaults$default builds its arguments from a bit mask and then goes through
 * copy, so those checks apply there too.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;

import com.w.d.StringLoader;

public final class ItemInfo {
    private final String category;
    private final long duration;
    private final Drawable icon;
    private final String label;
    private final long timestamp;
    private final String title;
    private final String subtitle;

    /**
     * Each field has two getters returning the same value, for example getTitle and getTitleValue,
     * or getTimestamp and getTimestampValue.
     */
    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getLabelValue() {
        return this.label;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Drawable getIconDrawable() {
        return this.icon;
    }

    public final String getCategory() {
        return this.category;
    }

    public final long getTimestampValue() {
        return this.timestamp;
    }

    public final long getDurationValue() {
        return this.duration;
    }

    public final String getTitleValue() {
        return this.title;
    }

    public final String getSubtitleText() {
        return this.subtitle;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getCategoryValue() {
        return this.category;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * The arguments run title, subtitle, label, timestamp, icon, duration, category; of the two
     * longs, j is the timestamp and j2 the duration.
     */
    public ItemInfo(String str, String str2, String str3, long j, Drawable drawable, long j2, String str4) {
        Preconditions.checkNotNullParameter(str, StringLoader.decode(new byte[]{}, 140));
        Preconditions.checkNotNullParameter(str2, StringLoader.decode(new byte[]{}, 79));
        Preconditions.checkNotNullParameter(str3, StringDecoder.decode(new byte[]{}, 223));
        Preconditions.checkNotNullParameter(str4, StringDecoder.decode(new byte[]{}, 152));
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.timestamp = j;
        this.icon = drawable;
        this.duration = j2;
        this.category = str4;
    }

    // Each set bit in i keeps the current value of the matching field.
    public static ItemInfo copyWithDefaults$default(ItemInfo itemInfo, String str, String str2, String str3, long j, Drawable drawable, long j2, String str4, int i, Object obj) {
        // For i = 9 (bits 1 and 8), title and timestamp are kept and the other five fields come
        // from the arguments. A null string argument whose bit is clear still fails copy's check.
        return itemInfo.copy((i & 1) != 0 ? itemInfo.title : str, (i & 2) != 0 ? itemInfo.subtitle : str2, (i & 4) != 0 ? itemInfo.label : str3, (i & 8) != 0 ? itemInfo.timestamp : j, (i & 16) != 0 ? itemInfo.icon : drawable, (i & 32) != 0 ? itemInfo.duration : j2, (i & 64) != 0 ? itemInfo.category : str4);
    }

    public final ItemInfo copy(String str, String str2, String str3, long j, Drawable drawable, long j2, String str4) {
        Preconditions.checkNotNullParameter(str, StringLoader.decode(new byte[]{}, 247));
        Preconditions.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 44));
        Preconditions.checkNotNullParameter(str3, StringLoader.decode(new byte[]{}, 39));
        Preconditions.checkNotNullParameter(str4, StringDecoder.decode(new byte[]{}, 15));
        return new ItemInfo(str, str2, str3, j, drawable, j2, str4);
    }

    /**
     * Fields are compared in the order title, subtitle, label, timestamp, icon, duration,
     * category, returning false at the first mismatch. The class is final, so the instanceof test
     * cannot let a subclass break symmetry.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemInfo)) {
            return false;
        }
        ItemInfo itemInfo = (ItemInfo) other;
        if (!Preconditions.areEqual(this.title, itemInfo.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.subtitle, itemInfo.subtitle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.label, itemInfo.label)) {
            return false;
        }
        if (this.timestamp != itemInfo.timestamp) {
            return false;
        }
        if (!Preconditions.areEqual(this.icon, itemInfo.icon)) {
            return false;
        }
        if (this.duration != itemInfo.duration) {
            return false;
        }
        return Preconditions.areEqual(this.category, itemInfo.category);
    }

    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, in the same
        // field order as equals. Title and category are dereferenced directly, relying on the
        // constructor's null checks.
        int iHashCode = this.title.hashCode() * 31;
        int iHashMix = StringBuildHelper.hashMix(this.subtitle, iHashCode, 31);
        int iHashMix2 = StringBuildHelper.hashMix(this.label, iHashMix, 31);
        // Long.hashCode XORs the high and low 32 bits, so a timestamp of 5 contributes 5.
        int iHashCode2 = (Long.hashCode(this.timestamp) + iHashMix2) * 31;
        Drawable drawable = this.icon;
        // A null icon contributes 0 instead of throwing.
        int iHashCode3 = (iHashCode2 + (drawable != null ? drawable.hashCode() : 0)) * 31;
        int iHashCode4 = (Long.hashCode(this.duration) + iHashCode3) * 31;
        return this.category.hashCode() + iHashCode4;
    }

    public String toString() {
        // Field labels come from StringDecoder and StringLoader, and values are appended in field
        // order. The category and a closing ')' are passed to the helper to finish the text.
        return StringBuildHelper.appendStringCharReturn(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 175)).append(this.title).append(StringDecoder.decode(new byte[]{}, 120)).append(this.subtitle).append(StringLoader.decode(new byte[]{}, 165)).append(this.label).append(StringLoader.decode(new byte[]{}, 119)).append(this.timestamp).append(StringDecoder.decode(new byte[]{}, 249)).append(this.icon).append(StringDecoder.decode(new byte[]{}, 167)).append(this.duration).append(StringLoader.decode(new byte[]{}, 185)), this.category, ')');
    }
}
