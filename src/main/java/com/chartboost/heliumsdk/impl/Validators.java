/*
 * Four static objects made at class initialization: a Checker, a Rule, a Holder and a
 * ValidatorSettings. The nested classes declare nothing, so each field only provides one shared,
 * unique reference.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Validators {
    public static final Validators.Checker CHECKER = new Validators.Checker();
    public static final Validators.Rule DEFAULT = new Validators.Rule();
    public static final Validators.Holder HOLDER = new Validators.Holder();
    public static final ValidatorSettings settings = new ValidatorSettings();

    public static final class Checker {
    }

    public static final class Holder {
    }

    public static final class Rule {
    }
}
