/*
 * A single read-only property, logger, which every implementer must supply.
 */
package com.chartboost.heliumsdk.impl

/** The environment JSON is parsed in: where its errors are logged. */
interface ParseContext {
    val logger: ErrorLogger
}
