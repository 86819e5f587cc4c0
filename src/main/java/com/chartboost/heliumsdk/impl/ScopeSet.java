package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;

/** The scopes kept after filtering, in their order. */
public final class ScopeSet<T> extends ArrayList<T> {
}
