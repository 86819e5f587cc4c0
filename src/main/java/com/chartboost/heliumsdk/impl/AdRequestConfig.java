/*
 * Holds the settings for one ad request: four identity values (slot id, active flag, placement, ad
 * unit id) given at construction, plus mutable display, timing and retry settings that start at
 * fixed defaults. Only the identity values take part in equals, hashCode, toString and Parcel
 * writing and reading. The other settings are therefore lost when an instance is parcelled or
 * rebuilt through copy or copyWithDefaults. Each string setter checks its argument with
 * Preconditions.checkNotNull before storing it, while the int, float and boolean setters store any
 * value unchecked.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.w.d.StringLoader;

public final class AdRequestConfig implements Parcelable {
    /**
     * Android rebuilds instances through this creator, so only what writeToParcel writes survives
     * a round trip.
     */
    public static final Parcelable.Creator<AdRequestConfig> CREATOR = new ConfigCreator();
    private final int slotId;
    private final boolean active;
    private final String placement;
    /**
     * Unlike the other identity fields, adUnitId can change after construction; since it feeds
     * equals and hashCode, changing it alters the hash of an instance already stored in a
     * hash-based collection.
     */
    private String adUnitId;
    private String title;
    private String subtitle;
    private String description;
    private String label;
    private int timeoutSeconds;
    private int maxAttempts;
    private String iconUrl;
    private String imageUrl;
    private float scale;
    /**
     * enabled, retryCount and muted are not set in the constructor, so they start at false, 0 and
     * false.
     */
    private boolean enabled;
    private int retryCount;
    private boolean muted;

    public AdRequestConfig(int slotId, boolean active, String placement, String adUnitId) {
        // Placement and ad unit id are checked before any field is assigned, so a null for either
        // fails before the object is set up.
        Preconditions.checkNotNull(placement, StringLoader.loadString(new byte[]{}, 240));
        Preconditions.checkNotNull(adUnitId, StringLoader.loadString(new byte[]{}, 113));
        this.slotId = slotId;
        this.active = active;
        this.placement = placement;
        this.adUnitId = adUnitId;
        // String settings start as empty strings, and their setters check for null, so the getters
        // return non-null values from the start.
        this.title = "";
        this.subtitle = "";
        this.description = "";
        this.label = "";
        // Defaults are a 5-second timeout, 3 attempts and a scale of 1.0.
        this.timeoutSeconds = 5;
        this.maxAttempts = 3;
        this.iconUrl = "";
        this.imageUrl = "";
        this.scale = 1.0f;
    }

    public final void setImageUrl(String str) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 251));
        this.imageUrl = str;
    }

    /**
     * Bits of i2 choose which arguments are replaced by the source's values: 1 for slotId, 2 for
     * active, 4 for placement and 8 for adUnitId. For example, i2 = 5 keeps the source's slotId
     * and placement but uses the passed z and str2.
     */
    public static AdRequestConfig copyWithDefaults(AdRequestConfig adRequestConfig, int i,
                                                   boolean z, String str, String str2, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = adRequestConfig.slotId;
        }
        if ((i2 & 2) != 0) {
            z = adRequestConfig.active;
        }
        if ((i2 & 4) != 0) {
            str = adRequestConfig.placement;
        }
        if ((i2 & 8) != 0) {
            str2 = adRequestConfig.adUnitId;
        }
        // The result carries only the four identity values; all other settings are back at their
        // constructor defaults.
        return adRequestConfig.copy(i, z, str, str2);
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    /**
     * Accepts any int, including zero or negative values.
     */
    public final void setTimeoutSeconds(int i) {
        this.timeoutSeconds = i;
    }

    public final void setSubtitle(String str) {
        Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 56));
        this.subtitle = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setDescription(String str) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 67));
        this.description = str;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final String getPlacement() {
        return this.placement;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final void setScale(float f) {
        this.scale = f;
    }

    public final void setTitle(String str) {
        Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 55));
        this.title = str;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * A new ad unit id changes how this instance compares in equals and hashCode.
     */
    public final void setAdUnitId(String adUnitId) {
        Preconditions.checkNotNull(adUnitId, StringDecoder.decode(new byte[]{}, 5));
        this.adUnitId = adUnitId;
    }

    public final void setRetryCount(int i) {
        this.retryCount = i;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final float getScale() {
        return this.scale;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setMuted(boolean z) {
        this.muted = z;
    }

    public final void setMaxAttempts(int i) {
        this.maxAttempts = i;
    }

    public final void setLabel(String str) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 226));
        this.label = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getSlotId() {
        return this.slotId;
    }

    public final void setIconUrl(String str) {
        Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 170));
        this.iconUrl = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These four accessors return the same fields as getSlotId, isActive, getPlacement and
     * getAdUnitId.
     */
    public final int getSlotIdValue() {
        return this.slotId;
    }

    public final boolean isActiveCopy() {
        return this.active;
    }

    public final String getPlacementName() {
        return this.placement;
    }

    public final String getAdUnitIdCopyValue() {
        return this.adUnitId;
    }

    /**
     * Builds a fresh instance, so both strings go through the constructor's null checks again.
     */
    public final AdRequestConfig copy(int i, boolean z, String str, String str2) {
        Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 86));
        Preconditions.checkNotNull(str2, StringLoader.loadString(new byte[]{}, 22));
        return new AdRequestConfig(i, z, str, str2);
    }

    public static final class ConfigCreator implements Parcelable.Creator<AdRequestConfig> {
        @Override
        public final AdRequestConfig[] newArray(int i) {
            return new AdRequestConfig[i];
        }

        @Override
        public final AdRequestConfig createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, StringLoader.loadString(new byte[]{}, 137));
            // Java evaluates these arguments left to right, so the reads match writeToParcel's
            // order: slot id, active flag as an int where any nonzero value means true, placement,
            // then ad unit id.
            return new AdRequestConfig(parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends the four identity values, each after a decoded text piece, and passes the last
        // value and ')' to StringBuildHelper.appendAndClose.
        sb.append(StringDecoder.decode(new byte[]{}, 0));
        sb.append(this.slotId);
        sb.append(StringDecoder.decode(new byte[]{}, 64));
        sb.append(this.active);
        sb.append(StringDecoder.decode(new byte[]{}, 204));
        sb.append(this.placement);
        sb.append(StringDecoder.decode(new byte[]{}, 85));
        return StringBuildHelper.appendAndClose(sb, this.adUnitId, ')');
    }

    @Override
    public boolean equals(Object obj) {
        // Only the four identity values are compared, so two configs that differ only in title,
        // timeout or other settings are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequestConfig)) {
            return false;
        }
        AdRequestConfig adRequestConfig = (AdRequestConfig) obj;
        if (this.slotId != adRequestConfig.slotId) {
            return false;
        }
        if (this.active != adRequestConfig.active) {
            return false;
        }
        if (!Preconditions.areEqual(this.placement, adRequestConfig.placement)) {
            return false;
        }
        return Preconditions.areEqual(this.adUnitId, adRequestConfig.adUnitId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, StringDecoder.decode(new byte[]{}, 33));
        parcel.writeInt(this.slotId);
        // The flag is written as 1 or 0 because createFromParcel reads it back with != 0.
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeString(this.placement);
        parcel.writeString(this.adUnitId);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares. With slotId 2 and active true, the
        // seed is (2 * 31 + 1) * 31 = 1953; it is passed with placement to hashInto, and the ad
        // unit id's hash is added to the result.
        return this.adUnitId.hashCode() + ((StringBuildHelper.hashInto(this.placement, ((this.slotId * 31) + (this.active ? 1 : 0)) * 31, 31)));
    }
}
