// Stand-in for Aliyun Log Service's Android producer (com.aliyun.sls.android.producer.LogProducerCallback): the log service is not rebuilt here.
package com.aliyun.sls.android.producer;

/** Told the result of each batch the producer sends. */
public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
