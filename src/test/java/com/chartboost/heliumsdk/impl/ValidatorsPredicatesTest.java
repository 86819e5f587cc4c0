/*
 * Checks a large set of singleton validators by class name through reflection. Names are grouped
 * by the rule they share, and each group is fed the same boundary values. check loads the class by
 * simple name from this package and takes a static field of the class's own type as the instance.
 * It then invokes the declared one-argument boolean method that is neither equals nor synthetic.
 * expect asserts the same answer for every name in a group and labels any failure with the class
 * and the value. Each class is assumed to declare exactly one such method, because
 * getDeclaredMethods returns methods in no fixed order.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each validator and predicate of the checks part accepts and refuses the values its rule names. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsPredicatesTest {
    /**
     * These checks accept any list with at least one item and refuse an empty one. They are also
     * the group required to throw on null.
     */
    private static final String[] LIST_MIN_ONE = {
            "ListHasItemsValidator", "ListNotEmptyValidator2", "NonEmptyListValidator15", "NonEmptyListValidator17",
            "NonEmptyListValidator20", "NonEmptyListValidator70", "ListSizeValidator2",
            "NonEmptyListValidator72", "NonEmptyListValidator73", "NonEmptyListValidator74", "NonEmptyListValidator75",
            "AtLeastOneItemValidator", "DefaultListValidator", "ListNotEmptyValidator",
            "ListNotEmptyValidator22", "ListNotEmptyValidator4", "ListNotEmptyValidator5",
            "ListNotEmptyValidator6", "ListNotEmptyValidator7", "ListSizeValidator",
            "ListSizeValidator3", "ListSizeValidator4", "ListSizeValidator6",
            "ListSizeValidator7", "NonEmptyCollectionValidator", "NonEmptyCollectionValidator2",
            "NonEmptyListCheck", "NonEmptyListCheck1", "NonEmptyListCheck2",
            "NonEmptyListChecker", "NonEmptyListChecker10", "NonEmptyListChecker11",
            "NonEmptyListChecker2", "NonEmptyListChecker4", "NonEmptyListChecker6",
            "NonEmptyListChecker7", "NonEmptyListChecker8", "NonEmptyListChecker9",
            "NonEmptyListConstraint", "NonEmptyListFilter", "NonEmptyListGuard",
            "NonEmptyListPredicate", "NonEmptyListPredicate2", "NonEmptyListPredicate3",
            "NonEmptyListPredicate4", "NonEmptyListPredicate5", "NonEmptyListPredicate6",
            "NonEmptyListPredicate7", "NonEmptyListRule", "NonEmptyListRule2",
            "NonEmptyListValidator", "NonEmptyListValidator10", "NonEmptyListValidator12",
            "NonEmptyListValidator13", "NonEmptyListValidator14", "NonEmptyListValidator18",
            "NonEmptyListValidator2", "NonEmptyListValidator21", "NonEmptyListValidator22",
            "NonEmptyListValidator25", "NonEmptyListValidator26", "NonEmptyListValidator27",
            "NonEmptyListValidator28", "NonEmptyListValidator3", "NonEmptyListValidator30",
            "NonEmptyListValidator31", "NonEmptyListValidator32", "NonEmptyListValidator33",
            "NonEmptyListValidator35", "NonEmptyListValidator36", "NonEmptyListValidator37",
            "NonEmptyListValidator38", "NonEmptyListValidator39", "NonEmptyListValidator4",
            "NonEmptyListValidator40", "NonEmptyListValidator41", "NonEmptyListValidator42",
            "NonEmptyListValidator43", "NonEmptyListValidator44", "NonEmptyListValidator45",
            "NonEmptyListValidator46", "NonEmptyListValidator48", "NonEmptyListValidator49",
            "NonEmptyListValidator50", "NonEmptyListValidator52", "NonEmptyListValidator53",
            "NonEmptyListValidator54", "NonEmptyListValidator55", "NonEmptyListValidator58",
            "NonEmptyListValidator59", "NonEmptyListValidator6", "NonEmptyListValidator61",
            "NonEmptyListValidator62", "NonEmptyListValidator63", "NonEmptyListValidator64",
            "NonEmptyListValidator65", "NonEmptyListValidator66", "NonEmptyListValidator68",
            "NonEmptyListValidator69", "NonEmptyListValidator7", "NonEmptyListValidator71",
            "NotEmptyListValidator", "RequiredListValidator", "SizeAtLeastOneValidator"
    };
    /**
     * A single item is the boundary here: one is refused and two are accepted.
     */
    private static final String[] LIST_MIN_TWO = {
            "ListHasPairValidator",
            "MinTwoItemsValidator", "TwoOrMoreItemsValidator"
    };
    /**
     * Only the empty string is refused; a single character passes.
     */
    private static final String[] NON_EMPTY_STRING = {
            "NonEmptyStringValidator3", "NonEmptyFilter2", "NonEmptyStringPredicate18",
            "NonEmptyStringPredicate15", "NonEmptyStringPredicate8",
            "NonEmptyFilter", "NonEmptyStringCheck", "NonEmptyStringFilter2",
            "NonEmptyStringFilter4", "NonEmptyStringPredicate", "NonEmptyStringPredicate10",
            "NonEmptyStringPredicate11", "NonEmptyStringPredicate12",
            "NonEmptyStringPredicate13", "NonEmptyStringPredicate14",
            "NonEmptyStringPredicate16", "NonEmptyStringPredicate17",
            "NonEmptyStringPredicate19", "NonEmptyStringPredicate21",
            "NonEmptyStringPredicate22", "NonEmptyStringPredicate23",
            "NonEmptyStringPredicate24", "NonEmptyStringPredicate25",
            "NonEmptyStringPredicate26", "NonEmptyStringPredicate27",
            "NonEmptyStringPredicate28", "NonEmptyStringPredicate29", "NonEmptyStringPredicate4", "NonEmptyStringPredicate5",
            "NonEmptyStringPredicate6", "NonEmptyStringPredicate9", "NonEmptyStringRule",
            "NonEmptyStringValidator", "NonEmptyStringValidator10", "NonEmptyStringValidator11",
            "NonEmptyStringValidator12", "NonEmptyStringValidator13",
            "NonEmptyStringValidator5", "NonEmptyStringValidator6", "NonEmptyStringValidator7",
            "NonEmptyStringValidator8", "NonEmptyStringValidator9", "StringNotEmptyPredicate",
            "StringNotEmptyPredicate2", "StringNotEmptyValidator"
    };
    /**
     * The boundary is zero, inclusive: -1 is refused and 0 is accepted. PositiveLongPredicate3 is
     * listed here because it accepts 0.
     */
    private static final String[] NON_NEGATIVE_LONG = {
            "NonNegativeLongValidator7", "NonNegativeLongPredicate34", "NonNegativeLongPredicate13",
            "LongSignChecker", "NonNegativeLongCheck", "NonNegativeLongCheck3",
            "NonNegativeLongCheck4", "NonNegativeLongCheck5", "NonNegativeLongCheck6",
            "NonNegativeLongChecker3", "NonNegativeLongChecker4", "NonNegativeLongFilter2",
            "NonNegativeLongFilter4", "NonNegativeLongPredicate", "NonNegativeLongPredicate11",
            "NonNegativeLongPredicate12", "NonNegativeLongPredicate14",
            "NonNegativeLongPredicate16", "NonNegativeLongPredicate17",
            "NonNegativeLongPredicate18", "NonNegativeLongPredicate19",
            "NonNegativeLongPredicate2", "NonNegativeLongPredicate20",
            "NonNegativeLongPredicate21", "NonNegativeLongPredicate22",
            "NonNegativeLongPredicate23", "NonNegativeLongPredicate24", "NonNegativeLongPredicate25",
            "NonNegativeLongPredicate26", "NonNegativeLongPredicate27",
            "NonNegativeLongPredicate28", "NonNegativeLongPredicate29",
            "NonNegativeLongPredicate3", "NonNegativeLongPredicate30",
            "NonNegativeLongPredicate31", "NonNegativeLongPredicate32",
            "NonNegativeLongPredicate33", "NonNegativeLongPredicate35",
            "NonNegativeLongPredicate36", "NonNegativeLongPredicate4",
            "NonNegativeLongPredicate5", "NonNegativeLongPredicate6",
            "NonNegativeLongPredicate7", "NonNegativeLongPredicate9",
            "NonNegativeLongPredicateAlt", "NonNegativeLongValidator10",
            "NonNegativeLongValidator11", "NonNegativeLongValidator12",
            "NonNegativeLongValidator13", "NonNegativeLongValidator2",
            "NonNegativeLongValidator3", "NonNegativeLongValidator5",
            "NonNegativeLongValidator8", "NonNegativeLongValidator9",
            "NonNegativeMillisPredicate", "PositiveLongPredicate3"
    };
    /**
     * Zero is excluded: 0 is refused and 1 is accepted.
     */
    private static final String[] POSITIVE_LONG = {
            "PositiveLongPredicate2", "PositiveLongPredicate4", "PositiveLongPredicate5",
            "PositiveLongPredicate6", "PositiveLongPredicate7", "PositiveLongPredicate8"
    };
    /**
     * The interval is closed, [0, 1]. Both ends are accepted, and values 0.01 outside either end
     * are refused.
     */
    private static final String[] UNIT_INTERVAL_DOUBLE = {
            "ProbabilityValidator", "ProbabilityValidator2", "UnitIntervalCheck",
            "UnitIntervalChecker", "UnitIntervalPredicate", "UnitIntervalPredicate2",
            "UnitIntervalPredicate3", "UnitIntervalPredicate4", "UnitIntervalPredicate5", "UnitIntervalPredicate6",
            "UnitIntervalValidator3", "UnitIntervalValidator4", "UnitIntervalValidator5",
            "UnitIntervalValidator6", "UnitIntervalValidator7", "UnitRangeValidator"
    };
    /**
     * These accept only values strictly above zero, so 0.0 itself is refused.
     */
    private static final String[] POSITIVE_DOUBLE = {
            "PositiveDoublePredicate", "PositiveDoublePredicate3"
    };

    /** Calls the check of the named singleton on one value. */
    private static boolean check(String name, Object value) throws Exception {
        // Names are simple, so every class must live in this package. An unknown name fails with
        // ClassNotFoundException before any check runs.
        Class<?> type = Class.forName("com.chartboost.heliumsdk.impl." + name);
        Object instance = null;
        // Any static field typed as the class itself is taken as the singleton. With several, the
        // last one wins. With none, the instance stays null, which only a static check method can
        // be invoked with.
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                instance = field.get(null);
            }
        }
        // The filter skips equals, which also takes one argument and returns boolean. It also
        // skips synthetic methods such as generic bridges, whose Object parameter would duplicate
        // the real check.
        for (Method method : type.getDeclaredMethods()) {
            if (method.getReturnType() == boolean.class && method.getParameterCount() == 1
                    && !method.getName().equals("equals") && !method.isSynthetic()) {
                try {
                    // The first method that passes the filter is invoked and its result returned.
                    // Any later match is never looked at.
                    return (Boolean) method.invoke(instance, value);
                } catch (InvocationTargetException e) {
                    // This unwraps the reflection wrapper, so callers see the check's own
                    // exception, such as NullPointerException or IllegalArgumentException. The
                    // null-list test relies on that.
                    throw (Exception) e.getCause();
                }
            }
        }
        // This is reached only when no declared method passes the filter.
        throw new AssertionError(name + " has no check");
    }

    /**
     * The loop stops at the first name whose answer differs, and the message names both the class
     * and the value.
     */
    private static void expect(String[] names, Object value, boolean accepted) throws Exception {
        for (String name : names) {
            assertEquals(name + " on " + value, accepted, check(name, value));
        }
    }

    @Test
    public void listChecksAcceptNonEmptyListsAndRefuseEmptyOnes() throws Exception {
        // Empty and single-item lists sit on either side of the one-item minimum.
        expect(LIST_MIN_ONE, Collections.emptyList(), false);
        expect(LIST_MIN_ONE, Collections.singletonList("a"), true);
        // One item is the boundary between the groups: it passes the minimum-one group and fails
        // the minimum-two group.
        expect(LIST_MIN_TWO, Collections.singletonList("a"), false);
        expect(LIST_MIN_TWO, Arrays.asList("a", "b"), true);
    }

    @Test
    public void listChecksThrowOnNull() throws Exception {
        // Only the minimum-one group is held to this rule. A check that returns either true or
        // false for null fails the test.
        for (String name : LIST_MIN_ONE) {
            try {
                // The null reaches the check's parameter. Either exception type counts as refusing
                // it.
                check(name, (List) null);
                fail(name + " accepted null");
            } catch (NullPointerException | IllegalArgumentException expected) {
                // null is never a list with items
            }
        }
    }

    @Test
    public void stringChecksAcceptNonEmptyStringsAndRefuseEmptyOnes() throws Exception {
        // Empty versus one character is the whole boundary tested. Whitespace and null are not
        // probed.
        expect(NON_EMPTY_STRING, "", false);
        expect(NON_EMPTY_STRING, "x", true);
    }

    @Test
    public void longChecksSplitAtZero() throws Exception {
        // -1 and 0 sit on either side of the inclusive zero boundary, and 0 and 1 on either side
        // of the exclusive one.
        expect(NON_NEGATIVE_LONG, -1L, false);
        expect(NON_NEGATIVE_LONG, 0L, true);
        expect(POSITIVE_LONG, 0L, false);
        expect(POSITIVE_LONG, 1L, true);
        // PercentageValidator refuses 0 and 101 but accepts 100. So 100 is included and 0 is not.
        assertEquals(false, check("PercentageValidator", 0L));
        assertEquals(true, check("PercentageValidator", 100L));
        assertEquals(false, check("PercentageValidator", 101L));
    }

    @Test
    public void doubleChecksAcceptOnlyTheirRange() throws Exception {
        // -0.01 and 1.01 probe just outside each end of the unit interval. 0.0 and 1.0 confirm
        // that both ends are inclusive.
        expect(UNIT_INTERVAL_DOUBLE, -0.01, false);
        expect(UNIT_INTERVAL_DOUBLE, 0.0, true);
        expect(UNIT_INTERVAL_DOUBLE, 1.0, true);
        expect(UNIT_INTERVAL_DOUBLE, 1.01, false);
        expect(POSITIVE_DOUBLE, 0.0, false);
        expect(POSITIVE_DOUBLE, 0.5, true);
        // Zero passes NonNegativeDoubleValidator, unlike the positive group, while -0.5 is
        // refused.
        assertEquals(true, check("NonNegativeDoubleValidator", 0.0));
        assertEquals(false, check("NonNegativeDoubleValidator", -0.5));
    }
}
