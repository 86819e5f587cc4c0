package com.chartboost.heliumsdk.impl;

/** Thrown by a builder's build() when the message it built is not initialized. */
public class UninitializedMessageException extends RuntimeException {
}
