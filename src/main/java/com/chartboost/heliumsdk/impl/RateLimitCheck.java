package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RateLimitCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final RateRule rule;
    public final AdapterBase adapter;

    public RateLimitCheck(RateRule rule, AdapterBase adapter, Continuation<? super RateLimitCheck>
            continuation) {
        super(2, (Continuation) continuation);
        this.rule = rule;
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                RateRule rule = this.rule;
                boolean allowed = true;
                if (rule == null) {
                    Logger3.INSTANCE.log(this.adapter.getType(), StringDecoder2.decode(new byte[]{}, 74));
                    return BooleanResult.of(true);
                } else {
                    String keyTime = StringDecoder2.decode(new byte[]{}, 87) + this.adapter.getType();
                    String keyCount = StringDecoder2.decode(new byte[]{}, 106) + this.adapter.getType();
                    PrefsHolder.PreferencesAccessor prefs = PrefsHolder.accessor;
                    int currentCount = prefs.prefs().getInt(keyCount, 1);
                    long lastTime = prefs.prefs().getLong(keyTime, 0L);
                    String ruleKey = this.rule.getKey();
                    boolean matched = false;
                    Logger3 logger;
                    String type;
                    StringBuilder builder;
                    if (Preconditions.matches(ruleKey, StringDecoder2.decode(new byte[]{}, 222))) {
                        // Time-window rule: allowed once the window has passed since the last show
                        long currentTime = System.currentTimeMillis();
                        int windowMs = this.rule.getWindowSeconds() * 1000;
                        long timeSince = currentTime - lastTime;
                        if (timeSince >= windowMs) {
                            logger = Logger3.INSTANCE;
                            type = this.adapter.getType();
                            builder = new StringBuilder();
                            LogText.appendLong(new byte[]{}, 49, builder, timeSince);
                            LogText.appendDecodedInt(new byte[]{}, 199, builder, windowMs);
                            logger.log(type, builder.append(StringDecoder2.decode(new byte[]{}, 217)).toString());
                        } else {
                            logger = Logger3.INSTANCE;
                            type = this.adapter.getType();
                            builder = new StringBuilder();
                            LogText.appendLong(new byte[]{}, 103, builder, timeSince);
                            LogText.appendLoadedInt(new byte[]{}, 181, builder, windowMs);
                            logger.log(type, builder.append(StringLoader.loadString(new byte[]{}, 95)).toString());
                            allowed = false;
                        }

                        if (allowed) {
                            prefs.prefs().putLong(keyTime, System.currentTimeMillis());
                        }
                    } else if (Preconditions.matches(ruleKey, StringLoader.loadString(new byte[]{}, 37))) {
                        // Count rule: allowed at the base count, then every step-th count past it
                        int base = this.rule.getBase();
                        int step = this.rule.getStep();
                        if (currentCount > base) {
                            int cycle = currentCount % step;
                            if (cycle != 0) {
                                logger = Logger3.INSTANCE;
                                type = this.adapter.getType();
                                builder = new StringBuilder();
                                LogText.appendLoadedInt(new byte[]{}, 172, builder, currentCount);
                                LogText.appendLoadedInt(new byte[]{}, 192, builder, step);
                                LogText.appendDecodedInt(new byte[]{}, 198, builder, cycle);
                                logger.log(type, builder.append(StringLoader.loadString(new byte[]{}, 124)).toString());
                            } else {
                                logger = Logger3.INSTANCE;
                                type = this.adapter.getType();
                                builder = new StringBuilder();
                                LogText.appendDecodedInt(new byte[]{}, 39, builder, currentCount);
                                LogText.appendDecodedInt(new byte[]{}, 120, builder, step);
                                LogText.appendLoadedInt(new byte[]{}, 147, builder, cycle);
                                logger.log(type, builder.append(StringLoader.loadString(new byte[]{}, 122)).toString());
                                matched = true;
                            }
                        } else if (currentCount != base) {
                            logger = Logger3.INSTANCE;
                            type = this.adapter.getType();
                            builder = new StringBuilder();
                            LogText.appendLoadedInt(new byte[]{}, 20, builder, base);
                            LogText.appendDecodedInt(new byte[]{}, 116, builder, currentCount);
                            logger.logWarning(type, builder.append(StringDecoder2.decode(new byte[]{}, 158)).toString());
                        } else {
                            logger = Logger3.INSTANCE;
                            type = this.adapter.getType();
                            builder = new StringBuilder();
                            LogText.appendLoadedInt(new byte[]{}, 73, builder, base);
                            LogText.appendDecodedInt(new byte[]{}, 10, builder, currentCount);
                            logger.log(type, builder.append(StringLoader.loadString(new byte[]{}, 21)).toString());
                            matched = true;
                        }

                        prefs.prefs().put(keyCount, currentCount + 1);
                        allowed = matched;
                    }

                    return BooleanResult.of(allowed);
                }
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 117));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RateLimitCheck(this.rule, this.adapter, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((RateLimitCheck) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
