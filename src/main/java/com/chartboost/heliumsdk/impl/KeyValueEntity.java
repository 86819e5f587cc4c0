/*
 * A Room row keyed by key, holding a value, three long timestamps and a version. Room builds rows
 * through the no-argument constructor, because the other one is marked @Ignore.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A key-value row of com.storage.KeyValueDatabase. */
@Entity
public final class KeyValueEntity {
    @PrimaryKey
    @NonNull
    public String key = "";
    public String value;
    public long createdAt;
    public long updatedAt;
    public long expiredAt;
    public int version;

    public KeyValueEntity() {
    }

    /** Kotlin's default-arguments constructor shape: the bits of mask mark the arguments left at their defaults. */
    @Ignore
    public KeyValueEntity(String key, String value, int version, long createdAt, long updatedAt, long expiredAt, int mask) {
        this.key = key;
        // The key is always taken as passed, while bits 2, 4, 8, 16 and 32 reset value, version
        // and the three times in turn. For example, mask 10 gives a null value and a createdAt of
        // 0 and keeps the rest.
        this.value = (mask & 2) != 0 ? null : value;
        this.version = (mask & 4) != 0 ? 0 : version;
        this.createdAt = (mask & 8) != 0 ? 0L : createdAt;
        this.updatedAt = (mask & 16) != 0 ? 0L : updatedAt;
        this.expiredAt = (mask & 32) != 0 ? 0L : expiredAt;
    }
}
