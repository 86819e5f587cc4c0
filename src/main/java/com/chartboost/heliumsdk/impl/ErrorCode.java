/*
 * The only reason defined; ErrorType's text prints it before its format parameters.
 */
package com.chartboost.heliumsdk.impl;

/** Why a type could not be made. */
public enum ErrorCode {
    NOT_FOUND_UNSIGNED_TYPE
}
