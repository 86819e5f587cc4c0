/*
 * Abstract base for type enhancers that adds a fixed context and a raw-type flag to
 * AbstractTypeEnhancer; subclasses pass both through the protected constructor.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Lazy;

/** A type enhancer working in a context that gives the default qualifiers. */
public abstract class TypeOwner<TAnnotation> extends AbstractTypeEnhancer<TAnnotation> {
    public final Context context;
    /** Whether raw types are leaves whose arguments are not enhanced. */
    public final boolean reportNullability;

    protected TypeOwner(Context context, boolean reportNullability) {
        this.context = context;
        this.reportNullability = reportNullability;
    }

    /** The context of an enhancement: the default qualifiers, worked out when first asked for. */
    public static final class Context {
        /**
         * Kotlin's Lazy computes the map on the first read of value and returns that same map
         * afterward.
         */
        public final Lazy<QualifierMap> qualifiers;

        public Context(Lazy<QualifierMap> qualifiers) {
            this.qualifiers = qualifiers;
        }
    }
}
