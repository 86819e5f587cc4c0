/*
 * Wraps an annotation container in an AnnotationSet through one shared instance; the type and node
 * arguments are ignored.
 */
package com.chartboost.heliumsdk.impl;

public final class AnnotationSetFactory implements AnnotationSetTranslator {
    public static final AnnotationSetFactory INSTANCE;

    static {
        INSTANCE = new AnnotationSetFactory();
    }

    @Override
    public AnnotationSet create(final AnnotationContainer annotationList2, final ParameterizedType2 parameterizedType2, final VisitableNode visitableNode) {
        // An empty container gets the shared EMPTY set instead of a one-wrapper list.
        if (annotationList2.isEmpty()) {
            return AnnotationSet.EMPTY;
        }
        return AnnotationSet.FACTORY.fromList(Lists.of(new AnnotationsWrapper(annotationList2)));
    }
}
