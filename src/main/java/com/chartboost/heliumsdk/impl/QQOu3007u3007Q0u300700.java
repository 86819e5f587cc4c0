package com.chartboost.heliumsdk.impl;

/** Service lookup by interface and alias: hands on to the app's service router. */
public final class QQOu3007u3007Q0u300700 {
    public static final QQOu3007u3007Q0u300700 〇0iQ0〇I0QQ0 = new QQOu3007u3007Q0u300700();

    private QQOu3007u3007Q0u300700() {
    }

    public static <T> T 〇0iQ0〇I0QQ0(Class<T> service, String alias) {
        return ServiceRouter.INSTANCE.getService(service, alias);
    }

    public <T> T IiQ1Q8O(Class<T> service, String alias) {
        return 〇0iQ0〇I0QQ0(service, alias);
    }
}
