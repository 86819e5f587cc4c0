/*
 * Implements the pure numeric function "mul", which combines its Double arguments from left to
 * right.
 */
package com.chartboost.heliumsdk.impl

object MultiplyFunction : BaseFunction()
{
    override val name = "mul"

    override val RETURN_TYPE = ValueType.NUMBER

    override val IS_PURE = true

    override val ARGS = Lists.singleton(ArgDescriptor(ValueType.NUMBER, true))

    override fun multiplyAll(args: List<*>) : Any
    {
        // With no arguments this 0.0 is returned; otherwise the first value replaces it, so [2.0,
        // 3.0] starts from 2.0 and folds 3.0 in.
        var product = 0.0

        args.forEachIndexed { index, value ->
            product = if( index == 0 )
            {
                value as Double
            }
            else
            {
                Arithmetic.multiply<Double>(Operations.MULTIPLY_OP, product, value)
            }
        }

        return product
    }
}
