/*
 * Default body for ap's b method, which calls a on the given instance with the same argument.
 */
package com.chartboost.heliumsdk.impl;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

public final class CollectionDefaults {
	public static Collection $default$b(ap instance, Object obj) {
		return instance.a(obj);
	}
}
