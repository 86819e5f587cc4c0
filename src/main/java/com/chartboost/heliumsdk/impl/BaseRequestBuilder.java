/*
 * Holds one transition factory, and every setter replaces it through transition and returns this,
 * cast to CHILD, for chaining. Glide asks the factory once per resource, passing the data source
 * and whether it is the first resource, so a factory can choose by source.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

/**
 * The transition a request puts its resource in with (its subclasses are RequestBuilder and
 * BitmapTransitionOptions; RequestManager hands one out per transcode class): a view animation by
 * id, a view callback, a given factory, or none.
 */
public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    /**
     * The default gives the same instance as timestampFromBase, so a builder with no transition
     * set behaves as if timestampFromBase had been called.
     */
    private TranscoderFactory<? super TranscodeType> transitionFactory = new TranscoderFactory<Object>() {
        @Override
        public AnimationLoader<Object> buildResource(DataSource dataSource, boolean isFirstResource) {
            return ReflectiveHelper.getInstance();
        }
    };

    /** No transition: the target sets the resource itself. */
    @NonNull
    public final CHILD timestampFromBase() {
        return transition(new TranscoderFactory<TranscodeType>() {
            @Override
            public AnimationLoader<TranscodeType> buildResource(DataSource dataSource, boolean isFirstResource) {
                return ReflectiveHelper.getInstance();
            }
        });
    }

    /** The view animation of the given resource id. */
    @NonNull
    public final CHILD levelByte(int viewAnimationId) {
        return transition(new AnimationProvider<>(viewAnimationId));
    }

    /** The given callback runs on the target's view, save for a resource from memory. */
    @NonNull
    public final CHILD newSingleEntryMap(@NonNull final TemplateRenderer.ViewCallback viewCallback) {
        return transition(new TranscoderFactory<TranscodeType>() {
            @Override
            public AnimationLoader<TranscodeType> buildResource(DataSource dataSource, boolean isFirstResource) {
                // Only DataSource.MEMORY_CACHE is excluded; disk cache, local and remote sources
                // all get a TemplateRenderer.
                return dataSource == DataSource.MEMORY_CACHE
                        ? ReflectiveHelper.<TranscodeType>getInstance() : new TemplateRenderer<>(viewCallback);
            }
        });
    }

    @NonNull
    public final CHILD newTwoEntryMapFactory(@NonNull TranscoderFactory<? super TranscodeType> transitionFactory) {
        return transition(transitionFactory);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CHILD transition(@NonNull TranscoderFactory<? super TranscodeType> transitionFactory) {
        this.transitionFactory = Preconditions2.checkNotNull(transitionFactory);
        return (CHILD) this;
    }

    public final TranscoderFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CHILD clone() {
        try {
            // A shallow copy: the clone starts with the same factory object, and a later
            // transition on either one replaces only its own reference.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Can't occur because the class implements Cloneable; the exception is rethrown
            // unchecked so clone declares no checked exception.
            throw new RuntimeException(e);
        }
    }
}
