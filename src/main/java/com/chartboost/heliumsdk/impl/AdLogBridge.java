/*
 * Bridges events from the IntentHandler found through ServiceLocator into log output:
 * startListening registers logListener on it and run removes that same listener. Each event
 * carries a string and a number; the listener sends it to levelLogger when the string matches its
 * second constant and to fileLogger otherwise. Both consumers append the string and number into
 * one line, close it with ')' and write it to a Logger4 writer. LevelLogConsumer may also send an
 * event through the writer's sink, based on shared AppState, or report through logMessage.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

import com.w.d.StringLoader;

import kotlin.Lazy;

public final class AdLogBridge extends BaseLogTask {
    private final FileLogConsumer fileLogger = new FileLogConsumer();
    private final LevelLogConsumer levelLogger = new LevelLogConsumer();
    /**
     * Casts throw ClassCastException unless the arguments are a String and a Number. The first
     * match and the fallback both reach fileLogger, so only the second match reaches levelLogger.
     */
    private final PairConsumer logListener = (fullUrlObject, strategyKey) -> {
        String fullUrl = (String) fullUrlObject;
        int intValue = ((Number) strategyKey).intValue();
        Preconditions.checkNotNull(fullUrl, StringDecoder.decode(new byte[]{}, 10));
        if (Preconditions.isEqual(fullUrl, StringLoader.loadString(new byte[]{}, 107))) {
            fileLogger.writeLog(fullUrl, intValue);
        } else if (Preconditions.isEqual(fullUrl, StringDecoder.decode(new byte[]{}, 110))) {
            levelLogger.logByLevel(fullUrl, intValue);
        } else {
            fileLogger.writeLog(fullUrl, intValue);
        }
    };

    public AdLogBridge(Consumer<String> consumer) {
        // checkConsumer is static so it can run inside the super call, rejecting a null consumer
        // before the base class receives it.
        super(checkConsumer(consumer), null);
    }

    private static Consumer<String> checkConsumer(Consumer<String> consumer) {
        Preconditions.checkNotNull(consumer, StringLoader.loadString(new byte[]{}, 228));
        return consumer;
    }

    public final class FileLogConsumer implements PairConsumer {
        @Override
        public void accept(Object requestId, Object format) {
            writeLog((String) requestId, ((Number) format).intValue());
        }

        /**
         * Each call writes one line and then reports a fixed message through the inherited
         * logMessage.
         */
        public void writeLog(String message, int level) {
            Preconditions.checkNotNull(message, StringDecoder.decode(new byte[]{}, 74));
            Logger4.AnalyticsWriter writer = Logger4.getWriter(StringDecoder.decode(new byte[]{}, 148));
            StringBuilder sb = new StringBuilder();
            LogTextHelper.appendDecoded(new byte[]{}, 31, sb, message);
            sb.append(StringLoader.loadString(new byte[]{}, 88));
            sb.append(level);
            sb.append(')');
            writer.write(sb.toString());
            logMessage(StringDecoder.decode(new byte[]{}, 119));
        }
    }

    public final class LevelLogConsumer implements PairConsumer {
        /**
         * The supplier runs at most once per Lazy, on the first getConfig call.
         */
        private final Lazy configLazy = LazyFactory.lazy(DefaultConfigSupplier.INSTANCE);

        private final LogConfig getConfig() {
            return (LogConfig) configLazy.getValue();
        }

        @Override
        public void accept(Object level, Object impl) {
            logByLevel((String) level, ((Number) impl).intValue());
        }

        /**
         * The line is always written first, whatever the value of impl; values other than 1 and 2
         * stop there.
         */
        public void logByLevel(String level, int impl) {
            Preconditions.checkNotNull(level, StringDecoder.decode(new byte[]{}, 110));
            Logger4.AnalyticsWriter writer = Logger4.getWriter(StringDecoder.decode(new byte[]{}, 232));
            StringBuilder sb = new StringBuilder();
            LogTextHelper.appendDecoded(new byte[]{}, 26, sb, level);
            sb.append(StringLoader.loadString(new byte[]{}, 109));
            sb.append(impl);
            sb.append(')');
            writer.write(sb.toString());
            if (impl != 1) {
                if (impl == 2) {
                    // With impl 2, a change 400 ms ago gives 400 < 1000 and sends the event, while
                    // 1500 ms falls to logMessage. Math.abs also counts a timestamp up to a second
                    // in the future.
                    long lastChangeMillis = AppState.INSTANCE.getState().lastChangeMillis;
                    if (Math.abs(System.currentTimeMillis() - lastChangeMillis) < 1000L) {
                        String variable = StringDecoder.decode(new byte[]{}, 53);
                        writer.sink.sendEvent("", variable, null);
                    } else {
                        logMessage(StringLoader.loadString(new byte[]{}, 113));
                    }
                }
            } else if (!BidQueueUtils.filterPending(AppState.INSTANCE.getState().pending).isEmpty()) {
                // Reached with impl 1 when the filtered pending queue still holds entries.
                String requestId = StringDecoder.decode(new byte[]{}, 74);
                writer.sink.sendEvent("", requestId, null);
            } else {
                logMessage(StringLoader.loadString(new byte[]{}, 120));
            }
        }
    }

    @Override
    public void startListening() {
        super.startListening();
        // Registers only when a handler is present; otherwise events are never received.
        IntentHandler bHandler = (IntentHandler) (BaseModel2) ServiceLocator.lookup(IntentHandler.class).get();
        if (bHandler != null) {
            bHandler.addListener(logListener);
        }
    }

    @Override
    public void run() {
        // Removes the same listener instance that startListening added, so removal matches it.
        IntentHandler consumer = (IntentHandler) (BaseModel2) ServiceLocator.lookup(IntentHandler.class).get();
        if (consumer != null) {
            consumer.removeListener(logListener);
        }
    }
}
