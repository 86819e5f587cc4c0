/*
 * Immutable model holding a label, two AnimatableFloat values, a TransformModel and an enabled
 * flag. toContent turns it into a RepeaterContent built from the drawable, the layer and this
 * config.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;

public class ProviderConfig implements ContentModel
{
    public final String label;
    public final AnimatableFloat keyType;
    public final AnimatableFloat valueType;
    public final TransformModel strategy;
    public final boolean enabled;

    public ProviderConfig(final String label, final AnimatableFloat keyType, final AnimatableFloat valueType, final TransformModel strategy, final boolean enabled) {
        this.label = label;
        this.keyType = keyType;
        this.valueType = valueType;
        this.strategy = strategy;
        this.enabled = enabled;
    }

    @Nullable
    @Override
    public TreeNode toContent(final AnimationDrawable evaluationContext, final BaseLayer illustrator) {
        // A new RepeaterContent is created on every call, and this config object itself is handed
        // to it.
        return new RepeaterContent(evaluationContext, illustrator, this);
    }
}
