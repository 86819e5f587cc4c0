/*
 * Text carries a single Companion instance, created when Text is statically initialized; the
 * companion declares no members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class InputConstraints {

    public static final class Text {
        public static final InputConstraints.Text.Companion Companion = new InputConstraints.Text.Companion();

        public static final class Companion {
        }
    }
}
