// Stand-in for Aliyun Log Service's Android producer (com.aliyun.sls.android.producer.Log): the log service is not rebuilt here.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/** One log line: its key-value contents. */
public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }
}
