// Stand-in for AppLovin SDK's com.applovin.impl.sdk.c.b (a named setting with its default): the ad network is not rebuilt here.
package com.applovin.impl.sdk.c;

public class b<T> {
    private final String name;
    private final T defaultValue;

    private b(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static <T> b<T> a(String name, T defaultValue) {
        return new b<>(name, defaultValue);
    }

    public String getName() {
        return name;
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}
