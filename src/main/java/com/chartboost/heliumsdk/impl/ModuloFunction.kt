/*
 * Implements the mod expression function: it casts its first two arguments to Double and returns
 * their remainder, reporting failure through EvaluationErrors when the divisor is zero.
 */
package com.chartboost.heliumsdk.impl

/**
 * Calculates the modulo of two numeric expressions.
 *
 * args: [number, number]
 */
internal object ModuloFunction : BaseFunction() {
    override val name = "mod"

    override val parameterTypes =
        listOf(ArgDescriptor(ValueType.NUMBER, false), ArgDescriptor(ValueType.NUMBER, false))

    override val returnType = ValueType.NUMBER
    override val variadic = true

    /**
     * Example: -7.0 mod 3.0 yields -1.0, because Kotlin % keeps the dividend's sign.
     */
    override fun evaluate(args: List<Any>) =
        (args.firstArg as Double).let { first ->
            (args.secondArg as Double).let { second ->
                if (second != 0.0) first % second
                else EvaluationErrors.fail(
                    name,
                    args,
                    "Division by zero is not supported."
                )
            }
        }
}
