/*
 * Keeps the hint unevaluated, so its text is produced only when a resolver is supplied and can
 * differ from one div to another.
 */
package com.chartboost.heliumsdk.impl;

/** What a div view is described by for accessibility: its hint, read against the div's resolver. */
public final class AccessibilityHint {
    public final Expression hint;

    public AccessibilityHint(Expression hint) {
        this.hint = hint;
    }

    /** A text read against a div's expression resolver. */
    public interface Expression {
        String evaluate(ExpressionResolver resolver);
    }
}
