// Stand-in for Aliyun Log Service's Android producer (com.aliyun.sls.android.producer.LogProducerResult): the log service is not rebuilt here.
package com.aliyun.sls.android.producer;

/** The answer to LogProducerClient.addLog. */
public enum LogProducerResult {
    /**
     * Only two of the real enum's results.
     */
    LOG_PRODUCER_OK,
    LOG_PRODUCER_INVALID
}
