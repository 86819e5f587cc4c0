package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;

/**
 * What a request may keep in the disk cache, as FetchGenerator asks it (CheckStrategy, the
 * strategies themselves, implements it).
 */
public interface DiskCacheStrategy {
    /** Whether data from the source may be written to the data cache. */
    boolean isAllowed(DataSource dataSource);
}
