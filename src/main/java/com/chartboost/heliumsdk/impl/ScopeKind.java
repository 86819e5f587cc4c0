/*
 * Two tags with no data; they only label which kind of empty scope was made.
 */
package com.chartboost.heliumsdk.impl;

/** What an empty (error) scope stands for. */
public enum ScopeKind {
    ERROR_TYPE_SCOPE, STUB_TYPE_SCOPE
}
