/*
 * Maps Kotlin property and function references to Java reflection members. The owner class comes
 * from the reference's container. Fields are then found by name, and methods or constructors by
 * JVM signature, searching up the superclass chain. The wrappers hold whatever was found, which
 * may be null.
 */
package com.chartboost.heliumsdk.impl

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty

/** A property read by reflection: Kotlin's own KProperty under this name. */
typealias ReflectedProperty<V> = KProperty<V>

/** A property reference's JVM side: the field that backs it, if any. */
class PropertyImpl(val javaField: Field?)

/** A callable reference's JVM side: what calls it. */
class CallableImpl(val caller: Caller?)

/** Calls a callable through a JVM member (a method or a constructor). */
class Caller(val member: Member?)

/** The JVM side of a property reference (KProperty made by `::name`); null for another kind of property. */
fun asPropertyImpl(property: ReflectedProperty<*>): PropertyImpl? {
    // Null is returned only when there is no class-based owner. A name with no matching field
    // still yields a PropertyImpl whose javaField is null.
    val owner = ownerClass(property) ?: return null
    // Searches the owner and then each superclass, stopping at the first class that declares a
    // field with that name. Interfaces are not searched.
    val field = generateSequence(owner) { it.superclass }
        .mapNotNull { type -> type.declaredFields.firstOrNull { it.name == property.name } }
        .firstOrNull()
    return PropertyImpl(field)
}

/** The JVM side of a function reference: the method or constructor its signature names; null for another kind of function. */
fun asCallableImpl(function: KCallable<*>): CallableImpl? {
    val reference = function as? CallableReference ?: return null
    val owner = ownerClass(function) ?: return null
    val signature = reference.signature
    // Constructors match on "<init>" plus their descriptor with a void return. For example, a
    // (String, int) constructor matches "<init>(Ljava/lang/String;I)V".
    val member: Member? = if (function.name == "<init>") {
        owner.declaredConstructors.firstOrNull { "<init>" + descriptorOf(it.parameterTypes, Void.TYPE) == signature }
    } else {
        // Methods match on name plus descriptor, so fun f(a: Int): Long matches "f(I)J". The first
        // class in the chain that has a match wins.
        generateSequence(owner) { it.superclass }
            .mapNotNull { type -> type.declaredMethods.firstOrNull { it.name + descriptorOf(it.parameterTypes, it.returnType) == signature } }
            .firstOrNull()
    }
    // A signature that matches nothing still returns a Caller, with a null member.
    return CallableImpl(Caller(member))
}

private fun ownerClass(callable: KCallable<*>): Class<*>? =
    ((callable as? CallableReference)?.owner as? ClassBasedDeclarationContainer)?.jClass

private fun descriptorOf(parameters: Array<Class<*>>, returnType: Class<*>): String =
    parameters.joinToString("", "(", ")") { descriptorOf(it) } + descriptorOf(returnType)

private fun descriptorOf(type: Class<*>): String = when {
    // An array's class name becomes its descriptor once dots turn into slashes. For example,
    // String[] is named "[Ljava.lang.String;" and becomes "[Ljava/lang/String;".
    type.isArray -> type.name.replace('.', '/')
    type == Void.TYPE -> "V"
    type == java.lang.Boolean.TYPE -> "Z"
    type == java.lang.Byte.TYPE -> "B"
    type == java.lang.Character.TYPE -> "C"
    type == java.lang.Short.TYPE -> "S"
    type == java.lang.Integer.TYPE -> "I"
    type == java.lang.Long.TYPE -> "J"
    type == java.lang.Float.TYPE -> "F"
    type == java.lang.Double.TYPE -> "D"
    else -> "L" + type.name.replace('.', '/') + ";"
}
