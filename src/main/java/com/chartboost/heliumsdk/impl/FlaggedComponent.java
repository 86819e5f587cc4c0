/*
 * An immutable value object: the constructor stores three dependencies and three booleans in
 * public final fields, and nothing in the class reads or combines them.
 */
package com.chartboost.heliumsdk.impl;

/** A component made from its dependencies and three switches. */
public final class FlaggedComponent {
    public final CoreDependency core;
    public final SupportDependency support;
    public final ExtraDependency extra;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * The flags are positional booleans, so swapping two arguments still compiles; callers must
     * keep the first, second and third order.
     */
    public FlaggedComponent(CoreDependency core, SupportDependency support, ExtraDependency extra,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.core = core;
        this.support = support;
        this.extra = extra;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
