/*
 * No fields or behaviour; callers branch on the constant alone.
 */
package com.chartboost.heliumsdk.impl;

/** Why SyncTask's next run was scheduled: the retry interval, the config's delay, or a retry after an error. */
public enum ScheduleMode {
    INTERVAL,
    CONFIG_DELAY,
    RETRY
}
