package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The show caps: the rate rules (count and time window) and the daily impression limit, kept in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class AdsCapsTest {
    private final AdapterBase feature = NetworkKind.INSTANCE;

    private static Object run(kotlin.jvm.functions.Function2 check) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, check);
    }

    private List<Object> rateChecks(RateRule rule, int times) throws InterruptedException {
        List<Object> allowed = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            allowed.add(run(new RateLimitCheck(rule, feature, null)));
        }
        return allowed;
    }

    @Test
    public void aCountRuleAllowsTheBaseShowThenEveryStepTh() throws Exception {
        RateRule rule = new RateRule(com.w.d.StringLoader.loadString(new byte[]{}, 37), 0, 2, 3);
        assertEquals(Arrays.asList(false, true, true, false, false, true), rateChecks(rule, 6));
    }

    @Test
    public void aTimeWindowRuleRefusesAShowInsideTheWindow() throws Exception {
        RateRule rule = new RateRule(StringDecoder2.decode(new byte[]{}, 222), 60, 0, 0);
        assertEquals(Arrays.asList(true, false), rateChecks(rule, 2));
    }

    @Test
    public void theDailyImpressionLimitRefusesOnceReached() throws Exception {
        run(new RecordImpression(feature, null));
        assertEquals(false, run(new ImpressionLimitCheck(2, feature, null)));
        run(new RecordImpression(feature, null));
        assertEquals(true, run(new ImpressionLimitCheck(2, feature, null)));
        assertEquals("no limit set: never limited", false, run(new ImpressionLimitCheck(0, feature, null)));
    }

    /**
     * The show rules ("metric, operator, threshold"): a rule passes when the metric compares so with
     * the threshold. The metric names are hidden strings matched by their real hash codes, so here
     * every metric reads 0; a line without an operator adds no rule.
     */
    @Test
    public void theShowRulesCompareTheMetricWithTheThreshold() {
        StatsSource stats = new StatsSource(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        String pass = com.w.d.StringLoader.loadString(new byte[]{}, 61);
        String fail = StringDecoder.decode(new byte[]{}, 208);
        String none = StringDecoder.decode(new byte[]{}, 196);
        RuleEvaluator evaluator = new RuleEvaluator();
        evaluator.parseRules("clicks");
        assertEquals(none, evaluator.evaluate(stats));
        evaluator.parseRules("clicks < 5");
        assertEquals(pass, evaluator.evaluate(stats));
        evaluator.parseRules("clicks > 5");
        assertEquals(fail, evaluator.evaluate(stats));
        evaluator.parseRules("clicks = 0");
        assertEquals(pass, evaluator.evaluate(stats));
    }

    /** The request quota: a key is under it while its stored request count is below the limit; an unreadable count refuses. */
    @Test
    public void theRequestQuotaRefusesAtTheLimitOrWhenTheCountCantBeRead() {
        RequestQuotaManager quota = RequestQuotaManager.instance;
        assertEquals(true, quota.isUnderLimit("banner"));
        PrefsHolder.INSTANCE.put("banner", 1);
        assertEquals(false, quota.isUnderLimit("banner"));
        quota.setLimit(2);
        assertEquals(true, quota.isUnderLimit("banner"));
        PrefsHolder.INSTANCE.put("banner", "one");
        assertEquals(false, quota.isUnderLimit("banner"));
        quota.setLimit(1);
    }

    private static int refusal(Runnable check) {
        try {
            check.run();
            return 0;
        } catch (RuntimeException e) {
            return ((AdException) e.getCause()).getCode();
        }
    }

    /** The show preconditions: a show within five seconds of the last, or while a request is pending, is refused with its code. */
    @Test
    public void theShowPreconditionsRefuseACooldownOrAPendingRequest() {
        ShowPreconditions checks = ShowPreconditions.INSTANCE;
        Runnable cooldown = () -> {
            try {
                checks.checkCooldown();
            } catch (AdException e) {
                throw new RuntimeException(e);
            }
        };
        Runnable visible = () -> {
            try {
                checks.checkVisibleActivity();
            } catch (AdException e) {
                throw new RuntimeException(e);
            }
        };
        assertEquals(0, refusal(cooldown));
        assertEquals(1010, refusal(cooldown));
        assertEquals(0, refusal(visible));
        AppState.INSTANCE.getState().pending.add("request");
        assertEquals(1008, refusal(visible));
        AppState.INSTANCE.getState().pending.clear();
    }
}
