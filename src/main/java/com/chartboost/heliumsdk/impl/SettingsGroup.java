/*
 * The title, subtitle and action list are fixed at construction. getActions returns the list that
 * was passed in, not a copy, so the actions keep the order the caller gave.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A feature card's section: a title, a subtitle and its named actions, run in order. */
public final class SettingsGroup {
    private final String title;
    private final String subtitle;
    private final List<NamedPredicate> actions;

    public SettingsGroup(String title, String subtitle, List<NamedPredicate> actions) {
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<NamedPredicate> getActions() {
        return actions;
    }
}
