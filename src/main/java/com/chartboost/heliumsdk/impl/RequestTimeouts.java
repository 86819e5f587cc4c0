/*
 * A mutable holder of four ints, all 0 until set. The setters store any value, negatives included,
 * with no range check.
 */
package com.chartboost.heliumsdk.impl;

/** The HTTP settings a slot's requests go with: connect, read and write timeouts (ms) and the retry count. */
public final class RequestTimeouts {
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private int retryCount;

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
