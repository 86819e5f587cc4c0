/*
 * Holds a list of threshold rules parsed from text and checks them against a StatsSource snapshot.
 * parseRules splits the text into lines and reads each line as a function name, a comparison
 * operator (=, > or <) and an integer threshold; selectFunction maps the name to a reader of one
 * StatsSource counter. evaluate stores the source in a shared field and then calls Rule.matches on
 * each rule in list order, and the readers take their values from that field. Both public methods
 * synchronize on the instance, so a parse and an evaluation never interleave over the shared list
 * or the stored source.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RuleEvaluator {
    /**
     * Hash of the last text handed to parseRules, so an identical non-zero-hash text can return
     * early without rebuilding the rules. It starts at 0.
     */
    private int lastKeyHash;
    /**
     * Rules in the order their lines appeared; parseRules clears and refills it, and evaluate
     * walks it front to back.
     */
    private final ArrayList<Rule> rules;
    /**
     * Source captured by the latest evaluate call and read by every counter reader; it stays null
     * until evaluate has run once.
     */
    private StatsSource stats;
    /**
     * Maps each operator character to its comparator; the parser treats any other character as
     * part of a name or a threshold.
     */
    private final HashMap<Character, ValueComparator<Number>> operators = MapsKt.hashMapOf(
            new Pair('=', new EqualsComparator()),
            new Pair('>', new GreaterThanComparator()),
            new Pair('<', new LessThanComparator())
    );

    /**
     * Compares with int arithmetic only when both values are boxed Integers, and otherwise with
     * longValue(). This lets the Integer counters be compared with the Long thresholds from
     * parsing: Integer 5 against Long 5 takes the long path and is equal.
     */
    public static final class EqualsComparator implements ValueComparator<Number> {
        @Override
        public boolean compare(Number a, Number b) {
            Preconditions.checkNotNullParameter(a, StringLoader.loadString(new byte[]{}, 79));
            Preconditions.checkNotNullParameter(b, StringLoader.loadString(new byte[]{}, 204));
            if (a instanceof Integer && b instanceof Integer) {
                return a.intValue() == b.intValue();
            }
            return a.longValue() == b.longValue();
        }
    }

    /**
     * Uses the same Integer-or-long split as the equality comparator, so an Integer counter of 7
     * against a Long threshold of 3 is compared as 7L > 3L.
     */
    public static final class GreaterThanComparator implements ValueComparator<Number> {
        @Override
        public boolean compare(Number a, Number b) {
            Preconditions.checkNotNullParameter(a, StringDecoder.decode(new byte[]{}, 111));
            Preconditions.checkNotNullParameter(b, StringDecoder.decode(new byte[]{}, 157));
            if (a instanceof Integer && b instanceof Integer) {
                return a.intValue() > b.intValue();
            }
            return a.longValue() > b.longValue();
        }
    }

    /**
     * Uses the same Integer-or-long split as the other comparators, and answers whether the first
     * value is strictly below the second.
     */
    public static final class LessThanComparator implements ValueComparator<Number> {
        @Override
        public boolean compare(Number a, Number b) {
            Preconditions.checkNotNullParameter(a, StringLoader.loadString(new byte[]{}, 83));
            Preconditions.checkNotNullParameter(b, StringDecoder.decode(new byte[]{}, 6));
            if (a instanceof Integer && b instanceof Integer) {
                return a.intValue() < b.intValue();
            }
            return a.longValue() < b.longValue();
        }
    }

    /**
     * One parsed line: the raw line text kept as its name, the operator's comparator, the counter
     * reader chosen by name, and the parsed threshold.
     */
    public static final class Rule {
        private final String name;
        private final ValueComparator<Number> comparator;
        private final NumberFunction<Number, Number> function;
        private final Number threshold;

        public Rule(String text, ValueComparator<Number> valueComparator, NumberFunction<Number, Number> numberFunction, Number thresholdValue) {
            Preconditions.checkNotNullParameter(text, StringLoader.loadString(new byte[]{}, 234));
            Preconditions.checkNotNullParameter(valueComparator, StringLoader.loadString(new byte[]{}, 165));
            Preconditions.checkNotNullParameter(numberFunction, StringDecoder.decode(new byte[]{}, 83));
            Preconditions.checkNotNullParameter(thresholdValue, StringDecoder.decode(new byte[]{}, 27));
            name = text;
            comparator = valueComparator;
            function = numberFunction;
            threshold = thresholdValue;
        }

        public final String getName() {
            return name;
        }

        public final ValueComparator<Number> getComparator() {
            return comparator;
        }

        /**
         * Computes the reader's value by passing it the threshold, then compares that value (left)
         * with the threshold (right). For the line "x>10" with a reader returning 12, compare(12,
         * 10) is true.
         */
        public final boolean matches() {
            ValueComparator<Number> valueComparator = comparator;
            Object objectApply = function.apply(threshold);
            Preconditions.checkNotNullExpressionValue(objectApply, StringDecoder.decode(new byte[]{}, 246));
            return valueComparator.compare((Number) objectApply, threshold);
        }

        public final Number getThreshold() {
            return threshold;
        }

        public final NumberFunction<Number, Number> getFunction() {
            return function;
        }
    }

    /**
     * Two-argument test shared by the three operator comparators; Rule calls it as
     * compare(counter, threshold).
     */
    public interface ValueComparator<T> {
        boolean compare(T a, T b);
    }

    public RuleEvaluator() {
        this.rules = new ArrayList<>();
    }

    /**
     * Switches on the hash first and then confirms with equals, because two different names can
     * share a hash. A name that matches no case falls through to the reader that always returns
     * 0L, so such a rule compares 0 with its threshold.
     */
    private final NumberFunction<Number, Number> selectFunction(String name) {
        switch (name.hashCode()) {
            case -1788745350:
                if (name.equals(StringDecoder.decode(new byte[]{}, 140))) {
                    return number -> getSkipCount(this, number);
                }
                break;
            case -1422950650:
                if (name.equals(StringDecoder.decode(new byte[]{}, 170))) {
                    return number -> getTimeSeconds(this, number);
                }
                break;
            case -1001459493:
                if (name.equals(StringDecoder.decode(new byte[]{}, 132))) {
                    return number -> getFillCount(this, number);
                }
                break;
            case -980604914:
                if (name.equals(StringLoader.loadString(new byte[]{}, 108))) {
                    return number -> getClickCount(this, number);
                }
                break;
            case -705842378:
                if (name.equals(StringDecoder.decode(new byte[]{}, 194))) {
                    return number -> getViewCount(this, number);
                }
                break;
            case -576954189:
                if (name.equals(StringLoader.loadString(new byte[]{}, 225))) {
                    return number -> getLoadCount(this, number);
                }
                break;
            case 407649558:
                if (name.equals(StringDecoder.decode(new byte[]{}, 150))) {
                    return number -> getCount(this, number);
                }
                break;
            case 1015652080:
                if (name.equals(StringDecoder.decode(new byte[]{}, 74))) {
                    return number -> getCompletionCount(this, number);
                }
                break;
            case 1420311705:
                if (name.equals(StringDecoder.decode(new byte[]{}, 53))) {
                    return number -> getFailureCount(this, number);
                }
                break;
            case 1466323439:
                if (name.equals(StringLoader.loadString(new byte[]{}, 231))) {
                    return number -> getEventCount(this, number);
                }
                break;
            case 1870157173:
                if (name.equals(StringLoader.loadString(new byte[]{}, 87))) {
                    return number -> getRequestTotal(this, number);
                }
                break;
            case 1939774568:
                if (name.equals(StringLoader.loadString(new byte[]{}, 65))) {
                    return number -> getRevenue(this, number);
                }
                break;
            case 2140165812:
                if (name.equals(StringLoader.loadString(new byte[]{}, 223))) {
                    return number -> getDuration(this, number);
                }
                break;
            default:
                break;
        }
        // Fallback reader for unrecognized names; "unknown>5" is then always false and "unknown<5"
        // always true.
        return RuleEvaluator::constantZero;
    }

    /**
     * Every reader follows this pattern: read one StatsSource counter through the evaluator's
     * stored source, and return 0 when no source has been stored yet.
     */
    private static final Number getSkipCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringDecoder.decode(new byte[]{}, 194));
        StatsSource statsSource = evaluator.stats;

        long skips;
        if (statsSource != null) {
            skips = statsSource.getSkips();
        } else {
            skips = 0;
        }
        return Long.valueOf(skips);
    }

    private static final Number getFillCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringDecoder.decode(new byte[]{}, 169));
        StatsSource statsSource = evaluator.stats;
        if (statsSource != null) {
            // An int counter is boxed as Integer, while the missing-source case returns Long. The
            // comparators accept either form because they fall back to longValue() for mixed
            // types.
            return Integer.valueOf(statsSource.getFills());
        }
        return Long.valueOf(0L);
    }

    private static final Number getLoadCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringLoader.loadString(new byte[]{}, 26));
        StatsSource statsSource = evaluator.stats;
        if (statsSource != null) {
            return Integer.valueOf(statsSource.getLoads());
        }
        return Long.valueOf(0L);
    }

    private static final Number getCompletionCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringLoader.loadString(new byte[]{}, 113));
        StatsSource statsSource = evaluator.stats;
        if (statsSource != null) {
            return Integer.valueOf(statsSource.getCompletions());
        }
        return Long.valueOf(0L);
    }

    private static final Number getFailureCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringDecoder.decode(new byte[]{}, 24));
        StatsSource statsSource = evaluator.stats;
        long failures = 0;
        if (statsSource != null) {
            failures = statsSource.getFailures();
        }
        return Long.valueOf(failures);
    }

    private static final Number getDuration(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringDecoder.decode(new byte[]{}, 90));
        StatsSource statsSource = evaluator.stats;
        long durations = 0;
        if (statsSource != null) {
            durations = statsSource.getDurations();
        }
        return Long.valueOf(durations);
    }

    /**
     * Ignores its input and yields 0L; it is the default branch of selectFunction.
     */
    private static final Number constantZero(Number it) {
        return 0L;
    }

    private static final Number getClickCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringLoader.loadString(new byte[]{}, 174));
        StatsSource statsSource = evaluator.stats;

        long clicks;
        if (statsSource != null) {
            clicks = statsSource.getClicks();
        } else {
            clicks = 0;
        }
        return Long.valueOf(clicks);
    }

    private static final Number getViewCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringLoader.loadString(new byte[]{}, 227));
        StatsSource statsSource = evaluator.stats;

        long views;
        if (statsSource != null) {
            views = statsSource.getViews();
        } else {
            views = 0;
        }
        return Long.valueOf(views);
    }

    private static final Number getRevenue(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringLoader.loadString(new byte[]{}, 79));
        StatsSource statsSource = evaluator.stats;

        long revenueTotal;
        if (statsSource != null) {
            revenueTotal = statsSource.getRevenueTotal();
        } else {
            revenueTotal = 0;
        }
        return Long.valueOf(revenueTotal);
    }

    private static final Number getTimeSeconds(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringDecoder.decode(new byte[]{}, 136));
        StatsSource statsSource = evaluator.stats;

        long timeMillis;
        if (statsSource != null) {
            timeMillis = statsSource.getTimeMillis();
        } else {
            timeMillis = 0;
        }
        // Integer division truncates toward zero: 2500 ms becomes 2 and 999 ms becomes 0, so
        // thresholds for this reader are in whole seconds.
        return (timeMillis / 1000L);
    }

    private static final Number getEventCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringLoader.loadString(new byte[]{}, 107));
        StatsSource statsSource = evaluator.stats;
        if (statsSource != null) {
            return Integer.valueOf(statsSource.getEventCount());
        }
        return Long.valueOf(0L);
    }

    private static final Number getCount(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringDecoder.decode(new byte[]{}, 19));
        long totalCount;
        StatsSource statsSource = evaluator.stats;

        if (statsSource != null) {
            totalCount = statsSource.getTotalCount();
        } else {
            totalCount = 0;
        }
        return Long.valueOf(totalCount);
    }

    private static final Number getRequestTotal(RuleEvaluator evaluator, Number it) {
        Preconditions.checkNotNullParameter(evaluator, StringDecoder.decode(new byte[]{}, 124));
        StatsSource statsSource = evaluator.stats;
        if (statsSource != null) {
            return Integer.valueOf(statsSource.getRequests());
        }
        return Long.valueOf(0L);
    }

    private final TaggedLogger getLogger() {
        return AdMetricsTracker.Companion.getInstance().getLogger();
    }

    /**
     * Stores the source before looping so that the readers inside each Rule see it. The first rule
     * that does not match ends the walk and returns its own result string; all rules matching and
     * an empty rule list each return a separate string.
     */
    public synchronized String evaluate(StatsSource source) {
        Preconditions.checkNotNullParameter(source, StringLoader.loadString(new byte[]{}, 243));
        stats = source;
        if (!rules.isEmpty()) {
            for (Rule r : rules) {
                boolean matches = r.matches();
                if (!matches) {
                    // Re-applies the reader to build the log text, so the logged value is read
                    // again rather than reused from the match test.
                    TaggedLogger.info(getLogger(), StringLoader.loadString(new byte[]{}, 172), StringLoader.loadString(new byte[]{}, 68) + r.getName() + StringDecoder.decode(new byte[]{}, 70) + r.getFunction().apply(r.getThreshold()) + ")", null, 4, null);
                    return StringDecoder.decode(new byte[]{}, 208);
                }
            }
            return StringLoader.loadString(new byte[]{}, 61);
        }
        return StringDecoder.decode(new byte[]{}, 196);
    }

    /**
     * Rebuilds the rule list from text with one rule per line. Lines that fail to parse are logged
     * and skipped, so the result may hold fewer rules than there are lines.
     */
    public final synchronized void parseRules(String text) {
        Preconditions.checkNotNullParameter(text, StringLoader.loadString(new byte[]{}, 80));
        // Text whose hash is 0 is always reparsed, because lastKeyHash also starts at 0 and would
        // otherwise skip a first parse of such text.
        if (lastKeyHash == text.hashCode() && text.hashCode() != 0) {
            TaggedLogger.debug(getLogger(), StringLoader.loadString(new byte[]{}, 146), StringLoader.loadString(new byte[]{}, 157) + text + "]", null, 4, null);
            return;
        }
        this.lastKeyHash = text.hashCode();
        TaggedLogger.debug(getLogger(), StringLoader.loadString(new byte[]{}, 109), StringLoader.loadString(new byte[]{}, 92) + text + "]", null, 4, null);
        // Cleared before parsing, so a text whose lines are all invalid leaves no rules, and
        // evaluate then returns its empty-list result.
        this.rules.clear();
        Iterable iterable = StringsKt.split(StringsKt.trim(text).toString(), new char[]{}, false, 0, 6);
        ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String part : (Iterable<String>) iterable) {
            lines.add(StringsKt.trim(part).toString());
        }
        // Guard for a split that yields no parts; parsing stops here and the rule list stays
        // empty.
        if (lines.isEmpty()) {
            TaggedLogger.error(getLogger(), StringLoader.loadString(new byte[]{}, 2), StringDecoder.decode(new byte[]{}, 52), null, 4, null);
            return;
        }
        Iterator iterator = lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            StringBuilder builder = new StringBuilder();
            String thresholdText = "";
            // 0: reading the function name, 2: reading the threshold after an operator
            int state = 0;
            String functionName = "";
            ValueComparator<Number> comparator = null;
            // Single pass over the line: characters before the first operator form the name and
            // characters after it form the threshold. The state moves 0 to 1 to 2 within the same
            // operator character.
            for (int k = 0; k < line.length(); k++) {
                char c = line.charAt(k);
                // Only characters above code 32 count, so spaces and control characters are
                // dropped: "views > 10" reads the same as "views>10".
                if (Preconditions.compare(c, 32) > 0) {
                    ValueComparator<Number> operator = operators.get(c);
                    if (operator != null) {
                        // Only the first operator is recorded. Once the state is 2, a later
                        // operator character is neither used nor appended, so "a>=5" becomes name
                        // "a", comparator '>' and threshold "5".
                        if (state == 0) {
                            functionName = builder.toString();
                            Preconditions.checkNotNullExpressionValue(functionName, StringDecoder.decode(new byte[]{}, 9));
                            state = 1;
                        }
                        if (state == 1) {
                            StringBuilders.clear(builder);
                            state = 2;
                            comparator = operator;
                        }
                    } else {
                        // Builds the name before the operator or the threshold after it; the
                        // builder is cleared when the operator is seen.
                        builder.append(c);
                    }
                }
            }
            // State 2 means an operator was found, so whatever the builder holds now is the
            // threshold text, which may be empty.
            if (state == 2) {
                thresholdText = builder.toString();
                Preconditions.checkNotNullExpressionValue(thresholdText, StringLoader.loadString(new byte[]{}, 88));
            }
            // A line is kept only if it has a name, an operator and a non-empty threshold.
            // "views>" and ">10" both go to the info log instead.
            if (state == 2 && functionName.length() != 0 && comparator != null && thresholdText.length() != 0) {
                try {
                    // Long.parseLong throws on text such as "10x" or on values beyond the long
                    // range; the catch below logs that and skips the line.
                    Rule rule = new Rule(line, comparator, selectFunction(functionName), Long.parseLong(thresholdText));
                    rules.add(rule);
                } catch (Exception e) {
                    // The log text includes the zero-based line index and the raw line, so the
                    // failing line can be found.
                    getLogger().warn(StringDecoder.decode(new byte[]{}, 144), StringLoader.loadString(new byte[]{}, 225) + index + StringDecoder.decode(new byte[]{}, 214) + line + ")", e);
                }
            } else {
                TaggedLogger.info(getLogger(), StringDecoder.decode(new byte[]{}, 31), StringLoader.loadString(new byte[]{}, 226) + index + StringLoader.loadString(new byte[]{}, 32) + line + ")", null, 4, null);
            }
            // Counts every line, kept or skipped, so the logged indexes match line positions in
            // the split text.
            index++;
        }
    }
}
