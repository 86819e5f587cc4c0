/*
 * Holds twenty-two display and tracking settings, mostly strings, and gives them value equality,
 * hashing and a text form. Construction goes through the masked constructor, which swaps in
 * defaults for chosen arguments and then rejects null strings, so a newly built instance has no
 * null string fields. The no-argument constructor sets every mask bit, which gives empty strings,
 * false flags and zero priority. equals, hashCode and toString each walk the fields in the
 * constructor's parameter order. Only clickUrl and extra have checked setters, while every field
 * stays publicly writable.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;
import com.w.d.StringLoader;

public final class RemoteConfigParams {
    public boolean enabled;
    public String title;
    public String subtitle;
    public String body;
    public String footer;

    public String label;
    public String hint;
    public String caption;
    /**
     * A primitive, so it gets no null check; mask bit 0x100 resets it to 0.
     */
    public int priority;

    public String iconUrl, linkUrl, buttonText, cancelText;

    public String colorHex, fontName;
    public String imageUrl, videoUrl;
    public String trackingId;
    /**
     * A primitive like priority; mask bit 0x40000 resets it to false.
     */
    public boolean visible;

    public String extra;
    public String clickUrl;
    public String dismissText;

    public RemoteConfigParams() {
        // 4194303 is 0x3FFFFF, the low 22 bits all set, one bit per parameter, so every value
        // passed here is replaced by its default and the nulls given never reach the null checks.
        this(false, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, null, null,4194303);
    }

    /**
     * Bit n of mask stands for the parameter at index n counted from zero: enabled is 0x1,
     * priority 0x100 (bit 8), visible 0x40000 (bit 18) and dismissText 0x200000 (bit 21). For
     * example, mask 0x102 makes title "" and priority 0 and keeps every other argument as passed.
     */
    public RemoteConfigParams(boolean enabled, String title, String subtitle, String body, String footer, String label, String hint, String caption, int priority, String iconUrl, String linkUrl, String buttonText, String cancelText, String colorHex, String fontName, String imageUrl, String videoUrl, String trackingId, boolean visible, String extra, String clickUrl, String dismissText, int mask) {
        // Each set bit of mask replaces the matching parameter with its default value.
        if ((mask & 0x1) != 0) enabled = false;
        if ((mask & 0x2) != 0) title = "";
        if ((mask & 0x4) != 0) subtitle = "";
        if ((mask & 0x8) != 0) body = "";
        if ((mask & 0x10) != 0) footer = "";
        if ((mask & 0x20) != 0) label = "";
        if ((mask & 0x40) != 0) hint = "";
        if ((mask & 0x80) != 0) caption = "";
        if ((mask & 0x200) != 0) iconUrl = "";
        if ((mask & 0x400) != 0) linkUrl = "";
        if ((mask & 0x800) != 0) buttonText = "";
        if ((mask & 0x1000) != 0) cancelText = "";
        if ((mask & 0x2000) != 0) colorHex = "";
        if ((mask & 0x4000) != 0) fontName = "";
        if ((mask & 0x8000) != 0) imageUrl = "";
        if ((mask & 0x10000) != 0) videoUrl = "";
        if ((mask & 0x20000) != 0) trackingId = "";
        if ((mask & 0x80000) != 0) extra = "";
        if ((mask & 0x100000) != 0) clickUrl = "";
        if ((mask & 0x200000) != 0) dismissText = "";
        // The null checks run only after defaults are applied, so a null string argument gets
        // through only when its mask bit is set; any other null throws here before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(title, StringLoader.loadString(new byte[]{}, 182));
        Intrinsics.checkNotNullParameter(subtitle, StringLoader.loadString(new byte[]{}, 224));
        Intrinsics.checkNotNullParameter(body, StringLoader.loadString(new byte[]{}, 71));
        Intrinsics.checkNotNullParameter(footer, StringDecoder.decode(new byte[]{}, 25));
        Intrinsics.checkNotNullParameter(label, StringLoader.loadString(new byte[]{}, 5));
        Intrinsics.checkNotNullParameter(hint, StringDecoder.decode(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(caption, StringDecoder.decode(new byte[]{}, 248));
        Intrinsics.checkNotNullParameter(iconUrl, StringDecoder.decode(new byte[]{}, 136));
        Intrinsics.checkNotNullParameter(linkUrl, StringLoader.loadString(new byte[]{}, 166));
        Intrinsics.checkNotNullParameter(buttonText, StringLoader.loadString(new byte[]{}, 217));
        Intrinsics.checkNotNullParameter(cancelText, StringDecoder.decode(new byte[]{}, 146));
        Intrinsics.checkNotNullParameter(colorHex, StringLoader.loadString(new byte[]{}, 103));
        Intrinsics.checkNotNullParameter(fontName, StringLoader.loadString(new byte[]{}, 171));
        Intrinsics.checkNotNullParameter(imageUrl, StringDecoder.decode(new byte[]{}, 244));
        Intrinsics.checkNotNullParameter(videoUrl, StringDecoder.decode(new byte[]{}, 243));
        Intrinsics.checkNotNullParameter(trackingId, StringLoader.loadString(new byte[]{}, 63));
        Intrinsics.checkNotNullParameter(extra, StringLoader.loadString(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(clickUrl, StringDecoder.decode(new byte[]{}, 148));
        Intrinsics.checkNotNullParameter(dismissText, StringLoader.loadString(new byte[]{}, 0));
        // Resetting these primitives after the null checks gives the same result as doing it
        // before, since no check reads them.
        if ((mask & 0x100) != 0) priority = 0;
        if ((mask & 0x40000) != 0) visible = false;
        // Fields are assigned in parameter order, the same order equals, hashCode and toString
        // follow.
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.label = label;
        this.hint = hint;
        this.caption = caption;
        this.priority = priority;
        this.iconUrl = iconUrl;
        this.linkUrl = linkUrl;
        this.buttonText = buttonText;
        this.cancelText = cancelText;
        this.colorHex = colorHex;
        this.fontName = fontName;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.trackingId = trackingId;
        this.visible = visible;
        this.extra = extra;
        this.clickUrl = clickUrl;
        this.dismissText = dismissText;
    }

    /**
     * Unlike a direct write to the public field, this rejects null, which keeps the non-null state
     * that hashCode dereferences.
     */
    public final void setClickUrl(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 138));
        this.clickUrl = str;
    }

    @Override
    public String toString() {
        // Puts a label string before each field in declaration order; booleans and priority are
        // appended in their own text form.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 178));
        sb.append(this.enabled);
        sb.append(StringDecoder.decode(new byte[]{}, 23));
        sb.append(this.title);
        sb.append(StringLoader.loadString(new byte[]{}, 25));
        sb.append(this.subtitle);
        sb.append(StringDecoder.decode(new byte[]{}, 200));
        sb.append(this.body);
        sb.append(StringLoader.loadString(new byte[]{}, 163));
        sb.append(this.footer);
        sb.append(StringLoader.loadString(new byte[]{}, 227));
        sb.append(this.label);
        sb.append(StringDecoder.decode(new byte[]{}, 62));
        sb.append(this.hint);
        sb.append(StringLoader.loadString(new byte[]{}, 149));
        sb.append(this.caption);
        sb.append(StringLoader.loadString(new byte[]{}, 251));
        sb.append(this.priority);
        sb.append(StringLoader.loadString(new byte[]{}, 116));
        sb.append(this.iconUrl);
        sb.append(StringLoader.loadString(new byte[]{}, 180));
        sb.append(this.linkUrl);
        sb.append(StringDecoder.decode(new byte[]{}, 221));
        sb.append(this.buttonText);
        sb.append(StringDecoder.decode(new byte[]{}, 210));
        sb.append(this.cancelText);
        sb.append(StringLoader.loadString(new byte[]{}, 69));
        sb.append(this.colorHex);
        sb.append(StringDecoder.decode(new byte[]{}, 29));
        sb.append(this.fontName);
        sb.append(StringDecoder.decode(new byte[]{}, 163));
        sb.append(this.imageUrl);
        sb.append(StringDecoder.decode(new byte[]{}, 233));
        sb.append(this.videoUrl);
        sb.append(StringDecoder.decode(new byte[]{}, 78));
        sb.append(this.trackingId);
        sb.append(StringDecoder.decode(new byte[]{}, 108));
        sb.append(this.visible);
        sb.append(StringDecoder.decode(new byte[]{}, 19));
        sb.append(this.extra);
        sb.append(StringDecoder.decode(new byte[]{}, 144));
        sb.append(this.clickUrl);
        sb.append(StringLoader.loadString(new byte[]{}, 120));
        sb.append(this.dismissText);
        // The closing piece goes through a helper that receives the builder, and the helper's
        // result is the returned string.
        return StringBuildHelper.appendDecodedOnly(new byte[]{-41,-2},62,sb);
    }

    /**
     * Has the same null check as setClickUrl; other string fields have no setter and are written
     * directly.
     */
    public final void setExtra(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 87));
        this.extra = str;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, and instanceof is false for null, so equals(null)
        // returns false.
        if (this == other) return true;
        if (!(other instanceof RemoteConfigParams)) return false;
        RemoteConfigParams remoteConfigParams = (RemoteConfigParams) other;
        if (this.enabled != remoteConfigParams.enabled) return false;
        // areEqual accepts nulls on either side, so these comparisons still work if a public
        // string field was set to null directly.
        if (!Intrinsics.areEqual(this.title, remoteConfigParams.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, remoteConfigParams.subtitle)) return false;
        if (!Intrinsics.areEqual(this.body, remoteConfigParams.body)) return false;
        if (!Intrinsics.areEqual(this.footer, remoteConfigParams.footer)) return false;
        if (!Intrinsics.areEqual(this.label, remoteConfigParams.label)) return false;
        if (!Intrinsics.areEqual(this.hint, remoteConfigParams.hint)) return false;
        if (!Intrinsics.areEqual(this.caption, remoteConfigParams.caption)) return false;
        if (this.priority != remoteConfigParams.priority) return false;
        if (!Intrinsics.areEqual(this.iconUrl, remoteConfigParams.iconUrl)) return false;
        if (!Intrinsics.areEqual(this.linkUrl, remoteConfigParams.linkUrl)) return false;
        if (!Intrinsics.areEqual(this.buttonText, remoteConfigParams.buttonText)) return false;
        if (!Intrinsics.areEqual(this.cancelText, remoteConfigParams.cancelText)) return false;
        if (!Intrinsics.areEqual(this.colorHex, remoteConfigParams.colorHex)) return false;
        if (!Intrinsics.areEqual(this.fontName, remoteConfigParams.fontName)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, remoteConfigParams.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.videoUrl, remoteConfigParams.videoUrl)) return false;
        if (!Intrinsics.areEqual(this.trackingId, remoteConfigParams.trackingId)) return false;
        if (this.visible != remoteConfigParams.visible) return false;
        if (!Intrinsics.areEqual(this.extra, remoteConfigParams.extra)) return false;
        if (!Intrinsics.areEqual(this.clickUrl, remoteConfigParams.clickUrl)) return false;
        if (!Intrinsics.areEqual(this.dismissText, remoteConfigParams.dismissText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.enabled;
        // Folds the same 22 fields as equals with multiplier 31, counting booleans as 1 or 0 and
        // adding priority as it is; int overflow wraps around. Each string field is dereferenced,
        // so it must be non-null, which the constructor and setters ensure but direct field writes
        // do not. Example: an all-default instance adds 0 at every step, since empty strings hash
        // to 0, so its hash is 0.
        return ((((((((((((((((((((((((((((((((((((((((((z?1:0) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.body.hashCode()) * 31) + this.footer.hashCode()) * 31) + this.label.hashCode()) * 31) + this.hint.hashCode()) * 31) + this.caption.hashCode())  *31) + this.priority) * 31) + this.iconUrl.hashCode()) * 31) + this.linkUrl.hashCode()) * 31) + this.buttonText.hashCode()) * 31) + this.cancelText.hashCode()) * 31) + this.colorHex.hashCode()) * 31) + this.fontName.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.videoUrl.hashCode()) * 31) + this.trackingId.hashCode()) * 31) + (this.visible?1:0)) * 31) + this.extra.hashCode()) * 31) + this.clickUrl.hashCode())* 31) + this.dismissText.hashCode();
    }
}
