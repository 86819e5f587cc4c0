/*
 * Sends serialized events to an Aliyun Log Service logstore through one shared LogProducerClient.
 * initialize picks the logstore (a fixed one on an emulator, otherwise a random entry of
 * LOGSTORES), builds a LogProducerConfig, tunes its batching and on-disk persistence, and stores
 * both the config and the client in static fields. upload must come after initialize: it wraps the
 * serialized event in a Log, queues it on the client and logs the result. Send outcomes come back
 * through onLogResult.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.w.d.StringLoader;

import java.io.File;
import java.util.NoSuchElementException;

public final class LogUploader {
    public static final LogUploader INSTANCE = new LogUploader();

    /**
     * Null until initialize runs; upload throws an uninitialized-property error if it is still
     * null.
     */
    private static LogProducerClient producerClient;
    @SuppressLint("StaticFieldLeak")
    private static LogProducerConfig producerConfig;
    // Logstores to pick from at random when not running on an emulator
    private static final String[] LOGSTORES = {};
    private static final String TAG = StringDecoder2.decode(new byte[]{}, 150);

    private LogUploader() {
    }

    /**
     * Sets packet limits of 4096 × 1024 = 4,194,304 bytes and 4096 logs, a 64 × 1024 × 1024 =
     * 67,108,864-byte buffer and six send threads.
     */
    private final void applyConfig(LogProducerConfig config) {
        config.setPacketLogBytes(4096 * 1024);
        config.setPacketLogCount(4096);
        config.setPacketTimeout(3000);
        config.setMaxBufferLimit(64 * 1024 * 1024);
        config.setSendThreadCount(6);
        config.setUsingHttp(1);
        // With persistence on, queued logs are also written to disk under the external cache
        // directory.
        config.setPersistent(1);

        StringBuilder sb = new StringBuilder();
        File dir = AppInfoHelper.instance.getContext().getExternalCacheDir();
        // If the external cache directory is unavailable, append(null) adds the text "null", so
        // the path starts with "null" instead of a directory.
        sb.append(dir != null ? dir.getAbsolutePath() : null);
        sb.append(StringLoader.loadString(new byte[]{}, 101));
        config.setPersistentFilePath(sb.toString());
        // On-disk limits are 10 files of 10 × 1024 × 1024 = 10,485,760 bytes each and 64 × 1024 =
        // 65,536 logs.
        config.setPersistentMaxFileCount(10);
        config.setPersistentMaxFileSize(10 * 1024 * 1024);
        config.setPersistentMaxLogCount(64 * 1024);
    }

    /**
     * The client calls this with each send result; only resultCode and arg2 reach the log message.
     */
    private static final void onLogResult(int resultCode, String arg1, String arg2, int arg3, int arg4) {
        TaggedLogger logger = DeviceChecker.INSTANCE.getLogger();
        String tag = StringDecoder2.decode(new byte[]{}, 179);
        StringBuilder sb = new StringBuilder();
        MessageBuilders.appendDecoded(new byte[]{}, 185, sb, resultCode);
        TaggedLogger.beginMarker$default(logger, tag, MessageBuilders.appendDecodedAndBuild(new byte[]{}, 226, sb, arg2), null, 4, null);
    }

    /**
     * True once EventDispatcher's instance reports it is initialized; upload uses this to decide
     * whether to also log the raw event data.
     */
    private final boolean isLoggingEnabled() {
        return EventDispatcher.Companion.getInstance().isInitialized();
    }

    private static final LogProducerCallback callback = (resultCode, arg1, arg2, arg3, arg4) -> onLogResult(resultCode, arg1, arg2, arg3, arg4);

    public final void initialize() {
        DeviceChecker deviceChecker = DeviceChecker.INSTANCE;

        String logstore;
        if (deviceChecker.getDeviceInfo().isEmulatorEnvironment()) {
            logstore = StringLoader.loadString(new byte[]{}, 38);
        } else {
            String[] logstores = LOGSTORES;
            kotlin.random.Random random = kotlin.random.Random.Default;
            RuntimeChecks.checkNotNullParameter(logstores, "<this>");
            RuntimeChecks.checkNotNullParameter(random, "random");
            // An empty array throws NoSuchElementException instead of yielding a logstore, so
            // initialize fails before any config is built.
            if (logstores.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            logstore = logstores[random.nextInt(logstores.length)];
        }

        TaggedLogger logger = deviceChecker.getLogger();
        String tag = StringDecoder2.decode(new byte[]{}, 111);
        StringBuilder sb = new StringBuilder();
        TaggedLogger.beginMarker$default(logger, tag, MessageBuilders.appendDecodedAndBuild(new byte[]{}, 170, sb, logstore), null, 4, null);

        LogProducerConfig logProducerConfig = new LogProducerConfig(AppInfoHelper.instance.getContext(), StringLoader.loadString(new byte[]{}, 17), StringLoader.loadString(new byte[]{}, 37), logstore, StringLoader.loadString(new byte[]{}, 99), StringLoader.loadString(new byte[]{}, 147));

        applyConfig(logProducerConfig);
        // upload reads this config's logstore to compute isAppEvent.
        producerConfig = logProducerConfig;
        producerClient = new LogProducerClient(logProducerConfig, callback);
    }

    public final void upload(Event event) {
        RuntimeChecks.checkNotNullParameter(event, StringDecoder2.decode(new byte[]{}, 240));
        String data = EventRequestSerializer.INSTANCE.serializeEvent(event);
        Log log = new Log();
        log.putContent(StringDecoder2.decode(new byte[]{}, 95), data);

        // Read into a local once, so the null check and addLog use the same client.
        LogProducerClient logProducerClient = producerClient;
        if (logProducerClient == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 53));
            throw null;
        }

        LogProducerResult result = logProducerClient.addLog(log);

        LogProducerConfig logProducerConfig = producerConfig;
        // isAppEvent is false when the config is null or its logstore differs from the loaded
        // string, and it only feeds the log line below.
        boolean isAppEvent = RuntimeChecks.areEqual(logProducerConfig == null ? null : logProducerConfig.getLogstore(), StringLoader.loadString(new byte[]{}, 251));

        DeviceChecker deviceChecker = DeviceChecker.INSTANCE;
        TaggedLogger.beginMarker$default(deviceChecker.getLogger(), StringDecoder2.decode(new byte[]{}, 248), StringDecoder2.decode(new byte[]{}, 161) + event.getName() + StringLoader.loadString(new byte[]{}, 202) + result + StringDecoder2.decode(new byte[]{}, 20) + isAppEvent, null, 4, null);

        // The full serialized payload is logged only when isLoggingEnabled holds.
        if (isLoggingEnabled()) {
            TaggedLogger logger = deviceChecker.getLogger();
            String tag = StringLoader.loadString(new byte[]{}, 34);
            StringBuilder sb = new StringBuilder();
            TaggedLogger.beginMarker$default(logger, tag, MessageBuilders.formatDecodedMessage(new byte[]{}, 172, sb, data), null, 4, null);
        }
    }
}
