package com.chartboost.heliumsdk.impl;

/**
 * An interface that handles whether a {@link FunctionDescriptor} should be visible or not.
 */
public interface SignalFilter {

    boolean isVisible(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor);

    /**
     * A {@link SignalFilter} that allows all {@link FunctionDescriptor}s to be visible.
     */
    final class AllowAllFilter implements SignalFilter {
        public static final AllowAllFilter instance = new AllowAllFilter();

        /**
         * Returns true for all {@link FunctionDescriptor}s.
         */
        @Override
        public boolean isVisible(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            Preconditions.checkParameterNotNull(classDescriptor, "classDescriptor");
            Preconditions.checkParameterNotNull(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    /**
     * A {@link SignalFilter} that hides {@link FunctionDescriptor}s that are annotated with the {@link ExcludedAnnotation} annotation.
     */
    final class NotAnnotatedFilter implements SignalFilter {
        public static final NotAnnotatedFilter instance = new NotAnnotatedFilter();

        /**
         * Returns true if the given {@link FunctionDescriptor} is not annotated with the {@link ExcludedAnnotation} annotation, and false otherwise.
         */
        @Override
        public boolean isVisible(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            Preconditions.checkParameterNotNull(classDescriptor, "classDescriptor");
            Preconditions.checkParameterNotNull(functionDescriptor, "functionDescriptor");
            return !functionDescriptor.getAnnotations().hasAnnotation(ExcludedAnnotation.INSTANCE);
        }
    }
}
