/*
 * Implementers supply an error handler and a template provider together.
 */
package com.chartboost.heliumsdk.impl;

/** The environment a parser or request runs in: where its errors go. */
public interface EvalContext {

    ErrorHandler getErrorHandler();

    TemplateProvider templates();
}
