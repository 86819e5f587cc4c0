/*
 * Five static one-line forwarders to this package's Preconditions; each passes its arguments
 * unchanged and returns that method's result.
 */
package com.chartboost.heliumsdk.impl;

/** The null checks the code calls under this name: each hands on to {@link Preconditions}. */
public final class QI1QQQ800 {
    private QI1QQQ800() {}

    public static <T> T i1IIOQQi81Q(T value, String name) { return Preconditions.checkNotNullParameter(value, name); }
    public static <T> T i8IQIO1(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T Q00Q〇〇1O(T value, String message) { return Preconditions.checkNotNull(value, message); }
    /**
     * Hands both objects to Preconditions.areEqual in the order given and returns its boolean.
     */
    public static boolean I8i8〇I0QOI〇(Object first, Object second) { return Preconditions.areEqual(first, second); }
    public static <T> T I〇Oi〇iOQOI(T value, String expression) { return Preconditions.checkNotNullExpressionValue(value, expression); }
}
