/*
 * Joins two strings by delegating to StringBuildHelper.join; the two fields play no part in it.
 */
package com.chartboost.heliumsdk.impl;

public class StringHelper3 {
	public char charValue;
	public byte byteValue;

	public String joinStrings(String a, String b) {
		return StringBuildHelper.join(a, b);
	}
}
