/*
 * Sends log messages at five levels to a backend taken from LogRegistry, under this logger's tag.
 * Each message is prefixed with a sub-tag, and the level numbers run from 2 for verbose up to 6
 * for error. Static bridges take a mask and an extra argument: a non-null extra throws
 * UnsupportedOperationException, and mask bits choose a default before the call goes to the
 * instance methods. logList, logMap, logObject and logFormatted write multi-line output at info
 * level, framed by begin and end marker lines with a prefix on each body line. forTag hands out
 * TagLogger objects cached by name; each TagLogger forwards to this logger with its name as the
 * sub-tag.
 */
package com.chartboost.heliumsdk.impl;

import androidx.collection.LruCache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedLogger {

    /**
     * Mutable through setTag and read on every backend call through getTag, so a change reaches
     * all later messages, including those sent through TagLoggers already handed out.
     */
    private String tag = StringLoader.loadString(new byte[]{}, 28);
    private final String beginMarker = StringLoader.loadString(new byte[]{}, 74);
    private final String endMarker = StringLoader.loadString(new byte[]{}, 177);
    private final String linePrefix = StringLoader.loadString(new byte[]{}, 63);
    /**
     * Fixed at construction; logFormatted splits its text on this value.
     */
    private final String lineSeparator;
    /**
     * Holds at most 16 TagLogger objects keyed by name; when a 17th name is requested, the least
     * recently used entry is evicted and forTag builds a fresh one later if that name comes back.
     */
    private final LruCache<String, TagLogger> tagCache;

    public TaggedLogger() {
        String property = System.getProperty(StringDecoder2.loadString(new byte[]{}, 251));
        // When the system property is absent, a loaded constant is used as the separator instead.
        this.lineSeparator = property == null ? StringLoader.loadString(new byte[]{}, 225) : property;
        this.tagCache = new LruCache<>(16);
    }

    // Default-argument bridge: bit 4 of the mask drops the throwable.
    public static void debug(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringLoader.loadString(new byte[]{}, 120));
        }
        // Mask 6 gives 6 & 4 = 4, so the throwable is dropped; mask 3 gives 3 & 4 = 0, so it is
        // passed on.
        logger.debug(subTag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void warn(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringLoader.loadString(new byte[]{}, 42));
        }
        logger.warn(subTag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void info(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringDecoder2.loadString(new byte[]{}, 2));
        }
        logger.info(subTag, message, (mask & 4) != 0 ? null : throwable);
    }

    /** Writes a line at the given level under the tag. */
    public static void log(LogLevel level, String tag, String message) {
        // The level object does all the work; no TaggedLogger instance or tag prefixing is
        // involved.
        level.log(tag, message);
    }

    public static void warn(LogLevel level, String tag, String message) {
        // Identical to log above: the level comes from the argument, not from the method name, so
        // a LogLevel other than warning is written at its own level.
        level.log(tag, message);
    }

    public static void info(TaggedLogger logger, String subTag, String message) {
        // Convenience form that always passes a null throwable.
        logger.info(subTag, message, null);
    }

    public static void warn(TaggedLogger logger, String subTag, String message) {
        logger.warn(subTag, message, null);
    }

    public static void error(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringLoader.loadString(new byte[]{}, 157));
        }
        logger.error(subTag, message, (mask & 4) != 0 ? null : throwable);
    }

    // Default-argument bridge: bit 1 of the mask replaces the name with an empty one.
    public static TagLogger forTag(TaggedLogger logger, String name, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringDecoder2.loadString(new byte[]{}, 5));
        }
        if ((mask & 1) != 0) {
            // An empty name yields a TagLogger whose messages go out without a sub-tag prefix,
            // because the instance methods skip the prefix when the sub-tag is empty.
            name = "";
        }
        return logger.forTag(name);
    }

    public static void verbose(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        if (extra != null) {
            throw new UnsupportedOperationException(StringLoader.loadString(new byte[]{}, 6));
        }
        logger.verbose(subTag, message, (mask & 4) != 0 ? null : throwable);
    }

    // The same default-argument bridges under the other names the callers use.
    public static void beginMarker(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        // Each alias from here through debug$default goes to debug, so calls named beginMarker or
        // log are written at debug level, not info.
        debug(logger, subTag, message, throwable, mask, extra);
    }

    public static void beginMarker$default(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        debug(logger, subTag, message, throwable, mask, extra);
    }

    public static void log(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        debug(logger, subTag, message, throwable, mask, extra);
    }

    public static void log$default(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        debug(logger, subTag, message, throwable, mask, extra);
    }

    public static void logWithDefaults(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        debug(logger, subTag, message, throwable, mask, extra);
    }

    public static void debug$default(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        debug(logger, subTag, message, throwable, mask, extra);
    }

    public static void info$default(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        // Same mask and extra handling as debug, but at info level.
        info(logger, subTag, message, throwable, mask, extra);
    }

    public static void warn$default(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        warn(logger, subTag, message, throwable, mask, extra);
    }

    public static void error$default(TaggedLogger logger, String subTag, String message, Throwable throwable, int mask, Object extra) {
        error(logger, subTag, message, throwable, mask, extra);
    }

    public static TagLogger forTag$default(TaggedLogger logger, String name, int mask, Object extra) {
        // This and the next four factory names all end in forTag, so they share one cache and
        // return the same object for the same name while it stays cached.
        return forTag(logger, name, mask, extra);
    }

    public static TagLogger tagLogger$default(TaggedLogger logger, String name, int mask, Object extra) {
        return forTag(logger, name, mask, extra);
    }

    public static TagLogger createTagLogger$default(TaggedLogger logger, String name, int mask, Object extra) {
        return forTag(logger, name, mask, extra);
    }

    public static TagLogger create(TaggedLogger logger, String name, int mask, Object extra) {
        return forTag(logger, name, mask, extra);
    }

    public static TagLogger withDefaultTag(TaggedLogger logger, String name, int mask, Object extra) {
        return forTag(logger, name, mask, extra);
    }

    public final TagLogger withTag(String name) {
        // Plain alias of forTag with no mask handling.
        return forTag(name);
    }

    public void logList(String subTag, List<?> list) {
        // The sub-tag must be non-null; the list may be null.
        Preconditions.checkNotNull(subTag, StringLoader.loadString(new byte[]{}, 241));
        // Mask 4 plus a null extra makes the bridge pass a null throwable and never throw.
        info(this, subTag, this.beginMarker, null, 4, null);
        // When the list is null, concatenating the null Integer writes the text "null" as the
        // count, and the loop below is skipped.
        info(this, subTag, this.linePrefix + StringLoader.loadString(new byte[]{}, 201) + (list != null ? Integer.valueOf(list.size()) : null), null, 4, null);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is rendered through string concatenation, so a null element prints
                // as "null" after the prefix and a space.
                info(this, subTag, this.linePrefix + ' ' + it.next(), null, 4, null);
            }
        }
        // The end marker is written even for a null or empty list, so every block has both frame
        // lines.
        info(this, subTag, this.endMarker, null, 4, null);
    }

    public void logMap(String subTag, Map<?, ?> map) {
        Preconditions.checkNotNull(subTag, StringLoader.loadString(new byte[]{}, 94));
        info(this, subTag, this.beginMarker, null, 4, null);
        // Same layout as logList: a count line giving the map size, or "null" for a null map.
        info(this, subTag, this.linePrefix + StringLoader.loadString(new byte[]{}, 30) + (map != null ? Integer.valueOf(map.size()) : null), null, 4, null);
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each entry becomes one line holding its key and value between two loaded
                // separators; the line order follows the map's own iteration order.
                info(this, subTag, this.linePrefix + StringLoader.loadString(new byte[]{}, 241) + entry.getKey() + StringLoader.loadString(new byte[]{}, 215) + entry.getValue(), null, 4, null);
            }
        }
        info(this, subTag, this.endMarker, null, 4, null);
    }

    public void setTag(String tag) {
        // Rejects null; TagLoggers cached before this call pick up the new tag, since they read it
        // through this logger.
        Preconditions.checkNotNull(tag, StringLoader.loadString(new byte[]{}, 42));
        this.tag = tag;
    }

    public final TagLogger forTag(String name) {
        Preconditions.checkNotNull(name, StringDecoder2.loadString(new byte[]{}, 252));
        // A hit returns the cached object directly, without taking the lock.
        TagLogger tagLogger = tagCache.get(name);
        if (tagLogger != null) {
            return tagLogger;
        }
        // On a miss, a new TagLogger bound to this logger is built and stored, and that same
        // object is returned.
        synchronized (this.tagCache) {
            TagLogger created = new TagLogger(name, this);
            tagCache.put(name, created);
            tagLogger = created;
        }
        return tagLogger;
    }

    public void error(String subTag, String message, Throwable throwable) {
        Preconditions.checkNotNull(subTag, StringDecoder2.loadString(new byte[]{}, 210));
        Preconditions.checkNotNull(message, StringLoader.loadString(new byte[]{}, 42));
        // An empty sub-tag leaves the message untouched; otherwise MessageBuilders joins the
        // sub-tag and the message into one string.
        if (subTag.length() != 0) {
            StringBuilder builder = MessageBuilders.startWith(subTag);
            message = MessageBuilders.appendSeparated(new byte[]{}, 250, builder, message);
        }
        // Level 6 is the highest number used in this class; getTag is read at call time, so a
        // setTag call takes effect at once.
        LogRegistry.INSTANCE.getBackend().log(6, getTag(), message, throwable);
    }

    public void info(String subTag, String message, Throwable throwable) {
        Preconditions.checkNotNull(subTag, StringLoader.loadString(new byte[]{}, 91));
        Preconditions.checkNotNull(message, StringDecoder2.loadString(new byte[]{}, 132));
        if (subTag.length() != 0) {
            StringBuilder builder = MessageBuilders.startWith(subTag);
            message = MessageBuilders.appendSeparated(new byte[]{}, 151, builder, message);
        }
        // Level 4, the level that all the block-logging helpers use.
        LogRegistry.INSTANCE.getBackend().log(4, getTag(), message, throwable);
    }

    public void verbose(String subTag, String message, Throwable throwable) {
        Preconditions.checkNotNull(subTag, StringLoader.loadString(new byte[]{}, 105));
        Preconditions.checkNotNull(message, StringDecoder2.loadString(new byte[]{}, 230));
        if (subTag.length() != 0) {
            StringBuilder builder = MessageBuilders.startWith(subTag);
            // Verbose and debug use appendDelimited, while error and info use appendSeparated,
            // each with its own byte argument, so the joined form can differ by level.
            message = MessageBuilders.appendDelimited(new byte[]{}, 53, builder, message);
        }
        // Level 2, the lowest number passed to the backend here.
        LogRegistry.INSTANCE.getBackend().log(2, getTag(), message, throwable);
    }

    public String getTag() {
        return this.tag;
    }

    public void logObject(String subTag, Object value) {
        Preconditions.checkNotNull(subTag, StringDecoder2.loadString(new byte[]{}, 44));
        // Stays empty for a null value, so logFormatted still writes the frame and header lines
        // for an empty body.
        String text = "";
        if (value != null) {
            Preconditions.checkNotNull(value, StringDecoder2.loadString(new byte[]{}, 172));
            String json = null;
            try {
                // A new Gson is built on each call, with no custom adapters.
                Gson gson = new GsonBuilder().create();
                Preconditions.checkNotNullValue(gson, StringLoader.loadString(new byte[]{}, 210));
                json = gson.toJson(value);
            } catch (Exception e) {
                // A serialization failure is printed and not rethrown, so json stays null and the
                // value is logged as an empty text.
                e.printStackTrace();
            }
            if (json != null) {
                text = json;
            }
        }
        // The JSON string goes through logFormatted, which re-indents it as an object or array
        // when it parses.
        logFormatted(subTag, text);
    }

    public void warn(String subTag, String message, Throwable throwable) {
        Preconditions.checkNotNull(subTag, StringDecoder2.loadString(new byte[]{}, 106));
        Preconditions.checkNotNull(message, StringLoader.loadString(new byte[]{}, 177));
        if (subTag.length() != 0) {
            StringBuilder builder = MessageBuilders.startWith(subTag);
            message = MessageBuilders.appendDelimited(new byte[]{}, 75, builder, message);
        }
        // Level 5.
        LogRegistry.INSTANCE.getBackend().log(5, getTag(), message, throwable);
    }

    /** warn without a throwable, as Kotlin callers call it. */
    public void warn(String subTag, String message) {
        warn(subTag, message, null);
    }

    /** debug and info without a throwable, as Kotlin callers call them. */
    public void debug(String subTag, String message) {
        debug(subTag, message, null);
    }

    public void info(String subTag, String message) {
        info(subTag, message, null);
    }

    public void logFormatted(String subTag, String text) {
        Preconditions.checkNotNull(subTag, StringDecoder2.loadString(new byte[]{}, 45));
        Preconditions.checkNotNull(text, StringLoader.loadString(new byte[]{}, 7));
        // The input is kept so the header reports the input length rather than the length of the
        // re-indented text, and so the text can be restored if parsing fails.
        String original = text;
        // Pretty-print JSON objects and arrays; anything else is logged as is.
        try {
            if (StringChecks.startsWith(text, StringLoader.loadString(new byte[]{}, 62), false, 2)) {
                JSONObject jsonObject = new JSONObject(text);
                // org.json indents each nesting level by four spaces, which spreads the JSON
                // across many lines.
                text = jsonObject.toString(4);
            } else {
                if (StringChecks.startsWith(text, StringDecoder2.loadString(new byte[]{}, 190), false, 2)) {
                    JSONArray jsonArray = new JSONArray(text);
                    text = jsonArray.toString(4);
                }
            }
        } catch (JSONException e) {
            // A text that starts like JSON but does not parse is logged unchanged instead of
            // failing the call.
            text = original;
        }
        Preconditions.checkNotNullValue(text, StringLoader.loadString(new byte[]{}, 94));
        // Splitting happens after reformatting, so each line of the indented JSON becomes its own
        // prefixed log line.
        List lines = StringExtensions.split(text, new String[]{this.lineSeparator}, false, 0, 6);
        info(this, subTag, this.beginMarker, null, 4, null);
        StringBuilder builder = new StringBuilder();
        builder.append(this.linePrefix);
        builder.append(StringDecoder2.loadString(new byte[]{}, 97));
        // For a 120-character input re-indented into 9 lines, the header shows 120 for the length
        // and 9 for the line count.
        builder.append(original.length());
        builder.append(StringDecoder2.loadString(new byte[]{}, 171));
        builder.append(lines.size());
        info(this, subTag, builder.toString(), null, 4, null);
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            // Each line goes out as a separate info call, so the backend receives one message per
            // line between the two marker lines.
            info(this, subTag, this.linePrefix + ' ' + it.next(), null, 4, null);
        }
        info(this, subTag, this.endMarker, null, 4, null);
    }

    public final TaggedLogger subLogger(String name) {
        Preconditions.checkNotNull(name, StringLoader.loadString(new byte[]{}, 92));
        // An empty name returns this same logger, not a new one from the backend.
        if (name.length() == 0) {
            return this;
        }
        // The backend supplies a logger named after this tag, a colon and the name; for example,
        // tag "Ads" and name "Pool" give "Ads:Pool".
        return LogRegistry.INSTANCE.getBackend().getLogger(getTag() + ':' + name);
    }

    public void debug(String subTag, String message, Throwable throwable) {
        Preconditions.checkNotNull(subTag, StringDecoder2.loadString(new byte[]{}, 27));
        Preconditions.checkNotNull(message, StringLoader.loadString(new byte[]{}, 144));
        if (subTag.length() != 0) {
            StringBuilder builder = MessageBuilders.startWith(subTag);
            message = MessageBuilders.appendDelimited(new byte[]{}, 188, builder, message);
        }
        // Level 3.
        LogRegistry.INSTANCE.getBackend().log(3, getTag(), message, throwable);
    }

    /**
     * The single instance through which the companion bridges are reached.
     */
    public static final Companion Companion = new Companion();

    /** Kotlin's companion form of the tag-logger bridges (bit 2 of the mask: no throwable given). */
    public static final class Companion {
        private Companion() {
        }

        public void logError(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            // Mask 2 gives 2 & 2 = 2, so the throwable is replaced by null; mask 0 forwards it.
            tagLogger.error(message, (mask & 2) != 0 ? null : throwable);
        }

        public void logInfo(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            // Goes through TagLogger.info$default, so the throwable is not forwarded whatever the
            // mask.
            TagLogger.info$default(tagLogger, message, throwable, mask);
        }
    }

    /**
     * Binds a name to a TaggedLogger and sends every message through that logger, using the name
     * as the sub-tag, so the level, tag and backend all come from the outer logger.
     */
    public static final class TagLogger {
        public final String tag;
        public final TaggedLogger logger;

        /**
         * Both the name and the owning logger must be non-null; an empty name is allowed and means
         * no prefix.
         */
        public TagLogger(String tag, TaggedLogger logger) {
            Preconditions.checkNotNull(tag, StringLoader.loadString(new byte[]{}, 68));
            Preconditions.checkNotNull(logger, StringDecoder2.loadString(new byte[]{}, 233));
            this.tag = tag;
            this.logger = logger;
        }

        // The throwable is never forwarded by these bridges.
        public static void info$default(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            int throwableMask = mask & 2;
            // A null TagLogger fails here with NullPointerException before the message is checked.
            Objects.requireNonNull(tagLogger);
            Preconditions.checkNotNull(message, StringDecoder2.loadString(new byte[]{}, 189));
            // Forwards at info level, using this object's name as the sub-tag.
            tagLogger.logger.info(tagLogger.tag, message, null);
        }

        public static void warn$default(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            int throwableMask = mask & 2;
            Objects.requireNonNull(tagLogger);
            Preconditions.checkNotNull(message, StringDecoder2.loadString(new byte[]{}, 162));
            tagLogger.logger.warn(tagLogger.tag, message, null);
        }

        /**
         * Logs at info level despite its general name.
         */
        public static void log$default(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            info$default(tagLogger, message, throwable, mask);
        }

        /**
         * Forwards to debug$default, so the throwable is dropped there.
         */
        public static void logDebug$default(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            debug$default(tagLogger, message, throwable, mask);
        }

        /**
         * Same as warn$default; this name is kept for callers that use it.
         */
        public static void warn(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            warn$default(tagLogger, message, throwable, mask);
        }

        public static void error$default(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            Objects.requireNonNull(tagLogger);
            // Unlike the info, warn, verbose and debug bridges, this one honours the mask: mask 2
            // drops the throwable, and mask 0 passes it to error.
            tagLogger.error(message, (mask & 2) != 0 ? null : throwable);
        }

        public static void verbose$default(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            Objects.requireNonNull(tagLogger);
            Preconditions.checkNotNull(message, StringDecoder2.loadString(new byte[]{}, 191));
            // Verbose level, with the same checks as the other bridges.
            tagLogger.logger.verbose(tagLogger.tag, message, null);
        }

        public static void debug$default(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            int throwableMask = mask & 2;
            Objects.requireNonNull(tagLogger);
            Preconditions.checkNotNull(message, StringDecoder2.loadString(new byte[]{}, 191));
            // Debug level.
            tagLogger.logger.debug(tagLogger.tag, message, null);
        }

        /** log$default under the name the ad pool calls it by. */
        public static void logDefault(TagLogger tagLogger, String message, Throwable throwable, int mask) {
            // Ends at info level through log$default.
            log$default(tagLogger, message, throwable, mask);
        }

        /** The same logger under this tag followed by the given name. */
        public final TagLogger withName(String name) {
            // The name is appended directly with no separator: "Pool" plus "#1" gives "Pool#1".
            // The result is a new object and is not put in the outer logger's cache.
            return new TagLogger(this.tag + name, this.logger);
        }

        public final void info(String message, Throwable throwable) {
            // The message is not checked here; the outer logger's info rejects a null message.
            this.logger.info(this.tag, message, throwable);
        }

        /** Logs the line that closes a logged block (at info level). */
        public final void endMarker(String message, Throwable throwable) {
            // Writes the message it is given at info level; it does not add the outer logger's
            // end-marker text.
            info(message, throwable);
        }

        public final void error(String message, Throwable throwable) {
            // Checks the message here, before delegating, so a null message fails at this point.
            Preconditions.checkNotNull(message, StringDecoder2.loadString(new byte[]{}, 40));
            this.logger.error(this.tag, message, throwable);
        }

        public final void warn(String message, Throwable throwable) {
            // Warn level, with this object's name as the sub-tag.
            this.logger.warn(this.tag, message, throwable);
        }
    }
}
