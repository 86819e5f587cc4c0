/*
 * A yes-or-no test over a whole raw list, such as ListSizeValidator2's minimum size.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** A check on a list. */
public interface ListValidator {
    boolean isValid(List list);
}
