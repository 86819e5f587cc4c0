package com.chartboost.heliumsdk.impl;

public final class i10iOO8u3007u3007i00$IiQ1Q8O$1 extends u3007QOu300708Oii<ApiResponse<ValueHolder4>> {
}
