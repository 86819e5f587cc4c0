/*
 * Base for registries that record route matchers into maps supplied by the caller, creating each
 * inner collection on first use; subclasses fill a registry through load. String paths all go into
 * one inner map stored under the key "RegexRouter", and class keys each map to a set of matchers.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.RestrictTo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class RouteRegistry {
	public void put(String path, UriRouteMatcher bridge,
			Map<String, Map<String, UriRouteMatcher>> routeSpecialMap) {
		Map<String, UriRouteMatcher> routeMap = routeSpecialMap.get("RegexRouter");
		if (routeMap == null) {
			routeMap = new ConcurrentHashMap<>();
			routeSpecialMap.put("RegexRouter", routeMap);
		}
		// A later put for the same path replaces the earlier matcher.
		routeMap.put(path, bridge);
	}

	public void put(Class<?> path, UriRouteMatcher bridge,
			Map<Class<?>, Set<UriRouteMatcher>> bridgeSpecialMap) {
		Set<UriRouteMatcher> bridgeSet = bridgeSpecialMap.get(path);
		if (bridgeSet == null) {
			// The set is backed by a ConcurrentHashMap, so the same matcher is stored only once
			// and null matchers are rejected.
			bridgeSet = Collections.newSetFromMap(new ConcurrentHashMap<UriRouteMatcher, Boolean>());
			bridgeSpecialMap.put(path, bridgeSet);
		}
		bridgeSet.add(bridge);
	}

	public abstract void load(Map<?, ?> registry);
}
