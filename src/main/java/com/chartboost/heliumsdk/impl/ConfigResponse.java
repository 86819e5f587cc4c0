/*
 * A mutable pair of ints with getters, setters and a toString. isValid looks at state alone, so
 * state 1 with any duration, even 0, counts as valid.
 */
package com.chartboost.heliumsdk.impl;

/** The remote state answer AdStateRepository keeps: a state and how long it lasts. */
public class ConfigResponse {
    private int state;
    private int duration;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Valid in the state the repository itself falls back to (1). */
    public boolean isValid() {
        return state == 1;
    }

    @Override
    public String toString() {
        return "ConfigResponse(state=" + state + ", duration=" + duration + ')';
    }
}
