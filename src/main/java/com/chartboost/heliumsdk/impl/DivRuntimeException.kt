/*
 * Declares an unchecked exception that carries no message and no cause.
 */
package com.chartboost.heliumsdk.impl

internal class DivRuntimeException() : RuntimeException()
