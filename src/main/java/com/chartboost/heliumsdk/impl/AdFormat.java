package com.chartboost.heliumsdk.impl;

/** An ad config's format: its name and the name it is shown and counted by. */
public final class AdFormat {
    private final String name;
    private final String displayName;

    public AdFormat(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
