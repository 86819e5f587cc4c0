// Stand-in for Aliyun Log Service's Android producer (com.aliyun.sls.android.producer.LogProducerClient): the log service is not rebuilt here.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects logs into batches of the config's packet size; each full batch is "sent" to the
 * in-memory sink (no network) and reported to the callback with its size.
 */
public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final List<Log> pending = new ArrayList<>();
    private final List<List<Log>> sent = new ArrayList<>();

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public synchronized LogProducerResult addLog(Log log) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        pending.add(log);
        if (pending.size() >= config.getPacketLogCount()) {
            flush();
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }

    /** Sends the pending logs as one batch. */
    public synchronized void flush() {
        if (pending.isEmpty()) {
            return;
        }
        List<Log> batch = new ArrayList<>(pending);
        pending.clear();
        sent.add(batch);
        int bytes = 0;
        for (Log log : batch) {
            bytes += log.getContent().toString().length();
        }
        if (callback != null) {
            // Unlike the real producer, nothing is posted or compressed: each batch reports code
            // 0, no request id, and its raw size twice.
            callback.onCall(0, "", "", bytes, bytes);
        }
    }

    /** The batches sent so far. */
    public synchronized List<List<Log>> getSentBatches() {
        return new ArrayList<>(sent);
    }
}
