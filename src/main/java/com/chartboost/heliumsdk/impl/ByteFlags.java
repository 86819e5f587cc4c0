/*
 * Holds public byte, char and boolean fields plus small helpers. loadClass turns any failure of
 * Class.forName into an unchecked RuntimeException, and concat hands both strings to
 * StringBuildHelper.concatTwo.
 */
package com.chartboost.heliumsdk.impl;

public class ByteFlags {

	public byte byteA;
	public byte byteB;

	public byte byteC;
	public char charValue;

	public boolean flag;

	public void runLoop() {
		int i = 0;
		while (i < 10) { i++; }
	}

	public void loadClass(String name) {
		try {
			Class.forName(name);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String concat(String x, String y) {
		return StringBuildHelper.concatTwo(x, y);
	}

}
