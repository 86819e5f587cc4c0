/*
 * Adds no members. Message and its MessageBuilder only alias Message3 and Message3.MessageBuilder.
 */
package com.chartboost.heliumsdk.impl;

/** A protobuf-style message (see {@link Message3}) under the name some of the messages use. */
public interface Message extends Message3 {

    interface MessageBuilder extends Message3.MessageBuilder {
    }
}
