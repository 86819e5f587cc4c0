/*
 * Combines two keys into one cache key that matches only when both match; equality, hashing and
 * the disk digest all read both, source first.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * The disk cache key of a source's original data: its source key and the request's signature.
 */
public final class DigestPair implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DigestPair(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DigestPair) {
            DigestPair other = (DigestPair) o;
            // Both keys must be non-null, since equals, hashCode and the digest all dereference
            // them.
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Order counts here: key hashes 1 and 2 give 31*1+2 = 33, while swapped they give 31*2+1 =
        // 63.
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Source first, then signature; feeding them the other way round would give a different
        // digest and so miss entries already on disk.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @NonNull
    @Override
    public String toString() {
        return "DigestPair{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
