/*
 * Three static instances, each of its own empty nested class, made once at class initialization.
 * The nested classes carry no state, so each object has only its identity to tell it apart.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConstantsHolder2 {
    public static final ConstantsHolder2.Constant DEFAULT = new ConstantsHolder2.Constant();
    public static final ConstantsHolder2.Unused UNUSED_FIELD = new ConstantsHolder2.Unused();
    public static final ConstantsHolder2.Level WARNING = new ConstantsHolder2.Level();

    public static final class Constant {
    }

    public static final class Level {
    }

    public static final class Unused {
    }
}
