/*
 * Formats a BidRequest as its bid wrapped in parentheses, such as "(bid)". PriorityTaskQueue
 * passes the single shared INSTANCE to joinToString as the per-element transform when it writes
 * queue contents to the debug log.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function1;

public final class PriorityFormatter extends LambdaBase<CharSequence> implements Function1<BidRequest, CharSequence> {
    public static final PriorityFormatter INSTANCE = new PriorityFormatter();

    @Override
    public final CharSequence invoke(BidRequest task) {
        Preconditions.checkNotNull(task, StringDecoder.decode(new byte[]{}, 105));
        StringBuilder builder = new StringBuilder();
        return builder.append('(').append(task.getBid()).append(')').toString();
    }

    public PriorityFormatter() {
        super(1);
    }
}
