/*
 * Contract for sending an event by name, either alone or with string key-value pairs.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

public interface EventSender {
    void sendEvent(String str);

    void sendEvent(String str, Map<String, String> map);
}
