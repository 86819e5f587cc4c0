/*
 * createError records a code and its format parameters, and the constructor builds an ErrorScope
 * labelled with the type's own text. Every transformation (nullability, attributes, refinement)
 * returns this same instance, so an error type never changes shape. It reports no arguments, empty
 * attributes and no nullable mark, whatever is asked of it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A type that could not be made, with the reason and what it was asked for; it has no arguments nor members. */
public final class ErrorType extends ClassifierType {
    public final ErrorCode code;
    public final String[] formatParams;
    private final MemberScope memberScope;

    private ErrorType(ErrorCode code, String[] formatParams) {
        this.code = code;
        this.formatParams = formatParams;
        // toString reads code and formatParams, so both must be assigned before this line; for
        // example, NOT_FOUND_UNSIGNED_TYPE with params {"UInt"} labels the scope
        // NOT_FOUND_UNSIGNED_TYPE[UInt].
        this.memberScope = createErrorScope(ScopeKind.ERROR_TYPE_SCOPE, toString());
    }

    /**
     * formatParams is stored without a copy; called with no params it is an empty array and prints
     * as [].
     */
    public static ErrorType createError(ErrorCode code, String... formatParams) {
        return new ErrorType(code, formatParams);
    }

    /** Whether the classifier's type is an error type. */
    public static boolean isErrorType(ConfigurableSource2 classifier) {
        // A null classifier gives false; otherwise the answer is whether getScheduler returns an
        // ErrorType.
        return classifier != null && classifier.getScheduler() instanceof ErrorType;
    }

    /** The scope of a type that has no members of its own. */
    public static MemberScope createErrorScope(ScopeKind kind, String debugMessage) {
        return new ErrorScope(kind, debugMessage);
    }

    @Override
    public ClassifierType makeNullable(boolean nullable) {
        // Nullability requests have no effect: the same instance comes back, and
        // isMarkedNullableFlag stays false.
        return this;
    }

    @Override
    public List<ChildDescriptor> getArguments() {
        // An immutable empty list, so callers cannot add arguments to it.
        return Collections.emptyList();
    }

    @Override
    public AnnotationSet getAttributes() {
        return AnnotationSet.EMPTY;
    }

    @Override
    public MemberScope getMemberScope() {
        return memberScope;
    }

    @Override
    public boolean isMarkedNullableFlag() {
        return false;
    }

    @Override
    public ClassifierType makeNullableAsSpecified(boolean nullable) {
        return this;
    }

    @Override
    public ClassifierType refineKotlinType(ValueTransformer kotlinTypeRefiner) {
        return this;
    }

    @Override
    public TypeProjection refineSimpleType(ValueTransformer kotlinTypeRefiner) {
        return this;
    }

    @Override
    public ClassifierType replaceAttributes(AnnotationSet newAttributes) {
        return this;
    }

    @Override
    public ClassifierType withAttributes(AnnotationSet newAttributes) {
        return this;
    }

    @Override
    public ClassifierType withNullability(boolean nullable) {
        return this;
    }

    @Override
    public String toString() {
        // Arrays.toString puts the params in brackets, separated by commas, for example
        // NOT_FOUND_UNSIGNED_TYPE[a, b].
        return code + Arrays.toString(formatParams);
    }

    /** A scope that holds nothing, with what it stands for. */
    public static final class ErrorScope implements MemberScope {
        public final ScopeKind kind;
        public final String debugMessage;

        ErrorScope(ScopeKind kind, String debugMessage) {
            this.kind = kind;
            this.debugMessage = debugMessage;
        }

        @Override
        public String toString() {
            // Joins the two parts with a colon, for example ERROR_TYPE_SCOPE:
            // NOT_FOUND_UNSIGNED_TYPE[].
            return kind + ": " + debugMessage;
        }
    }
}
