// Stand-in for Aliyun Log Service's Android producer (com.aliyun.sls.android.producer.LogProducerConfig): the log service is not rebuilt here.
package com.aliyun.sls.android.producer;

import android.content.Context;

/** Where and how a producer sends its logs; the stand-in keeps the settings the code reads back. */
public class LogProducerConfig {
    private final String logstore;
    private int packetLogCount = 1;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
            String accessKeyId, String accessKeySecret) {
        this.logstore = logstore;
    }

    public String getLogstore() {
        return logstore;
    }

    /** How many logs make one batch. */
    public void setPacketLogCount(int count) {
        packetLogCount = Math.max(1, count);
    }

    int getPacketLogCount() {
        return packetLogCount;
    }

    /**
     * This setter and the ones below drop their values, unlike the real config, so only the packet
     * log count shapes batches here.
     */
    public void setPacketLogBytes(int bytes) {
    }

    public void setPacketTimeout(int millis) {
    }

    public void setMaxBufferLimit(int bytes) {
    }

    public void setSendThreadCount(int count) {
    }

    public void setUsingHttp(int usingHttp) {
    }

    public void setPersistent(int persistent) {
    }

    public void setPersistentFilePath(String path) {
    }

    public void setPersistentMaxFileCount(int count) {
    }

    public void setPersistentMaxFileSize(int bytes) {
    }

    public void setPersistentMaxLogCount(int count) {
    }
}
