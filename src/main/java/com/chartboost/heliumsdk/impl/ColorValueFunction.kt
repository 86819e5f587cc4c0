/*
 * Reads a color variable by name when called, falling back to the second argument; it is not pure
 * because the result follows the provider's current values.
 */
package com.chartboost.heliumsdk.impl

/**
 * A function returning a color value from the [VariableProvider], or the given default
 * when the variable is missing or not a color.
 *
 * @param variableProvider The [VariableProvider] the value is read from.
 */
class ColorValueFunction(
    variableProvider: VariableProvider,
) : BaseFunction(variableProvider) {
    val variables: VariableProvider = variableProvider

    override val name = "getColorValue"

    override val parameters = listOf(ArgDescriptor(ValueType.STRING, false), ArgDescriptor(ValueType.COLOR, false))

    override val returnType = ValueType.COLOR

    override fun isPure() = false

    override fun invoke(args: List<Any>): Any {
        val key = args[0] as String
        val defaultValue = (args[1] as IntValue).value
        // A missing value, or one that is not an IntValue, yields a new IntValue holding the
        // default.
        return variables[key] as? IntValue ?: IntValue(defaultValue)
    }
}
