package com.chartboost.heliumsdk.impl;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class BatteryRecord {
    private final int attempts;
    @PrimaryKey(autoGenerate = true)
    private Integer generatedId;
    private final long timestamp;

    /**
     * Bit 0 of i2 keeps the current timestamp and bit 1 keeps the current attempts. For example,
     * i2 = 1 with i = 3 gives the old timestamp with 3 attempts.
     */
    public static /* synthetic */ BatteryRecord copy$default(BatteryRecord batteryRecord, long j, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            j = batteryRecord.timestamp;
        }
        if ((i2 & 2) != 0) {
            i = batteryRecord.attempts;
        }
        return batteryRecord.copy(j, i);
    }

    public final long component1() {
        return this.timestamp;
    }

    public final int component2() {
        return this.attempts;
    }

    public final BatteryRecord copy(long timestamp, int attempts) {
        return new BatteryRecord(timestamp, attempts);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BatteryRecord)) {
                return false;
            }
            BatteryRecord batteryRecord = (BatteryRecord) obj;
            return this.timestamp == batteryRecord.timestamp && this.attempts == batteryRecord.attempts;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same two fields equals compares using a multiplier of 31, so equal records
        // hash equally.
        return (Long.hashCode(this.timestamp) * 31) + Integer.hashCode(this.attempts);
    }

    public String toString() {
        return StringBuildHelper.appendIntCharReturn(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 96)).append(this.timestamp).append(StringDecoder.decode(new byte[]{}, 95)), this.attempts, ')');
    }

    public BatteryRecord(long timestamp, int attempts) {
        this.timestamp = timestamp;
        this.attempts = attempts;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final Integer getGeneratedId() {
        return this.generatedId;
    }

    public final void setGeneratedId(Integer num) {
        this.generatedId = num;
    }
}
