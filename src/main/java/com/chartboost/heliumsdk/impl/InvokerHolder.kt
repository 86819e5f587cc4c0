/*
 * create configures and builds one ServiceClient and returns a dynamic proxy that turns each
 * interface call into an ApiCall on that client; invokeService only adapts a lambda into Settings.
 * The path is the String value() of the method's first annotation that has one; with none, the
 * call goes to the base URL itself.
 */
package com.chartboost.heliumsdk.impl

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/**
 * Makes an HTTP service from its interface: each method's annotation value is the path of a request
 * on [create]'s base URL (a POST of the method's request body argument, else a GET), and the method
 * gives back an [ApiCall] reading the JSON answer into the type the method names.
 */
object InvokerHolder {

    /** Sets up the service client before it is built. */
    fun interface Settings {
        fun configure(builder: ServiceClient.Builder)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(baseUrl: String, service: Class<T>, eager: Boolean, settings: Settings): T {
        // Settings run before build, so every call made through the proxy uses the configured
        // client.
        val builder = ServiceClient.Builder()
        settings.configure(builder)
        val client = builder.build()
        val base = baseUrl.toHttpUrl()
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                // Object methods such as toString and hashCode run on InvokerHolder itself and are
                // not turned into requests.
                method.invoke(this, *(args ?: emptyArray()))
            } else {
                // Trimming the leading slash keeps the path relative: a base path "/api/" with
                // "/users" gives "/api/users", not "/users"; a path that cannot be resolved falls
                // back to the base.
                val url = base.resolve(pathOf(method).trimStart('/')) ?: base
                // The return type must be parameterized, as in ApiCall<User>, whose first argument
                // User is taken; a raw return type fails with ClassCastException.
                val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
                // a request body among the arguments is posted, else the call is a GET
                val body = args?.firstOrNull { it is RequestBody } as RequestBody?
                val request = Request.Builder().url(url)
                // Only the first RequestBody argument is posted; any others are ignored.
                ApiCall<Any?>(client, (if (body != null) request.post(body) else request.get()).build(), type)
            }
        } as T
    }

    /** As [create], with the settings given as a function. */
    fun <T> invokeService(baseUrl: String, service: Class<T>, eager: Boolean, settings: (ServiceClient.Builder) -> Unit): T =
        create(baseUrl, service, eager, Settings { settings(it) })

    // The endpoint annotation's value (the service interfaces name their GET path with it)
    private fun pathOf(method: Method): String = method.annotations.firstNotNullOfOrNull { annotation ->
        runCatching { annotation.annotationClass.java.getMethod("value").invoke(annotation) as? String }.getOrNull()
    } ?: ""
}
