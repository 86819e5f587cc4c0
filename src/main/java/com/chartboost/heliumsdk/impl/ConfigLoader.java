/*
 * Reflects over ConfigRequest's declared fields to turn one request into a query string, encoding
 * each value as UTF-8 form data.
 */
package com.chartboost.heliumsdk.impl;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Builds the remote config request's query (name=value pairs of the values set) from a ConfigRequest. */
public final class ConfigLoader {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The set values of the request as a URL query, or "" when none is set. */
        public String buildUrl(ConfigRequest request) {
            StringBuilder query = new StringBuilder();
            try {
                for (Field field : ConfigRequest.class.getDeclaredFields()) {
                    // The fields are package-private and this class is in the same package, so get
                    // works without setAccessible. A null field adds no pair.
                    Object value = field.get(request);
                    if (value == null) {
                        continue;
                    }
                    // The separator goes before every pair but the first, so mode=a and then pid=b
                    // give mode=a&pid=b.
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    query.append(field.getName()).append('=')
                            .append(URLEncoder.encode(value.toString(), StandardCharsets.UTF_8.name()));
                }
            } catch (Exception e) {
                // Any reflection or encoding error drops the whole query, not just the failing
                // field.
                return "";
            }
            return query.toString();
        }
    }
}
