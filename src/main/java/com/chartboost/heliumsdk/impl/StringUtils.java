/*
 * Library-restricted string helpers: isDisabled returns false for any url, including null, and
 * isEmpty treats null the same as a zero-length sequence.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * 字符类型的通用处理工具类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class StringUtils {
    public static boolean isDisabled(String url) {
        return false;
    }

    public static boolean isEmpty(@Nullable CharSequence input) {
        return input == null || input.length() == 0;
    }

}
