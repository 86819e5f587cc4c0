/*
 * Supplies index accessors for the first two call arguments, which throw IndexOutOfBoundsException
 * on a shorter list, and the base that expression functions extend.
 */
package com.chartboost.heliumsdk.impl

/** The first argument of a function call. */
val List<Any>.firstArg: Any get() = this[0]

/** The second argument of a function call. */
val List<Any>.secondArg: Any get() = this[1]

/**
 * A function of the expressions: its name, declared arguments, result type and purity, and how it
 * evaluates. The function files spell these members in more than one way (parameters,
 * parameterTypes, ARGS; returnType, RETURN_TYPE; isPure, IS_PURE; invoke, evaluate, multiplyAll);
 * each spelling hands on to the next, so a function overrides the one it uses.
 *
 * @param variableProvider the variables the function reads, for the functions that read them.
 */
abstract class BaseFunction(val variableProvider: VariableProvider? = null) {
    abstract val name: String

    open val parameters: List<ArgDescriptor> get() = parameterTypes

    open val parameterTypes: List<ArgDescriptor> get() = ARGS

    open val ARGS: List<ArgDescriptor> get() = emptyList()

    /** A function overrides this or [RETURN_TYPE]. */
    open val returnType: ValueType get() = RETURN_TYPE

    /**
     * A function must override returnType or RETURN_TYPE, since each default reads the other.
     */
    open val RETURN_TYPE: ValueType get() = returnType

    open fun isPure(): Boolean = IS_PURE

    open val IS_PURE: Boolean get() = true

    /** Whether the last argument repeats. */
    open val variadic: Boolean get() = parameters.lastOrNull()?.isVariadic ?: false

    open fun invoke(args: List<Any>): Any = evaluate(args)

    open fun evaluate(args: List<Any>): Any = multiplyAll(args)

    /**
     * Reached only when a function overrides none of invoke, evaluate or multiplyAll; the
     * exception message is the function's name.
     */
    open fun multiplyAll(args: List<*>): Any = throw UnsupportedOperationException(name)
}
