/*
 * Both nested interfaces are empty markers; BaseBuilder adds nothing to Message3.MessageBuilder.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the builder types that some message builders give back from their merge methods. */
public interface BaseMessage {

    interface BaseBuilder extends Message3.MessageBuilder {
    }

    interface Builder {
    }
}
