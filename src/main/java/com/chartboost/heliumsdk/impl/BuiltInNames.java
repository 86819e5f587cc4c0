/*
 * Groups standard class ids; it holds only the id of UInt.
 */
package com.chartboost.heliumsdk.impl;

/** Names of built-in classes. */
public final class BuiltInNames {
    private BuiltInNames() {
    }

    /** The ids of the standard classes the code asks for. */
    public static final class StandardNames {
        /**
         * Built from BUILT_INS_PACKAGE, so UInt is placed in the kotlin package.
         */
        public static final ClassId UINT = new ClassId(BuiltInClassIds.BUILT_INS_PACKAGE, Name.identifier("UInt"));

        private StandardNames() {
        }
    }
}
