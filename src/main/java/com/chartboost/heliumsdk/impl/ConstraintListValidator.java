/*
 * A yes-or-no check applied to a whole list at once.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A check on a list. */
public interface ConstraintListValidator {
    boolean isValid(List list);
}
