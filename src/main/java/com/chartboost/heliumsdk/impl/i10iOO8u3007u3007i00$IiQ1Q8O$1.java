/*
 * Keeps the generic type ApiResponse<ValueHolder4> available for Gson deserialization.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.reflect.TypeToken;

public final class i10iOO8u3007u3007i00$IiQ1Q8O$1 extends TypeToken<ApiResponse<ValueHolder4>> {
}
